/*
 * Binds FeedbackBean items into item_feedback_issue rows and styles the text and icon from each
 * item's select flag.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.FeedbackBean;

import java.util.List;

import app.databinding.ItemFeedbackIssueBinding;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackBean, BaseDataBindingHolder<ItemFeedbackIssueBinding>> {

    /**
     * Context used to load the drawable for the selected state.
     */
    private Context context;

    public FeedBackAdapter(List<FeedbackBean> data, Context context) {
        super(R.layout.item_feedback_issue, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFeedbackIssueBinding> helper, FeedbackBean item) {
        ItemFeedbackIssueBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setFeedback(item);
            binding.executePendingBindings();

            // Both branches below set the selected state, the icon and the text colour. A selected
            // item gets get_item_select and a light colour; an unselected one gets
            // get_item_no_select and a grey colour. So a recycled row never keeps the previous
            // item's styling.
            binding.issueText.setSelected(item.isSelect());
            // The selected drawable comes from the constructor's context, while the unselected one
            // comes from the adapter's getContext().
            binding.icon.setImageDrawable(item.isSelect() ? context.getDrawable(R.mipmap.get_item_select) : getContext().getDrawable(R.mipmap.get_item_no_select));
            if (item.isSelect()) {
                binding.issueText.setTextColor(Color.parseColor("#F7F8F8"));
            } else {
                binding.issueText.setTextColor(Color.parseColor("#757F8E"));
            }
        }
    }
}
