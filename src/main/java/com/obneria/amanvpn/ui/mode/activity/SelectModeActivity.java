/*
 * Lets the user choose between a smart mode (pager page 0, SmartFragment) and a global mode (page
 * 1, GlobalFragment) and saves the choice in AppState. Every mode change goes through updateMode,
 * which writes the global flag and syncs the selected states, the visible page and the edit link.
 * The smart mode needs at least one allowed app in AppConfig. When there is none, choosing smart
 * opens EditAppActivity instead, and onResume falls back to global. The activity registers with
 * BusUtils in onStart and unregisters in onDestroy.
 */
package com.obneria.amanvpn.ui.mode.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.ui.mode.fragment.GlobalFragment;
import com.obneria.amanvpn.ui.mode.fragment.SmartFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivitySelectModeBinding;
import manager.AppConfig;
import manager.AppState;

public class SelectModeActivity extends BaseActivity<ActivitySelectModeBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept apart from the fragments list so onResume can clear and reload the smart page directly.
     */
    private SmartFragment smartFragment = null;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectModeActivity.class));
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hint:
                finish();
                break;
            // contentLayout stands for the global mode and bottomLayout for the smart mode,
            // matching the selected states in updateMode.
            case R.id.contentLayout:
                updateMode(true);
                break;
            case R.id.bottomLayout:
                // With no allowed apps stored, the mode is left unchanged and the app editor
                // opens, so the user returns here through onResume.
                if (ObjectUtils.isEmpty(AppConfig.getInstance().getAllowedApps())) {
                    EditAppActivity.start(mActivity);
                    return;
                }
                updateMode(false);
                break;
            case R.id.mode_title_text:
                EditAppActivity.start(mActivity);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_mode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.includedBar.titleBar);
        binding.includedBar.titleText.setText(getResources().getString(R.string.select_mode));
        binding.includedBar.backButton.setOnClickListener(clickListener);
        binding.bottomLayout.setOnClickListener(clickListener);
        binding.contentLayout.setOnClickListener(clickListener);
        binding.titleText.setOnClickListener(clickListener);

        // Paging by swipe is turned off, so the page changes only through updateMode.
        binding.viewPager.setNoScroll(true);

        smartFragment = SmartFragment.newInstance();
        fragments.add(smartFragment);
        fragments.add(GlobalFragment.newInstance());

        ModePagerAdapter adapter = new ModePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);

        // Restores the saved mode; the list holds smart at index 0 and global at index 1, which
        // updateMode depends on.
        updateMode(AppState.getInstance().isGlobalMode());
    }

    /**
     * For isGlobal true: the global flag is stored, page 1 is shown and the edit-apps title is
     * hidden. For false: page 0 is shown and the title is visible.
     */
    private void updateMode(boolean isGlobal) {
        AppState.getInstance().setGlobalMode(isGlobal);
        binding.contentLayout.setSelected(isGlobal);
        binding.bottomLayout.setSelected(!isGlobal);
        binding.homeIcon.setSelected(isGlobal);
        binding.mineIcon.setSelected(!isGlobal);
        binding.viewPager.setCurrentItem(isGlobal ? 1 : 0);
        binding.titleText.setVisibility(isGlobal ? View.GONE : View.VISIBLE);
    }

    /**
     * Serves pages straight from the fragments list, so page indexes follow its insertion order.
     * Titles are empty.
     */
    private class ModePagerAdapter extends FragmentPagerAdapter {


        public ModePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Public entry point that switches the mode through the same updateMode path as the on-screen
     * choices.
     */
    public void modeSwitch(boolean isGlobalMode) {
        updateMode(isGlobalMode);
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return from EditAppActivity: clearing every app there forces the global
        // mode and empties the smart page.
        if (AppConfig.getInstance().getAllowedApps() == null || AppConfig.getInstance().getAllowedApps().isEmpty()) {//if unset apps, switch to global mode
            updateMode(true);
            if (smartFragment != null) {
                smartFragment.setEmptyData();
            }
        }
        // The smart page is reloaded on every resume, so it reflects any changes made in the app
        // editor.
        if (smartFragment != null) {
            smartFragment.loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
