/*
 * Base for data-bound fragments: the layout is inflated into binding, then a status-bar hook runs,
 * then initView. It also tracks a single loading dialog, which is replaced on each start.
 */
package com.obneria.amanvpn.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.loading.LoadingDialog;

/**
 * Fragment 基类：绑定布局后调用 initView
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    public T binding;
    private LoadingDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, getLayout(), parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before initView, so a subclass's bar settings are applied before its own setup.
        initImmersionBar();
        initView(savedInstanceState);
    }

    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    /** 状态栏设置，子类按需覆盖 */
    public void initImmersionBar() {
    }

    public void startProgressDialog(boolean cancelable) {
        // Any earlier dialog is dismissed first, so only one is tracked.
        stopProgressDialog();
        progressDialog = LoadingDialog.newInstance().withCancelable(cancelable);
        progressDialog.show();
    }

    public void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a repeated stop does nothing.
        progressDialog = null;
    }
}
