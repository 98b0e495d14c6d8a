// Stand-in for the support library's DialogFragment (android.support.v4.app): a small working replacement, written from this app's callers.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public static final int STYLE_NO_FRAME = 2;

    private int mStyle;
    private int mTheme;
    private Dialog mDialog;
    private boolean mDismissed;
    private boolean mViewDestroyed;

    /**
     * Unlike the library, STYLE_NO_FRAME with a zero theme does not switch to the platform panel
     * theme here.
     */
    public void setStyle(int style, int theme) {
        mStyle = style;
        mTheme = theme;
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(0, this, tag).commit();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), mTheme);
    }

    @Override
    void performCreateView(ViewGroup container) {
        mViewDestroyed = false;
        mDialog = onCreateDialog(null);
        if (mStyle == STYLE_NO_FRAME) {
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.performCreateView(null);
        if (getView() != null) {
            mDialog.setContentView(getView());
        }
        mDialog.setOwnerActivity(getActivity());
        mDialog.setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
