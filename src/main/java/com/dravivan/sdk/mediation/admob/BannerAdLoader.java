/*
 * Connects the SDK's BannerAd to AdMob's mediation banner contract. loadAd builds the BannerAd
 * from the configuration's context and placement, registers this loader as its listener and starts
 * loading. The SDK's ready and failed callbacks then complete the AdMob load callback. Click
 * events go to the banner callback that AdMob returns on success. getView hands AdMob the same
 * BannerAd, so it is null until loadAd has run.
 */
package com.dravivan.sdk.mediation.admob;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.dravivan.sdk.ad.banner.BannerAd;
import com.dravivan.sdk.ad.banner.BannerAdListener;
import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.utils.log.AdLog;

public class BannerAdLoader implements MediationBannerAd, BannerAdListener {

    private final MediationBannerAdConfiguration mediationBannerAdConfiguration;
    private final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback;
    /**
     * Set only when onBannerAdReady reports success; until then, clicks are not forwarded.
     */
    private MediationBannerAdCallback bannerAdCallback;

    /**
     * Created by loadAd; getView returns null before that.
     */
    private BannerAd adView;

    public BannerAdLoader(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        this.mediationBannerAdConfiguration = mediationBannerAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }
    @Override
    public View getView() {
        return adView;
    }


    public void loadAd() {
        Context context = mediationBannerAdConfiguration.getContext();
        Bundle serverParameter = mediationBannerAdConfiguration.getServerParameters();
        // The whole "parameter" string is used as the placement id, not parsed as JSON as
        // AdmobUtils.getParameter does. It is empty when the key is absent.
        String adPlacementId = serverParameter.getString(AdmobUtils.ServerParameterKeys.PARAMETER, "");
        adView = new BannerAd(context, adPlacementId);
        AdLog.getSingleton().LogD("[AdmobAdapter] loadBannerAd, adPlacementId = " + adPlacementId);

        // The listener is registered before loading starts, so the ready and failed results come
        // back to this loader.
        adView.setAdListener(this);
        adView.loadAd();
    }

    @Override
    public void onBannerAdReady(String placementId, View view) {
        AdLog.getSingleton().LogD("[AdmobAdapter] onBannerAdReady, placementId = " + placementId);
        if(mediationAdLoadCallback != null){
            // onSuccess gives the callback used for later events, and an impression is reported at
            // once after AdMob receives the banner.
            bannerAdCallback = mediationAdLoadCallback.onSuccess(this);
            bannerAdCallback.reportAdImpression();
        }
    }

    @Override
    public void onBannerAdFailed(String placementId, Error error) {
        AdLog.getSingleton().LogD("[AdmobAdapter] onBannerAdFailed, placementId = " + placementId + "  error = " + error);
        if(mediationAdLoadCallback != null){
            mediationAdLoadCallback.onFailure(AdmobUtils.createAdError(error));
        }
    }

    @Override
    public void onBannerAdShowFailed(String placementId, Error error) {

    }

    @Override
    public void onBannerAdClicked(String placementId) {
        // One SDK click is reported to AdMob as three events in order: clicked, opened and left
        // application. A click is ignored if loading has not succeeded.
        if(bannerAdCallback != null){
            bannerAdCallback.reportAdClicked();
            bannerAdCallback.onAdOpened();
            bannerAdCallback.onAdLeftApplication();
        }
    }

}
