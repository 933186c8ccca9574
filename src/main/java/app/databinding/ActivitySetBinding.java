/*
 * Holds references to a layout with an included title layout binding, four relative-layout rows,
 * four caption texts and a switch. The constructor first sets up the base binding with the
 * component, the root and the observed-field count, and then stores each view. Every field is
 * marked non-null, so a subclass must pass a real view for each one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.LayoutTitleViewBinding titleView;
    @NonNull
    public final android.widget.RelativeLayout topRow;
    @NonNull
    public final android.widget.RelativeLayout rowOne;
    @NonNull
    public final android.widget.RelativeLayout rowThree;
    @NonNull
    public final android.widget.RelativeLayout rowFour;
    @NonNull
    public final android.widget.TextView captionOne;
    @NonNull
    public final android.widget.TextView captionTwo;
    @NonNull
    public final android.widget.TextView captionThree;
    @NonNull
    public final android.widget.TextView captionFour;
    @NonNull
    public final android.widget.Switch notificationSwitch;

    /**
     * Views are stored by position, so a subclass must pass them in exactly this order. The four
     * rows share one type and the four captions another, so a swap among them would still compile
     * but would wire the wrong view.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.databinding.LayoutTitleViewBinding titleView
            , android.widget.RelativeLayout topRow
            , android.widget.RelativeLayout rowOne
            , android.widget.RelativeLayout rowThree
            , android.widget.RelativeLayout rowFour
            , android.widget.TextView captionOne
            , android.widget.TextView captionTwo
            , android.widget.TextView captionThree
            , android.widget.TextView captionFour
            , android.widget.Switch notificationSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.topRow = topRow;
        this.rowOne = rowOne;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.notificationSwitch = notificationSwitch;
    }
}
