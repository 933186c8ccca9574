/*
 * Binds each package bean into a guide-page package row through data binding, then sets the parts
 * the layout doesn't drive itself. The row's selected state is read from the bean at bind time.
 * The default-mark icon and the subtitle are shown only when their fields call for them, and the
 * package image is loaded only when a URL is present.
 */
package com.obneria.amanvpn.ui.member.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.PackageBean;

import java.util.List;

import app.databinding.ItemGuidePackageBinding;
import image.ImageLoader;

/**
 * 引导页套餐适配器
 */
public class GuideMemberAdapter extends BaseQuickAdapter<PackageBean, BaseDataBindingHolder<ItemGuidePackageBinding>> {
    public GuideMemberAdapter(List<PackageBean> dataList) {
        super(R.layout.item_guide_package, dataList);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGuidePackageBinding> holder, PackageBean bean) {
        ItemGuidePackageBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(bean);
            binding.executePendingBindings();
            binding.contentLayout.setSelected(bean.isSelect());
            // Only the exact string "1" marks the default package; any other value hides the icon.
            binding.iconView.setVisibility(bean.getDefaults().equals("1") ? View.VISIBLE : View.GONE);
            binding.nameText.setVisibility(bean.getSubName().isEmpty() ? View.GONE : View.VISIBLE);
            if (!bean.getImg().isEmpty()) {
                ImageLoader.load(binding.avatarView, bean.getImg());
            }
        }
    }
}
