/*
 * Finds the root LinearLayout and seven child views of an ad dialog layout, among them a
 * NativeAdView and a MediaView from the Google Mobile Ads library, and passes them to
 * DialogHomeAdsBinding. No variables or expressions are bound, so the only state is mDirtyFlags:
 * the constructor sets it through invalidateAll, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class DialogHomeAdsBindingImpl extends DialogHomeAdsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    // Each id's number is the slot that mapBindings fills with the matching view; slot 0 is kept
    // for the root.
    sViewsWithIds.put(R.id.ad_native_view, 1);
    sViewsWithIds.put(R.id.ad_body, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_media, 5);
    sViewsWithIds.put(R.id.ad_call_to_action, 6);
    sViewsWithIds.put(R.id.ad_badge, 7);
  }

  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public DialogHomeAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 plus the seven ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogHomeAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the order the base constructor takes them (4, 6, 1, 2, 3, 5, 7), and each cast
    // throws at construction if the view with that id has another type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[6]
        , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.gms.ads.nativead.MediaView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change reaches the dirty flag.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
