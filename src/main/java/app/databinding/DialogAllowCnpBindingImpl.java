/*
 * Binds a dialog with a RelativeLayout root. mapBindings builds a three-slot array from the root
 * and the views with ids cnp_icon and titleText, which become iconImage and actionText. With no
 * includes, observed fields or expressions, the class keeps only a one-bit dirty flag.
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.obneria.amanvpn.R;

public class DialogAllowCnpBindingImpl extends DialogAllowCnpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnp_icon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }
    // views
    private final RelativeLayout rootLayout;

    public DialogAllowCnpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAllowCnpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange has nothing to react to, so it returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (BLTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because there are no expressions to evaluate.
            mDirtyFlags = 0;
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
            // Sets the single bit and asks the base class to schedule a pass.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
