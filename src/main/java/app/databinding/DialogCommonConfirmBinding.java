package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class DialogCommonConfirmBinding extends ViewDataBinding {

    // the same views under the names CustomConfirmDialog uses
    public final TextView tvTitle;
    public final TextView tvContent;
    protected DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView firstButton, BLTextView secondButton, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        tvTitle = this.firstLabel; tvContent = this.secondLabel;
    }
    public final BLTextView firstButton;
    public final BLTextView secondButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
}
