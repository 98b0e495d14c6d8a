package com.brilelin.traveller.widget.TimePicker;

import com.bigkoo.pickerview.adapter.WheelAdapter;

/**
 * Numeric Wheel adapter.
 */
public class MyNumericWheelAdapter implements WheelAdapter {

    /**
     * The default max value
     */
    public static final int DEFAULT_MAX_VALUE = 9;

    /**
     * The default min value
     */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values
    private int minValue;
    private int maxValue;


    /**
     * Default constructor
     */
    public MyNumericWheelAdapter() {
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public MyNumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        // Items are minValue + index. An index outside 0..count-1 yields 0, not minValue.
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Both ends count: the default 0..9 gives 10 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {

        if (!o.equals("")) {
            // Expects an Integer. With minValue 5, the value 8 maps to index 3.
            return (int) o - minValue;
        } else {
            return minValue;
        }
    }
}
