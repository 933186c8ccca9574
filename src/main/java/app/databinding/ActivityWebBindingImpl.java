/*
 * Wires a ConstraintLayout root, an included title layout and a WebView into ActivityWebBinding
 * through a three-slot array from mapBindings. The binding evaluates no expressions: its pass
 * clears mDirtyFlags and flushes titleBinding. hasPendingBindings reports true while either its
 * own flags or the title binding have work. The flags start as -1 (all bits), become 0x2 in the
 * constructor's invalidateAll, and gain 0x1 when the title binding reports a whole-object change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the title include placed inside the root, and slot 2 is
        // the view with id web_view.
        sIncludes =  new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags: 0x1 title binding changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means titleBinding is observed as field 0.
        super(bindingComponent, root, 1
            , (WebView) bindings[2]
            , (LayoutTitleViewBinding) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the view is held in a field.
        this.mRootLayout.setTag(null);
        setContainedBinding(titleBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Clearing happens under the lock, so it cannot interleave with invalidateAll or
                // onChangeTitleBinding setting bits.
                this.mDirtyFlags = 0;
        }
        // The title binding's pass runs now, within this one.
        executeBindingsOn(titleBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with 0x2 alone. The title binding is invalidated next, so
                // both rebind on the scheduled pass.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only field 0 is observed, and any other local id returns false.
            return onChangeTitleBinding((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutTitleViewBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Id 0 stands for a change to the whole object, and other property ids return false
            // without marking anything.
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
