/*
 * Builds the binding for a layout made of an edit text, two image views and a recycler view, with
 * no included layouts and no bound variables. mapBindings fills a six-slot array from the root
 * using the id table. The constructor casts slots 1 to 5 into the base fields and keeps slot 0 as
 * the root. The dirty mask is set to 0x1 by invalidateAll and cleared by executeBindings, and no
 * other state is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.R;

public class ActivityEditAppBindingImpl extends ActivityEditAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 5 and the root takes slot 0, which is why mapBindings is given
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearButton, 1);
        sViewsWithIds.put(R.id.searchButtonBack, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.appList, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ActivityEditAppBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange returning
        // false for every input. rootLayout takes slot 1, the view with R.id.clearButton, while
        // the actual root in slot 0 goes to mRootLayout below.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (EditText) bindings[3]
            , (ImageView) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x1 and schedules a rebind, which for this
        // class only clears the mask.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
