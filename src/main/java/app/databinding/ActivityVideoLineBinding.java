/*
 * Base binding for a layout with a RecyclerView and an included title bar. The subclass passes
 * both in, and they are exposed as final public fields that callers use directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoLineBinding extends ViewDataBinding {

    protected ActivityVideoLineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLines, LayoutTitleViewBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLines = rvLines;
        this.titleView = titleView;
    }
    public final RecyclerView rvLines;
    public final LayoutTitleViewBinding titleView;
}
