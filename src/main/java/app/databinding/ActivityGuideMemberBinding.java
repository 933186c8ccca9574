/*
 * Holds typed references for a layout with a Banner view from com.youth.banner, an image view, a
 * recycler view and a text view. The protected constructor forwards the base arguments to
 * ViewDataBinding and stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class ActivityGuideMemberBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView label;

  protected ActivityGuideMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imageView, RecyclerView recyclerView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.label = label;
  }
}
