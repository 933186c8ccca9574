/*
 * Base binding for a confirm dialog that exposes two styled button texts, a title and a content
 * text. The constructor stores the four views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class DialogCommonConfirmBinding extends ViewDataBinding {

    /**
     * The parameter position decides each field: two BLTextView buttons first, then the title and
     * content TextViews.
     */
    protected DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView firstButton, BLTextView secondButton, TextView tvTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }
    public final BLTextView firstButton;
    public final BLTextView secondButton;
    public final TextView tvTitle;
    public final TextView tvContent;
}
