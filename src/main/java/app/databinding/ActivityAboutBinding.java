/*
 * Abstract binding for the about screen. It holds a final handle for each view, including the
 * nested title-bar binding, plus a bindable InitBean. A generated subclass maps the inflated
 * views, passes them into the constructor and implements setBean to store the bean and trigger a
 * rebind of the text it drives.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.InitBean;
import com.shehuan.niv.NiceImageView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final NiceImageView avatarView;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subNameText;

  @NonNull
  public final TextView aboutText;

  @Bindable
  protected InitBean bean;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding titleView, NiceImageView avatarView, RelativeLayout layoutOne,
      RelativeLayout layoutTwo, TextView nameText, TextView subNameText, TextView aboutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.nameText = nameText;
    this.subNameText = subNameText;
    this.aboutText = aboutText;
  }

  /**
   * Implementations store the bean in the protected field and mark it dirty so the next binding
   * pass reads it; null is accepted.
   */
  public abstract void setBean(@Nullable InitBean bean);
}
