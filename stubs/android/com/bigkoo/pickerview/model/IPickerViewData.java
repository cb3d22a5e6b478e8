/*
 * Stand-in for the Android-PickerView library: an item that names itself in a picker column.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    /**
     * The text the picker shows for this item.
     */
    String getPickerViewText();
}
