/*
 * Wraps a platform Dialog built from the alert layout behind a chained API. builder() must run
 * before any other call, because it inflates the layout, looks up the title, message and button
 * views, and creates the Dialog; any setter called earlier hits a null field. The title and both
 * buttons start hidden, and only setTitle and the button setters reveal them. Each button click
 * dismisses the dialog before running the caller's listener.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.R;

/**
 * 提示框: new AlertDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_alert_dialog, null);
        txtTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        txtMsg = (TextView) view.findViewById(R.id.tv_dialog_message);
        btnNeg = (TextView) view.findViewById(R.id.tv_dialog_negative);
        btnPos = (TextView) view.findViewById(R.id.tv_dialog_positive);
        txtTitle.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        // A null or empty title hides the title again, so setTitle("") after setTitle("Hint")
        // collapses it.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it can only end a chain.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public AlertDialog setOneButton(String text, View.OnClickListener listener) {
        // Hides the negative button even if setNegativeButton ran earlier; a later
        // setNegativeButton call shows it again.
        btnNeg.setVisibility(View.GONE);
        return setButton(btnPos, text, listener);
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(btnPos, text, listener);
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(btnNeg, text, listener);
    }

    /**
     * Replaces any earlier click listener on the button, and a null listener still gives a button
     * that simply closes the dialog.
     */
    private AlertDialog setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
