/*
 * Binds a three-text dialog with no variables. mapBindings collects the root and three text views,
 * the private constructor hands them to the base in a fixed order, and invalidateAll marks one
 * dirty bit and requests a rebind. executeBindings clears that bit, and hasPendingBindings reports
 * whether it is still set. onFieldChange never reports a change, so only invalidateAll makes the
 * binding dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class DialogCacheBindingImpl extends DialogCacheBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.group_right goes to slot 1, tv_top to slot 2 and tv_bottom to slot 3.
        sViewsWithIds.put(R.id.group_right, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.tv_bottom, 3);
    }

    public DialogCacheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogCacheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base in the order 2, 3, 1, so tv_top becomes textFirst, tv_bottom
        // becomes textSecond and group_right becomes textThird.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared further down, but instance initializers run as soon as super
        // returns, before this body. So this call overwrites the all-ones start value with 0x1.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The single case returns the same false as the fallthrough, so no local field id ever
        // triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
