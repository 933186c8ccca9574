/*
 * Declares nine final view references for a dialog layout: a ConstraintLayout, two EditTexts, a
 * LinearLayout and five TextViews. The constructor passes the root and observed-field count to
 * ViewDataBinding and then stores each view once; DialogPayFeedbackBindingImpl decides which
 * layout id fills each field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardDetailLayout;
    @NonNull
    public final android.widget.EditText adFieldEdit;
    @NonNull
    public final android.widget.EditText cardNumberEdit;
    @NonNull
    public final android.widget.LinearLayout imLayout;
    @NonNull
    public final android.widget.TextView topText;
    @NonNull
    public final android.widget.TextView submitNumberText;
    @NonNull
    public final android.widget.TextView adFieldText;
    @NonNull
    public final android.widget.TextView cardNumberText;
    @NonNull
    public final android.widget.TextView lastDigitsText;

    /**
     * adFieldEdit and cardNumberEdit share a type, as do the five TextViews, so arguments swapped
     * within a group still compile; the caller's order alone decides which view each field holds.
     */
    protected DialogPayFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout cardDetailLayout
            , android.widget.EditText adFieldEdit
            , android.widget.EditText cardNumberEdit
            , android.widget.LinearLayout imLayout
            , android.widget.TextView topText
            , android.widget.TextView submitNumberText
            , android.widget.TextView adFieldText
            , android.widget.TextView cardNumberText
            , android.widget.TextView lastDigitsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDetailLayout = cardDetailLayout;
        this.adFieldEdit = adFieldEdit;
        this.cardNumberEdit = cardNumberEdit;
        this.imLayout = imLayout;
        this.topText = topText;
        this.submitNumberText = submitNumberText;
        this.adFieldText = adFieldText;
        this.cardNumberText = cardNumberText;
        this.lastDigitsText = lastDigitsText;
    }
}
