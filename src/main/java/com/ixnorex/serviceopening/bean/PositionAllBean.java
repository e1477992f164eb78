/*
 * Tree of position categories for a picker: each node shows pcName through getPickerViewText and
 * keeps children in list. ListBean nests ListBean, so the type allows any depth, and a node
 * returns null from getList when its list was never set.
 */
package com.ixnorex.serviceopening.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 职位类别，三级：list 是下一级
 */
public class PositionAllBean implements IPickerViewData {
    private int pcId;
    private String pcName;
    private List<ListBean> list;

    public int getPcId() {
        return pcId;
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String getPickerViewText() {
        return pcName;
    }

    public static class ListBean implements IPickerViewData {
        private int pcId;
        private String pcName;
        private List<ListBean> list;

        public int getPcId() {
            return pcId;
        }

        public List<ListBean> getList() {
            return list;
        }

        @Override
        public String getPickerViewText() {
            return pcName;
        }
    }
}
