/*
 * Binds a layout made of a root, an included title layout, a SpringView and a RecyclerView, using
 * a 4-slot array. The title binding is registered as a contained child and observed as local field
 * 0. invalidateAll, executeBindings and hasPendingBindings each act on the child as well as on
 * this binding's own dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.obneria.amanvpn.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root 0, the title include at 1, refresh_view at 2 and notice_recycler at 3. The
        // include is declared as a child of slot 0.
        sIncludes =  new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.notice_recycler, 3);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags: 0x1 title binding changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the title binding. Slot 3 becomes
        // recyclerView and slot 2 becomes refreshView.
        super(bindingComponent, root, 1
            , (LayoutTitleViewBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SpringView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the title binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(titleBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared. This binding
        // has no expressions of its own.
        executeBindingsOn(titleBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both rebind on the next pass.
        titleBinding.invalidateAll();
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only local field 0 is observed; it is the title binding.
            return onChangeTitleBinding((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutTitleViewBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to request a rebind. Any other field id
            // reports no change.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
