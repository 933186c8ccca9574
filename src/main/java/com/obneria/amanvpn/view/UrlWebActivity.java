/*
 * Screen that opens the URL carried in a WebBean inside a WebView. start passes the bean as a
 * serializable extra. initView reads it, shows its title in the title bar and loads its content as
 * a URL, after setupWebView has set the client and the settings. Page scripts can reach
 * PayJsBridge under the name "android"; its payCallback shows a success toast and closes the
 * screen.
 */
package com.obneria.amanvpn.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.WebBean;
import com.obneria.castarvpn.R;

import app.databinding.ActivityWebBinding;

/**
 * 描述: WebView显示URL
 */
public class UrlWebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * Read from the "bean" extra in initView: getTitle fills the title bar and getContent is the
     * URL that is loaded.
     */
    private WebBean webBean;

    public static void start(Activity activity, WebBean webBean) {
        Intent intent = new Intent(activity, UrlWebActivity.class);
        intent.putExtra("bean", webBean);
        activity.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener backClickListener = view -> handleClick(view);

    /**
     * Only a view with the id iv_hint finishes the screen; clicks from other views are ignored.
     */
    private void handleClick(View view) {
        if(view.getId() == R.id.iv_hint) {
           finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Depends on start having put the extra; without it webBean is null here.
        webBean = (WebBean) getIntent().getSerializableExtra("bean");
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleBar);
        binding.titleBinding.titleText.setText(webBean.getTitle());
        binding.titleBinding.backButton.setOnClickListener(backClickListener);
        // The client, the settings and the JavaScript bridge are installed before loadUrl, so they
        // apply to the first page.
        setupWebView();
        System.out.println("加载的url:"+webBean.getContent());
        binding.webView.loadUrl(webBean.getContent());
    }

    private void setupWebView() {
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title becomes the activity title unless it is empty or the literal
                // "Title"; the title-bar text from the bean stays unchanged.
                if (!ObjectUtils.isEmpty(view.getTitle()) && !view.getTitle().equals("Title")) {
                    setTitle(view.getTitle());//如果获取网页标题不会空,则采用网页标题,否则使用App定义标题
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading a page whose certificate check fails, instead of going
                // on.
                handler.cancel(); //证书错误时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // https links return false, so the WebView loads them itself; any other scheme
                // gets the default handling.
                if (request.getUrl().toString().startsWith("https")) {
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);//设置DOM缓存
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);// 设置支持缩放
        webSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        String ua = webSettings.getUserAgentString();
        // Appends a marker to the default user agent, so loaded pages can tell requests from this
        // app.
        webSettings.setUserAgentString(ua + "(MDAPP)");
        binding.webView.getSettings().setLoadsImagesAutomatically(true); //加载网络图片
        // History, form data and the cache (including disk files, through the true flag) are
        // cleared on each setup, so the page loads fresh.
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        //清除缓存
        binding.webView.clearCache(true);
        // Exposes the bridge to page scripts as window.android.
        binding.webView.addJavascriptInterface(new PayJsBridge(), "android");
    }

    public class PayJsBridge {
        @JavascriptInterface
        public void payCallback() {
            ToastUtils.showShort("支付成功");
            finish();
        }
    }
}
