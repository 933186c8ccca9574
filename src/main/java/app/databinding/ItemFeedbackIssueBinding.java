/*
 * Abstract binding for a feedback-issue row that holds the row's icon and issue text views and the
 * FeedbackBean they show, leaving storing and rebinding that bean to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.bean.FeedbackBean;

public abstract class ItemFeedbackIssueBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView issueText;

    protected FeedbackBean feedback;
    protected ItemFeedbackIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView issueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.issueText = issueText;
    }


    /**
     * The implementation stores the bean, marks the binding dirty and schedules a rebind of the
     * issue text.
     */
    public abstract void setFeedback(FeedbackBean feedback);

}
