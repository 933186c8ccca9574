/*
 * Abstract binding for a city search item. It exposes a flag image, a nested RecyclerView and two
 * text views as public fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.bean.CityBean;

public abstract class ItemSearchCityBinding extends ViewDataBinding {

    public final ImageView flag;
    public final RecyclerView cityList;
    public final TextView nameText;
    public final TextView codeText;

    /**
     * Holds the CityBean passed to setCity, which the implementation stores and flags for a
     * rebind.
     */
    protected CityBean city;
    protected ItemSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView flag
        , RecyclerView cityList
        , TextView nameText
        , TextView codeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flag = flag;
        this.cityList = cityList;
        this.nameText = nameText;
        this.codeText = codeText;
    }


    public abstract void setCity(CityBean city);

}
