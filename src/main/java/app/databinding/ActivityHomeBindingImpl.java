/*
 * Builds the home screen binding by walking the inflated view tree once. It collects eight views
 * found by id, plus the root RelativeLayout, into an array and passes them on in the parent's
 * argument order. The layout has no variables or observables, so the only state is a dirty flag
 * that invalidateAll raises and executeBindings lowers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.dots_layout, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.guide_back_button, 4);
    sViewsWithIds.put(R.id.skip_text, 5);
    sViewsWithIds.put(R.id.bottom_tab_layout, 6);
    sViewsWithIds.put(R.id.next_button, 7);
    sViewsWithIds.put(R.id.next_text, 8);
  }

  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: index 0 for the root and 1–8 for the ids mapped in the static block, so the
    // count is one more than the highest slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not the slot numbers: for example, the back
    // button comes from slot 4 and the pager from slot 1.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLImageView) bindings[4]
        , (com.noober.background.view.BLImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.noober.background.view.BLTextView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
