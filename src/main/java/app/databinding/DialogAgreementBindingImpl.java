/*
 * Binds a dialog with a ConstraintLayout root and three text views. mapBindings builds a four-slot
 * array, and the private constructor hands slots 2, 3 and 1 to the base class as firstText,
 * secondText and thirdText. No includes or observed fields exist, so the rebind cycle only sets,
 * checks and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Created at declaration so the static block below can fill it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds.put(R.id.third_text, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.second_text, 3);
  }

  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three mapped ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: subtitleText's slot 2 becomes firstText, second_text's
    // slot 3 becomes secondText, and third_text's slot 1 becomes thirdText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because there is no child binding to track.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
