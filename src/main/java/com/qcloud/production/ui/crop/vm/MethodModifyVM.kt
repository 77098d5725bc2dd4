/*
 * Backs a screen for adding or editing a crop's planting method, holding the method name, the
 * chosen standard and environment, and the lifecycle stages. bindingParams must run first, because
 * it stores the crop and method ids that every request uses and it decides between add and edit
 * mode. In edit mode getDetails loads the saved method into the observable fields. Those fields
 * then serve as the option cache for the two option refreshers. submit reads the same fields back
 * and validates them before sending an add or modify request, and results and errors are reported
 * through the LiveData fields.
 */
package com.qcloud.production.ui.crop.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.production.R
import com.qcloud.production.beans.LifecycleBean
import com.qcloud.production.beans.PlantingMethodDetailsBean
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.module.ICropModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.utils.StringUtil

class MethodModifyVM : BaseVM() {

    /**
     * Crop id, set only by bindingParams and passed unchanged to every crop module request.
     */
    private var idCrop: String? = null

    /**
     * Method id; when it is null or empty, submit adds a new method instead of modifying one.
     */
    private var idMethod: String? = null

    private val cropModule = getModule(ICropModule::class.java)

    // 种植标准名称
    val standardObservableField = ObservableField<IOption>()

    // 种植标准选项
    val standardOptionList = MutableLiveData<List<IOption>>()

    // 种植环境名称
    val environmentObservableField = ObservableField<IOption>()

    // 种植环境选项
    val environmentOptionList = MutableLiveData<List<IOption>>()

    // 方法名称
    val methodObservableField = ObservableField<PlantingMethodDetailsBean>()

    // 阶段信息
    val listData = MutableLiveData<List<LifecycleBean>>()

    // 更新成功
    val submitResultData = MutableLiveData<Any>()

    /**
     * When the loaded details already carry a non-empty standard list, it is posted to this view
     * model's standardOptionList. Otherwise the list is fetched and posted to the optionList
     * argument, so callers should pass the LiveData they observe.
     */
    fun onStandardOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        val refreshAction = {
            getOption(
                { cropModule.getStandardOption().enqueue(it) },
                {
                    // A null response maps to an empty list rather than null.
                    it?.list ?: mutableListOf()
                },
                {
                    optionList.value = it
                },
                {
                    errorData.value = LogicUtils.getString(this, R.string.no_options)
                }
            )
        }

        // This is also reached when no details were loaded or the bean has no option list, and
        // both cases fall back to a network fetch.
        methodObservableField.get()?.standardOptionList?.run {
            if (isNotEmpty()) {
                standardOptionList.value = this
            } else {
                refreshAction.invoke()
            }
        } ?: kotlin.run {
            refreshAction.invoke()
        }
    }

    /**
     * Same cache-or-fetch flow as onStandardOptionRefresh, but for environment options. A cached
     * list goes to environmentOptionList and a fetched list goes to optionList.
     */
    fun onEnvironmentOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        val refreshAction = {
            getOption(
                { cropModule.getEnvironmentOption().enqueue(it) },
                {
                    it?.list ?: mutableListOf()
                },
                {
                    optionList.value = it
                },
                {
                    errorData.value = LogicUtils.getString(this, R.string.no_options)
                }
            )
        }

        methodObservableField.get()?.environmentOptionList?.run {
            if (isNotEmpty()) {
                environmentOptionList.value = this
            } else {
                refreshAction.invoke()
            }
        } ?: kotlin.run {
            refreshAction.invoke()
        }
    }

    /**
     * Fills the standard and environment fields from the saved method so submit can read their
     * keys without the user picking again.
     */
    fun getDetails() {
        loadingAction.value = true
        cropModule.getPlantingMethodDetails(idCrop, idMethod)
            .enqueue(object : ModuleCallback<BaseResponse<PlantingMethodDetailsBean>> {
                override fun onSuccess(t: BaseResponse<PlantingMethodDetailsBean>) {
                    loadingAction.value = false

                    // A successful call with null data is treated as a load failure and reported
                    // as a RefreshResponse.
                    t.data?.run {
                        standardObservableField.set(
                            OptionString().apply {
                                optionKey = method?.idStandard
                                optionValue = method?.standard
                            }
                        )
                        environmentObservableField.set(
                            OptionString().apply {
                                optionKey = method?.idEnvironment
                                optionValue = method?.environment
                            }
                        )
                        methodObservableField.set(this)
                        // A missing lifecycle list becomes empty so observers always get a
                        // non-null list.
                        listData.value = lifecycleList ?: mutableListOf()
                    } ?: kotlin.run {
                        errorData.value = RefreshResponse().apply {
                            errorMessage = LogicUtils.getString(this, R.string.load_failed)
                        }
                    }
                }

                // The loading flag is cleared on both paths so the indicator never stays on.
                override fun onError(status: Int, message: String) {
                    loadingAction.value = false
                    errorData.value = RefreshResponse().apply {
                        errorMessage = message
                    }
                }
            })
    }

    /**
     * Checks run in a fixed order: name, standard, environment, then stages. The first failure
     * posts its message and returns before loading is shown or any request is sent.
     */
    fun submit(list: List<LifecycleBean>) {
        // 获取输入方法名称
        val methodName: String? = methodObservableField.get()?.method?.methodName
        if (methodName.isNullOrEmpty()) {
            errorData.value = LogicUtils.getString(this, R.string.pls_input_the_planting_method)
            return
        }

        //获取种植标准
        val standard = standardObservableField
            .get()
            ?.let {
                OptionUtil.getKeyAsString(it)
            }
        if (standard.isNullOrEmpty()) {
            errorData.value = LogicUtils.getString(this, R.string.pls_select_planting_standard)
            return
        }

        //获取生长环境
        val environment = environmentObservableField
            .get()
            ?.let {
                OptionUtil.getKeyAsString(it)
            }
        if (environment.isNullOrEmpty()) {
            errorData.value = LogicUtils.getString(this, R.string.pls_select_planting_environment)
            return
        }

        //校验生长周期
        list.find {
            // A stage fails if either its content or its days is null or empty. For example, a
            // stage with content "Seedling" and days "" blocks the submit.
            it.content.isNullOrEmpty() || it.days.isNullOrEmpty()
        }?.run {
            errorData.value = LogicUtils.getString(this@MethodModifyVM, R.string.pls_enter_the_lifecycle_name_and_days)
            return
        }

        loadingAction.value = true

        // The mode is decided only by the method id captured in bindingParams.
        val isAddTemp = idMethod.isNullOrEmpty()

        // Contents and days come from the same list in the same order, so the i-th entry of each
        // joined string describes the same stage. For stages (Seedling, 10) and (Flowering, 20),
        // the contents are combined as Seedling and Flowering and the days as 10 and 20, each with
        // ";" as the separator.
        val getMethodAction = {
            if (isAddTemp) {
                //添加种植方法
                cropModule.addPlantingMethod(
                    idCrop,
                    methodName,
                    standard,
                    environment,
                    ArrayList<String?>().run {
                        list.forEach {
                            add(it.content)
                        }
                        StringUtil.combineList(this, ";")
                    },
                    ArrayList<String?>().run {
                        list.forEach {
                            add(it.days)
                        }
                        StringUtil.combineList(this, ";")
                    })
            } else {
                //修改种植方法
                cropModule.modifyPlantingMethod(
                    idCrop,
                    idMethod,
                    methodName,
                    standard,
                    environment,
                    ArrayList<String?>().run {
                        list.forEach {
                            add(it.content)
                        }
                        StringUtil.combineList(this, ";")
                    },
                    ArrayList<String?>().run {
                        list.forEach {
                            add(it.days)
                        }
                        StringUtil.combineList(this, ";")
                    })
            }
        }

        getMethodAction.invoke().enqueue(object : ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>) {
                loadingAction.value = false
                // Observers only need the signal, so the value is just true.
                submitResultData.value = true
            }

            override fun onError(status: Int, message: String) {
                loadingAction.value = false
                errorData.value = message
            }
        })
    }

    /**
     * If either id is missing, an empty bean with an empty Method is installed, so the name
     * binding and submit have a non-null method to read and write.
     */
    fun bindingParams(idCrop: String? = null, idMethod: String? = null) {
        this.idCrop = idCrop
        this.idMethod = idMethod

        if (idCrop.isNullOrEmpty() || idMethod.isNullOrEmpty()) {
            methodObservableField.set(PlantingMethodDetailsBean().apply {
                method = PlantingMethodDetailsBean.Method()
            })
        }
    }
}
