package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAllowSharedataBinding extends ViewDataBinding {
    public final TextView labelText;
    public final TextView valueText;
    public final TextView subtitleText;
    // the same views under the names AllowShareDataDialog uses
    public final TextView firstButton;
    public final TextView secondButton;
    public final TextView privacyButton;
    protected DialogAllowSharedataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView LabelText
        , TextView ValueText
        , TextView SubtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = LabelText;
        this.valueText = ValueText;
        this.subtitleText = SubtitleText;
        firstButton = this.labelText; secondButton = this.valueText; privacyButton = this.subtitleText;
    }
}
