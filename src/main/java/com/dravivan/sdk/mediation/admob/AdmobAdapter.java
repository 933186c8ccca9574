/*
 * Connects Google Mobile Ads mediation to the DravivanAds SDK. initialize starts the SDK once per
 * process, using the app key read from the app's metadata, and reports the outcome to the
 * mediation callback. Banner and rewarded load requests are handed to a new loader object per
 * request. Both version queries report the DravivanAds SDK version.
 */
package com.dravivan.sdk.mediation.admob;

import android.content.Context;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.dravivan.sdk.InitConfiguration;
import com.dravivan.sdk.core.InitCallback;
import com.dravivan.sdk.core.DravivanAds;
import com.dravivan.sdk.utils.SdkUtil;
import com.dravivan.sdk.utils.error.InternalError;
import com.dravivan.sdk.utils.log.AdLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobAdapter extends Adapter {

    /**
     * Static, so it is shared by every adapter instance; the first initialize call sets it to true
     * and it is never reset.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();

    public VersionInfo getSDKVersionInfo() {
        String [] arrays = DravivanAds.getSDKVersion().split("\\.");
        if(arrays.length >= 3){
            return new VersionInfo(Integer.parseInt(arrays[0]), Integer.parseInt(arrays[1]), Integer.parseInt(arrays[2]));
        }
        return new VersionInfo(0, 0, 0);
    }

    /**
     * The adapter version is reported as the SDK version itself.
     */
    public VersionInfo getVersionInfo() {
        return getSDKVersionInfo();
    }


    @Override
    public void initialize(Context context, final InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> mediationConfigurations) {
        AdLog.getSingleton().LogD("[AdmobAdapter] initialize, context = " + context);
        // compareAndSet lets only the first call start the SDK; later calls report success at once
        // without waiting for that first result.
        if(initialized.compareAndSet(false, true)) {
            String appKey = SdkUtil.retrieveAppKeyFromMetadata(context);
            AdLog.getSingleton().LogD("[AdmobAdapter] initialize, appKey = " + appKey);
            // Logging is always turned on here, whatever the host app's settings.
            DravivanAds.init(new InitConfiguration.Builder().appKey(appKey).logEnable(true).build(), new InitCallback() {
                @Override
                public void onError(InternalError ie) {
                    AdLog.getSingleton().LogD("[AdmobAdapter] initialize, result = " + ie);
                    // Only the SDK's error message text is passed on to mediation.
                    initializationCompleteCallback.onInitializationFailed(ie.getErrorMessage());
                }

                @Override
                public void onSuccess() {
                    AdLog.getSingleton().LogD("[AdmobAdapter] initialize, onSuccess");
                    initializationCompleteCallback.onInitializationSucceeded();
                }
            });
        } else {
            initializationCompleteCallback.onInitializationSucceeded();
        }
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // A fresh loader per request owns that request's callback, so concurrent loads share no
        // state in this class.
        new BannerAdLoader(mediationBannerAdConfiguration, mediationAdLoadCallback).loadAd();
    }
    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        new RewardedAdLoader(mediationRewardedAdConfiguration, mediationAdLoadCallback).loadAd();
    }

}
