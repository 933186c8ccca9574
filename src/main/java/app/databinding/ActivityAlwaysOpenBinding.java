/*
 * Abstract binding for the always-open screen, holding the included title bar and an action
 * button; the constructor takes header before actionButton, matching the subclass's slot casts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class ActivityAlwaysOpenBinding extends ViewDataBinding {
  public final BLTextView actionButton;

  public final LayoutTitleViewBinding header;

  protected ActivityAlwaysOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding header, BLTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.header = header;
  }
}
