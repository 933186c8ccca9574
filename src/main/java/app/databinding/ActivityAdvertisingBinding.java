/*
 * Abstract binding for the advertising screen. It exposes final handles for every view the screen
 * code needs: a back button, a banner image, several layouts, a segment progress bar, a recycler
 * list and seventeen labels. It declares no variables and no setters. A generated subclass casts
 * the mapped views and hands them in through the single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.view.SegmentProgressBar;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ImageView bannerImage;

  public final LinearLayout connectLayout;

  public final RelativeLayout downloadLayout;

  public final LinearLayout linkLayout;

  /**
   * Custom progress bar type; the subclass casts its mapped slot to this class, so the layout must
   * declare it.
   */
  public final SegmentProgressBar progressBar;

  public final RelativeLayout progState;

  public final RelativeLayout topLayout;

  public final RelativeLayout statusLayout;

  public final RecyclerView recyclerList;

  public final TextView labelEight;

  public final TextView labelEleven;

  public final TextView labelFifteen;

  public final TextView labelFive;

  public final TextView labelFour;

  public final TextView labelFourteen;

  public final TextView labelNine;

  public final TextView labelOne;

  public final TextView labelSeven;

  public final TextView labelSeventeen;

  public final TextView labelSix;

  public final TextView labelSixteen;

  public final TextView labelTen;

  public final TextView labelThirteen;

  public final TextView labelThree;

  public final TextView labelTwelve;

  public final TextView labelTwo;

  /**
   * Arguments are positional, and the subclass must pass views in exactly this order. The
   * seventeen labels all share the TextView type, so a shifted argument still compiles and puts
   * text on the wrong label.
   */
  protected ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView bannerImage, LinearLayout connectLayout,
      RelativeLayout downloadLayout, LinearLayout linkLayout, SegmentProgressBar progressBar,
      RelativeLayout progState, RelativeLayout topLayout, RelativeLayout statusLayout,
      RecyclerView recyclerList,
      TextView labelEight, TextView labelEleven, TextView labelFifteen, TextView labelFive,
      TextView labelFour, TextView labelFourteen, TextView labelNine, TextView labelOne,
      TextView labelSeven, TextView labelSeventeen, TextView labelSix, TextView labelSixteen,
      TextView labelTen, TextView labelThirteen, TextView labelThree, TextView labelTwelve,
      TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bannerImage = bannerImage;
    this.connectLayout = connectLayout;
    this.downloadLayout = downloadLayout;
    this.linkLayout = linkLayout;
    this.progressBar = progressBar;
    this.progState = progState;
    this.topLayout = topLayout;
    this.statusLayout = statusLayout;
    this.recyclerList = recyclerList;
    this.labelEight = labelEight;
    this.labelEleven = labelEleven;
    this.labelFifteen = labelFifteen;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelFourteen = labelFourteen;
    this.labelNine = labelNine;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSeventeen = labelSeventeen;
    this.labelSix = labelSix;
    this.labelSixteen = labelSixteen;
    this.labelTen = labelTen;
    this.labelThirteen = labelThirteen;
    this.labelThree = labelThree;
    this.labelTwelve = labelTwelve;
    this.labelTwo = labelTwo;
  }
}
