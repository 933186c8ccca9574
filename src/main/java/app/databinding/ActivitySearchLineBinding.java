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
  public final ConstraintLayout root;

  @NonNull
  public final BLEditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EmptyStateBinding emptyLayoutBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView resultView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  // the same views under the names SearchLineActivity uses
  public final ConstraintLayout layoutTop;
  public final BLEditText etSearch;
  public final ImageView ivSearchBack, tvCancel;
  public final EmptyStateBinding includeEmpty;
  public final LinearLayout layoutResult;
  public final RecyclerView rvCountry, rvCity;
  public final TextView tvCountryTitle, tvCityTitle;

  protected ActivitySearchLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, BLEditText searchInput, ImageView clearButton, ImageView searchIcon,
      EmptyStateBinding emptyLayoutBinding, LinearLayout container, RecyclerView listView,
      RecyclerView resultView, TextView titleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.emptyLayoutBinding = emptyLayoutBinding;
    this.container = container;
    this.listView = listView;
    this.resultView = resultView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    layoutTop = root; etSearch = searchInput; ivSearchBack = clearButton; tvCancel = searchIcon;
    includeEmpty = emptyLayoutBinding; layoutResult = container;
    rvCountry = listView; rvCity = resultView; tvCountryTitle = titleText; tvCityTitle = emptyText;
  }
}
