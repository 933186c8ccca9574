/*
 * Abstract binding for a game-line row that exposes two side icons, a status icon, a name text and
 * a divider, plus the GameLineBean they show. A subclass supplies the setter and decides which of
 * these views it fills from the bean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.GameLineBean;

public abstract class ItemGameLineBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView statusIcon;
    public final TextView nameText;
    public final View divider;

    protected GameLineBean gameLine;
    protected ItemGameLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView statusIcon
        , TextView nameText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.divider = divider;
    }


    /**
     * The implementation stores the bean and requests a rebind without registering for the bean's
     * own change events.
     */
    public abstract void setGameLine(GameLineBean gameLine);

}
