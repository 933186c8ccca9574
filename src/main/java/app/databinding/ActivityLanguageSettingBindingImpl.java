/*
 * Builds the language settings binding from a root LinearLayout, an included title layout at slot
 * 1 and the list at slot 2. The title binding is made a contained child, and invalidateAll marks
 * both bindings dirty and asks for a rebind. Each pass clears this binding's flags and runs the
 * title's pending bindings. A change for local field 0 with fieldId 0 raises bit 0x1, so this
 * binding reports pending work again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ActivityLanguageSettingBindingImpl extends ActivityLanguageSettingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the count passed to mapBindings: root at 0, the include at 1 and
        // the list id at 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityLanguageSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is list then title, so slot 2 is passed first and slot 1 second.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.LayoutTitleViewBinding) bindings[1]
            );
        setContainedBinding(this.titleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending bindings in the title also count, so the base class does not skip
        // executeBindings while only the child is dirty.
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
        // fieldId 0 sets bit 0x1 and reports the change as handled; other ids return false and
        // leave the flags untouched.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
}
