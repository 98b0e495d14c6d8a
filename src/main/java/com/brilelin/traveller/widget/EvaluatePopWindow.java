package com.brilelin.traveller.widget;

import android.widget.PopupWindow;

/**
 * 评价弹窗的旧名: 评价由 EvaluateDialog 完成, CallBack 即 EvaluateDialog.CallBack
 */
public class EvaluatePopWindow extends PopupWindow {

    public interface CallBack extends EvaluateDialog.CallBack {
    }
}
