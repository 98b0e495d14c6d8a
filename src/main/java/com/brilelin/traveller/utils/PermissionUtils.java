/*
 * Checks runtime permissions and reports through a callback: if all are already granted it reports
 * success at once; otherwise it adds a headless fragment that requests the missing ones, reports
 * the outcome and then removes itself.
 */
package com.brilelin.traveller.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已授权直接回调成功，否则通过一个无界面的Fragment申请并回调结果
 */
public class PermissionUtils {

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFail();
    }

    public static void location(Activity activity, RequestPermission callback) {
        request(activity, callback, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void call(Activity activity, RequestPermission callback) {
        request(activity, callback, Manifest.permission.CALL_PHONE);
    }

    public static void write(Activity activity, RequestPermission callback) {
        request(activity, callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(Activity activity, RequestPermission callback, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // With nothing to ask for, success is reported synchronously and no fragment is added.
        if (denied.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        // The callback and permissions are set as plain fields before the fragment is added,
        // because its onCreate reads them.
        PermissionFragment fragment = new PermissionFragment();
        fragment.callback = callback;
        fragment.permissions = denied.toArray(new String[denied.size()]);
        // The fragment has no view, so it is added by tag without a container.
        activity.getFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
    }

    public static class PermissionFragment extends Fragment {
        RequestPermission callback;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // If the system recreates the fragment, these fields are null and no request is made.
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty result array, as when the request is interrupted, counts as failure; every
            // permission must be granted for success.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (callback != null) {
                if (granted) {
                    callback.onRequestPermissionSuccess();
                } else {
                    callback.onRequestPermissionFail();
                }
            }
            // The fragment removes itself once the result has been reported.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
