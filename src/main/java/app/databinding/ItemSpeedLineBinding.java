/*
 * Abstract binding for a line item. It exposes an icon and two text views as public fields,
 * assigned once in the constructor, and holds a @Bindable CityLineBean that setCityLine, supplied
 * by the implementation, sets; the setter accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obneria.amanvpn.bean.CityLineBean;

public abstract class ItemSpeedLineBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView countText;
    @Bindable
    protected CityLineBean mCityLine;
    protected ItemSpeedLineBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView nameText
        , android.widget.TextView countText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.countText = countText;
    }
    public abstract void setCityLine(@Nullable CityLineBean CityLine);
}
