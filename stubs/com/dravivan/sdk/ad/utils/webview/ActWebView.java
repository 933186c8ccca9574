// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.ad.utils.webview;

public class ActWebView {
    private static final ActWebView INSTANCE = new ActWebView();

    private ActWebView() {
    }

    public static ActWebView getInstance() {
        return INSTANCE;
    }

    // The real SDK frees a WebView it preloads for full-screen pages; this stand-in preloads none.
    public void destroy(String tag) {
    }
}
