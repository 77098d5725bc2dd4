/*
 * Edits a crop variety. It reads an optional crop id and a VarietyBean from the launching Intent
 * and passes them to VarietyVM through bindingParam. It also binds the view model into the
 * data-binding layout. It then observes three LiveData streams. A submit result shows a toast,
 * sets RESULT_OK and closes the screen. String errors appear as toasts, and the loading flag shows
 * or hides the loading dialog. actionStart builds the Intent that carries both extras.
 */
package com.qcloud.production.ui.crop

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.qcloud.common.base.BaseActivity
import com.qcloud.production.R
import com.qcloud.production.beans.VarietyBean
import com.qcloud.production.databinding.ActivityVarietyModifyBinding
import com.qcloud.production.ui.crop.vm.VarietyVM

/**
 * 品种修改页面
 */
class VarietyModifyActivity : BaseActivity<VarietyVM>() {

    private lateinit var binding: ActivityVarietyModifyBinding

    override fun initViewModel(): Class<VarietyVM> {
        return VarietyVM::class.java
    }

    /**
     * Inflates and sets the binding here and returns 0 instead of a layout resource id; binding is
     * lateinit, so any access before this runs throws.
     */
    override fun getLayoutId(): Int {
        binding = ActivityVarietyModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }


    override fun bindData() {
        super.bindData()
        // Either extra may be absent, so both values can be null and are passed on unchanged.
        val idCrop: String? = intent?.getStringExtra(KEY_CROP)
        val variety = intent?.getParcelableExtra<VarietyBean>(KEY_VARIETY)
        val viewModel = mViewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // If mViewModel is null, no parameters are bound and nothing is observed.
        viewModel?.run {
            bindingParam(idCrop, variety)
            submitResultData.observe(this@VarietyModifyActivity, Observer {
                showToast(getString(R.string.saved_successfully))
                setResult(RESULT_OK)
                finish()
            })

            errorData.observe(this@VarietyModifyActivity, Observer {
                // Error values that are not Strings are ignored silently.
                if (it !is String) {
                    return@Observer
                }
                showToast(it)
            })
            loadingAction.observe(this@VarietyModifyActivity, Observer {
                if (it) {
                    startLoadingDialog()
                } else {
                    stopLoadingDialog()
                }
            })
        }
    }

    override fun initViewAndData() {

    }

    companion object {

        private const val KEY_CROP = "KEY_CROP"

        private const val KEY_VARIETY = "KEY_VARIETY"

        /**
         * Returns the Intent without starting it, so the caller chooses how to launch it; both
         * extras default to null.
         */
        fun actionStart(context: Context, idCrop: String?=null, variety: VarietyBean?=null): Intent {
            return Intent(context, VarietyModifyActivity::class.java)
                .putExtra(KEY_CROP, idCrop)
                .putExtra(KEY_VARIETY, variety)
        }
    }
}
