/*
 * Concrete binding for the advertising layout. The constructor maps the inflated tree into 28
 * slots, 0 the root container and 1 to 27 the id-tagged views, then casts each slot into the
 * parent constructor and invalidates. It binds no expressions, and executeBindings only clears the
 * dirty mask. An InitBean notice in local field 0 sets 0x1 and returns true, so the base class
 * schedules that empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ActivityAdvertisingBindingImpl extends ActivityAdvertisingBinding {
  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds.put(R.id.banner_image, 1);
    sViewsWithIds.put(R.id.layout_top, 2);
    // Several ids feed fields with other names: imageView fills backButton, layout_top topLayout,
    // second_layout statusLayout and empty_text labelTwelve.
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.empty_text, 4);
    sViewsWithIds.put(R.id.second_layout, 5);
    sViewsWithIds.put(R.id.connect_layout, 6);
    sViewsWithIds.put(R.id.label_ten, 7);
    sViewsWithIds.put(R.id.prog_state, 8);
    sViewsWithIds.put(R.id.label_six, 9);
    sViewsWithIds.put(R.id.label_fifteen, 10);
    sViewsWithIds.put(R.id.label_eight, 11);
    sViewsWithIds.put(R.id.label_fourteen, 12);
    sViewsWithIds.put(R.id.label_four, 13);
    sViewsWithIds.put(R.id.label_seventeen, 14);
    sViewsWithIds.put(R.id.label_nine, 15);
    sViewsWithIds.put(R.id.label_three, 16);
    sViewsWithIds.put(R.id.label_thirteen, 17);
    sViewsWithIds.put(R.id.label_eleven, 18);
    sViewsWithIds.put(R.id.download_layout, 19);
    sViewsWithIds.put(R.id.prog_bar, 20);
    sViewsWithIds.put(R.id.label_seven, 21);
    sViewsWithIds.put(R.id.link_layout, 22);
    sViewsWithIds.put(R.id.label_two, 23);
    sViewsWithIds.put(R.id.label_five, 24);
    sViewsWithIds.put(R.id.label_one, 25);
    sViewsWithIds.put(R.id.label_sixteen, 26);
    sViewsWithIds.put(R.id.recycler_list, 27);
  }

  /**
   * The root RelativeLayout from slot 0, kept so its mapping tag can be cleared.
   */
  private final RelativeLayout mContainer;

  // 0x1: init changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 28 is the slot count, the root plus the 27 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the InitBean seen in onFieldChange.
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
        // Called last in the constructor, so the all-ones start becomes 0x2 and hasPendingBindings
        // stays true until the first pass.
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

  /**
   * Only field id 0 marks the bean dirty; other ids return false and cause no rebind.
   */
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
    // Zeroes the mask without reading it, since no view depends on any bit.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
