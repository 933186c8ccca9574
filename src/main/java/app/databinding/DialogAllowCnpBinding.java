/*
 * Exposes a dialog's icon ImageView and action BLTextView as final fields. Each is set once from
 * the subclass's constructor arguments, which take the image first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class DialogAllowCnpBinding extends ViewDataBinding {
  public final BLTextView actionText;

  public final ImageView iconImage;

  protected DialogAllowCnpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, BLTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconImage = iconImage;
  }
}
