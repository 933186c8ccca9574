/*
 * Declares the view references that a subclass supplies once the layout is inflated: 22 public
 * final fields, each assigned exactly once by the protected constructor from the argument of the
 * same name. The first three constructor arguments go straight to ViewDataBinding, so a subclass
 * chooses the binding component, the root view and how many observable slots to reserve. Because
 * the fields are final, a subclass must resolve every view before calling this constructor; they
 * cannot be filled in later.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * rowOne to rowTen are ten separate LinearLayout fields; nothing here groups them, so code
     * that handles the rows alike has to name each one.
     */
    @NonNull
    public final android.widget.LinearLayout rowOne;
    @NonNull
    public final android.widget.LinearLayout rowTwo;
    @NonNull
    public final android.widget.LinearLayout rowThree;
    @NonNull
    public final android.widget.LinearLayout rowFour;
    @NonNull
    public final android.widget.LinearLayout rowFive;
    @NonNull
    public final android.widget.LinearLayout rowSix;
    @NonNull
    public final android.widget.LinearLayout rowSeven;
    @NonNull
    public final android.widget.LinearLayout rowEight;
    @NonNull
    public final android.widget.LinearLayout rowNine;
    @NonNull
    public final android.widget.LinearLayout rowTen;
    @NonNull
    public final android.widget.LinearLayout llLogin;
    @NonNull
    public final android.widget.RelativeLayout panelSwitches;
    @NonNull
    public final android.widget.Switch switchOne;
    @NonNull
    public final android.widget.Switch switchTwo;
    @NonNull
    public final android.widget.TextView tvWelcome;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final com.noober.background.view.BLTextView buttonOne;
    @NonNull
    public final com.noober.background.view.BLTextView tvLogout;
    @NonNull
    public final com.noober.background.view.BLTextView buttonThree;
    @NonNull
    public final android.widget.TextView labelFour;

    /**
     * Parameters are taken in field declaration order. Many share a type (ten LinearLayouts, five
     * TextViews), so a subclass passing two of them in swapped order still compiles and puts views
     * in the wrong fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.LinearLayout rowOne
            , android.widget.LinearLayout rowTwo
            , android.widget.LinearLayout rowThree
            , android.widget.LinearLayout rowFour
            , android.widget.LinearLayout rowFive
            , android.widget.LinearLayout rowSix
            , android.widget.LinearLayout rowSeven
            , android.widget.LinearLayout rowEight
            , android.widget.LinearLayout rowNine
            , android.widget.LinearLayout rowTen
            , android.widget.LinearLayout llLogin
            , android.widget.RelativeLayout panelSwitches
            , android.widget.Switch switchOne
            , android.widget.Switch switchTwo
            , android.widget.TextView tvWelcome
            , android.widget.TextView labelTwo
            , android.widget.TextView labelThree
            , com.noober.background.view.BLTextView buttonOne
            , com.noober.background.view.BLTextView tvLogout
            , com.noober.background.view.BLTextView buttonThree
            , android.widget.TextView labelFour
    ) {
        // ViewDataBinding receives the component, root and slot count before any field is set;
        // _localFieldCount sizes the slots later used for observable registration.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull is only an annotation here; nothing checks the arguments, so a view missing
        // from the layout arrives as null.
        this.iconView = iconView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.llLogin = llLogin;
        this.panelSwitches = panelSwitches;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.tvWelcome = tvWelcome;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.buttonOne = buttonOne;
        this.tvLogout = tvLogout;
        this.buttonThree = buttonThree;
        this.labelFour = labelFour;
    }
}
