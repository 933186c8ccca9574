/*
 * Binds RewardInfoBean items into item_advertising rows, showing how far readNum has progressed
 * toward number.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.RewardInfoBean;

import java.util.List;

import app.databinding.ItemAdvertisingBinding;

public class AdvertisingAdapter extends BaseQuickAdapter<RewardInfoBean, BaseDataBindingHolder<ItemAdvertisingBinding>> {

    public AdvertisingAdapter(List<RewardInfoBean> data) {
        super(R.layout.item_advertising, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAdvertisingBinding> helper, RewardInfoBean item) {
        ItemAdvertisingBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setRewardInfo(item);
            binding.executePendingBindings();
            // The icon is selected once readNum reaches number: 3 of 3 selects it, 2 of 3 does
            // not. The progress bar uses number as its max and readNum as its progress.
            binding.iconView.setSelected(item.getReadNum() >= item.getNumber());
            binding.segmentProgress.setMax(item.getNumber());
            binding.segmentProgress.setProgress(item.getReadNum());
        }
    }
}
