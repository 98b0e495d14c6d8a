/*
 * Shows the given view in a dialog with the alert style; passing false for mask clears the
 * window's dim flag, so the screen behind stays undimmed.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.brilelin.traveller.R;

/**
 * 显示给定内容的对话框; mask 为 true 时背后变暗
 */
public class MaskingDialog extends Dialog {

    public MaskingDialog(Context context, View content, boolean mask) {
        super(context, R.style.AlertDialogStyle);
        setContentView(content);
        if (!mask) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
