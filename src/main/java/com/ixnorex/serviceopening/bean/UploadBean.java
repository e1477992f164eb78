/*
 * Holds the parsed reply to an image upload: a status flag and a nested value whose storeFiledId
 * is kept as a String, all read through getters.
 */
package com.ixnorex.serviceopening.bean;

/**
 * Reply of upload/uploadImg.
 * status : true
 * value : {"storeFiledId":12}
 */
public class UploadBean extends BaseBean {

    private boolean status;
    private ValueBean value;

    public boolean isStatus() {
        return status;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        private String storeFiledId;

        public String getStoreFiledId() {
            return storeFiledId;
        }
    }
}
