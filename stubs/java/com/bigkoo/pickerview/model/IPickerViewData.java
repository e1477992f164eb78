/*
 * Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView library), written for
 * this project from the app's calls: the text a picker shows for an item.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
