/*
 * Drives a video screen: it picks a monitoring device and channel, then pages through recorded
 * videos filtered by one day, a month or the last thirty days, and the first page also supplies
 * the live-stream entry. The no-argument refreshData() fetches device options once, selects the
 * first device and its first channel, then loads page one. The two-argument overload loads or
 * appends pages. Results go out through LiveData fields. Errors go to a supplied callback or,
 * without one, to errorValue plus an empty page. setParams sets the filters read by later loads.
 */
package com.qcloud.monitor.ui.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.common.interfaces.IOption
import com.qcloud.monitor.beans.DeviceOptionBean
import com.qcloud.monitor.beans.VideoBean
import com.qcloud.monitor.beans.VideoHomepageBean
import com.qcloud.monitor.module.IMonitorModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.utils.DateUtil

class VideoVM : BaseViewModel() {

    //设备+通道
    var device: DeviceOptionBean? = null
    /**
     * getDeviceOption appends each fetched list here without clearing it first, and refreshData
     * always selects index 0.
     */
    val deviceOptionList: ArrayList<DeviceOptionBean> by lazy { ArrayList(0) }
    var channel: IOption? = null

    //实时视频
    val realTimeData: MutableLiveData<VideoBean> by lazy { MutableLiveData() }
    //历史视频列表
    val listData: MutableLiveData<PageBean<VideoBean>> by lazy { MutableLiveData() }

    /**
     * This is a one-based page counter: it rises before each load-more request and drops back by
     * one when that request fails.
     */
    private var pageNo = 1
    private var date: String? = null
    private var latelyThirtyDays: Boolean = false
    private var month: String? = null


    private val monitorModule: IMonitorModule by lazy { getModule(IMonitorModule::class.java) as IMonitorModule }

    /**刷新设备+通道数据*/
    val refreshDeviceOption: MutableLiveData<DeviceOptionBean> by lazy { MutableLiveData() }
    /**
     * This posts true when the first full refresh ends, even if the video list failed, and false
     * when device options could not be fetched.
     */
    val finishRefreshAction: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**刷新:获取设备选项，然后更新数据*/
    fun refreshData() {
        // Requires a non-empty option list, else it throws; a first device without channels
        // leaves the channel null.
        val updateAction = {
            device = deviceOptionList[0]
            channel = device!!.channelList?.firstOrNull()
            refreshDeviceOption.setValue(device!!)
        }
        //采用"先更新刷新过的数据，然后再做网络请求"的逻辑
        if (null == device && deviceOptionList.size > 0) updateAction()

        // A device that is still null means options were never loaded, so fetch them, select the
        // first device, then load page one.
        if (null == device) {
            getDeviceOption(object : ModuleCallback<Any> {
                override fun onSuccess(t: Any) {
                    updateAction()
                    //第一次进来是没有加载过数据的,需要先load数据
                    refreshData(true, object : ModuleCallback<Any> {
                        override fun onSuccess(t: Any) {
                            finishRefreshAction.setValue(true)
                        }

                        //下面的操作主要是通知UI空数据
                        override fun onError(status: Int, message: String) {
                            finishRefreshAction.setValue(true)
                            // On failure the list is reset to an empty first page marked as having
                            // no more items.
                            listData.value = PageBean.builder<VideoBean>().isFirstPage(true).noMore(true).build()
                        }
                    })
                }

                override fun onError(status: Int, message: String) {
                    finishRefreshAction.setValue(false)
                }
            })
        } else {
            refreshData(true)
        }
    }

    /**刷新数据/加载更多*/
    fun refreshData(refresh: Boolean, callback: ModuleCallback<Any>? = null) {
        // For example, refresh false with pageNo 2 requests page 3.
        pageNo = if (refresh) 1 else pageNo + 1
        // The option key is cast to String, so a key of any other type throws here.
        val channelId = channel?.let { it.key as String }
        // With no filter set, default to today's date; it stays stored, so later loads reuse it.
        if (date.isNullOrEmpty() && month.isNullOrEmpty() && !latelyThirtyDays) {
            date = DateUtil.getCurrTime("yyyy-MM-dd")
        }
        // The same value bounds both ends, so a date filter covers exactly one day; it is null
        // when only a month or the thirty-day flag is set.
        val startTime = date
        val endTime = date
        monitorModule.getVideoList(20, pageNo, device?.serialNumber, channelId, startTime, endTime, latelyThirtyDays, month).enqueue(object : ModuleCallback<BaseResponse<VideoHomepageBean>> {
            override fun onSuccess(t: BaseResponse<VideoHomepageBean>) {
                val beans = t.data
                if (null != beans) {
                    val itemBean = beans.realItems
                    // realTimeData is posted on every page-one load, as an empty VideoBean when
                    // realItems is null.
                    if (1 == pageNo) {
                        //第一页时，加入实时视频数据
                        val realBean = VideoBean()
                        itemBean?.let {
                            realBean.url = it.elementValue
                            realBean.createDate = it.collectDate
                        }
                        realTimeData.setValue(realBean)
                    }
                    // The page size 20 matches the request. For example, page 3 with totalRow 55
                    // gives 60 >= 55, so noMore is true; a missing totalRow counts as 0 and also
                    // ends paging.
                    val value = PageBean.builder<VideoBean>().list(beans.list ?: ArrayList(0)).isFirstPage(refresh).noMore(pageNo * 20 >= (beans.totalRow ?: 0)).build()
                    listData.setValue(value)
                    callback?.onSuccess(t)
                } else {
                    if (null != callback) {
                        // A response with no data body is reported to the callback as status 404.
                        callback.onError(404,"暂无数据")
                    } else {
                        errorValue.setValue(LoadResBean.builder().isHandle(refresh).message("暂无数据").build())
                        listData.setValue(PageBean.builder<VideoBean>().isFirstPage(refresh).build())
                    }
                }
            }

            override fun onError(status: Int, message: String) {
                // Undo the increment so the next load-more asks for the same page again.
                if (!refresh) pageNo -= 1
                if (null != callback) {
                    callback.onError(status, message)
                } else {
                    errorValue.setValue(LoadResBean.builder().isHandle(refresh).message(message).build())
                    listData.setValue(PageBean.builder<VideoBean>().isFirstPage(refresh).build())
                }
            }
        })
    }

    /**显示 设备+通道选择*/
    val displayDeviceOptionAction: MutableLiveData<Any> by lazy { MutableLiveData() }

    /**获取设备选项*/
    fun getDeviceOption(callback: ModuleCallback<Any>? = null) {
        // With a callback, success goes to it; otherwise the UI is told to show the device and
        // channel picker.
        val onSuccessAction = { list: List<DeviceOptionBean> ->
            deviceOptionList.addAll(list)
            if (null != callback) callback.onSuccess(true)
            else displayDeviceOptionAction.value = true
        }
        val onErrorAction = { status: Int, message: String ->
            if (null != callback) callback.onError(status, message)
            else errorValue.value = LoadResBean.builder().isHandle(false).message(message).build()
        }
        monitorModule.getDeviceOption().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<DeviceOptionBean>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<DeviceOptionBean>>) {
                val list = t.data?.list
                // A missing or empty option list takes the error path with status 404.
                if (list.isNullOrEmpty()) onErrorAction(404, "暂无设备选项")
                else onSuccessAction(list)
            }

            override fun onError(status: Int, message: String) {
                onErrorAction(status, message)
            }
        })
    }

    /**设置请求参数*/
    fun setParams(date: String? = null, month: String? = null, latelyThirtyDays: Boolean = false) {
        // Each call overwrites all three filters, so omitted arguments reset to null or false and
        // the next load falls back to today's date.
        this.date = date
        this.month = month
        this.latelyThirtyDays = latelyThirtyDays
    }

}
