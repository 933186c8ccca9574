/*
 * Shows each ShareBean in an item_share cell: data binding fills the fields from the bean, then
 * the icon is loaded from its resource with corners rounded by a radius of 5.
 */
package com.obneria.amanvpn.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.ShareBean;

import java.util.List;

import app.databinding.ItemShareBinding;
import image.ImageLoader;

public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseDataBindingHolder<ItemShareBinding>> {
    public ShareAdapter(@Nullable List<ShareBean> data) {
        super(R.layout.item_share, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemShareBinding> holder, ShareBean item) {
        ItemShareBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setShare(item);
            // Forces the binding now, so the cell is filled before the image request starts.
            binding.executePendingBindings();
            ImageLoader.loadRounded((ImageView) holder.getView(R.id.share_icon), item.getRes(), 5);
        }
    }
}
