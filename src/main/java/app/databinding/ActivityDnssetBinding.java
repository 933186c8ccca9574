/*
 * Holds typed references to the views of one inflated layout, built on the androidx data binding
 * base class. There are thirteen public final references. Twelve are views, and mRecyclerItem is
 * the binding object of an included layout. The class is abstract: a subclass finds each object in
 * the inflated hierarchy and passes it to the protected constructor. That constructor hands the
 * component, root and observed-field count to ViewDataBinding and keeps every argument unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDnssetBinding extends ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLEditText etDns;
    @NonNull
    public final android.widget.ImageView presetIndicator;
    @NonNull
    public final android.widget.ImageView customIndicator;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final android.widget.LinearLayout llCustomContent;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout presetTab;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout customTab;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout rlDnsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dnsRecycler;
    @NonNull
    public final app.databinding.LayoutTitleViewBinding mRecyclerItem;
    @NonNull
    public final com.noober.background.view.BLTextView addButton;
    @NonNull
    public final com.noober.background.view.BLTextView clearButton;
    @NonNull
    public final android.widget.TextView tvError;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the shown
     * subclass passes 1. The references are matched purely by position, so swapping two arguments
     * of the same view type still compiles and gives a field the wrong view.
     */
    protected ActivityDnssetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.noober.background.view.BLEditText etDns
            , android.widget.ImageView presetIndicator
            , android.widget.ImageView customIndicator
            , android.widget.LinearLayout llButton
            , android.widget.LinearLayout llCustomContent
            , com.noober.background.view.BLRelativeLayout presetTab
            , com.noober.background.view.BLRelativeLayout customTab
            , com.noober.background.view.BLRelativeLayout rlDnsList
            , androidx.recyclerview.widget.RecyclerView dnsRecycler
            , app.databinding.LayoutTitleViewBinding mRecyclerItem
            , com.noober.background.view.BLTextView addButton
            , com.noober.background.view.BLTextView clearButton
            , android.widget.TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDns = etDns;
        this.presetIndicator = presetIndicator;
        this.customIndicator = customIndicator;
        this.llButton = llButton;
        this.llCustomContent = llCustomContent;
        this.presetTab = presetTab;
        this.customTab = customTab;
        this.rlDnsList = rlDnsList;
        this.dnsRecycler = dnsRecycler;
        this.mRecyclerItem = mRecyclerItem;
        this.addButton = addButton;
        this.clearButton = clearButton;
        this.tvError = tvError;
    }
}
