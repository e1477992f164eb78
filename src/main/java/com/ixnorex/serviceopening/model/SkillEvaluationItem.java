/*
 * Read-only skill entry: its three fields have getters but no setters, so only serialization or
 * reflection-based mapping fills them.
 */
package com.ixnorex.serviceopening.model;

import java.io.Serializable;

/**
 * 一条专业技能; level 为技能程度的编号.
 */
public class SkillEvaluationItem implements Serializable {

    private int id;
    private String name;
    private int level;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }
}
