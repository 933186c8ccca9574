/*
 * Base for data-bound dialog fragments. The layout is inflated in onCreateView, and initView runs
 * once the view exists.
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
import androidx.fragment.app.DialogFragment;

/**
 * 对话框基类：绑定布局后调用 initView，是否可取消由 isCancelable 决定
 */
public abstract class BaseDialogFragemnt<T extends ViewDataBinding> extends DialogFragment {

    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Feeds isCancelable() back into setCancelable, so a subclass that overrides isCancelable
        // decides whether the dialog can be cancelled.
        setCancelable(isCancelable());
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
