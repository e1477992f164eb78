package com.ixnorex.serviceopening.bean;

/**
 * Reply of update.json.
 * status : true
 * value : {"type":0}
 */
public class CheckBean extends BaseBean {

    private boolean status;
    private ValueBean value;

    public boolean isStatus() {
        return status;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        /**
         * 0: up to date, 1 and 2: a newer version is offered.
         */
        private int type;

        public int getType() {
            return type;
        }
    }
}
