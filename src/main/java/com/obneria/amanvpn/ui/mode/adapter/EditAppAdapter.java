/*
 * Shows a sectioned list of apps: header rows carry a title, and item rows carry a name, an icon
 * and a selection view whose selected state follows the app's checked flag. Taps on the selection
 * view are reported as child clicks. Filtering works on the full list given through setAllData,
 * not on the shown data, so setAllData must be called before the first query. getFilter builds a
 * new list from that full list, and the result replaces the adapter's data.
 */
package com.obneria.amanvpn.ui.mode.adapter;

import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import image.ImageLoader;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneria.amanvpn.bean.AppSectionBean;
import com.obneria.castarvpn.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 描述: 内容加载adapter
 */
public class EditAppAdapter extends BaseSectionQuickAdapter<AppSectionBean, BaseViewHolder> implements Filterable {
    /**
     * Kept apart from the shown data so that each query starts again from the unfiltered set.
     */
    private List<AppSectionBean> allData; // 过滤所用的完整列表

    public EditAppAdapter(int layoutResId, int sectionHeadResId, List<AppSectionBean> data) {
        // The section-head layout goes to the super constructor and the item layout is set right
        // after, so both exist before any row is bound.
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
        addChildClickViewIds(R.id.select_view);
    }

    public void setAllData(List<AppSectionBean> allData) {
        this.allData = allData;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, final AppSectionBean item) {
        helper.setText(R.id.header, item.getHead());
    }

    @Override
    protected void convert(BaseViewHolder holder, AppSectionBean item) {
        if (!(item.isHeader())) {
            // An app with an empty name shows a placeholder text instead.
            holder.setText(R.id.name_tv, ObjectUtils.isEmpty(item.getApp().getName()) ? "暂无" : item.getApp().getName());
            //设置背景
            holder.getView(R.id.select_view).setSelected(item.getApp().isCheck());
            ImageLoader.load((ImageView) holder.getView(R.id.icon_image), item.getApp().getIcon());
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<AppSectionBean> tempList = new LinkedList<>();
                String queryString = charSequence.toString();// 获得查询字符串
                for (AppSectionBean t : allData) {
                    // Header rows always pass the filter, so a query that matches nothing still
                    // leaves the headers in the list.
                    if (t.isHeader()) {
                        tempList.add(t);
                    } else {
                        // Matching is a case-sensitive substring test on the app name; an empty
                        // query keeps every row.
                        if (t.getApp().getName().contains(queryString)) {
                            tempList.add(t);
                        }
                    }
                }
                // A result of at most two rows counts as no match and is emptied; for example, two
                // headers with no apps left give an empty list instead of bare headers.
                if (tempList.size() <= 2) {
                    tempList.clear();
                }
                FilterResults result = new FilterResults();// 创建一个FilterResults对象
                result.values = tempList;// 保存过滤后的数据
                return result;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults result) {
                // Only the shown data is replaced; allData is untouched, so a shorter query later
                // can widen the list again.
                setNewData((List<AppSectionBean>) result.values); // 更新Adapter的数据
                notifyDataSetChanged();
            }
        };
    }
}
