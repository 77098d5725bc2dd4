/*
 * Records a purchase for one material whose id, name and unit come from the launch intent. Only
 * the id reaches PurchaseVM, through bindingParams; the name and unit are just shown in two text
 * views. The view model's submit, error and loading streams drive finishing with RESULT_OK, toasts
 * and a loading dialog.
 */
package com.qcloud.production.ui.material

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.qcloud.common.base.BaseActivity
import com.qcloud.production.R
import com.qcloud.production.databinding.MaterialsPurchaseBinding
import com.qcloud.production.ui.material.vm.PurchaseVM

class PurchaseActivity : BaseActivity<PurchaseVM>() {
   companion object {
      private const val KEY_MATERIAL = "KEY_MATERIAL"
      private const val KEY_MATERIAL_NAME = "KEY_MATERIAL_NAME"
      private const val KEY_UNIT = "KEY_UNIT"

      fun actionStart(
         context: Context,
         idMaterial: String? = null,
         materialName: String? = null,
         unit: String? = null,
      ): Intent {
         // Only builds the Intent. Any of the three extras may be null, and then the matching text
         // view is left empty.
         return Intent(context, PurchaseActivity::class.java)
            .putExtra(KEY_MATERIAL, idMaterial)
            .putExtra(KEY_MATERIAL_NAME, materialName)
            .putExtra(KEY_UNIT, unit)
      }
   }

   private lateinit var binding: MaterialsPurchaseBinding

   override fun getLayoutId(): Int {
      binding = MaterialsPurchaseBinding.inflate(layoutInflater)
      setContentView(binding.root)
      return 0
   }

   override fun initViewModel(): Class<PurchaseVM> = PurchaseVM::class.java

   override fun bindData() {
      binding.lifecycleOwner = this
      binding.viewModel = mViewModel
      mViewModel?.let {
         it.bindingParams(intent?.getStringExtra(KEY_MATERIAL))

         // Any emitted value counts as a completed purchase, so the screen closes with RESULT_OK
         // and no message.
         it.submitResultData.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
         })
         it.errorData.observe(this, Observer {
            if (it is String)
               showToast(it)
         })
         // true opens the loading dialog and false closes it.
         it.loadingAction.observe(this, Observer {
            if (it)
               startLoadingDialog()
            else
               stopLoadingDialog()
         })
      }
   }

   override fun initViewAndData() {
      findViewById<AppCompatTextView>(R.id.tvName).text = intent?.getStringExtra(KEY_MATERIAL_NAME)
      findViewById<AppCompatTextView>(R.id.tvUnit).text = intent?.getStringExtra(KEY_UNIT)
   }
}
