/*
 * Holds the view handles of a payment image row: two icons, a card container and a label, all set
 * once by the constructor from views a subclass locates. It declares no data variable, so there is
 * no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;

public abstract class ItemPayImgBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final BLRelativeLayout cardLayout;
    public final TextView labelText;
    protected ItemPayImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , BLRelativeLayout cardLayout
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardLayout = cardLayout;
        this.labelText = labelText;
    }
}
