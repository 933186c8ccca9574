/*
 * Dialog fragment base that, once the dialog starts, can pin its window to the bottom edge at full
 * screen width and natural height. Subclasses opt in by overriding isBottom, which returns false
 * here.
 */
package com.obneria.amanvpn.base;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

/**
 * 对话框基类：isBottom 为 true 时从底部弹出并占满宽度
 */
public abstract class BasesDialogFragemnt<T extends ViewDataBinding> extends BaseDialogFragemnt<T> {

    public boolean isBottom() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, so the window is touched only when a dialog and its window
        // both exist.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && isBottom()) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
