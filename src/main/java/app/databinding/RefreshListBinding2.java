package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final ItemBinding titleBinding;
    public final RecyclerView recyclerView;
    public final SpringView refreshView;
    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ItemBinding titleBinding
        , RecyclerView recyclerView
        , SpringView refreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }


}
