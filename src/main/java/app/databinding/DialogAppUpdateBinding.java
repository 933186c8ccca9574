/*
 * Holds final references to the ten views of an update dialog: three containers, a progress bar,
 * five text views and a divider. It declares no variables, so a subclass only has to supply the
 * views in constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogAppUpdateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLLinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout footerLayout;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final com.noober.background.view.BLTextView messageText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView buttonText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.view.View dividerView;
    /**
     * Each argument is stored unchanged. Parameter position decides which view lands in which
     * field, so reordering the arguments at a call site swaps views with no error if their types
     * match. localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected DialogAppUpdateBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , com.noober.background.view.BLLinearLayout topLayout
        , android.widget.LinearLayout listLayout
        , com.noober.background.view.BLLinearLayout footerLayout
        , android.widget.ProgressBar loadingBar
        , com.noober.background.view.BLTextView messageText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView buttonText
        , android.widget.TextView hintText
        , android.view.View dividerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.topLayout = topLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.dividerView = dividerView;
    }
}
