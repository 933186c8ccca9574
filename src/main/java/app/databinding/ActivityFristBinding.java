/*
 * Holds typed references for a layout with two image views, a relative layout and five text views,
 * and no included layouts. The protected constructor forwards component, root and observed-field
 * count to ViewDataBinding. It then stores each view argument, in parameter order, in the final
 * field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFristBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final RelativeLayout topLayout;

    public final ImageView visitorImage;
    public final TextView visitorLayout;
    public final TextView loginLayout;
    public final TextView tvAgreement;
    public final TextView addressText;
    public final TextView googleLayout;

    /**
     * The shown subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
     */
    protected ActivityFristBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , RelativeLayout topLayout

        , ImageView visitorImage
        , TextView visitorLayout
        , TextView loginLayout
        , TextView tvAgreement
        , TextView addressText
        , TextView googleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.topLayout = topLayout;
        this.visitorImage = visitorImage;
        this.visitorLayout = visitorLayout;
        this.loginLayout = loginLayout;
        this.tvAgreement = tvAgreement;
        this.addressText = addressText;
        this.googleLayout = googleLayout;
    }


}
