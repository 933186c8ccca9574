/*
 * Declares the login screen's thirteen view references as public final fields: two edit fields,
 * three layouts, seven text views and one image view. All are non-null and assigned once from
 * constructor arguments. Callers read these views directly instead of looking them up by id.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText emailEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.RelativeLayout panelTop;
    @NonNull
    public final android.widget.LinearLayout googleLayout;
    @NonNull
    public final android.widget.RelativeLayout panelBottom;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView visitorLayout;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.ImageView topLayout;
    @NonNull
    public final android.widget.TextView registerButton;
    @NonNull
    public final android.widget.TextView forgetPasswordText;

    /**
     * Parameter order fixes which view lands in which field, and a subclass must pass the views in
     * this same order. Swapping two arguments of the same type, such as the two EditTexts, still
     * compiles but fills the fields with the wrong views.
     */
    protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.EditText emailEdit
            , android.widget.EditText passwordEdit
            , android.widget.RelativeLayout panelTop
            , android.widget.LinearLayout googleLayout
            , android.widget.RelativeLayout panelBottom
            , android.widget.TextView labelOne
            , android.widget.TextView visitorLayout
            , android.widget.TextView tvAgreement
            , android.widget.TextView labelFour
            , android.widget.TextView loginButton
            , android.widget.ImageView topLayout
            , android.widget.TextView registerButton
            , android.widget.TextView forgetPasswordText
    ) {
        // ViewDataBinding receives only the component, root and local field count; the views are
        // not passed up and live only in these fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.panelTop = panelTop;
        this.googleLayout = googleLayout;
        this.panelBottom = panelBottom;
        this.labelOne = labelOne;
        this.visitorLayout = visitorLayout;
        this.tvAgreement = tvAgreement;
        this.labelFour = labelFour;
        this.loginButton = loginButton;
        this.topLayout = topLayout;
        this.registerButton = registerButton;
        this.forgetPasswordText = forgetPasswordText;
    }
}
