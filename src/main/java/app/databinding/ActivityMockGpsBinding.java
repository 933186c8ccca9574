package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityMockGpsBinding extends ViewDataBinding {

    // the same views under the names MockGpsActivity uses
    public final BLTextView tvRequestLocationPermission;
    public final TextView tvLocationPermissionGet;
    public final BLTextView tvOpenNofitication;
    public final TextView tvOpenNotificationGet;
    public final BLTextView tvOpenDevelop;
    public final TextView tvOpenDevelopGet;
    protected ActivityMockGpsBinding(Object _bindingComponent, View _root, int _localFieldCount, BLRelativeLayout root, LayoutTitleViewBinding titleView, Switch toggle, TextView nameText, BLTextView primaryButton, TextView valueText, BLTextView secondaryButton, TextView hintText, BLTextView tertiaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleView = titleView;
        this.toggle = toggle;
        this.nameText = nameText;
        this.primaryButton = primaryButton;
        this.valueText = valueText;
        this.secondaryButton = secondaryButton;
        this.hintText = hintText;
        this.tertiaryButton = tertiaryButton;
        tvRequestLocationPermission = this.primaryButton; tvLocationPermissionGet = this.nameText;
        tvOpenNofitication = this.secondaryButton; tvOpenNotificationGet = this.valueText;
        tvOpenDevelop = this.tertiaryButton; tvOpenDevelopGet = this.hintText;
    }
    public final BLRelativeLayout root;
    public final LayoutTitleViewBinding titleView;
    public final Switch toggle;
    public final TextView nameText;
    public final BLTextView primaryButton;
    public final TextView valueText;
    public final BLTextView secondaryButton;
    public final TextView hintText;
    public final BLTextView tertiaryButton;
}
