/*
 * Holds two BLTextView buttons and three TextViews for a dialog layout, each set once in the
 * constructor after the root and observed-field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class DialogShareTrafficBinding extends ViewDataBinding {
    public final BLTextView btnAccept;
    public final BLTextView btnCancel;
    public final TextView contentText;
    public final TextView txtPrivacy;
    public final TextView titleText;
    /**
     * btnAccept and btnCancel share a type, as do the three TextViews, so only the caller's
     * argument order decides which view each field holds.
     */
    protected DialogShareTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView btnAccept
        , BLTextView btnCancel
        , TextView contentText
        , TextView txtPrivacy
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.contentText = contentText;
        this.txtPrivacy = txtPrivacy;
        this.titleText = titleText;
    }
}
