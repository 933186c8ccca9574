/*
 * Finds a root RelativeLayout and five child views by id and passes them to
 * DialogShareTrafficBinding. Nothing is bound: invalidateAll sets the dirty flag to 1 and requests
 * a rebind, executeBindings sets it to 0, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.obneria.amanvpn.R;

public class DialogShareTrafficBindingImpl extends DialogShareTrafficBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.privacy_text, 3);
        sViewsWithIds.put(R.id.firstButton, 4);
        sViewsWithIds.put(R.id.secondButton, 5);
    }
    private final RelativeLayout rootLayout;

    private DialogShareTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAccept = firstButton (4), btnCancel = secondButton (5), contentText = content_text
        // (2), txtPrivacy = privacy_text (3), titleText = dialog_title_text (1); the BLTextView
        // casts throw if those ids hold another view type.
        super(bindingComponent, root, 0
        , (BLTextView) bindings[4]
        , (BLTextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer, so it overrides the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last but called first: builds 6 slots, the root at 0 plus the five ids, and
     * delegates to the private constructor.
     */
    public DialogShareTrafficBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
}
