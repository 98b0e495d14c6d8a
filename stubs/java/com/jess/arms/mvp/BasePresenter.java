// Stand-in for MVPArms' BasePresenter (com.jess.arms.mvp): a small working replacement, written from this app's callers.
package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

public class BasePresenter<M extends IModel, V extends BaseView> implements Presenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this(null, rootView);
    }

    public V getView() {
        return mRootView;
    }

    public void onStart() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unlike the MVPArms presenter, this stub does not null mModel or mRootView and has no
     * subscription list to unsubscribe.
     */
    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
    }

    protected boolean useEventBus() {
        return true;
    }
}
