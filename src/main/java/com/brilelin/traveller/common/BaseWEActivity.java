/*
 * Base activity that wires each subclass into the shared AppComponent during ComponentInject. It
 * also owns one progress dialog, created lazily and made non-cancelable by outside touch, which is
 * reused across show calls.
 */
package com.brilelin.traveller.common;

import android.app.ProgressDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.Presenter;

public abstract class BaseWEActivity<P extends Presenter> extends BaseActivity<P> {
    protected WEApplication mWeApplication;
    private ProgressDialog mProgressDialog;

    @Override
    protected void ComponentInject() {
        mWeApplication = (WEApplication) getApplication();
        setupActivityComponent(mWeApplication.getAppComponent());
    }

    //提供AppComponent(提供所有的单例对象)给子类,进行Component依赖
    protected abstract void setupActivityComponent(AppComponent appComponent);

    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing while the activity is finishing or when the dialog is already visible, so
        // repeated calls are harmless.
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive its window.
        dismissProgressDialog();
        super.onDestroy();
        this.mWeApplication = null;
    }
}
