/*
 * Abstract binding that holds an ImageView and three TextViews of a layout as public final fields
 * and declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVipTipsBinding extends ViewDataBinding {
  public final TextView firstLabel;

  public final ImageView iconImage;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /**
   * The parameter order, with the icon first, differs from the field order, and a subclass must
   * pass the views in parameter order.
   */
  protected DialogVipTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.iconImage = iconImage;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
