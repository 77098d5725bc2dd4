package com.qcloud.production.ui.inventory.vm

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.base.BaseActivity
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.production.R
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.module.IInventoryModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils.getString
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

/**
 * Scraps part of a planted crop. The view binds quantity and reason, submit(View) checks the
 * quantity and asks for confirmation in a TipDialog, and only the dialog's positive button starts
 * the scrap request, with the plan id from the bound inventory item.
 */
class ScrapVM : BaseVM() {
    private val inventoryModule = getModule(IInventoryModule::class.java)

    val inventoryObservableField = ObservableField<InventoryBean>()
    val submitResultData = MutableLiveData<Any>()

    var quantity: String? = null
    var reason: String? = null

    fun bindingParams(inventory: InventoryBean? = null) {
        // Falls back to an empty bean so later get() calls return a bean; its idPlan may then be
        // null.
        inventoryObservableField.set(inventory ?: InventoryBean())
    }

    fun submit(view: View) {
        if (quantity.isNullOrEmpty()) {
            errorData.value = getString(R.string.pls_input_scrap_quantity)
            return
        }
        // Text that does not parse becomes 0, and so does a number too large for Int, for example
        // "12a" or "99999999999". The dialog then asks the user to confirm scrapping 0.
        val finalQuantity = try {
            StringUtils.getValidity(quantity).toInt()
        } catch (ignore: Exception) {
            0
        }
        val tip = String.format(
            getString(R.string.confirm_to_scrap_the_crop),
            finalQuantity
        )
        view.context.apply {
            // The dialog needs a BaseActivity context; with any other context nothing is shown and
            // no request is sent.
            if (this is BaseActivity<*>) {
                TipDialog.Builder(this)
                    .content(tip)
                    .onPositive(object : TipDialog.OnBtnClickListener {
                        override fun onClick(dialog: TipDialog) {
                            // Calls the private Int overload, not this View overload.
                            submit(finalQuantity)
                        }
                    })
                    .show()
            }
        }
    }

    private fun submit(quantity: Int) {
        loadingAction.value = true
        // The reason is sent as it is and may be null.
        inventoryModule.scrap(
            StringUtils.getValidity(inventoryObservableField.get()?.idPlan),
            quantity,
            reason
        ).enqueue(object : ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>) {
                loadingAction.value = false
                submitResultData.value = true
            }

            override fun onError(status: Int, message: String) {
                loadingAction.value = false
                errorData.value = message
            }

        })
    }

    fun cancel(view: View) {
        view.context.apply {
            if (this is BaseActivity<*>) {
                // Closes the screen without sending anything; with a context that is not a
                // BaseActivity the click does nothing.
                finish()
            }
        }
    }
}
