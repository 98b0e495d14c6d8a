// Stand-in for MVPArms' RxUtils (com.jess.arms.utils): a small working replacement, written from this app's callers.
package com.jess.arms.utils;

import com.jess.arms.mvp.BaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public final class RxUtils {
    public static <T> Observable.Transformer<T, T> applySchedulers(BaseView view) {
        return applySchedulers(view, true);
    }

    public static <T> Observable.Transformer<T, T> applySchedulers(final BaseView view, final boolean showLoading) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                if (showLoading) {
                                    view.showLoading();
                                }
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                if (showLoading) {
                                    view.hideLoading();
                                }
                            }
                        });
            }
        };
    }

    // No lifecycle library here: the stream is passed on unchanged.
    public static <T> Observable.Transformer<T, T> bindToLifecycle(BaseView view) {
        // A stream therefore keeps running after its view is gone, where MVPArms ends it with the
        // view's lifecycle.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable;
            }
        };
    }
}
