/*
 * Shows a paged list of input-usage cost records for one batch and lets the user narrow it with
 * four filter widgets. actionStart puts the batch id into the intent, bindData hands it to
 * DetailsVM and exposes the view model to the layout, and initViewAndData attaches the filter
 * listeners before asking for the first load. All four filters share one listener, so any change
 * triggers refreshList.
 */
package com.qcloud.production.ui.cost

import android.content.Context
import android.content.Intent
import com.qcloud.production.R
import com.qcloud.production.adapter.InputsUsageListAdapter
import com.qcloud.production.beans.InputsUsageBean
import com.qcloud.production.databinding.ActivityCostManagementDetailsBinding
import com.qcloud.production.ui.cost.vm.DetailsVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.production.widgets.option.FilterLayout
import com.qcloud.production.widgets.option.interfaces.OnChangeListener
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 成本管理-投入品明细
 */
class DetailsActivity : ListActivity<DetailsVM, InputsUsageBean>() {

    companion object {

        private const val KEY_BATCH = "KEY_BATCH"

        /**
         * idBatch defaults to null, in which case the extra holds null and the view model later
         * receives null as its batch id.
         */
        fun actionStart(context: Context, idBatch: String? = null) {
            context.startActivity(
                Intent(
                    context,
                    DetailsActivity::class.java
                ).putExtra(KEY_BATCH, idBatch)
            )
        }

    }

    private lateinit var binding: ActivityCostManagementDetailsBinding

    override fun getLayoutId(): Int {
        // binding is lateinit, so it must be assigned here before bindData or initViewAndData read
        // it, otherwise Kotlin throws on access.
        binding = ActivityCostManagementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0


    }

    override fun getTitleRes(): Int = R.string.cost_management_details

    override fun initViewModel(): Class<DetailsVM> = DetailsVM::class.java

    override fun initAdapter(): CommonRecyclerAdapter<InputsUsageBean> =
        InputsUsageListAdapter(this)

    override fun bindData() {
        super.bindData()
        binding.lifecycleOwner = this
        binding.vm = mViewModel
        // getStringExtra yields null when the extra was never put, so a missing batch id reaches
        // the view model as null.
        mViewModel?.bindingParams(intent?.getStringExtra(KEY_BATCH))
    }

    override fun initViewAndData() {
        super.initViewAndData()

        // One shared listener, so a change to any filter calls refreshList.
        val onChangeListener = object : OnChangeListener {
            override fun onChange() {
                refreshList()
            }
        }

        // Only the start and end time filters get setDatePickEvent; category and operator just get
        // the change listener.
        findViewById<FilterLayout>(R.id.flStartTime).setDatePickEvent()
        findViewById<FilterLayout>(R.id.flStartTime)
            .setOnOptionChangeListener(onChangeListener)

        findViewById<FilterLayout>(R.id.flEndTime).setDatePickEvent()
        findViewById<FilterLayout>(R.id.flEndTime)
            .setOnOptionChangeListener(onChangeListener)

        findViewById<FilterLayout>(R.id.flCategory)
            .setOnOptionChangeListener(onChangeListener)
        findViewById<FilterLayout>(R.id.flOperator)
            .setOnOptionChangeListener(onChangeListener)

        // The first load runs only after every listener is attached.
        refreshList()
    }

}
