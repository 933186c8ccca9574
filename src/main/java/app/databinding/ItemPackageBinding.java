/*
 * Declares the view handles and the nullable package variable for a package row binding. The
 * constructor only stores the views it receives, and a subclass implements setPackage to keep the
 * bean in packageInfo and schedule a rebind. Every view field is final and assigned once in the
 * constructor, so a binding's views never change after creation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.view.RadiuImageView;

public abstract class ItemPackageBinding extends ViewDataBinding {

    protected ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, ConstraintLayout contentLayout, ImageView icon, RadiuImageView appIcon, RelativeLayout itemLayout, TextView titleText, TextView sizeText, TextView statusText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.appIcon = appIcon;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.actionText = actionText;
    }
    public final RelativeLayout root;
    public final ConstraintLayout contentLayout;
    public final ImageView icon;
    public final RadiuImageView appIcon;
    public final RelativeLayout itemLayout;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView statusText;
    public final TextView actionText;
    protected PackageBean packageInfo;

    /**
     * The shown implementation reads packageInfo on the next binding pass; a null bean gives null
     * texts.
     */
    public abstract void setPackage(@Nullable com.obneria.amanvpn.bean.PackageBean Package);
}
