/*
 * A bottom-aligned wheel picker for a passenger count that reports a one-based number to the
 * listener given at construction. showDialog loads the person_num_list string array, keeps at most
 * the first personNum entries, and shows them in a wheel. The wheel's selection events arrive in
 * onItemSelected and update myIndex. Confirm turns myIndex into a count and hands it to the
 * listener without closing the dialog. Cancel only dismisses.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.jess.arms.utils.UiUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonChooseBottomDialog implements OnItemSelectedListener {

    private Context context;
    private Dialog mDialog;

    private OnPersonChooseConfirmClickListner onPersonChooseConfirmClickListner;

    private List<String> data;

    /**
     * Zero-based wheel position. It starts at 0, so confirming without scrolling reports one
     * passenger.
     */
    private int myIndex;

    public PersonChooseBottomDialog(Context context, OnPersonChooseConfirmClickListner onPersonChooseConfirmClickListner) {

        this.context = context;
        this.onPersonChooseConfirmClickListner = onPersonChooseConfirmClickListner;
    }


    public void showDialog(int personNum) {

        myIndex = 0;
        mDialog = new Dialog(context,R.style.picker_dialog_background);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_flight_no_confirm, null);
        mDialog.setContentView(root);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        LoopView loopView = (LoopView) mDialog.findViewById(R.id.loopView);
        TextView twTitle = (TextView) mDialog.findViewById(R.id.tw_title);
        TextView twConfirm = (TextView) mDialog.findViewById(R.id.tw_confirm);
        TextView twCancel = (TextView) mDialog.findViewById(R.id.tw_cancel);

        twTitle.setText(context.getString(R.string.plz_choose_passager_num));
        data = Arrays.asList(UiUtils.getResources().getStringArray(R.array.person_num_list));
        List<String> list = new ArrayList<>();
        // Caps the choices at personNum. With six array entries and a personNum of 4, the wheel
        // shows the first four. A personNum of six or more shows the whole array, and zero or less
        // leaves the list empty.
        if (data.size() > personNum) {
            for (int i = 0; i < personNum; i++) {
                list.add(data.get(i));
            }
        } else {
            // Arrays.asList gives a fixed-size list backed by the array, and it is only read here.
            list = data;
        }

        loopView.setItems(list);
        loopView.setListener(this);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        lp.width = UiUtils.getResources().getDisplayMetrics().widthPixels;
        // Zero measure specs mean unspecified size, so the window takes the content's natural
        // height.
        root.measure(0,0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 1.f;
        dialogWindow.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        twConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPersonChooseConfirmClickListner != null) {
                    // Adds one to the position, so wheel position 2 reports 3 passengers.
                    onPersonChooseConfirmClickListner.onPersonChooseConfirmClick(myIndex + 1);
                }
                // Reset after reporting, so the stored position starts over at the first entry.
                myIndex = 0;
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
     * Does nothing if showDialog was never called or the dialog is already closed.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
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
    }


    public interface OnPersonChooseConfirmClickListner {
        void onPersonChooseConfirmClick(int personNum);
    }
}
