/*
 * Builds the info screen binding, with the title layout included as a child binding. The
 * constructor maps the view tree into seven slots, registers the header as a contained binding and
 * then invalidates, which marks both this binding and the header dirty. Each later pass clears
 * this binding's flags and forwards to the header. A change reported for local field 0 sets a
 * dirty bit here, so this binding rebinds too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the included title binding at 1, and the ids below at 2–6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // layout_title_view is included at binding index 1
        sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {R.layout.layout_title_view});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_panel, 2);
        sViewsWithIds.put(R.id.info_name_text, 3);
        sViewsWithIds.put(R.id.right_panel, 4);
        sViewsWithIds.put(R.id.email_text, 5);
        sViewsWithIds.put(R.id.version_text, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, id 0, which is the id onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (LayoutTitleViewBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the header, so rebind requests raised by the header
        // are routed through this one.
        setContainedBinding(header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit before the nested pass; the header then binds its own pending
        // changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so the base class does not skip executeBindings
        // while only the header is dirty.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, leaving bit 0x1 for header changes.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTitleViewBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitleViewBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
