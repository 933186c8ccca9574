package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFristBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final RelativeLayout container;

    public final ImageView avatar;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView addressText;
    public final TextView statusText;

    // the same views under the names FirstActivity uses
    public final RelativeLayout topLayout;
    public final ImageView contentLayout;
    public final ImageView visitorImage;
    public final TextView visitorLayout;
    public final TextView loginLayout;
    public final TextView googleLayout;
    public final TextView tvAgreement;
    protected ActivityFristBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , RelativeLayout container

        , ImageView avatar
        , TextView nameText
        , TextView phoneText
        , TextView emailText
        , TextView addressText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.statusText = statusText;
        topLayout = this.container; contentLayout = this.backImage; visitorImage = this.avatar;
        visitorLayout = this.nameText; loginLayout = this.phoneText; googleLayout = this.statusText;
        tvAgreement = this.emailText;
    }


}
