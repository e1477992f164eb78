package per.equal.framework.entity;

import java.io.Serializable;

/**
 * Root of every reply and cached item: whether the call succeeded and the server's message.
 */
public class BaseEntity implements Serializable {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
