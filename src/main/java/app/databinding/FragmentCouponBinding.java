/*
 * Abstract binding that exposes one RecyclerView as a public final field, assigned once from the
 * constructor argument named RecyclerView. It has no data variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCouponBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView RecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = RecyclerView;
    }
}
