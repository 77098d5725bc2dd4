/*
 * Shows a web page, with its title and URL taken from the launching intent, inside the details
 * layout. initUiSub inflates the content layout, creates a WebView in its frame and sets the
 * toolbar title. getDetailsData loads the URL and, after a delay, ends the refresh and shows the
 * content. onDestroy tears down the WebView before the activity.
 */
package com.qc.support.view.aty

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.qc.support.ext.delay
import com.qc.support.ext.initWebViewSetting
import com.qc.support.ext.onDestroy
import com.qc.support.ext.valid
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.qclib.getTitle
import com.qcloud.apt.qclib.getUrl
import com.qcloud.qclib.R

/**
 * Description: 用户协议
 */
class PolicyAty : BasicDetailsAty<PolicyAty.ViewModel>() {
    private val mTitle by lazy { intent?.getTitle().valid() }
    private val mUrl by lazy { intent?.getUrl().valid() }
    /**
     * lateinit, so initUiSub must run before getDetailsData or onDestroy touch it.
     */
    private lateinit var webView: WebView

    override fun initUiSub() {
        // ====== 配置顶部栏信息 ======
        val layout = detailsLayout.initContentLayout(R.layout.sup_aty_web_view)
        toolbar.setTitle(mTitle)
        // ====== 配置bodyLayout ======
        val nWebView = WebView(this).also {
            it.initWebViewSetting()
            // If the layout or frame is missing, the WebView is still kept but never attached.
            layout?.findViewById<FrameLayout>(R.id.frame_layout)?.apply {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                addView(it, ViewGroup.LayoutParams(-1, -2))
            }
        }
        webView = nWebView
        refreshLayout.setEnableLoadMore(false)
    }

    override fun getDetailsData() {
        webView.loadUrl(mUrl)
        // The refresh ends after the delay and not when the page finishes loading.
        delay {
            refreshLayout.finishRefresh()
            blankLayout.displayContent()
        }
    }

    override fun onDestroy() {
        webView.onDestroy()
        super.onDestroy()
    }

//======================================== 内部类 ========================================

    class ViewModel : BasicVm()
}
