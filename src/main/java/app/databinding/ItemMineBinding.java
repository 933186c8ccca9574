/*
 * Abstract binding for a menu row that exposes an icon and a name text, and holds a MineBean that
 * a subclass stores and binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Holds the bean set through setMineBean, which the subclass reads when it rebinds.
     */
    protected com.obneria.amanvpn.bean.MineBean mMineBean;

    protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconImage
            , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    /**
     * Null is accepted, and the implementation then writes null name text.
     */
    public abstract void setMineBean(@Nullable com.obneria.amanvpn.bean.MineBean MineBean);
}
