/*
 * Declares the view handles and the nullable order variable for an order-record row binding. A
 * subclass fills the four text views through the constructor and implements setOrder to store the
 * order and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView payView;
    @NonNull
    public final android.widget.TextView pakNameText;

    protected com.obneria.amanvpn.bean.OrderListBean mOrder;

    protected ItemOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView statusText
            , android.widget.TextView moneyText
            , android.widget.TextView payView
            , android.widget.TextView pakNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.moneyText = moneyText;
        this.payView = payView;
        this.pakNameText = pakNameText;
    }

    /**
     * The shown implementation keeps the order in mOrder, which executeBindings reads. A null
     * order is accepted and leaves the bound texts null.
     */
    public abstract void setOrder(@Nullable com.obneria.amanvpn.bean.OrderListBean Order);
}
