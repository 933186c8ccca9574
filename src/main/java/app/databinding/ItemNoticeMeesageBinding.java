/*
 * Declares the two text views and the nullable notice item for a notice row. The constructor
 * stores the views a subclass locates, and the subclass implements setItem to keep the item and
 * schedule a rebind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.NoticeBean;

public abstract class ItemNoticeMeesageBinding extends ViewDataBinding {

    // variables
    protected NoticeBean.ListBean item;
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    protected ItemNoticeMeesageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(@Nullable com.obneria.amanvpn.bean.NoticeBean.ListBean Item);

}
