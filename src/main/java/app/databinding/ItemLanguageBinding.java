/*
 * Abstract data binding for a language list item that exposes a flag image and a name text view;
 * concrete subclasses implement setLanguage to bind a LanguageBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.LanguageBean;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    protected LanguageBean mLanguage;
    public final ImageView flagImage;
    public final TextView nameText;
    /**
     * The views arrive already resolved and are stored in final fields, so they stay fixed for the
     * binding's lifetime.
     */
    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView FlagImage
        , TextView NameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = FlagImage;
        this.nameText = NameText;
    }
    public abstract void setLanguage(LanguageBean Language);
}
