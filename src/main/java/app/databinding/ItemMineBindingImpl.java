/*
 * Concrete binding that writes a MineBean's name into the row's name text. setMineBean registers
 * the bean in observed slot 0, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2,
 * and a bean change event with field id 0 sets 0x1 again. executeBindings snapshots and clears the
 * flags under the lock, reads the name only for a non-null bean and sets the text whenever either
 * bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.MineBean;

public class ItemMineBindingImpl extends ItemMineBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no expression, so it gets fixed slot 2; slots 0 and 1 go to the
        // root and the name text through their binding tags.
        sViewsWithIds.put(R.id.imageIcon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemMineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to hold the root, the name text and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that setMineBean fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags after mapping; the order of these two clears does not matter,
        // since both views are already held in fields.
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);

        // Sets the flags to 0x2 so the first rebind writes the name text even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((MineBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the whole bean, marks it dirty and returns true so the base
     * class schedules a rebind.
     */
    private boolean onBeanChanged(MineBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMineBean(@Nullable MineBean MineBean) {
        // Re-registering slot 0 moves the change listener from the previous bean to the new one.
        updateRegistration(0, MineBean);
        this.mMineBean = MineBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property listeners under the generated property id.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.obneria.amanvpn.bean.MineBean bean = mMineBean;

        // Worked case: after construction and setMineBean the flags are 0x3, so the masked
        // snapshot is nonzero and the name is read; a null bean leaves beanName null, which is
        // written as the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
