/*
 * Builds the binding for that layout, which has no variables and no includes. mapBindings fills
 * nine slots from the root, and the private constructor casts slots 1 to 8 into the base fields.
 * The dirty mask is the whole of its state: invalidateAll sets it to 0x1, executeBindings clears
 * it, and hasPendingBindings only checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ActivityFristBindingImpl extends ActivityFristBinding {
    public ActivityFristBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This reads static fields declared further down. Java runs static blocks in textual order
        // when the class is initialised, before any constructor, so both are set by the time this
        // executes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Null tells mapBindings there are no include tags to resolve.
        sIncludes = null;
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 plus the root at 0 give the count of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_container, 1);
        sViewsWithIds.put(R.id.first_back_image, 2);
        sViewsWithIds.put(R.id.image_visitor, 3);
        sViewsWithIds.put(R.id.address_text, 4);
        sViewsWithIds.put(R.id.linear_login, 5);
        sViewsWithIds.put(R.id.linear_visitor, 6);
        sViewsWithIds.put(R.id.google_login_layout, 7);
        sViewsWithIds.put(R.id.first_email_text, 8);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;


    private ActivityFristBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observer fields, onFieldChange has nothing to dispatch and returns false
        // for every id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This turns the -1 set by the field initializer into 0x1 and schedules the first rebind.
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
