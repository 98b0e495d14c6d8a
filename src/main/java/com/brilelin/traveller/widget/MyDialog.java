/*
 * A bottom-aligned wheel picker over a list of strings. showDialog builds a new Dialog on each
 * call, shows each entry with its first five characters cut off, and tracks the chosen row in
 * myIndex. Wheel scrolls update myIndex through onItemSelected, which also passes the full, uncut
 * entry to an optional selection listener. Confirm waits 300 ms, then posts the index on the
 * EventBus under the tag "dialog", dismisses the dialog, and hands the full entry and its index to
 * the confirm listener. Both listeners can be set before or after showDialog, because they are
 * only read when events fire.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.utils.StatusHelper;
import com.jess.arms.utils.UiUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 时间选择器
 */

public class MyDialog implements OnItemSelectedListener {
    private Context context;
    private Dialog mDialog;

    /**
     * Holds the full entries as passed in. Wheel indices map straight into this list because the
     * display copy keeps the same order and size.
     */
    private List<String> timeData;
    private int myIndex;
    private OnConfirmClickListner onConfirmClickListner;
    /**
     * Status string given at construction. It only decides which row is selected by default.
     */
    private String status;

    public MyDialog(Context context, String status) {
        this.context = context;
        this.status = status;
    }

    public void showDialog(List<String> data, String title) {
        this.timeData = data;
        final List<String> timeData1 = new ArrayList<>();
        timeData1.addAll(data);
        // Each entry must have at least five characters, or substring throws. For example, an
        // entry of ten characters is shown as its last five.
        for (int i = 0; i < timeData1.size(); i++) {
            timeData1.set(i, timeData1.get(i).substring(5, timeData1.get(i).length()));
        }

        mDialog = new Dialog(context, R.style.picker_dialog_background);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_view, null);
        mDialog.setContentView(root);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        LoopView loopView = (LoopView) mDialog.findViewById(R.id.loopView);
        TextView twTitle = (TextView) mDialog.findViewById(R.id.tw_title);
        TextView twConfirm = (TextView) mDialog.findViewById(R.id.tw_confirm);
        TextView twCancel = (TextView) mDialog.findViewById(R.id.tw_cancel);
        twTitle.setText(title);
        loopView.setItems(timeData1);
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // An entry of exactly five characters is empty after cutting and is ignored here,
                // so myIndex keeps its previous value.
                if (!TextUtils.isEmpty(timeData1.get(index))) {
                    MyDialog.this.onItemSelected(index);
                }
                Log.e("myindex 0 = ", "" + myIndex);
            }
        });
        // Reset on every showing. Otherwise a new dialog would start from the last dialog's choice
        // while the wheel shows the first row.
        myIndex = 0;
        // For an airport pickup the second row is preselected, which needs at least two entries.
        // The listeners are not told about this default.
        if (StatusHelper.isAirportPickup(status)) { //接机时默认选中第二项
            myIndex = 1;
            loopView.setCurrentPosition(myIndex);
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        lp.y = -20;
        lp.width = UiUtils.getResources().getDisplayMetrics().widthPixels;
        // Zero measure specs mean unspecified size, so the measured height is the content's
        // natural height, and it becomes the window height.
        root.measure(0,0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 1.f;
        dialogWindow.setAttributes(lp);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        twConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Handler is bound to the thread that runs the click, which for a view click
                // is the main thread. The confirm work runs 300 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("myindex 1 = ", "" + myIndex);
                        EventBus.getDefault().post(myIndex, "dialog");
                        mDialog.dismiss();
                        if (onConfirmClickListner != null) {
                            // Reads timeData, the uncut entries, so the listener receives the full
                            // string rather than the displayed suffix.
                            if (!TextUtils.isEmpty(timeData.get(myIndex)))
                                onConfirmClickListner.onConfirmClick(timeData.get(myIndex), myIndex);
                        }
                    }
                }, 300);

            }

        });
        twCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

            }
        });

    }

    /**
     * Does nothing before the first showDialog or when the dialog is already closed.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setOnConfirmClickListner(OnConfirmClickListner onConfirmClickListner) {
        this.onConfirmClickListner = onConfirmClickListner;
    }

    /**
     * Returns false until showDialog has created a dialog.
     */
    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    @Override
    public void onItemSelected(int index) {
        this.myIndex = index;
        if (onItemSelectedListner != null) {
            onItemSelectedListner.onItemSelected(index, timeData.get(index));
        }
    }

    private OnItemSelectedListner onItemSelectedListner;

    public void setOnItemSelectedListner(OnItemSelectedListner onItemSelectedListner) {
        this.onItemSelectedListner = onItemSelectedListner;
    }

    public interface OnItemSelectedListner {
        void onItemSelected(int index, String time);
    }

    public interface OnConfirmClickListner {
        void onConfirmClick(String time, int index);
    }
}
