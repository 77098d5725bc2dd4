/*
 * Fan chart of overview figures. Each chartValue update ends the refresh and shows the content.
 * When xdatas is present, the update pairs each name with its value and redraws the chart from the
 * model itself, without extra options.
 */
package com.qcloud.statistics.ui.widget

import androidx.lifecycle.Observer

import com.qcloud.chart.creator.AASeriesElement
import com.qcloud.chart.tools.ChartUtil
import com.qcloud.qclib.utils.ConvertUtil
import com.qcloud.statistics.R
import com.qcloud.statistics.ui.vm.InfoStatisticsVMImpl

/**
 * 概览统计图界面
 */
class InfoStatisticsActivity: BaseStatisticsActivity<InfoStatisticsVMImpl>() {

    override fun getTitleRes(): Int {
        return R.string.title_statistics_info
    }

    override fun initViewModel(): Class<InfoStatisticsVMImpl> {
        return InfoStatisticsVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()

        mChartModel = ChartUtil.createFanChartModel()
    }

    override fun loadData() {
        mViewModel?.loadData()
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.chartValue?.observe(this, Observer {
            mPullRefresh?.finishRefresh()
            mLayoutEmpty?.showContent()

            // When xdatas is null the refresh still finishes, but the chart keeps its previous
            // drawing.
            if (it.xdatas != null) {
                // Builds one [name, value] pair per x entry. For example, xdatas [A, B] with
                // ydatas [3, 5] gives [[A, 3], [B, 5]]. ydatas must be non-null and at least as
                // long as xdatas.
                val dataArray = arrayOfNulls<Any>(it.xdatas!!.size)

                // 每项数据为 [名称, 数值]
                for (i in it.xdatas!!.indices) {
                    dataArray[i] = arrayOf(it.xdatas!![i], it.ydatas!![i])
                }

                mChartModel.categories(ConvertUtil.getArray(it.xdatas!!))
                mChartModel.series(arrayOf(AASeriesElement().name("").data(dataArray)))

                mChartView?.aa_drawChartWithChartModel(mChartModel)
            }
        })
    }
}
