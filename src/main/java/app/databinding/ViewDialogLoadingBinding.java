/*
 * Binding base for the loading dialog layout. It exposes the layout's single TextView, which the
 * Impl subclass passes in after mapping the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDialogLoadingBinding extends ViewDataBinding {

    protected ViewDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public final TextView title;
}
