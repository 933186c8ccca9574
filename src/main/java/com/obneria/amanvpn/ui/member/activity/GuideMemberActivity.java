/*
 * Shows a purchase screen that lists guide packages, lets the user pick one, and starts a billing
 * purchase for the chosen package. initView wires the close and pay buttons and the package list.
 * It asks packageViewModel for guide packages and bannerViewModel for banners, then connects a
 * BillingManager that reports back through payCallback. When packages arrive, the first one is
 * preselected. Row taps move the single selected flag and selectedPackage, and the pay button
 * hands selectedPackage to the billing manager. payCallback restores the UI and reports each
 * outcome through reportPayResult, and the billing connection is closed in onDestroy.
 */
package com.obneria.amanvpn.ui.member.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.ui.member.adapter.GuideMemberAdapter;
import com.youth.banner.indicator.CircleIndicator;

import app.databinding.ActivityGuideMemberBinding;
import app.login.LoginViewModelHolder;
import manager.UserSession;
import app.support.AnalyticsLogger;
import app.support.BillingManager;
import app.support.ToastHelper;

import callback.PayCallback;
import viewmodel.PackageViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuideMemberActivity extends BaseActivity<ActivityGuideMemberBinding> {

    private final LoginViewModelHolder bannerViewModel = new LoginViewModelHolder();

    private BillingManager payHelper;
    private GuideMemberAdapter adapter;

    /**
     * The adapter and the row-click handler share this list. onPackagesLoaded refills it in place
     * rather than replacing it, so the adapter's reference and the click positions stay in step.
     */
    private List<PackageBean> packages = new ArrayList<>();


    private final PackageViewModel packageViewModel = new PackageViewModel();

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> {
        onClick(v);
    };

    /**
     * Stays null until a non-empty package list arrives; the pay button does nothing while it is
     * null.
     */
    private PackageBean selectedPackage;


    /**
     * Keeps exactly one package flagged. For example, with three packages and position 2, entries
     * 0 and 1 are set false and entry 2 true. notifyDataSetChanged then redraws every row so the
     * old highlight clears.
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

    private void onClick(View view) {
        // Ignores a repeat click on the same view within 1000 ms, so a double tap cannot start two
        // purchases.
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.imageView) {
            finish();
        } else if (id == R.id.label) {
            if (selectedPackage == null) {
                return;
            }
            // The button is disabled and a progress dialog is shown until payCallback's
            // onOrderState or onPayResult re-enables the button and dismisses the dialog.
            binding.label.setEnabled(false);
            startProgressDialog(false);
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", selectedPackage.getSn(), "pay_now");
            // The second argument is true only when the package type is exactly the string "1".
            payHelper.startPurchase(selectedPackage, "1".equals(selectedPackage.getType()));
        }
    }

    /**
     * Both callbacks re-enable the pay button and dismiss progress before passing state, msg, sn
     * and order on to packageViewModel.reportPayResult.
     */
    private final PayCallback payCallback = new PayCallback() {

        @Override
        public void onOrderState(String state, String msg, String sn, String order) {
            stopProgressDialog();
            binding.label.setEnabled(true);
            packageViewModel.reportPayResult("" +state, msg, sn, order);
        }

        @Override
        public void onPayResult(int state, String msg, String sn, String order) {
            binding.label.setEnabled(true);
            stopProgressDialog();

            // State 0 means success and is reported as "0". State 1 opens the pay-issue dialog,
            // and state 3 opens the Google Play dialog with msg. Any other code shows msg as an
            // error toast.
            if (state == 0) {
                ToastHelper.showSuccessToast(getResources().getString(R.string.pay_success));
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "app_pay", "pay_success", "pay_success");
                // Prompts a user whose stored email is empty to bind one; this relies on user info
                // and its email being non-null at this point.
                if (UserSession.getInstance().getUserInfo().getEmail().isEmpty()) {
                    GoCode.showBindEmailDialog((FragmentActivity) ActivityUtils.getTopActivity());
                }
                packageViewModel.reportPayResult("0", msg, sn, order);
            } else {
                packageViewModel.reportPayResult(""+state, msg, sn, order);
                if (state == 1) {
                    GoCode.showPayIssueDialog((FragmentActivity) ActivityUtils.getTopActivity());
                } else if (state == 3) {
                    GoCode.goGooglePlayDialog(mActivity, msg);
                } else {
                    ToastHelper.showErrorToast(msg);
                }


            }
        }
    };

    private void setSelectedPackage(PackageBean selectedPackage) {
        this.selectedPackage = selectedPackage;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guide_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "expose", "purchase", "purchase_page_expose");

        binding.imageView.setOnClickListener(clickListener);
        binding.label.setOnClickListener(clickListener);

        adapter = new GuideMemberAdapter(packages);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> onPackageItemClick(adapter1, view, i));

        // This dialog is dismissed by onPackagesLoaded once the package list arrives.
        startProgressDialog(true);
        packageViewModel.loadGuidePackages();
        observePackages();

        // payHelper is assigned here, during initView, before the pay button can be handled;
        // onClick and onDestroy both dereference it.
        payHelper = new BillingManager(mActivity, payCallback);
        payHelper.connect();


        bannerViewModel.loadBanners("banner");
        observeBanners();
    }

    private void observeBanners() {
        bannerViewModel.banners.observe(this, this::showBanners);
    }

    /**
     * With a non-empty list, shows a paging banner tied to this activity's lifecycle with a circle
     * indicator. A null or empty list hides the banner view instead.
     */
    private void showBanners(List banners) {
        if (ObjectUtils.isNotEmpty(banners)) {
            binding.banner.setAdapter(new GuideBannerAdapter(banners))
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(this));
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    private void observePackages() {
        packageViewModel.packages.observe(this, packages-> onPackagesLoaded(packages));
    }

    /**
     * Progress is dismissed first, so it also closes when the list is empty. In that case the
     * adapter is not updated and selectedPackage keeps its earlier value. Otherwise index 0
     * becomes the default choice.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the billing connection opened in initView.
        payHelper.disconnect();
    }
}
