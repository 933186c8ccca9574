/*
 * Binds one country row: a nullable country bean supplies its country string to one text view, and
 * the other views are only located and handed to the superclass. setCountry, change events from
 * the observed bean and invalidateAll each record work as bits in dirtyFlags under the object
 * lock, then request a rebind. executeBindings later takes and clears those bits in one locked
 * step and writes the text. The bean is observed as local field 0, so its change events come back
 * through onFieldChange.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CountryBean;

public class ItemMoreCountryBindingImpl extends ItemMoreCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Slots 2 to 6 hold views found by id. Slot 0 is the root and slot 1 is the tagged text
        // view for the country, hence 7 slots in mapBindings.
        viewIdsMap.put(R.id.farther_layout, 2);
        viewIdsMap.put(R.id.child_two, 3);
        viewIdsMap.put(R.id.text, 4);
        viewIdsMap.put(R.id.mLayout, 5);
        viewIdsMap.put(R.id.text2, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    // bit 0: country changed, bit 1: full rebind
    private long dirtyFlags = -1;

    @SuppressLint("RestrictedApi")
    public ItemMoreCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
    }

    private ItemMoreCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these two views.
        this.rootLayout2.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 alone already forces every expression in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCountry(@Nullable CountryBean Country) {
        // Observes the bean on local field 0, the one slot that the field count of 1 reserves.
        updateRegistration(0, Country);
        this.mCountry = Country;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((CountryBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(CountryBean Object, int fieldId) {
        // Only field id 0, meaning the whole bean changed, marks bit 0. A specific property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CountryBean countryBean = mCountry;
        java.lang.String countryBeanCountry = null;
        // Either bit in 0x3 triggers the read. A null bean leaves the string null, and codeText is
        // then set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (countryBean != null) {
                // read country.country
                countryBeanCountry = countryBean.getCountry();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, countryBeanCountry);
        }
    }
}
