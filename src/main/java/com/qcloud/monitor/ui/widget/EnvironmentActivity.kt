/*
 * Shows environment monitoring for a list of devices: a device list and an element list from
 * EnvironmentVM fill the base monitor screen, and a chart view plots data for the chosen element
 * over a chosen time range. Setup fixes type and countType, then each loaded device list makes its
 * first device current, records that device's id and serial number in the view model and asks for
 * its elements. Element, chart and error results arrive through LiveData observers that also end
 * the pull-to-refresh. Time, device and refresh events from the chart view write query fields into
 * the view model, then reload through autoRefresh or loadChartData.
 */
package com.qcloud.monitor.ui.widget

import androidx.lifecycle.Observer
import com.qcloud.common.interfaces.IOption
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.monitor.listener.OnScreenCallback
import com.qcloud.monitor.ui.vm.EnvironmentVM
import com.qcloud.qclib.utils.StringUtil

/**
 * 环境监测
 */
class EnvironmentActivity : BaseMonitorActivity<EnvironmentVM>() {

    override fun initViewModel() = EnvironmentVM::class.java

    override fun getTitleRes() = R.string.title_monitor_environment

    override fun initViewAndData() {
        super.initViewAndData()
        // Query settings are written before the chart's thirty-day selection, so the first load
        // uses countType 5, the same value the callback's case 5 restores with month and dates
        // cleared.
        mViewModel?.type = 0
        mViewModel?.countType = 5
        // initView must run before selectThirtyDay so the screen callback is already attached to
        // the chart view when that selection is made.
        initView()
        mChartView?.selectThirtyDay()
    }

    override fun bindData() {
        super.bindData()

        // Each new device list replaces listDevice; an empty list only clears it and leaves the
        // view model's device id, serial numbers and elements as they were.
        mViewModel?.listDevice?.observe(this, Observer{
            listDevice.clear()
            listDevice.addAll(it)
            if (it.isNotEmpty()) {
                // The first device becomes the current one: its id and serial number go to the
                // view model, with null fields turned into empty strings, before its elements are
                // requested.
                val device = it[0]
                mViewModel?.deviceId = device.id ?: ""
                mViewModel?.addSn (device.serialNumber ?: "")

                refreshDevice(device)
                // The chart view is offered every other device, e.g. serials A, B and C with A
                // current gives B and C.
                refreshOtherDevice(device.serialNumber ?: "")

                mViewModel?.loadElement()
            }
        })

        mViewModel?.listElement?.observe(this, Observer{
            mPullRefresh?.finishRefresh()
            replaceElement(it)
        })

        mViewModel?.errorValue?.observe(this, Observer{
            // Handled errors replace the content with the empty layout's error state, which
            // onRefresh later undoes; other errors only close the loading dialog and show a toast.
            if (it.isHandle) {
                mPullRefresh?.finishRefresh()
                mLayoutEmpty?.showError()
                mLayoutEmpty?.setErrorText(it.message)
            } else {
                stopLoadingDialog()
                showToast(it.message)
            }
        })

        mViewModel?.chartValue?.observe(this, Observer{
            mPullRefresh?.finishRefresh()
            mChartView?.refreshChart(it)
        })

        mViewModel?.chartError?.observe(this, Observer{
            if (it.isHandle) {
                mPullRefresh?.finishRefresh()
                mChartView?.chartError(it.message)
            } else {
                showToast(it.message)
            }
        })
    }

    override fun onRefresh() {
        // Restores the content view that a handled error may have replaced before the view model
        // reloads.
        mLayoutEmpty?.showContent()
        mViewModel?.refreshData()
    }

    override fun loadChartData(bean: ElementBean) {
        // A null elementId is stored as an empty string before the chart is reloaded.
        mViewModel?.element = bean.elementId ?: ""
        mViewModel?.loadChartData()
    }

    override fun onDeviceOptionClick(sn: String) {
        // Clearing and then adding replaces the serial number selection with the single tapped
        // device; the device choices are then rebuilt without it.
        mViewModel?.cleanSn()
        mViewModel?.addSn(sn)

        mChartView?.showLoading()
        mViewModel?.loadChartData()

        refreshOtherDevice(sn)
    }

    private fun refreshOtherDevice(sn: String) {
        val list = ArrayList<DeviceBean>()
        for (d in listDevice) {
            if (!StringUtil.isEquals(d.serialNumber ,sn)) {
                list.add(d)
            }
        }
        mChartView?.replaceDevice(list)
    }

    //初始化图表view
    private fun initView() {
        mChartView?.onScreenCallback = object : OnScreenCallback {
            override fun onTimeSelect(type: Int, month: String, startDate: String, endDate: String) {
                // Each case sets countType and clears the fields its mode does not use before
                // autoRefresh reloads; types other than 7, 5 and 3 change nothing.
                when(type) {
                    // 自定义起止日期
                    7 -> {
                        mViewModel?.countType = 7
                        mViewModel?.month = ""
                        mViewModel?.startDate = startDate
                        mViewModel?.endDate = endDate
                        mPullRefresh?.autoRefresh()
                    }

                    5 -> {
                        mViewModel?.countType = 5
                        mViewModel?.month = ""
                        mViewModel?.startDate = ""
                        mViewModel?.endDate = ""
                        mPullRefresh?.autoRefresh()
                    }

                    // 按月份
                    3 -> {
                        mViewModel?.countType = 3
                        mViewModel?.month = month
                        mViewModel?.startDate = ""
                        mViewModel?.endDate = ""
                        mPullRefresh?.autoRefresh()
                    }
                }
            }

            // The chosen options replace the serial numbers held in the view model; an option with
            // a null key adds an empty string.
            override fun onDeviceSelect(list: List<IOption>) {
                mViewModel?.resetSn()
                for (p in list) {
                    mViewModel?.addSn(p.key?.toString() ?: "")
                }
                mChartView?.showLoading()
                mViewModel?.loadChartData()
            }

            override fun onRefresh() {
                mChartView?.showLoading()
                mViewModel?.loadChartData()
            }
        }
    }
}
