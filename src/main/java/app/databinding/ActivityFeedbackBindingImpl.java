/*
 * Resolves the layout's views from the inflated root and tracks whether the included title binding
 * needs rebinding. The public constructor at the end calls mapBindings with the tables built in
 * the static block. The private constructor then casts the eleven resulting slots into the base
 * fields. A rebind clears the dirty mask and forwards to the title binding; invalidateAll resets
 * both, and hasPendingBindings checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.obneria.amanvpn.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    // the title bar is an included layout at binding index 1
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the title include at 1, and the nine ids below at 2 through
        // 10.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0
            , new String[] {"layout_title_view"}
            , new int[] {1}
            , new int[] {R.layout.layout_title_view});
        // The casts in the constructor read slots by these numbers. For example, input takes slot
        // 9, the slot assigned to R.id.feedback_input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_text, 2);
        sViewsWithIds.put(R.id.feedback_list, 3);
        sViewsWithIds.put(R.id.feedback_container, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.feedback_search_text, 7);
        sViewsWithIds.put(R.id.info_name_text, 8);
        sViewsWithIds.put(R.id.feedback_input, 9);
        sViewsWithIds.put(R.id.cancelButton, 10);
    }
    private final ConstraintLayout rootLayout;

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves a single local observer slot, the id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
        , (BLEditText) bindings[9]
        , (BLEditText) bindings[7]
        , (LayoutTitleViewBinding) bindings[1]
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (BLTextView) bindings[10]
        , (TextView) bindings[2]
        );
        // This is linked before invalidateAll runs below, so titleView is already tied to this
        // binding when it is first invalidated.
        setContainedBinding(titleView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call must come after every field is set, because it calls into titleView. It also
        // turns the all-ones initial mask into 0x2.
        invalidateAll();
    }

    // bit 0: included title binding changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, a pending change inside the included title layout still counts as
        // pending here.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also clears a pending 0x1, because the full rebind runs the
                // title binding anyway.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LayoutTitleViewBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(LayoutTitleViewBinding include, int fieldId) {
        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title binding's pending work runs synchronously as part of this pass, after this
        // object's mask is already zero.
        executeBindingsOn(titleView);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
}
