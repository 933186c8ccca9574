// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.ad.video;

import com.dravivan.sdk.core.imp.video.VideoAdImp;

import java.util.HashMap;
import java.util.Map;

// One VideoAdImp per placement does the work.
public class RewardedVideoAd {
    private static final Map<String, VideoAdImp> ADS = new HashMap<>();

    private RewardedVideoAd() {
    }

    public static synchronized VideoAdImp getAdImp(String placementId) {
        VideoAdImp imp = ADS.get(placementId);
        if (imp == null) {
            imp = new VideoAdImp(placementId);
            ADS.put(placementId, imp);
        }
        return imp;
    }

    public static void setAdListener(String placementId, RewardedVideoListener listener) {
        getAdImp(placementId).setListener(listener);
    }

    public static void loadAd(String placementId) {
        getAdImp(placementId).loadAd();
    }

    public static void showAd(String placementId) {
        getAdImp(placementId).showAd();
    }
}
