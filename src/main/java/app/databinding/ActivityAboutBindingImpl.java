/*
 * Concrete binding for the about layout. Construction maps the inflated tree into eight slots: 0
 * the root, 1 the text bound to the bean, 2 the included title bar, and 3 to 7 the id-tagged
 * views. A bit mask holds state: bean changes set 0x1, title-bar changes 0x2 and invalidateAll
 * 0x4. executeBindings takes and zeroes the mask, copies aboutOur into nameText on 0x1 or 0x4,
 * then always runs the title bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.InitBean;
import com.shehuan.niv.NiceImageView;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The include entry places layout_title_view inside the slot-0 root, with its binding in slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{2}, new int[]{R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 3);
    sViewsWithIds.put(R.id.sub_name_text, 4);
    sViewsWithIds.put(R.id.about_text, 5);
    sViewsWithIds.put(R.id.layout_one, 6);
    sViewsWithIds.put(R.id.layout_two, 7);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces the mask with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRoot;

  public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (LayoutTitleViewBinding) bindings[2], (NiceImageView) bindings[3], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
    setContainedBinding(this.titleView);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable InitBean bean) {
    // Observes the new bean as local field 0 so its change notices reach onFieldChange; passing
    // null drops the listener.
    updateRegistration(0, bean);
    this.bean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  /**
   * Dispatches by local field slot, 0 for the bean and 1 for the title bar; a true return makes
   * the base class schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((InitBean) object, fieldId);
      case 1 :
        return onChangeTitleView((LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleView(LayoutTitleViewBinding TitleView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBean(InitBean Bean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and cleared in one locked step, so a notice arriving mid-pass sets fresh bits for
        // another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String beanAboutOur = null;
        com.obneria.amanvpn.bean.InitBean bean = this.bean;

        // 0x5 joins the bean bit and the full-rebind bit. After invalidateAll the mask is 0x4, and
        // 0x4 & 0x5 is non-zero, so the text is set. After a title-bar change alone it is 0x2, and
        // 0x2 & 0x5 is 0, so nameText is untouched. A null bean sets null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.aboutOur
                    beanAboutOur = bean.getAboutOur();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanAboutOur);
        }
        executeBindingsOn(titleView);
  }
}
