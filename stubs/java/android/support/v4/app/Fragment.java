// Stand-in for the support library's Fragment (android.support.v4.app): a small working replacement, written from this app's callers.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    int mState;
    FragmentActivity mActivity;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    View mView;
    int mContainerId;
    boolean mAdded;
    boolean mHidden;
    String mTag;
    private Bundle mArguments;

    public Fragment() {
    }

    void performCreateView(ViewGroup container) {
        mView = onCreateView(getLayoutInflater(), container, null);
        if (mView != null) {
            if (container != null) {
                container.addView(mView);
            }
            if (mHidden) {
                mView.setVisibility(View.GONE);
            }
            onViewCreated(mView, null);
        }
    }

    public void onAttach(android.app.Activity activity) {
    }

    /**
     * Lifecycle callbacks here have empty bodies, so an override that skips the super call runs
     * without error, whereas the library's Fragment throws SuperNotCalledException for that.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }

    public Fragment getParentFragment() {
        return mFragmentManager == null ? null : mFragmentManager.mParent;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mActivity;
    }

    public View getView() {
        return mView;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final boolean isAdded() {
        return mAdded;
    }

    public final boolean isResumed() {
        return mState >= FragmentManager.RESUMED;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(null, this);
            mChildFragmentManager.mState = mState;
        }
        return mChildFragmentManager;
    }

    public final LayoutInflater getLayoutInflater() {
        return mActivity.getLayoutInflater();
    }

    /**
     * Before the fragment is attached mActivity is null, so this fails with a
     * NullPointerException, whereas the library's Fragment throws IllegalStateException.
     */
    public final Resources getResources() {
        return mActivity.getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mActivity.startActivityFromFragment(this, intent, requestCode);
    }
}
