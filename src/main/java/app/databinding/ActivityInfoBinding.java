/*
 * Holds the info screen's public references: two panels, three text views and the binding of an
 * included title layout. The title is kept as a nested binding rather than a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final LayoutTitleViewBinding header;

  public final TextView emailText;

  public final TextView nameText;

  public final TextView versionText;

  /**
   * The shown subclass passes a local field count of 1 here, reserving observer slot 0 for the
   * included header.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftPanel, RelativeLayout rightPanel, LayoutTitleViewBinding header,
      TextView emailText, TextView nameText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.header = header;
    this.emailText = emailText;
    this.nameText = nameText;
    this.versionText = versionText;
  }
}
