/*
 * Holds one named welfare tag and its int selection status, each with a plain getter and setter
 * and no checks on the values stored.
 */
package com.ixnorex.serviceopening.bean;

/**
 * One welfare tag; status 1 means selected, 0 not.
 */
public class WelfareBean {

    private String name;
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
