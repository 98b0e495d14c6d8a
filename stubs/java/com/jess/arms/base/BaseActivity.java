// Stand-in for MVPArms' BaseActivity (com.jess.arms.base): a small working replacement, written from this app's callers.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jess.arms.mvp.Presenter;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends Presenter> extends FragmentActivity {
    protected final String TAG = this.getClass().getSimpleName();
    protected BaseApplication mApplication;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (BaseApplication) getApplication();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        ComponentInject();
        setContentView(initView());
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    protected boolean useEventBus() {
        return true;
    }

    protected abstract void ComponentInject();

    protected abstract View initView();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mUnbinder = null;
        mPresenter = null;
        mApplication = null;
    }
}
