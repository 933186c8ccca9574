/*
 * Base binding for an email dialog with a title and two action texts. Subclasses pass the three
 * views, and the constructor stores them in that order.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBindEmailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView confirmText;

    /**
     * The order of arguments, not their names, decides which view lands in which field.
     */
    protected DialogBindEmailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView titleView
            , android.widget.TextView cancelText
            , android.widget.TextView confirmText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
