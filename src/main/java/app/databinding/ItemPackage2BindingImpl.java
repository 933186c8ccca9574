/*
 * Locates the views of a package row and exposes them without binding any data. It declares no
 * variables, so the dirty flag holds only the invalidate-all bit and executeBindings merely clears
 * it. The constructor wires bindings slots to fields, and invalidateAll plus hasPendingBindings
 * keep the usual request-and-clear rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.noober.background.view.BLRelativeLayout;

public class ItemPackage2BindingImpl extends ItemPackage2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six id-mapped views fill slots 1 to 6 and the root takes slot 0, hence 7 slots. For
        // example, toggleBox (1) becomes textFourth and itemValue (3) becomes textThird.
        sViewsWithIds.put(R.id.toggleBox, 1);
        sViewsWithIds.put(R.id.itemName, 2);
        sViewsWithIds.put(R.id.itemValue, 3);
        sViewsWithIds.put(R.id.valueIndicator, 4);
        sViewsWithIds.put(R.id.settingDescription, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }

    public ItemPackage2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPackage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (BLRelativeLayout) bindings[0]
            , (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]
            , (TextView) bindings[1], (TextView) bindings[5]);
        // Only the root carries a binding tag to clear; every other view was found by id.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is all a pass does, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
