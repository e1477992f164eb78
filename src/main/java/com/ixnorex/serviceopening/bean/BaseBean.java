/*
 * Serializable base for the reply beans, carrying an isLogin flag that starts as true until
 * setLogin changes it.
 */
package com.ixnorex.serviceopening.bean;

import java.io.Serializable;

public class BaseBean implements Serializable{
    private boolean isLogin=true;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

}
