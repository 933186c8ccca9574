package com.obneria.amanvpn.module.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.u_2;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class InstallRefferReceiver extends CampaignTrackingReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        u_2.j("ReferrerDemo",
                intent.getStringExtra("referrer"));
    }
}
