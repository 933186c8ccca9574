/*
 * Lists countries for peer-to-peer lines and turns a tap into a line switch. Rows come from
 * VersionConfig's cached P2P list when it has entries, otherwise from LineViewModel's LiveData
 * loaded for "p2p", which updateList copies into countries. A tap returns the country over
 * LiveDataBus when entrySource is set, sends expired users to the member, advert or tips screen
 * for VIP-only single cities, expands a multi-city row, or calls switchLine. switchLine tags the
 * SpeedLineBean as "P2P_line" and, when the proxy is not connected, posts it and closes this page
 * and any LineV2Activity.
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

import listener.LineSelectListener;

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

import app.line.LineViewModel;

import app.databinding.ActivityP2pLineBinding;

import manager.AppConfig;
import manager.AppState;
import manager.UserSession;
import manager.VersionConfig;

import java.util.ArrayList;
import java.util.List;

public class P2pLineActivity extends BaseActivity<ActivityP2pLineBinding> {
    /**
     * Indexed by click position; filled from the P2P cache in initView or from updateList.
     */
    private List<CountryBean> countries = new ArrayList<>();
    private final LineViewModel lineViewModel = new LineViewModel();

    private VideoLineAdapter adapter;
    /**
     * Passed to the adapter and also called directly for single-city rows, so both paths end in
     * switchLine.
     */
    private final LineSelectListener onCitySelected = this::switchLine;
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_p2p_line;
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleBar);
        binding.titleBinding.titleText.setText(getResources().getString(R.string.p2p));
        binding.titleBinding.backButton.setOnClickListener(clickListener);
        // Requests p2p countries; the cached list, if any, is shown while they load.
        lineViewModel.loadCountries(AppState.getInstance().getProtocol(), "p2p");
        adapter = new VideoLineAdapter(countries);
        if (ObjectUtils.isNotEmpty(VersionConfig.getInstance().getP2pCountries())) {
            countries.addAll(VersionConfig.getInstance().getP2pCountries());
            adapter.setList(countries);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setSelectListener(onCitySelected);
        // Whole-row clicks; with no header, click positions match data and adapter positions.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> onItemClick(manager, quickAdapter, v, position));
        ThreadUtils.runOnUiThread(this::observeData);
    }

    @SuppressLint("NonConstantResourceId")
    private void onClick(View v) {
        // A second tap on the same view within 1000 ms is ignored.
        if (!DebouncingUtils.isValid(v, 1000)) {
            return;
        }
        if (v.getId() == R.id.iv_hint) {
            finish();
        }
    }

    private void onItemClick(LinearLayoutManager manager, BaseQuickAdapter quickAdapter, View v, int position) {
        // With entrySource set the page works as a picker: it returns the whole country on
        // "country_switch" and closes.
        if (ObjectUtils.isNotEmpty(AppState.entrySource)) {
            LiveDataBus.get().with("country_switch").postValue(countries.get(position));
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
            finish();
        } else {
            if (adapter.getItem(position).getCityList().size() == 1) {
                // check if user expired, and could play which line, if not jump to activity
                if (ObjectUtils.isNotEmpty(UserSession.getInstance().getUserInfo()) && ObjectUtils.isNotEmpty(AppConfig.getInstance().getConfig())) {
                    // The same VIP gate as the full list: expired VIP time in seconds, payment or
                    // video switch on, VIP-only city, user not whitelisted. Example: pay disabled
                    // and video switch "1" opens the advert page instead of switching.
                    if (UserSession.getInstance().getUserInfo().getVipTime() < TimeUtils.getNowMills() / 1000 && (UserSession.getInstance().isPayEnabled() || AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) && adapter.getItem(position).getCityList().get(0).getIsVip() == 1 && AppConfig.getInstance().getLoginInfo().getIsWhite().equals("0")) {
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
                // The chosen city id is stored before the switch so later code can read it.
                AppState.selectedCityId = adapter.getItem(position).getCityList().get(0).getCityId();
                LiveDataBus.get().with("country_switch").postValue(adapter.getItem(position));
                onCitySelected.onSelect(adapter.getItem(position), adapter.getItem(position).getCityList().get(0));
                return;
            }
            // Multi-city rows toggle expansion. Example: first visible 2, last visible 7, tapping
            // position 6 expands and snaps item 4 to the top.
            boolean select = countries.get(position).isSelect();
            countries.get(position).setSelect(!select);
            int firstVisibleItemPos = manager.findFirstVisibleItemPosition();
            int lastVisibleItemPos = manager.findLastVisibleItemPosition();
            if (!select && position >= lastVisibleItemPos - 1) {
                SnapScroller scroller = new SnapScroller(mActivity);
                scroller.setTargetPosition(firstVisibleItemPos + 2);
                manager.startSmoothScroll(scroller);
            }
            // No header here, so the position is used as is.
            adapter.notifyItemChanged(position);
        }
    }

    private void observeData() {
        this.lineViewModel.countries.observe(this, this::updateList);
    }

    private void updateList(List<CountryBean> list) {
        // The observed list is used only when no cached P2P list exists; countries is cleared
        // first so repeated updates do not duplicate rows.
        if (ObjectUtils.isEmpty(VersionConfig.getInstance().getP2pCountries())) {
            countries.clear();
            countries.addAll(list);
            adapter.setList(list);
        }
    }

    /**
     * switch line for p2p
     *
     */
    private void switchLine(CountryBean countryBean, CityBean cityBean) {
        // A "smart" city stands for the whole country, so the country name is used as the city
        // name.
        String city = "smart".equals(cityBean.getCityId()) ? countryBean.getCountry() : cityBean.getCity();
        SpeedLineBean speedLine = new SpeedLineBean(countryBean.getCountry(),
                city, cityBean.getLines(), countryBean.getNationalFlag(), countryBean.getCountryId(),
                cityBean.getCityId(), "P2P_line", cityBean.getIsVip());
        // While connected the dialog handles the switch and this page stays open.
        if (AppState.proxyState == ProxyState.CONNECTED) {
            GoCode.showSwitchSpeedDialog(mActivity, speedLine);
        } else {
            LiveDataBus.get().with("country_line").postValue(speedLine);
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
            // Any open LineV2Activity is closed as well, so both list pages go away after the
            // switch.
            ActivityUtils.finishActivity(LineV2Activity.class);
            finish();
        }
    }

    public static void start(Context c) {
        Intent starter = new Intent(c, P2pLineActivity.class);
        c.startActivity(starter);
    }

    /**
     * Same scroller as in LineV2Activity: its own speed per inch, target's top edge aligned with
     * the list's top.
     */
    public static class SnapScroller extends LinearSmoothScroller {
        SnapScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 320 dpi this is about 0.47 ms per pixel, so 600 px take roughly 281 ms.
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
