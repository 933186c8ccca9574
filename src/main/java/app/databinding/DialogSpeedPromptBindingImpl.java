/*
 * Concrete binding that pulls four views from the inflated layout, a BLLinearLayout root plus
 * three id-mapped views, and hands the three to the base. No expressions are bound, so a rebind
 * only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.obneria.amanvpn.R;

public class DialogSpeedPromptBindingImpl extends DialogSpeedPromptBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the array that mapBindings returns. Slot 0 is the root, which needs no id
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.value_label, 1);
    sViewsWithIds.put(R.id.firstButton, 2);
    sViewsWithIds.put(R.id.secondButton, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final BLLinearLayout mRoot;

  public DialogSpeedPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSpeedPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed out of numeric order: 2 and 3 become the buttons, and slot 1, the view
    // with id value_label, becomes label.
    super(bindingComponent, root, 0, (BLTextView) bindings[2], (BLTextView) bindings[3], (TextView) bindings[1]);
    this.mRoot = (BLLinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
        mDirtyFlags = 1L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
