/*
 * Concrete binding that fills four text views from a PackageBean's price symbol, sub name, name
 * and price. setBean registers the bean in observed slot 0, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2, and a bean change event with field id 0 sets 0x1 again.
 * executeBindings takes and clears the flags under the lock, reads all four getters only when a
 * bean is present, and writes every text view together, so one update refreshes the whole row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.view.RadiuImageView;

public class ItemGuidePackageBindingImpl extends ItemGuidePackageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.package_layout, 5);
    sViewsWithIds.put(R.id.root_container, 6);
    sViewsWithIds.put(R.id.app_icon, 7);
    // These four id-only views get fixed slots 5 to 8; slots 0 to 4 belong to the root and to the
    // four text views carrying binding tags.
    sViewsWithIds.put(R.id.item_icon, 8);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRoot;

  @NonNull
  private final TextView priceSymbolView;

  public ItemGuidePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 sizes the bindings array to hold slots 0 to 8: the root, four tagged text views
    // and four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemGuidePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot for the bean; the slot indices cast here must match
    // the ones set in sViewsWithIds and the layout's binding tags, or the casts fail or bind the
    // wrong views.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[6], (ConstraintLayout) bindings[5], (RadiuImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    // The price-symbol text view is kept only in this class, so callers of the abstract type
    // cannot reach it.
    this.priceSymbolView = (TextView) bindings[3];
    this.priceSymbolView.setTag(null);
    this.nameText.setTag(null);
    this.subNameText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first rebind writes all four texts, which are null while no
    // bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public void setBean(@Nullable PackageBean bean) {
    // Re-registering slot 0 moves the change listener to the new bean, so its change events arrive
    // through onFieldChange.
    updateRegistration(0, bean);
    this.bean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's own property listeners under the generated property id.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((PackageBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(PackageBean Bean, int fieldId) {
    // Field id 0 signals a change to the whole bean, which marks it dirty and returns true so the
    // base class schedules a rebind; other field ids are ignored.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String beanPriceSymbol = null;
        java.lang.String beanSubName = null;
        java.lang.String beanName = null;
        java.lang.String beanPrice = null;
        com.obneria.amanvpn.bean.PackageBean bean = this.bean;

        // Worked case: setBean after construction leaves flags 0x3, which passes the mask, so all
        // four getters run. A null bean keeps all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.priceSymbol
                    beanPriceSymbol = bean.getPriceSymbol();
                    // read bean.subName
                    beanSubName = bean.getSubName();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.price
                    beanPrice = bean.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceSymbolView, beanPriceSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNameText, beanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanName);
        }
  }
}
