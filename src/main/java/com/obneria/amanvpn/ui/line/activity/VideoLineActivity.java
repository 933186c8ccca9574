/*
 * Shows video lines grouped by country and starts a line switch from a chosen city. The list first
 * shows VersionConfig's cached video lines. LineViewModel's "video" result for the current
 * protocol replaces the list only when that cache is empty. A country tap either posts the whole
 * country back when AppState.entrySource is set, selects a country's only city after a VIP check,
 * or expands a country that has several cities. Selection goes through lineSelectListener to
 * connectToLine, which works like the search screen's but tags the bean "video_line".
 */
package com.obneria.amanvpn.ui.line.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.line.adapter.VideoLineAdapter;
import com.obneria.amanvpn.ui.member.activity.MemberActivity;
import com.obneria.amanvpn.ui.mine.activity.AdvertisingActivity;
import com.pelrelia.libs.ProxyState;

import app.support.AnalyticsLogger;

import app.databinding.ActivityVideoLineBinding;

import listener.LineSelectListener;
import app.line.LineViewModel;
import manager.AppConfig;
import manager.AppState;
import manager.UserSession;
import manager.VersionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频线路列表页面
 *
 */
public class VideoLineActivity extends BaseActivity<ActivityVideoLineBinding> {

    // 国家列表
    private List<CountryBean> countries = new ArrayList<>();


    // 视频线路适配器
    private VideoLineAdapter adapter;

    /**
     * Created directly in this activity, so it lasts only as long as this instance; observeLines
     * subscribes to its `countries`.
     */
    private final LineViewModel lineViewModel = new LineViewModel();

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

        // A "smart" city is shown with its country's name.
        String cityName = "smart".equals(city.getCityId()) ? country.getCountry() : city.getCity();

        SpeedLineBean speedLineBean = new SpeedLineBean(country.getCountry(), cityName,
                city.getLines(), country.getNationalFlag(), country.getCountryId(), city.getCityId(), "video_line", city.getIsVip());
        // When connected, a confirmation dialog handles the switch; otherwise the line is posted
        // on "country_line" and the list screens close.
        if (AppState.proxyState == ProxyState.CONNECTED) {
            GoCode.showSwitchSpeedDialog(mActivity, speedLineBean);
        } else {
            LiveDataBus.get().with("country_line").postValue(speedLineBean);
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
            ActivityUtils.finishActivity(LineV2Activity.class);
            finish();
        }
    }


    /**
     * 点击事件处理
     */
    @SuppressLint("NonConstantResourceId")
    private void onViewClick(View view) {
        // 避免快速点击多次跳转多个Activity
        if (!DebouncingUtils.isValid(view, 1000L)) return;

        // Only a view with id iv_hint closes the page, so the title back button given this
        // listener must carry that id for back to work.
        if (view.getId() == R.id.iv_hint) {

            finish();
        }
    }

    /**
     * Launches this screen with a plain intent that has no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VideoLineActivity.class);
        context.startActivity(starter);
    }

    /**
     * 点击
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;


    /**
     * 订阅线路数据
     */
    private void observeLines() {
        // Bound to this activity's lifecycle; each emitted list goes to onLinesChanged.
        lineViewModel.countries.observe(this, this::onLinesChanged);
    }

    private void onLinesChanged(List<CountryBean> countryBeans) {
        // The loaded list is applied only when no cached video lines exist, so a cached list is
        // never replaced. `countries` is refilled along with the adapter because the click handler
        // indexes `countries` by adapter position.
        if (ObjectUtils.isEmpty(VersionConfig.getInstance().getVideoLines())) {
            this.countries.clear();
            this.countries.addAll(countryBeans);
            adapter.setList(countryBeans);
        }
    }

    @Override
    public Resources getResources() {
        // Delegates unchanged to the superclass.
        return super.getResources();
    }

    /**
     * 自定义滑动速度的平滑滚动器
     */
    public static class VideoLineSmoothScroller extends LinearSmoothScroller {
        VideoLineSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // About 0.31 ms per pixel at 480 dpi, so the expand scroll is slow and visible.
            return 150f / displayMetrics.densityDpi;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START: the target row is aligned with the top.
            return -1;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // Same start-edge alignment for horizontal scrolling.
            return -1;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Inflated as this activity's content layout.
        return R.layout.activity_video_line;
    }

    /**
     * The video line request starts here, before observeLines subscribes at the end of this
     * method.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // 设置标题栏间隔
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar);

        // 设置标题
        binding.titleView.titleText.setText(getResources().getString(R.string.video_line));
        // 设置左箭头监听
        binding.titleView.backButton.setOnClickListener(clickListener);

        // 获取视频线路数据
        lineViewModel.loadCountries(AppState.getInstance().getProtocol(), "video");

        // The adapter is built over `countries`, so the cached lines added next appear through it.
        adapter = new VideoLineAdapter(countries);

        // Shows cached video lines at once; with a cache present, onLinesChanged later ignores the
        // loaded result.
        if (ObjectUtils.isNotEmpty(VersionConfig.getInstance().getVideoLines())) {
            countries.addAll(VersionConfig.getInstance().getVideoLines());
            adapter.setList(countries);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvLines.setLayoutManager(layoutManager);

        binding.rvLines.setAdapter(adapter);

        // Rows of a country with several cities report a chosen city through this listener.
        adapter.setSelectListener(lineSelectListener);

        // The layout manager is passed along so a click can read the visible range and scroll.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position)
                -> onCountryItemClick(layoutManager, baseQuickAdapter, view, position));

        // 订阅线路
        ThreadUtils.runOnUiThread(this::observeLines);
    }

    /**
     * 线路点击事件
     *
     * @param layoutManager    线路列表的布局管理器
     * @param baseQuickAdapter 线路适配器
     * @param view             被点击的条目
     * @param position         条目位置
     */
    private void onCountryItemClick(LinearLayoutManager layoutManager,
                                    BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

        // With AppState.entrySource set, a tap returns the whole country on "country_switch" and
        // closes the page, skipping the VIP check.
        if (ObjectUtils.isNotEmpty(AppState.entrySource)) {
            LiveDataBus.get().with("country_switch").postValue(countries.get(position));
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
            finish();
            return;
        }

        // 如果城市列表内仅有一条数据，则直接判断选中
        if (adapter.getItem(position).getCityList().size() == 1) {

            // Blocks the direct pick only when all of these hold. User info and config exist, and
            // the VIP time, in seconds, is before now: vipTime 1000 with now 2000 s counts as
            // expired. Payment is enabled or videoSwitch is "1", the city's isVip is 1, and
            // isWhite is "0".
            if (ObjectUtils.isNotEmpty(UserSession.getInstance().getUserInfo())
                    && ObjectUtils.isNotEmpty(AppConfig.getInstance().getConfig())
                    && UserSession.getInstance().getUserInfo().getVipTime() < (TimeUtils.getNowMills() / 1000L)
                    && (UserSession.getInstance().isPayEnabled() || AppConfig.getInstance().getConfig().getVideoSwitch().equals("1"))
                    && adapter.getItem(position).getCityList().get(0).getIsVip() == 1
                    && AppConfig.getInstance().getLoginInfo().getIsWhite().equals("0")) {
                // The three branches cover every case the outer check allows. Payment alone opens
                // MemberActivity, the video switch alone opens AdvertisingActivity, and both
                // together open the VIP tips dialog. Each returns before any line is selected.
                if (UserSession.getInstance().isPayEnabled() && !AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) {
                    MemberActivity.start(ActivityUtils.getTopActivity());
                    return;
                } else if (!UserSession.getInstance().isPayEnabled() && AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) {
                    AdvertisingActivity.start(ActivityUtils.getTopActivity());
                    return;
                } else if (UserSession.getInstance().isPayEnabled() && AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) {
                    GoCode.goVipTipsDialog((FragmentActivity) ActivityUtils.getTopActivity());
                    return;
                }
            }
            // 选线
            AppState.selectedCityId = adapter.getItem(position).getCityList().get(0).getCityId();
            // Posts the country on "country_switch" first, then onSelect runs connectToLine with
            // its only city.
            LiveDataBus.get().with("country_switch").postValue(adapter.getItem(position));
            lineSelectListener.onSelect(adapter.getItem(position), adapter.getItem(position).getCityList().get(0));

        } else {
            // 切换该国家的展开状态
            boolean isSelect = countries.get(position).isSelect();

            // Countries with more than one city expand or collapse on tap and are not selected
            // directly.
            countries.get(position).setSelect(!isSelect);

            // 开始/结束索引范围
            int startIndex = layoutManager.findFirstVisibleItemPosition();
            int endIndex = layoutManager.findLastVisibleItemPosition();

            // Expanding one of the last two visible rows scrolls the first visible row + 2 to the
            // top. With rows 0–6 visible, tapping row 5 or 6 brings row 2 to the top.
            if (!isSelect && (position >= endIndex - 1)) {
                RecyclerView.SmoothScroller smoothScroller = new VideoLineSmoothScroller(mActivity);

                // 设置滚动的目标位置
                smoothScroller.setTargetPosition(startIndex + 2);
                // 执行滚动
                layoutManager.startSmoothScroll(smoothScroller);
            }
            // Redraws only this row so its expanded state shows.
            adapter.notifyItemChanged(position);
        }


    }
}
