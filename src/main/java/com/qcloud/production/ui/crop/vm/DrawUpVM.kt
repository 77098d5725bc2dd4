/*
 * Holds the state for adding or editing planting plans, grouped into one tab per lifecycle stage.
 * bindingParams must run before loading, because getTabList reads idCrop and idMethod when it
 * sends its request. The loaded lifecycleList is the shared state: tabs get their plan lists by
 * reference from getPlanList, edit them in place, and submit sends the same list. Category options
 * are fetched once and cached. Action options are fetched and cached per category id.
 */
package com.qcloud.production.ui.crop.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.LifecycleDetailsBean
import com.qcloud.production.beans.PlantingPlanBean
import com.qcloud.production.module.ICropModule
import com.qcloud.production.ui.template.vm.SwitchPageVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

/**
 * 添加、编辑种植计划 VM
 */
class DrawUpVM : SwitchPageVM() {

    private val cropModule = getModule(ICropModule::class.java)

    /**
     * Set only by bindingParams; null until then.
     */
    private var idCrop: String? = null

    private var idMethod: String? = null

    /**
     * Used only when fetching action options.
     */
    private var idFarm: String? = null

    /**
     * 生命周期列表
     */
    private var lifecycleList: MutableList<LifecycleDetailsBean>? = null

    /**
     * Filled on the first successful load; nothing here clears it, so later calls skip the
     * request.
     */
    private val categoryOptionCache = ArrayList<IOption>(0)
    /**
     * Keyed by category id, so switching back to a category reuses its earlier list.
     */
    private val actionOptionCache = HashMap<String, List<IOption>>()

    /**
     * Set to true only after the server accepts the submit.
     */
    val submitResultData = MutableLiveData<Any>()

    override fun initialize() {
        getTabList()
    }

    override fun getTabList() {
        // The first lambda enqueues the request, the second maps the response, and the third
        // receives the mapped value.
        getOption({
            cropModule.getLifecycleList(idCrop, idMethod).enqueue(it)
        }, {
            // A missing list becomes an empty list, so the tabs get an empty list rather than
            // null.
            this.lifecycleList = it?.list ?: ArrayList(0)
            lifecycleList?.forEach { lifecycle ->
                lifecycle.planList?.forEach { plantingPlan ->
                    plantingPlan.category = OptionString().apply {
                        this.optionKey = plantingPlan.idCategory
                        this.optionValue = plantingPlan.categoryName
                    }
                    plantingPlan.action = OptionString().apply {
                        this.optionKey = plantingPlan.idAction
                        this.optionValue = plantingPlan.actionName
                    }
                }
            }

            lifecycleList
        }, {
            tabData.value = it
        })
    }

    fun bindingParams(
        idCrop: String? = null,
        idMethod: String? = null,
        idFarm: String? = null
    ) {
        this.idCrop = idCrop
        this.idMethod = idMethod
        this.idFarm = idFarm
    }

    /**
     * 计划列表
     */
    fun getPlanList(idLifecycle: String): ArrayList<PlantingPlanBean> {
        // An unknown id returns a new empty list that is not attached to lifecycleList, so edits
        // to it are never submitted.
        return lifecycleList?.firstOrNull {
            idLifecycle == it.id
        }?.planList ?: ArrayList(0)
    }

    /**
     * 种植品类选项
     */
    fun onCategoryOptionRefresh(optionList: MutableLiveData<List<IOption>>?, vararg params: Any?) {
        // An empty cache, for example after an empty result, causes a new fetch on the next call.
        if (categoryOptionCache.isNotEmpty()) {
            optionList?.value = categoryOptionCache
            return
        }

        getOption({
            optionModule.getFarmingCategory().enqueue(it)
        }, {
            it?.list ?: ArrayList(0)
        }, {
            categoryOptionCache.addAll(it)
            optionList?.value = it
        },{
            errorData.value = LogicUtils.getString(this, R.string.no_options)
        })
    }

    /**
     * 行为选项
     *
     * 根据品类来更新选项
     */
    fun onActionOptionRefresh(
        optionList: MutableLiveData<List<IOption>>?,
        vararg params: Any?,
    ) {
        // params[0] should be the chosen category id. A missing, null or non-String value throws,
        // is caught, and becomes "".
        val categoryId = try {
            params[0] as String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // No category chosen: the user is told to pick one first and no request is sent.
        if (categoryId.isEmpty()) {
            errorData.value = LogicUtils.getString(this, R.string.pls_select_plant_category_first)
            return
        }

        actionOptionCache[categoryId]?.run {
            optionList?.value = this
            return
        }

        getOption({
            optionModule.getFarmingBehavior(StringUtils.getValidity(idFarm), categoryId).enqueue(it)
        }, {
            it?.list ?: ArrayList(0)
        }, {
            actionOptionCache[categoryId] = it
            optionList?.value = it
        }, {
            errorData.value = LogicUtils.getString(this, R.string.no_options)
        })
    }

    fun submit(view: View) {
        var verification = true

        // 验证填写内容
        lifecycleList?.run {
            // A stage with a null planList is skipped by the continue.
            for (lifecycle in lifecycleList!!) {
                // The break below leaves only this inner loop, so later stages are still checked
                // and may replace the message; verification stays false either way.
                for (plan in lifecycle.planList ?: continue) {

                    // Plans flagged add are not validated, but they are still submitted with the
                    // list.
                    if (plan.add) {
                        continue
                    }

                    // Fails when the category is unset or its key is null or empty.
                    if (plan.category?.let { OptionUtil.getKeyAsString(it) }.isNullOrEmpty()) {
                        errorData.value =
                            LogicUtils.getString(this@DrawUpVM, R.string.pls_select_plant_category)
                        verification = false
                        break
                    }
                    if (plan.action?.let { OptionUtil.getKeyAsString(it) }.isNullOrEmpty()) {
                        errorData.value = LogicUtils.getString(
                            this@DrawUpVM,
                            R.string.pls_select_farming_operation
                        )
                        verification = false
                        break
                    }
                }
            }
        }

        if (!verification) {
            return
        }

        // Both callbacks below reset the loading flag, so the dialog closes on success or failure.
        loadingAction.value = true

        // If lifecycleList was never loaded, validation was skipped and null is sent.
        cropModule.addPlantingPlan(idCrop, idMethod, lifecycleList)
            .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    loadingAction.value = false
                    submitResultData.value = true
                }

                override fun onError(status: Int, message: String) {
                    loadingAction.value = false
                    // The server message is shown to the user as is.
                    errorData.value = message
                }
            })
    }
}
