/*
 * Binds the code-entry dialog. The public constructor, which is last in the class, maps the root
 * and three views, and the private one casts them into inputEdit, iconView and hintView, tags the
 * root and requests a rebind. Bit 0 of mDirtyFlags stands for a full rebind: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings tests it, each under this object's lock.
 * setVariable refuses every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class DialogCouponCdkBindingImpl extends DialogCouponCdkBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.cdk_input at slot 3 becomes inputEdit, close_image at slot 1 becomes iconView, and
        // titleText at slot 2 becomes hintView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.cdk_input, 3);
    }
    private final ConstraintLayout rootLayout;

    private DialogCouponCdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable with that id exists on this binding.
        return false;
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
     * Four slots: the root plus the three mapped views. This constructor can sit after the fields
     * because Java applies initializers before any constructor body, wherever they are declared.
     */
    public DialogCouponCdkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
}
