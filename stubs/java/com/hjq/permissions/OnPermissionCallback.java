// Stand-in for XXPermissions written for this project.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted (never empty); allGranted: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);
}
