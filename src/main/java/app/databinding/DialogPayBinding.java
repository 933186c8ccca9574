/*
 * Holds a RelativeLayout container, a RecyclerView and two TextViews for a dialog layout, each set
 * once from views a subclass finds, after the root and observed-field count go to ViewDataBinding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * headerText and footerText share a type, so a swapped call still compiles and only argument
     * order decides which is which.
     */
    protected DialogPayBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.RelativeLayout container
            , androidx.recyclerview.widget.RecyclerView listView
            , android.widget.TextView headerText
            , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listView = listView;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
