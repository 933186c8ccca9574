/*
 * Declares eleven final view references for a dialog layout: three BLRelativeLayout containers,
 * six TextViews and two BLTextViews. The constructor hands the root and observed-field count to
 * ViewDataBinding, then stores each view once. Which layout id fills each field is decided in
 * DialogPauseBindingImpl, not by the field names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogPauseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLRelativeLayout headerLayout;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout bodyLayout;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout footerLayout;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView labelFive;
    @NonNull
    public final android.widget.TextView labelSix;
    @NonNull
    public final com.noober.background.view.BLTextView actionButton;
    @NonNull
    public final com.noober.background.view.BLTextView cancelButton;
    /**
     * headerLayout, bodyLayout and footerLayout share a type, as do labelOne to labelSix and the
     * two BLTextViews, so arguments swapped within a group still compile; only the caller's
     * argument order decides which view a field holds.
     */
    protected DialogPauseBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , com.noober.background.view.BLRelativeLayout headerLayout
        , com.noober.background.view.BLRelativeLayout bodyLayout
        , com.noober.background.view.BLRelativeLayout footerLayout
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        , android.widget.TextView labelFive
        , android.widget.TextView labelSix
        , com.noober.background.view.BLTextView actionButton
        , com.noober.background.view.BLTextView cancelButton
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
    }
}
