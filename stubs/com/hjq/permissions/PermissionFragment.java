// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served here: the hidden fragment that asks.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Added to the asking activity; asks for the denied permissions (one special screen, or the runtime permission dialog),
 * answers the callback from the platform's state once the activity reports back, then removes itself.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5150;
    private List<String> permissions;
    private OnPermissionCallback callback;

    static void request(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) { // recreated by the system without its caller
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        Activity activity = getActivity();
        List<String> denied = XXPermissions.denied(activity, permissions);
        Intent screen = null;
        if (denied.contains(Permission.BIND_VPN_SERVICE)) {
            screen = VpnService.prepare(activity);
        } else if (denied.contains(Permission.NOTIFICATION_SERVICE)) {
            screen = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        }
        if (screen != null) {
            startActivityForResult(screen, REQUEST_CODE);
        } else {
            List<String> runtime = new ArrayList<>(denied);
            runtime.remove(Permission.BIND_VPN_SERVICE);
            runtime.remove(Permission.NOTIFICATION_SERVICE);
            requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) finish();
    }

    private void finish() {
        Activity activity = getActivity();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (activity != null && callback != null) XXPermissions.answer(activity, permissions, callback);
        callback = null;
    }
}
