/*
 * Hosts the add-material form: the category passed in the launch intent picks one of four view
 * stubs to inflate and bind to the shared AddVM, and any other value shows the empty view. The
 * pesticide and seed forms open a search screen for a result, and the picked label is handed back
 * to the view model in onActivityResult. The activity observes the view model's error, loading and
 * submit streams, and closes with RESULT_OK once submission succeeds. The binding is created in
 * getLayoutId, so that must run before initViewAndData reads it.
 */
package com.qcloud.production.ui.material

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.qcloud.common.base.BaseActivity
import com.qcloud.production.R
import com.qcloud.production.beans.CropLabelBean
import com.qcloud.production.beans.MaterialBean
import com.qcloud.production.beans.PesticideLabelBean
import com.qcloud.production.databinding.ActivityAgriculturalMaterialAddBinding
import com.qcloud.production.databinding.LayoutMaterialAddFertilizerBinding
import com.qcloud.production.databinding.LayoutMaterialAddOtherBinding
import com.qcloud.production.databinding.LayoutMaterialAddPesticideBinding
import com.qcloud.production.databinding.LayoutMaterialAddSeedBinding
import com.qcloud.production.ui.material.vm.AddVM

class AddActivity : BaseActivity<AddVM>() {

    companion object {
        private const val CODE_REQUEST = 10021
        private const val KEY_CATEGORY = "KEY_CATEGORY"

        /**
         * Only builds the intent, and the caller starts it, normally for a result since success
         * sets RESULT_OK. A null or unrecognised category ends in the empty view.
         */
        fun actionStart(context: Context, category: String? = null): Intent = Intent(
            context,
            AddActivity::class.java
        ).putExtra(KEY_CATEGORY, category)
    }

    private lateinit var binding: ActivityAgriculturalMaterialAddBinding

    /**
     * Inflates the data-binding layout and sets it as content directly; the lateinit binding is
     * read by initViewAndData, which would throw if this had not run first.
     */
    override fun getLayoutId(): Int {
        binding = ActivityAgriculturalMaterialAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        return 0
    }

    override fun initViewModel(): Class<AddVM> = AddVM::class.java

    override fun bindData() {
        super.bindData()
        mViewModel?.apply {
            // Only String messages are shown, and any other error payload is ignored.
            errorData.observe(
                this@AddActivity,
                Observer { msg: Any ->
                    if (msg is String)
                        showToast(msg)
                })

            // Shows or hides the loading dialog as the view model's flag changes.
            loadingAction.observe(this@AddActivity, Observer { show ->
                if (show) {
                    startLoadingDialog()
                } else {
                    stopLoadingDialog()
                }
            })

            // Any emission counts as success, and the result lets the launching screen react
            // before this one closes.
            submitData.observe(this@AddActivity, Observer {
                showToast(getString(R.string.added_successfully))
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }

    override fun initViewAndData() {
        binding.lifecycleOwner = this

        mViewModel?.apply {
            binding.vm = this

            // Shared fallback for both an unrecognised category and a missing extra.
            val unknown = {
                binding.layoutEmpty.setEmptyText(getString(R.string.unknown_material_category))
                binding.layoutEmpty.showEmpty()
            }

            // Content is shown by default and is only swapped for the empty view by unknown().
            binding.layoutEmpty.showContent()

            // Falls back to the empty view when the category is unknown or the stub is already inflated
            intent
                ?.getStringExtra(KEY_CATEGORY)
                ?.let { category ->
                    materialObservableField.set(MaterialBean().apply {
                        // Seeds the view model's bean with the category before any stub is
                        // inflated, so the bound form starts from it.
                        idCategory = category
                    })
                    // Each branch registers the inflate listener before calling inflate(), because
                    // the layout is bound to the view model inside that callback; viewStub is null
                    // once inflated, which makes inflate() a no-op.
                    when (category) {
                        Category.OTHER -> {
                            binding.vsOther.setOnInflateListener { _, view ->
                                DataBindingUtil.bind<LayoutMaterialAddOtherBinding>(view)?.let {
                                    it.vm = this
                                }
                            }
                            binding.vsOther.viewStub?.inflate()
                        }
                        Category.PESTICIDE -> {
                            binding.vsPesticide.setOnInflateListener { _, view ->
                                DataBindingUtil.bind<LayoutMaterialAddPesticideBinding>(view)?.also {
                                    it.vm = this
                                }?.etPesticide?.apply {
                                    // Not focusable, so a tap opens the pesticide search instead
                                    // of the keyboard, and the choice returns through
                                    // CODE_REQUEST.
                                    isFocusable = false
                                    setOnClickListener {
                                        this@AddActivity.startActivityForResult(
                                            SearchActivity.searchPesticide(this@AddActivity),
                                            CODE_REQUEST
                                        )
                                    }
                                }
                            }
                            binding.vsPesticide.viewStub?.inflate()
                        }
                        Category.SEED -> {
                            binding.vsSeed.setOnInflateListener { _, view ->
                                DataBindingUtil.bind<LayoutMaterialAddSeedBinding>(view)?.also {
                                    it.vm = this
                                }?.etCrop?.apply {
                                    isFocusable = false
                                    setOnClickListener {
                                        // The farm key must be a non-empty String; any other type
                                        // casts to null, so the crop search is refused until a
                                        // base is chosen.
                                        var threeCodeFarmBase =
                                            (mViewModel?.materialObservableField?.get()?.farm?.key as?
                                                    String)
                                        if (threeCodeFarmBase.isNullOrEmpty()) {
                                            showToast(getString(R.string.pls_select_your_base))
                                            return@setOnClickListener
                                        }
                                        this@AddActivity.startActivityForResult(
                                            SearchActivity.searchCrop(
                                                this@AddActivity,
                                                threeCodeFarmBase
                                            ),
                                            CODE_REQUEST
                                        )
                                    }
                                }
                            }
                            binding.vsSeed.viewStub?.inflate()
                        }
                        Category.FERTILIZER -> {
                            binding.vsFertilizer.setOnInflateListener { _, view ->
                                DataBindingUtil.bind<LayoutMaterialAddFertilizerBinding>(view)?.also {
                                    it.vm = this
                                }
                            }
                            binding.vsFertilizer.viewStub?.inflate()
                        }
                        else -> {
                            unknown()
                        }
                    }
                }
                ?: unknown()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches leave the view model unchanged.
        if (Activity.RESULT_OK != resultCode) return

        when (requestCode) {
            // Pesticide and crop searches share this request code and the KEY_RESULT extra, so
            // both types are tried; reading the wrong type makes the cast fail, and each empty
            // catch lets the other attempt run.
            CODE_REQUEST -> {
                try {
                    data?.getParcelableExtra<PesticideLabelBean>("KEY_RESULT")
                        ?.let {
                            mViewModel?.bindingParam(it)
                        }
                } catch (e: Exception) {
                }

                try {
                    data?.getParcelableExtra<CropLabelBean>("KEY_RESULT")
                        ?.let {
                            mViewModel?.bindingParam(it)
                        }
                } catch (e: Exception) {
                }
            }

            else -> {
            }
        }
    }
}
