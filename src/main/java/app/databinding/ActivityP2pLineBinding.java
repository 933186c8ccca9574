/*
 * Holds a RecyclerView and the included title layout's binding, set once by the generated
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityP2pLineBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LayoutTitleViewBinding titleBinding;
    protected ActivityP2pLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , LayoutTitleViewBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }


}
