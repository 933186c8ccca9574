/*
 * Shows the user's coupons in three tabs, built on a ViewPager. All three fragments are created up
 * front from CouponFragmentFactory and held in a list. A FragmentPagerAdapter serves pages from
 * that list and titles from tabTitles by position. The title view logs an analytics event and
 * opens the coupon dialog.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import coupon.CouponFragmentFactory;
import app.databinding.ActivityCouponBinding;
import app.support.AnalyticsLogger;

import com.blankj.utilcode.util.BarUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.common.GoCode;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity<ActivityCouponBinding> {
    /**
     * List order is tab order and must line up with tabTitles. getPageTitle indexes that array
     * with the same position, so a fourth fragment would need a fourth title.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private CouponPagerAdapter pagerAdapter;
    private final String[] tabTitles = {"Unused", "Used", "Expired"};

    /**
     * An inner class so that it reads the activity's fragments and tabTitles directly instead of
     * holding its own copies.
     */
    private class CouponPagerAdapter extends FragmentPagerAdapter {
        public CouponPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance for that position rather than creating one, so each
            // tab keeps a single fragment object.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // Pages are never torn down once created
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCouponClick(View v) {
        // The event is logged before the dialog is shown, so it records the tap even if the dialog
        // never opens.
        AnalyticsLogger.logEvent(mActivity, "click_type", "Coupon_CDKey", "CDKey_clicks");
        GoCode.showCouponDialog(mActivity);
    }

    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, CouponActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.panelTop);
        binding.iconView.setOnClickListener(this::onBackClick);
        binding.titleView.setOnClickListener(this::onCouponClick);
        // Each string goes to the factory in tab order, so position 0 pairs the "1" fragment with
        // the title "Unused".
        fragments.add(CouponFragmentFactory.createFragment("1"));
        fragments.add(CouponFragmentFactory.createFragment("2"));
        fragments.add(CouponFragmentFactory.createFragment("3"));

        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setId(binding.viewPager.getId());
        // The tab strip is attached after the adapter is set, so it can read the page count and
        // titles when it builds its tabs.
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
