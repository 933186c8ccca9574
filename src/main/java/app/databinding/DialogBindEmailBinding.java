package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBindEmailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView captionView;

    // the same views under the names BindEmailDialogFragment uses
    public final android.widget.TextView cancelText;
    public final android.widget.TextView confirmText;
    protected DialogBindEmailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , android.widget.TextView captionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        cancelText = this.subtitleView; confirmText = this.captionView;
    }
}
