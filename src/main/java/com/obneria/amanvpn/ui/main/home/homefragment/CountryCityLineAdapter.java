/*
 * Renders countries as expandable rows, and each country row hosts a nested list of its cities
 * that a CityAdapter fills. Tapping a country flips its isSelect flag and rebinds that row, which
 * shows or hides the nested list and swaps the arrow icon. Tapping a city toggles which city in
 * that nested list is selected. The expanded state lives in the CountryBean itself, so it survives
 * rebinding and view recycling.
 */
package com.obneria.amanvpn.ui.main.home.homefragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.ui.line.adapter.CityAdapter;

import java.util.List;

import app.databinding.ItemCountryCityBinding;

import image.ImageLoader;

/**
 * 首页底部线路列表：国家 → 城市 → 线路，点击线路由 CityAdapter 发送 EVENT_SET_LINE
 */
public class CountryCityLineAdapter extends BaseQuickAdapter<CountryBean, BaseDataBindingHolder<ItemCountryCityBinding>> {

    public CountryCityLineAdapter(@Nullable List<CountryBean> data) {
        super(R.layout.item_country_city, data);
        // 点击国家展开/收起城市
        setOnItemClickListener((adapter, view, position) -> {
            CountryBean bean = getItem(position);
            bean.setSelect(!bean.isSelect());
            // Listener positions do not count header views, but notifyItemChanged uses adapter
            // positions that include headers, so the header count is added back.
            notifyItemChanged(position + getHeaderLayoutCount());
        });
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCountryCityBinding> holder, CountryBean bean) {
        ItemCountryCityBinding binding = holder.getDataBinding();
        if (binding != null) {
            // 国家名（nameText 视图）与服务器数量
            binding.nameText.setText(bean.getCountry());
            int count = bean.getCityList().size();
            // A count of 0 or 1 shows the singular string; 3 cities format the plural string with
            // 3.
            binding.statusText.setText(count <= 1
                    ? getContext().getResources().getString(R.string.one_server)
                    : getContext().getResources().getString(R.string.servers, count));
            ImageLoader.load(binding.profileImage, bean.getNationalFlag(), R.mipmap.empty_view);
            binding.avatar.setImageResource(bean.isSelect() ? R.mipmap.expand_up : R.mipmap.expand_down);

            // 是否展开
            binding.list.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);

            // 城市列表，点击城市展开/收起其线路
            CityAdapter cityAdapter = new CityAdapter(bean.getCityList());
            // A new CityAdapter and layout manager are built on every bind, so any city selection
            // held by the previous CityAdapter is lost when the row is rebound.
            binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.list.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping the selected city again clears the selection with -1; tapping a
                // different city selects that one.
                cityAdapter.setSelectedPosition(cityAdapter.getSelectedPosition() != position ? position : -1);
                cityAdapter.notifyDataSetChanged();
            });

            // Applies pending binding changes at once, so the row shows its new content within
            // this bind pass.
            binding.executePendingBindings();
        }
    }
}
