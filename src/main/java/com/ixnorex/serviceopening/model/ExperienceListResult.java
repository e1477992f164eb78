/*
 * Response carrying a list of work entries and an editing flag that defaults to false.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ExperienceListResult extends BaseResponse {

    /**
     * Starts empty and has no setter. getList returns this live list, so callers add entries
     * through it.
     */
    private List<ExperienceItem> list = new ArrayList<ExperienceItem>();
    private boolean editing;

    public List<ExperienceItem> getList() {
        return list;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
