/*
 * Holds a RecyclerView, two TextViews and a divider typed as plain View, set once in the
 * constructor after ViewDataBinding receives the root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShareBinding extends ViewDataBinding {

    /**
     * titleText and summaryText share a type, so a swap still compiles.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView titleText, TextView summaryText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.divider = divider;
    }
    public final RecyclerView list;
    public final TextView titleText;
    public final TextView summaryText;
    public final View divider;
}
