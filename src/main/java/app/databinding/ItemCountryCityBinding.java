/*
 * Holds seven views of a list item as public final fields. The protected constructor passes the
 * component, root and observable-slot count to ViewDataBinding, then assigns each field from the
 * argument of the same name. The fields are declared after the constructor but are still final, so
 * a subclass must supply every view there; none is marked @NonNull.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCountryCityBinding extends ViewDataBinding {

    protected ItemCountryCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, LinearLayout container, CircleImageView profileImage, RecyclerView list, TextView nameText, TextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.profileImage = profileImage;
        this.list = list;
        this.nameText = nameText;
        this.statusText = statusText;
        this.divider = divider;
    }
    public final ImageView avatar;
    public final LinearLayout container;
    public final CircleImageView profileImage;
    public final RecyclerView list;
    public final TextView nameText;
    public final TextView statusText;
    public final View divider;
}
