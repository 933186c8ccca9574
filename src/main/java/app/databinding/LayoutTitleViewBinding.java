package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of layout_title_view: the title bar with its back button, right icon, title and right text (the views
 * of ImageTextBaseBinding).
 */
public abstract class LayoutTitleViewBinding extends ImageTextBaseBinding {
    /**
     * Passes every view through to ImageTextBaseBinding unchanged and in the same order.
     */
    protected LayoutTitleViewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton
            , ImageView rightIcon
            , RelativeLayout titleBar
            , TextView titleText
            , TextView rightText
    ) {
        super(bindingComponent, root, localFieldCount, backButton, rightIcon, titleBar, titleText, rightText);
    }
}
