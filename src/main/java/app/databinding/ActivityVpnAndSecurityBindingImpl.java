package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVpnAndSecurityBindingImpl extends ActivityVpnAndSecurityBinding  {

    // the title bar is an included layout at binding index 1
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0
            , new String[] {"layout_title_view"}
            , new int[] {1}
            , new int[] {2131558611});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362336, 2);
        sViewsWithIds.put(2131362754, 3);
        sViewsWithIds.put(2131362314, 4);
        sViewsWithIds.put(2131362752, 5);
        sViewsWithIds.put(2131362300, 6);
        sViewsWithIds.put(2131362751, 7);
        sViewsWithIds.put(2131362291, 8);
        sViewsWithIds.put(2131362332, 9);
        sViewsWithIds.put(2131362753, 10);
        sViewsWithIds.put(2131362825, 11);
        sViewsWithIds.put(2131362313, 12);
        sViewsWithIds.put(2131362821, 13);
        sViewsWithIds.put(2131362824, 14);
    }
    private final LinearLayout rootLayout;

    private ActivityVpnAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[2]
        , (LayoutTitleViewBinding) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(titleView);
        setRootTag(root);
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
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((LayoutTitleViewBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleView(LayoutTitleViewBinding include, int fieldId) {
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
        executeBindingsOn(titleView);
    }

    public ActivityVpnAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
}
