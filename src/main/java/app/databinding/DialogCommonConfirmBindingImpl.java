/*
 * Binds the confirm dialog. mapBindings collects the root and four views by id, the private
 * constructor passes them to the base in the order the base expects, and it then clears the root's
 * tag, registers the binding and requests a rebind. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings, both under this object's lock. No fields are observed, so a rebind
 * only ever clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.noober.background.view.BLTextView;

public class DialogCommonConfirmBindingImpl extends DialogCommonConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the id order. toggleBox is 1, itemName is 2, firstButton is 3 and
        // secondButton is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleBox, 1);
        sViewsWithIds.put(R.id.itemName, 2);
        sViewsWithIds.put(R.id.firstButton, 3);
        sViewsWithIds.put(R.id.secondButton, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public DialogCommonConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCommonConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become the two buttons, slot 2 (itemName) becomes tvTitle and slot 1
        // (toggleBox) becomes tvContent.
        super(bindingComponent, root, 0, (BLTextView) bindings[3], (BLTextView) bindings[4]
            , (TextView) bindings[2], (TextView) bindings[1]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The int literal 0x1 is widened to long, so this is the same 0x1L bit the flag
                // mapping describes.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
