/*
 * Shows a CouponBean in four of the five TextViews of an item layout. setCoupon stores the bean,
 * registers it in observable slot 0 and raises dirty bit 0x1; change notices from that bean raise
 * the same bit through onFieldChange and onChangeCoupon, and invalidateAll sets bit 0x2, each
 * scheduling a rebind. executeBindings then takes and clears the flags and, when either bit is
 * set, writes the bean's value, name and unit and a formatted expiry string to valueText,
 * nameText, descText and expireText. unitText is resolved but not written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CouponBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only unitText at slot 5 is found by id; slots 1 to 4, the views written in
        // executeBindings, are located by mapBindings without this map.
        sViewsWithIds.put(R.id.unit_text, 5);
    }
    private final ConstraintLayout rootLayout;

    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the bean. Slots go to fields as valueText 1,
        // unitText 5, expireText 4, nameText 3, descText 2.
        super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the plain tags of the four text views that executeBindings writes; unitText is
        // left as it is.
        this.valueText.setTag(null);
        this.expireText.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: coupon bean changed, bit 1: full rebind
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
                // Replaces any pending flags with 0x2, dropping 0x1; both bits lead to the same
                // updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the coupon registered by setCoupon; notices for any other slot
                // return false.
                return onChangeCoupon((CouponBean) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeCoupon(CouponBean coupon, int fieldId) {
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
    public void setCoupon(CouponBean Coupon) {
        // Puts the new bean in observable slot 0, replacing any bean registered there before.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners of property id 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a flag raised while the views are being
        // written stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponBean coupon = this.coupon;
        java.lang.String couponValue = null;
        java.lang.String couponExpireTime = null;
        java.lang.String couponName = null;
        java.lang.String couponUnit = null;
        java.lang.String expireTextAndroidStringExpireTimeCouponExpireTime = null;

        // A null coupon makes all four strings null, and expireText then gets coupon_expire
        // formatted with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {
                couponValue = (coupon != null) ? coupon.getValue() : null;
                couponName = (coupon != null) ? coupon.getName() : null;
                couponExpireTime = (coupon != null) ? coupon.getExpireTime() : null;
                couponUnit = (coupon != null) ? coupon.getUnit() : null;

                // formatted expiry text built from a string resource
                expireTextAndroidStringExpireTimeCouponExpireTime = this.expireText.getResources().getString(R.string.coupon_expire, couponExpireTime);
        }
        // The 0x3 mask matches 0x1 from setCoupon and 0x2 from invalidateAll, so either one
        // updates all four views; descText receives the coupon's unit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, couponValue);
            TextViewBindingAdapter.setText(this.expireText, expireTextAndroidStringExpireTimeCouponExpireTime);
            TextViewBindingAdapter.setText(this.nameText, couponName);
            TextViewBindingAdapter.setText(this.descText, couponUnit);
        }
    }

    /**
     * 6 slots: the root and the five text views. It runs mapBindings and then delegates to the
     * private constructor.
     */
    public ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
}
