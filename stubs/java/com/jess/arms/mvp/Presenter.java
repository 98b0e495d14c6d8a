// Stand-in for MVPArms' Presenter (com.jess.arms.mvp): a small working replacement, written from this app's callers.
package com.jess.arms.mvp;

public interface Presenter {
    void onDestroy();
}
