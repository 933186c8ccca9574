/*
 * Resolves the view tree into a 9-slot array and casts the slots into the base class's view
 * fields. There are no variables, includes or observed fields. The dirty bit therefore only tracks
 * a requested full rebind: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.R;

public class ActivityMoreLineBindingImpl extends ActivityMoreLineBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 through 8. Slot 0 is the root, which gives the 9 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.more_search_edit, 5);
        sViewsWithIds.put(R.id.more_content_layout, 6);
        sViewsWithIds.put(R.id.more_clear_button, 7);
        sViewsWithIds.put(R.id.more_recycler, 8);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Local field count 0 means nothing is observed. For example, R.id.more_search_edit at slot 5
     * becomes etSearch, and R.id.more_clear_button at slot 7 becomes ivSearch.
     */
    private ActivityMoreLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super() and before this body, even
        // though the field is declared lower down. invalidateAll therefore replaces the all-ones
        // start value with 0x1.
        invalidateAll();
    }

    // bit 0: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no per-field changes to record.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    public ActivityMoreLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 = root slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
}
