/*
 * Concrete binding for this layout, with no includes and no observed fields. mapBindings fills
 * thirteen slots, with the root at 0 and twelve id views at 1 to 12. The constructor casts the id
 * slots into the superclass fields and keeps the root in a private field. A dirty-flag word,
 * guarded by this object's lock, only tracks whether a pass is pending, and a pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class ActivitySpeedV3BindingImpl extends ActivitySpeedV3Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Several ids differ from the field names they fill. memberVip at slot 3 becomes
        // drawerButton, rightCountryBtn at slot 4 becomes connectImage, leftCloudButton at slot 6
        // becomes countryButton, connectButton at slot 7 becomes memberButton, and
        // speedServerNameTv at slot 11 becomes connectText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.topButton, 2);
        sViewsWithIds.put(R.id.memberVip, 3);
        sViewsWithIds.put(R.id.rightCountryBtn, 4);
        sViewsWithIds.put(R.id.countryImage, 5);
        sViewsWithIds.put(R.id.leftCloudButton, 6);
        sViewsWithIds.put(R.id.connectButton, 7);
        sViewsWithIds.put(R.id.loadingSvga, 8);
        sViewsWithIds.put(R.id.successSvga, 9);
        sViewsWithIds.put(R.id.lineNameText, 10);
        sViewsWithIds.put(R.id.speedServerNameTv, 11);
        sViewsWithIds.put(R.id.timeText, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySpeedV3BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve id views from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root comes from slot 0, and its layout tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it stays set until the scheduled pass clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock, and there are no expressions to apply after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
