// Stand-in for Google Analytics' install-referrer receiver (com.google.android.gms:play-services-analytics), not
// served here: only the members AmanVPN calls. There is no Analytics service, so the campaign goes to the log.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("CampaignTrackingReceiver", "campaign " + intent.getStringExtra("referrer"));
    }
}
