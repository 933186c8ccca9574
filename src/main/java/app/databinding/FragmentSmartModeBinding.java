/*
 * Holds a layout's RecyclerView and error TextView as public final fields. The protected
 * constructor passes the component, root and observable-slot count to ViewDataBinding and then
 * assigns both fields, so a subclass must find both views before calling it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSmartModeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView errorText;

    protected FragmentSmartModeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.errorText = errorText;
    }
}
