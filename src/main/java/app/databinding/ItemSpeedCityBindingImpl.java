/*
 * Builds a city item binding from a five-slot array that mapBindings fills from the root and four
 * ids. There is one observed slot: onFieldChange sends slot 0 events for a CityBean to
 * onBeanChanged, which sets bit 0x1. invalidateAll sets 0x2 and requests a rebind, and
 * executeBindings only clears the flags. setCityBean stores the bean without touching them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CityBean;

public class ItemSpeedCityBindingImpl extends ItemSpeedCityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cityFlag, 1);
        sViewsWithIds.put(R.id.nodeList, 2);
        sViewsWithIds.put(R.id.cityName, 3);
        sViewsWithIds.put(R.id.selectRadio, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemSpeedCityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSpeedCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in a different order from the id table. flagImage gets slot 1
        // (cityFlag), cityList slot 4 (selectRadio), cityNameText slot 2 (nodeList) and
        // cityCodeText slot 3 (cityName), so the table and these casts must change together.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared first; setRootTag then attaches this binding to the root
        // view.
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((CityBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(CityBean Bean, int fieldId) {
        // Only field id 0 counts as a change. Other ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCityBean(@Nullable CityBean CityBean) {
        this.mCityBean = CityBean;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
