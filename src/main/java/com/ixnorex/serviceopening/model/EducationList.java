/*
 * Response carrying a list of education entries and an edit-mode flag that defaults to false.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class EducationList extends BaseResponse {

    /**
     * Has no setter. Callers fill it through getItems, which returns this live list.
     */
    private List<EducationItem> items = new ArrayList<EducationItem>();
    private boolean editMode;

    public List<EducationItem> getItems() {
        return items;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
