package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.RelativeLayout panelTop;
    @NonNull
    public final android.widget.LinearLayout buttonRow;
    @NonNull
    public final android.widget.RelativeLayout panelBottom;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView labelFive;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView labelSix;
    @NonNull
    public final android.widget.TextView labelSeven;

    // the same views under the names LoginActivity uses
    public final android.widget.ImageView topLayout;
    public final android.widget.EditText emailEdit;
    public final android.widget.EditText passwordEdit;
    public final android.widget.TextView loginButton;
    public final android.widget.TextView registerButton;
    public final android.widget.TextView forgetPasswordText;
    public final android.widget.TextView tvAgreement;
    public final android.widget.LinearLayout googleLayout;
    public final android.widget.TextView visitorLayout;
    protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.EditText emailInput
            , android.widget.EditText passwordInput
            , android.widget.RelativeLayout panelTop
            , android.widget.LinearLayout buttonRow
            , android.widget.RelativeLayout panelBottom
            , android.widget.TextView labelOne
            , android.widget.TextView labelTwo
            , android.widget.TextView labelThree
            , android.widget.TextView labelFour
            , android.widget.TextView labelFive
            , android.widget.ImageView iconView
            , android.widget.TextView labelSix
            , android.widget.TextView labelSeven
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.panelTop = panelTop;
        this.buttonRow = buttonRow;
        this.panelBottom = panelBottom;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.iconView = iconView;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        topLayout = this.iconView; emailEdit = this.emailInput; passwordEdit = this.passwordInput;
        loginButton = this.labelFive; registerButton = this.labelSix; forgetPasswordText = this.labelSeven;
        tvAgreement = this.labelThree; googleLayout = this.buttonRow; visitorLayout = this.labelTwo;
    }
}
