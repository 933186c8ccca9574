package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetpasswordBinding extends ViewDataBinding {
    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final EditText emailEdit;
    public final EditText addressEdit;
    public final RelativeLayout bottomLayout;
    public final LayoutTitleViewBinding titleInclude;
    public final TextView submitText;
    public final TextView cancelText;
    // the same views under the names ForgetPasswordActivity uses
    public final EditText codeEdit;
    public final EditText passwordEdit;
    public final EditText confirmPasswordEdit;
    public final TextView commitButton;
    public final TextView getCodeText;
    public final LayoutTitleViewBinding titleBar;
    protected ActivityForgetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameEdit
        , EditText phoneEdit
        , EditText emailEdit
        , EditText addressEdit
        , RelativeLayout bottomLayout
        , LayoutTitleViewBinding titleInclude
        , TextView submitText
        , TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.addressEdit = addressEdit;
        this.bottomLayout = bottomLayout;
        this.titleInclude = titleInclude;
        this.submitText = submitText;
        this.cancelText = cancelText;
        codeEdit = this.nameEdit; passwordEdit = this.phoneEdit; confirmPasswordEdit = this.addressEdit;
        commitButton = this.submitText; getCodeText = this.cancelText; titleBar = this.titleInclude;
    }
}
