/*
 * Bar chart of sales figures. After the base setup it swaps in a bar chart model. Each chartValue
 * update ends the refresh, shows the content, and redraws the chart with one series of ydatas over
 * xdatas categories. The redraw uses options from ChartUtil.createCrosshairOptions with a
 * left-aligned unit title. Pulling to refresh calls the view model's loadData again.
 */
package com.qcloud.statistics.ui.widget

import androidx.lifecycle.Observer

import com.qcloud.chart.creator.AASeriesElement
import com.qcloud.chart.enums.AAChartAlignType
import com.qcloud.chart.options.AATitle
import com.qcloud.chart.tools.ChartUtil
import com.qcloud.qclib.utils.ConvertUtil
import com.qcloud.statistics.R
import com.qcloud.statistics.ui.vm.SaleStatisticsVMImpl

/**
 * 销售统计图界面
 */
class SaleStatisticsActivity: BaseStatisticsActivity<SaleStatisticsVMImpl>() {

    override fun getTitleRes(): Int {
        return R.string.title_statistics_sale
    }

    override fun initViewModel(): Class<SaleStatisticsVMImpl> {
        return SaleStatisticsVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()

        // Replaces the base line model with a bar model, so the observer below draws bars.
        mChartModel = ChartUtil.createBarChartModel()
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
                    .name("销售")
                    .lineWidth(2f)
                    .fillColor("#05C9A3")
                    .data(ConvertUtil.getArray(it.ydatas))

            mChartModel.series(arrayOf(seriesElement))

            mChartModel.categories(ConvertUtil.getArray(it.xdatas))

            // Built after series and categories are set, so the drawn options include the data.
            val aaOptions = ChartUtil.createCrosshairOptions(mChartModel)

            aaOptions.title(AATitle()
                    .text("单位：千元")
                    .align(AAChartAlignType.Left))

            mChartView?.aa_drawChartWithChartOptions(aaOptions)
        })
    }
}
