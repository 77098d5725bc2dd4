/*
 * Two-series line chart of planting and harvesting figures. The observer expects a list whose
 * first entry holds the planting data and whose second holds the harvesting data. Each series gets
 * its own vertical gradient fill, and the x categories come from the first entry only. As on the
 * other statistics screens, it replaces the base line model after the super setup. It redraws with
 * crosshair options and a left-aligned unit title.
 */
package com.qcloud.statistics.ui.widget

import androidx.lifecycle.Observer

import com.qcloud.chart.creator.AASeriesElement
import com.qcloud.chart.enums.AAChartAlignType
import com.qcloud.chart.options.AATitle
import com.qcloud.chart.tools.AAGradientColor
import com.qcloud.chart.tools.AALinearGradientDirection
import com.qcloud.chart.tools.ChartUtil
import com.qcloud.qclib.utils.ConvertUtil
import com.qcloud.statistics.R
import com.qcloud.statistics.ui.vm.PlantStatisticsVMImpl

/**
 * 种植统计图界面
 */
class PlantStatisticsActivity: BaseStatisticsActivity<PlantStatisticsVMImpl>() {

    /**
     * Vertical fill fading from full opacity at the top (stop 0) to 0.1 alpha at the bottom (stop
     * 1), used under the planting line.
     */
    private val gradientColorI = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
            arrayOf(arrayOf(0, "rgba(172,233,226,1)"), arrayOf(1, "rgba(172,238,226,0.1)")))
    /**
     * Same top-to-bottom fade as gradientColorI, used under the harvesting line.
     */
    private val gradientColorII = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
            arrayOf(arrayOf(0, "rgba(250,229,189,1)"), arrayOf(1, "rgba(250,229,189,0.1)")))

    override fun getTitleRes(): Int {
        return R.string.title_statistics_plant
    }

    override fun initViewModel(): Class<PlantStatisticsVMImpl> {
        return PlantStatisticsVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()

        mChartModel = ChartUtil.createLineChartModel()
    }

    override fun loadData() {
        mViewModel?.loadData()
    }

    override fun bindData() {
        super.bindData()

        // The list must hold at least two entries, or it[1] throws.
        mViewModel?.chartValue?.observe(this, Observer {
            mPullRefresh?.finishRefresh()
            mLayoutEmpty?.showContent()

            val seriesElement_1 = AASeriesElement()
                    .name("种植")
                    .lineWidth(2f)
                    .fillColor(gradientColorI)
                    .data(ConvertUtil.getArray(it[0].ydatas))

            val seriesElement_2 = AASeriesElement()
                    .name("采收")
                    .lineWidth(2f)
                    .fillColor(gradientColorII)
                    .data(ConvertUtil.getArray(it[1].ydatas))

            mChartModel.series(arrayOf(seriesElement_1, seriesElement_2))

            // Both series share these labels, so the second entry's values line up with the first
            // entry's x labels by index only.
            mChartModel.categories(ConvertUtil.getArray(it[0].xdatas))

            // Created after series and categories are set, so the options carry the data.
            val aaOptions = ChartUtil.createCrosshairOptions(mChartModel)

            aaOptions.title(AATitle()
                    .text("单位：亩/KG")
                    .align(AAChartAlignType.Left))

            mChartView?.aa_drawChartWithChartOptions(aaOptions)
        })
    }
}
