/*
 * Binds one city's lines, showing each line name. The line whose name equals AppState.speedName is
 * highlighted with a different text color and a visible icon. The count text is always hidden.
 */
package com.obneria.amanvpn.ui.line.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CityLineBean;

import java.util.List;

import app.databinding.ItemSpeedLineBinding;

import manager.AppState;

/**
 * 线路适配器
 */
public class LineAdapter extends BaseQuickAdapter<CityLineBean, BaseDataBindingHolder<ItemSpeedLineBinding>> {


    //当前选中的位置
    private int selectedPosition = -1; // 默认没有选中任何项

    private boolean expanded = false; // 初始时折叠

    /**
     * Each row inflates item_speed_line; CityAdapter builds one of these per city bind.
     */
    public LineAdapter(@Nullable List<CityLineBean> list) {
        super(R.layout.item_speed_line, list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSpeedLineBinding> holder, CityLineBean bean) {
        ItemSpeedLineBinding cityLineItemBinding = holder.getDataBinding();
        if (null != cityLineItemBinding){
            cityLineItemBinding.setCityLine(bean);
            cityLineItemBinding.nameText.setText(bean.getLine_name());

            // speedName is null-checked first so equals is never called on null; matching is by
            // exact, case-sensitive name.
            if (null != AppState.speedName && AppState.speedName.equals(bean.getLine_name())){
                cityLineItemBinding.nameText.setTextColor(Color.parseColor("#51FF5A"));

                // Both branches set color and icon, because recycled holders would otherwise keep
                // the previous row's highlight.
                cityLineItemBinding.iconView.setVisibility(View.VISIBLE);
            }else {
                cityLineItemBinding.nameText.setTextColor(Color.parseColor("#525769"));

                cityLineItemBinding.iconView.setVisibility(View.GONE);
            }
            // This list never shows a count, whatever the layout defaults to.
            cityLineItemBinding.countText.setVisibility(View.GONE);

            // Forces the bound bean into the views before the row is drawn.
            cityLineItemBinding.executePendingBindings();
        }
    }
}
