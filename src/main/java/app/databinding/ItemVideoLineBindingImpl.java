/*
 * Shows a CountryBean's country text in codeView. mapBindings fills six slots: the LinearLayout
 * root, codeView through its binding tag, and four views by id. setBean stores the bean, sets bit
 * 0x1 of a dirty word guarded by the lock, notifies listeners and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the word and, when either bit was set,
 * writes the country text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ItemVideoLineBindingImpl extends ItemVideoLineBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 holds codeView, which is not
        // in this table and is filled from its binding tag.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.nameView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemVideoLineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // codeView is the only non-root view whose tag is cleared, and it is the only view this
        // class writes.
        this.codeView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setBean(@Nullable com.obneria.amanvpn.bean.CountryBean Bean) {
        this.bean = Bean;
        // The OR keeps a pending 0x2, so a setBean right after construction leaves 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        com.obneria.amanvpn.bean.CountryBean bean = this.bean;
        java.lang.String text0 = null;

        // After setBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so getCountry is read.
        // A null bean leaves text0 null for the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read getCountry()
                    text0 = bean.getCountry();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, text0);
        }
    }
}
