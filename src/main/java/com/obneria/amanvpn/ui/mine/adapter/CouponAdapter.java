/*
 * Binds CouponBean items into item_coupon rows and changes their text styling according to the
 * coupon type string.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CouponBean;

import java.util.List;

import app.databinding.ItemCouponBinding;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseDataBindingHolder<ItemCouponBinding>> {

    public CouponAdapter(List<CouponBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCouponBinding> helper, CouponBean item) {
        ItemCouponBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setCoupon(item);
            binding.executePendingBindings();
            // getType() must be non-null, since equals is called on it. Type "2" selects only the
            // unit text. Type "3" selects the unit, value and description texts and replaces the
            // unit text with "Expired". Other types set no selection state here.
            if (item.getType().equals("2")) {
                binding.unitText.setSelected(true);
            } else if (item.getType().equals("3")) {
                binding.unitText.setSelected(true);
                binding.valueText.setSelected(true);
                binding.descText.setSelected(true);
                binding.unitText.setText("Expired");
            }
        }
    }
}
