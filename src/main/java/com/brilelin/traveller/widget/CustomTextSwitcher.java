/*
 * Steps a single-line TextView through a list of strings by posting itself as a Runnable on the
 * view's queue. setData resets the view to the first entry. startFlipping schedules the first
 * step, and each run schedules the next, so the loop lasts until stopFlipping removes it. A click
 * reports the current index to the listener.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告轮播: 每 3 秒换下一条, 点击回调当前条目
 */
public class CustomTextSwitcher extends TextView implements Runnable, View.OnClickListener {
    private static final long INTERVAL = 3000;
    private List<String> data = new ArrayList<>();
    private int index;
    private OnItemClickListener onItemClickListener;

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setOnClickListener(this);
    }

    public void setData(List<String> data) {
        // A null list becomes an empty one, so run and onClick never see null.
        this.data = data == null ? new ArrayList<String>() : data;
        index = 0;
        setText(this.data.isEmpty() ? "" : this.data.get(0));
    }

    public void startFlipping() {
        // Removing first keeps repeated calls from stacking several loops, which would make the
        // text change more often than every three seconds.
        stopFlipping();
        postDelayed(this, INTERVAL);
    }

    public void stopFlipping() {
        removeCallbacks(this);
    }

    @Override
    public void run() {
        // With zero or one entry the text stays put but the timer keeps ticking; with three
        // entries the index runs 0, 1, 2, 0.
        if (data.size() > 1) {
            index = (index + 1) % data.size();
            setText(data.get(index));
        }
        postDelayed(this, INTERVAL);
    }

    @Override
    public void onClick(View v) {
        // With an empty list index 0 is not below size 0, so no callback fires.
        if (onItemClickListener != null && index < data.size()) {
            onItemClickListener.onItemClick(index, this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
