/*
 * Shows an AppBean's name in an app item's text view. The constructor takes a three-slot bindings
 * array: the root, the name view from its binding tag, and the icon found by id. setApp and change
 * events from the registered bean both set bit 0x1 of a dirty word guarded by the lock, while
 * invalidateAll sets 0x2. The rebind that follows runs executeBindings, which clears the word and
 * writes the name when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.AppBean;
import com.shehuan.niv.NiceImageView;

public class ItemSmartBindingImpl extends ItemSmartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_icon, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView nameView;

    public ItemSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 provides the single observed slot used by setApp and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (NiceImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // The initializer of mDirtyFlags, declared at the bottom of the class, runs after super
        // returns and before this line, so invalidateAll's 0x2 replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBean app = mApp;
        java.lang.String appName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null app, appName stays null and the adapter receives null.
                if (app != null) {
                    // read app.name
                    appName = app.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, appName);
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
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only slot 0 is observed, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeApp((AppBean) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeApp(AppBean App, int fieldId) {
        // Field id 0 sets the dirty bit and returns true. Other ids return false.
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

    @Override
    public void setApp(AppBean App) {
        // Moving the registration to the new bean means only its change events set the dirty bit.
        // A null bean leaves slot 0 unobserved.
        updateRegistration(0, App);
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
