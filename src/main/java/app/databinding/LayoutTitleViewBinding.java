package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of layout_title_view as the screens see it: the five views of ImageTextBaseBinding under the names
 * the screens use for them.
 */
public abstract class LayoutTitleViewBinding extends ImageTextBaseBinding {
    // bar container (contentLayout)
    @NonNull
    public final RelativeLayout titleBar, toolbar, container, titleBarLayout, statusBarSpace;
    // back button (imageFirst)
    @NonNull
    public final ImageView btnBack, imgBack, ivBackTool, backButton, backImage, backView, ivBackClose, titleBarBack;
    // right icon (imageSecond)
    @NonNull
    public final ImageView btnRight, imgRight, ibSearch, rightIcon, rightView, actionView;
    // title text (primaryText)
    @NonNull
    public final TextView titleText, tvTitle, titleView, titleBarText;
    // right text (secondaryText)
    @NonNull
    public final TextView rightText;

    protected LayoutTitleViewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageFirst
            , ImageView imageSecond
            , RelativeLayout contentLayout
            , TextView primaryText
            , TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount, imageFirst, imageSecond, contentLayout, primaryText, secondaryText);
        titleBar = toolbar = container = titleBarLayout = statusBarSpace = contentLayout;
        btnBack = imgBack = ivBackTool = backButton = backImage = backView = ivBackClose = titleBarBack = imageFirst;
        btnRight = imgRight = ibSearch = rightIcon = rightView = actionView = imageSecond;
        titleText = tvTitle = titleView = titleBarText = primaryText;
        rightText = secondaryText;
    }
}
