/*
 * Reply holding only a status flag and an untyped message.
 */
package com.ixnorex.serviceopening.bean;

public class DeliverBean extends BaseBean {

    private boolean status;
    private Object message;

    public boolean isStatus() {
        return status;
    }
}
