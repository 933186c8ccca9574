package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

/**
 * Holds the trusted Wi-Fi screen's views. The unchecked-warning suppression applies to the whole
 * class.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTrustWifiBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a nested binding for the included title layout, not a View.
     */
    @NonNull
    public final LayoutTitleViewBinding includedLayout;
    /**
     * Two platform Switches. Nothing in this binding reads or writes their checked state.
     */
    @NonNull
    public final Switch switchFirst;
    @NonNull
    public final Switch switchSecond;
    /**
     * labelText is typed as BLTextView, so the matching view in the layout must be of that class
     * or the subclass's cast fails.
     */
    @NonNull
    public final BLTextView labelText;
    @NonNull
    public final TextView titleText;

    /**
     * This constructor is used by the derived classes and sets the different
     * bindings used in this class.
     *
     * @param bindingComponent    The bindings to be used in this class.
     * @param root                The root of the layout being bound.
     * @param localFieldCount     The number of fields that require bindings.
     * @param headerLayout        The Relative layout linked to headerLayout.
     * @param recyclerView        The Recycler view linked to recyclerView.
     * @param includedLayout      The Image text base layout linked to includedLayout.
     * @param switchFirst         The Switch linked to switchFirst.
     * @param switchSecond        The Switch linked to switchSecond.
     * @param labelText           The B l text view linked to labelText.
     * @param titleText           The Text view linked to titleText.
     */
    protected ActivityTrustWifiBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout headerLayout
            , RecyclerView recyclerView
            , LayoutTitleViewBinding includedLayout
            , Switch switchFirst
            , Switch switchSecond
            , BLTextView labelText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.labelText = labelText;
        this.titleText = titleText;
    }
}
