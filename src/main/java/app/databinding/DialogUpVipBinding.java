/*
 * Abstract binding that exposes three TextViews of a layout as public final fields, each assigned
 * once from the subclass's constructor arguments. It declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogUpVipBinding extends ViewDataBinding {
  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  protected DialogUpVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
