/*
 * Creates the line item binding. mapBindings walks the inflated tree and returns four slots: the
 * RelativeLayout root plus three views found by id, which the constructor casts and passes up. A
 * dirty word guarded by the instance lock is set to 0x2 by invalidateAll and cleared by
 * executeBindings, which writes no views. setCityLine only stores the bean.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CityLineBean;

public class ItemSpeedLineBindingImpl extends ItemSpeedLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.server_line_item_layout, 1);
        viewIdsMap.put(R.id.server_line_item_target, 2);
        viewIdsMap.put(R.id.server_operator, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until invalidateAll
     * narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    @SuppressLint("RestrictedApi")
    public ItemSpeedLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
    }

    private ItemSpeedLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by the id table: iconView takes server_operator (3), nameText takes
        // server_line_item_layout (1), and countText takes server_line_item_target (2).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public void setCityLine(@Nullable CityLineBean CityLine) {
        this.mCityLine = CityLine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
