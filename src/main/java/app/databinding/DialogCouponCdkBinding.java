/*
 * Holds the input field, icon and hint text of a code-entry dialog for a subclass that supplies
 * them in constructor order. There are no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCouponCdkBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final ImageView iconView;
    public final TextView hintView;
    protected DialogCouponCdkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit
        , ImageView iconView
        , TextView hintView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.iconView = iconView;
        this.hintView = hintView;
    }
}
