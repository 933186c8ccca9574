// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.ad.utils;

import android.content.Context;

import java.io.File;

// Ad pages cached as files under the app's cache dir, named after their url.
public class Cache {
    private Cache() {
    }

    public static boolean existCache(Context context, String url) {
        return getCacheFile(context, url, null).exists();
    }

    public static File getCacheFile(Context context, String url, String suffix) {
        String name = Integer.toHexString(url.hashCode()) + (suffix == null ? "" : suffix);
        return new File(new File(context.getCacheDir(), "dravivan"), name);
    }
}
