/*
 * Binds an order-record row: the order's time, currency and package name go into three text views,
 * while three more views are only located by id. setOrder and whole-order change events set bit 0
 * of mDirtyFlags, invalidateAll sets bit 1, and each path ends in a rebind request.
 * executeBindings takes and clears the flags under the object lock, then reads the order once and
 * writes all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.OrderListBean;

public class ItemOrderRecordBindingImpl extends ItemOrderRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    static {
        sIncludes = null;
        // Id-mapped views take slots 4 to 6: pak_icon 4, time 5, time_title 6. Slots 1 to 3 are
        // tagged views bound to the order and slot 0 is the root, giving the 7 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pak_icon, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.time_title, 6);
    }

    public ItemOrderRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field wiring: statusText is time_title (6), moneyText is time (5), payView is
        // pak_icon (4) and pakNameText is tagged slot 2.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pakNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, a change of the whole order, marks bit 0 and returns true to ask for a
     * rebind. A change to one named property returns false and is ignored.
     */
    private boolean onChangeOrder(OrderListBean order, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable com.obneria.amanvpn.bean.OrderListBean order) {
        // Registers the order as observed local field 0, the one slot reserved by the field count
        // of 1 in the constructor.
        updateRegistration(0, order);
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obneria.amanvpn.bean.OrderListBean order = mOrder;
        java.lang.String orderPakName = null;
        java.lang.String orderTime = null;
        java.lang.String orderCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                // read order.pakName
                orderPakName = order.getPakName();
                // read order.time
                orderTime = order.getTime();
                // read order.currency
                orderCurrency = order.getCurrency();
            }
        }
        // Example: a fresh binding holds 0x2, so 0x2 & 0x3 is non-zero and all three texts are
        // written, each null when no order is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderTime);
            TextViewBindingAdapter.setText(this.mboundView3, orderCurrency);
            TextViewBindingAdapter.setText(this.pakNameText, orderPakName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.obneria.amanvpn.bean.OrderListBean) variable, fieldId);
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
