/*
 * Binds a ShareBean's name to a text view in a share item. mapBindings fills three slots: the
 * root, the name view found by its binding tag, and the icon found by id. setShare observes the
 * bean in slot 0 and sets bit 0x1; change events from the bean set the same bit through
 * onFieldChange. executeBindings then writes the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ItemShareBindingImpl extends ItemShareBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds.put(R.id.share_icon, 2);
  }

  private final ConstraintLayout rootLayout;

  private final TextView nameText;

  // 0x1: share changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ItemShareBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 gives the single observed slot that setShare fills through
    // updateRegistration.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 has no entry in the id table, so mapBindings places the name view there from its
    // binding tag; the tag is cleared afterwards.
    this.nameText = (android.widget.TextView) bindings[1];
    this.nameText.setTag(null);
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
  public void setShare(com.obneria.amanvpn.bean.ShareBean Share) {
    // Registration moves the listener to the new bean, so only the current bean's events reach
    // onShareChanged.
    updateRegistration(0, Share);
    this.mShare = Share;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onShareChanged((com.obneria.amanvpn.bean.ShareBean) object, fieldId);
    }
    return false;
  }

  private boolean onShareChanged(com.obneria.amanvpn.bean.ShareBean Share, int fieldId) {
    // Only field id 0 marks the share dirty. Any other id returns false and schedules nothing.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obneria.amanvpn.bean.ShareBean share = mShare;
    java.lang.String shareName = null;

    // Either bit triggers the write. After invalidateAll, 0x2 & 0x3 = 0x2; after setShare alone,
    // 0x1 & 0x3 = 0x1. A null share leaves shareName null for the adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      if (share != null) {
          // read share.getName()
          shareName = share.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shareName);
    }
  }
}
