/*
 * Abstract binding for the bind screen: three edit texts, an input container, three text views and
 * the included title bar. All are final and set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindBinding extends ViewDataBinding {
    public final EditText passwordInput;
    public final EditText codeInput;
    public final EditText emailInput;
    public final RelativeLayout inputLayout;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView actionText;
    public final LayoutTitleViewBinding layoutTitle;
    /**
     * Parameters are positional and several share a type, so this order is a contract with the
     * subclass's slot casts.
     */
    protected ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText PasswordInput
        , EditText CodeInput
        , EditText EmailInput
        , RelativeLayout InputLayout
        , TextView TitleText
        , TextView HintText
        , TextView ActionText
        , LayoutTitleViewBinding LayoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = PasswordInput;
        this.codeInput = CodeInput;
        this.emailInput = EmailInput;
        this.inputLayout = InputLayout;
        this.titleText = TitleText;
        this.hintText = HintText;
        this.actionText = ActionText;
        this.layoutTitle = LayoutTitle;
    }
}
