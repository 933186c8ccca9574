package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

public class RefreshListBindingImpl extends RefreshListBinding2 {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =  new ViewDataBinding.i_2(4);
        sIncludes.a(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{2131558611});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362653, 2);
        sViewsWithIds.put(2131362563, 3);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags: 0x1 title binding changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ItemBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SpringView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        z(titleBinding);
        A(root);
        q();
    }
    @Override
    protected void h() {
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
        j(titleBinding);
    }
    @Override
    public boolean p() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.p()) {
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.q();
            y();
    }

    @Override
    protected boolean u(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitleBinding((ItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(ItemBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
