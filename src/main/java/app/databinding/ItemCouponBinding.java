/*
 * Holds five TextViews of a coupon item and the CouponBean they show. The protected constructor
 * forwards the component, root and observable-slot count to ViewDataBinding and then fills the
 * final view fields. The bean field stays unset until a subclass's setCoupon stores it there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.CouponBean;

public abstract class ItemCouponBinding extends ViewDataBinding {
    public final TextView valueText;
    public final TextView unitText;
    public final TextView expireText;
    public final TextView nameText;
    public final TextView descText;
    protected CouponBean coupon;
    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView valueText
        , TextView unitText
        , TextView expireText
        , TextView nameText
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.unitText = unitText;
        this.expireText = expireText;
        this.nameText = nameText;
        this.descText = descText;
    }
    public abstract void setCoupon(CouponBean Coupon);
}
