/*
 * Binds line rows inside a searched city, showing only the line name; taps are handled by the
 * listener SearchCityAdapter attaches.
 */
package com.obneria.amanvpn.ui.line.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CityLineBean;

import java.util.List;

import app.databinding.ItemSearchLineBinding;

public class SearchLineAdapter extends BaseQuickAdapter<CityLineBean,BaseDataBindingHolder<ItemSearchLineBinding>> {


    //当前选中的位置
    private int selectedPosition = -1; // 默认没有选中任何项

    private boolean expanded = false; // 初始时折叠


    /**
     * Each row inflates item_search_line.
     */
    public SearchLineAdapter(@Nullable List<CityLineBean> list) {
        super(R.layout.item_search_line, list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSearchLineBinding> holder, CityLineBean bean) {
        ItemSearchLineBinding cityLineItemBinding = holder.getDataBinding();
        if (null != cityLineItemBinding){
            // The bean goes to the layout and the name is also set directly, then both are applied
            // at once.
            cityLineItemBinding.setBean(bean);
            cityLineItemBinding.textView.setText(bean.getLine_name());
            cityLineItemBinding.executePendingBindings();
        }
    }
}
