// Stand-in for Android-PickerView's WheelAdapter (com.bigkoo.pickerview.adapter), written from this app's callers.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object o);
}
