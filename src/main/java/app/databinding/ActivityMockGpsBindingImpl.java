/*
 * Binds a layout whose root contains the included title layout at slot 1. mapBindings fills a
 * 10-slot array, and the private constructor casts the slots into the base fields and registers
 * the title binding as contained. The dirty state combines this binding's own bits with the
 * child's: invalidateAll and executeBindings also act on the title binding, and hasPendingBindings
 * is true if either side has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public class ActivityMockGpsBindingImpl extends ActivityMockGpsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: root 0, the included title at 1, and the eight id-mapped views at 2 through 9.
        // setIncludes records that the include named layout_title_view sits inside the slot 0
        // view, goes to slot 1, and is inflated from R.layout.layout_title_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[]{"layout_title_view"}
            , new int[]{1}
            , new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.itemToggle, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.localInput, 5);
        sViewsWithIds.put(R.id.primaryButton, 6);
        sViewsWithIds.put(R.id.secondaryButton, 7);
        sViewsWithIds.put(R.id.summary, 8);
        sViewsWithIds.put(R.id.tertiaryButton, 9);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public ActivityMockGpsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMockGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the title binding. Each cast follows
        // the slot number in sViewsWithIds: for example, R.id.itemToggle at slot 3 becomes toggle,
        // and R.id.description at slot 4 becomes tvOpenDevelop.
        super(bindingComponent, root, 1, (BLRelativeLayout) bindings[2]
            , (LayoutTitleViewBinding) bindings[1], (Switch) bindings[3], (TextView) bindings[5]
            , (BLTextView) bindings[6], (TextView) bindings[7], (BLTextView) bindings[8], (TextView) bindings[9]
            , (BLTextView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the title binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit. Bit 0x1 is set separately, when the title binding
                // reports a change in onChangeTitleView.
                mDirtyFlags = 0x2;
        }
        // Invalidates the child as well, so the included title is rebound in the same pass.
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the title binding also counts as pending here.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((ImageTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(ImageTextBaseBinding TitleView, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true to request a rebind. Every other field id
        // is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so after clearing its flags it only runs the
        // pending bindings of the included title binding.
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
