// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.utils.crash;

import android.util.Log;

// Keeps nothing for a later report: the exception goes to the log.
public class CrashUtil {
    private static final CrashUtil SINGLETON = new CrashUtil();

    private CrashUtil() {
    }

    public static CrashUtil getSingleton() {
        return SINGLETON;
    }

    public void saveException(Throwable throwable) {
        Log.e("CrashUtil", "SDK exception", throwable);
    }
}
