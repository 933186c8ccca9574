/*
 * Holds references to a layout with a banner, a circular avatar image, three relative-layout
 * sections, a card view, six image views, two SVGA animation views and five text views. The root
 * layout is also exposed as a field. The constructor sets up the base binding with the component,
 * the root and the observed-field count, and then stores each view in its final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySpeedV2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner bannerView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    /**
     * The root view is exposed here, and the subclass passes the same view as root_ and as this
     * field, both taken from slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final android.widget.ImageView imageFive;
    @NonNull
    public final android.widget.ImageView imageSix;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    public final android.widget.RelativeLayout layoutMiddle;
    @NonNull
    public final android.widget.RelativeLayout layoutBottom;
    @NonNull
    public final androidx.cardview.widget.CardView bannerCard;
    /**
     * SVGAImageView comes from the SVGA player library and shows SVGA animations.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaOne;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaTwo;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textFive;
    /**
     * Views are stored by position. The six image views and the five text views share types, so
     * passing them out of order compiles but wires the wrong views.
     */
    protected ActivitySpeedV2Binding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , com.youth.banner.Banner bannerView
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , android.widget.ImageView imageFour
        , android.widget.ImageView imageFive
        , android.widget.ImageView imageSix
        , android.widget.RelativeLayout layoutTop
        , android.widget.RelativeLayout layoutMiddle
        , android.widget.RelativeLayout layoutBottom
        , androidx.cardview.widget.CardView bannerCard
        , com.opensource.svgaplayer.SVGAImageView svgaOne
        , com.opensource.svgaplayer.SVGAImageView svgaTwo
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.bannerView = bannerView;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.bannerCard = bannerCard;
        this.svgaOne = svgaOne;
        this.svgaTwo = svgaTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
