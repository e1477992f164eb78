/*
 * Response carrying a list of project entries and an edit-mode flag that defaults to false.
 */
package com.ixnorex.serviceopening.model;

import java.util.ArrayList;
import java.util.List;
import per.equal.framework.response.BaseResponse;

public class ProjectExperienceList extends BaseResponse {

    private List<ProjectExperience> list = new ArrayList<ProjectExperience>();
    private boolean editMode;

    public List<ProjectExperience> getList() {
        return list;
    }

    public void setList(List<ProjectExperience> list) {
        // Replaces the list reference without copying and accepts null.
        this.list = list;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
