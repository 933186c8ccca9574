/*
 * Declares the view handles and the pay model variable for a payment-method row, including the
 * list that holds methods. A subclass supplies the views through the constructor and implements
 * setPayModel to store the bean in payModel and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obneria.amanvpn.bean.PayModelBean;

public abstract class ItemPayModelBinding extends ViewDataBinding {


    public final ImageView logo;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RecyclerView methodList;

    protected PayModelBean payModel;
    protected ItemPayModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo
        , RelativeLayout firstLayout
        , RelativeLayout secondLayout
        , RecyclerView methodList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.methodList = methodList;
    }


    /**
     * The shown implementation binds only the model's name from this bean.
     */
    public abstract void setPayModel(PayModelBean payModel);

}
