package com.ixnorex.serviceopening.bean;

import java.util.List;

/**
 * Reply of userSetting/getAllLogin.json: the login names (one email and/or one phone) of the user.
 * status : true
 * value : [{"ln":"a@b.com","status":0},{"ln":"13800000000","status":1}]
 * message : null
 */
public class AllLoginBean extends BaseBean {

    private boolean status;
    private Object message;
    private List<ValueBean> value;

    public boolean isStatus() {
        return status;
    }

    public Object getMessage() {
        return message;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public static class ValueBean {
        private String ln;
        /**
         * 0: not activated, 1: activated.
         */
        private int status;

        public String getLn() {
            return ln;
        }

        public int getStatus() {
            return status;
        }
    }
}
