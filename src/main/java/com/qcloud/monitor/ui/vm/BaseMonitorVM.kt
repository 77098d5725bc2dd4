/*
 * Shared view-model logic for monitoring screens: it loads a device list, then the elements of one
 * device, then chart data, and publishes each result through LiveData. Device and element failures
 * go to errorValue, and chart failures go to chartError. refreshData starts the first stage whose
 * list is still empty, so a caller moves through the sequence by calling it again after each
 * result. loadElement reads deviceId and sets element to the first element's id. loadChartData
 * sends the serial numbers gathered in listSn, joined with semicolons, together with the filter
 * fields.
 */
package com.qcloud.monitor.ui.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.monitor.beans.XYListBean
import com.qcloud.monitor.module.IMonitorModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.utils.StringUtil

abstract class BaseMonitorVM : BaseViewModel() {

    protected val mModule: IMonitorModule = getModule(IMonitorModule::class.java)

    val listDevice: MutableLiveData<List<DeviceBean>> by lazy { MutableLiveData() }
    val listElement: MutableLiveData<List<ElementBean>> by lazy { MutableLiveData() }
    val chartValue: MutableLiveData<List<XYListBean>> by lazy { MutableLiveData() }

    /**
     * Receives chart-request failures and chart responses with a null list, kept apart from
     * errorValue, which carries the device and element failures.
     */
    val chartError: MutableLiveData<LoadResBean> by lazy { MutableLiveData() }

    var type = 0

    var countType = 5

    var deviceId: String = ""
    var element: String = ""
    var month: String = ""
    var startDate: String = ""
    var endDate: String = ""

    /**
     * Serial numbers selected for the chart request. addSn keeps entries unique by
     * StringUtil.isEquals, and resetSn trims the list to its first entry.
     */
    private val listSn: MutableList<String> = ArrayList()

    /**
     * Starts one request per call: devices if none are loaded, elements if devices exist but
     * elements do not, otherwise chart data. For example, three devices and a null element list
     * lead to loadElement.
     */
    fun refreshData() {
        if ((listDevice.value?.size ?: 0) <= 0) {
            loadDevice()
        } else if ((listElement.value?.size ?: 0) <= 0) {
            loadElement()
        } else {
            loadChartData()
        }
    }

    /**
     * 请求设备list
     */
    fun loadDevice() {
        mModule.listDevice(type)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<DeviceBean>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<DeviceBean>>) {
                    // A missing or empty list is reported as a handled error and not published, so
                    // listDevice stays empty and the next refreshData asks for devices again.
                    if (t.data?.list != null && t.data?.list!!.size > 0) {
                        listDevice.value = t.data?.list ?: ArrayList()
                    } else {
                        errorValue.value = LoadResBean.builder()
                            .isHandle(true)
                            .message("暂时还没有设备数据喔~")
                            .build()
                    }
                }

                override fun onError(status: Int, message: String) {
                    errorValue.value = LoadResBean.builder()
                        .isHandle(true)
                        .message(message)
                        .build()
                }
            })
    }

    /**
     * 请求设备要素
     */
    fun loadElement() {
        mModule.listElement(type, deviceId)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                    if (t.data?.list != null && t.data?.list!!.size > 0) {
                        listElement.value = t.data?.list ?: ArrayList()
                        if (t.data!!.list!!.size > 0) {
                            // Selects the first returned element by default, or an empty string
                            // when its id is null.
                            element = t.data?.list?.get(0)?.elementId ?: ""
                        }
                    } else {
                        errorValue.value = LoadResBean.builder()
                            .isHandle(true)
                            .message("暂时还没有设备要素喔~")
                            .build()
                    }
                }

                override fun onError(status: Int, message: String) {
                    errorValue.value = LoadResBean.builder()
                        .isHandle(true)
                        .message(message)
                        .build()
                }
            })
    }

    /**
     * 请求图表数据
     */
    fun loadChartData() {
        // For example, serials A1 and B2 become A1;B2.
        val deviceIds: String = StringUtil.combineList(listSn, ";")

        mModule.loadChartData(
            countType,
            type,
            deviceIds,
            element,
            month,
            startDate,
            endDate
        )
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<XYListBean>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<XYListBean>>) {
                    // Unlike the device and element loads, an empty list is still published here.
                    // Only a null list counts as no data.
                    if (t.data?.list != null) {
                        chartValue.value = t.data?.list ?: ArrayList()
                    } else {
                        chartError.value = LoadResBean.builder()
                            .isHandle(true)
                            .message("暂无统计数据")
                            .build()
                    }
                }

                override fun onError(status: Int, message: String) {
                    chartError.value = LoadResBean.builder()
                        .isHandle(true)
                        .message(message)
                        .build()
                }
            })
    }


    fun addSn(sn: String) {
        var isAdd = false
        // Linear scan for an existing equal serial, so adding the same serial twice keeps one
        // copy.
        for (s in listSn) {
            if (StringUtil.isEquals(sn, s)) {
                isAdd = true
                break
            }
        }
        if (!isAdd) {
            listSn.add(sn)
        }
    }

    fun removeSn(sn: String) {
        var isFound = false
        for (s in listSn) {
            if (StringUtil.isEquals(sn, s)) {
                isFound = true
                break
            }
        }
        // Removes only when a matching entry was found, otherwise the list is left unchanged.
        if (isFound) {
            listSn.remove(sn)
        }
    }

    fun cleanSn() {
        listSn.clear()
    }

    /**
     * Keeps only the first selected serial, so [A1, B2, C3] becomes [A1]. An empty list stays
     * empty.
     */
    fun resetSn() {
        if (listSn.isNotEmpty()) {
            val sn = listSn[0]
            listSn.clear()
            listSn.add(sn)
        }
    }
}
