/*
 * Fills an item layout from a RewardInfoBean: the bean's name goes to titleText, and its readNum
 * and number, formatted through the reward_progress string, go to valueText. setRewardInfo stores
 * the bean, registers it in observable slot 0 and raises dirty bit 0x1. A change notice from the
 * registered bean reaches onFieldChange and onChangeBean, which raise the same bit, and
 * invalidateAll sets bit 0x2. Each path schedules a rebind, and executeBindings takes and clears
 * the flags, then writes both texts when either bit is set; the image and progress views are only
 * resolved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.view.SegmentProgressBar;

public class ItemAdvertisingBindingImpl extends ItemAdvertisingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 and 4 are found by id; slots 1 and 2, the two text views written in
        // executeBindings, are located by mapBindings without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ItemAdvertisingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the two text views and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAdvertisingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for the bean. Arguments follow the
        // superclass order: bindings[4] is the progress bar, [2] titleText, [3] iconView and [1]
        // valueText.
        super(bindingComponent, root, 1, (SegmentProgressBar) bindings[4], (TextView) bindings[2]
            , (ImageView) bindings[3], (TextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tags of the root and the two text views once their slots are filled.
        this.mRootLayout.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x2, dropping any pending 0x1; nothing is lost because executeBindings
                // refreshes both texts for either bit.
                mDirtyFlags = 0x2L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.obneria.amanvpn.bean.RewardInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice with field id 0 marks rewardInfo dirty and returns true; any other field id
     * leaves the flags alone and returns false, so no rebind follows.
     */
    private boolean onChangeBean(com.obneria.amanvpn.bean.RewardInfoBean Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRewardInfo(@Nullable com.obneria.amanvpn.bean.RewardInfoBean RewardInfo) {
        // Registers the new bean in slot 0; a bean registered there before is replaced.
        updateRegistration(0, RewardInfo);
        this.mRewardInfo = RewardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property id 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a flag raised while the views are being
        // written stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRewardInfoName = null;
        java.lang.String stringFormatValueText = null;
        int androidxDatabindingViewDataBindingSafeUnboxRewardInfoNumber = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRewardInfoReadNum = 0;
        com.obneria.amanvpn.bean.RewardInfoBean RewardInfo = mRewardInfo;

        // Mask 0x3 covers both bits: after setRewardInfo the flags are 0x1 and after invalidateAll
        // 0x2, and 0x1 & 0x3 or 0x2 & 0x3 is nonzero either way.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null and both counts 0, so valueText still gets
                // reward_progress formatted with 0 and 0 while titleText receives null.
                if (RewardInfo != null) {
                    // read rewardInfo.name
                    androidxDatabindingViewDataBindingSafeUnboxRewardInfoName = RewardInfo.getName();
                    // read rewardInfo.number
                    androidxDatabindingViewDataBindingSafeUnboxRewardInfoNumber = RewardInfo.getNumber();
                    // read rewardInfo.readNum
                    androidxDatabindingViewDataBindingSafeUnboxRewardInfoReadNum = RewardInfo.getReadNum();
                }


                // format rewardInfo.readNum and rewardInfo.number into the value text
                stringFormatValueText = valueText.getResources().getString(R.string.reward_progress, androidxDatabindingViewDataBindingSafeUnboxRewardInfoReadNum, androidxDatabindingViewDataBindingSafeUnboxRewardInfoNumber);
        }
        // Same mask as above, so the texts are written exactly when they have just been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when the new text has the
            // same content as the current one.
            TextViewBindingAdapter.setText(this.valueText, stringFormatValueText);
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxRewardInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
