package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class StatsBindingBase extends ViewDataBinding {

    protected StatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, BLTextView firstButton, BLTextView secondButton, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
    public final BLTextView firstButton;
    public final BLTextView secondButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
}
