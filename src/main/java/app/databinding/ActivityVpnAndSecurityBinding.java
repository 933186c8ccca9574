/*
 * Declares the typed view references for a layout made of an included title bar, six LinearLayout
 * containers and seven text views. The constructor only stores what a subclass passes and forwards
 * the component, root and local field count to ViewDataBinding. All fields are final and set once,
 * so callers can read them right after construction. A subclass must follow this parameter order
 * when it casts its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVpnAndSecurityBinding extends ViewDataBinding {
    public final LinearLayout llAlwaysStayOn;
    public final LinearLayout priceLayout;
    public final LinearLayout nameLayout;
    public final LinearLayout countLayout;
    public final LinearLayout tagLayout;
    public final LinearLayout stockLayout;
    public final LayoutTitleViewBinding titleView;
    public final TextView priceView;
    public final TextView nameView;
    public final TextView unitView;
    public final TextView valueView;
    public final TextView oldPriceView;
    public final TextView tagView;
    public final TextView stockView;
    protected ActivityVpnAndSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAlwaysStayOn
        , LinearLayout priceLayout
        , LinearLayout nameLayout
        , LinearLayout countLayout
        , LinearLayout tagLayout
        , LinearLayout stockLayout
        , LayoutTitleViewBinding titleView
        , TextView priceView
        , TextView nameView
        , TextView unitView
        , TextView valueView
        , TextView oldPriceView
        , TextView tagView
        , TextView stockView
    ) {
        // The local field count sizes the base class's table of observed fields, and the shown
        // subclass passes 1 for the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        // llAlwaysStayOn receives whatever view the subclass passes first, which in the shown
        // subclass is the container_layout slot.
        this.llAlwaysStayOn = llAlwaysStayOn;
        this.priceLayout = priceLayout;
        this.nameLayout = nameLayout;
        this.countLayout = countLayout;
        this.tagLayout = tagLayout;
        this.stockLayout = stockLayout;
        this.titleView = titleView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.unitView = unitView;
        this.valueView = valueView;
        this.oldPriceView = oldPriceView;
        this.tagView = tagView;
        this.stockView = stockView;
    }
}
