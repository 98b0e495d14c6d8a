// Stand-in for AndPermission's RationaleListener (com.yanzhenjie.permission), written from this app's callers.
package com.yanzhenjie.permission;

public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
