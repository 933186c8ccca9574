/*
 * Builds the concrete binding for the same layout. A static table assigns one included layout and
 * twelve view ids to slots of an array. ViewDataBinding.mapBindings fills that array from the
 * inflated root, and the private constructor casts each slot into a base class field. The binding
 * has no variables of its own, so a rebind only clears a dirty bitmask and forwards to the
 * included binding. invalidateAll, onFieldChange and hasPendingBindings keep that mask and the
 * included binding's state in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ActivityDnssetBindingImpl extends ActivityDnssetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The count 14 is the size of the bindings array: slot 0 is the root, slot 1 the included
        // layout, and slots 2 through 13 the id-mapped views below.
        sIncludes = new IncludedLayouts(14);
        // Declares that the view in slot 0 holds one include tagged layout_title_view. Its binding
        // lands in slot 1 and is inflated from R.layout.layout_title_view.
        sIncludes.setIncludes(0,
                new String[]{"layout_title_view"},
                new int[]{1},
                new int[]{R.layout.layout_title_view});
        // Each put gives a view id a slot, and a field gets whichever view sits at the slot it
        // casts. For example, etDns takes slot 7, the slot assigned to R.id.sd_null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record, 2);
        sViewsWithIds.put(R.id.pay_record, 3);
        sViewsWithIds.put(R.id.redeem_record, 4);
        sViewsWithIds.put(R.id.et_search_key, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.sd_null, 7);
        sViewsWithIds.put(R.id.view_sd, 8);
        sViewsWithIds.put(R.id.ll_recycler, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.blc_purchase, 11);
        sViewsWithIds.put(R.id.blc_exchange_code, 12);
        sViewsWithIds.put(R.id.blc_red, 13);
    }

    public ActivityDnssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityDnssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0, the id dispatched in onFieldChange. Each cast throws
        // ClassCastException if the view found at that slot has another type.
        super(bindingComponent, root, 1
                , (com.noober.background.view.BLEditText) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.noober.background.view.BLRelativeLayout) bindings[4]
                , (com.noober.background.view.BLRelativeLayout) bindings[2]
                , (com.noober.background.view.BLRelativeLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (app.databinding.LayoutTitleViewBinding) bindings[1]
                , (com.noober.background.view.BLTextView) bindings[11]
                , (com.noober.background.view.BLTextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        // The root is kept here because no public field exposes it; its tag is cleared once
        // mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding ties it to this one, which the forwarding in
        // executeBindings and hasPendingBindings depends on.
        setContainedBinding(mRecyclerItem);
        setRootTag(root);
        // This call must come after every field is set, because invalidateAll calls into
        // mRecyclerItem. It also replaces the all-ones mask, whose initializer runs before this
        // constructor body, with 0x2.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the included binding runs. A bit set by
            // onChangeRecyclerItem after this point therefore survives for the next pass instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mRecyclerItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first. With none set, a pending change inside the included
            // layout still makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mRecyclerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the mapping's flag with no variable behind it, standing for a full rebind.
            // Plain assignment also drops a pending 0x1, since the forwarded rebind covers the
            // included layout anyway.
            mDirtyFlags = 0x2L;
        }
        mRecyclerItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerItem((app.databinding.ImageTextBaseBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerItem(app.databinding.ImageTextBaseBinding RecyclerItem, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): RecyclerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
