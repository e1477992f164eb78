/*
 * Envelope of a status flag plus message and value typed Object.
 */
package com.ixnorex.serviceopening.bean;

public class GetKeyJobBean extends BaseBean {

    private boolean status;
    private Object message;
    private Object value;
}
