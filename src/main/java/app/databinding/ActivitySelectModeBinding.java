/*
 * Holds direct references to the views of a layout with an app bar, two constraint layouts, two
 * icons, a title text, a pager and an included title layout binding. A subclass finds the views
 * and passes them in, and the constructor stores each one after the base binding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.view.NoSlidingViewPager;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySelectModeBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView homeIcon;

  public final LayoutTitleViewBinding includedBar;

  public final ImageView mineIcon;

  public final TextView titleText;

  public final NoSlidingViewPager viewPager;

  /**
   * The parameter order is not the field order: the pager comes before the icons and the include
   * comes last, so a subclass must pass the views in exactly this order.
   */
  protected ActivitySelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout bottomLayout, ConstraintLayout contentLayout,
      NoSlidingViewPager viewPager, ImageView homeIcon, ImageView mineIcon, TextView titleText,
      LayoutTitleViewBinding includedBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.homeIcon = homeIcon;
    this.includedBar = includedBar;
    this.mineIcon = mineIcon;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
