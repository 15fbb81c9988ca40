/*
 * Stand-in for the maker's permission module (com.zendarel.permission): the answer to a request.
 */
package com.zendarel.permission;

public interface PermissionCallback {
    void onPermissionsGranted(int requestCode);

    void onPermissionsDenied(int requestCode, boolean hasPermanentlyDenied);
}
