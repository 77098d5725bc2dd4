package com.qc.support.base.widget.custom

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the links of a page in its own web view: http(s) links open there instead of in a browser.
 */
class CustomWebViewClient(private val webView: WebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.scheme == "http" || url.scheme == "https") {
            webView.loadUrl(url.toString())
            return true
        }
        return false
    }
}
