/*
 * Holds two constraint layouts, two image views and an included title layout binding, which a
 * subclass passes in after the base binding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectProtocolBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout mainLayout;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final LayoutTitleViewBinding layoutTitle;
    /**
     * The capitalised parameter names map one to one, in order, onto the lowercase fields below.
     */
    protected ActivitySelectProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout HeaderLayout
        , ConstraintLayout MainLayout
        , ImageView ImageStart
        , ImageView ImageEnd
        , LayoutTitleViewBinding LayoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = HeaderLayout;
        this.mainLayout = MainLayout;
        this.imageStart = ImageStart;
        this.imageEnd = ImageEnd;
        this.layoutTitle = LayoutTitle;
    }
}
