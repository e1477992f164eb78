/*
 * Response body that adds a list of skill entries and an editing flag to BaseResponse; a new
 * object starts with an empty list, and both values are read and replaced through plain accessors.
 */
package com.ixnorex.serviceopening.model;

import java.util.ArrayList;
import java.util.List;
import per.equal.framework.response.BaseResponse;

public class ResumeSkillsResponse extends BaseResponse {

    private List<SkillEvaluationItem> skills = new ArrayList<SkillEvaluationItem>();
    private boolean editing;

    public List<SkillEvaluationItem> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillEvaluationItem> skills) {
        this.skills = skills;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
