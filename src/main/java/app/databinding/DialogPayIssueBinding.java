package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image view, a linear container and three text views for the dialog. In the subclass the
 * text fields take indices 5, 3, 4, not 3, 4, 5.
 */
@SuppressWarnings("unchecked")
public abstract class DialogPayIssueBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    /**
     * This constructor is used by the derived classes and sets the different
     * bindings used in this class.
     *
     * @param bindingComponent    The bindings to be used in this class.
     * @param root                The root of the layout being bound.
     * @param localFieldCount     The number of fields that require bindings.
     * @param iconView            The Image view linked to iconView.
     * @param linearContainer     The Linear layout linked to linearContainer.
     * @param textFirst           The Text view linked to textFirst.
     * @param textSecond          The Text view linked to textSecond.
     * @param textThird           The Text view linked to textThird.
     */
    protected DialogPayIssueBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , LinearLayout linearContainer
            , TextView textFirst
            , TextView textSecond
            , TextView textThird
    ) {
        // The base class receives the count of observed fields before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.linearContainer = linearContainer;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
