/*
 * Serializable option with a display name and a selected flag; selected starts false and name
 * starts null.
 */
package com.ixnorex.serviceopening.model;

import java.io.Serializable;

public class FilterOption implements Serializable {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
