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

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    // the title bar is an included layout at binding index 1
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0
            , new String[] {"layout_title_view"}
            , new int[] {1}
            , new int[] {2131558611});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362779, 2);
        sViewsWithIds.put(2131362550, 3);
        sViewsWithIds.put(2131362512, 4);
        sViewsWithIds.put(2131362776, 5);
        sViewsWithIds.put(2131362777, 6);
        sViewsWithIds.put(2131362094, 7);
        sViewsWithIds.put(2131362772, 8);
        sViewsWithIds.put(2131362093, 9);
        sViewsWithIds.put(2131362778, 10);
    }
    private final ConstraintLayout rootLayout;

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setContainedBinding(titleView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        executeBindingsOn(titleView);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
}
