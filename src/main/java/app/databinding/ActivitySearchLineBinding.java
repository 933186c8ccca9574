/*
 * Holds the typed views of a search layout, including the binding of an empty-state view, as final
 * fields set once by the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;

public abstract class ActivitySearchLineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView tvCancel;

  /**
   * Holds a binding object rather than a view. The subclass creates it from the mapped view with
   * EmptyStateBinding.bind, or passes null when that slot is empty.
   */
  @NonNull
  public final EmptyStateBinding includeEmpty;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvCityTitle;

  /**
   * The subclass passes the views already cast. The layout id behind each field comes from the
   * slot numbers it reads.
   */
  protected ActivitySearchLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, BLEditText etSearch, ImageView ivSearchBack, ImageView tvCancel,
      EmptyStateBinding includeEmpty, LinearLayout layoutResult, RecyclerView rvCountry,
      RecyclerView rvCity, TextView tvCountryTitle, TextView tvCityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.etSearch = etSearch;
    this.ivSearchBack = ivSearchBack;
    this.tvCancel = tvCancel;
    this.includeEmpty = includeEmpty;
    this.layoutResult = layoutResult;
    this.rvCountry = rvCountry;
    this.rvCity = rvCity;
    this.tvCountryTitle = tvCountryTitle;
    this.tvCityTitle = tvCityTitle;
  }
}
