/*
 * Connects the SDK's RewardedVideoAd, addressed by placement id through static calls, to AdMob's
 * mediation rewarded contract. loadAd reads the placement id from the server parameters, registers
 * this loader for that placement and starts loading. On load success, AdMob returns a rewarded
 * callback that is kept. Later SDK events for show, start, reward, completion, click and close are
 * forwarded to that callback. showAd reuses the stored placement id, so loadAd must run first.
 */
package com.dravivan.sdk.mediation.admob;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.ad.video.RewardedVideoAd;
import com.dravivan.sdk.ad.video.RewardedVideoListener;
import com.dravivan.sdk.utils.log.AdLog;

public class RewardedAdLoader implements MediationRewardedAd, RewardedVideoListener {

    private final MediationRewardedAdConfiguration mediationRewardedAdConfiguration;
    private final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback;
    /**
     * Null until onRewardedVideoAdLoadSuccess; every playback event before that is dropped.
     */
    private MediationRewardedAdCallback rewardedAdCallback;
    /**
     * Set by loadAd and read by showAd; it stays null if showAd is called first.
     */
    private String adPlacementId;

    public RewardedAdLoader(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        this.mediationRewardedAdConfiguration = mediationRewardedAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    public void loadAd() {
        Bundle serverParameter = mediationRewardedAdConfiguration.getServerParameters();
        // The whole "parameter" string is the placement id, with "" when the key is absent.
        adPlacementId = serverParameter.getString(AdmobUtils.ServerParameterKeys.PARAMETER, "");

        AdLog.getSingleton().LogD("[AdmobAdapter] loadReward, adPlacementId = " + adPlacementId);

        // The listener is keyed by placement id and registered before loading starts.
        RewardedVideoAd.setAdListener(adPlacementId, this);
        RewardedVideoAd.loadAd(adPlacementId);
    }

    @Override
    public void onRewardedVideoAdLoadSuccess(String placementId) {
        if(mediationAdLoadCallback != null){
            rewardedAdCallback = mediationAdLoadCallback.onSuccess(this);
        }
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String placementId, Error error) {
        if(mediationAdLoadCallback != null){
            // The SDK error's code and message are kept, tagged with the adapter's error domain.
            mediationAdLoadCallback.onFailure(AdmobUtils.createAdError(error));
        }
    }

    @Override
    public void onRewardedVideoAdShowed(String placementId) {
        if(rewardedAdCallback != null){
            rewardedAdCallback.onAdOpened();
            // AdMob is told the ad opened, and then an impression is reported, for each show
            // event.
            rewardedAdCallback.reportAdImpression();
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(String placementId, Error error) {
        if(rewardedAdCallback != null){
            rewardedAdCallback.onAdFailedToShow(AdmobUtils.createAdError(error));
        }
    }

    @Override
    public void onRewardedVideoAdStarted(String placementId) {
        if(rewardedAdCallback != null){
            rewardedAdCallback.onVideoStart();
        }
    }

    @Override
    public void onRewardedVideoAdRewarded(String placementId) {
        if(rewardedAdCallback != null){
            // The SDK event carries no reward amount or type, so AdMob's default reward item is
            // passed.
            rewardedAdCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
        }
    }

    @Override
    public void onRewardedVideoAdCompleted(String placementId) {
        if(rewardedAdCallback != null){
            rewardedAdCallback.onVideoComplete();
        }
    }

    @Override
    public void onRewardedVideoAdClicked(String placementId) {
        if(rewardedAdCallback != null){
            rewardedAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onRewardedVideoAdClosed(String placementId) {
        if(rewardedAdCallback != null){
            rewardedAdCallback.onAdClosed();
        }
    }

    @Override
    public void showAd(Context context) {
        AdLog.getSingleton().LogD("[AdmobAdapter] showAd, adPlacementId = " + adPlacementId);
        // This loader is set again as the placement's listener just before showing, so the
        // show-time events below are routed to it.
        RewardedVideoAd.setAdListener(adPlacementId, this);
        RewardedVideoAd.showAd(adPlacementId);
    }
}
