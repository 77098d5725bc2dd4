package com.qc.support.view.aty

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.qc.support.base.widget.custom.DetailsLayout
import com.qc.support.business.RefreshEventObserver
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.getStatusBarHeight
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.manager.ProxyManager
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.BasicToolbar
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.qclib.R
import timber.log.Timber

/**
 * A base activity for detail screens with a fixed layout that holds a DetailsLayout made of a
 * refresh layout and a blank layout. initUi sets up the refresh event observer and
 * pull-to-refresh, which calls getDetailsData, then runs initUiSub and finally refreshPage, which
 * starts the first automatic refresh. A subclass ends each load with one of the stopRefreshThen
 * methods, which finish the refresh and switch the blank layout to empty, error or content.
 */
abstract class BasicDetailsAty<V : BasicVm> : BasicAtyWithVm<V>() {

    /**
     * Looks up a RefreshEventObserver subclass registered with ProxyManager under this class's
     * canonical name and creates it with its no-argument constructor. If nothing is found, or the
     * result is not a RefreshEventObserver, the default observer is used. The time taken is
     * logged.
     */
    private val mRefreshEventObserver by lazy {
        val instance = ProxyManager.getInstance()
        val startTime = System.currentTimeMillis()
        val observer = instance
            .getClass(RefreshEventObserver::class.java.canonicalName)?.getConstructor()
            ?.newInstance() as? RefreshEventObserver
        Timber.tag("性能").d("cost ${System.currentTimeMillis() - startTime}ms")
        observer ?: RefreshEventObserver()
    }

    protected open val toolbar: BasicToolbar get() = findViewById(R.id.toolbar)

    /**
     * 观察刷新请求结果
     */
    protected open fun observeRefreshResp() {
        mRefreshEventObserver.invoke(this, viewModel.mRefreshEvent, isEnableRefreshAgain())
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected open fun initImmersiveStatusBar(@ColorRes mBackgroundColor: Int? = null) {
        // The cast makes the call pick the Activity extension of the same name rather than this
        // member, which would otherwise call itself.
        with(this as Activity) { initImmersiveStatusBar() }
        findViewById<View>(R.id.status_bar_placeholder)?.apply {
            val layoutParams = this.layoutParams
            // The placeholder is given the height of the status bar, so that the content starts
            // below the status bar under the immersive mode.
            layoutParams.height = getStatusBarHeight()
            this.layoutParams = layoutParams
            if (mBackgroundColor != null) {
                this.setBackgroundColor(ContextCompat.getColor(this@BasicDetailsAty, mBackgroundColor))
            }
            this.visibility = View.VISIBLE
        }
    }

    final override fun setContentView() = setContentView(R.layout.sup_aty_basic_details)


    override fun initUi() {
        observeRefreshResp()
        getRefreshLayout().setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: IRefreshLayout) = getDetailsData()
        })
        // 初始化子界面
        initUiSub()
        // The first refresh runs last, so the views from initUiSub exist before any data arrives.
        refreshPage()
    }

    /**
     * 获取DetailsLayout
     */
    val detailsLayout: DetailsLayout get() = findViewById(R.id.details_layout)

    /**
     * 初始化子控件
     */
    protected abstract fun initUiSub()

    /**
     * 获取详情数据
     */
    protected abstract fun getDetailsData()

    /**
     * 刷新界面，子类可以额外实现【除[getDetailsData]都可调用】该行为的逻辑
     *  默认会自动刷新，见[getDetailsData]
     */
    open fun refreshPage() {
        getRefreshLayout().apply {
            setEnableRefresh(true)
            autoRefresh()
        }
    }

    /**
     * 停止刷新并展示错误界面
     */
    fun stopRefreshThemDisplayError(error: ErrorResp?) {
        getRefreshLayout().finishRefresh()
        getBlankLayout().mtDel.apply {
            // If the error or its message is null, the empty view keeps its previous text.
            error?.getErrorMsg(this@BasicDetailsAty)?.let { setEmptyText(it) }
            display(true)
        }
    }

    /**
     * 停止刷新并展示空界面
     */
    fun stopRefreshThenDisplayEmpty(msg: String) {
        getRefreshLayout().finishRefresh()
        getBlankLayout().mtDel.apply {
            setEmptyText(msg)
            display(true)
        }
    }

    /**
     * 停止刷新并展示内容界面
     */
    fun stopRefreshThenDisplayContent(refreshEnable: Boolean = true) {
        getRefreshLayout().apply {
            finishRefresh()
            // Passing false turns off pull-to-refresh once the content is shown.
            setEnableRefresh(refreshEnable)
        }
        getBlankLayout().displayContent()
    }


    /**
     * 在刷新后显示的情况，如果是刷新时显示的不需要填写
     */
    protected open fun isEnableRefreshAgain() = false
}
