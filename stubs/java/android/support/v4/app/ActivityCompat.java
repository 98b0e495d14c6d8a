// Stand-in for the support library's ActivityCompat (android.support.v4.app): a small working replacement, written from this app's callers.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
