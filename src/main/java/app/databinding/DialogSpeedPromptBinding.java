/*
 * Abstract binding that exposes a layout's two BLTextView buttons and one TextView label as public
 * final fields and declares no data variables. Each field is assigned once from the constructor
 * parameter of the same name, so a subclass must pass the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class DialogSpeedPromptBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView firstButton;

  @NonNull
  public final BLTextView secondButton;

  @NonNull
  public final TextView label;

  protected DialogSpeedPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView firstButton, BLTextView secondButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }
}
