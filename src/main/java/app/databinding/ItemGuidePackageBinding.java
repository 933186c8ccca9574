/*
 * Abstract binding for a package row that exposes its container views, an avatar, an icon and
 * three text views, plus a @Bindable PackageBean. A subclass supplies setBean and the code that
 * copies bean fields into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.view.RadiuImageView;

public abstract class ItemGuidePackageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadiuImageView avatarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subNameText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected PackageBean bean;

  protected ItemGuidePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ConstraintLayout contentLayout, RadiuImageView avatarView, ImageView iconView,
      TextView nameText, TextView subNameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    // This root field is a view inside the layout that the subclass fills from bindings[6], not
    // the binding's own root view passed to super as _root.
    this.root = root;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.subNameText = subNameText;
    this.priceText = priceText;
  }

  /**
   * Passing null is allowed, and the implementation then writes null text to the bound views.
   */
  public abstract void setBean(@Nullable PackageBean bean);
}
