// Stand-in for the Google Mobile Ads mediation API (com.google.android.gms:play-services-ads), not served here: only the members AmanVPN calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);

    void onVideoStart();

    void onUserEarnedReward(RewardItem rewardItem);

    void onVideoComplete();
}
