/*
 * Fragment for the global mode page: it only inflates its layout, does no view setup, and switches
 * the status bar to dark text.
 */
package com.obneria.amanvpn.ui.mode.fragment;

import android.os.Bundle;

import com.obneria.amanvpn.base.BaseFragment;
import com.obneria.castarvpn.R;

import app.databinding.FragmentGlobalModeBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 描述: 全局模式
 */
public class GlobalFragment extends BaseFragment<FragmentGlobalModeBinding> {

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back.
     */
    public static GlobalFragment newInstance() {
        Bundle args = new Bundle();
        GlobalFragment fragment = new GlobalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_global_mode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup, so the dark status-bar text replaces whatever the base class
        // set.
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
    }
}
