/*
 * Builds the login screen binding by mapping thirteen views found by id, plus the root
 * ConstraintLayout, into a 14-slot array. The views are then handed to the parent constructor in
 * its own argument order. The layout has no variables or included layouts, so nothing is observed.
 * The one dirty flag only records that a rebind was requested, and executeBindings clears it.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root view, which the constructor reads as
        // rootLayout.
        viewIdsMap.put(R.id.title_top, 1);
        viewIdsMap.put(R.id.version_tips, 2);
        viewIdsMap.put(R.id.email_layout, 3);
        viewIdsMap.put(R.id.email_edit, 4);
        viewIdsMap.put(R.id.password_layout, 5);
        viewIdsMap.put(R.id.password_edit, 6);
        viewIdsMap.put(R.id.button_layout, 7);
        viewIdsMap.put(R.id.forget_title, 8);
        viewIdsMap.put(R.id.forget, 9);
        viewIdsMap.put(R.id.login, 10);
        viewIdsMap.put(R.id.register_list, 11);
        viewIdsMap.put(R.id.version, 12);
        viewIdsMap.put(R.id.or, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    @SuppressLint("RestrictedApi")
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, so every mapped id has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdsMap));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order, and some fields take views whose ids differ from
        // their names: for example, panelTop takes slot 3 (email_layout) and googleLayout takes
        // slot 7 (button_layout).
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the only bit makes hasPendingBindings return true until the scheduled pass
            // runs.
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
        // The local field count is 0, so no observable is registered for this method to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
