/*
 * Shows each payment model as a row whose logo and first layout take their selected state from the
 * bean, and which holds a horizontal nested list of that model's pay entries. Each bind builds a
 * fresh layout manager and PayListAdapter over the bean's own pay list. The click handler keeps
 * exactly one entry selected by clearing every setSel flag before setting the tapped one.
 */
package com.obneria.amanvpn.ui.member.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.bean.PayListDTO;
import com.obneria.amanvpn.bean.PayModelBean;
import com.obneria.amanvpn.ui.main.adapter.PayListAdapter;

import app.databinding.ItemPayModelBinding;

public class PayModelAdapter extends BaseQuickAdapter<PayModelBean, BaseDataBindingHolder<ItemPayModelBinding>> {
    @Override
    protected void convert(BaseDataBindingHolder<ItemPayModelBinding> holder, PayModelBean bean) {
        ItemPayModelBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPayModel(bean);
            binding.executePendingBindings();
            binding.logo.setSelected(bean.isSelect());
            binding.firstLayout.setSelected(bean.isSelect());

            //设置布局显示的方式
            binding.methodList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Marks the first entry selected on every bind; the pay list must be non-empty,
            // because get(0) throws on an empty list.
            bean.getPayList().get(0).setSel(true);
            PayListAdapter adapter = createPayListAdapter(bean);
            binding.methodList.setAdapter(adapter);
        }
    }

    private static PayListAdapter createPayListAdapter(PayModelBean bean) {
        PayListAdapter adapter = new PayListAdapter(bean.getPayList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
                for (PayListDTO payListDTO : bean.getPayList()) {
                    payListDTO.setSel(false);
                }
                bean.getPayList().get(position).setSel(true);
                // A full refresh is used because the previously selected entry may be at any
                // position; e.g. tapping position 2 of four clears entries 0–3, sets entry 2 and
                // redraws them all.
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    protected PayModelAdapter() {
        super(com.obneria.amanvpn.R.layout.item_pay_model);
    }
}
