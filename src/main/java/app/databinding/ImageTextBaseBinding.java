package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ImageTextBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * This constructor is used by the derived classes and sets the different
     * bindings used in this class.
     *
     * @param bindingComponent The bindings to be used in this class.
     * @param root             The root of the layout being bound.
     * @param localFieldCount  The number of fields that require bindings.
     * @param imageFirst       The Image view linked to imageFirst.
     * @param imageSecond      The Image view linked to imageSecond.
     * @param contentLayout    The Relative layout linked to contentLayout.
     * @param primaryText      The Text view linked to primaryText.
     * @param secondaryText    The Text view linked to secondaryText.
     */
    protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageFirst
            , ImageView imageSecond
            , RelativeLayout contentLayout
            , TextView primaryText
            , TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
