// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.utils.log;

import android.util.Log;

public class DeveloperLog {
    private DeveloperLog() {
    }

    public static void LogD(String msg) {
        Log.d("DeveloperLog", String.valueOf(msg));
    }

    public static void LogE(String msg) {
        Log.e("DeveloperLog", String.valueOf(msg));
    }
}
