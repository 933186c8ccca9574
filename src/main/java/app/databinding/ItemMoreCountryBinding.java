/*
 * Abstract binding for a country row that exposes its layout, a flag image, a circular avatar, a
 * city list, and name and code texts, plus a @Bindable CountryBean. Only the views and the
 * abstract setter are shown here, so nothing in this type itself copies bean data into the views
 * or fills the city list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obneria.amanvpn.bean.CountryBean;

public abstract class ItemMoreCountryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView flagImage;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityList;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView codeText;
    @Bindable
    protected CountryBean mCountry;
    protected ItemMoreCountryBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView flagImage
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , androidx.recyclerview.widget.RecyclerView cityList
        , android.widget.TextView nameText
        , android.widget.TextView codeText
    ) {
        // The root view is passed to the base class as root_, separate from rootLayout, the layout
        // view stored in this field.
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.flagImage = flagImage;
        this.avatarImage = avatarImage;
        this.cityList = cityList;
        this.nameText = nameText;
        this.codeText = codeText;
    }
    /**
     * Declared abstract, so storing the bean and rebinding the views depend entirely on the
     * concrete subclass.
     */
    public abstract void setCountry(@Nullable CountryBean Country);
}
