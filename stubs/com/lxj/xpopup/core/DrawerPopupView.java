// Stand-in for XPopup (com.github.li-xiaojun:XPopup), not served here: only the members AmanVPN calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content is a full-height drawer at the left edge. */
public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(LayoutParams params) {
        params.gravity = Gravity.START;
        params.height = LayoutParams.MATCH_PARENT;
    }
}
