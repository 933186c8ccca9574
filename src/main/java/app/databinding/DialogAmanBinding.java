/*
 * Base binding for a dialog with two image views and one bean variable. Subclasses hand in the
 * views found in the inflated layout and implement setAmanBean so that it stores the bean and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAmanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView iconImage;

    /**
     * Holds whatever setAmanBean last received; it is null until the first call and may be set
     * back to null.
     */
    protected com.obneria.amanvpn.bean.AmanBean amanBean;

    protected DialogAmanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView coverImage
            , android.widget.ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
    }

    public abstract void setAmanBean(@Nullable com.obneria.amanvpn.bean.AmanBean AmanBean);
}
