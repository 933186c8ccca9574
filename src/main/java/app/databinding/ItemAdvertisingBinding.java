package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.RewardInfoBean;
import com.obneria.amanvpn.view.SegmentProgressBar;

/**
 * Binding for one reward row. The rewardInfo variable drives the title text and the progress text.
 */
@SuppressWarnings("unchecked")
public abstract class ItemAdvertisingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SegmentProgressBar segmentProgress;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView valueText;
    // variables
    @Nullable
    protected RewardInfoBean mRewardInfo;

    /**
     * This constructor is used by the derived classes and sets the different
     * bindings used in this class.
     *
     * @param bindingComponent    The bindings to be used in this class.
     * @param root                The root of the layout being bound.
     * @param localFieldCount     The number of fields that require bindings.
     * @param segmentProgress     The Segment progress bar linked to segmentProgress.
     * @param titleText           The Text view linked to titleText.
     * @param iconView            The Image view linked to iconView.
     * @param valueText           The Text view linked to valueText.
     */
    protected ItemAdvertisingBinding(Object bindingComponent, View root, int localFieldCount
            , SegmentProgressBar segmentProgress
            , TextView titleText
            , ImageView iconView
            , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.segmentProgress = segmentProgress;
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    /**
     * Implementations register the bean for change tracking as well as storing it. Null is
     * accepted and leaves the title empty and both counts at 0.
     */
    public abstract void setRewardInfo(@Nullable RewardInfoBean rewardInfo);
}
