/*
 * Binds each app of the enabled list to a data-bound row. The binding gets the app model and runs
 * its pending bindings at once, then the app icon is loaded into the row's image view. A row
 * without a binding is left as it is.
 */
package com.obneria.amanvpn.ui.mode.adapter;

import image.ImageLoader;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.bean.AppSectionBean;
import com.obneria.castarvpn.R;

import java.util.List;

import app.databinding.ItemSmartBinding;

/**
 * 描述: 已开启列表
 */
public class SmartAdapter extends BaseQuickAdapter<AppSectionBean, BaseDataBindingHolder<ItemSmartBinding>> {

    public SmartAdapter(List<AppSectionBean> mAppList) {
        super(R.layout.item_smart, mAppList);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSmartBinding> helper, AppSectionBean item) {
        ItemSmartBinding itemBinding = helper.getDataBinding();
        if (ObjectUtils.isNotEmpty(itemBinding)) {
            itemBinding.setApp(item.getApp());
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous app.
            itemBinding.executePendingBindings();
            ImageLoader.load(itemBinding.iconImage, item.getApp().getIcon());
        }
    }
}
