/*
 * Binds city rows in the search list. Each row shows the city name and line count and nests a
 * SearchLineAdapter with that city's lines. The row whose layout position equals selectedPosition
 * is expanded with an up arrow; MoreCountryAdapter sets that value and refreshes. A line tap,
 * limited to one per 1.5 s, posts a SpeedLineBean under "EVENT_SET_LINE" and logs analytics.
 */
package com.obneria.amanvpn.ui.line.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.CityLineBean;
import com.obneria.amanvpn.bean.SpeedLineBean;

import app.support.AnalyticsLogger;

import app.support.EventBusHelper;

import java.util.List;

import app.databinding.ItemSearchCityBinding;

public class SearchCityAdapter extends BaseQuickAdapter<CityBean,BaseDataBindingHolder<ItemSearchCityBinding>> {


    //当前选中的位置
    private int selectedPosition = -1; // 默认没有选中任何项


    /**
     * Each row inflates item_search_city.
     */
    public SearchCityAdapter(@Nullable List<CityBean> data) {
        super(R.layout.item_search_city, data);
    }

    /**
     * 切换线路
     * @param lineBean
     */
    private void switchLine(CityLineBean lineBean) {
        // Country, line name, flag and type (as text, 1 becomes "1") are copied; the remaining
        // constructor slots get fixed values.
        SpeedLineBean speedLineBean = new SpeedLineBean(lineBean.getCountry(),lineBean.getLine_name(),null,lineBean.getNational_flag(),"","",lineBean.getType()+"",0);
        // 将speedLineBean转换为JSON字符串
        String jsonString = GsonUtils.toJson(speedLineBean);
        System.out.println("组装的线路信息"+jsonString);
        // Line switching happens in whoever listens for "EVENT_SET_LINE"; the printed JSON goes
        // nowhere else.
        EventBusHelper.INSTANCE.postInfo("EVENT_SET_LINE", speedLineBean);
        // Uses the current top activity as the analytics context.
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(),"line_city", "", "switch_line");
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSearchCityBinding> holder, CityBean city) {

        ItemSearchCityBinding binding = holder.getDataBinding();
        if (binding != null){
            binding.setCity(city);

            // 绑定数据到视图
            binding.nameText.setText(city.getCity());
            // E.g. lineNum 4 becomes "4 " plus the localized server word.
            binding.codeText.setText(city.getLineNum()+" "+getContext().getResources().getString(R.string.server));


            // Compared only at bind time; both branches reset visibility and icon so recycled
            // holders show the right state.
            if (selectedPosition == holder.getLayoutPosition()){
                binding.cityList.setVisibility(View.VISIBLE);
                binding.flag.setImageResource(R.mipmap.search_expand_up);
            }else {
                binding.cityList.setVisibility(View.GONE);
                binding.flag.setImageResource(R.mipmap.search_expand_down);
            }


            // 创建一个嵌套的RecyclerView
            LinearLayoutManager nestedLayoutManager = new LinearLayoutManager(getContext());
            nestedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置方向
            // A new layout manager and adapter per bind keep the nested list tied to this city's
            // line_list.
            binding.cityList.setLayoutManager(nestedLayoutManager);

            //创建国家线路列表适配器
            SearchLineAdapter nestedAdapter = new SearchLineAdapter(city.getLine_list());
            binding.cityList.setAdapter(nestedAdapter);

            nestedAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    // Taps on the same view within 1500 ms of an accepted one are dropped.
                    if (DebouncingUtils.isValid(view, 1500)){
                        // The position maps into the same list the nested adapter was built with.
                        switchLine(city.getLine_list().get(position));
                    }
                }
            });

            // Pushes the pending data-binding values into the views now.
            binding.executePendingBindings();
        }
    }


    //获取选中位置
    public int getSelectedPosition() {
        return selectedPosition;
    }

    //设置选中位置
    public void setSelectedPosition(int position) {
        // No refresh here; MoreCountryAdapter calls notifyDataSetChanged after changing it.
        this.selectedPosition = position;
    }

}
