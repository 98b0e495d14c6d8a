// Stand-in for the support library's FragmentManager (android.support.v4.app): a small working replacement, written from this app's callers.
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    static final int CREATED = 1, ACTIVITY_CREATED = 2, STARTED = 3, RESUMED = 4;

    private final FragmentActivity mActivity;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final Handler mHandler = new Handler(Looper.getMainLooper());
    int mState;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Only fragments currently added are searched, whereas the library also finds active fragments
     * that were removed but kept on the back stack.
     */
    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : mAdded) {
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    FragmentActivity activity() {
        return mParent != null ? mParent.mActivity : mActivity;
    }

    void dispatch(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToState(f, state);
        }
    }

    void add(Fragment f, int containerId) {
        if (f.mAdded) {
            return;
        }
        f.mAdded = true;
        f.mFragmentManager = this;
        f.mContainerId = containerId;
        mAdded.add(f);
        moveToState(f, mState);
    }

    void remove(Fragment f) {
        if (mAdded.remove(f)) {
            moveToState(f, 0);
            f.mAdded = false;
        }
    }

    private void moveToState(Fragment f, int state) {
        while (f.mState < state) {
            f.mState++;
            switch (f.mState) {
                case CREATED:
                    f.mActivity = activity();
                    f.onAttach(f.mActivity);
                    f.onCreate(null);
                    break;
                case ACTIVITY_CREATED:
                    f.performCreateView(findContainer(f.mContainerId));
                    f.onActivityCreated(null);
                    break;
                case STARTED:
                    f.onStart();
                    break;
                default:
                    f.onResume();
                    break;
            }
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState);
            }
        }
        while (f.mState > state) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState - 1);
            }
            switch (f.mState) {
                case RESUMED:
                    f.onPause();
                    break;
                case STARTED:
                    f.onStop();
                    break;
                case ACTIVITY_CREATED:
                    f.onDestroyView();
                    if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.mView.getParent()).removeView(f.mView);
                    }
                    f.mView = null;
                    break;
                default:
                    f.onDestroy();
                    f.onDetach();
                    break;
            }
            f.mState--;
        }
    }

    private ViewGroup findContainer(int id) {
        if (id == 0) {
            return null;
        }
        View v = mParent != null ? mParent.mView.findViewById(id) : mActivity.findViewById(id);
        // When the host has no view with this id, views of fragments already added to this manager
        // are searched too; the library looks only in the host.
        for (int i = 0; v == null && i < mAdded.size(); i++) {
            View root = mAdded.get(i).mView;
            v = root == null ? null : root.findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        }
        return (ViewGroup) v;
    }
}
