/*
 * Exposes three text views of a dialog, two buttons and a privacy button, as final fields. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAllowSharedataBinding extends ViewDataBinding {
    public final TextView firstButton;
    public final TextView secondButton;
    public final TextView privacyButton;
    protected DialogAllowSharedataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstButton
        , TextView secondButton
        , TextView privacyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.privacyButton = privacyButton;
    }
}
