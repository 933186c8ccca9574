package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;

/**
 * Holds an icon, a BLRelativeLayout container and five text views. There are no bound variables,
 * so no binding pass ever writes to any of them.
 */
@SuppressWarnings("unchecked")
public abstract class ItemPackage2Binding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final BLRelativeLayout containerLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;

    /**
     * This constructor is used by the derived classes and sets the different
     * bindings used in this class.
     *
     * @param bindingComponent    The bindings to be used in this class.
     * @param root                The root of the layout being bound.
     * @param localFieldCount     The number of fields that require bindings.
     * @param iconView            The Image view linked to iconView.
     * @param containerLayout     The B l relative layout linked to containerLayout.
     * @param textFirst           The Text view linked to textFirst.
     * @param textSecond          The Text view linked to textSecond.
     * @param textThird           The Text view linked to textThird.
     * @param textFourth          The Text view linked to textFourth.
     * @param textFifth           The Text view linked to textFifth.
     */
    protected ItemPackage2Binding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , BLRelativeLayout containerLayout
            , TextView textFirst
            , TextView textSecond
            , TextView textThird
            , TextView textFourth
            , TextView textFifth
    ) {
        // Views are stored exactly as passed. The implementation decides which layout id lands in
        // each field, so a field's name need not match its id.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
