/*
 * Builds the binding for that layout. mapBindings walks the inflated root into nine slots using
 * the static include and id tables, and the private constructor casts the slots into the base
 * class fields. The only bindable dependency is the included title binding. So executeBindings
 * clears the mask and forwards to it, and the invalidate, pending and change callbacks keep the
 * two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ActivityForgetpasswordBindingImpl extends ActivityForgetpasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the title include at 1, and the seven ids below at 2 through
        // 8.
        sIncludes =  new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        // A field holds the view whose id maps to the slot it casts. For example, emailEdit gets
        // slot 2, R.id.email_edit, and codeEdit gets slot 7, R.id.name_edit.
        sViewsWithIds.put(R.id.email_edit, 2);
        sViewsWithIds.put(R.id.forget_bottom_layout, 3);
        sViewsWithIds.put(R.id.setPasswordCommitImg, 4);
        sViewsWithIds.put(R.id.phone_edit, 5);
        sViewsWithIds.put(R.id.address_edit, 6);
        sViewsWithIds.put(R.id.name_edit, 7);
        sViewsWithIds.put(R.id.getCodeTv, 8);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags: 0x1 title binding changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityForgetpasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single local observer slot, id 0, which the switch in onFieldChange
        // matches.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LayoutTitleViewBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // This is linked before invalidateAll below, which calls into titleInclude and needs it
        // registered.
        setContainedBinding(titleInclude);
        setRootTag(root);
        // This replaces the -1 initial mask, whose initializer runs before this constructor body,
        // with 0x2.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When the own mask is 0, a pending change inside the title layout still makes this return
        // true.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is the full-rebind value. Assignment drops a pending 0x1, since the
                // forwarded rebind covers the title anyway.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitleBinding((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutTitleViewBinding TitleBinding, int fieldId) {
        // Only field id 0 flags a change. Any other id returns false and leaves the mask
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
