package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAdvertisingBindingImpl extends ActivityAdvertisingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds.put(2131362269, 1);
    sViewsWithIds.put(2131362533, 2);
    sViewsWithIds.put(2131362267, 3);
    sViewsWithIds.put(2131362892, 4);
    sViewsWithIds.put(2131362534, 5);
    sViewsWithIds.put(2131362315, 6);
    sViewsWithIds.put(2131362884, 7);
    sViewsWithIds.put(2131362516, 8);
    sViewsWithIds.put(2131362863, 9);
    sViewsWithIds.put(2131362758, 10);
    sViewsWithIds.put(2131362756, 11);
    sViewsWithIds.put(2131362791, 12);
    sViewsWithIds.put(2131362789, 13);
    sViewsWithIds.put(2131362819, 14);
    sViewsWithIds.put(2131362813, 15);
    sViewsWithIds.put(2131362887, 16);
    sViewsWithIds.put(2131362886, 17);
    sViewsWithIds.put(2131362757, 18);
    sViewsWithIds.put(2131362317, 19);
    sViewsWithIds.put(2131362461, 20);
    sViewsWithIds.put(2131362815, 21);
    sViewsWithIds.put(2131362335, 22);
    sViewsWithIds.put(2131362895, 23);
    sViewsWithIds.put(2131362780, 24);
    sViewsWithIds.put(2131362814, 25);
    sViewsWithIds.put(2131362880, 26);
    sViewsWithIds.put(2131362567, 27);
  }

  private final RelativeLayout mContainer;

  // 0x1: init changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[22]
        , (com.obneria.amanvpn.view.SegmentProgressBar) bindings[20]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[23]
        );
    this.mContainer = (android.widget.RelativeLayout) bindings[0];
    this.mContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    switch (localFieldId) {
      case 0 :
        return onInitChanged((com.obneria.amanvpn.bean.InitBean) object, fieldId);
    }
    return false;
  }

  private boolean onInitChanged(com.obneria.amanvpn.bean.InitBean Init, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
