/*
 * Binds a notice row by copying a list item's title and content into two text views. The item is
 * not observed (field count 0), so views refresh only when setItem or invalidateAll marks
 * mDirtyFlags and requests a rebind; onFieldChange never reports a change. executeBindings
 * snapshots and clears the flags under the lock before reading the item, so a setItem arriving
 * during a pass sets a fresh bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemNoticeMeesageBindingImpl extends ItemNoticeMeesageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemNoticeMeesageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two tagged text views at 1 and 2. With no id map,
        // every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNoticeMeesageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the next executeBindings rewrite both texts, whatever bit 0 says.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public void setItem(@Nullable com.obneria.amanvpn.bean.NoticeBean.ListBean Item) {
        // Only the reference is stored and not registered, so edits inside the item after this
        // call stay invisible until setItem or invalidateAll runs again.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obneria.amanvpn.bean.NoticeBean.ListBean bean = this.item;
        java.lang.String text0 = null;
        java.lang.String text1 = null;

        // Either bit in 0x3 triggers the read. A null item leaves both strings null, so both views
        // get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read getTitle()
                    text0 = bean.getTitle();
                    // read getContent()
                    text1 = bean.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, text1);
        }
    }
}
