/*
 * Shows the country list for choosing a proxy line, with a header of shortcut cards,
 * pull-to-refresh and favourites. Countries appear first from the cached VersionConfig list, then
 * from LineViewModel's LiveData, which updateList turns into adapter rows through CountrySearcher
 * using collectedIds. A row tap either hands the country back over LiveDataBus, sends expired
 * users to the member, advert or tips screen for VIP-only cities, expands a multi-city row, or
 * calls switchLine. switchLine posts a SpeedLineBean on "country_line" and closes the page, or
 * shows a dialog while the proxy is connected. Favourite ids are read from AppState in initView
 * and written back in onDestroy.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import image.ImageLoader;

import listener.LineSelectListener;

import com.blankj.utilcode.util.ToastUtils;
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
import com.obneria.amanvpn.ui.line.adapter.MoreCountryAdapter;
import com.obneria.amanvpn.ui.member.activity.MemberActivity;
import com.obneria.amanvpn.ui.mine.activity.AdvertisingActivity;
import com.pelrelia.libs.ProxyState;
import com.liaoinstan.springview.widget.SpringView;

import app.support.AnalyticsLogger;
import app.support.AppHelper;
import app.support.CountrySearcher;
import app.support.RandomUtils;

import app.ui.loading.SpringHeaderView;

import app.line.LineViewModel;

import app.databinding.ActivityLineBinding;

import manager.Analytics;
import manager.AppConfig;
import manager.AppState;
import manager.UserSession;
import manager.VersionConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc 线路浏览页面
 */
public class LineV2Activity extends BaseActivity<ActivityLineBinding> {
    /**
     * Backing list for the adapter, also indexed by click position and sorted on favourite
     * changes; it is filled only from VersionConfig's cached countries, never from the observed
     * LiveData list.
     */
    private final List<CountryBean> countries = new ArrayList<>();
    /**
     * Ids of countries the user marked as favourite; copied from AppState in initView, changed by
     * the favourite toggle and saved back in onDestroy.
     */
    private final List<String> collectedIds = new ArrayList<>();
    private final LineViewModel lineViewModel = new LineViewModel();
    private CountrySearcher countryHelper;
    private MoreCountryAdapter adapter;
    private View emptyView;
    private View headerView;
    private TextView dateText;
    /**
     * Given to the adapter so a city it reports as selected goes straight to switchLine with its
     * country.
     */
    private final LineSelectListener onCitySelected = this::switchLine;
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;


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
        System.out.println("切换：线路选择");
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleBar);
        binding.titleBinding.titleText.setText(getResources().getString(R.string.line));
        binding.titleBinding.backButton.setOnClickListener(clickListener);

        binding.titleBinding.rightIcon.setVisibility(View.VISIBLE);
        ImageLoader.load(binding.titleBinding.rightIcon, R.mipmap.global_icon);
        binding.titleBinding.rightIcon.setOnClickListener(clickListener);
        binding.cardView.setOnClickListener(clickListener);
        binding.relativeRoot.setOnClickListener(clickListener);

        // The last argument is true only when no cached country list exists; the pull-to-refresh
        // handler passes true every time.
        lineViewModel.loadCountriesWithFlag(AppState.getInstance().getProtocol(), "", VersionConfig.getInstance().getCountries().isEmpty());
        countryHelper = new CountrySearcher();
        // Ids are added to this page's own list, so toggles here change AppState only when
        // onDestroy saves them.
        if (ObjectUtils.isNotEmpty(AppState.getInstance().getCollectedIds())) {
            collectedIds.addAll(AppState.getInstance().getCollectedIds());
        }
        // The membership entry is shown only when payment is enabled.
        binding.relativeRoot.setVisibility(UserSession.getInstance().isPayEnabled() ? View.VISIBLE : View.GONE);
        adapter = new MoreCountryAdapter(this, countries);
        // Cached countries are shown at once so the list is not blank while the view model loads.
        if (!VersionConfig.getInstance().getCountries().isEmpty()) {
            countries.addAll(VersionConfig.getInstance().getCountries());
            adapter.setList(countryHelper.searchAllCountries(collectedIds, countries, ""));
        }
        adapter.setShowCheck(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // Only these child views reach onItemChildClick: farther_layout for the row body, mLayout
        // for the favourite toggle.
        adapter.addChildClickViewIds(R.id.farther_layout, R.id.mLayout);
        adapter.setOnItemChildClickListener((quickAdapter, v, position) -> onItemChildClick(manager, quickAdapter, v, position));
        adapter.setSelectListener(onCitySelected);
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                lineViewModel.loadCountriesWithFlag(AppState.getInstance().getProtocol(), "", true);
                // The header closes after 200 ms without waiting for the reload to finish.
                binding.springView.onFinishFreshAndLoadDelay(200);
                if (ObjectUtils.isNotEmpty(dateText)) {
                    // dateText stays null until initHeader runs; the update time is in seconds, so
                    // it is scaled to milliseconds before formatting.
                    dateText.setText(TimeUtils.millis2String(VersionConfig.getInstance().getUpdateTime() * 1000L, "yyyy-MM-dd"));
                }
            }

            @Override
            public void onLoadmore() {
            }
        });
        binding.springView.setHeader(new SpringHeaderView(this));

        initEmptyView();
        initHeader();
        // The header sits above the country rows, so a row's adapter position is its data position
        // plus one.
        adapter.addHeaderView(headerView);
        // Registered last, after the adapter, header and empty view exist, so updateList never
        // finds them null.
        ThreadUtils.runOnUiThread(this::observeData);
    }

    private void observeData() {
        this.lineViewModel.countries.observe(this, this::updateList);
    }

    @SuppressLint("NonConstantResourceId")
    private void onClick(View v) {
        // A second tap on the same view within 1000 ms is ignored.
        if (!DebouncingUtils.isValid(v, 1000)) {
            return;
        }
        switch (v.getId()) {
            case R.id.relativeRoot:
                MemberActivity.start(this);
                break;
            case R.id.cardView:
                binding.cardView.setVisibility(View.GONE);
                break;
            case R.id.layoutItem1:
                openLine("video_line", "share_video");
                break;
            case R.id.layoutItem2:
                openLine("P2P_line", "share_p2p");
                break;
            case R.id.layoutItem3:
                openLine("game_line", "share_game");
                break;
            case R.id.btnHot:
                // Picks one of the login info's recommended country ids at random; if no country
                // matches, a toast is shown and nothing switches.
                CountryBean country = AppHelper.findCountryById(AppConfig.getInstance().getLoginInfo().getRecommend()[RandomUtils.randomInt(3)]);
                if (country == null) {
                    ToastUtils.showShort(getString(R.string.no_this_line));
                    return;
                }
                // The hot pick always uses the country's first city.
                switchLine(country, country.getCityList().get(0));
                break;
            case R.id.iv_hint:
                finish();
                break;
            case R.id.tv_pay_time_hint:
                SearchLineActivity.start(mActivity);
                break;
            default:
                break;
        }
    }

    private void onItemChildClick(LinearLayoutManager manager, BaseQuickAdapter quickAdapter, View v, int position) {
        if (!DebouncingUtils.isValid(v, 1000)) {
            return;
        }
        // Empty when the adapter has no item at this position; used only for the analytics event.
        String countryName = ObjectUtils.isEmpty(adapter.getItem(position)) ? "" : adapter.getItem(position).getCountry();
        if (v.getId() == R.id.farther_layout) {
            // With entrySource set the page works as a picker: it returns the whole country on
            // "country_switch" and closes without building a line.
            if (ObjectUtils.isNotEmpty(AppState.entrySource)) {
                LiveDataBus.get().with("country_switch").postValue(countries.get(position));
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
                finish();
            } else {
                // A single-city country connects directly instead of expanding.
                if (adapter.getItem(position).getCityList().size() == 1) {
                    // check if user expired, and could play which line, if not jump to activity
                    if (ObjectUtils.isNotEmpty(UserSession.getInstance().getUserInfo()) && ObjectUtils.isNotEmpty(AppConfig.getInstance().getConfig())) {
                        // The gate applies only when VIP time, in seconds, has passed, payment or
                        // the video switch is on, the city is VIP-only and the user is not
                        // whitelisted. Example: vipTime 100, now 200 seconds, pay enabled, video
                        // switch "0" opens MemberActivity and nothing switches.
                        if (UserSession.getInstance().getUserInfo().getVipTime() < TimeUtils.getNowMills() / 1000 && (UserSession.getInstance().isPayEnabled() || AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) && adapter.getItem(position).getCityList().get(0).getIsVip() == 1 && AppConfig.getInstance().getLoginInfo().getIsWhite().equals("0")) {
                            // Routing depends on which of payment and video switch is on: payment
                            // only opens membership, video only opens the advert page, both show
                            // the tips dialog.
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
                    }
                    System.out.println("切换2");
                    // The chosen city id is stored before the switch so later code can read it.
                    AppState.selectedCityId = adapter.getItem(position).getCityList().get(0).getCityId();
                    LiveDataBus.get().with("country_switch").postValue(adapter.getItem(position));
                    switchLine(adapter.getItem(position), adapter.getItem(position).getCityList().get(0));
                    return;
                }
                // Multi-city rows toggle their expanded state instead of connecting.
                boolean select = countries.get(position).isSelect();
                countries.get(position).setSelect(!select);
                int firstVisibleItemPos = manager.findFirstVisibleItemPosition();
                int lastVisibleItemPos = manager.findLastVisibleItemPosition();
                // Only when expanding a row at or near the bottom is the list scrolled. Example:
                // first visible 3, last visible 9, tapping position 8 passes since 8 >= 8, and
                // item 5 snaps to the top.
                if (!select && position >= lastVisibleItemPos - 1) {
                    SnapScroller scroller = new SnapScroller(mActivity);
                    scroller.setTargetPosition(firstVisibleItemPos + 2);
                    manager.startSmoothScroll(scroller);
                }
                // The +1 skips the header to reach this row's adapter position.
                adapter.notifyItemChanged(position + 1);
            }
        } else if (v.getId() == R.id.mLayout) {
            // Logged before the toggle, so the action names the change about to be made.
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_country", countryName, countries.get(position).isCollect() ? "collect_cancel" : "collect_add");
            if (countries.get(position).isCollect()) {
                countries.get(position).setCollect(false);
                // addTime holds seconds since the epoch; zero clears it when the favourite is
                // removed.
                countries.get(position).setAddTime(0);
                collectedIds.remove(countries.get(position).getCountryId());
            } else {
                countries.get(position).setCollect(true);
                countries.get(position).setAddTime((int) (TimeUtils.getNowMills() / 1000));
                collectedIds.add(countries.get(position).getCountryId());
                // Adding a favourite scrolls the list back to its start.
                binding.recyclerView.smoothScrollToPosition(0);
            }
            // Reorders by CountryBean's own ordering after each toggle; the whole list is redrawn
            // because rows can move.
            Collections.sort(countries);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches to the given city line, or asks first when the proxy is connected.
     */
    private void switchLine(CountryBean countryBean, CityBean cityBean) {
        // A "smart" city stands for the whole country, so the country name is used as the city
        // name.
        String city = "smart".equals(cityBean.getCityId()) ? countryBean.getCountry() : cityBean.getCity();
        // The "all_line" tag marks the line as chosen from the full list.
        SpeedLineBean speedLine = new SpeedLineBean(countryBean.getCountry(), city,
                cityBean.getLines(), countryBean.getNationalFlag(), countryBean.getCountryId(),
                cityBean.getCityId(), "all_line", cityBean.getIsVip());
        // While connected the dialog handles the switch and this page stays open.
        if (AppState.proxyState == ProxyState.CONNECTED) {
            GoCode.showSwitchSpeedDialog(mActivity, speedLine);
        } else {
            System.out.println("切换6");
            // Otherwise the line is posted for observers of "country_line", logged, and the page
            // closes.
            LiveDataBus.get().with("country_line").postValue(speedLine);
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
            finish();
        }
    }

    private void updateList(List<CountryBean> list) {
        // Without a cache the observed list is shown; with a cache the observed list is ignored
        // and the cache is reloaded into countries.
        if (ObjectUtils.isEmpty(VersionConfig.getInstance().getCountries())) {
            adapter.setList(countryHelper.searchAllCountries(collectedIds, list, ""));
            if (ObjectUtils.isEmpty(countries)) {
                // The empty view is attached only while the local countries list has no entries.
                adapter.setEmptyView(emptyView);
            }
        } else {
            // Cleared first so repeated updates do not duplicate entries.
            countries.clear();
            countries.addAll(VersionConfig.getInstance().getCountries());
            adapter.setList(countryHelper.searchAllCountries(collectedIds, countries, ""));
        }

    }

    private void initEmptyView() {
        // Inflated with no parent; the adapter attaches it when shown.
        emptyView = LayoutInflater.from(this).inflate(R.layout.line_empty_view, null, false);
    }

    private void initHeader() {
        // Inflated against the RecyclerView without attaching, so its layout params suit the list
        // while the adapter adds it as a header.
        headerView = getLayoutInflater().inflate(R.layout.line_header_layout, binding.recyclerView, false);
        TextView tvHot = headerView.findViewById(R.id.btnHot);
        tvHot.setOnClickListener(clickListener);
        headerView.findViewById(R.id.layoutItem1).setOnClickListener(clickListener);
        headerView.findViewById(R.id.layoutItem3).setOnClickListener(clickListener);
        headerView.findViewById(R.id.layoutItem2).setOnClickListener(clickListener);
        dateText = headerView.findViewById(R.id.tvDate);
        // The update time is stored in seconds and scaled to milliseconds before formatting as a
        // date.
        dateText.setText(TimeUtils.millis2String(VersionConfig.getInstance().getUpdateTime() * 1000L, "yyyy-MM-dd"));
    }

    /**
     * 跳转页面
     *
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LineV2Activity.class);
        context.startActivity(starter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saving here keeps favourite changes made on this page for the next visit.
        AppState.getInstance().saveCollectedIds(collectedIds);
    }

    public void showUpdateTime(long time) {
        // time must be in seconds; it is a long, so multiplying by 1000 does not overflow int
        // range.
        dateText.setText(TimeUtils.millis2String(time * 1000, "yyyy-MM-dd"));
    }

    private void openLine(String lineType, String share) {
        Analytics.getInstance().logEvent(lineType, "", "");
        // Each header card opens its own line list; any other type opens nothing.
        switch (lineType) {
            case "video_line":
                VideoLineActivity.start(mActivity);
                break;
            case "P2P_line":
                P2pLineActivity.start(mActivity);
                break;
            case "game_line":
                GameLineActivity.start(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * Smooth scroller for expanding rows: it moves at its own fixed speed per inch and aligns the
     * target item's top edge with the list's top.
     */
    public static class SnapScroller extends LinearSmoothScroller {
        SnapScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel; at 480 dpi this is about 0.31 ms, so scrolling 1000 px takes
            // roughly 312 ms.
            return 150f / displayMetrics.densityDpi;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

}
