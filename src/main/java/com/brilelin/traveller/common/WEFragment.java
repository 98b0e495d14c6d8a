/*
 * Fragment base mirroring the activity base. It wires subclasses into the AppComponent through the
 * host activity, keeps one reusable progress dialog, and forwards web navigation to the host.
 */
package com.brilelin.traveller.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.Presenter;

import java.io.Serializable;

public abstract class WEFragment<P extends Presenter> extends BaseFragment<P> {
    protected WEApplication mWeApplication;
    private ProgressDialog mProgressDialog;

    @Override
    protected void ComponentInject() {
        // Needs an attached fragment, since getActivity() returns null otherwise.
        mWeApplication = (WEApplication) getActivity().getApplication();
        setupFragmentComponent(mWeApplication.getAppComponent());
    }

    //提供AppComponent(提供所有的单例对象)给子类,进行Component依赖
    public abstract void setupFragmentComponent(AppComponent appComponent);

    public void showProgressDialog() {
        if (mProgressDialog == null) {
            // Built on the first show with the host activity as context, and reused afterwards.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The host must be a WEActivity or the cast throws ClassCastException; relative hrefs get
     * WEB_APP_DOMAIN prepended there.
     */
    public void toHtml(String href) {
        ((WEActivity) getActivity()).toHtml(href);
    }

    public void toWebView(String url, Serializable data) {
        ((WEActivity) getActivity()).toWebView(url, data);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy, and the application reference is dropped
        // after it.
        dismissProgressDialog();
        super.onDestroy();
        this.mWeApplication = null;
    }
}
