/*
 * Keeps one process-wide BasicInformation record for the signed-in user's resumes behind a lazily
 * created singleton, and screens read it and replace it whole through the getter and setter.
 * getInstance is synchronized, so concurrent first calls still share one instance. The record
 * itself is a plain mutable bean with no checks of its own.
 */
package per.equal.framework.config;

import java.io.Serializable;

/**
 * Which resumes the signed-in user has and which one is the default.
 */
public class PositionApplication {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static PositionApplication instance;

    private BasicInformation myBasicInformation;

    private PositionApplication() {
    }

    public static synchronized PositionApplication getInstance() {
        if (instance == null) {
            instance = new PositionApplication();
        }
        return instance;
    }

    /**
     * Null while no one is signed in.
     */
    public BasicInformation getMyBasicInformation() {
        return myBasicInformation;
    }

    public void setMyBasicInformation(BasicInformation myBasicInformation) {
        this.myBasicInformation = myBasicInformation;
    }

    /**
     * Serializable, so it can go through an ObjectOutputStream, as FileCache.save does.
     */
    public static class BasicInformation implements Serializable {

        /**
         * 1 online resume, 2 attachment resume.
         */
        private int resumeType;
        /**
         * The text "null" when there is none.
         */
        private String onlineResumeId;
        private String attachmentResumeId;

        public int getResumeType() {
            return resumeType;
        }

        public void setResumeType(int resumeType) {
            this.resumeType = resumeType;
        }

        public String getOnlineResumeId() {
            return onlineResumeId;
        }

        public void setOnlineResumeId(String onlineResumeId) {
            this.onlineResumeId = onlineResumeId;
        }

        public String getAttachmentResumeId() {
            return attachmentResumeId;
        }

        public void setAttachmentResumeId(String attachmentResumeId) {
            this.attachmentResumeId = attachmentResumeId;
        }
    }
}
