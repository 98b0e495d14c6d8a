/*
 * A LinearLayoutManager with only the context constructor and no overrides, so it lays out as its
 * parent class does.
 */
package com.brilelin.traveller.widget.linearlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
