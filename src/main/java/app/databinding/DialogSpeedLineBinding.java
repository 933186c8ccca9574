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
    public final NiceImageView avatarImage;
    public final RecyclerView countryList;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView dialText;

    protected CountryBean country;
    // the same views under the names LineDialogFragment uses
    public final NiceImageView closeImage;
    protected DialogSpeedLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView flagImage
        , ImageView arrowImage
        , NiceImageView avatarImage
        , RecyclerView countryList
        , TextView nameText
        , TextView codeText
        , TextView dialText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.flagImage = flagImage;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.countryList = countryList;
        this.nameText = nameText;
        this.codeText = codeText;
        this.dialText = dialText;
        closeImage = this.avatarImage;
    }


    public abstract void setCountry(CountryBean country);

}
