/*
 * BaseModel subtype for a top-level category, holding string id, name and icon key plus a list of
 * CategoryItem children.
 */
package com.ixnorex.serviceopening.entity;

import java.util.ArrayList;

/**
 * 一级职位分类, 带二级分类 children; iconKey 为图标编号 ("1"-"12").
 */
public class PositionCategory extends per.equal.framework.model.BaseModel {

    private String id;
    private String name;
    private String iconKey;
    /**
     * Starts as an empty list, so getChildren is non-null unless setChildren is given null. The
     * getter returns the live list, so adding to it changes this category.
     */
    private ArrayList<CategoryItem> children = new ArrayList<CategoryItem>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public ArrayList<CategoryItem> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CategoryItem> children) {
        this.children = children;
    }
}
