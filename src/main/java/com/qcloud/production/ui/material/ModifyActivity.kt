/*
 * Shows an edit form for one material passed in the launch intent. It picks one of four
 * sub-layouts by the material's category code and binds that sub-layout to ModifyVM. bindData
 * turns the view model's error and submit results into toasts, setting the result and finishing.
 * initViewAndData inflates the matching ViewStub, then gives the material to the view model's
 * observable field. A missing extra or an unknown category shows an empty state with the confirm
 * button hidden.
 */
package com.qcloud.production.ui.material

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.production.R
import com.qcloud.production.beans.MaterialBean
import com.qcloud.production.databinding.ActivityAgriculturalMaterialModifyBinding
import com.qcloud.production.databinding.LayoutMaterialModifyFertilizerBinding
import com.qcloud.production.databinding.LayoutMaterialModifyOtherBinding
import com.qcloud.production.databinding.LayoutMaterialModifyPesticideBinding
import com.qcloud.production.databinding.LayoutMaterialModifySeedBinding
import com.qcloud.production.ui.material.vm.ModifyVM

class ModifyActivity : BaseActivity<ModifyVM>() {
   companion object {
      private const val KEY_MATERIAL = "KEY_MATERIAL"

      /**
       * Only builds the Intent, and the caller launches it. The material may be null, which leads
       * to the empty state.
       */
      fun actionStart(context: Context, material: MaterialBean? = null): Intent {
         return Intent(context, ModifyActivity::class.java).putExtra(KEY_MATERIAL, material)
      }
   }

   private lateinit var binding: ActivityAgriculturalMaterialModifyBinding

   override fun getLayoutId(): Int {
      // Inflates and sets the content view itself and returns 0. binding is assigned only here, so
      // this must run before initViewAndData reads binding.
      binding = ActivityAgriculturalMaterialModifyBinding.inflate(layoutInflater)
      setContentView(binding.root)
      return 0
   }

   override fun initViewModel(): Class<ModifyVM> = ModifyVM::class.java

   override fun bindData() {
      super.bindData()
      mViewModel?.run {
         errorData.observe(this@ModifyActivity, Observer {
            if (it is String)
               showToast(it)
         })
         // The emitted value is ignored. Any emission counts as success: a toast, RESULT_OK, then
         // the screen closes.
         submitData.observe(this@ModifyActivity, Observer {
            showToast(getString(R.string.modify_successfully))

            setResult(Activity.RESULT_OK)

            finish()
         })
      }
   }

   override fun initViewAndData() {
      binding.lifecycleOwner = this
      val viewModel = mViewModel ?: return
      binding.vm = viewModel

      // Shared fallback for a missing material and for an unrecognised category such as "4".
      // Hiding the confirm button leaves nothing to submit.
      val displayEmptyUI = {
         binding.layoutEmpty.setEmptyText(getString(R.string.unknown_material_category))
         binding.layoutEmpty.showEmpty()
         findViewById<ThemeButton>(R.id.btnConfirm).visibility = View.GONE
      }

      binding.layoutEmpty.showContent()

      val materialBean = intent?.getParcelableExtra<MaterialBean>(KEY_MATERIAL)
      if (materialBean != null) {
         when (materialBean.idCategory) {
            "0" -> {
               binding.vsOther.run {
                  // The listener is registered before inflate() because it fires during inflation.
                  // That is where the sub-layout's binding receives the same view model as the
                  // root layout.
                  setOnInflateListener { stub, inflated ->
                     val bindingForOther =
                        DataBindingUtil.bind<LayoutMaterialModifyOtherBinding>(inflated)
                     bindingForOther?.vm = viewModel
                  }
                  // viewStub is null once the stub has been inflated, so the safe call skips a
                  // second inflation.
                  viewStub?.inflate()
               }
            }
            "1" -> {
               binding.vsPesticide.run {
                  setOnInflateListener { stub, inflated ->
                     val bindingForPesticide =
                        DataBindingUtil.bind<LayoutMaterialModifyPesticideBinding>(inflated)
                     bindingForPesticide?.vm = viewModel
                  }
                  viewStub?.inflate()
               }
            }
            "2" -> {
               binding.vsSeed.run {
                  setOnInflateListener { stub, inflated ->
                     val bindingForSeed =
                        DataBindingUtil.bind<LayoutMaterialModifySeedBinding>(inflated)
                     bindingForSeed?.vm = viewModel
                  }
                  viewStub?.inflate()
               }
            }
            "3" -> {
               binding.vsFertilizer.run {
                  setOnInflateListener { stub, inflated ->
                     val bindingForFertilizer =
                        DataBindingUtil.bind<LayoutMaterialModifyFertilizerBinding>(inflated)
                     bindingForFertilizer?.run {
                        vm = viewModel

                        // Seeds the fertilizer selection only when both id and name are non-empty.
                        // An id with a blank name leaves fertilizer as it was.
                        if (!materialBean.idFertilizer.isNullOrEmpty()
                           && !materialBean.fertilizerName.isNullOrEmpty()
                        ) {
                           materialBean.fertilizer = OptionString(
                              optionKey = materialBean.idFertilizer,
                              optionValue = materialBean.fertilizerName
                           )
                        }
                     }
                  }
                  viewStub?.inflate()
               }
            }
            else -> displayEmptyUI()
         }

         viewModel.let {
            // Runs after the stub is inflated, so the sub-layout already holds the view model. For
            // category "3" the material also carries the fertilizer option built above.
            it.materialObservableField.set(materialBean)
         }
      } else
         displayEmptyUI()
   }
}
