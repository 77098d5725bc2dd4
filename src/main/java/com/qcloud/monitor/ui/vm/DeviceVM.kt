/*
 * Backs a device management screen: it pages through the device list, unbinds devices, distributes
 * them to a company, binds them to a farm, and loads the subsidiary and farm options for those
 * choices. Each method enqueues one asynchronous module call whose callback posts its outcome to a
 * dedicated LiveData, while failures go to the inherited errorValue. loadData and its callbacks
 * share pageNo, so each page request depends on the previous one's outcome. subsidiaryList and
 * farmList are only appended to here.
 */
package com.qcloud.monitor.ui.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.monitor.beans.BindResp
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.module.IMonitorModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean

class DeviceVM : BaseViewModel() {
    private val mModule = getModule(IMonitorModule::class.java)
    /**
     * Created only when getFarmList first runs, since only farm loading uses the option module.
     */
    private val optionModule by lazy {
        getModule(IOptionModule::class.java)
    }

    /**
     * Filled by getSubsidiaryList and read by the screen once subsidiaryListResponse fires.
     */
    val subsidiaryList by lazy { ArrayList<IOption>(0) }
    val farmList by lazy { ArrayList<FarmBean>() }
    val listValue = MutableLiveData<PageBean<DeviceBean>>()
    val unbindResponse by lazy { MutableLiveData<Int>() }
    val distributeResponse by lazy { MutableLiveData<Any>() }
    val subsidiaryListResponse by lazy { MutableLiveData<Int>() }
    val farmListResponse by lazy { MutableLiveData<Int>() }
    val bindFarmResponse by lazy { MutableLiveData<Any>() }

    /**
     * The last page requested, starting at 1; loadData moves it forward or resets it and rolls it
     * back on failure.
     */
    private var pageNo = 1

    /**
     * isPush true reloads from page 1; false requests the page after the last one, 20 rows at a
     * time.
     */
    fun loadData(isPush: Boolean) {
        pageNo = if (isPush) {
            1
        } else {
            pageNo + 1
        }
        mModule.getDeviceList(pageNo, 20)
            .enqueue(object : ModuleCallback<PagingResponse<DeviceBean>> {
                override fun onSuccess(t: PagingResponse<DeviceBean>) {
                    if (t.resultList != null) {
                        listValue.value = PageBean.builder<DeviceBean>()
                            .isFirstPage(isPush)
                            .noMore((t.pageNo ?: 0) * (t.pageSize ?: 0) >= (t.totalRow ?: 0))
                            .list(t.resultList ?: ArrayList())
                            .build()
                    } else {
                        errorValue.value =
                            LoadResBean.builder().isHandle(true).message("加载失败").build()
                    }
                }

                override fun onError(status: Int, message: String) {
                    // Undoes the increment after a failed next page, so a retry asks for the same
                    // page; page 1 is never lowered.
                    if (!isPush && pageNo > 1) {
                        pageNo--
                    }
                    errorValue.value =
                        LoadResBean.builder().isHandle(true).message(message).build()
                }
            })
    }

    fun unbind(id: String, position: Int) {
        mModule.unbindDevice(id).enqueue(object : ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>) {
                // The adapter position, not the id, is posted so the screen knows which row to
                // remove.
                unbindResponse.value = position
            }

            override fun onError(status: Int, message: String) {
                errorValue.value =
                    LoadResBean.builder().isHandle(false).message(message).build()
            }
        })
    }

    fun distributeDevice(idDevice: String, idCompany: String) {
        mModule.distributeDevice(idDevice, idCompany).enqueue(object : ModuleCallback<BaseResponse<Any>>{
            override fun onSuccess(t: BaseResponse<Any>) {
                // Only success is signalled; the response body is not read.
                distributeResponse.value = true
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }
        })
    }

    fun getSubsidiaryList(position: Int) {
        mModule.getSubsidiaryList().enqueue(object :
            ModuleCallback<BaseResponse<ReturnDataBean<OptionString>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<OptionString>>) {
                // The position is posted even when no entries arrive, so the screen reacts with
                // whatever subsidiaryList already holds.
                if(!t.data?.list.isNullOrEmpty()) {
                    subsidiaryList.addAll(t.data?.list!!)
                }
                subsidiaryListResponse.value = position
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }
        })
    }

    fun getFarmList(position: Int) {
        optionModule.getFarm().enqueue(object :
            ModuleCallback<BaseResponse<ReturnDataBean<FarmBean>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<FarmBean>>) {
                // Unlike subsidiaries, an empty or missing farm list is reported as an error and
                // farmListResponse does not fire.
                if (t.data?.list != null && t.data!!.list!!.isNotEmpty()) {
                    farmList.addAll(t.data!!.list!!)
                    farmListResponse.value = position
                } else {
                    errorValue.value =
                        LoadResBean.builder().isHandle(false).message("获取基地失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value =
                    LoadResBean.builder().isHandle(false).message(message).build()
            }
        })
    }

    fun bindFarm(idFarm: String, idDevice: String) {
        mModule.bindFarm(idFarm, idDevice).enqueue(object:ModuleCallback<BaseResponse<BindResp>> {
            override fun onSuccess(t: BaseResponse<BindResp>) {
                // The returned BindResp is ignored; observers only learn that binding succeeded.
                bindFarmResponse.value = true
            }

            override fun onError(status: Int, message: String) {
                errorValue.value =
                    LoadResBean.builder().isHandle(false).message(message).build()
            }
        })
    }

}
