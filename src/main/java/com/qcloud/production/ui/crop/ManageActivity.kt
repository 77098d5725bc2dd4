/*
 * Crop management screen: a list of the crops on the selected farm, with per-row actions. Row
 * buttons open the method, variety and planting-history screens, or the crop editor for a result.
 * The enable switch asks ManageVM to change the crop's status on the server. The view model then
 * sends back the row position, and the local status is flipped and redrawn without reloading. A
 * change of farm, or an OK result from the add or edit editor, reloads the whole list.
 */
package com.qcloud.production.ui.crop

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.qcloud.production.R
import com.qcloud.production.adapter.CropListAdapter
import com.qcloud.production.beans.CropBean
import com.qcloud.production.databinding.ActivityCropManagementBinding
import com.qcloud.production.ui.crop.vm.ManageVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.production.utils.OptionUtil
import com.qcloud.production.widgets.option.interfaces.OnChangeListener
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class ManageActivity : ListActivity<ManageVM, CropBean>() {

    private lateinit var binding: ActivityCropManagementBinding

    override fun getTitleRes() = R.string.crop_management

    // The content view is set from the binding, so no layout id is handed back
    override fun getLayoutId(): Int {
        binding = ActivityCropManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel() = ManageVM::class.java

    override fun initAdapter(): CommonRecyclerAdapter<CropBean> {
        return CropListAdapter(this)
            .setOnPlantMethodClickListener { _, item ->
                MethodActivity.actionStart(this, item)
            }
            .setOnVarietyClickListener { _, item ->
                VarietyActivity.actionStart(this, item)
            }
            .setOnPlantHistoryClickListener { _, item ->
                HistoricalActivity.actionStart(
                    context = this,
                    idFarm = mViewModel?.farmOption?.get()?.let { OptionUtil.getKeyAsString(it) },
                    idCrop = item.idCrop
                )
            }
            .setOnEditClickListener { _, item ->
                startActivityForResult(
                    CropModifyActivity.actionStart(this, item.idCrop),
                    REQUEST_CODE
                )
            }
            .setOnSwitchButtonClickListener { isDisable, position, item ->
                mViewModel?.setCropEnable(item.idCrop, !isDisable, position)
            }
    }

    override fun bindData() {
        super.bindData()
        // The position is checked against the current list, so a stale position is ignored: with 3
        // items, position 5 does nothing.
        mViewModel?.switchingResultData?.observe(this, Observer { position ->
            if (position in 0 until listAdapter.mList.size) {
                // Flip the local status of the switched crop
                (listAdapter.mList[position] as CropBean).also {
                    // Status values other than "1" and "0" are left as they are.
                    when (it.status) {
                        "1" -> it.status = "0"
                        "0" -> it.status = "1"
                    }
                }
                listAdapter.notifyItemChanged(position)
            }
        })
    }

    override fun initViewAndData() {
        super.initViewAndData()
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        // Changing the farm reloads the list for the new selection.
        binding.layoutFarm.setOnOptionChangeListener(object : OnChangeListener {
            override fun onChange() {
                refreshList()
            }
        })
        binding.btnAdd.setOnRealButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Unlike the edit action, no crop id is put in this intent.
                startActivityForResult(
                    Intent(this@ManageActivity, CropModifyActivity::class.java),
                    REQUEST_CODE
                )
            }
        })
        // The empty prompt is shown before anything has loaded, so the page is not blank until the
        // first result arrives.
        mLayoutEmpty?.apply {
            setEmptyText(getString(R.string.there_are_no_crops_in_the_current_base))
            showEmpty()
        }
        // Starts the view model's setup after the binding and listeners are in place.
        mViewModel?.initialize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed editor results leave the list as it is.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            REQUEST_CODE -> {
                refreshList()
            }
        }
    }

    companion object {
        /**
         * Add and edit share this request code, so an OK result from either one refreshes the
         * list.
         */
        private const val REQUEST_CODE = 10024
    }
}
