/*
 * Banner adapter that shows each BannerBean as an image, with Glide loading the bean's img value
 * into the holder's ImageView.
 */
package com.obneria.amanvpn.ui.member.activity;

import com.bumptech.glide.Glide;
import com.obneria.amanvpn.bean.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

class GuideBannerAdapter extends BannerImageAdapter<BannerBean> {

    GuideBannerAdapter(List<BannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // Glide is scoped to the item view so the load follows that view's lifecycle.
        Glide.with(holder.itemView)
                .load(data.getImg())
                .into(holder.imageView);
    }
}
