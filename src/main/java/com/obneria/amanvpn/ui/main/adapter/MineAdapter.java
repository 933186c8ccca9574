/*
 * Binds each MineBean into an item_mine row through data binding, then applies two changes by
 * hand: the entry whose id is 11 gets the mine_ads_text colour, and the icon is loaded from the
 * bean's resource with ImageLoader.
 */
package com.obneria.amanvpn.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.MineBean;

import java.util.List;

import app.databinding.ItemMineBinding;
import image.ImageLoader;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseDataBindingHolder<ItemMineBinding>> {

    public MineAdapter(@Nullable List<MineBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineBinding> holder, MineBean item) {
        ItemMineBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMineBean(item);
            // Runs the pending binding now, so the row shows this item before the colour and the
            // image are set by hand below.
            binding.executePendingBindings();
            if (item.getId() == 11) {
                binding.nameText.setTextColor(getContext().getResources().getColor(R.color.mine_ads_text));
            }
            ImageLoader.load((ImageView) holder.getView(R.id.imageIcon), item.getRes());
        }
    }

}
