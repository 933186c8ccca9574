/*
 * Lists trusted network names. The placeholder entry AppConfig.mobileNetwork is shown with the
 * localized mobile network label instead of its raw key.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneria.amanvpn.R;

import java.util.List;

import manager.AppConfig;

/**
 * 信任的 Wi-Fi 列表，点击 action_button 移除
 */
public class TrustWifiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TrustWifiAdapter(List<String> data) {
        super(R.layout.item_trust_wifi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // item.equals is called on each entry, so the list must not contain null.
        helper.setText(R.id.name_tv, item.equals(AppConfig.mobileNetwork)
                ? getContext().getString(R.string.mobile_network) : item);
    }
}
