// Stand-in for XXPermissions' OnPermissionCallback: the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** These permissions are granted; all: every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** These permissions are refused; never: the system will not ask again for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
