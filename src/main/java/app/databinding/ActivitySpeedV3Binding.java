package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpeedV3Binding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconCenter;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.LinearLayout panelOne;
    @NonNull
    public final android.widget.LinearLayout panelTwo;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView animationOne;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView animationTwo;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView captionText;

    // the same views under the names SpeedV3Activity uses
    public final android.widget.Button topButton;
    public final android.widget.ImageView drawerButton;
    public final android.widget.ImageView connectImage;
    public final android.widget.ImageView countryImage;
    public final android.widget.LinearLayout countryButton;
    public final android.widget.LinearLayout memberButton;
    public final com.opensource.svgaplayer.SVGAImageView loadingSvga;
    public final com.opensource.svgaplayer.SVGAImageView successSvga;
    public final android.widget.TextView lineNameText;
    public final android.widget.TextView connectText;
    public final android.widget.TextView timeText;
    protected ActivitySpeedV3Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , com.google.android.gms.ads.AdView adView
            , android.widget.Button actionButton
            , android.widget.ImageView iconLeft
            , android.widget.ImageView iconCenter
            , android.widget.ImageView iconRight
            , android.widget.LinearLayout panelOne
            , android.widget.LinearLayout panelTwo
            , com.opensource.svgaplayer.SVGAImageView animationOne
            , com.opensource.svgaplayer.SVGAImageView animationTwo
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.actionButton = actionButton;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        topButton = this.actionButton; drawerButton = this.iconLeft; connectImage = this.iconCenter;
        countryImage = this.iconRight; countryButton = this.panelOne; memberButton = this.panelTwo;
        loadingSvga = this.animationOne; successSvga = this.animationTwo; lineNameText = this.titleText;
        connectText = this.subtitleText; timeText = this.captionText;
    }
}
