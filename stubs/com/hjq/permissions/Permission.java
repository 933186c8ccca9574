// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served here: the permission names it treats specially.
package com.hjq.permissions;

public final class Permission {
    /** Listing installed apps (a vendor permission; where the platform does not define it, apps are visible anyway). */
    public static final String GET_INSTALLED_APPS = "com.android.permission.GET_INSTALLED_APPS";
    /** Granted when VpnService.prepare answers null; asked through the VPN consent screen. */
    public static final String BIND_VPN_SERVICE = "android.permission.BIND_VPN_SERVICE";
    /** Granted when the app's notifications are on; asked through the notification settings screen. */
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private Permission() {
    }
}
