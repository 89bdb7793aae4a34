/*
 * Dialog that shows a verification page in a WebView and exposes itself to the page's script under
 * JS_NAME. When the page calls onVerifyResult, the work moves to the main thread. There the result
 * becomes a VerificationEvent, passed only when result is 0, and goes to the callback before the
 * dialog closes.
 */
package com.dalsalor.zero.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalsalor.zero.bean.login.VerificationEvent

/**
 * 网页验证弹窗：WebView 打开验证页，页面通过 JS 接口交回验证结果（result 为 0 即通过，ticket，randstr），
 * 结果做成 VerificationEvent 交给回调后关闭弹窗
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class VerificationWebDialog(context: Context, private val callback: (VerificationEvent) -> Unit) : Dialog(context) {

    val webView: WebView = WebView(context)

    init {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // Registering before loadUrl makes the bridge available to the first page load; script can
        // reach only the methods marked @JavascriptInterface.
        webView.addJavascriptInterface(this, JS_NAME)
        setContentView(webView)
        webView.loadUrl(VERIFY_URL)
    }

    /**
     * 验证页回调；在 WebView 的 JS 线程上调用，回主线程交出结果
     */
    @JavascriptInterface
    fun onVerifyResult(result: Int, ticket: String?, randstr: String?) {
        // Inside the posted task the callback runs first and dismiss second, so the callback runs
        // while the dialog is still showing.
        Handler(Looper.getMainLooper()).post {
            callback(VerificationEvent(result == 0, ticket, randstr))
            dismiss()
        }
    }

    companion object {
        /** 网页验证页地址（验证服务在外部） */
        const val VERIFY_URL = "https://share.sample-hub.example/verify/index.html"

        /** 页面中调用的 JS 对象名 */
        const val JS_NAME = "verifyBridge"
    }
}
