/*
 * Abstract binding for the buy-package screen with six final, non-null view handles: an image, a
 * content layout, a recycler list, two text views and a background-styled button. It has no
 * bindable variables. The subclass passes the layout root itself as contentLayout, so that field
 * is the screen's outer container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBuyPackageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.noober.background.view.BLTextView actionButton;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Order is positional; the subclass's slot casts must follow it.
     */
    protected ActivityBuyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.LinearLayout contentLayout
            , androidx.recyclerview.widget.RecyclerView itemList
            , android.widget.TextView titleText
            , com.noober.background.view.BLTextView actionButton
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }
}
