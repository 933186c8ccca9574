// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.ad.utils;

import com.dravivan.sdk.utils.log.DeveloperLog;

// The ad reports are not sent anywhere: they go to the log.
public class AdsUtil {
    private AdsUtil() {
    }

    public static void callRewardAdClickTrumpetReport(String placementId, int adType, int isMute) {
        DeveloperLog.LogD("report trumpet: placement=" + placementId + " type=" + adType + " mute=" + isMute);
    }

    public static void callRewardAdClickReport(String placementId, int adType, String position) {
        DeveloperLog.LogD("report click: placement=" + placementId + " type=" + adType + " position=" + position);
    }

    public static void callRewardAdCloseReport(String placementId, int adType, String from) {
        DeveloperLog.LogD("report close: placement=" + placementId + " type=" + adType + " from=" + from);
    }

    public static void callRewardAdVideoImplReport(String placementId, int adType, long seconds) {
        DeveloperLog.LogD("report video impression: placement=" + placementId + " type=" + adType + " after=" + seconds + "s");
    }
}
