/*
 * Resolves a search layout into a 12-slot array and casts the slots into the base class's fields.
 * The empty-state include is found by its id and bound directly with EmptyStateBinding.bind, not
 * through IncludedLayouts. There are no variables or observed fields, so the dirty flag only
 * records a requested full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ActivitySearchLineBindingImpl extends ActivitySearchLineBinding {
  /**
   * No includes are declared, so the empty-state view is found through its id in sViewsWithIds
   * instead.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    // Ids fill slots 2 through 11. Slot 0 is the root, and slot 1 is not in this table.
    sViewsWithIds.put(R.id.include_empty, 2);
    sViewsWithIds.put(R.id.search_root, 3);
    sViewsWithIds.put(R.id.iv_search_back, 4);
    sViewsWithIds.put(R.id.search_input, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.search_container, 7);
    sViewsWithIds.put(R.id.search_empty_text, 8);
    sViewsWithIds.put(R.id.result_view, 9);
    sViewsWithIds.put(R.id.search_title_text, 10);
    sViewsWithIds.put(R.id.list_view, 11);
  }

  private final RelativeLayout mRootLayout;

  private final ConstraintLayout mLayout;

  private long mDirtyFlags = -1L;

  public ActivitySearchLineBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 slots covers indexes 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySearchLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed. For example, R.id.search_input at slot 5
    // becomes etSearch, R.id.list_view at slot 11 becomes rvCountry, and R.id.result_view at slot
    // 9 becomes rvCity.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.noober.background.view.BLEditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (bindings[2] != null) ? EmptyStateBinding.bind((View) bindings[2]) : null
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 is the ConstraintLayout root and slot 1 is a RelativeLayout. Both have their plain
    // tags cleared before setRootTag attaches this binding to the root.
    this.mLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mLayout.setTag(null);
    this.mRootLayout = (android.widget.RelativeLayout) bindings[1];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks that a full rebind was requested.
        mDirtyFlags = 0x1L;
    }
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
    // Nothing is observed, so no notification triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so executing only clears the flag and ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
}
