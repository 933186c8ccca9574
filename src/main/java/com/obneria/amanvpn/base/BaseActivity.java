/*
 * Base for data-bound activities: onCreate inflates the subclass's layout into binding and then
 * calls initView, so binding is ready inside initView. It also tracks at most one loading dialog,
 * which is replaced on each start and dismissed on destroy.
 */
package com.obneria.amanvpn.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.loading.LoadingDialog;

/**
 * Activity 基类：绑定布局后调用 initView
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    public T binding;
    protected AppCompatActivity mActivity;
    private LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Sets the content view and returns the layout's binding in one step.
        binding = DataBindingUtil.setContentView(this, getContentViewLayoutID());
        initView(savedInstanceState);
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    public Context getContext() {
        return this;
    }

    public void startProgressDialog(boolean cancelable) {
        // Dismisses any earlier dialog so that only one is tracked.
        stopProgressDialog();
        progressDialog = LoadingDialog.newInstance().withCancelable(cancelable);
        progressDialog.show();
    }

    public void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later stop does nothing.
        progressDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes away, so no dialog outlives its window.
        stopProgressDialog();
        super.onDestroy();
    }
}
