/*
 * Opens a URL passed in the intent inside a full-screen WebView with JavaScript on; jump builds
 * that intent, and onCreate does all setup because initData and initViewProperty are empty.
 */
package com.dalsalor.zero.main.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalor.zero.base.BaseActivity;

/**
 * 网页页面：用 WebView 打开传入的地址
 */
public class WebActivity extends BaseActivity {

    public static final String URL = "url";

    public WebView webView;

    public static void jump(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        // A non-Activity context has no task to join, so Android needs NEW_TASK to start an
        // activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The address comes only from the URL extra that jump sets.
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }
}
