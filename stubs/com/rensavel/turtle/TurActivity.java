// Stand-in for the "Turtle" VPN engine SDK (com.rensavel, vendor AAR), not served here: only the members AmanVPN calls.
package com.rensavel.turtle;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

// Asks the user for the VPN permission and broadcasts the answer
// ("com.proxy.turtle.req_vpn_permission", extra "result_code") to the app's TurVpn.
public class TurActivity extends Activity {
    public static final String ACTION_REQ_VPN_PERMISSION = "com.proxy.turtle.req_vpn_permission";
    private static final int REQUEST_VPN = 1;

    public static void b(Activity activity) {
        activity.startActivity(new Intent(activity, TurActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            startActivityForResult(intent, REQUEST_VPN);
        } else {
            answer(RESULT_OK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VPN) {
            answer(resultCode);
        }
    }

    private void answer(int resultCode) {
        sendBroadcast(new Intent(ACTION_REQ_VPN_PERMISSION).setPackage(getPackageName()).putExtra("result_code", resultCode));
        finish();
    }
}
