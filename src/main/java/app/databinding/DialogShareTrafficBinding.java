package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class DialogShareTrafficBinding extends ViewDataBinding {
    public final BLTextView confirmButton;
    public final BLTextView cancelButton;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;
    // the same views under the names ShareTrafficDialog uses
    public final BLTextView btnAccept;
    public final BLTextView btnCancel;
    public final TextView txtPrivacy;
    protected DialogShareTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView confirmButton
        , BLTextView cancelButton
        , TextView titleText
        , TextView messageText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
        btnAccept = this.confirmButton; btnCancel = this.cancelButton; txtPrivacy = this.messageText;
    }
}
