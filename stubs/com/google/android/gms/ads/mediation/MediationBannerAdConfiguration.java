// Stand-in for the Google Mobile Ads mediation API (com.google.android.gms:play-services-ads), not served here: only the members AmanVPN calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    public MediationBannerAdConfiguration(Context context, Bundle serverParameters) {
        super(context, serverParameters);
    }
}
