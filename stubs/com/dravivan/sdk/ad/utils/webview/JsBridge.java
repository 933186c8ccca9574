// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.ad.utils.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

// The ad page calls <name>.postMessage(method, json); events go back to the page's onSdkEvent(event, placementId).
public class JsBridge {
    private MessageListener messageListener;
    private WebView webView;
    private String placementId;

    public interface MessageListener {
        String onReceiveMessage(String method, JSONObject jsonObject);
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void injectJavaScript(WebView webView, String name) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, name);
    }

    @JavascriptInterface
    public String postMessage(String method, String json) {
        MessageListener listener = messageListener;
        if (listener == null) {
            return "";
        }
        try {
            return listener.onReceiveMessage(method, json == null ? new JSONObject() : new JSONObject(json));
        } catch (JSONException e) {
            return "";
        }
    }

    public void reportEvent(String event) {
        if (webView != null) {
            webView.evaluateJavascript("window.onSdkEvent && onSdkEvent(" + JSONObject.quote(event) + ", "
                    + JSONObject.quote(String.valueOf(placementId)) + ")", null);
        }
    }

    public void release() {
        messageListener = null;
        webView = null;
    }
}
