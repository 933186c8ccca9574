/*
 * Binds the two-text notice dialog. mapBindings collects the root and two text views, the private
 * constructor casts them into firstText and secondText, then clears the root's tag, registers the
 * binding and calls invalidateAll. Bit 0x1 of mDirtyFlags is set there and cleared by
 * executeBindings, and hasPendingBindings reports true while any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class DialogDisableBindingImpl extends DialogDisableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.disable_text is slot 1 and titleText is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disable_text, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public DialogDisableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDisableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (titleText) becomes firstText and slot 1 (disable_text) becomes secondText.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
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
        // With no cases, every local field id falls through to false, so field changes never
        // request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

}
