/*
 * Renders payment options in item_pay_img rows, setting every view by hand from each PayListDTO:
 * the name label, the card's selected state and a selected or unselected left icon (both taken
 * from isSel), and a right icon loaded from the icon value. The code that owns the list changes
 * the selection and then refreshes the adapter.
 */
package com.obneria.amanvpn.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.PayListDTO;

import java.util.List;

import app.databinding.ItemPayImgBinding;
import image.ImageLoader;

public class PayListAdapter extends BaseQuickAdapter<PayListDTO, BaseDataBindingHolder<ItemPayImgBinding>> {
    public PayListAdapter(@Nullable List<PayListDTO> data) {
        super(R.layout.item_pay_img, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPayImgBinding> holder, PayListDTO item) {
        ItemPayImgBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.labelText.setText(item.getName());
            binding.cardLayout.setSelected(item.isSel());
            if (item.isSel()) {
                binding.leftIcon.setImageResource(R.mipmap.pay_selected
                );
            } else {
                binding.leftIcon.setImageResource(R.mipmap.pay_unselected);
            }
            // An empty icon string skips the image load.
            if (!item.getIcon().isEmpty()) {
                ImageLoader.load(binding.rightIcon,item.getIcon());
            }
        }
    }
}
