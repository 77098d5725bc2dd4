/*
 * Lists warehousing records, optionally for one material whose id comes from the intent extra.
 * ListActivity supplies the list and pull-to-refresh, while this class adds a data-bound layout
 * with a filter bar. Any change in the filter options reloads the list.
 */
package com.qcloud.production.ui.material

import android.content.Context
import android.content.Intent
import com.qcloud.production.R
import com.qcloud.production.adapter.WarehousingRecordsListAdapter
import com.qcloud.production.beans.WarehousingRecords
import com.qcloud.production.databinding.ActivityWarehousingRecordsBinding
import com.qcloud.production.ui.material.vm.WarehousingRecordsVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.production.widgets.option.interfaces.OnChangeListener
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * Description: 入库记录
 */
class WarehousingRecordsActivity:ListActivity<WarehousingRecordsVM,WarehousingRecords>() {
    private lateinit var binding: ActivityWarehousingRecordsBinding

    companion object {
        private const val KEY_MATERIAL = "KEY_MATERIAL"
        /**
         * Passing no idMaterial stores a null extra, so the view model receives a null material
         * id.
         */
        fun actionStart(context: Context, idMaterial: String? = null) {
            context.startActivity(
                Intent(
                    context,
                    WarehousingRecordsActivity::class.java
                ).putExtra(KEY_MATERIAL, idMaterial)
            )
        }
    }

    override fun getTitleRes(): Int {
        return R.string.storage_records
    }

    override fun getLayoutId(): Int {
        // The binding is created here because initViewAndData reads it, so it must exist before
        // that runs.
        binding = ActivityWarehousingRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel(): Class<WarehousingRecordsVM> {
        return WarehousingRecordsVM::class.java
    }

    override fun initAdapter(): CommonRecyclerAdapter<WarehousingRecords> {
        return WarehousingRecordsListAdapter(this)
    }

    override fun initViewAndData() {
        super.initViewAndData()
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.vm = mViewModel
        // Each filter change reloads the list using the options the user has just picked.
        binding.filterLayout.setOnOptionChangeListener(object : OnChangeListener {
            override fun onChange() {
                refreshList()
            }
        })
        // The material id is bound before autoRefresh so that the first load is filtered by it.
        mViewModel?.bindingParam(idMaterial = intent?.getStringExtra(KEY_MATERIAL))
        mPullRefresh?.autoRefresh()
    }

}
