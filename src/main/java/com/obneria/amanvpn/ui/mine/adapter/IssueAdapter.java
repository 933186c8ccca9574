/*
 * Two-level FAQ list built on the library's node adapter: FirstBean nodes are titles, and every
 * other node is treated as answer content. getItemType maps each node to view type 0 or 1, and
 * each provider claims one of those types with its own layout, so the numbers must stay in step.
 * Tapping a title asks the adapter to expand or collapse that node's children.
 */
package com.obneria.amanvpn.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.FirstBean;
import com.obneria.amanvpn.bean.SecondNode;

import java.util.List;

import app.databinding.ItemIssueHlpeBinding;

/**
 * 常见问题：标题 (FirstBean) 点击展开/收起答案 (SecondNode)
 */
public class IssueAdapter extends BaseNodeAdapter {

    public IssueAdapter() {
        // Starts with no data; the nodes are supplied later through the adapter's data setters.
        super(null);
        addNodeProvider(new TitleProvider());
        addNodeProvider(new ContentProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any node that is not a FirstBean falls to type 1, and ContentProvider then casts it to
        // SecondNode.
        return data.get(position) instanceof FirstBean ? 0 : 1;
    }

    static class TitleProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_issue_hlpe;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            // DataBindingUtil.bind returns the binding already attached to a view, or creates one,
            // so recycled views reuse their binding.
            ItemIssueHlpeBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                binding.executePendingBindings();
                FirstBean bean = (FirstBean) item;
                binding.titleText.setText(bean.getTitle());
                // The icon's selected state mirrors the expansion flag, so the drawable can change
                // with it.
                binding.iconImage.setSelected(bean.isExpanded());
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            // The position is the clicked title's; the library inserts or removes that title's
            // child nodes below it.
            getAdapter().expandOrCollapse(position);
        }
    }

    static class ContentProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_issue_hlpe_content;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            // The answer text comes from SecondNode's getTitle.
            helper.setText(R.id.content_text, ((SecondNode) item).getTitle());
        }
    }
}
