/*
 * Concrete binding that writes an IssueBean's title into the title text. setVariable stores the
 * bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags, reads getTitle only when a bean is present, and sets the text
 * whenever either bit was set. Nothing is registered for the bean's own changes, so edits made
 * inside it appear only after another setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ItemIssueHlpeBindingImpl extends ItemIssueHlpeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    // The icon has an id but no expression, so it gets fixed slot 2; slots 0 and 1 go to the root
    // and the title text through their binding tags.
    sViewsWithIds.put(R.id.issue_icon, 2);
  }

  private final ConstraintLayout mRootLayout;

  // 0x2 requests a full rebind
  private long mDirtyFlags = -1L;

  public ItemIssueHlpeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 3 sizes the bindings array to hold the root, the title text and the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemIssueHlpeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed-field slots, matching onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.titleText.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    // The variableId is not checked, so any IssueBean is accepted under any id; null or any other
    // type fails instanceof and returns false without changing the flags.
    if (!(variable instanceof com.obneria.amanvpn.bean.IssueBean)) {
      return false;
    }
    mIssue = (com.obneria.amanvpn.bean.IssueBean) variable;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obneria.amanvpn.bean.IssueBean issue = mIssue;
    java.lang.String titleIssueGetTitle = null;

    // Worked case: after setVariable the flags are 0x2 | 0x1 = 0x3, which passes the mask, so the
    // title is read and written; with no bean the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (issue != null) {
          // read issue.getTitle()
          titleIssueGetTitle = issue.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleIssueGetTitle);
    }
  }
}
