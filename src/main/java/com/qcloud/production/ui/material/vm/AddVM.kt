/*
 * View model for adding farm material, reusing ModifyVM's form and checks. The screen passes in
 * the pesticide or crop chosen on the search screens through bindingParam, and loads farm options
 * into a given LiveData. submit checks the base, then the pesticide when the category is
 * pesticide, then ModifyVM's check. It posts the material with both picks; loadingAction covers
 * the request, and submitData or errorData carries the result.
 */
package com.qcloud.production.ui.material.vm

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.beans.FarmBean
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.production.R
import com.qcloud.production.beans.CropLabelBean
import com.qcloud.production.beans.PesticideLabelBean
import com.qcloud.production.module.IMaterialModule
import com.qcloud.production.ui.material.Category
import com.qcloud.production.utils.LogicUtils
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 新增农资: the form of one category (materialObservableField's idCategory) with its base, and the
 * pesticide or crop the search screen picked. Checks as the edit screen does, then saves.
 */
class AddVM : ModifyVM() {

    /**
     * Resolved once when the view model is built.
     */
    private val materialModule = getModule(IMaterialModule::class.java)
    private val optionModule = getModule(IOptionModule::class.java)

    val pesticideObservableField = ObservableField<PesticideLabelBean>()
    val cropObservableField = ObservableField<CropLabelBean>()

    fun bindingParam(pesticide: PesticideLabelBean) = pesticideObservableField.set(pesticide)

    fun bindingParam(crop: CropLabelBean) = cropObservableField.set(crop)

    /**
     * The farm list, or an empty list when the response has none, goes into optionList; on failure
     * errorData gets the no-options text.
     */
    fun onFarmOptionRefresh(optionList: MutableLiveData<List<IOption>>) = getOption<ReturnDataBean<FarmBean>>(
        { optionModule.getFarm().enqueue(it) },
        { it?.list ?: ArrayList(0) },
        { optionList.value = it },
        { errorData.value = LogicUtils.getString(this, R.string.no_options) }
    )

    fun submit(view: View) {
        // With no form bound, submit does nothing and shows no message.
        val material = materialObservableField.get() ?: return
        if (material.farm == null) {
            errorData.value = LogicUtils.getString(this, R.string.pls_select_your_base)
            return
        }
        // Only the pesticide category needs a picked pesticide; the crop may be null for any
        // category and is sent as it is.
        if (Category.PESTICIDE == material.idCategory && pesticideObservableField.get() == null) {
            errorData.value = LogicUtils.getString(this, R.string.pls_input_pesticide_registration_certificate_number_or_pesticide_name)
            return
        }
        // Runs after the two checks above, so their messages take precedence.
        if (!check(material)) return
        loadingAction.value = true
        materialModule.addMaterial(material.idCategory, material, pesticideObservableField.get(), cropObservableField.get())
            .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    // Loading is cleared on both outcomes, so the indicator does not stay on.
                    loadingAction.value = false
                    submitData.value = true
                }

                override fun onError(status: Int, message: String) {
                    loadingAction.value = false
                    errorData.value = message
                }
            })
    }
}
