/*
 * Each method queues one ILandModule request and turns the reply into a LiveData value. loadData
 * fills detailValue or errorValue, the two option loaders fill their lists through listCallback,
 * and save posts a LoadResBean on saveRes. The id field is sent by both loadData and save, so it
 * must be set before either is called.
 */
package com.qcloud.agriculture.ui.land.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.agriculture.beans.LandBean
import com.qcloud.agriculture.module.ILandModule
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.KeyValueBean
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.utils.SharedUtil
import org.json.JSONObject

/**
 * 新增或编辑地块: id 为空时新增 (地块属于当前基地)
 */
class AddVM : BaseViewModel() {

    private val mModule = getModule(ILandModule::class.java)

    val detailValue = MutableLiveData<LandBean>()
    val chargePersonRes = MutableLiveData<List<IdNameBean>>()
    val landTypeRes = MutableLiveData<List<KeyValueBean>>()
    val saveRes = MutableLiveData<LoadResBean>()

    var id = ""

    fun loadData() {
        mModule.detail(id).enqueue(object : ModuleCallback<BaseResponse<LandBean>> {
            override fun onSuccess(t: BaseResponse<LandBean>) {
                // A reply without data counts as a failure: it reaches errorValue with a fixed
                // message, so no empty detail is shown.
                t.data?.let { detailValue.value = it }
                    ?: run { errorValue.value = LoadResBean.builder().isHandle(true).message("加载地块失败").build() }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }
        })
    }

    fun loadChargePerson() = mModule.getLandChargePerson().enqueue(listCallback(chargePersonRes))

    fun loadLandType() = mModule.getLandType().enqueue(listCallback(landTypeRes))

    fun save(name: String, area: Double, type: Int, chargePerson: String, longitudeLatitude: String) {
        // When no base id is stored, the save sends an empty farm id, not null.
        val farmId = SharedUtil.getString("current_base_id") ?: ""
        mModule.save(id, farmId, name, area, type, chargePerson, longitudeLatitude)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    saveRes.value = LoadResBean.builder().isHandle(true).message("保存成功").build()
                }

                override fun onError(status: Int, message: String) {
                    // isHandle false marks the failure, so one saveRes observer can tell it apart
                    // from success.
                    saveRes.value = LoadResBean.builder().isHandle(false).message(message).build()
                }
            })
    }
}
