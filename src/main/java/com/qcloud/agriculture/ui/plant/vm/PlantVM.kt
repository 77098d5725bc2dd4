/*
 * Drives a paged list of plant records filtered by farm and plot, plus the farm and plot lists
 * used to pick those filters. loadData keeps the page cursor: a refresh restarts at page 1, a
 * load-more moves to the next page, and a failed load-more steps back so it can be retried. farmId
 * and landId are read on each call, so the caller sets them and then refreshes. getLand also reads
 * farmId, so it should be called again after a farm change. Results go to listValue, listBase and
 * listLand, and errors go to the inherited errorValue.
 */
package com.qcloud.agriculture.ui.plant.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.PlantBean
import com.qcloud.agriculture.module.IPlantModule
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean

class PlantVM : BaseViewModel() {

    private val mModule = getModule(IPlantModule::class.java)
    private val mBaseModule = getModule(IOptionModule::class.java)

    val listValue = MutableLiveData<PageBean<PlantBean>>()
    val listBase = MutableLiveData<List<FarmBean>>()
    val listLand = MutableLiveData<List<IdNameBean>>()

    /**
     * Page last requested; it starts at 1 and only loadData changes it.
     */
    private var pageNo = 1
    var farmId = ""
    var landId = ""

    fun loadData(isPush: Boolean) {
        // isPush true means refresh. Example: after pages 1 and 2 have loaded, loadData(false)
        // asks for page 3, and loadData(true) goes back to page 1.
        if (isPush)
            pageNo = 1
        else pageNo++

        mModule.list(farmId, landId, pageNo, 20)
            .enqueue(object : ModuleCallback<PagingResponse<PlantBean>> {
                override fun onSuccess(t: PagingResponse<PlantBean>) {
                    if (t.resultList != null) {
                        // isFirstPage carries isPush, so the observer can tell a refreshed first
                        // page from an appended one.
                        listValue.value = PageBean.builder<PlantBean>()
                            .isFirstPage(isPush)
                            .noMore(t.noMore(20))
                            .list(t.resultList ?: arrayListOf())
                            .build()
                    } else
                        errorValue.value = LoadResBean.builder()
                            .isHandle(isPush)
                            .message("加载失败")
                            .build()
                }

                override fun onError(status: Int, message: String) {
                    // Undoes the increment made above: if page 3 fails, pageNo returns to 2, so
                    // the next load-more asks for page 3 again.
                    if (!isPush) pageNo--
                    errorValue.value = LoadResBean.builder()
                        .isHandle(isPush)
                        .message(message)
                        .build()
                }
            })
    }

    fun getBase() {
        mBaseModule.getFarm()
            .enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<FarmBean>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<FarmBean>>) {
                    if (t.data?.list != null) {
                        // A null list is an error; an empty list is published, leaving the farm
                        // picker empty.
                        listBase.value = t.data?.list ?: arrayListOf()
                    } else
                        errorValue.value = LoadResBean.builder()
                            .isHandle(false)
                            .message("获取基地失败")
                            .build()
                }

                override fun onError(status: Int, message: String) {
                    errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
                }
            })
    }

    fun getLand() {
        // Reads farmId at call time, so the plots shown belong to whichever farm was set last.
        mBaseModule.getMassifByFarm(farmId)
            .enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<IdNameBean>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<IdNameBean>>) {
                    if (t.data?.list != null) {
                        listLand.value = t.data?.list ?: arrayListOf()
                    } else
                        errorValue.value = LoadResBean.builder()
                            .isHandle(false)
                            .message("获取地块失败")
                            .build()
                }

                override fun onError(status: Int, message: String) {
                    errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
                }
            })
    }

}
