/*
 * Shows the varieties of one crop, passed as a Parcelable CropBean extra. bindData caches the crop
 * id and hands it to VarietyVM and the binding. Adding opens VarietyModifyActivity with only the
 * crop id, while editing also passes the tapped VarietyBean. Both launch for a result under
 * REQUEST_CODE. A RESULT_OK reply calls refreshList.
 */
package com.qcloud.production.ui.crop

import android.content.Context
import android.content.Intent
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.production.R
import com.qcloud.production.adapter.VarietyListAdapter
import com.qcloud.production.beans.CropBean
import com.qcloud.production.beans.VarietyBean
import com.qcloud.production.databinding.ActivityVarietyBinding
import com.qcloud.production.ui.crop.vm.VarietyVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class VarietyActivity : ListActivity<VarietyVM, VarietyBean>() {
    private lateinit var binding: ActivityVarietyBinding
    /**
     * Cached once in bindData so both click handlers share it. It stays null when no crop was
     * passed.
     */
    private var idCrop: String? = null

    companion object {
        private const val REQUEST_CODE: Int = 10023
        private const val KEY_CROP = "KEY_CROP"

        /**
         * The expression body returns the Unit result of startActivity.
         */
        fun actionStart(context: Context, crop: CropBean? = null) =
            context.startActivity(
                Intent(context, VarietyActivity::class.java)
                    .putExtra(KEY_CROP, crop)
            )
    }

    override fun getTitleRes() = R.string.variety

    override fun getLayoutId(): Int {
        binding = ActivityVarietyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel() = VarietyVM::class.java

    /**
     * Edit passes the whole item along with the cached crop id. The add button at the bottom
     * passes the crop id alone.
     */
    override fun initAdapter(): CommonRecyclerAdapter<VarietyBean> =
        VarietyListAdapter(this)
            .setOnEditClickListener { _, item ->
                startActivityForResult(
                    VarietyModifyActivity.actionStart(this, idCrop, item),
                    REQUEST_CODE
                )
            }

    override fun bindData() {
        super.bindData()
        val crop = intent?.getParcelableExtra<CropBean>(KEY_CROP)
        idCrop = crop?.idCrop

        binding.lifecycleOwner = this
        binding.crop = crop
        // Unlike MethodActivity, this call runs even when the crop is missing. It then passes a
        // null id, and binding.crop is set to null.
        mViewModel?.bindingParam(crop?.idCrop)
    }

    override fun initViewAndData() {
        super.initViewAndData()
        findViewById<ThemeButton>(R.id.btnAdd).setOnRealButtonClickListener {
            startActivityForResult(VarietyModifyActivity.actionStart(this, idCrop), REQUEST_CODE)
        }

        mListContent?.setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.layout_margin)
        )
        // Triggers the first load once the adapter and padding are in place.
        mPullRefresh?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK replies under REQUEST_CODE refresh the list. Cancelled screens change
        // nothing.
        if (RESULT_OK != resultCode)
            return

        if (requestCode == REQUEST_CODE) {
            refreshList()
        }
    }
}
