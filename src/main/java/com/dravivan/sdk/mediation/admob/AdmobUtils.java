/*
 * Helpers shared by the AdMob mediation loaders. One turns an SDK Error into an AdMob AdError that
 * keeps the error's code and message under a fixed domain. The other reads one field out of the
 * JSON text held in the server-parameter bundle.
 */
package com.dravivan.sdk.mediation.admob;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.utils.log.DeveloperLog;

import org.json.JSONObject;

public class AdmobUtils {
    public static final String ERROR_DOMAIN = "com.dravivan.sdk.adapter.admob";


    /**
     * Key values for the different admob server parameters.
     *
     */
    public static class ServerParameterKeys {
        public static final String APP_KEY = "app_key";
        public static final String PLACEMENT_ID = "placement_id";
        public static final String PARAMETER = "parameter";

        private ServerParameterKeys() {
        }
    }


    /**
     * Helper method to create an Admob SDK error with a given SDK error.
     */
    public static AdError createAdError(Error adError) {
        return new AdError(
                adError.getCode(),
                adError.getMessage(),
                ERROR_DOMAIN);
    }

    /**
     * Parses the string stored under "parameter" as JSON and returns the value for key. For
     * example, {"app_key":"abc"} with key "app_key" gives "abc", and a missing key gives ""
     * through optString. A null bundle returns null. Any exception, such as text that is not JSON,
     * is logged and also gives null.
     */
    public static String getParameter(Bundle serverParameters, String key) {
        if(serverParameters == null){
            return null;
        }
        try
        {
            String parameter = serverParameters.getString(ServerParameterKeys.PARAMETER);
            JSONObject json = new JSONObject(parameter);
            return json.optString(key);
        }
        catch (Exception e)
        {
            DeveloperLog.LogD("getAppKeyFromConfiguration, Exception = " + e);
        }
        return null;
    }
}
