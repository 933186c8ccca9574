// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), not served here: only the members AmanVPN calls.
package com.facebook;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class FacebookSdk {

    public static Context getApplicationContext() {
        // Returns the app context without the Facebook SDK's initialization check, which throws
        // before init.
        return Utils.getApp();
    }
}
