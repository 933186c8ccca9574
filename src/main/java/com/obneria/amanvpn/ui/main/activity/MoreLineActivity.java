/*
 * List of countries and their lines, with search, expanding rows, favourites and line selection.
 * collectedIds is loaded from AppState at start, changed when a favourite is toggled, and saved
 * back in onDestroy. Every display refresh goes through refreshList, which passes the favourite
 * ids, the countries list and a keyword to CountrySearcher and puts the result into the adapter. A
 * chosen country or line is posted on LiveDataBus under "country_switch" or "country_line" before
 * the screen finishes. When a proxy is connected, a switch dialog handles the choice instead.
 */
package com.obneria.amanvpn.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.line.adapter.MoreCountryAdapter;
import com.pelrelia.libs.ProxyState;

import app.databinding.ActivityMoreLineBinding;
import app.support.AnalyticsLogger;
import app.support.CountrySearcher;
import app.support.SimpleTextWatcher;
import listener.LineSelectListener;
import manager.AppState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoreLineActivity extends BaseActivity<ActivityMoreLineBinding> {

    /**
     * Source list given to the adapter and the searcher; the click handlers index into it with the
     * adapter position.
     */
    private final List<CountryBean> countries = new ArrayList<>(); // 所有的线路
    private MoreCountryAdapter lineAdapter;
    /**
     * Ids of favourite countries; the changes made here are only saved in onDestroy.
     */
    private final List<String> collectedIds = new ArrayList<>(); // 所有收藏的id
    private CountrySearcher lineFilter;
    /**
     * Inflated once and attached only when countries is empty.
     */
    private View emptyView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_more_line;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTop);
        lineFilter = new CountrySearcher();
        binding.ivBack.setOnClickListener(clickListener);
        binding.layoutSearch.setOnClickListener(clickListener);
        // 拉本地收藏id列表
        if (ObjectUtils.isNotEmpty(AppState.getInstance().getCollectedIds())) {
            collectedIds.addAll(AppState.getInstance().getCollectedIds());
        }
        lineAdapter = new MoreCountryAdapter(this, countries);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(lineAdapter);
        lineAdapter.setShowCheck(true);
        // Both the row and the favourite area report clicks; the handler tells them apart by view
        // id.
        lineAdapter.addChildClickViewIds(R.id.farther_layout, R.id.mLayout);
        lineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!DebouncingUtils.isValid(view, 1000)) return;
            // Falls back to "" when the item is empty; the name is only used for analytics.
            String countryName = ObjectUtils.isEmpty(lineAdapter.getItem(position)) ? "" : lineAdapter.getItem(position).getCountry();
            if (view.getId() == R.id.farther_layout) {
                // 点击切换线路
                if (ObjectUtils.isNotEmpty(AppState.entrySource)) {
                    LiveDataBus.get().with("country_switch").postValue(countries.get(position));
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
                    finish();
                } else {
                    // 展开国家，再次点击合并
                    boolean select = countries.get(position).isSelect();
                    countries.get(position).setSelect(!select);
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // Scrolls only when opening a row near the bottom. For example, with rows
                    // 3..10 visible, tapping 9 or 10 scrolls row 5 (first + 2) to the top,
                    // shifting the list up by two rows.
                    if (!select && position >= lastItemPosition - 1) {
                        // 展开
                        SlowSnapScroller slowSnapScroller = new SlowSnapScroller(mActivity);
                        slowSnapScroller.setTargetPosition(firstItemPosition + 2);
                        linearLayoutManager.startSmoothScroll(slowSnapScroller);
                    }
                    lineAdapter.notifyItemChanged(position);
                }
            } else if (view.getId() == R.id.mLayout) {
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_country", countryName, countries.get(position).isCollect() ? "collect_cancel" : "collect_add");
                if (countries.get(position).isCollect()) {
                    // 取消收藏
                    countries.get(position).setCollect(false);
                    // Removing a favourite resets its add time to 0, and adding one stores the
                    // current time in seconds, cast to int; CountryBean's own ordering is then
                    // applied.
                    countries.get(position).setAddTime(0);
                    collectedIds.remove(countries.get(position).getCountryId());
                } else {
                    countries.get(position).setCollect(true);
                    countries.get(position).setAddTime((int) (TimeUtils.getNowMills() / 1000));
                    collectedIds.add(countries.get(position).getCountryId());
                    // The list scrolls to the top after an add.
                    binding.recyclerView.smoothScrollToPosition(0);
                }
                // Sorting can move any row, so the whole list is redrawn instead of one item.
                Collections.sort(countries);
                lineAdapter.notifyDataSetChanged();
            }
        });
        // 选中的线路
        lineAdapter.setSelectListener(switchListener);
        // 内容监听
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A selected search icon is what lets the layout_search click run a search;
                // clearing the text reloads the full list.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivSearch.setSelected(true);
                } else {
                    // 内容清空时显示全部线路
                    binding.ivSearch.setSelected(false);
                    // refreshAll is declared inside the watcher because a method reference to this
                    // here points at the watcher, not the activity.
                    ThreadUtils.runOnUiThread(this::refreshAll);
                }
            }

            private void refreshAll() {
                refreshList("");
            }
        });
        // 键盘搜索
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search key runs the same search as the search button.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
                return true;
            }
            return false;
        });
        initEmptyView();
        // 回显
        ThreadUtils.runOnUiThread(this::showAllLines);
    }

    private void initEmptyView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
    }

    private void showAllLines() {
        refreshList("");
    }


    public static void launch(Activity a) {
        a.startActivity(new Intent(a, MoreLineActivity.class));
    }

    // line 线路
    private final LineSelectListener switchListener = (countryBean, cityBean) -> {
        // A "smart" city id shows the country name in place of a city name.
        String city = "smart".equals(cityBean.getCityId()) ? countryBean.getCountry() : cityBean.getCity();
        SpeedLineBean connectedLine = new SpeedLineBean(countryBean.getCountry(), city, cityBean.getLines(), countryBean.getNationalFlag(),
                countryBean.getCountryId(), cityBean.getCityId(), "all_line", cityBean.getIsVip()
        );
        // While connected, the dialog handles the switch and the screen stays open; otherwise the
        // line is posted and the screen closes.
        if (AppState.proxyState == ProxyState.CONNECTED) {
            // SwitchSpeedDialog
            GoCode.showSwitchSpeedDialog(mActivity, connectedLine);
        } else {
            LiveDataBus.get().with("country_line").postValue(connectedLine);
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
            finish();
        }
    };


    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_search:// 搜索
                // Searches only when the icon is selected, which means the field is not empty.
                if (binding.ivSearch.isSelected()) {
                    submitSearch();
                }
                break;
            case R.id.imageView:
                finish();
                break;
            default:
                // A click from any other view id throws.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    private void filterLines() {
        // The keyword is trimmed here, while analytics logs the untrimmed text.
        String keyword = binding.etSearch.getText().toString().trim();
        refreshList(keyword);
    }

    private void submitSearch() {
        KeyboardUtils.hideSoftInput(this);
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "search_key", binding.etSearch.getText().toString(), "search_line");
        ThreadUtils.runOnUiThread(this::filterLines);
    }

    /**
     * @param keyword 模糊查询的关键字
     */
    private void refreshList(String keyword) {
        // The empty view depends on the source countries list, not on the filtered result, so a
        // search with no matches does not attach it.
        List<CountryBean> filter = lineFilter.searchCountriesByLocale(collectedIds, countries, keyword);
        lineAdapter.setList(filter);
        if (ObjectUtils.isEmpty(countries))
            lineAdapter.setEmptyView(emptyView);
    }

    public static class SlowSnapScroller extends LinearSmoothScroller {
        SlowSnapScroller(Context c) {
            super(c);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel, 150 per inch. At 480 dpi that is 0.3125 ms per
            // pixel, so 1000 px takes about 312 ms, slower than the library default of 25 ms per
            // inch.
            return 150f / displayMetrics.densityDpi;
        }

        // 竖向滚动对齐到起始位置
        @Override
        protected int getVerticalSnapPreference() {
            // The target row is aligned with the top edge of the list.
            return SNAP_TO_START;
        }

        // 横向滚动对齐到起始位置
        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }


    @Override
    public void onDestroy() {
        // Favourite ids are saved only when the activity is destroyed, so changes made before an
        // earlier exit are not saved.
        super.onDestroy();
        // 完成保存数据操作
        AppState.getInstance().saveCollectedIds(collectedIds);
    }
}
