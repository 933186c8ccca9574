// Stand-in for XPopup (com.github.li-xiaojun:XPopup), not served here: only the members AmanVPN calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** A popup whose content sits next to popupInfo.atView: below it, or above it for PopupPosition.Top. */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(LayoutParams params) {
        View atView = popupInfo.atView;
        if (atView == null) {
            params.gravity = Gravity.CENTER;
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        params.leftMargin = location[0];
        if (popupInfo.popupPosition == PopupPosition.Top) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.bottomMargin = getResources().getDisplayMetrics().heightPixels - location[1];
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.topMargin = location[1] + atView.getHeight();
        }
    }
}
