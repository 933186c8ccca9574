/*
 * Binds an activity layout whose root LinearLayout holds an included title bar and six views found
 * by id. The static tables tell mapBindings which view or included binding goes in which slot of
 * an eight-element array, and the constructor hands those slots to the base binding. No values are
 * bound here: a rebind pass only clears the flags and forwards the work to the included binding.
 * mDirtyFlags is accessed under the instance lock in every method; it gets bit 0x1 when the
 * included binding reports a change and is set to 0x2 by invalidateAll.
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

public class ActivityTrustWifiBindingImpl extends ActivityTrustWifiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Sized 8 to match the bindings array: slot 0 is the root, slot 1 the include, and slots 2
        // to 7 the views found by id.
        sIncludes = new IncludedLayouts(8);
        // The include sits inside slot 0, the root, is tagged layout_title_view and fills slot 1.
        sIncludes.setIncludes(0,
                new String[]{"layout_title_view"},
                new int[]{1},
                new int[]{R.layout.layout_title_view});
        // Maps each view id to its array slot, and mapBindings puts the view it finds with that id
        // into that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_blue_red, 2);
        sViewsWithIds.put(R.id.rl_menu_blue, 3);
        sViewsWithIds.put(R.id.rl_service, 4);
        sViewsWithIds.put(R.id.sw_menu_blue, 5);
        sViewsWithIds.put(R.id.rl_labels, 6);
        sViewsWithIds.put(R.id.rv_options, 7);
    }

    public ActivityTrustWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must be at least the highest slot used plus one, or the cast of bindings[7]
        // in the private constructor would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTrustWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so the included binding is watched as local field 0,
        // which onFieldChange dispatches on. Arguments follow the parameter order, not slot order,
        // so slot 4 goes first and slot 1 goes third.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (app.databinding.LayoutTitleViewBinding) bindings[1]
                , (android.widget.Switch) bindings[3]
                , (android.widget.Switch) bindings[5]
                , (com.noober.background.view.BLTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setContainedBinding(includedLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included title binding binds
        // as well.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared, because this layout has no expressions of its own to
            // evaluate.
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass right away, inside this one.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what flushes it.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, so a pending 0x1 is dropped. This changes
            // nothing, because executeBindings does the same work for either bit.
            this.mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, and any other id falls through and returns false,
                // so no rebind is requested.
                return onChangeIncludedLayout((app.databinding.ImageTextBaseBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(app.databinding.ImageTextBaseBinding IncludedLayout, int fieldId) {
        // Field id 0 means the whole observed object changed, and other property ids are ignored.
        // Returning true tells the base class to request a rebind.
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
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
