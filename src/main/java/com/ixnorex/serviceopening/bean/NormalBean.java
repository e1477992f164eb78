package com.ixnorex.serviceopening.bean;

/**
 * Plain reply envelope: a status, a text message and a value of any type.
 */
public class NormalBean extends BaseBean {

    private boolean status;
    private String message;
    private Object value;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
