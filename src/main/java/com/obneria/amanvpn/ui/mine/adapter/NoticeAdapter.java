/*
 * Binds each NoticeBean.ListBean to an item_notice_meesage row through data binding alone.
 * NoticeActivity supplies the list, the empty view and the footer.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.NoticeBean;

import java.util.List;

import app.databinding.ItemNoticeMeesageBinding;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.ListBean, BaseDataBindingHolder<ItemNoticeMeesageBinding>> {

    public NoticeAdapter(List<NoticeBean.ListBean> data) {
        super(R.layout.item_notice_meesage, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNoticeMeesageBinding> helper, NoticeBean.ListBean item) {
        ItemNoticeMeesageBinding binding = helper.getDataBinding();
        // When no data binding is attached to the holder, the row is left as it is.
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
