package com.obneria.amanvpn.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.bean.ShareBean;

import java.util.List;

import app.databinding.ShareItemBinding;
import image.ImageLoader;

public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseDataBindingHolder<ShareItemBinding>> {
    public ShareAdapter(@Nullable List<ShareBean> data) {
        super(2131558589, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ShareItemBinding> holder, ShareBean item) {
        ShareItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setShare(item);
            binding.executePendingBindings();
            ImageLoader.loadRounded((ImageView) holder.getView(2131362256), item.getRes(), 5);
        }
    }
}
