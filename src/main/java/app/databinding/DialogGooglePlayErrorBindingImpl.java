/*
 * Binds the two-text error dialog. mapBindings collects the root and both texts, the private
 * constructor casts them into the base fields, clears the root's tag, registers the binding and
 * calls invalidateAll. A single dirty bit, 1L, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, always under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class DialogGooglePlayErrorBindingImpl extends DialogGooglePlayErrorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // R.id.error_text is slot 1 and titleText is slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_text, 1);
    sViewsWithIds.put(R.id.titleText, 2);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRoot;

  public DialogGooglePlayErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogGooglePlayErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (titleText) becomes firstText and slot 1 (error_text) becomes secondText.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the -1L start value with a single bit, and any nonzero value keeps
        // hasPendingBindings true.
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
