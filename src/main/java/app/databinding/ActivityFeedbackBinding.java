/*
 * Holds typed references to the views of a layout with two edit texts, a relative layout, a
 * recycler view, several text views and an included title bar. The title bar is stored as its
 * binding object rather than a view. The abstract class only receives these objects: its subclass
 * finds them and passes them by position to the protected constructor, which assigns each final
 * field once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    /**
     * Each reference parameter lines up by position with the field of the same name, and
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, BLEditText input, BLEditText searchText, LayoutTitleViewBinding titleView, RelativeLayout container, RecyclerView list, TextView emptyText, TextView countText, TextView hintText, BLTextView cancelButton, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.searchText = searchText;
        this.titleView = titleView;
        this.container = container;
        this.list = list;
        this.emptyText = emptyText;
        this.countText = countText;
        this.hintText = hintText;
        this.cancelButton = cancelButton;
        this.footerText = footerText;
    }
    public final BLEditText input;
    public final BLEditText searchText;
    public final LayoutTitleViewBinding titleView;
    public final RelativeLayout container;
    public final RecyclerView list;
    public final TextView emptyText;
    public final TextView countText;
    public final TextView hintText;
    public final BLTextView cancelButton;
    public final TextView footerText;
}
