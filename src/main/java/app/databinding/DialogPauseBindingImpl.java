/*
 * Finds a root BLLinearLayout and eleven child views by id and passes them to DialogPauseBinding.
 * Nothing is bound, so the state is dirtyFlags: -1 at first, 1 after the constructor's
 * invalidateAll, 0 after executeBindings.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.noober.background.view.BLLinearLayout;

public class DialogPauseBindingImpl extends DialogPauseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Each number is the bindings slot for that id; slot 0 is the root, so 11 ids need 12
        // slots.
        viewIdsMap.put(R.id.AutoStart_layout, 1);
        viewIdsMap.put(R.id.AutoStart_value, 2);
        viewIdsMap.put(R.id.AutoStart_title, 3);
        viewIdsMap.put(R.id.AlwaysOn_layout, 4);
        viewIdsMap.put(R.id.Protocol_value, 5);
        viewIdsMap.put(R.id.Protocol_title, 6);
        viewIdsMap.put(R.id.AlwaysOn_value, 7);
        viewIdsMap.put(R.id.Connection_title, 8);
        viewIdsMap.put(R.id.Connection_value, 9);
        viewIdsMap.put(R.id.AutoChooseServer_value, 10);
        viewIdsMap.put(R.id.settings_version, 11);
    }
    // views
    @NonNull
    private final BLLinearLayout rootLayout;
    private long dirtyFlags = -1;

    /**
     * Suppresses the RestrictedApi lint check for the constructor below, which calls
     * ViewDataBinding.mapBindings.
     */
    @SuppressLint("RestrictedApi")
    public DialogPauseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdsMap));
    }

    private DialogPauseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base order: headerLayout = AlwaysOn_layout (4), bodyLayout = AlwaysOn_value (7),
        // footerLayout = AutoStart_layout (1), labelOne = Protocol_title (6), labelTwo =
        // Protocol_value (5), labelThree = Connection_value (9), labelFour = Connection_title (8),
        // labelFive = AutoStart_title (3), labelSix = AutoStart_value (2), actionButton =
        // AutoChooseServer_value (10), cancelButton = settings_version (11); each cast throws if
        // that view has another type.
        super(bindingComponent, root, 0
                , (com.noober.background.view.BLRelativeLayout) bindings[4]
                , (com.noober.background.view.BLRelativeLayout) bindings[7]
                , (com.noober.background.view.BLRelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.noober.background.view.BLTextView) bindings[10]
                , (com.noober.background.view.BLTextView) bindings[11]
        );
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Only resets the flag; no view is touched, so a rebind leaves all eleven views as callers
        // set them.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
