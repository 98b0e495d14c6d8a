/*
 * Lazy-loading fragment base that derives visibility from both onResume and onHiddenChanged. Each
 * time the fragment is resumed and not hidden, dispatchVisible fires onFragmentResume, and the
 * first time only it fires onFragmentFirstVisible before that. View creation inflates getLayoutId,
 * binds views, then hands the root to the subclass initView.
 */
package com.brilelin.traveller.common;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.Presenter;
import butterknife.ButterKnife;
import com.jess.arms.utils.UiUtils;

/**
 * 懒加载Fragment: 第一次可见时回调onFragmentFirstVisible, 之后每次可见时回调onFragmentResume
 */
public abstract class BaseLazyLoadWEFragment<P extends Presenter> extends WEFragment<P> {
    /**
     * Held per instance, so a recreated fragment starts true and fires the first-visible hook
     * again.
     */
    private boolean isFirstVisible = true;
    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView(View root);

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding first lets the subclass initView(root) use the bound views.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes along with its activity; skipping it here stops it
        // counting as visible.
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both conditions are needed: a fragment shown while paused waits for onResume instead of
        // firing early.
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentResume();
    }

    public void onFragmentFirstVisible() {
    }

    public void onFragmentResume() {
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public void killMyself() {
        getActivity().finish();
    }
}
