/*
 * One-button variant of the full-screen guide overlay. init inflates and configures the window and
 * routes the image tap to CallBack.know, leaving dismissal to the caller. The context must be an
 * Activity, since the constructor casts it, and full toggles that Activity's fullscreen flag.
 */
package com.brilelin.traveller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brilelin.traveller.R;

public class GuideNewPopupWindow extends PopupWindow {

    private Context mContext;
    private Activity mActivity;
    private ImageView iwKnow;

    public GuideNewPopupWindow(Context context, CallBack callBack) {
        mContext = context;
        // Throws ClassCastException if the context is not an Activity.
        mActivity = (Activity) context;
        init(callBack);
    }


    private void init(final CallBack callBack) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_new_guide_one, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popwin_anim_style);
        // Finds iwKnow before the listener below is attached to it.
        findById(view);
        setClippingEnabled(false);

        iwKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.know();
            }
        });
    }

    public void findById(View view) {
        iwKnow = (ImageView) view.findViewById(R.id.iw_new_know);
    }

    /**
     * Centered with zero offsets; the view is used only to reach its window.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Passing true sets FLAG_FULLSCREEN on the host Activity's window, and false clears only that
     * bit, leaving other flags as they were.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            mActivity.getWindow().setAttributes(lp);
        } else {
            WindowManager.LayoutParams attr = mActivity.getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mActivity.getWindow().setAttributes(attr);
        }
    }

    public interface CallBack {
        void know();
    }
}
