package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

public class EditFormBinding4 extends FormBaseBinding {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =  new ViewDataBinding.i_2(9);
        sIncludes.a(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{2131558611});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362096, 2);
        sViewsWithIds.put(2131362510, 3);
        sViewsWithIds.put(2131362781, 4);
        sViewsWithIds.put(2131362095, 5);
        sViewsWithIds.put(2131362097, 6);
        sViewsWithIds.put(2131362089, 7);
        sViewsWithIds.put(2131362782, 8);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // pending rebind flags: 0x1 title binding changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public EditFormBinding4(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditFormBinding4(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[6]
            , (RelativeLayout) bindings[3]
            , (ItemBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        z(titleInclude);
        A(root);
        q();
    }
    @Override
    protected void h() {
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
        j(titleInclude);
    }
    @Override
    public boolean p() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.p()) {
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        titleInclude.q();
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
