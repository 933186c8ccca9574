// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.ad.utils.webview;

import android.view.ViewGroup;
import android.webkit.WebView;

public class AdsWebView {
    private static final AdsWebView INSTANCE = new AdsWebView();

    private AdsWebView() {
    }

    public static AdsWebView getInstance() {
        return INSTANCE;
    }

    // Takes the ad's WebView off the screen and frees it.
    public void destroy(WebView webView, String tag) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
