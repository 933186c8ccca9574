package app.support;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.j0_2;

public class SimCountryHelper {
    public static String getSimCountry() {
        String simCountry = "";
        TelephonyManager telephonyManager = (TelephonyManager) j0_2.a().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            simCountry = telephonyManager.getSimCountryIso().toUpperCase();

        }
        return simCountry;
    }
}
