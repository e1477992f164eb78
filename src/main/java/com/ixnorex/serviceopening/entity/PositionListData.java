/*
 * Serializable wrapper around one list typed as BaseEntity. The list starts empty, so getList is
 * non-null unless setList is given null, and readers must cast entries to use their specific
 * fields.
 */
package com.ixnorex.serviceopening.entity;

import per.equal.framework.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 职位分类列表的数据 (一级分类 PositionCategory).
 */
public class PositionListData implements Serializable {

    private List<BaseEntity> list = new ArrayList<BaseEntity>();

    public List<BaseEntity> getList() {
        return list;
    }

    public void setList(List<BaseEntity> list) {
        this.list = list;
    }
}
