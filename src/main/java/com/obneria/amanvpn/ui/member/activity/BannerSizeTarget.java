/*
 * Sizes the member banner from a loaded image: when Glide delivers a drawable, it is turned into a
 * bitmap and the banner's RelativeLayout height in the activity's binding is set from that
 * bitmap's height.
 */
package com.obneria.amanvpn.ui.member.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

class BannerSizeTarget extends CustomTarget<Drawable> {
    final  MemberActivity activity;
    BannerSizeTarget(MemberActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
//图标高度/2
        Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.banner.getLayoutParams();
        // Half the bitmap height, with integer division, is passed through dp2px, so a
        // 301-pixel-high bitmap gives 150, converted from dp to pixels.
        params.height = ConvertUtils.dp2px(bitmap.getHeight() / 2);
        LogUtils.i(bitmap.getHeight(),bitmap.getWidth(),params.height);
        activity.binding.banner.setLayoutParams(params);
    }
}
