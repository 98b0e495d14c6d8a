/*
 * Full-screen guide overlay with two image buttons whose taps go to the CallBack passed at
 * construction. Neither handler calls dismiss, so closing the window on a tap is left to the
 * CallBack. init builds and wires the content, and show centers it over the given view's window.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brilelin.traveller.R;

public class GuideNewPopWindow extends PopupWindow {

    private Context mContext;
    private ImageView mIwKnow;
    private ImageView mIwShutDown;

    public GuideNewPopWindow(Context context, CallBack callBack) {
        super(context);
        mContext = context;
        init(callBack);
    }

    public void init(final CallBack callBack) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_new_guide, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable with a non-null background lets outside touches and the back key dismiss
        // the window.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popwin_anim_style);
        // Turning clipping off lets the match-parent window extend past the screen's normal
        // bounds.
        setClippingEnabled(false);

        // Must run before the listeners below, which use the views it finds.
        findById(view);

        mIwKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.know();
            }
        });

        mIwShutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.shutDown();
            }
        });
    }

    public void findById(View view) {
        mIwKnow = (ImageView) view.findViewById(R.id.iw_know);
        mIwShutDown = (ImageView) view.findViewById(R.id.iw_shut_down);
    }

    /**
     * Uses zero offsets from center; the view is used only to reach its window.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public interface CallBack {
        void know();

        void shutDown();
    }
}
