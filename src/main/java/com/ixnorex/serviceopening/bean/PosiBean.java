/*
 * Reply whose value is a plain list of Strings, returned as the stored list rather than a copy.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

public class PosiBean extends BaseBean {

    private boolean status;
    private Object message;
    private List<String> value;

    public boolean isStatus() {
        return status;
    }

    public List<String> getValue() {
        return value;
    }
}
