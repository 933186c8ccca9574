/*
 * Holds final references to the views of a native ad dialog: headline and body text, a
 * call-to-action button, an icon, a badge image, the Google Mobile Ads NativeAdView container and
 * its MediaView. A subclass passes them in constructor order, and no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class DialogHomeAdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headlineText;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ImageView adBadge;

  /**
   * Each argument goes to the field of the same position unchanged. adContainer is the
   * NativeAdView that wraps the others, and mediaView is the view for the ad's media content.
   */
  protected DialogHomeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headlineText, Button callToAction, NativeAdView adContainer, TextView bodyText,
      ImageView iconView, MediaView mediaView, ImageView adBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineText = headlineText;
    this.callToAction = callToAction;
    this.adContainer = adContainer;
    this.bodyText = bodyText;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.adBadge = adBadge;
  }
}
