// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.utils.log;

import android.util.Log;

public class AdLog {
    private static final AdLog SINGLETON = new AdLog();
    private boolean enabled;

    private AdLog() {
    }

    public static AdLog getSingleton() {
        return SINGLETON;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void LogD(String msg) {
        if (enabled) {
            Log.d("AdLog", msg);
        }
    }
}
