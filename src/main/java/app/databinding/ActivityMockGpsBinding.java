/*
 * Declares the views of a screen with a switch, three text and button pairs and an included title
 * layout. They are final fields, filled once by the generated subclass from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityMockGpsBinding extends ViewDataBinding {

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores each
     * reference. The subclass passes the views already cast, so which layout id lands in each
     * field is decided by the slot numbers it reads.
     */
    protected ActivityMockGpsBinding(Object _bindingComponent, View _root, int _localFieldCount, BLRelativeLayout container, LayoutTitleViewBinding titleView, Switch toggle, TextView tvLocationPermissionGet, BLTextView tvRequestLocationPermission, TextView tvOpenNotificationGet, BLTextView tvOpenNotification, TextView tvOpenDevelopGet, BLTextView tvOpenDevelop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.toggle = toggle;
        this.tvLocationPermissionGet = tvLocationPermissionGet;
        this.tvRequestLocationPermission = tvRequestLocationPermission;
        this.tvOpenNotificationGet = tvOpenNotificationGet;
        this.tvOpenNotification = tvOpenNotification;
        this.tvOpenDevelopGet = tvOpenDevelopGet;
        this.tvOpenDevelop = tvOpenDevelop;
    }
    public final BLRelativeLayout container;
    /**
     * Holds the binding of the included title layout rather than a view. The subclass registers it
     * as contained and runs its bindings together with its own.
     */
    public final LayoutTitleViewBinding titleView;
    public final Switch toggle;
    public final TextView tvLocationPermissionGet;
    public final BLTextView tvRequestLocationPermission;
    public final TextView tvOpenNotificationGet;
    public final BLTextView tvOpenNotification;
    public final TextView tvOpenDevelopGet;
    public final BLTextView tvOpenDevelop;
}
