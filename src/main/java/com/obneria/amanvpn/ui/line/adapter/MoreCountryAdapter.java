/*
 * Binds country rows with a flag, a server count, an optional collect checkbox and an expandable
 * city list. When AppState.countryList is empty and the country has cities, a SearchCityAdapter is
 * nested. A city tap goes to selectListener if one is set, and otherwise expands or collapses that
 * city row. Call setShowCheck and setSelectListener before binding.
 */
package com.obneria.amanvpn.ui.line.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CountryBean;

import java.util.List;

import app.databinding.ItemMoreCountryBinding;

import manager.AppState;

import image.ImageLoader;

import listener.LineSelectListener;

public class MoreCountryAdapter extends BaseQuickAdapter<CountryBean,BaseDataBindingHolder<ItemMoreCountryBinding>> {

    /**
     * Read only inside convert; after changing it the adapter must be refreshed for rows to
     * update.
     */
    private boolean showCheck;

    private Activity activity;

    /**
     * The activity is only stored; rows use getContext() for resources.
     */
    public MoreCountryAdapter(Activity activity,@Nullable List<CountryBean> data) {
        super(R.layout.item_more_country, data);
        this.activity = activity;
    }


    /**
     * 设置复选框显示
     * @param showCheck
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    //线路选择监听
    private LineSelectListener selectListener;

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMoreCountryBinding> holder, CountryBean bean) {
        // A null binding skips the row entirely.
        ItemMoreCountryBinding binding = holder.getDataBinding();
        if (binding != null){
            //绑定数据到视图
            binding.setCountry(bean);

            //刷新
            binding.executePendingBindings();

            //设置复选框是否显示
            binding.flagImage.setVisibility(showCheck ? View.VISIBLE : View.GONE);

            //设置是否被收藏过
            binding.flagImage.setSelected(bean.isCollect());

            // Zero or one city uses the one_server text, so 0 and 1 read the same; 5 cities format
            // servers with 5.
            int count = bean.getCityList().size();
            binding.nameText.setText(count <= 1
                    ? getContext().getResources().getString(R.string.one_server)  // 单数
                    : getContext().getResources().getString(R.string.servers, bean.getCityList().size()));

            // The placeholder shows while the flag image loads or if it fails.
            ImageLoader.load(binding.avatarImage,bean.getNationalFlag(),R.mipmap.empty_view);

            //是否展开
            binding.cityList.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);

            // 创建一个嵌套的RecyclerView
            if (ObjectUtils.isEmpty(AppState.countryList)){
                // Nested cities are built only here; with a non-empty AppState.countryList or no
                // cities, no adapter is set in this bind.
                if (bean.getCityList().size() >= 1) {
                    // Created on every bind, so its selectedPosition starts at -1 each time this
                    // country row is rebound.
                    SearchCityAdapter nestedAdapter = new SearchCityAdapter(bean.getCityList());
                    binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.cityList.setAdapter(nestedAdapter);
                    // 点击城市切换展开/收起
                    nestedAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // 页面设置了选线监听时，点击城市即选中该城市
                            if (selectListener != null) {
                                // With a listener set, the tap selects the city and the expand
                                // toggle below is skipped.
                                selectListener.onSelect(bean, bean.getCityList().get(position));
                                return;
                            }
                            // Only one position is stored, so tapping the open city collapses it
                            // (2 then 2 gives -1), and tapping another one moves the expansion (2
                            // then 4 gives 4).
                            if (nestedAdapter.getSelectedPosition() != position) {
                                nestedAdapter.setSelectedPosition(position);
                            } else {
                                nestedAdapter.setSelectedPosition(-1);
                            }
                            // A full refresh is needed because SearchCityAdapter checks
                            // selectedPosition only while binding.
                            nestedAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * Must be set before rows are bound; the click handler reads it at tap time.
     */
    public void setSelectListener(LineSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
