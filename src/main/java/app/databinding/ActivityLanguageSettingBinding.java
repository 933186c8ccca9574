/*
 * Exposes the language settings screen's list view and included title binding as non-null final
 * fields. A subclass sets them once through the constructor and passes the local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLanguageSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final app.databinding.LayoutTitleViewBinding titleView;

    protected ActivityLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView listView
            , app.databinding.LayoutTitleViewBinding titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
    }
}
