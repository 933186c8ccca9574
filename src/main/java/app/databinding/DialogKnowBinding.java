/*
 * Holds three TextView references for a dialog layout, set once from views a subclass finds, after
 * the root and observed-field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogKnowBinding extends ViewDataBinding {
  public final TextView detailText;

  public final TextView subtitleText;

  public final TextView titleText;

  protected DialogKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
