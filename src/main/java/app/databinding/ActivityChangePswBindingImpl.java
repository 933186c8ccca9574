/*
 * Concrete binding for the change-password layout, with five slots: 0 the root ConstraintLayout, 1
 * the included title bar, 2 to 4 the id-tagged views. It binds no expressions. dirtyFlags records
 * title-bar notices as 0x1 and full invalidation as 0x2. Each pass clears the mask, then runs the
 * title bar's bindings.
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

public class ActivityChangePswBindingImpl extends ActivityChangePswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // layout_title_view sits inside the slot-0 root, and its binding fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.editText1, 2);
        viewIdsMap.put(R.id.editText2, 3);
        viewIdsMap.put(R.id.updata, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll leaves 0x2.
     */
    private long dirtyFlags = -1;

    @SuppressLint("RestrictedApi")
    public ActivityChangePswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
    }

    private ActivityChangePswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the title bar, which onFieldChange expects.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (app.databinding.LayoutTitleViewBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending title-bar work counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((app.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LayoutTitleViewBinding Title, int fieldId) {
        // Only field id 0 marks dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the mask under the lock without reading it, as no view depends on its bits.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
}
