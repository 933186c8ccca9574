package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    public final WebView webView;
    public final ItemBinding titleBinding;
    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        , ItemBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.titleBinding = titleBinding;
    }


}
