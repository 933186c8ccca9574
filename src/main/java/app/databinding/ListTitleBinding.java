package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTitleBinding extends ViewDataBinding {
    public final ItemBinding layoutTitle;
    public final RecyclerView recyclerView;
    protected ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemBinding LayoutTitle
        , RecyclerView RecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = LayoutTitle;
        this.recyclerView = RecyclerView;
    }
}
