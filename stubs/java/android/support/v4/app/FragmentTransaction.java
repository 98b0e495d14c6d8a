// Stand-in for the support library's FragmentTransaction (android.support.v4.app): a small working replacement, written from this app's callers.
package android.support.v4.app;

import android.view.View;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 0, REMOVE = 1, SHOW = 2, HIDE = 3;

    private final FragmentManager mManager;
    private final ArrayList<Object[]> mOps = new ArrayList<>();
    private int mEnterAnim;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        // The tag is overwritten at once, even on a fragment already tagged differently, where the
        // library throws IllegalStateException.
        fragment.mTag = tag;
        mOps.add(new Object[]{ADD, fragment, containerViewId});
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Object[]{REMOVE, fragment, 0});
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Object[]{SHOW, fragment, 0});
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Object[]{HIDE, fragment, 0});
        return this;
    }

    /**
     * The exit animation is ignored; only the enter one plays, on fragments being shown.
     */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        mEnterAnim = enter;
        return this;
    }

    public void commit() {
        mManager.mHandler.post(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        });
    }

    public int commitAllowingStateLoss() {
        commit();
        return 0;
    }

    private void execute() {
        for (Object[] op : mOps) {
            Fragment f = (Fragment) op[1];
            int cmd = (Integer) op[0];
            if (cmd == ADD) {
                mManager.add(f, (Integer) op[2]);
            } else if (cmd == REMOVE) {
                mManager.remove(f);
            } else if (f.mHidden != (cmd == HIDE)) {
                f.mHidden = cmd == HIDE;
                if (f.mView != null) {
                    f.mView.setVisibility(f.mHidden ? View.GONE : View.VISIBLE);
                    if (!f.mHidden && mEnterAnim != 0) {
                        f.mView.startAnimation(AnimationUtils.loadAnimation(f.mActivity, mEnterAnim));
                    }
                }
                f.onHiddenChanged(f.mHidden);
            }
        }
    }
}
