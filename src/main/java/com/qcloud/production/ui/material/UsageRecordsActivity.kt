/*
 * Lists usage records, optionally for one material whose id comes from the intent extra.
 * ListActivity supplies the list and pull-to-refresh, while this class adds a data-bound layout
 * with a filter bar. Any change in the filter options reloads the list.
 */
package com.qcloud.production.ui.material

import android.content.Context
import android.content.Intent
import com.qcloud.production.R
import com.qcloud.production.adapter.UsageRecordsListAdapter
import com.qcloud.production.beans.UsageRecordsBean
import com.qcloud.production.databinding.ActivityUsageRecordsBinding
import com.qcloud.production.ui.material.vm.UsageRecordsVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.production.widgets.option.interfaces.OnChangeListener
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * Description: 使用记录
 */
class UsageRecordsActivity:ListActivity<UsageRecordsVM,UsageRecordsBean>() {
    private lateinit var binding: ActivityUsageRecordsBinding

    companion object {
        private const val KEY_MATERIAL = "KEY_MATERIAL"
        /**
         * idMaterial may be null, in which case the view model gets a null material id.
         */
        fun actionStart(context: Context, idMaterial: String? = null) {
            context.startActivity(
                Intent(
                    context,
                    UsageRecordsActivity::class.java
                ).putExtra(KEY_MATERIAL, idMaterial)
            )
        }
    }

    override fun getTitleRes(): Int {
        return R.string.usage_records
    }

    override fun getLayoutId(): Int {
        // The binding is created here because initViewAndData reads it, so it must exist before
        // that runs.
        binding = ActivityUsageRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel(): Class<UsageRecordsVM> {
        return UsageRecordsVM::class.java
    }

    override fun initAdapter(): CommonRecyclerAdapter<UsageRecordsBean> {
        return UsageRecordsListAdapter(this)
    }

    override fun initViewAndData() {
        super.initViewAndData()
        // Setting the lifecycle owner lets LiveData bound in the layout, such as the view model's
        // fields, update the views.
        binding.lifecycleOwner = this
        binding.vm = mViewModel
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
