/*
 * Callback that DraggableGridView calls after a drag has moved a child from one index to another.
 */
package com.ixnorex.serviceopening.customview;

/**
 * DraggableGridView 拖动排序回调
 */
public interface OnRearrangeListener {
    void onRearrange(int oldIndex, int newIndex);
}
