/*
 * Abstract binding for a country item. It exposes five views as public fields, each assigned once
 * in the constructor: an inner ConstraintLayout, a CircleImageView, a RecyclerView and two text
 * views. It holds the CountryBean in bean, which the implementation's setBean sets and binds;
 * setBean accepts null.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.CountryBean;

public abstract class ItemVideoLineBinding extends ViewDataBinding {

    // variables
    protected CountryBean bean;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView codeView;

    protected ItemVideoLineBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , de.hdodenhof.circleimageview.CircleImageView avatarView
            , androidx.recyclerview.widget.RecyclerView listView
            , android.widget.TextView nameView
            , android.widget.TextView codeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.listView = listView;
        this.nameView = nameView;
        this.codeView = codeView;
    }

    public abstract void setBean(@Nullable com.obneria.amanvpn.bean.CountryBean Bean);

}
