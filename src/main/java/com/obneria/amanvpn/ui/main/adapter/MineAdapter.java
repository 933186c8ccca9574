package com.obneria.amanvpn.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.bean.MineBean;

import java.util.List;

import app.databinding.ItemMineBinding;
import image.ImageLoader;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseDataBindingHolder<ItemMineBinding>> {

    public MineAdapter(@Nullable List<MineBean> data) {
        super(2131558579, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineBinding> holder, MineBean item) {
        ItemMineBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMineBean(item);
            binding.executePendingBindings();
            if (item.getId() == 11) {
                binding.nameText.setTextColor(getContext().getResources().getColor(2131099832));
            }
            ImageLoader.load((ImageView) holder.getView(2131362249), item.getRes());
        }
    }

}
