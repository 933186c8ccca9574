/*
 * Passes the install referrer broadcast on to the Google Analytics campaign receiver, then logs
 * the intent's "referrer" extra.
 */
package com.obneria.amanvpn.module.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class InstallRefferReceiver extends CampaignTrackingReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Logs null when the intent has no referrer extra.
        LogUtils.i("ReferrerDemo",
                intent.getStringExtra("referrer"));
    }
}
