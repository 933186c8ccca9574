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
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  // the same views under the names RegistActivity uses
  public final RelativeLayout layoutTop;
  public final EditText etUserName;
  public final EditText etPassword;
  public final LinearLayout layoutLogin;
  public final TextView btnRegist;
  public final TextView tvAgreement;
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputOne, EditText inputTwo, RelativeLayout layoutOne, RelativeLayout layoutTwo,
      LinearLayout layoutThree, TextView textOne, TextView textTwo, ImageView imageView,
      TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.imageView = imageView;
    this.textThree = textThree;
    this.textFour = textFour;
    layoutTop = this.layoutOne; etUserName = this.inputOne; etPassword = this.inputTwo;
    layoutLogin = this.layoutThree; btnRegist = this.textFour; tvAgreement = this.textOne;
  }
}
