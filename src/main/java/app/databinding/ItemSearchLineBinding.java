/*
 * Abstract binding for a search line item. It exposes two image views and one text view as public
 * fields, set once in the constructor, and holds a @Bindable CityLineBean that the
 * implementation's setBean assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.CityLineBean;

public abstract class ItemSearchLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textView;

  @Bindable
  protected CityLineBean cityLine;

  protected ItemSearchLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textView = textView;
  }

  public abstract void setBean(@Nullable CityLineBean cityLine);
}
