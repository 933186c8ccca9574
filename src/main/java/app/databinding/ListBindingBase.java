package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    // the same views under the names VideoLineActivity uses
    public final RecyclerView rvLines;
    public final ItemBinding titleBar;
    protected ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ItemBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleView = titleView;
        rvLines = this.list; titleBar = this.titleView;
    }
    public final RecyclerView list;
    public final ItemBinding titleView;
}
