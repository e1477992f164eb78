package com.ixnorex.serviceopening.bean;

/**
 * Reply of registUser/mobile.json.
 * status : true
 * message : 注册成功
 */
public class RegistBean extends BaseBean {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
