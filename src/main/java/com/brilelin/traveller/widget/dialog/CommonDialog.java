/*
 * Confirmation dialog on the alert layout whose title, message and buttons are set by chained
 * calls. Both buttons show by default. The first setPositive or setNegtive call hides both and
 * reveals only the named one, and setSingle toggles the negative one. A click goes to whichever
 * listeners are set: the combined listener and the single-button one can both fire. The dialog
 * dismisses itself only when no listener handles that button.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.R;

/**
 * 通用确认框: 标题、内容、一个或两个按钮
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvNegtive;
    private final TextView tvPositive;
    private OnClickBottomListener onClickBottomListener;
    private OnPositiveClick onPositiveClick;
    private OnNegtiveClick onNegtiveClick;
    /**
     * Becomes true on the first name() call, so later names leave the other button as it is.
     */
    private boolean named;

    public CommonDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.widget_alert_dialog);
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvMessage = (TextView) findViewById(R.id.tv_dialog_message);
        tvNegtive = (TextView) findViewById(R.id.tv_dialog_negative);
        tvPositive = (TextView) findViewById(R.id.tv_dialog_positive);
        tvTitle.setVisibility(View.GONE);
        tvNegtive.setOnClickListener(this);
        tvPositive.setOnClickListener(this);
    }

    public CommonDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public CommonDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        // Takes effect in call order with name(): setSingle(false) after setPositive makes the
        // negative button visible again with its layout text.
        tvNegtive.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setPositive(String text) {
        name(tvPositive, text);
        return this;
    }

    public CommonDialog setNegtive(String text) {
        name(tvNegtive, text);
        return this;
    }

    // the dialog shows the buttons its caller names: naming the first hides the other default one
    private void name(TextView button, String text) {
        if (!named) {
            tvPositive.setVisibility(View.GONE);
            tvNegtive.setVisibility(View.GONE);
            named = true;
        }
        button.setText(text);
        button.setVisibility(View.VISIBLE);
    }

    public CommonDialog setMsgGravity(int gravity) {
        tvMessage.setGravity(gravity);
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public void setOnPositiveClick(OnPositiveClick onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
    }

    public void setOnNegtiveClick(OnNegtiveClick onNegtiveClick) {
        this.onNegtiveClick = onNegtiveClick;
    }

    @Override
    public void onClick(View v) {
        boolean positive = v == tvPositive;
        // Example: with only setOnPositiveClick set, a tap on negative finds no listener and
        // closes the dialog, while a tap on positive calls the listener and leaves the dialog
        // open.
        if (onClickBottomListener == null && (positive ? onPositiveClick == null : onNegtiveClick == null)) {
            dismiss();
            return;
        }
        // Once a listener handles the click, nothing here dismisses the dialog, so the caller must
        // close it.
        if (onClickBottomListener != null) {
            if (positive) {
                onClickBottomListener.onPositiveClick();
            } else {
                onClickBottomListener.onNegtiveClick();
            }
        }
        // Runs after the combined listener, so when both are set the combined one fires first.
        if (positive && onPositiveClick != null) {
            onPositiveClick.onPositiveClick();
        } else if (!positive && onNegtiveClick != null) {
            onNegtiveClick.onNegtiveClick();
        }
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public interface OnPositiveClick {
        void onPositiveClick();
    }

    public interface OnNegtiveClick {
        void onNegtiveClick();
    }
}
