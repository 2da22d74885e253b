/* Stand-in for XXPermissions' callback (com.hjq.permissions), not served: the grant and denial reports. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
