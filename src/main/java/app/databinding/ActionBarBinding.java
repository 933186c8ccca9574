package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class ActionBarBinding extends ViewDataBinding {
  public final BLTextView actionButton;

  public final ItemBinding header;

  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBinding header, BLTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.header = header;
  }
}
