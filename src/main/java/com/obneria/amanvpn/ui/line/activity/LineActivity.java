/*
 * Shows the full country list for picking a proxy line. A header above it holds a
 * random-recommendation button, shortcuts to the game, video and P2P line screens, and the date of
 * the lines data. Tapping a country row expands or collapses its cities, or returns the country on
 * "country_switch" when AppState.entrySource is set. The star toggles the country as collected and
 * re-sorts the list. Picking a city goes through switchLine, which either asks to switch a live
 * connection or posts the line on "country_line". A card shown when remote line versions are newer
 * triggers an update, and collected ids are saved when the activity is destroyed.
 */
package com.obneria.amanvpn.ui.line.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.DynamicLineBean;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.line.adapter.MoreCountryAdapter;
import com.obneria.amanvpn.ui.member.activity.MemberActivity;
import com.pelrelia.libs.ProxyState;
import com.liaoinstan.springview.widget.SpringView;

import app.databinding.ActivityLineBinding;
import app.support.AnalyticsLogger;
import app.support.AppHelper;
import app.support.CountrySearcher;
import app.support.RandomUtils;
import image.ImageLoader;
import listener.LineSelectListener;
import manager.Analytics;
import manager.AppConfig;
import manager.AppState;
import manager.UserSession;
import manager.VersionConfig;
import app.line.LineViewModel;
import app.ui.loading.SpringHeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineActivity extends BaseActivity<ActivityLineBinding> {

    /**
     * Builds the shown list from the collected ids and the country list in
     * searchCountriesByLocale.
     */
    private CountrySearcher listBuilder;
    private final List<CountryBean> countries = new ArrayList<>();
    private MoreCountryAdapter adapter;
    /**
     * Collected country ids: loaded from AppState at start, edited by the star toggle and written
     * back in onDestroy.
     */
    private final List<String> collectedIds = new ArrayList<>();
    private View emptyView;
    private final LineViewModel viewModel = new LineViewModel();
    private View headerView;
    private TextView updateTimeView;

    /**
     * Called by the adapter when a city row is picked.
     */
    private final LineSelectListener citySelectListener = (country, city) -> switchLine(country, city);

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> onViewClick(v);

    @SuppressLint("NonConstantResourceId")
    private void onViewClick(final View v) {
        // 解决重复点击(防抖动)
        if (!DebouncingUtils.isValid(v, 1000))
            return;
        switch (v.getId()) {
            case R.id.iv_hint:
                finish();
                break;
            case R.id.tv_pay_time_hint:
                SearchLineActivity.start(mActivity);
                break;
            case R.id.to_game:
                openLineType("game_line", "share_game");
                break;
            case R.id.to_video:
                openLineType("video_line", "share_video");
                break;
            case R.id.to_p2p:
                openLineType("P2P_line", "share_p2p");
                break;
            case R.id.relativeRoot:
                MemberActivity.start(this);
                break;
            case R.id.btn_fast:
                // The country id comes from the login info's recommend array, at an index from
                // RandomUtils.randomInt(3), and that country's first city is used. The button is
                // only shown when login info exists (see initHeaderView).
                CountryBean bean = AppHelper.findCountryById(AppConfig.getInstance().getLoginInfo().getRecommend()[RandomUtils.randomInt(3)]);
                CityBean city = bean.getCityList().get(0);
                switchLine(bean, city);
                break;
            case R.id.cardView:
                //更新线路
                VersionConfig.getInstance().update(true);
                binding.cardView.setVisibility(View.GONE);
                break;
        }
    }

    private void switchLine(CountryBean country, CityBean city) {
        // For a city whose id is "smart", the country name is used as the display name.
        String cityName = "smart".equals(city.getCityId()) ? country.getCountry() : city.getCity();
        SpeedLineBean speedBean = new SpeedLineBean(country.getCountry(), cityName, city.getLines(), country.getNationalFlag(), country.getCountryId(), city.getCityId(), "all_line", city.getIsVip());
        // While connected, the switch is left to the dialog and this screen stays open; otherwise
        // the line goes on "country_line" and the screen closes.
        if (AppState.proxyState == ProxyState.CONNECTED) {
            GoCode.showSwitchSpeedDialog(mActivity, speedBean);
            return;
        }
        LiveDataBus.get().with("country_line").postValue(speedBean);
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
        finish();
    }

    private void initEmptyView() {
        // 列表为空时的占位图
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_loading, null, false);
    }

    private void initHeaderView() {

        // Inflated against the RecyclerView for its layout params but not attached. The adapter
        // adds it as a header, which shifts every data row down one layout position.
        headerView = getLayoutInflater().inflate(R.layout.header_line, binding.recyclerView, false);

        // 推荐线路
        TextView recommendView = headerView.findViewById(R.id.btn_fast);
        recommendView.setOnClickListener(clickListener);

        headerView.findViewById(R.id.to_video).setOnClickListener(clickListener);
        headerView.findViewById(R.id.to_game).setOnClickListener(clickListener);
        headerView.findViewById(R.id.to_p2p).setOnClickListener(clickListener);

        // The recommendation button needs login info for its country ids, so it is hidden when
        // there is none.
        recommendView.setVisibility(ObjectUtils.isEmpty(AppConfig.getInstance().getLoginInfo()) ? View.GONE : View.VISIBLE);

        updateTimeView = headerView.findViewById(R.id.tv_update_time);
        // Versions are in seconds; multiplying by 1000L makes the product a long, so large second
        // counts do not overflow int arithmetic.
        updateTimeView.setText(TimeUtils.millis2String(VersionConfig.getInstance().getLinesVersion() * 1000L, "yyyy-MM-dd"));

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LineActivity.class);
        context.startActivity(intent);
    }

    private void observeViewModel() {
        viewModel.dynamicLine.observe(this, this::updateVersionBadge);
    }

    private void loadList() {
        // Search text is empty; the searcher gets the collected ids and the country list together.
        adapter.setList(listBuilder.searchCountriesByLocale(collectedIds, countries, ""));
        if (ObjectUtils.isEmpty(countries)) {
            adapter.setEmptyView(emptyView);
        }
    }

    private void openLineType(String lineType, String share) {
        // The line type is also used as the analytics event name.
        Analytics.getInstance().logEvent(lineType, "", "");
        switch (lineType) {
            case "game_line":
                GameLineActivity.start(mActivity);
                break;
            case "video_line":
                VideoLineActivity.start(mActivity);
                break;
            case "P2P_line":
                P2pLineActivity.start(mActivity);
                break;
            default:
                break;
        }
    }

    private void updateVersionBadge(DynamicLineBean line) {
        // Shows the update card when any of the four remote versions is newer than the stored one.
        // For example, a remote lines version of 5 against a stored 4 shows it even if game, video
        // and P2P match.
        binding.cardView.setVisibility(
                (line.getLines().getVersion() > VersionConfig.getInstance().getLinesVersion()
                        || line.getGame().getVersion() > VersionConfig.getInstance().getGameVersion()
                        || line.getVideo().getVersion() > VersionConfig.getInstance().getVideoVersion()
                        || line.getP2p().getVersion() > VersionConfig.getInstance().getP2pVersion())
                        ? View.VISIBLE : View.GONE
        );
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_line;
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 沉浸式
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleBar);
        binding.titleBinding.titleText.setText(getResources().getString(R.string.choose_line));
        binding.titleBinding.backButton.setOnClickListener(clickListener);
        binding.titleBinding.rightIcon.setVisibility(View.VISIBLE);
        ImageLoader.load(binding.titleBinding.rightIcon, R.drawable.ic_collection);
        binding.titleBinding.rightIcon.setOnClickListener(clickListener);
        binding.cardView.setOnClickListener(clickListener);
        binding.relativeRoot.setOnClickListener(clickListener);
        //检索列表
        listBuilder = new CountrySearcher();
        //读取已收藏的国家
        if (ObjectUtils.isNotEmpty(AppState.getInstance().getCollectedIds())) {
            collectedIds.addAll(AppState.getInstance().getCollectedIds());
        }
        // The membership entry is only shown to logged-in users.
        binding.relativeRoot.setVisibility(
                (!UserSession.getInstance().isLoggedIn())
                        ? View.GONE : View.VISIBLE
        );

        adapter = new MoreCountryAdapter(this, countries);
        adapter.setShowCheck(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // farther_layout is the row body that expands or returns a country, and mLayout is the
        // collect toggle; onItemChildClick handles both.
        adapter.addChildClickViewIds(R.id.farther_layout, R.id.mLayout);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(layoutManager, adapter1, view, position));
        adapter.setSelectListener(citySelectListener);
        // 初始化SpringView
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //更新数据
                VersionConfig.getInstance().reload();
                binding.springView.onFinishFreshAndLoadDelay(200);
                if (ObjectUtils.isNotEmpty(updateTimeView)) {
                    updateTimeView.setText(TimeUtils.millis2String(VersionConfig.getInstance().getLinesVersion() * 1000L, "yyyy-MM-dd"));
                }
            }

            @Override
            public void onLoadmore() {
                //这里不需要用到
            }
        });
        // 自定义Header视图
        binding.springView.setHeader(new SpringHeaderView(this));
        // 加载更新的数据项
        viewModel.loadDynamicLines();
        // 观察数据变化
        observeViewModel();
        // 初始话空视图
        initEmptyView();
        // 初始化头部视图
        initHeaderView();
        //adapter 添加头部视图
        adapter.addHeaderView(headerView);
        // 设置列表数据
        ThreadUtils.runOnUiThread(() -> loadList());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onItemChildClick(LinearLayoutManager manager, BaseQuickAdapter adapter, View view, int position) {
        // 解决重复点击(防抖动)
        if (!DebouncingUtils.isValid(view, 1000))
            return;
        // Falls back to an empty string when the adapter has no item at that position, so the
        // analytics call below still gets a value.
        String country = ObjectUtils.isEmpty(this.adapter.getItem(position)) ? "" : this.adapter.getItem(position).getCountry();
        if (view.getId() == R.id.farther_layout) {
            if (ObjectUtils.isNotEmpty(AppState.entrySource)) {
                // With an entry source set, the row returns the whole country on "country_switch"
                // and closes instead of expanding.
                LiveDataBus.get().with("country_switch").postValue(countries.get(position));
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
                finish();
                return;
            }
            // 更新条目的展开状态
            boolean select = countries.get(position).isSelect();
            countries.get(position).setSelect(!select);

            //是否需要滚动
            int firstItemPosition = manager.findFirstVisibleItemPosition();
            int lastItemPosition = manager.findLastVisibleItemPosition();
            // Scrolls only when expanding a row at or past the second-to-last visible one; the row
            // two below the first visible then snaps to the top. For example, first 3, last 10 and
            // a tap on 9 gives 9 >= 9 and targets row 5, bringing the opened cities into view.
            if (!select && (position >= lastItemPosition - 1)) {
                RecyclerView.SmoothScroller scroller = new TopSnapSmoothScroller(mActivity);
                scroller.setTargetPosition(firstItemPosition + 2);
                manager.startSmoothScroll(scroller);
            }
            // The header takes layout position 0, so the data index maps to layout position + 1.
            this.adapter.notifyItemChanged(position + 1);
        } else if (view.getId() == R.id.mLayout) {
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_country", country, countries.get(position).isCollect() ? "collect_cancel" : "collect_add");
            if (countries.get(position).isCollect()) {
                //取消收藏
                countries.get(position).setCollect(false);
                countries.get(position).setAddTime(0);
                collectedIds.remove(countries.get(position).getCountryId());
            } else {
                //设置收藏
                countries.get(position).setCollect(true);
                // Add time is kept in seconds; removing the country resets it to 0.
                countries.get(position).setAddTime((int) (TimeUtils.getNowMills() / 1000));
                collectedIds.add(countries.get(position).getCountryId());
                binding.recyclerView.smoothScrollToPosition(0);
            }
            // Re-sorts by CountryBean's own ordering after the change, so rows can move and the
            // whole list is redrawn.
            Collections.sort(countries);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Collected ids are saved only here, so changes made while the screen is open reach
        // AppState when it is destroyed.
        AppState.getInstance().saveCollectedIds(collectedIds);
    }

    public void showUpdateTime(long currentTime) {
        // Takes a value in seconds, converted the same way as the header date; updateTimeView
        // stays null until initHeaderView has run.
        updateTimeView.setText(TimeUtils.millis2String(currentTime * 1000L, "yyyy-MM-dd"));
    }

    /**
     * Smooth scroller that lands the target row at the top of the list and moves slower than the
     * default.
     */
    public static class TopSnapSmoothScroller extends LinearSmoothScroller {

        TopSnapSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // -1 is the value of SNAP_TO_START, so horizontal scrolling snaps to the start as
            // well.
            return -1;
        }

        // 滚动速度
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 150 ms per inch instead of the default 25, six times slower. At 480 dpi this is
            // about 0.31 ms per pixel, so 1000 pixels take roughly 310 ms.
            return 150f / displayMetrics.densityDpi;
        }
    }

}
