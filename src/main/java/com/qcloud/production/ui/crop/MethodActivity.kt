/*
 * Shows the planting methods of one crop, which arrives as a Parcelable CropBean extra. bindData
 * passes the crop id to MethodVM and the crop to the binding. Tapping draft opens DrawUpActivity
 * with the crop and the method id. Tapping edit, or the add button, opens MethodModifyActivity for
 * a result under REQUEST_CODE. A RESULT_OK reply then calls refreshList, so the list is reloaded
 * only after a save.
 */
package com.qcloud.production.ui.crop

import android.content.Context
import android.content.Intent
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.production.R
import com.qcloud.production.adapter.PlantingMethodListAdapter
import com.qcloud.production.beans.CropBean
import com.qcloud.production.beans.PlantingMethodBean
import com.qcloud.production.databinding.ActivityPlantingMethodBinding
import com.qcloud.production.ui.crop.vm.MethodVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * @Purpose: 栽培方式
 */
class MethodActivity : ListActivity<MethodVM, PlantingMethodBean>() {
    private lateinit var binding: ActivityPlantingMethodBinding

    companion object {
        private const val REQUEST_CODE: Int = 10022
        private const val KEY_CROP = "KEY_CROP"

        /**
         * Starts the screen itself instead of returning an Intent. A null crop is allowed, but
         * then bindData binds nothing and MethodVM never receives a crop id.
         */
        fun actionStart(context: Context, crop: CropBean? = null) {
            context.startActivity(
                Intent(context, MethodActivity::class.java)
                    .putExtra(KEY_CROP, crop)
            )
        }

    }

    override fun getTitleRes() = R.string.planting_method

    /**
     * The view is set here through the binding, so the layout id returned to the base class is 0.
     */
    override fun getLayoutId(): Int {
        binding = ActivityPlantingMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel() = MethodVM::class.java
    /**
     * The draft handler reads the crop from the intent again on each tap, so it passes null if no
     * crop was given. The edit handler takes idCrop from the item instead of from the extra.
     */
    override fun initAdapter(): CommonRecyclerAdapter<PlantingMethodBean> =
        PlantingMethodListAdapter(this)
            .setOnDraftClickListener { _, item ->
                DrawUpActivity.actionStart(
                    this,
                    intent?.getParcelableExtra(KEY_CROP),
                    item.id
                )
            }
            .setOnEditClickListener { _, item ->
                startActivityForResult(
                    MethodModifyActivity.actionStart(this, item.idCrop, item.id),
                    REQUEST_CODE
                )
            }

    override fun bindData() {
        super.bindData()
        // The let block skips both the view model parameter and the binding when the extra is
        // missing.
        intent?.getParcelableExtra<CropBean>(KEY_CROP)?.let {
            mViewModel?.bindingParam(it.idCrop)
            binding.crop = it
        }
    }

    override fun initViewAndData() {
        super.initViewAndData()
        findViewById<ThemeButton>(R.id.btnAdd).setOnRealButtonClickListener {
            // No method id is passed, so MethodModifyActivity always opens in add mode from this
            // button, whether or not idCrop is null.
            val idCrop = intent?.getParcelableExtra<CropBean>(KEY_CROP)?.idCrop
            startActivityForResult(
                MethodModifyActivity.actionStart(this, idCrop),
                REQUEST_CODE
            )
        }

        mListContent?.setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.layout_margin)
        )
        mPullRefresh?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled screens return early. MethodModifyActivity sets RESULT_OK only after
        // submitResultData emits, so only a successful save refreshes this list.
        if (RESULT_OK != resultCode)
            return

        if (requestCode == REQUEST_CODE) {
            refreshList()
        }
    }
}
