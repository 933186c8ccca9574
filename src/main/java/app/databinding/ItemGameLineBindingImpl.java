/*
 * Concrete binding that writes a GameLineBean's city into the row's name text. setGameLine stores
 * the bean, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2; executeBindings
 * snapshots and clears the flags and writes the text when either bit is set. Because no observed
 * fields are registered, only these two calls trigger a rebind, and changes made inside the bean
 * after it is set appear only on the next setGameLine or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ItemGameLineBindingImpl extends ItemGameLineBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.rightIcon, 3);
        sViewsWithIds.put(R.id.statusIcon, 4);
        // The four id-only views get fixed slots 2 to 5 in the bindings array; slots 0 and 1 go to
        // the root and the name text through their binding tags.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemGameLineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array to hold the root, the name text and the four
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);

        // Sets the flags to 0x2 so the first rebind clears or fills the name text even before any
        // bean is set.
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
    public void setGameLine(@Nullable com.obneria.amanvpn.bean.GameLineBean GameLine) {
        // No updateRegistration call here, so the bean is stored without listening to it.
        this.gameLine = GameLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        com.obneria.amanvpn.bean.GameLineBean bean = this.gameLine;
        java.lang.String text0 = null;

        // Worked case: a fresh binding with a bean set has flags 0x2 | 0x1 = 0x3, which passes the
        // mask, so getCity is read. A null bean leaves text0 null, and the name text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read getCity()
                    text0 = bean.getCity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, text0);
        }
    }
}
