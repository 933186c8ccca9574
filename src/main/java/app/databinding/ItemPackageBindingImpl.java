/*
 * Binds a package row: five strings from a package bean (price symbol, sub name, name, price,
 * corner) go into five text views, and five more views are only located by id. The bean is
 * observed as local field 0, so setPackage and whole-bean change events set bit 0 of mDirtyFlags,
 * while invalidateAll sets bit 1; each path requests a rebind. executeBindings takes the flags
 * under the object lock, clears them, reads every getter once and writes all five texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.view.RadiuImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPackageBindingImpl extends ItemPackageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 6 to 10. Slots 1 to 5 are the tagged text views that receive
        // bean values and slot 0 is the root, giving the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.package_layout, 6);
        sViewsWithIds.put(R.id.root_container, 7);
        sViewsWithIds.put(R.id.app_icon, 8);
        sViewsWithIds.put(R.id.item_icon, 9);
        sViewsWithIds.put(R.id.package_icon, 10);
    }
    private final ConstraintLayout rootLayout;
    private final TextView priceSymbolView;

    @Override
    public void setPackage(PackageBean PackageBean) {
        // Registers the bean on local field 0, the single slot that the constructor's field count
        // of 1 reserves, so its change events reach onFieldChange.
        updateRegistration(0, PackageBean);
        this.packageInfo = PackageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    private ItemPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot wiring: actionText is slot 1, sizeText 2, statusText 4 and titleText 5, while the
        // price symbol view at slot 3 stays private to this class.
        super(bindingComponent, root, 1
        , (RelativeLayout) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[10]
        , (RadiuImageView) bindings[8]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceSymbolView = (TextView) bindings[3];
        this.priceSymbolView.setTag(null);
        this.titleText.setTag(null);
        this.sizeText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: package bean changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed, because bit 1 alone already rewrites every text in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the only registered observable, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((PackageBean) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(PackageBean Package, int fieldId) {
        // field id 0 stands for every property of the bean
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
        java.lang.String packagePriceSymbol = null;
        PackageBean Package = packageInfo;
        java.lang.String packageSubName = null;
        java.lang.String packageName = null;
        java.lang.String packagePrice = null;
        java.lang.String packageCorner = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each getter is guarded separately, so a null bean yields five null strings
                // rather than an exception.
                packagePriceSymbol = (Package != null) ? Package.getPriceSymbol() : null;
                packageSubName = (Package != null) ? Package.getSubName() : null;
                packageName = (Package != null) ? Package.getName() : null;
                packagePrice = (Package != null) ? Package.getPrice() : null;
                packageCorner = (Package != null) ? Package.getCorner() : null;
        }
        // Texts go to views by slot, not by name: the corner lands in titleText and the name in
        // actionText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.priceSymbolView, packagePriceSymbol);
            TextViewBindingAdapter.setText(this.titleText, packageCorner);
            TextViewBindingAdapter.setText(this.sizeText, packageSubName);
            TextViewBindingAdapter.setText(this.statusText, packagePrice);
            TextViewBindingAdapter.setText(this.actionText, packageName);
        }
    }

    public ItemPackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Public entry point: mapBindings scans the root for the 11 views and hands the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
}
