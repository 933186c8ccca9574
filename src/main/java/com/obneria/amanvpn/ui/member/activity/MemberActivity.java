/*
 * Member purchase screen that loads packages and banners, tracks the chosen package, and opens a
 * payment-method dialog through GoCode.showPayDialog when a user with user info taps buy.
 * swtichPay takes a chosen PayModelBean. For "MarsPay" it picks the flagged pay code and asks
 * packageViewModel to create an order, and onOrderCreated then opens the returned pay URL in
 * UrlWebActivity. A BillingManager connected in initView reports purchase outcomes through
 * payCallback, which forwards them to packageViewModel.reportPayResult. The activity registers
 * with BusUtils in onStart. onDestroy unregisters it, disconnects billing, and may open an ad
 * dialog for logged-in non-VIP users.
 */
package com.obneria.amanvpn.ui.member.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.BannerBean;
import com.obneria.amanvpn.bean.OrderBean;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.bean.PayListDTO;
import com.obneria.amanvpn.bean.PayModelBean;
import com.obneria.amanvpn.bean.WebBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.module.http.ApiException;
import com.obneria.amanvpn.ui.member.adapter.MemberAdapter;
import com.obneria.amanvpn.view.UrlWebActivity;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.databinding.ActivityMemberBinding;
import app.login.LoginViewModelHolder;
import manager.AppConfig;
import manager.UserSession;
import app.support.AnalyticsLogger;
import app.support.BillingManager;
import app.support.ToastHelper;

import callback.PayCallback;
import viewmodel.PackageViewModel;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity<ActivityMemberBinding>
        implements OnBannerListener {
    private final LoginViewModelHolder bannerViewModel = new LoginViewModelHolder();
    private BillingManager payHelper;
    /**
     * Holds the payment method last passed to swtichPay. onOrderCreated reads its name as the web
     * page title, so it must be set before an order result arrives.
     */
    private PayModelBean payModel;
    /**
     * Code of the last pay-list entry flagged as selected; it keeps its previous value when no
     * entry is flagged.
     */
    private String payCode;
    private OrderBean order;
    private MemberAdapter adapter;
    private List<PackageBean> packages = new ArrayList<>();

    /**
     * Logs the upgrade click before launching, using the caller's activity as the start context.
     */
    public static void start(Activity activity) {
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "Upgrade", "pay_leftlist_clicks");
        activity.startActivity(new Intent(activity, MemberActivity.class));
    }



    private final PackageViewModel packageViewModel = new PackageViewModel();

    private void observeBanners() {
        bannerViewModel.banners.observe(this, banners -> onBannersLoaded(banners));
    }

    /**
     * Both observers dismiss the progress dialog that swtichPay opens; a success also opens the
     * pay page.
     */
    private void observePayResult() {
        packageViewModel.orderResult.observe(mActivity, this::onOrderCreated);
        packageViewModel.orderError.observe(this, exception -> onPayError(exception));
    }

    private void observePackages() {
        packageViewModel.packages.observe(this, packages -> onPackagesLoaded(packages));
    }

    /**
     * If the first banner is present, its image is loaded through Glide into a BannerSizeTarget.
     * The banners list itself must be non-null, because isEmpty is called on it first.
     * setOnBannerListener(this) routes banner taps to OnBannerClick.
     */
    private void onBannersLoaded(List banners) {
        if (!banners.isEmpty() && ObjectUtils.isNotEmpty(banners.get(0))) {
            com.bumptech.glide.Glide
                .with(this)
                .load(((BannerBean) banners.get(0)).getImg())
                .into(new BannerSizeTarget(this));
        }
        if (ObjectUtils.isNotEmpty(banners)) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setAdapter(new GuideBannerAdapter(banners))
                    .setOnBannerListener(this)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(this));
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }



    /**
     * Keeps the order and opens its pay URL in a web page titled with the chosen payment method's
     * name.
     */
    private void onOrderCreated(OrderBean order) {
        stopProgressDialog();
        this.order = order;
        UrlWebActivity.start(mActivity,new WebBean(payModel.getName(),order.getPayUrl()));
    }

    /**
     * Only dismisses progress; no error message is shown.
     */
    private void onPayError(ApiException e) {
        stopProgressDialog();
    }

    /**
     * Progress closes even for an empty list, which leaves the adapter and selectedPackage
     * untouched. Otherwise the first package becomes the default selection.
     */
    private void onPackagesLoaded(List<PackageBean> list) {
        stopProgressDialog();
        packages.clear();
        packages.addAll(list);

        if(ObjectUtils.isEmpty(packages)) {
            return;
        }

        packages.get(0).setSelect(true);
        adapter.setList(packages);

        setSelectedPackage(packages.get(0));
    }

    /**
     * Sets the selected flag only on the tapped position and clears it on every other package,
     * then refreshes all rows.
     */
    private void onPackageItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < packages.size(); i++) {
            if (i == position) {
                packages.get(position).setSelect(true);
            } else {
                packages.get(i).setSelect(false);
            }
        }

        setSelectedPackage(packages.get(position));
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type",selectedPackage.getSn() , "pay_oneyear_button");
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Debounced for 1000 ms per view. One id closes the screen, one opens OrderRecordActivity, and
     * one starts the buy flow.
     */
    private void onClick(View view) {
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_hint) {
            finish();
        } else if (id == R.id.tv_pay_time) {
            ActivityUtils.startActivity(OrderRecordActivity.class);
        } else if (id == R.id.tv_iA_1) {
            // Empty user info is treated as not logged in: a login_first toast is shown and the
            // flow stops.
            if (ObjectUtils.isEmpty(UserSession.getInstance().getUserInfo())) {
                ToastHelper.showErrorToast(getString(R.string.login_first));
                return;
            }
            if( ObjectUtils.isEmpty(selectedPackage)) {
                return;
            }


            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", selectedPackage.getSn(), "pay_now");
            GoCode.showPayDialog(mActivity, selectedPackage);
        }
    }

    /**
     * Stays null until a non-empty package list loads; the buy branch returns early while it is
     * empty.
     */
    private PackageBean selectedPackage;

    private void setSelectedPackage(PackageBean selectedPackage) {
        this.selectedPackage = selectedPackage;
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private final PayCallback payCallback = new PayCallback() {
        @Override
        public void onOrderState(String state, String msg, String sn, String order) {
            LogUtils.i("state", state, "msg", msg, "sn", sn, "order", order);
            // Progress is dismissed here only when state equals this exact literal. For other
            // states the dialog stays until onPayResult. The title view is re-enabled in every
            // case.
            if ("1-创建订单失败".equals(state)) {
                stopProgressDialog();
            }
            binding.titleText.setEnabled(true);
            packageViewModel.reportPayResult("" +state, msg, sn, order);
        }

        @Override
        public void onPayResult(int state, String msg, String sn, String order) {
            binding.titleText.setEnabled(true);
            stopProgressDialog();
            // A success also reloads user info through bannerViewModel before the email check.
            if (state == 0) {
                ToastHelper.showSuccessToast(getResources().getString(R.string.pay_success));
                bannerViewModel.loadUserInfo();
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "app_pay", "pay_success", "pay_success");
                if (UserSession.getInstance().getUserInfo().getEmail().isEmpty()) {
                    GoCode.showBindEmailDialog((FragmentActivity) ActivityUtils.getTopActivity());
                }
                packageViewModel.reportPayResult("0", msg, sn, order);
            } else {
                packageViewModel.reportPayResult(""+state, msg, sn, order);
                System.out.println("支付失败：" + state + "---" + msg + "---" + sn);
                // The pay-fail dialog opens only when the config's payHelp is non-empty and state
                // is not 1.
                if (ObjectUtils.isNotEmpty( AppConfig.getInstance().getConfig().getPayHelp()) && state != 1) {
                    GoCode.goGooglePlayFailDialog(mActivity);
                }
                // The error toast is posted 500 ms later on the UI thread, and showToast skips it
                // when msg is null or empty.
                ViewUtils.runOnUiThreadDelayed(() -> showToast(msg),500L);
            }
        }

        private static void showToast(String msg) {
            if (ObjectUtils.isNotEmpty( msg)) {
                ToastHelper.showErrorToast(msg);
            }
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_member;
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "expose", "purchase", "purchase_page_expose");
        // Pushes the footer layout down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.footerLayout);

        binding.imageView.setOnClickListener(clickListener);
        binding.titleText.setOnClickListener(clickListener);
        binding.priceText.setOnClickListener(clickListener);

        bannerViewModel.loadBanners("banner");
        observeBanners();

        adapter = new MemberAdapter(packages);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> onPackageItemClick(adapter1, view, i));

        // This dialog is dismissed by onPackagesLoaded.
        startProgressDialog(true);
        packageViewModel.loadPackages();
        observePackages();

        payHelper = new BillingManager(mActivity, payCallback);
        payHelper.connect();

        observePayResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        payHelper.disconnect();
        // The ad dialog opens only when the user is logged in, user info exists, isVip is not 1,
        // and the config's videoSwitch equals "1". It is shown on whichever activity is now on
        // top. getVideoSwitch must be non-null for equals to run.
        if(UserSession.getInstance().isLoggedIn()&&
                ObjectUtils.isNotEmpty(UserSession.getInstance().getUserInfo())&&
                UserSession.getInstance().getUserInfo().getIsVip()!=1
                &&AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")) {
            GoCode.goAdDialogFragment((FragmentActivity)ActivityUtils.getTopActivity());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers with BusUtils each time the activity starts; onDestroy unregisters it.
        BusUtils.register(this);
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        BannerBean model = (BannerBean) data;
        // An in_app value of 1 does nothing here. A value of 0 opens jump_url in a browser when it
        // is non-empty, and any other value is ignored.
        if (model.getIn_app() == 1) {

        } else if (model.getIn_app() == 0) {
            if (ObjectUtils.isNotEmpty( model.getJump_url())) {
                GoCode.goBrowser(mActivity, model.getJump_url());
            }
        }
    }



    /**
     * Null or empty beans are ignored. For any other bean, progress is shown, and only a name of
     * exactly "MarsPay" leads to createOrder with the selected package's sn, the bean's code and
     * payCode. If several entries are flagged, the last one wins. selectedPackage must be non-null
     * here.
     */
    public void swtichPay(PayModelBean bean) {
        if (ObjectUtils.isNotEmpty(bean)) {
            payModel = bean;
            LogUtils.i("CHOOSE_PAY", GsonUtils.toJson(payModel));
            startProgressDialog(false);
            if (payModel.getName().equals("MarsPay")) {
                for (PayListDTO pay : payModel.getPayList()) {
                    if (pay.isSel()) {
                        payCode = pay.getCode();
                    }
                }
                packageViewModel.createOrder(selectedPackage.getSn(), bean.getCode(), payCode);
            }
        }

    }
}
