/*
 * Shows soil monitoring data (a device list, element readings and a chart) driven by the LiveData
 * of SoilVM. initViewAndData sets the view model's type and countType before the chart selects
 * thirty days. The bindData observers then make the first device the current one, record its
 * serial number and load its elements. Pull-to-refresh, chart callbacks and device picks all
 * update SoilVM fields (countType, month, dates, serial numbers, element) and ask it to load
 * again. The chart's device options always leave out the currently selected serial number.
 */
package com.qcloud.monitor.ui.widget

import androidx.lifecycle.Observer
import com.qcloud.common.interfaces.IOption
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.monitor.listener.OnScreenCallback
import com.qcloud.monitor.ui.vm.SoilVM
import com.qcloud.qclib.utils.StringUtil

class SoilActivity : BaseMonitorActivity<SoilVM>() {

    override fun getTitleRes(): Int {
        return R.string.title_monitor_soil
    }

    override fun initViewModel(): Class<SoilVM> {
        return SoilVM::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        // These values are set before initView and selectThirtyDay run; countType 5 is the same
        // setting the time callback uses when it clears the date filters.
        mViewModel?.type = 1
        mViewModel?.countType = 5
        initView()
        mChartView?.selectThirtyDay()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.listDevice?.observe(this, Observer {
            listDevice.clear()
            listDevice.addAll(it)
            // An empty list only clears listDevice, so deviceId, the serial numbers and the
            // elements keep their earlier values.
            if (it.isNotEmpty()) {
                val bean = it[0]
                mViewModel?.deviceId = bean.id ?: ""
                mViewModel?.addSn(bean.serialNumber ?: "")
                refreshDevice(bean)
                refreshOtherDevice(bean.serialNumber ?: "")
                mViewModel?.loadElement()
            }
        })
        mViewModel?.listElement?.observe(this, Observer {
            mPullRefresh?.finishRefresh()
            replaceElement(it)
        })
        mViewModel?.errorValue?.observe(this, Observer {
            // Handled errors replace the content with the error page; other errors just close the
            // loading dialog and show a toast.
            if (it.isHandle) {
                mPullRefresh?.finishRefresh()
                mLayoutEmpty?.showError()
                mLayoutEmpty?.setErrorText(it.message)
            } else {
                stopLoadingDialog()
                showToast(it.message)
            }
        })
        mViewModel?.chartValue?.observe(this, Observer {
            mPullRefresh?.finishRefresh()
            mChartView?.refreshChart(it)
        })
        mViewModel?.chartError?.observe(this, Observer {
            // In the unhandled branch only a toast is shown, and the pull refresh is not finished
            // there.
            if (it.isHandle) {
                mPullRefresh?.finishRefresh()
                mChartView?.chartError(it.message)
            } else {
                showToast(it.message)
            }
        })
    }

    override fun onRefresh() {
        // The layout switches back to content first, so an error page left by errorValue does not
        // stay over the reloaded data.
        mLayoutEmpty?.showContent()
        mViewModel?.refreshData()
    }

    override fun loadChartData(bean: ElementBean) {
        mViewModel?.element = bean.elementId ?: ""
        mViewModel?.loadChartData()
    }

    override fun onDeviceOptionClick(sn: String) {
        // Clearing before adding leaves exactly one serial number, so the chart then loads data
        // for the picked device alone.
        mViewModel?.cleanSn()
        mViewModel?.addSn(sn)
        mChartView?.showLoading()
        mViewModel?.loadChartData()
        refreshOtherDevice(sn)
    }

    private fun refreshOtherDevice(sn: String) {
        // For example, devices with serial numbers A, B and C and an sn of B give the chart
        // options A and C.
        val newList = mutableListOf<DeviceBean>()
        listDevice.forEach {
            if (!StringUtil.isEquals(it.serialNumber, sn)) {
                newList.add(it)
            }
        }
        mChartView?.replaceDevice(newList)
    }

    private fun initView() {
        mChartView?.onScreenCallback = object : OnScreenCallback {
            override fun onTimeSelect(type: Int, month: String, startDate: String, endDate: String) {
                // 3 filters by month, 5 clears the date filters, 7 uses a custom date range
                when (type) {
                    5 -> {
                        mViewModel?.countType = 5
                        mViewModel?.month = ""
                        mViewModel?.startDate = ""
                        mViewModel?.endDate = ""
                        // Each case ends with autoRefresh, so the new filter is applied through
                        // the pull-to-refresh control.
                        mPullRefresh?.autoRefresh()
                    }
                    3 -> {
                        mViewModel?.countType = 3
                        mViewModel?.month = month
                        mViewModel?.startDate = ""
                        mViewModel?.endDate = ""
                        mPullRefresh?.autoRefresh()
                    }
                    7 -> {
                        mViewModel?.countType = 7
                        mViewModel?.month = ""
                        mViewModel?.startDate = startDate
                        mViewModel?.endDate = endDate
                        mPullRefresh?.autoRefresh()
                    }
                }
            }

            override fun onDeviceSelect(list: List<IOption>) {
                // The serial numbers are rebuilt from the option keys, and a null key adds an
                // empty string.
                mViewModel?.resetSn()
                list.forEach {
                    mViewModel?.addSn(it.key?.toString() ?: "")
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
