package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchLineBindingImpl extends ActivitySearchLineBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds.put(2131362302, 2);
    sViewsWithIds.put(2131361988, 3);
    sViewsWithIds.put(2131362254, 4);
    sViewsWithIds.put(2131362106, 5);
    sViewsWithIds.put(2131362255, 6);
    sViewsWithIds.put(2131362320, 7);
    sViewsWithIds.put(2131362890, 8);
    sViewsWithIds.put(2131362556, 9);
    sViewsWithIds.put(2131362889, 10);
    sViewsWithIds.put(2131362545, 11);
  }

  private final RelativeLayout mRootLayout;

  private final ConstraintLayout mLayout;

  private long mDirtyFlags = -1L;

  public ActivitySearchLineBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySearchLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
