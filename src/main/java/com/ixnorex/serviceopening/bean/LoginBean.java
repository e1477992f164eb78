/*
 * Login reply whose nested ValueBean holds the session and the account id and name.
 */
package com.ixnorex.serviceopening.bean;

/**
 * Reply of appLogin.json.
 * status : true
 * value : {"session_id":"...","custom_id":1,"custom_name":"13800000000"}
 * message : null
 */
public class LoginBean extends BaseBean {

    private boolean status;
    private String message;
    private ValueBean value;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        /**
         * Field names use the same underscored spelling as the reply keys shown above; custom_id
         * is an int here while LoginResponse stores customId as a String, so copying it across
         * needs String.valueOf.
         */
        private String session_id;
        private int custom_id;
        private String custom_name;

        public String getSession_id() {
            return session_id;
        }

        public int getCustom_id() {
            return custom_id;
        }

        public String getCustom_name() {
            return custom_name;
        }
    }
}
