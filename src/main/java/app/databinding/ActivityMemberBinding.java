package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Holds eleven views of the member layout. Each field is final and assigned exactly once in the
 * constructor, so none can be replaced by another view later.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMemberBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    /**
     * This constructor is used by the derived classes and sets the different
     * bindings used in this class.
     *
     * @param bindingComponent    The bindings to be used in this class.
     * @param root                The root of the layout being bound.
     * @param localFieldCount     The number of fields that require bindings.
     * @param banner              The Banner view linked to banner.
     * @param constraintLayout    The Constraint layout linked to constraintLayout.
     * @param imageView           The Image view linked to imageView.
     * @param linearLayout        The Linear layout linked to linearLayout.
     * @param headerLayout        The Relative layout linked to headerLayout.
     * @param footerLayout        The Relative layout linked to footerLayout.
     * @param recyclerView        The Recycler view linked to recyclerView.
     * @param titleText           The Text view linked to titleText.
     * @param subtitleText        The Text view linked to subtitleText.
     * @param priceText           The Text view linked to priceText.
     * @param countText           The Text view linked to countText.
     */
    protected ActivityMemberBinding(Object bindingComponent, View root, int localFieldCount
            , Banner banner
            , ConstraintLayout constraintLayout
            , ImageView imageView
            , LinearLayout linearLayout
            , RelativeLayout headerLayout
            , RelativeLayout footerLayout
            , RecyclerView recyclerView
            , TextView titleText
            , TextView subtitleText
            , TextView priceText
            , TextView countText
    ) {
        // The superclass gets root and localFieldCount before any field here is assigned, so these
        // fields are still null while the superclass constructor runs. The two RelativeLayouts and
        // four TextViews share types, so a caller passing them in the wrong order still compiles.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }
}
