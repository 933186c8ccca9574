/*
 * Concrete binding for a layout whose only tracked view is its root LinearLayout. The constructor
 * collects one view slot with mapBindings, clears the root's tag and marks everything dirty so
 * that a first rebind is requested. executeBindings then only clears the flags, because no
 * expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DialogSignSuccessBindingImpl extends DialogSignSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings finds views only by their binding tags,
        // which here means just the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    // pending rebind flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public DialogSignSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 1 sizes the bindings array, and slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogSignSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout tag that mapBindings used to locate this view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
