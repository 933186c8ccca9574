package com.obneria.amanvpn.ui.member.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.p_2;
import com.blankj.utilcode.util.u_2;

import target.ImageTarget;

import transition.ImageTransition;

class BannerSizeTarget extends ImageTarget<Drawable> {
    final  MemberActivity activity;
    BannerSizeTarget(MemberActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCleared(Drawable placeholder) {

    }

    @Override
    public void onReady(Drawable resource, ImageTransition<? super Drawable> transition) {
//图标高度/2
        Bitmap bitmap = p_2.a(resource);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.banner.getLayoutParams();
        params.height = h_2.e(bitmap.getHeight() / 2);
        u_2.j(bitmap.getHeight(),bitmap.getWidth(),params.height);
        activity.binding.banner.setLayoutParams(params);
    }
}
