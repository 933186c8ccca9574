// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class SdkUtil {
    // The manifest <meta-data> that carries the app key.
    public static final String META_APP_KEY = "com.dravivan.sdk.APP_KEY";

    private SdkUtil() {
    }

    public static String retrieveAppKeyFromMetadata(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(META_APP_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
