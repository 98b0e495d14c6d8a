/*
 * Shows an app-upgrade notice from an AppVersionEntity in a full-screen popup and reports the
 * user's choice to a CallBack. The constructor stores the context, callback and entity, then init
 * inflates the layout, binds the views, sets the notice text and decides whether the close area is
 * shown. A forced update (getIsCoerceUpdate true) hides the close area and leaves the window
 * unfocusable, so the only button left is upgrade. show centres the popup over a parent view.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.main.entity.AppVersionEntity;
import com.zhy.autolayout.AutoRelativeLayout;

public class UpgradePopupWindow extends PopupWindow implements View.OnClickListener {

    private ListView mListView;
    private TextView mTvUpgradeNow;
    private TextView mTvInfo;
    private Context mContext;
    private ImageView mIwShutDown;
    private AutoRelativeLayout mRlShutDown;
    private CallBack mCallBack;
    private AppVersionEntity info;


    public UpgradePopupWindow(Context context, CallBack callBack, AppVersionEntity info) {
        super(context);
        this.mContext = context;
        this.mCallBack = callBack;
        this.info = info;
        // init reads info and mContext, so both fields must be assigned before it runs.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_upgrade, null);
        setContentView(view);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        //初始化控件
        findById(view);
        // Listeners are attached only after findById has filled the view fields, since calling
        // them earlier would dereference null views.
        mIwShutDown.setOnClickListener(this);
        mTvUpgradeNow.setOnClickListener(this);

        mTvInfo.setText(info.getNotification());

        setAnimationStyle(R.style.popwin_anim_style);
        if (info.getIsCoerceUpdate()) {
            // INVISIBLE rather than GONE keeps the close area's space, so the layout does not
            // shift between forced and optional updates.
            mRlShutDown.setVisibility(View.INVISIBLE);
        } else {
            mRlShutDown.setVisibility(View.VISIBLE);
        }
        setFocusable(!info.getIsCoerceUpdate());
    }

    public void findById(View view) {
        mIwShutDown = view.findViewById(R.id.iw_shut_down);
        mListView = view.findViewById(R.id.listview_info);
        mTvUpgradeNow = view.findViewById(R.id.tv_upgrade_now);
        mTvInfo = view.findViewById(R.id.tv_info);
        mRlShutDown = view.findViewById(R.id.rl_shut_down);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upgrade_now:
                if (info != null) {
                    mCallBack.upgrade(info);
                }
                break;
            // Closing dismisses the popup before notifying the callback. The upgrade branch leaves
            // the popup showing and lets the callback decide what happens next.
            case R.id.iw_shut_down:
                dismiss();
                if (info != null) {
                    mCallBack.close(info);
                }
                break;
        }
    }

    public void show(View parent) {
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface CallBack {
        void close(AppVersionEntity info);

        void upgrade(AppVersionEntity info);
    }
}
