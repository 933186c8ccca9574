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

public class ActivityRegistBindingImpl extends ActivityRegistBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362809, 1);
    sViewsWithIds.put(2131362805, 2);
    sViewsWithIds.put(2131362508, 3);
    sViewsWithIds.put(2131362104, 4);
    sViewsWithIds.put(2131362521, 5);
    sViewsWithIds.put(2131362105, 6);
    sViewsWithIds.put(2131362852, 7);
    sViewsWithIds.put(2131362523, 8);
    sViewsWithIds.put(2131362851, 9);
    sViewsWithIds.put(2131362803, 10);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRoot;

  public ActivityRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[4], (EditText) bindings[6], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[7]);
    this.mRoot = (ConstraintLayout) bindings[0];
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
