/*
 * Backs the material purchase form. The form state lives in purchaseOF, which init seeds with an
 * empty MaterialPurchaseVo. bindingParams supplies the material id used by both the supplier
 * lookup and the submit request. submit checks the required fields in a fixed order and reports
 * the first missing one through errorData. Only when every check passes does it send the purchase
 * and report the outcome through loadingAction, submitResultData or errorData.
 */
package com.qcloud.production.ui.material.vm

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.MaterialPurchaseVo
import com.qcloud.production.beans.SupplierOption
import com.qcloud.production.module.IMaterialModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

/**
  * ModuleName：        购买界面ViewModel
 */
class PurchaseVM : BaseVM() {

    /**
     * Shared by the supplier lookup and the purchase request.
     */
    private val materialModule = this.getModule(IMaterialModule::class.java)

    /**
     * Null until bindingParams sets it, and passed through StringUtils.getValidity in every
     * request.
     */
    private var idMaterial:String? = null
    /**
     * Because init fills this field, get() returns a form object unless it is later set to null;
     * the safe calls in submit still cover that case.
     */
    val purchaseOF = ObservableField<MaterialPurchaseVo>()

    /**
     * Written only on a successful submit, always with true.
     */
    val submitResultData = MutableLiveData<Any>()

    /**
     * A null response or a null list becomes an empty list before it reaches optionList; the last
     * lambda posts the no-options message to errorData.
     */
    fun onSupplierOptionRefresh(optionList: MutableLiveData<List<IOption>>){
        getOption<SupplierOption.List>({callback ->
            materialModule.getSupplierOption(StringUtils.getValidity(idMaterial)).enqueue(callback)
        },{t: SupplierOption.List? ->
            t?.list?: ArrayList<IOption>(0)
        },{t->
            optionList.value = t
        },{
            errorData.value = LogicUtils.getString(this, R.string.no_options)
        })
    }

    fun onDatePick(view: View){
        return
    }

    /**
     * The order of checks is quantity, purchase date, production date, validity date, supplier,
     * then unit price. For example, a form with a quantity but no purchase date gets the
     * purchase-date prompt and sends nothing.
     */
    fun submit(view: View){
        if (purchaseOF.get()?.quantity.isNullOrEmpty()){
            errorData.value = LogicUtils.getString(this, R.string.pls_enter_the_purchase_quantity)
            return
        }
        if (purchaseOF.get()?.purchaseDate?.value.isNullOrEmpty()){
            errorData.value = LogicUtils.getString(this, R.string.pls_select_purchase_date)
            return
        }
        if (purchaseOF.get()?.productionDate?.value.isNullOrEmpty()){
            errorData.value = LogicUtils.getString(this, R.string.pls_select_production_date)
            return
        }
        if (purchaseOF.get()?.validityDate?.value.isNullOrEmpty()){
            errorData.value = LogicUtils.getString(this, R.string.pls_select_a_valid_date)
            return
        }
        // The supplier is an option object, so it is tested for null rather than for emptiness.
        if (purchaseOF.get()?.supplier == null){
            errorData.value = LogicUtils.getString(this, R.string.pls_select_supplier)
            return
        }
        if (purchaseOF.get()?.unitPrice.isNullOrEmpty()){
            errorData.value = LogicUtils.getString(this, R.string.pls_enter_the_purchase_unit_price)
            return
        }

        // Raised only after every check passes; both callback branches lower it again.
        loadingAction.value = true
        // Each value is read from purchaseOF again at send time, and the supplier option is
        // reduced to its key string.
        materialModule.purchasingMaterial(
            id = StringUtils.getValidity(idMaterial),
            purchaseQuantity = purchaseOF.get()?.quantity,
            purchaseDate = purchaseOF.get()?.purchaseDate?.value,
            productionDate = purchaseOF.get()?.productionDate?.value,
            validityDate = purchaseOF.get()?.validityDate?.value,
            idSupplier = purchaseOF.get()?.supplier?.let { OptionUtil.getKeyAsString(it) },
            unitPrice = purchaseOF.get()?.unitPrice
        ).enqueue(object : ModuleCallback<BaseResponse<Any>>{
            override fun onSuccess(t: BaseResponse<Any>) {
                loadingAction.value = false
                // Carries none of the response data; observers only learn that the purchase went
                // through.
                submitResultData.value = true
            }

            override fun onError(status: Int, message: String) {
                loadingAction.value = false
                // The module's message is shown as it is, and status is not used.
                errorData.value = message
            }

        })
    }

    fun bindingParams(idMaterial:String? = null){
        this.idMaterial = idMaterial
    }

    init {
        // Runs after the property initializers, so purchaseOF already exists here.
        purchaseOF.set(MaterialPurchaseVo())
    }

}
