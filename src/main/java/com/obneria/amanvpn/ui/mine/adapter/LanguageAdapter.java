/*
 * Fills each row of a language list from the item_language layout and shows the flag image only on
 * rows marked selected, marking English when no app language has been applied and otherwise the
 * row whose code matches the configured current language.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import android.view.View;

import com.blankj.utilcode.util.LanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.LanguageBean;

import java.util.List;

import app.databinding.ItemLanguageBinding;

import manager.AppConfig;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseDataBindingHolder<ItemLanguageBinding>> {

    public LanguageAdapter(List<LanguageBean> data) {
        super(R.layout.item_language, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLanguageBinding> helper, LanguageBean item) {
        ItemLanguageBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setLanguage(item);
            // Pushes the new item into the views at once, so a recycled row does not briefly show
            // the previous item's data.
            binding.executePendingBindings();

            if (!LanguageUtils.isAppliedLanguage()) {
                // Default flow
                if (item.getCode().equals("en")) {
                    item.setSelect(true);
                }
            } else {
                if (AppConfig.getInstance().getCurrentLanguage().getCode().equals(item.getCode())) {
                    item.setSelect(true);
                }
            }
            // Visibility follows the item's select flag, so a flag set before this call also
            // shows; GONE leaves no space for the image.
            binding.flagImage.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        }
    }
}
