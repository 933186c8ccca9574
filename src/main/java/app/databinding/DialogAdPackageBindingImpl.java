/*
 * Binds a dialog whose root is a BLLinearLayout. A three-slot array from mapBindings supplies the
 * root and two views found by id, which go to the base class as firstText and secondText. There
 * are no includes, observed fields or expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.obneria.amanvpn.R;

public class DialogAdPackageBindingImpl extends DialogAdPackageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // As the constructor's casts show, ad_package_text at slot 1 becomes secondText and first_text
    // at slot 2 becomes firstText.
    sViewsWithIds.put(R.id.ad_package_text, 1);
    sViewsWithIds.put(R.id.first_text, 2);
  }

  /**
   * Starts at -1, so the binding counts as pending before invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final BLLinearLayout mRoot;

  public DialogAdPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogAdPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.mRoot = (BLLinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
