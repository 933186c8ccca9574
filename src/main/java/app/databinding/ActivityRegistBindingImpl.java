/*
 * Resolves the layout into an 11-slot array and casts the slots into the base class's view fields.
 * There are no variables, includes or observed fields. The dirty flag only tracks a requested full
 * rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ActivityRegistBindingImpl extends ActivityRegistBinding {
  /**
   * The layout has no included layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // These ids fill slots 1 through 10 and slot 0 is the root, giving the 11 slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_text, 1);
    sViewsWithIds.put(R.id.text_two, 2);
    sViewsWithIds.put(R.id.regist_layout_one, 3);
    sViewsWithIds.put(R.id.input_one, 4);
    sViewsWithIds.put(R.id.regist_layout_two, 5);
    sViewsWithIds.put(R.id.input_two, 6);
    sViewsWithIds.put(R.id.btn_regist, 7);
    sViewsWithIds.put(R.id.layout_login, 8);
    sViewsWithIds.put(R.id.text_three, 9);
    sViewsWithIds.put(R.id.first_email_text, 10);
  }

  /**
   * Starts with all bits set, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRoot;

  public ActivityRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is observed. For example, R.id.input_one at slot 4 becomes
    // etUserName, R.id.btn_regist at slot 7 becomes btnRegist, and R.id.first_email_text at slot
    // 10 becomes tvAgreement.
    super(bindingComponent, root, 0, (EditText) bindings[4], (EditText) bindings[6], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[7]);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag; it means a full rebind was requested.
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
    // No fields are observed, so no notification causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so executing only clears the pending flag.
        mDirtyFlags = 0;
    }
  }
}
