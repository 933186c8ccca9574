// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served here: only the members AmanVPN calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted ones of the asked permissions; allGranted when none was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The refused ones of the asked permissions. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
