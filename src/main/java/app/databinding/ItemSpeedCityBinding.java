/*
 * Abstract binding for a city item. It exposes a flag image, a nested RecyclerView and two text
 * views as public fields assigned once in the constructor. It keeps a CityBean in mCityBean, which
 * setCityBean sets; the implementation supplies setCityBean, and it accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpeedCityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView flagImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityList;
    @NonNull
    public final android.widget.TextView cityNameText;
    @NonNull
    public final android.widget.TextView cityCodeText;

    protected com.obneria.amanvpn.bean.CityBean mCityBean;

    protected ItemSpeedCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView flagImage
            , androidx.recyclerview.widget.RecyclerView cityList
            , android.widget.TextView cityNameText
            , android.widget.TextView cityCodeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.cityList = cityList;
        this.cityNameText = cityNameText;
        this.cityCodeText = cityCodeText;
    }

    public abstract void setCityBean(@Nullable com.obneria.amanvpn.bean.CityBean CityBean);
}
