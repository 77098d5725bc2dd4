/*
 * Validates and submits an edited material record, and provides the fixed fertilizer type options
 * for a selector. A view binds the record through materialObservableField. onSubmit reads it and
 * runs check, and only when check passes does it send the record to the material module, with
 * loadingAction switched on for the request. Validation failures and server errors both reach the
 * user through errorData, while a successful save posts true to submitData.
 */
package com.qcloud.production.ui.material.vm

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.base.BaseApplication
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.MaterialBean
import com.qcloud.production.module.IMaterialModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

import timber.log.Timber

open class ModifyVM : BaseVM() {

    private val materialModule = getModule(IMaterialModule::class.java)

    /**
     * Holds the record being edited. onSubmit does nothing while this is empty.
     */
    val materialObservableField = ObservableField<MaterialBean>()


    /**
     * Nothing in this class writes to this list. onFertilizerCategoryOptionRefresh fills whichever
     * list is passed to it.
     */
    val fertilizerCategoryOptionList = MutableLiveData<List<IOption>>()
    /**
     * 触发成功操作时的回调对象
     */
    val submitData = MutableLiveData<Any>()

    /**
     * Checks the required fields by category and stops at the first missing one, so only one
     * message is shown. For example, a category 3 record with a name but no fertilizer fails with
     * the select-fertilizer message, and its specifications and unit are never checked. It is
     * protected so subclasses can reuse it.
     */
    protected fun check(material: MaterialBean): Boolean {
        // The context may be null. In that case getString is skipped and null is passed to
        // StringUtils.getValidity.
        val context = BaseApplication.mApplication?.applicationContext
        when (material.idCategory) {
            "0" -> {
                if (material.name.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_name))
                    return false
                }
                if (material.specifications.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_specifications_2))
                    return false
                }
                if (material.unit.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_unit_2))
                    return false
                }
                return true
            }
            "1" -> {
                // Category 1 has no name check, so a record without a name can pass.
                if (material.specifications.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_specifications_2))
                    return false
                }
                if (material.unit.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_unit_2))
                    return false
                }
                return true
            }
            "2" -> {
                if (material.name.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_name))
                    return false
                }
                if (material.specifications.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_specifications_2))
                    return false
                }
                if (material.unit.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_unit_2))
                    return false
                }
                return true
            }
            "3" -> {
                if (material.name.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_name))
                    return false
                }
                // Category 3 is the only one that requires a fertilizer selection.
                if (material.fertilizer == null) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_select_fertilizer))
                    return false
                }
                if (material.specifications.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_specifications_2))
                    return false
                }
                if (material.unit.isNullOrEmpty()) {
                    errorData.value =
                        StringUtils.getValidity(context?.getString(R.string.pls_input_agricultural_materials_unit_2))
                    return false
                }
                return true
            }
            else -> {
                // Any other category, including null, fails without setting errorData, so the user
                // sees no message and only a log warning is written.
                Timber.w("未知农资类型")
                return false
            }
        }
    }

    fun onSubmit(view: View) {
        val material = materialObservableField.get()

        // A null record is ignored without any feedback.
        if (material != null) {
            if (check(material)) {
                // Loading is set only after validation passes, so a failed check never shows the
                // indicator.
                loadingAction.value = true
                materialModule.modifyMaterial(material).enqueue(object :
                    ModuleCallback<BaseResponse<Any>> {
                    override fun onSuccess(t: BaseResponse<Any>) {
                        // Both callbacks clear loading before publishing their result, so the
                        // indicator is turned off whichever way the request ends.
                        loadingAction.value = false
                        // The response body is ignored, and every success posts true.
                        submitData.value = true
                    }

                    override fun onError(status: Int, message: String) {
                        loadingAction.value = false
                        // The server message goes to the same channel as the validation messages.
                        errorData.value = message
                    }
                })
            }
        }
    }

    /**
     * Replaces the value of the given LiveData with three fixed fertilizer types, keyed 0 to 2.
     * The caller decides which LiveData receives them, and any earlier value is overwritten.
     */
    fun onFertilizerCategoryOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        optionList.value = listOf(
            OptionString().apply {
                optionKey = "0"
                optionValue = "生物肥料"
            },
            OptionString().apply {
                optionKey = "1"
                optionValue = "无机肥料"
            },
            OptionString().apply {
                optionKey = "2"
                optionValue = "有机肥料"
            }
        )
    }
}
