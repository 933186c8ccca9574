// Stand-in for the Castar SDK (bandwidth-sharing SDK, vendor AAR), not served here: only the members AmanVPN calls.
package com.castarsdk.android;

import android.content.Context;
import android.util.Log;

// Nothing is shared and no server is contacted: Start records that sharing was started, and with which key.
public class CastarSdk {
    private static volatile String startedKey;

    private CastarSdk() {
    }

    public static void Start(Context context, String key) {
        startedKey = key;
        Log.i("CastarSdk", "sharing started for " + context.getPackageName());
    }
}
