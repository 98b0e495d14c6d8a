/*
 * Debug screen that builds a vertical column of eight buttons in code, one per name in CALLS, and
 * sends each click to the matching presenter request. Dagger injects the presenter in
 * setupActivityComponent before the view is built. initView gives each button an id equal to its
 * array index, and onClick maps that id back to a presenter method. Loading, messages and
 * navigation go to the base activity's progress dialog and the UiUtils helpers.
 */
package com.brilelin.traveller.mvp.home.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.home.component.DaggerTest400Component;
import com.brilelin.traveller.mvp.home.contract.Test400Contract;
import com.brilelin.traveller.mvp.home.module.Test400Module;
import com.brilelin.traveller.mvp.home.presenter.Test400Presenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 服务器异常(HTTP 499)测试页: 八个接口各一个按钮
 */
public class Test400Activity extends WEActivity<Test400Presenter> implements Test400Contract.View, View.OnClickListener {
    /**
     * Button labels in click order. A name's position is also its button's view id, so the cases
     * in onClick must follow the same order as this array.
     */
    static final String[] CALLS = {"version", "urlforward", "frameUrl", "frameText", "frameBooking", "toastUrl", "toastText", "toastBooking"};

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTest400Component.builder()
                .appComponent(appComponent)
                .test400Module(new Test400Module(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < CALLS.length; i++) {
            Button button = new Button(this);
            button.setText(CALLS[i]);
            // Using the index as the id lets onClick switch on the plain numbers 0 to 7 instead of
            // resource ids.
            button.setId(i);
            button.setOnClickListener(this);
            layout.addView(button);
        }
        return layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // For example, the third button shows "frameUrl", has id 2 and calls
        // mPresenter.frameUrl(). Any id outside 0 to 7 falls through with no action.
        switch (v.getId()) {
            case 0:
                mPresenter.version();
                break;
            case 1:
                mPresenter.urlforward();
                break;
            case 2:
                mPresenter.frameUrl();
                break;
            case 3:
                mPresenter.frameText();
                break;
            case 4:
                mPresenter.frameBooking();
                break;
            case 5:
                mPresenter.toastUrl();
                break;
            case 6:
                mPresenter.toastText();
                break;
            case 7:
                mPresenter.toastBooking();
                break;
        }
    }

    @Override
    protected void nodataRefresh() {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
