/*
 * Abstract binding for a share item that exposes its icon ImageView and holds the ShareBean that
 * the implementation's setShare stores and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.ShareBean;

public abstract class ItemShareBinding extends ViewDataBinding {
  public final ImageView iconImage;

  protected ShareBean mShare;

  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setShare(ShareBean share);
}
