/*
 * Concrete binding for a layout with no includes and no observed fields. The static table gives
 * nineteen id views slots 1 to 19, mapBindings fills a twenty-slot array with the root at slot 0,
 * and the constructor casts every slot into a superclass field. A dirty-flag word, guarded by this
 * object's lock, only records whether a pass is pending. A pass just clears it, because there are
 * no expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ActivitySpeedV2BindingImpl extends ActivitySpeedV2Binding  {

    /**
     * There are no included layouts, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers do not follow the field order: for example, R.id.cardView at slot 4
        // becomes bannerCard and R.id.titleText at slot 5 becomes textFive.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBottom, 1);
        sViewsWithIds.put(R.id.imageFive, 2);
        sViewsWithIds.put(R.id.textOne, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.imageSix, 6);
        sViewsWithIds.put(R.id.textTwo, 7);
        sViewsWithIds.put(R.id.layoutTop, 8);
        sViewsWithIds.put(R.id.imageOne, 9);
        sViewsWithIds.put(R.id.svgaOne, 10);
        sViewsWithIds.put(R.id.imageTwo, 11);
        sViewsWithIds.put(R.id.imageThree, 12);
        sViewsWithIds.put(R.id.svgaTwo, 13);
        sViewsWithIds.put(R.id.bannerView, 14);
        sViewsWithIds.put(R.id.textFour, 15);
        sViewsWithIds.put(R.id.layoutMiddle, 16);
        sViewsWithIds.put(R.id.avatarView, 17);
        sViewsWithIds.put(R.id.textThree, 18);
        sViewsWithIds.put(R.id.imageFour, 19);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySpeedV2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, which is the root at slot 0 plus the nineteen id slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. Slot 0, the root, is passed as rootLayout
        // instead of being kept in a private field.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag, and setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // With no observed fields, no change can ask for a rebind, so this returns false.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
