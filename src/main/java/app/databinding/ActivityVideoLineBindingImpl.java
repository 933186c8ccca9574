/*
 * Connects a ConstraintLayout root, an included title layout and one RecyclerView to the base
 * binding through a three-slot array built by mapBindings. Nothing here evaluates expressions: a
 * pass only clears mDirtyFlags and flushes the title binding. invalidateAll sets bit 0x2 and a
 * change reported by the title binding sets bit 0x1. Either bit makes hasPendingBindings true
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.R;

public class ActivityVideoLineBindingImpl extends ActivityVideoLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the title include inside the root, and 2 is the list
        // found by R.id.refreshList.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[]{"layout_title_view"}
            , new int[]{1}
            , new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        // The view with id refreshList fills slot 2, which the constructor passes on as rvLines.
        sViewsWithIds.put(R.id.refreshList, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ActivityVideoLineBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title binding, which is watched as field 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]
            , (LayoutTitleViewBinding) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the title binding as contained in this one.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with 0x2 alone, so any earlier bit is dropped. This changes
                // nothing here, because a pass does the same work for any bit.
                mDirtyFlags = 0x2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding keeps this binding pending too.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, and any other id returns false and requests nothing.
                return onChangeTitleView((ImageTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(ImageTextBaseBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Property id 0 means the whole observed object changed. It sets bit 0x1 and returns
            // true, so the base class schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child pass, so a change reported while that pass runs
            // sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        // Flushes the title binding synchronously as part of this pass.
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
