/*
 * Holds final references to two EditTexts, two RelativeLayouts, a LinearLayout, an ImageView and
 * four TextViews. The generated subclass sets each one once from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView btnRegist;

  /**
   * Takes each view already cast by the subclass and stores it. Which layout id lands in each
   * field is set by the slot numbers the subclass reads.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserName, EditText etPassword, RelativeLayout layoutTop, RelativeLayout layoutTwo,
      LinearLayout layoutLogin, TextView tvAgreement, TextView textTwo, ImageView imageView,
      TextView textThree, TextView btnRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.etPassword = etPassword;
    this.layoutTop = layoutTop;
    this.layoutTwo = layoutTwo;
    this.layoutLogin = layoutLogin;
    this.tvAgreement = tvAgreement;
    this.textTwo = textTwo;
    this.imageView = imageView;
    this.textThree = textThree;
    this.btnRegist = btnRegist;
  }
}
