// Stand-in for MVPArms' BaseView (com.jess.arms.mvp): a small working replacement, written from this app's callers.
package com.jess.arms.mvp;

import android.content.Intent;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
