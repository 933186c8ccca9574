/*
 * Abstract binding for an issue row that exposes an icon and a title text, and holds an IssueBean
 * field that a subclass fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.IssueBean;

public abstract class ItemIssueHlpeBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * No typed setter is declared, so the subclass sets this field through the generic setVariable
   * path.
   */
  protected IssueBean mIssue;

  protected ItemIssueHlpeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
