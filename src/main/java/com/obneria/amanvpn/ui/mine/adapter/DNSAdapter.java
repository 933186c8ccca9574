/*
 * Shows each custom DNS server string as the text of one row. The adapter binds only that text and
 * holds no click handling itself.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneria.amanvpn.R;

import java.util.List;

/**
 * 自定义 DNS 列表，点击 deleteIcon 删除
 */
public class DNSAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DNSAdapter(List<String> data) {
        super(R.layout.item_dns, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name_tv, item);
    }
}
