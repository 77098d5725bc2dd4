/*
 * Backs a screen that adds a farming plan. loadData fetches the plan detail, four loaders fetch
 * option lists, and save posts the chosen values. Each request is enqueued on a module obtained
 * from getModule, and each kind of result has its own LiveData. Load failures go to the inherited
 * errorValue, while save reports both outcomes on saveRes. Callers set id and farmId before
 * calling the methods that read them.
 */
package com.qcloud.agriculture.ui.plant.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.module.IPlantModule
import com.qcloud.common.beans.BehaviorBean
import com.qcloud.common.beans.CategoryBean
import com.qcloud.common.beans.GrowthCycleBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import org.json.JSONObject

class AddFarmingPlanVM : BaseViewModel(){

    /**
     * Handles plan detail and saving, while mBaseModule serves the option lists.
     */
    private val mModule: IPlantModule = getModule(IPlantModule::class.java);
    private val mBaseModule: IOptionModule = getModule(IOptionModule::class.java);

    val detailValue:MutableLiveData<PlantDetailBean> = MutableLiveData();
    val growthCycle:MutableLiveData<List<GrowthCycleBean>> = MutableLiveData();
    val listCategory:MutableLiveData<List<CategoryBean>> = MutableLiveData();
    val listBehavior:MutableLiveData<List<BehaviorBean>> = MutableLiveData();
    val listOperator:MutableLiveData<List<IdNameBean>> = MutableLiveData();

    /**
     * Carries the save outcome separately from errorValue, so save failures never reach the load
     * error observers.
     */
    val saveRes:MutableLiveData<LoadResBean> = MutableLiveData();

    /**
     * Plan id read by loadData, getGrowthCycle_2 and save; it stays empty until the caller assigns
     * it.
     */
    var id = "";
    /**
     * Farm id read by getBehavior and getOperator.
     */
    var farmId = "";

    fun loadData() {
        mModule.detail(id).enqueue(object :ModuleCallback<BaseResponse<PlantDetailBean>>{

            override fun onSuccess(t: BaseResponse<PlantDetailBean>) {

                // A success with no data counts as a failure. isHandle is true here, while every
                // option loader in this class reports failures with false.
                if(t.data != null){
                    detailValue.value = t.data!!;
                }else{
                    errorValue.value = LoadResBean.builder()
                        .isHandle(true)
                        .message("加载失败")
                        .build();
                }
            }

            // The status code is dropped; only the server message reaches the observer.
            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder()
                    .isHandle(true)
                    .message(message)
                    .build();
            }
        });
    }

    fun getGrowthCycle_2() {

        // Growth cycles are looked up by the plan id, not by farmId.
        mBaseModule.getGrowthCycle(id).enqueue(object :ModuleCallback<BaseResponse<ReturnDataBean<GrowthCycleBean>>>{

            override fun onSuccess(t: BaseResponse<ReturnDataBean<GrowthCycleBean>>) {
                // A null data or a null list posts an error instead of a value. An empty list
                // still counts as a valid result and is posted to growthCycle.
                if(t.data?.list != null){
                    growthCycle.value =  t.data?.list ?: ArrayList();
                }else{
                    errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message("获取生长周期失败")
                        .build();
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder()
                    .isHandle(false)
                    .message(message)
                    .build();
            }

        });
    }

    // 获取农事分类
    fun getCategory() {

        // Takes no arguments, so the categories do not depend on id or farmId.
        mBaseModule.getFarmingCategory().enqueue(object :ModuleCallback<BaseResponse<ReturnDataBean<CategoryBean>>>{

            override fun onSuccess(t: BaseResponse<ReturnDataBean<CategoryBean>>) {
                if(t.data?.list != null){
                    listCategory.value =  t.data?.list ?: ArrayList();
                }else{
                    errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message("获取农事分类失败")
                        .build();
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder()
                    .isHandle(false)
                    .message(message)
                    .build();
            }

        });
    }

    // 获取农事行为
    fun getBehavior(categoryId:String){
        // The behaviour list depends on both farmId and the chosen category, so it is requested
        // again for each category. Each answer replaces the previous listBehavior value, and
        // observers see only the most recent one.
        mBaseModule.getFarmingBehavior(farmId, categoryId).enqueue(object :ModuleCallback<BaseResponse<ReturnDataBean<BehaviorBean>>>{

            override fun onSuccess(t: BaseResponse<ReturnDataBean<BehaviorBean>>) {
                if(t.data?.list != null){
                    listBehavior.value =  t.data?.list ?: ArrayList();
                }else{
                    errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message("获取农事行为失败")
                        .build();
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder()
                    .isHandle(false)
                    .message(message)
                    .build();
            }

        });
    }

    // 获取执行人
    fun getOperator(){
        // Operators are scoped to farmId, so farmId must be set before this call or the request
        // carries an empty string.
        mBaseModule.getOperator(farmId).enqueue(object :ModuleCallback<BaseResponse<ReturnDataBean<IdNameBean>>>{

            override fun onSuccess(t: BaseResponse<ReturnDataBean<IdNameBean>>) {
                if(t.data?.list != null){
                    listOperator.value =  t.data?.list ?: ArrayList();
                }else{
                    errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message("获取农事计划执行人失败")
                        .build();
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder()
                    .isHandle(false)
                    .message(message)
                    .build();
            }

        });
    }

    /**
     * All six arguments are forwarded unchanged and come after the plan id in the request.
     */
    fun save(
        growthLifecycleId:String,
        categoryId:String,
        behaviorId:String,
        implementDate:String,
        inputs:String,
        administrant:String
    ) {
        mModule.addFarmingPlan(
            id, growthLifecycleId, categoryId, behaviorId, implementDate, inputs, administrant
        ).enqueue(object : ModuleCallback<BaseResponse<JSONObject>>{

            // The JSON body of the response is not read; reaching onSuccess alone gives isHandle
            // true and a fixed message.
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                saveRes.value = LoadResBean.builder()
                    .isHandle(true)
                    .message("保存成功")
                    .build();
            }

            override fun onError(status: Int, message: String) {
                // isHandle false marks a failed save, and the message comes from the server or the
                // module.
                saveRes.value = LoadResBean.builder()
                    .isHandle(false)
                    .message(message)
                    .build();
            }

        })
    }
}
