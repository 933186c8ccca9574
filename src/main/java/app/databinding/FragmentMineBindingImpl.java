/*
 * Resolves the 22 views of FragmentMineBinding from an inflated root and keeps an empty rebind
 * cycle for them. The static id map gives each view id a slot from 1 to 22 in the same order as
 * the superclass parameters, mapBindings fills a 23-entry array from it, and the private
 * constructor casts slot 0 to the root LinearLayout and the rest to the declared view types. With
 * no variables and no observed fields, the single dirty bit only records that a rebind was asked
 * for. executeBindings clears it and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts, so every slot is found in this layout itself.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance; mapBindings only reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.rowOne, 2);
        sViewsWithIds.put(R.id.rowTwo, 3);
        sViewsWithIds.put(R.id.rowThree, 4);
        sViewsWithIds.put(R.id.rowFour, 5);
        sViewsWithIds.put(R.id.rowFive, 6);
        sViewsWithIds.put(R.id.rowSix, 7);
        sViewsWithIds.put(R.id.rowSeven, 8);
        sViewsWithIds.put(R.id.rowEight, 9);
        sViewsWithIds.put(R.id.rowNine, 10);
        sViewsWithIds.put(R.id.rowTen, 11);
        sViewsWithIds.put(R.id.llLogin, 12);
        sViewsWithIds.put(R.id.panelSwitches, 13);
        sViewsWithIds.put(R.id.switchOne, 14);
        sViewsWithIds.put(R.id.switchTwo, 15);
        sViewsWithIds.put(R.id.tvWelcome, 16);
        sViewsWithIds.put(R.id.labelTwo, 17);
        sViewsWithIds.put(R.id.labelThree, 18);
        sViewsWithIds.put(R.id.buttonOne, 19);
        sViewsWithIds.put(R.id.tvLogout, 20);
        sViewsWithIds.put(R.id.buttonThree, 21);
        sViewsWithIds.put(R.id.labelFour, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * 23 is one slot for the root plus the 22 mapped ids.
     */
    public FragmentMineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to the nth view parameter, so adding a view means adding its id to the map
        // with the next slot, raising the 23 above, and inserting its cast at the matching
        // position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is not in the id map; the root LinearLayout is the first array entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x1 and schedules a pass that will run executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the writers use; true from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With 0 observable slots nothing is registered, so every change is reported as not needing a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step; afterwards hasPendingBindings is false
        // until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
