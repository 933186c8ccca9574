/*
 * Binds OrderListBean items into item_order_record rows and shows each order as paid or unpaid.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.OrderListBean;

import java.util.List;

import app.databinding.ItemOrderRecordBinding;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean, BaseDataBindingHolder<ItemOrderRecordBinding>> {

    public OrderAdapter(List<OrderListBean> data) {
        super(R.layout.item_order_record, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOrderRecordBinding> helper, OrderListBean item) {
        ItemOrderRecordBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setOrder(item);
            binding.executePendingBindings();
            // Concatenating with an empty string turns the money value into a String for setText.
            binding.moneyText.setText(item.getMoney() + "");
            // A payStatus of 3 counts as paid: the pay view is hidden and 'Paid' is shown in
            // trafficText colour. Any other value, for example 1, shows the pay view and 'Unpaid'
            // in statusRed. Both branches set visibility, text and colour, so recycled rows are
            // fully restyled.
            if (item.getPayStatus() == 3) {
                binding.payView.setVisibility(View.GONE);
                binding.payView.setSelected(true);
                binding.statusText.setText("Paid");
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.trafficText));
            } else {
                binding.payView.setVisibility(View.VISIBLE);
                binding.payView.setSelected(true);
                binding.statusText.setText("Unpaid");
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.statusRed));
            }

        }
    }
}
