/*
 * Status, text message and an Object value whose shape the caller must check before casting;
 * status reads false until set.
 */
package com.ixnorex.serviceopening.bean;

/**
 * 简历各项新增、修改、删除的回复
 */
public class EditBackBean extends BaseBean {
    private boolean status;
    private String message;
    private Object value;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getValue() {
        return value;
    }
}
