/*
 * Contract with one method, loadData, which the statistics view models implement to fill their
 * charts.
 */
package com.qcloud.statistics.ui.vm

interface IStatisticsVM {
    fun loadData()
}
