package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: subclasses pass the views in through the protected constructor, and callers read them
 * through the public final fields below.
 */
@SuppressWarnings("unchecked")
public abstract class ImageTextBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightText;

    /**
     * This constructor is used by the derived classes and sets the different
     * bindings used in this class.
     *
     * @param bindingComponent The bindings to be used in this class.
     * @param root             The root of the layout being bound.
     * @param localFieldCount  The number of fields that require bindings.
     * @param backButton       The Image view linked to backButton.
     * @param rightIcon        The Image view linked to rightIcon.
     * @param titleBar         The Relative layout linked to titleBar.
     * @param titleText        The Text view linked to titleText.
     * @param rightText        The Text view linked to rightText.
     */
    protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton
            , ImageView rightIcon
            , RelativeLayout titleBar
            , TextView titleText
            , TextView rightText
    ) {
        // Java requires the super call before any field assignment; the parent takes the root view
        // and the field count.
        super(bindingComponent, root, localFieldCount);
        // Each view is fixed once here. @NonNull is not checked at runtime, so a null argument is
        // stored as is.
        this.backButton = backButton;
        this.rightIcon = rightIcon;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.rightText = rightText;
    }
}
