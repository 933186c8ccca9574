/*
 * Resolves seven views of a list item by id and hands them to ItemCountryCityBinding, with no
 * bound variables. The id map puts each view in a slot from 1 to 7, mapBindings fills an 8-entry
 * array, and the private constructor casts slot 0 to the root LinearLayout and reorders the rest
 * into the superclass parameter order. invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCountryCityBindingImpl extends ItemCountryCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Field names and ids do not always match: the container parameter comes from
        // R.id.profileFrame at slot 2, and the divider from R.id.profileDivider at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.profileFrame, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.profileDivider, 5);
        sViewsWithIds.put(R.id.profileImage, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public ItemCountryCityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCountryCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order into the superclass: avatar 1, container 2, profileImage 6, list 7, nameText
        // 3, statusText 4, divider 5.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2]
            , (CircleImageView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[3]
            , (TextView) bindings[4], (View) bindings[5]);
        // Slot 0 is not in the id map; the root LinearLayout is the first array entry.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The int literal 0x1 widens to the long 1, the same bit hasPendingBindings tests
                // for.
                mDirtyFlags = 0x1;
        }
        requestRebind();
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

    /**
     * No observable slots are reserved (count 0), so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
