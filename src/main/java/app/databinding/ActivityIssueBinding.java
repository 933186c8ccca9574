/*
 * Exposes the issue screen's included title binding and its RecyclerView as public final fields,
 * assigned once from arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIssueBinding extends ViewDataBinding {
    public final LayoutTitleViewBinding layoutTitle;
    public final RecyclerView recyclerView;
    protected ActivityIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleViewBinding LayoutTitle
        , RecyclerView RecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = LayoutTitle;
        this.recyclerView = RecyclerView;
    }
}
