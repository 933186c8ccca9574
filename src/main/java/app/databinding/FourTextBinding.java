/*
 * Keeps four text views of one bound layout in final public fields, passing the binding component,
 * root view and local field count to ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    public final TextView labelText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Only subclasses can call this; each view argument is stored as given, without null checks.
     */
    protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }


}
