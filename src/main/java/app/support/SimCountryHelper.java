/*
 * Reads the SIM's country code through the telephony system service and returns it in upper case.
 */
package app.support;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

public class SimCountryHelper {
    public static String getSimCountry() {
        // This empty string is returned if no telephony service is available.
        String simCountry = "";
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // A lowercase ISO code such as "us" comes back as "US".
            simCountry = telephonyManager.getSimCountryIso().toUpperCase();

        }
        return simCountry;
    }
}
