/*
 * Holds references to a layout with an ad view, a button, three image views, two linear layouts,
 * two SVGA animation views and three text views. The constructor sets up the base binding and then
 * stores each view in its final field, in parameter order.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpeedV3Binding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.Button topButton;
    @NonNull
    public final android.widget.ImageView drawerButton;
    @NonNull
    public final android.widget.ImageView connectImage;
    @NonNull
    public final android.widget.ImageView countryImage;
    @NonNull
    public final android.widget.LinearLayout countryButton;
    @NonNull
    public final android.widget.LinearLayout memberButton;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView loadingSvga;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView successSvga;
    @NonNull
    public final android.widget.TextView lineNameText;
    @NonNull
    public final android.widget.TextView connectText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * A subclass must pass the views in this order. Same-typed neighbours, such as the three image
     * views or the three text views, compile in any order, so a swap would wire the wrong view.
     */
    protected ActivitySpeedV3Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , com.google.android.gms.ads.AdView adView
            , android.widget.Button topButton
            , android.widget.ImageView drawerButton
            , android.widget.ImageView connectImage
            , android.widget.ImageView countryImage
            , android.widget.LinearLayout countryButton
            , android.widget.LinearLayout memberButton
            , com.opensource.svgaplayer.SVGAImageView loadingSvga
            , com.opensource.svgaplayer.SVGAImageView successSvga
            , android.widget.TextView lineNameText
            , android.widget.TextView connectText
            , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.topButton = topButton;
        this.drawerButton = drawerButton;
        this.connectImage = connectImage;
        this.countryImage = countryImage;
        this.countryButton = countryButton;
        this.memberButton = memberButton;
        this.loadingSvga = loadingSvga;
        this.successSvga = successSvga;
        this.lineNameText = lineNameText;
        this.connectText = connectText;
        this.timeText = timeText;
    }
}
