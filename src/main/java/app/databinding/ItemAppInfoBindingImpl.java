package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.AppBean;
import com.shehuan.niv.NiceImageView;

public class ItemAppInfoBindingImpl extends AppItemBinding  {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362420, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView nameView;

    public ItemAppInfoBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppInfoBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (NiceImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        A(root);
        q();
    }

    @Override
    protected void h() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBean app = mApp;
        java.lang.String appName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (app != null) {
                    // read app.name
                    appName = app.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            s.b_2.b(this.nameView, appName);
        }
    }

    @Override
    public boolean p() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.y();
    }

    @Override
    protected boolean u(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApp((AppBean) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeApp(AppBean App, int fieldId) {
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

    @Override
    public void setApp(AppBean App) {
        D(0, App);
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.y();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
