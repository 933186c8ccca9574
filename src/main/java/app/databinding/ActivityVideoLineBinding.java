package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoLineBinding extends ViewDataBinding {

    // the same views under the names VideoLineActivity uses
    public final RecyclerView rvLines;
    public final LayoutTitleViewBinding titleBar;
    protected ActivityVideoLineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, LayoutTitleViewBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleView = titleView;
        rvLines = this.list; titleBar = this.titleView;
    }
    public final RecyclerView list;
    public final LayoutTitleViewBinding titleView;
}
