/*
 * Abstract binding for the coupon screen: an icon, a top panel, a sliding tab strip, two text
 * views and a view pager. All are final and non-null, and there are no bindable variables. A
 * generated subclass casts the mapped slots and passes them into the constructor in the declared
 * order, which matches slot numbers 1 to 6.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCouponBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.RelativeLayout panelTop;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityCouponBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.RelativeLayout panelTop
            , com.flyco.tablayout.SlidingTabLayout tabLayout
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.panelTop = panelTop;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
    }
}
