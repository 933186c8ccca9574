/*
 * Concrete binding for this layout. A static table gives the title include slot 1 and nine id
 * views slots 2 to 10, and mapBindings fills an eleven-slot array with the root at slot 0. The
 * constructor casts every slot into the superclass fields. A dirty-flag word, guarded by this
 * object's lock, tracks pending work. The include is the only observed field, so its field-0
 * changes set bit 0x1, and every pass runs the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, for the root, the include and nine id views, and the number matches the
        // count given to mapBindings.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cache, 2);
        sViewsWithIds.put(R.id.row_one, 3);
        sViewsWithIds.put(R.id.row_three, 4);
        sViewsWithIds.put(R.id.rate_me, 5);
        sViewsWithIds.put(R.id.caption_one, 6);
        sViewsWithIds.put(R.id.caption_two, 7);
        sViewsWithIds.put(R.id.caption_three, 8);
        sViewsWithIds.put(R.id.caption_four, 9);
        sViewsWithIds.put(R.id.notification_switch, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the table: for example, R.id.cache at slot 2
        // becomes topRow and R.id.rate_me at slot 5 becomes rowFour.
        super(bindingComponent, root, 1
            , (app.databinding.LayoutTitleViewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[10]
            );
        // Makes this binding the container of the title include.
        setContainedBinding(this.titleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind, and bit 0x1 stays free for changes in the include.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((app.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleView(app.databinding.LayoutTitleViewBinding TitleView, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, so a rebind is scheduled.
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass only runs the include's pending
        // bindings.
        executeBindingsOn(titleView);
    }
}
