/*
 * Declares the home screen's view references as public final fields, so callers reach the pager,
 * the dot and tab rows, and the back, next and skip controls without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView backButton;

  @NonNull
  public final BLImageView nextButton;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BLTextView skipText;

  @NonNull
  public final BLTextView nextText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the views it is given, in this parameter order. The shown subclass takes them from
   * the array built by mapBindings, and the local field count goes straight to ViewDataBinding.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView backButton, BLImageView nextButton, LinearLayout dotsLayout,
      LinearLayout tabLayout, LinearLayout bottomLayout, BLTextView skipText, BLTextView nextText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.dotsLayout = dotsLayout;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.skipText = skipText;
    this.nextText = nextText;
    this.viewPager = viewPager;
  }
}
