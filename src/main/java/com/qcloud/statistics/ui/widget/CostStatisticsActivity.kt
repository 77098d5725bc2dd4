/*
 * Line chart of cost figures. After the base setup it swaps in a fresh line chart model. Each
 * value from the view model's chartValue ends the refresh, shows the content, and redraws the
 * chart with one series of ydatas over xdatas categories. The redraw uses options from
 * ChartUtil.createCrosshairOptions with a left-aligned unit title. Pulling to refresh calls the
 * view model's loadData again.
 */
package com.qcloud.statistics.ui.widget

import androidx.lifecycle.Observer

import com.qcloud.chart.creator.AASeriesElement
import com.qcloud.chart.enums.AAChartAlignType
import com.qcloud.chart.options.AATitle
import com.qcloud.chart.tools.ChartUtil
import com.qcloud.qclib.utils.ConvertUtil
import com.qcloud.statistics.R
import com.qcloud.statistics.ui.vm.CostStatisticsVMImpl

/**
 * 成本统计图界面
 */
class CostStatisticsActivity: BaseStatisticsActivity<CostStatisticsVMImpl>() {

    override fun getTitleRes(): Int {
        return R.string.title_statistics_cost
    }

    override fun initViewModel(): Class<CostStatisticsVMImpl> {
        return CostStatisticsVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()

        // Replaces the model the base class drew at setup; the observer below fills and draws this
        // one.
        mChartModel = ChartUtil.createLineChartModel()
    }

    override fun loadData() {
        mViewModel?.loadData()
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.chartValue?.observe(this, Observer {
            mPullRefresh?.finishRefresh()
            mLayoutEmpty?.showContent()

            val seriesElement = AASeriesElement()
                    .name("成本")
                    .lineWidth(2f)
                    .fillColor("#05C9A3")
                    .data(ConvertUtil.getArray(it.ydatas))

            mChartModel.series(arrayOf(seriesElement))

            mChartModel.categories(ConvertUtil.getArray(it.xdatas))

            // Built from the filled model, so series and categories must be set before this call.
            val aaOptions = ChartUtil.createCrosshairOptions(mChartModel)

            aaOptions.title(AATitle()
                    .text("单位：千元")
                    .align(AAChartAlignType.Left))

            mChartView?.aa_drawChartWithChartOptions(aaOptions)
        })
    }
}
