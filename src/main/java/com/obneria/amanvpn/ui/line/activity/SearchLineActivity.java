/*
 * Lets the user type a query and shows matching countries and cities in two lists, then starts a
 * line switch from a chosen entry. Each text change and the search button lead to
 * updateSearchResults. It fills the country adapter through CountrySearcher and refills the shared
 * `cities` list from every country in VersionConfig. Choosing a line goes through
 * lineSelectListener to connectToLine. That either opens the switch dialog while connected, or
 * posts a SpeedLineBean and closes the screens. initView must create the filter and both adapters
 * before the text watcher is added, because the watcher calls updateSearchResults, which uses all
 * three.
 */
package com.obneria.amanvpn.ui.line.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.EventInfo;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.line.adapter.MoreCountryAdapter;
import com.obneria.amanvpn.ui.line.adapter.SearchCityAdapter;
import com.pelrelia.libs.ProxyState;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.support.AnalyticsLogger;
import app.support.CountrySearcher;
import app.support.SimpleTextWatcher;

import app.databinding.ActivitySearchLineBinding;

import listener.LineSelectListener;
import manager.AppState;
import manager.VersionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索线路
 */
public class SearchLineActivity extends BaseActivity<ActivitySearchLineBinding> {

    // 国家列表
    private final List<CountryBean> countries = new ArrayList<>();

    // 搜索到的城市列表
    private List<CityBean> cities = new ArrayList<>();

    /**
     * Shows country matches; each search replaces its whole data set through setList.
     */
    private MoreCountryAdapter countryAdapter;

    /**
     * Backed by the same `cities` list object; updateSearchResults edits that list in place, so
     * reassigning `cities` after initView would cut it off from this adapter.
     */
    private SearchCityAdapter cityAdapter;

    /**
     * 用于搜索过滤
     */
    private CountrySearcher searchFilter;

    /**
     * 选线回调
     */
    private final LineSelectListener lineSelectListener = this::connectToLine;

    /**
     * 选线监听
     *
     * @param country the country
     * @param city    the city
     */
    private void connectToLine(CountryBean country, CityBean city) {

        // A city whose id is "smart" takes the country name as its display name, so the smart
        // entry of a country shows that country's name and not a city name.
        String cityName = "smart".equals(city.getCityId()) ? country.getCountry() : city.getCity();

        // The bean carries the source label "search_line", which marks the switch as started from
        // this screen.
        SpeedLineBean speedLineBean = new SpeedLineBean(country.getCountry(), cityName,
                city.getLines(), country.getNationalFlag(), country.getCountryId(), city.getCityId(), "search_line", city.getIsVip());
        // While connected, the switch goes through a confirmation dialog and this page stays open;
        // otherwise the line is posted on "country_line" and the page closes.
        if (AppState.proxyState == ProxyState.CONNECTED) {
            GoCode.showSwitchSpeedDialog(mActivity, speedLineBean);
        } else {
            LiveDataBus.get().with("country_line").postValue(speedLineBean);
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
            // Finishes any open LineV2Activity as well as this page, so the user returns past the
            // line list.
            ActivityUtils.finishActivity(LineV2Activity.class);
            finish();
        }
    }

    /**
     * Set by initHeaderView from fragment_line_search.
     */
    private View inflatedView;

    /**
     * 点击事件处理
     */
    @SuppressLint("NonConstantResourceId")
    private void onViewClick(View view) {
        // 避免快速点击多次跳转多个Activity
        if (!DebouncingUtils.isValid(view, 1000L)) return;

        // The back arrow closes the page; tv_cancel submits the current text as a search.
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_cancel:
                submitSearch();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索结果
     *
     * 获取输入框里面的文字进行搜索
     */
    private void searchByInput() {
        // Trimmed, so " lon " searches as "lon"; input made only of spaces becomes "".
        updateSearchResults(binding.etSearch.getText().toString().trim());
    }

    /**
     * 提交
     *
     * 先收起键盘，搜索结果
     */
    private void submitSearch() {

        // Hides the keyboard before results are shown, so the lists are not covered.
        KeyboardUtils.hideSoftInput(this);

        // 输入文字搜索埋点
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "search_key", binding.etSearch.getText().toString(), "search_line");

        // Called from a click, which already runs on the main thread, so the search runs straight
        // away.
        ThreadUtils.runOnUiThread(this::searchByInput);
    }

    private void initHeaderView() {

        // Inflated with no parent and not attached, so the view is not placed in any hierarchy
        // here.
        inflatedView = LayoutInflater.from(this).inflate(R.layout.fragment_line_search, null, false);

    }

    /**
     * Delegates unchanged to the superclass.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * 自定义滑动速度的平滑滚动器
     */
    public static class SearchLineSmoothScroller extends LinearSmoothScroller {
        SearchLineSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel. At 480 dpi this gives 150/480 ≈ 0.31 ms, so a 1000 px scroll
            // takes about 313 ms, six times slower than the default 25/densityDpi.
            return 150f / displayMetrics.densityDpi;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // -1 is SNAP_TO_START: the target item ends aligned with the top edge of the list.
            return -1;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // Same start-edge alignment for horizontal scrolling.
            return -1;
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchLineActivity.class);
        context.startActivity(starter);
    }

    /**
     * 更新搜索结果
     *
     * 按国家、城市名搜索。若国家、城市都搜不到结果，提示无搜索结果
     *
     * @param query 搜索关键字
     */
    private void updateSearchResults(String query) {

        // Country matches come from CountrySearcher over `countries`, with null as its first
        // argument.
        countryAdapter.setList(searchFilter.searchAllCountries(null, countries, query));

        // Cities are searched across all countries in VersionConfig and not only the matched ones,
        // so a city can appear even when its country does not match.
        List<CountryBean> allCountries = VersionConfig.getInstance().getCountries();

        // Cleared in place and not replaced, so cityAdapter keeps seeing this list.
        cities.clear();
        for (int i = 0; i < allCountries.size(); i++) {
            CountryBean countryBean = allCountries.get(i);
            for (int j = 0; j < countryBean.getCityList().size(); j++) {
                CityBean cityBean = countryBean.getCityList().get(j);
                System.out.println("城市：" + cityBean.getCity());
                // Case-insensitive substring match, for example "ON" matches "London". An empty
                // query matches every city, so submitting blank input lists them all.
                if (cityBean.getCity().toLowerCase().contains(query.toLowerCase())) {
                    System.out.println("城市：添加");
                    cities.add(cityBean);
                } else {
                    System.out.println("城市：不包含");
                }
            }

        }
        // A full refresh is needed because the list was cleared and refilled in place.
        cityAdapter.notifyDataSetChanged();

        // The empty placeholder shows only when both countries and cities have no results;
        // otherwise the results layout shows.
        if (cities.size() == 0 && countryAdapter.getData().size() == 0) {
            // 国家、城市都搜不到结果，提示无搜索结果
            binding.layoutResult.setVisibility(View.GONE);
            binding.includeEmpty.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.layoutResult.setVisibility(View.VISIBLE);
            binding.includeEmpty.layoutEmpty.setVisibility(View.GONE);

            // Each section's title and list are hidden on their own, so only the section that has
            // hits is shown.
            if (countryAdapter.getData().size() == 0) {
                binding.tvCountryTitle.setVisibility(View.GONE);
                binding.rvCountry.setVisibility(View.GONE);
            } else {
                binding.tvCountryTitle.setVisibility(View.VISIBLE);
                binding.rvCountry.setVisibility(View.VISIBLE);
            }

            if (cities.size() == 0) {
                binding.tvCityTitle.setVisibility(View.GONE);
                binding.rvCity.setVisibility(View.GONE);

            } else {
                binding.tvCityTitle.setVisibility(View.VISIBLE);
                binding.rvCity.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 线路切换，关闭当前页面
     */
    private void observeLineEvents() {

        // Tied to this activity's lifecycle. Any EventInfo whose code is "EVENT_SET_LINE" closes
        // the page, however the line was set.
        LiveEventBus.get(EventInfo.class).observe(this, new Observer<EventInfo>() {
            @Override
            public void onChanged(EventInfo value) {
                if (value.getCode().equals("EVENT_SET_LINE")) {
                    finish();
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_line;
    }

    /**
     * Order matters: the filter and adapters must exist before the text watcher at the end can
     * call updateSearchResults.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // 设置标题栏间隔
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTop);

        // Registered first, so an "EVENT_SET_LINE" event posted while the page is open closes it.
        observeLineEvents();

        // 创建搜索过滤器
        searchFilter = new CountrySearcher();

        // 设置返回、搜索按钮的点击事件
        binding.ivSearchBack.setOnClickListener(clickListener);
        binding.tvCancel.setOnClickListener(clickListener);

        // 使用 countryAdapter初始化适配器
        countryAdapter = new MoreCountryAdapter(this, countries);

        countryAdapter.setShowCheck(false);

        LinearLayoutManager countryLayoutManager = new LinearLayoutManager(mActivity);

        countryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvCountry.setLayoutManager(countryLayoutManager);

        // 设置适配器
        binding.rvCountry.setAdapter(countryAdapter);


        // 监听国家条目的点击事件
        countryAdapter.setOnItemClickListener(((baseQuickAdapter, view, position) ->
        onCountryItemClick(countryLayoutManager, baseQuickAdapter, view, position)));

        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(mActivity);

        cityLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Shares the `cities` list, which later searches fill in place.
        cityAdapter = new SearchCityAdapter(cities);

        binding.rvCity.setAdapter(cityAdapter);
        // Both city and country lists use a vertical LinearLayoutManager.
        binding.rvCity.setLayoutManager(cityLayoutManager);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Tapping the selected row clears the selection with -1; tapping another row moves
                // the selection. The full refresh redraws both the old row and the new one.
                if (cityAdapter.getSelectedPosition() != position) {
                    cityAdapter.setSelectedPosition(position);
                } else {
                    cityAdapter.setSelectedPosition(-1);
                }

                cityAdapter.notifyDataSetChanged();

            }
        });

        // 添加国家选线监听
        countryAdapter.setSelectListener(lineSelectListener);


        // 为搜索输入框添加 TextChangedListener
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Cleared text hides both the results and the empty placeholder. Text of only
                // spaces is not empty here, so it searches with "" and lists every city.
                if (binding.etSearch.getText().toString().isEmpty()) {

                    binding.includeEmpty.layoutEmpty.setVisibility(View.GONE);
                    binding.layoutResult.setVisibility(View.GONE);

                } else {
                    updateSearchResults(binding.etSearch.getText().toString().trim());
                }


            }
        });
        // 输入框获取焦点
        binding.etSearch.requestFocus();

        // Runs after everything else has been set up.
        initHeaderView();
    }


    /**
     * 点击
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    /**
     * 线路点击事件
     *
     * @param manager          国家列表的布局管理器
     * @param baseQuickAdapter 国家适配器
     * @param view             被点击的条目
     * @param position         条目位置
     */
    private void onCountryItemClick(LinearLayoutManager manager,
                                    BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // 避免快速点击多次跳转多个Activity
        if (!DebouncingUtils.isValid(view, 1000L)) return;

        // A non-empty AppState.entrySource makes a tap pick the whole country: it is posted on
        // "country_switch" and the page closes without expanding the row.
        if (ObjectUtils.isNotEmpty(AppState.entrySource)) {
            LiveDataBus.get().with("country_switch").postValue(countries.get(position));
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
            finish();
            return;
        }

        // 切换该国家的展开状态
        boolean isSelect = countries.get(position).isSelect();

        // Toggles the row's expanded state, which the adapter reads when the row is redrawn.
        countries.get(position).setSelect(!isSelect);

        // 开始/结束索引范围
        int startIndex = manager.findFirstVisibleItemPosition();
        int endIndex = manager.findLastVisibleItemPosition();

        // Scrolls only when a row expands and it is one of the last two visible rows. For example,
        // with rows 3–10 visible, tapping row 9 or 10 scrolls so that row 5 (start + 2) snaps to
        // the top, which makes room for the expanded cities.
        if (!isSelect && (position >= endIndex - 1)) {
            RecyclerView.SmoothScroller smoothScroller = new SearchLineSmoothScroller(mActivity);

            // 设置滚动的目标位置
            smoothScroller.setTargetPosition(startIndex + 2);
            // 执行滚动
            manager.startSmoothScroll(smoothScroller);
        }

        // Redraws only the toggled row.
        countryAdapter.notifyItemChanged(position);
    }
}
