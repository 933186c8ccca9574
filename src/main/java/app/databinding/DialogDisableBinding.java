/*
 * Holds two text views for a subclass that passes them in constructor order, with no variables or
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDisableBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    protected DialogDisableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }


}
