/*
 * Fills the fourteen typed views of ActivityVpnAndSecurityBinding from a fifteen-slot array.
 * mapBindings builds that array from the root LinearLayout, the included title layout and thirteen
 * views found by id. The public constructor builds the array and chains to the private one, which
 * casts each slot and then calls invalidateAll. No values are bound: every pass clears mDirtyFlags
 * and flushes the title binding. The flags become non-zero in two ways, through a title-binding
 * change or through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ActivityVpnAndSecurityBindingImpl extends ActivityVpnAndSecurityBinding  {

    // the title bar is an included layout at binding index 1
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 is the title include, and 2 to 14 are the views listed
        // below.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0
            , new String[] {"layout_title_view"}
            , new int[] {1}
            , new int[] {R.layout.layout_title_view});
        // Each id maps to one slot, and the private constructor then casts that slot. For example,
        // price_view at 7 becomes priceView and container_layout at 8 becomes llAlwaysStayOn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_layout, 2);
        sViewsWithIds.put(R.id.value_view, 3);
        sViewsWithIds.put(R.id.count_layout, 4);
        sViewsWithIds.put(R.id.name_view, 5);
        sViewsWithIds.put(R.id.price_layout, 6);
        sViewsWithIds.put(R.id.price_view, 7);
        sViewsWithIds.put(R.id.container_layout, 8);
        sViewsWithIds.put(R.id.tag_layout, 9);
        sViewsWithIds.put(R.id.unit_view, 10);
        sViewsWithIds.put(R.id.stock_view, 11);
        sViewsWithIds.put(R.id.name_layout, 12);
        sViewsWithIds.put(R.id.old_price_view, 13);
        sViewsWithIds.put(R.id.tag_view, 14);
    }
    private final LinearLayout rootLayout;

    private ActivityVpnAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are taken out of
        // order: 8, 6, 12, 4, 9, 2, then 1 for the title binding.
        super(bindingComponent, root, 1
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[2]
        , (LayoutTitleViewBinding) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        );
        // Slot 0 is the root, which is not one of the base class's fields, so it is kept here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the title binding a child of this one.
        setContainedBinding(titleView);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: included title binding changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, because only this binding's pass flushes
        // it.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone and discards bit 0, since a pass treats both the same.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is observed, and other ids return false.
                return onChangeTitleView((LayoutTitleViewBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleView(LayoutTitleViewBinding include, int fieldId) {
        // field id 0 stands for every property
        if (fieldId == 0) {
            // Bit 0 records the title change, and returning true makes the base class schedule a
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means that a title change raised during the child pass leaves a bit
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pass in place.
        executeBindingsOn(titleView);
    }

    public ActivityVpnAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen must cover slot 14, the highest slot mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
}
