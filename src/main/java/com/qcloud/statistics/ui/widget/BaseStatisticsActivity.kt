/*
 * Shared screen for the statistics charts. It inflates a layout with a toolbar, a pull-to-refresh
 * container, an empty-state view and a chart view, and hands those views to subclasses through
 * protected fields. On setup it sets the toolbar title from the subclass's string resource,
 * registers a refresh listener that calls the subclass's loadData, draws an initial line chart,
 * then starts a refresh. View-model errors are handled here; subclasses observe their own chart
 * data and redraw mChartView with it.
 */
package com.qcloud.statistics.ui.widget

import androidx.annotation.StringRes
import androidx.lifecycle.Observer

import com.qcloud.chart.creator.AAChartModel
import com.qcloud.chart.creator.AAChartView
import com.qcloud.chart.tools.ChartUtil
import com.qcloud.common.base.BaseActivity
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.widget.customview.EmptyLayout
import com.qcloud.statistics.R
import kotlinx.android.synthetic.main.activity_base_statistics.*

/**
 * 图表界面基类
 */
abstract class BaseStatisticsActivity<VM : BaseViewModel> : BaseActivity<VM>() {

    // Assigned from the synthetic views in initView, so these stay null until initViewAndData has
    // run.
    protected var mPullRefresh: PullRefreshLayout? = null
    protected var mLayoutEmpty: EmptyLayout? = null
    protected var mChartView: AAChartView? = null

    private val elementGradientColor = ChartUtil.createElementGradientColor()

    // Subclasses fill this with series and categories. It is replaced in initChartView and again
    // by each subclass after it calls super.initViewAndData.
    protected var mChartModel: AAChartModel = AAChartModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_base_statistics
    }

    // Order matters: initView must register the refresh listener before autoRefresh starts a
    // refresh that is meant to reach loadData.
    override fun initViewAndData() {
        // 设置标题栏
        toolbar.setTitleRes(getTitleRes())

        initView()

        initChartView()

        // 自动刷新
        pull_refresh.autoRefresh()
    }

    /** 设置标题栏标题资源id */
    @StringRes
    protected abstract fun getTitleRes(): Int

    override fun bindData() {
        super.bindData()
        // Handled errors end the refresh and show the message in the empty layout. Unhandled ones
        // close the loading dialog and show a toast instead.
        mViewModel?.errorValue?.observe(this, Observer {
            if (it.isHandle) {
                pull_refresh.finishRefresh()
                layout_empty.showEmpty()
                layout_empty.setEmptyText(it.message)
            } else {
                stopLoadingDialog()
                showToast(it.message)
            }
        })
    }

    private fun initView() {
        mPullRefresh = pull_refresh
        mLayoutEmpty = layout_empty
        mChartView = chart_view

        // 下拉刷新
        pull_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
    }

    private fun initChartView() {
        mChartModel = ChartUtil.createLineChartModel()
        mChartModel.legendEnabled(false)

        chart_view?.aa_drawChartWithChartModel(mChartModel)
    }

    /** 加载数据 */
    protected abstract fun loadData()
}
