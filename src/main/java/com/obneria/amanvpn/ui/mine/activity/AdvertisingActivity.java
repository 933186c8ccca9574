/*
 * Rewarded-ad screen: it lists ad reward tasks, plays a Google rewarded ad for a tapped task,
 * reports the reward to the server and shows read progress and remaining membership time. A tap
 * arms a 10-second load timeout, then shows the cached ad or starts a load whose onAdLoaded shows
 * it while adShowPending is still set. The rewardVideoResult observer reloads the reward list and
 * user info. The rewardsInfo observer then refreshes the list, the progress marks and the
 * countdown. The flags adLoading and adShowPending, shared by the timer and the ad callbacks, stop
 * overlapping loads and decide whether a finished load is shown.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.RewardBean;
import com.obneria.amanvpn.bean.RewardInfoBean;
import com.obneria.amanvpn.bean.RewardsBean;
import com.obneria.amanvpn.ui.mine.adapter.AdvertisingAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.databinding.ActivityAdvertisingBinding;
import manager.Analytics;
import app.login.LoginViewModelHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingActivity extends BaseActivity<ActivityAdvertisingBinding> {
    /**
     * Holds at most one loaded ad. It is set to null after dismissal, a failed show, a failed load
     * or the load timeout, and loadRewardedAd only starts a load while it is null.
     */
    private RewardedAd rewardedAd; //Google 激励广告接口

    //获取当前观看广告信息
    private final LoginViewModelHolder rewardRepository = new LoginViewModelHolder();

    private CountDownTimer countdownTimer; //会员剩余时间倒计时
    /**
     * Task chosen by the last reward-button tap; onUserEarnedReward reports the reward against its
     * id.
     */
    private RewardInfoBean currentReward; //当前观看广告信息
    private CountDownTimer adLoadTimer; //广告加载定时器
    /**
     * Set by a task tap and cleared on dismissal, on timeout and before the initial preload; a
     * load that finishes while it is false only caches the ad.
     */
    private boolean adShowPending; //是否需要显示广告
    /**
     * True while RewardedAd.load is in flight, so a second tap or a dismissal cannot start another
     * load before the first one calls back.
     */
    private boolean adLoading; //广告是否正在加载

    /**
     * Read count and cap of the task with id 3, taken from the latest reward info.
     */
    private int readCount; //阅读量
    private long vipTime; //会员剩余时间(秒)

    private int maxCount; //阅读量总数量
    private AdvertisingAdapter rewardAdapter;
    private List<RewardInfoBean> rewardInfoList = new ArrayList<>();

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = view -> {
        // Ignores a second tap on the same view within 1000 ms.
        if (!DebouncingUtils.isValid(view, 1000)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.imageView) {
            finish();
        } else if (id == R.id.label_eleven) {
            binding.labelFifteen.setVisibility(View.VISIBLE);
            // Shows labelFifteen for 3 seconds, after which hideBanner hides it on the UI thread.
            ThreadUtils.runOnUiThreadDelayed(this::hideBanner, 3000);
        }
    };

    private void hideBanner() {
        binding.labelFifteen.setVisibility(View.GONE);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AdvertisingActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_advertising;
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    protected void initView(Bundle savedInstanceState) {
        MobileAds.initialize(this, AdvertisingActivity::onAdsInitialized);

        ImmersionBar.with(mActivity).statusBarDarkFont(false).init();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout); //沉浸式管理
        binding.backButton.setOnClickListener(clickListener);
        binding.labelEleven.setOnClickListener(clickListener);
        // Selecting the label starts its scrolling; onResume sets it again.
        binding.labelThirteen.setSelected(true); //开启滚动

        //广告奖励列表
        rewardAdapter = new AdvertisingAdapter(rewardInfoList);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerList.setAdapter(rewardAdapter);
        rewardAdapter.addChildClickViewIds(R.id.reward_button);
        rewardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!DebouncingUtils.isValid(view, 1000)) {
                return;
            }
            if (view.getId() == R.id.reward_button) {
                currentReward = rewardAdapter.getItem(position);
                // A task whose read count has reached its number is refused; e.g. readNum 5 with
                // number 5 only shows the limit toast and loads no ad.
                if (currentReward.getReadNum() >= currentReward.getNumber()) {
                    ToastUtils.showShort(getResources().getString(R.string.reward_limit_reached));
                } else {
                    Analytics.getInstance().logEvent("ad_" + currentReward.getId(), "", "");
                    // The dialog, adShowPending and the timeout are all set before showRewardedAd,
                    // because that call may only start a load whose callback checks the flag. When
                    // an ad is already cached, showRewardedAd cancels the new timer at once.
                    startProgressDialog(true);
                    adShowPending = true;
                    startAdLoadTimer(adLoadTimeoutSeconds);
                    showRewardedAd();
                }
            }
        });

        //在初始化配置页面时加载一次用户信息(已看奖启信息列表)
        startProgressDialog(true);
        // The progress dialog opened here is closed by the rewardsInfo or the rewardError
        // observer.
        rewardRepository.loadRewardsInfo();
        observeViewModel();

        //监听奖励广告观看记录更新
        observeRewardUpdate();

        //加载 Google 广告
        adShowPending = false;
        // Preloads an ad with adShowPending false, so the ad is cached but not shown until a task
        // is tapped.
        loadRewardedAd();
    }

    //获取奖励广告看过信息
    private void observeViewModel() {
        rewardRepository.rewardsInfo.observe(this, adBean -> {
            stopProgressDialog();

            // The shared list is cleared and refilled, then handed back to the adapter, so the
            // rows match the newest server reply.
            rewardInfoList.clear();
            rewardInfoList.addAll(adBean.getInfo());
            rewardAdapter.setList(rewardInfoList);

            //阅读量进度
            updateRewardProgress(adBean);
        });

        rewardRepository.rewardError.observe(this, e -> {
            stopProgressDialog();
            ToastUtils.showShort(e.getDisplayMessage());
        });
    }

    //更新奖励领取进度
    private void updateRewardProgress(RewardsBean adBean) {
        for (RewardInfoBean infoBean : adBean.getInfo()) {
            // Only the task with id 3 drives the progress bar; if no task has that id, readCount
            // and maxCount keep their previous values, which are 0 on the first load.
            if (infoBean.getId() == 3) {
                readCount = infoBean.getReadNum();
                maxCount = infoBean.getNumber();
            }
        }
        // vipTime is in seconds: above 60 starts the countdown, exactly 0 shows "00", and 1 to 60
        // leaves the labels as they are.
        vipTime = adBean.getUser().getVipTime();
        // The marks light up at thresholds; e.g. readCount 5 with maxCount 10 selects
        // labelSeventeen and labelFour but not labelEight and labelNine.
        binding.labelSeventeen.setSelected(readCount >= 2);
        binding.labelFour.setSelected(readCount >= 5);
        binding.labelEight.setSelected(readCount == maxCount);
        binding.labelNine.setSelected(readCount == maxCount);
        binding.progressBar.setMax(maxCount);
        binding.progressBar.setProgress(readCount);

        //只要大于60秒没有到期的都显示当前的时间
        if (vipTime > 60) {
            //会员剩余时间倒计时
            startCountdown(vipTime);
        } else if (vipTime == 0) {
            binding.labelTen.setText("00");
        }
    }

    /**
     * Passed by the reward-button handler to startAdLoadTimer as the load timeout.
     */
    private final static long adLoadTimeoutSeconds = 10; //广告加载超时(秒)
    private void startAdLoadTimer(long seconds) {
        if (adLoadTimer != null) {
            adLoadTimer.cancel();
        }
        adLoadTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 加载超时处理
                stopProgressDialog();
                // On timeout the pending show is dropped and the cached ad discarded, so an ad
                // that finishes loading later is cached but not shown.
                adShowPending = false;
                rewardedAd = null; // 重置广告实例
                ToastUtils.showShort(R.string.ad_not_ready);
                Analytics.getInstance().logEvent("ad_not_ready", "", "");
                LogUtils.i("The rewarded ad wasn't ready yet.");
            }
        }.start();
    }

    // =========================== 谷歌广告 ===========================

    @Override
    public void onDestroy() {
        // Both timers are cancelled so their callbacks stop touching the views after destruction.
        super.onDestroy();
        // 防止内存泄漏：停止倒计时器
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (adLoadTimer != null) {
            adLoadTimer.cancel();
        }
    }

    //观看谷歌广告
    private String prodAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; //正式广告单元ID

    private void loadRewardedAd() {
        // Skips the request when an ad is already cached or a load is in flight, so repeated calls
        // start at most one load.
        if (rewardedAd == null && !adLoading) {
            adLoading = true;
            RewardedAd.load(this, prodAdUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    adLoading = false;
                    rewardedAd = ad;
                    LogUtils.i("onAdLoaded");
                    //如果需要显示广告
                    if (adShowPending) {
                        // Completes the tap path when the ad arrives after the user asked for it.
                        showRewardedAd();
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adLoading = false;
                    stopProgressDialog();
                    // Cancels the timeout so its toast does not follow the failure handling here.
                    if (adLoadTimer != null) {
                        adLoadTimer.cancel();
                    }
                    rewardedAd = null;
                    LogUtils.i(loadAdError.getMessage(), loadAdError.getCode());
                    // A no-fill result ends quietly: the dialog is closed, but no toast is shown.
                    if (loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL) {
                        return;
                    }
                    // Messages naming the ad host or the JavascriptEngine get the same
                    // blocked-network toast; any other message is shown raw.
                    if (loadAdError.getMessage().contains("googleads.g.doubleclick.net")) {
                        ToastUtils.showShort(getResources().getString(R.string.ad_network_blocked));
                    } else if (loadAdError.getMessage().contains("JavascriptEngine")) {
                        ToastUtils.showShort(getResources().getString(R.string.ad_network_blocked));
                    } else {
                        ToastUtils.showLong(loadAdError.getMessage());
                    }
                }
            });
        }
    }

    //奖励广告数据更新
    private void observeRewardUpdate() {
        rewardRepository.rewardVideoResult.observe(this, this::refreshRewards);
    }

    //刷新奖励领取记录
    private void refreshRewards(RewardBean result) {
        // Reloads the reward list and the user info after a reported reward; the rewardsInfo
        // observer then redraws the rows and the progress.
        rewardRepository.loadRewardsInfo(); //重新获取一下看过广告列表
        rewardRepository.loadUserInfo(); //新获取一下用户信息
    }

    private void showRewardedAd() {
        // With no ad yet, this only starts a load; onAdLoaded calls back here if adShowPending is
        // still true.
        if (rewardedAd == null) {
            //如果广告未加载，则尝试加载(切换到它,加载完毕之后会再次调用产看广告的方法)
            loadRewardedAd();
            return;
        }
        //广告已就绪,停止定时器
        if (adLoadTimer != null) {
            adLoadTimer.cancel();
        }
        stopProgressDialog();
        // 设置广告内容回调
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                LogUtils.i("onAdShowedFullScreenContent");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // A dismissed ad can't be shown again, so it is dropped and a new one is preloaded
                // without being shown.
                rewardedAd = null; // 释放广告实例
                LogUtils.i("onAdDismissedFullScreenContent");
                adShowPending = false;
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                LogUtils.i("onAdFailedToShowFullScreenContent");
                Analytics.getInstance().logEvent("ad_error_" + adError.getCode(), "", "");
                // Drops the failed ad; the next task tap finds none and loads a fresh one.
                rewardedAd = null;
            }
        });
        // 展示广告, 用户奖励回调
        rewardedAd.show(mActivity, item -> {
            //领取成功之后调用此方法
            onUserEarnedReward(item);
        });
    }

    //领取成功之后调用此方法
    private void onUserEarnedReward(RewardItem item) {
        int rewardAmount = item.getAmount();
        String rewardType = item.getType();
        // Reports the reward for the task tapped last, passing its id as a string and "1" as the
        // second argument.
        rewardRepository.watchRewardVideo(currentReward.getId() + "", "1");  //领取奖励
        LogUtils.i("rewardAmount", rewardAmount, "rewardType", rewardType);
        Analytics.getInstance().logEvent("ad_" + currentReward.getId() + "_success", "", "");
    }

    //启动会员剩余时间倒计时(每分钟显示一个)
    private void startCountdown(long totalSeconds) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Ticks every second over the whole remaining time; onFinish hides the day and hour labels
        // and shows "00".
        countdownTimer = new CountDownTimer(totalSeconds * 1000, 1000) {
            @SuppressLint({"DefaultLocale", "StringFormatMatches"})
            public void onTick(long millisUntilFinished) {
                final long totalSeconds = millisUntilFinished / 1000;   // 将毫秒转换为秒
                final int SECONDS_IN_DAY = 24 * 60 * 60;  // 一天的秒数
                final int SECONDS_IN_HOUR = 3600;
                final int SECONDS_IN_MINUTE = 60;
                // Example: 93784 s gives 1 day (86400 s), 2 hours (7384 / 3600) and 3 minutes
                // (93784 % 3600 = 184, then / 60); leftover seconds are dropped.
                int days = (int) (totalSeconds / SECONDS_IN_DAY);    // 计算天数
                int hours = (int) ((totalSeconds % SECONDS_IN_DAY) / SECONDS_IN_HOUR);    // 计算小时数
                int minutes = (int) ((totalSeconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE);    // 计算分钟数
                //时间(单位天)
                if (days > 0) {
                    binding.labelThree.setVisibility(View.VISIBLE);
                    binding.labelOne.setVisibility(View.VISIBLE);
                    binding.labelThree.setText("" + days);
                } else {
                    binding.labelThree.setVisibility(View.GONE);
                    binding.labelOne.setVisibility(View.GONE);
                }
                //时间(单位小时)
                if (hours > 0) {
                    binding.labelSix.setVisibility(View.VISIBLE);
                    binding.labelFive.setVisibility(View.VISIBLE);
                    binding.labelSix.setText("" + hours);
                } else {
                    binding.labelSix.setVisibility(View.GONE);
                    binding.labelFive.setVisibility(View.GONE);
                }
                //时间(单位分钟)
                if (minutes > 0) {
                    // The minute value has no leading zero, so 5 minutes shows "5", while 0 shows
                    // "00".
                    binding.labelTen.setText("" + minutes);
                } else {
                    binding.labelTen.setText("00");
                }
            }

            public void onFinish() {
                binding.labelThree.setVisibility(View.GONE);
                binding.labelOne.setVisibility(View.GONE);
                binding.labelSix.setVisibility(View.GONE);
                binding.labelFive.setVisibility(View.GONE);
                binding.labelTen.setText("00");
            }
        };
        countdownTimer.start();  // 启动倒计时
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Selects the scrolling label again each time the screen returns to the foreground.
        binding.labelThirteen.setSelected(true);
    }
}
