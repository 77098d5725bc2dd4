/*
 * Shows the privacy policy page in a WebView inside a layout that switches between loading,
 * content and retry states. loadData shows the loading state and requests the page. When the page
 * finishes, the client shows the content and injects a script that fits images to the page width.
 * Retrying reruns loadData, and on destroy the WebView is detached and cleared before
 * super.onDestroy.
 */
package com.qcloud.agriculture.ui.main.widget

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.main.vm.PrivacyVM
import com.qcloud.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_privacy_policy.*

class PrivacyActivity : BaseActivity<PrivacyVM>() {

    override fun initViewModel(): Class<PrivacyVM> {
        return PrivacyVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_policy
    }

    // Settings and the client are applied before the first load so the finish callback is in
    // place.
    override fun initViewAndData() {
        initWebView()
        layout_privacy.setRetryListener {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        layout_privacy.showLoading()
        web_view.loadUrl("https://policy-host.example/license/")
    }

    private fun initWebView() {
        // JavaScript must be on for resetImage, which runs its script through a javascript: URL.
        web_view.settings.javaScriptEnabled = true
        web_view.settings.setSupportZoom(true)
        web_view.settings.blockNetworkImage = false
        web_view.settings.domStorageEnabled = true
        web_view.settings.databaseEnabled = true
        web_view.settings.setAppCacheEnabled(true)
        web_view.webViewClient = MyWebViewClient()
    }

    // Caps every img at 100% width and sets height to auto, so wide images shrink but keep their
    // aspect ratio.
    private fun resetImage() {
        val jsResize =
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];   " +
                    " img.style.maxWidth = '100%';img.style.height='auto';" + "}" +
                    "})()"
        web_view.loadUrl(jsResize)
    }

    private inner class MyWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // This ends the loading state that loadData started.
            layout_privacy.showContent()
            resetImage()
        }
    }

    // The WebView is removed from its parent first, then its children, cache, history and form
    // data are cleared, and destroy comes last.
    override fun onDestroy() {
        if (web_view != null) {
            val parent: ViewParent? = web_view?.parent
            var rootLayout = parent as ViewGroup
            rootLayout.removeAllViews()
            web_view?.removeAllViews()
            web_view?.clearCache(true)
            web_view?.clearHistory()
            web_view?.clearFormData()
            web_view?.destroy()
        }
        super.onDestroy()
    }

    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
