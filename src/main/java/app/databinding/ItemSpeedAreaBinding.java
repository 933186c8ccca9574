/*
 * Abstract binding for an area item. It exposes the item's inner ConstraintLayout, a NiceImageView
 * flag and two text views as public fields set once in the constructor. It also holds a
 * CountryBean field, for which no setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.CountryBean;
import com.shehuan.niv.NiceImageView;

public abstract class ItemSpeedAreaBinding extends ViewDataBinding {
    protected CountryBean mCountry;
    public final ConstraintLayout rootLayout;
    public final NiceImageView flagView;
    public final TextView nameText;
    public final TextView codeText;
    protected ItemSpeedAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout RootLayout
        , NiceImageView FlagView
        , TextView NameText
        , TextView CodeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = RootLayout;
        this.flagView = FlagView;
        this.nameText = NameText;
        this.codeText = CodeText;
    }
}
