/*
 * Holds typed references for a layout of four edit texts, a relative layout, two text views and an
 * included title bar kept as its own binding object. Subclasses find each object and pass it in
 * the constructor's parameter order. The constructor hands the component, root and field count to
 * ViewDataBinding and stores every argument in the matching final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetpasswordBinding extends ViewDataBinding {
    public final EditText codeEdit;
    public final EditText passwordEdit;
    public final EditText emailEdit;
    public final EditText confirmPasswordEdit;
    public final RelativeLayout bottomLayout;
    /**
     * This field holds a binding rather than a view, so the included layout's own views are
     * reached through it.
     */
    public final LayoutTitleViewBinding titleInclude;
    public final TextView commitButton;
    public final TextView getCodeText;
    protected ActivityForgetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeEdit
        , EditText passwordEdit
        , EditText emailEdit
        , EditText confirmPasswordEdit
        , RelativeLayout bottomLayout
        , LayoutTitleViewBinding titleInclude
        , TextView commitButton
        , TextView getCodeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.emailEdit = emailEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.bottomLayout = bottomLayout;
        this.titleInclude = titleInclude;
        this.commitButton = commitButton;
        this.getCodeText = getCodeText;
    }
}
