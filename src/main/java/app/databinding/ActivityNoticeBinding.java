/*
 * Holds the included title layout's binding, a RecyclerView and a SpringView as final fields, set
 * once by the generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

    /**
     * Holds a nested binding rather than a view, so the subclass must register it and forward
     * rebinds to it.
     */
    public final LayoutTitleViewBinding titleBinding;
    public final RecyclerView recyclerView;
    public final SpringView refreshView;
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleViewBinding titleBinding
        , RecyclerView recyclerView
        , SpringView refreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }


}
