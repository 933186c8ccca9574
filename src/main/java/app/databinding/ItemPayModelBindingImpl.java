/*
 * Binds a payment-method row by copying the pay model's name into one text view; the logo, second
 * layout and method list are only located. The model is observed as local field 0, so setPayModel
 * and whole-object change events set bit 0 of mDirtyFlags, and invalidateAll sets bit 1; each is
 * followed by a rebind request. executeBindings takes and clears the flags under the object lock,
 * then writes the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.PayModelBean;

public class ItemPayModelBindingImpl extends ItemPayModelBinding {
    public ItemPayModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 becomes firstLayout, the tagged name view sits at 1, and ids
        // fill slots 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_layout, 2);
        sViewsWithIds.put(R.id.method_list, 3);
        sViewsWithIds.put(R.id.pay_logo, 4);
    }
    // views
    private final TextView nameText;
    // pending rebind flags: 0x1 pay model changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;


    private ItemPayModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
            this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.firstLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setPayModel(PayModelBean PayModel) {
        // Registers the model on the single observed slot that the field count of 1 reserves.
        updateRegistration(0, PayModel);
        this.payModel = PayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String payModelName = null;
        PayModelBean payModel = this.payModel;

        // Example: right after construction the flags are 0x2, so the name is read and set. With
        // no model, the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (payModel != null) {
                    // read payModel.name
                    payModelName = payModel.getName();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.nameText, payModelName);
                }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bit 0, since bit 1 alone triggers the full rebind.
                mDirtyFlags = 0x2L;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePayModel((PayModelBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayModel(PayModelBean PayModel, int fieldId) {
        // Only id 0, the whole model changing, marks bit 0. A notification naming one property
        // returns false and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
