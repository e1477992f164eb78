/*
 * Position list holder that accepts a list of BaseModel and stores a copy of it through setList.
 */
package com.ixnorex.serviceopening.model;

import com.ixnorex.serviceopening.entity.PositionListData;

import per.equal.framework.entity.BaseEntity;
import per.equal.framework.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class PositionListHolder extends PositionListData {

    public void setPositionList(List<BaseModel> positionList) {
        // Copies into a new list, which compiles only because BaseModel is a BaseEntity subtype. A
        // null argument throws NullPointerException.
        setList(new ArrayList<BaseEntity>(positionList));
    }
}
