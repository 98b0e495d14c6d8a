// Stand-in for MVPArms' BaseServiceManager (com.jess.arms.http): a small working replacement, written from this app's callers.
package com.jess.arms.http;

public interface BaseServiceManager {
    void onDestory();
}
