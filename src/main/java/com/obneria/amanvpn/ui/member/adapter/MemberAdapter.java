/*
 * Fills each membership-duration row from a package bean through data binding, then applies what
 * the binding doesn't cover. It sets the row's selected state from the bean and shows the corner
 * badge and the subtitle only when their text is non-empty. It loads the package image only when a
 * URL exists. When the holder has no binding, the row is left untouched.
 */
package com.obneria.amanvpn.ui.member.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.PackageBean;

import java.util.List;

import app.databinding.ItemPackageBinding;
import image.ImageLoader;

/**
 * 会员时长适配器
 */
public class MemberAdapter extends BaseQuickAdapter<PackageBean, BaseDataBindingHolder<ItemPackageBinding>> {
    public MemberAdapter(List<PackageBean> list) {
        super(R.layout.item_package, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPackageBinding> holder, PackageBean bean) {
        ItemPackageBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPackage(bean);
            binding.executePendingBindings();
            binding.contentLayout.setSelected(bean.isSelect());
            binding.itemLayout.setVisibility(bean.getCorner().isEmpty() ? View.GONE : View.VISIBLE);
            binding.sizeText.setVisibility(bean.getSubName().isEmpty() ? View.GONE : View.VISIBLE);
            if (!bean.getImg().isEmpty()) {
                ImageLoader.load(binding.appIcon, bean.getImg());
            }
        }
    }
}
