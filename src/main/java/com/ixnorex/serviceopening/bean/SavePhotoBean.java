/*
 * Holds the parsed reply to a face photo edit: a status flag and a nested value whose only field
 * is the new face URL, all read through getters.
 */
package com.ixnorex.serviceopening.bean;

/**
 * Reply of resume/editFace.json.
 * status : true
 * value : {"faceUrl":"http://..."}
 */
public class SavePhotoBean extends BaseBean {

    private boolean status;
    private ValueBean value;

    public boolean isStatus() {
        return status;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        private String faceUrl;

        public String getFaceUrl() {
            return faceUrl;
        }
    }
}
