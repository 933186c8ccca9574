/*
 * Abstract binding that exposes a dialog layout's views as public final fields and holds one data
 * variable, a CountryBean. The subclass casts each view out of its mapped bindings array and
 * passes it in here. setCountry stores the bean and requests the rebind that writes it into the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.bean.CountryBean;
import com.shehuan.niv.NiceImageView;

public abstract class DialogSpeedLineBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView flagImage;
    public final ImageView arrowImage;
    public final NiceImageView closeImage;
    public final RecyclerView countryList;
    public final TextView nameText;
    public final TextView countryText;
    public final TextView moreLineText;

    /**
     * Holds the currently bound bean. It is protected so that the subclass setter can write it and
     * executeBindings can read it, and it is null until setCountry runs.
     */
    protected CountryBean country;
    protected DialogSpeedLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView flagImage
        , ImageView arrowImage
        , NiceImageView closeImage
        , RecyclerView countryList
        , TextView nameText
        , TextView countryText
        , TextView moreLineText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.flagImage = flagImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.countryList = countryList;
        this.nameText = nameText;
        this.countryText = countryText;
        this.moreLineText = moreLineText;
    }


    /**
     * The subclass stores the bean, sets its dirty bit and requests a rebind.
     */
    public abstract void setCountry(CountryBean country);

}
