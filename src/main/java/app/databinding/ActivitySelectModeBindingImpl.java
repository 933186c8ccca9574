/*
 * Concrete binding for the select-mode layout. A static table maps view ids to slots, and
 * mapBindings fills a nine-slot array from the inflated tree: the root is at slot 0, the included
 * title layout at slot 1, and the id views at slots 2 to 8. The constructor casts each slot into
 * its superclass field. A dirty-flag word, guarded by locking on this object, records pending
 * work. The include is observed as local field 0, so its changes set a bit here, and every pass
 * also runs the include's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.view.NoSlidingViewPager;
import com.google.android.material.appbar.AppBarLayout;

public class ActivitySelectModeBindingImpl extends ActivitySelectModeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 must match the slot count given to mapBindings below: the root, the include
        // and seven id entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // layout_title_view is included at binding index 1
        sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {R.layout.layout_title_view});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.home_icon, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.mine_icon, 6);
        sViewsWithIds.put(R.id.mode_view_pager, 7);
        sViewsWithIds.put(R.id.mode_title_text, 8);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ActivitySelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 7
        // (mode_view_pager) is passed before slots 4 and 6 (the icons). The 1 is the count of
        // observed local fields, which is just the include.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (NoSlidingViewPager) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (LayoutTitleViewBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before any work, so a change that arrives during
        // the pass sets a fresh bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.includedBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from bit 0x1, which marks include changes, and any nonzero value
            // makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTitleViewBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitleViewBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which tells the base class to
            // schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
