/*
 * Loads, edits and saves one base's details through the user module, and fills area and
 * charge-person choices from the option module. Assign id before calling loadData or save, since
 * both send it. Each call reports on its own LiveData: details to baseInfoValue, areas to listArea
 * or areaError, charge persons to chargePersonRes and save results to saveRes, while other
 * failures go to the inherited errorValue.
 */
package com.qcloud.agriculture.ui.mine.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.agriculture.module.IUserModule
import com.qcloud.common.beans.AreaBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean

import org.json.JSONObject

class BaseInfoVM : BaseViewModel() {

    private val mModule = getModule(IUserModule::class.java)
    private val mOptionModule = getModule(IOptionModule::class.java)
    val baseInfoValue = MutableLiveData<BaseInfoBean>()
    val listArea = MutableLiveData<List<AreaBean>>()
    val areaError = MutableLiveData<String>()
    val chargePersonRes = MutableLiveData<List<IdNameBean>>()
    val saveRes = MutableLiveData<LoadResBean>()

    /**
     * Identifies the base being edited; it stays empty until the caller assigns it, and save
     * copies it into the bean.
     */
    var id = ""

    fun loadData() {
        mModule.getBaseInfo(id).enqueue(object : ModuleCallback<BaseResponse<BaseInfoBean>> {
            override fun onSuccess(t: BaseResponse<BaseInfoBean>) {
                // A successful response without data still counts as a failure and is posted to
                // errorValue with isHandle true.
                if (t.data != null) {
                    baseInfoValue.value = t.data!!
                } else {
                    errorValue.value = LoadResBean.builder().isHandle(true).message("加载基地失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }
        })
    }

    fun loadArea(code: String) {
        mOptionModule.getArea(code).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<AreaBean>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<AreaBean>>) {
                // Area failures go to the separate areaError stream rather than errorValue; a
                // non-null but empty list is still published to listArea.
                if (t.data?.list != null) {
                    listArea.value = t.data?.list ?: mutableListOf()
                } else {
                    areaError.value = "暂无数据"
                }
            }

            override fun onError(status: Int, message: String) {
                areaError.value = message
            }
        })
    }

    fun loadChargePerson() {
        mOptionModule.getBaseChargePerson().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<IdNameBean>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<IdNameBean>>) {
                if (t.data?.list != null) {
                    chargePersonRes.value = t.data?.list ?: mutableListOf()
                } else {
                    // Charge-person failures use isHandle false, unlike the base-detail failures
                    // in loadData.
                    errorValue.value = LoadResBean.builder().isHandle(false).message("获取基地负责人失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(false).message(message).build()
            }
        })
    }

    fun save(baseInfo: BaseInfoBean) {
        // Overwrites any id the bean already holds with this view model's id, so the save targets
        // the same base that loadData requested.
        baseInfo.id = id
        mModule.saveBaseInfo(baseInfo).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                // The response body is ignored; any success posts isHandle true, and errors post
                // isHandle false with the server message.
                saveRes.value = LoadResBean.builder().isHandle(true).message("保存成功").build()
            }

            override fun onError(status: Int, message: String) {
                saveRes.value = LoadResBean.builder().isHandle(false).message(message).build()
            }

        })
    }
}
