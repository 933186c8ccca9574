// Stand-in for XPopup (com.github.li-xiaojun:XPopup), not served here: only the members AmanVPN calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A full-screen shade holding the layout of getImplLayoutId(). show() inflates that layout (and calls onCreate()) the
 * first time, then shows the shade in a full-screen dialog over the current activity; dismiss() takes it down.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
        setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        });
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits on the shade. */
    protected abstract void placeImplView(LayoutParams params);

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            popupImplView.setClickable(true); // a touch on the content is not a touch outside
            if (popupImplView.getBackground() == null) popupImplView.setBackgroundColor(Color.WHITE); // XPopup's light theme
            addView(popupImplView);
            onCreate();
        }
        placeImplView((LayoutParams) popupImplView.getLayoutParams());
        if (dialog == null) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> afterDismiss());
        }
        dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        dialog.show();
        if (popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromBottom) {
            popupImplView.setAlpha(0f);
            popupImplView.setTranslationY(getResources().getDisplayMetrics().density * 48);
            popupImplView.animate().alpha(1f).translationY(0f).setDuration(300).start();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void afterDismiss() {
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            popupImplView = null;
            dialog = null;
        }
    }
}
