/*
 * Holds the line screen's view references as final fields that callers read directly instead of
 * looking views up by id. There are six plain views and one nested binding for an included title
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLineBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout relativeRoot;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.liaoinstan.springview.widget.SpringView springView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final LayoutTitleViewBinding titleBinding;
    /**
     * Stores each argument as given. The shown subclass passes 1 as localFieldCount, reserving
     * observer slot 0 for the title binding, and takes the views from its bindings array in this
     * parameter order.
     */
    protected ActivityLineBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , android.widget.RelativeLayout relativeRoot
        , androidx.cardview.widget.CardView cardView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.liaoinstan.springview.widget.SpringView springView
        , android.widget.TextView emptyText
        , android.widget.TextView titleText
        , LayoutTitleViewBinding titleBinding
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.relativeRoot = relativeRoot;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.springView = springView;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.titleBinding = titleBinding;
    }
}
