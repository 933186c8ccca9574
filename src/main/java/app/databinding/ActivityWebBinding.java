/*
 * Base binding for a layout with a WebView and an included title bar. It exposes both as final
 * fields, set once by the constructor from what the subclass passes.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {

    public final WebView webView;
    public final LayoutTitleViewBinding titleBinding;
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        , LayoutTitleViewBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.titleBinding = titleBinding;
    }


}
