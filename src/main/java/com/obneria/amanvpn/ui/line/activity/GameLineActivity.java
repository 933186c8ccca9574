/*
 * Lists game lines and turns a tapped one into a SpeedLineBean for the main screen. Lines cached
 * in VersionConfig fill the list at once, while lines loaded through LineViewModel only replace
 * the list when that cache is empty. A tap first passes a VIP-expiry check. It then either asks
 * through a dialog to switch an active connection, or posts the line on "country_line" and closes
 * both this screen and LineV2Activity.
 */
package com.obneria.amanvpn.ui.line.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.obneria.amanvpn.bean.GameLineBean;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.line.adapter.GameLineAdapter;
import com.obneria.amanvpn.ui.member.activity.MemberActivity;
import com.pelrelia.libs.ProxyState;

import app.databinding.ActivityGameLineBinding;
import app.support.AnalyticsLogger;
import manager.AppConfig;
import manager.AppState;
import manager.UserSession;
import manager.VersionConfig;
import app.line.LineViewModel;

import java.util.ArrayList;
import java.util.List;

public class GameLineActivity extends BaseActivity<ActivityGameLineBinding> {

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced.
     */
    private List<GameLineBean> lines = new ArrayList<>();
    private final LineViewModel viewModel = new LineViewModel();
    private GameLineAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, GameLineActivity.class);
        context.startActivity(intent);
    }

    private void observeLines() {
        viewModel.gameLines.observe(this, this::onLinesChanged);
    }

    /**
     * When the cache is non-empty the loaded list is ignored, so cached lines win and are not
     * added a second time.
     */
    private void onLinesChanged(List<GameLineBean> gameList) {
        if (ObjectUtils.isEmpty(VersionConfig.getInstance().getGameLines())) {
            lines.clear();
            lines.addAll(gameList);
            adapter.setList(lines);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_game_line;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 沉浸式
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleBar);
        // 设置标题
        binding.titleBinding.titleText.setText(getResources().getString(R.string.game_line));
        // 注册监听事件
        binding.titleBinding.backButton.setOnClickListener(clickListener);
        // Started before the adapter exists, but its result is only observed in observeLines, so
        // the adapter is set before onLinesChanged can run.
        viewModel.loadGameLines(AppState.getInstance().getProtocol(), "game");
        // 创建适配器,先填充已缓存的游戏线路
        adapter = new GameLineAdapter(lines);
        if (ObjectUtils.isNotEmpty(VersionConfig.getInstance().getGameLines())) {
            lines.addAll(VersionConfig.getInstance().getGameLines());
            adapter.setList(lines);
        }
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置到RecyclerView上
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onLineItemClick(adapter, view, position));
        ThreadUtils.runOnUiThread(this::observeLines);
    }

    private void onLineItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ObjectUtils.isNotEmpty(UserSession.getInstance().getUserInfo()) && ObjectUtils.isNotEmpty(AppConfig.getInstance().getLoginInfo())) {
            // With user and login info present, either branch opens the membership screen when the
            // VIP expiry, kept in seconds, is before now. For example, vipTime 1000 against
            // 2,000,000 ms now (2000 s) counts as expired. Without user or login info the check is
            // skipped and the line is used.
            if (AppConfig.getInstance().getLoginInfo().getIsWhite().equals("0") && UserSession.getInstance().getUserInfo().getVipTime() < TimeUtils.getNowMills() / 1000) {
                //拉起VIP
                MemberActivity.start(this);
                return;
            } else {
                if (UserSession.getInstance().getUserInfo().getVipTime() < TimeUtils.getNowMills() / 1000) {
                    //拉起VIP
                    MemberActivity.start(this);
                    return;
                }
            }
        }
        GameLineBean bean = this.adapter.getItem(position);
        String city = bean.getCity();
        // Country fields stay empty and the VIP flag is 0; "game_line" tags where the line came
        // from.
        SpeedLineBean speedBean = new SpeedLineBean("", city, bean.getLines(), bean.getImg(), "", bean.getCityId(), "game_line", 0);
        // While connected, the dialog handles the switch and this screen stays open.
        if (AppState.proxyState == ProxyState.CONNECTED) {
            GoCode.showSwitchSpeedDialog(mActivity, speedBean);
            return;
        }
        LiveDataBus.get().with("country_line").postValue(speedBean);
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city", "", "switch_line");
        // Also closes any open LineV2Activity, so both pickers leave the stack together.
        ActivityUtils.finishActivity(LineV2Activity.class);
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    private void onViewClick(final View v) {
        // 解决重复点击(防抖动)
        if (!DebouncingUtils.isValid(v, 1000))
            return;
        if (v.getId() == R.id.iv_hint) {
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> onViewClick(v);

}
