/*
 * Binds the update dialog. The public constructor has mapBindings collect eleven views by id, and
 * the private constructor casts each array slot into the matching base field, tags the root and
 * requests a first rebind. mDirtyFlags uses a single bit, 0x1, for a full rebind. It is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, always under this
 * object's lock. No field is observed, so nothing outside invalidateAll makes the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obneria.amanvpn.R;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the array slot that mapBindings fills. For example,
        // R.id.loadingTitle goes to slot 5, which the private constructor passes as titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listLayout, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.loadingTitle, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.buttonText, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.loadingBar, 9);
        sViewsWithIds.put(R.id.hintText, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogAppUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: the root at 0 and the ten mapped views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order is topLayout, listLayout, footerLayout, loadingBar, messageText,
        // titleText, subtitleText, buttonText, hintText, dividerView. That is why the slots appear
        // in the order 4, 1, 8, 9, 2, 5, 3, 7, 10, 6.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
