// Stand-in for the Google Mobile Ads mediation API (com.google.android.gms:play-services-ads), not served here: only the members AmanVPN calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
