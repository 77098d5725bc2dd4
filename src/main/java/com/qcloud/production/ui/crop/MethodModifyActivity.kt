/*
 * Creates or edits one planting method as a list of rows held by LifecycleListAdapter, and submits
 * those rows through MethodModifyVM. bindData reads both ids from the intent, sets isAdd and
 * subscribes to listData, submitResultData and errorData. initViewAndData builds the adapter and
 * starts either the empty form or a detail load. The code relies on bindData setting isAdd before
 * initViewAndData reads it. It also relies on listAdapter being created before listData first
 * emits.
 */
package com.qcloud.production.ui.crop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.utils.ViewUtils
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.production.R
import com.qcloud.production.adapter.LifecycleListAdapter
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.databinding.ActivityPlantingMethodModifyBinding
import com.qcloud.production.ui.crop.vm.MethodModifyVM
import com.qcloud.production.widgets.DrawableTextView
import com.qcloud.qclib.widget.customview.EmptyLayout

/**
 * @Purpose: 栽培方式修改
 *
 */
class MethodModifyActivity : BaseActivity<MethodModifyVM>() {
    private lateinit var binding: ActivityPlantingMethodModifyBinding
    private lateinit var listAdapter: LifecycleListAdapter
    /**
     * Defaults to true, so a detail load happens only once bindData has found both ids.
     */
    private var isAdd = true

    companion object {
        private const val KEY_CROP = "KEY_CROP"
        private const val KEY_METHOD = "KEY_METHOD"

        /**
         * Returns the Intent so callers can use startActivityForResult. Null ids are still put as
         * extras and come back as null from getStringExtra.
         */
        fun actionStart(context: Context, idCrop: String? = null, idMethod: String? = null) =
            Intent(context, MethodModifyActivity::class.java)
                .putExtra(KEY_CROP, idCrop)
                .putExtra(KEY_METHOD, idMethod)
    }

    override fun getLayoutId(): Int {
        binding = ActivityPlantingMethodModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel() = MethodModifyVM::class.java


    /**
     * This is the only place that makes the save button visible. When editing, it therefore
     * appears only after listData emits.
     */
    private fun displayContent() {
        findViewById<EmptyLayout>(R.id.layoutEmpty).showContent()
        findViewById<ThemeButton>(R.id.btnSave).visibility = View.VISIBLE
    }

    override fun bindData() {
        super.bindData()
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel

        val idCrop = intent?.getStringExtra(KEY_CROP)
        val idMethod = intent?.getStringExtra(KEY_METHOD)
        // Without both ids a new method is being created
        isAdd = idCrop.isNullOrEmpty() || idMethod.isNullOrEmpty()
        // Example: idCrop "c1" with idMethod null gives isAdd true, so the form opens blank even
        // though a crop id was passed on to the view model.
        mViewModel?.let {
            it.bindingParams(idCrop, idMethod)
            it.listData.observe(this, Observer {
                // An empty result keeps the adapter's current rows, which is the single blank row
                // from initViewAndData, and still reveals the content.
                if (it.isNotEmpty()) {
                    listAdapter.replaceList(it)
                }
                displayContent()
            })

            it.submitResultData.observe(this, Observer {
                showToast(R.string.saved_successfully)

                // RESULT_OK is what makes the calling list screen refresh.
                setResult(RESULT_OK)
                finish()
            })

            it.errorData.observe(this, Observer {
                // A String error only shows a toast and leaves the form as it is. A
                // RefreshResponse replaces the content with an error view whose retry calls
                // getDetails again.
                if (it is String) {
                    showToast(it)
                } else if (it is RefreshResponse) {
                    findViewById<EmptyLayout>(R.id.layoutEmpty).setErrorText(it.errorMessage)
                    findViewById<EmptyLayout>(R.id.layoutEmpty).showError()
                    findViewById<EmptyLayout>(R.id.layoutEmpty).setRetryText(getString(R.string.pls_try_again))
                    findViewById<EmptyLayout>(R.id.layoutEmpty).setRetryListener {
                        mViewModel?.getDetails()
                    }
                }

            })
        }

    }

    override fun initViewAndData() {
        listAdapter = LifecycleListAdapter()
        // Starts with one blank row so a new method has something to fill in. tvAdd appends
        // further rows.
        listAdapter.addItem()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically() = false
            }

        ViewUtils.singleClick(findViewById<DrawableTextView>(R.id.tvAdd)) {
            listAdapter.addItem()
        }

        findViewById<ThemeButton>(R.id.btnSave).setOnRealButtonClickListener {
            // Submits whatever rows the adapter holds at tap time. The ids used come from the
            // earlier bindingParams call.
            mViewModel?.submit(listAdapter.getListData())
        }

        // In add mode the form shows at once. Otherwise the content and save button stay hidden
        // until listData or an error arrives.
        if (isAdd) {
            displayContent()
        } else {
            mViewModel?.getDetails()
        }

    }


}
