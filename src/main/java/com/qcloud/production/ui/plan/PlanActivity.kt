/*
 * Abstract list screen for PlanBean items built on ListActivity. It inflates its own data-binding
 * layout and binds the view model into it. It supplies a PlanListAdapter whose item taps go to the
 * subclass's onItemClick. After base setup it wires the filter layouts so that any option change
 * reloads the list, then starts a pull-to-refresh to load the first page.
 */
package com.qcloud.production.ui.plan

import com.qcloud.production.R
import com.qcloud.production.adapter.PlanListAdapter
import com.qcloud.production.beans.PlanBean
import com.qcloud.production.databinding.ActivityPlanBinding
import com.qcloud.production.ui.plan.vm.PlanVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.production.widgets.option.FilterLayout
import com.qcloud.production.widgets.option.interfaces.OnChangeListener
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 计划列表
 */
abstract class PlanActivity<VM : PlanVM> : ListActivity<VM, PlanBean>() {

    /**
     * Sets the content view from the binding here and returns 0 instead of a layout resource id;
     * binding stays null until this runs.
     */
    override fun getLayoutId(): Int {
        binding = ActivityPlanBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        return 0
    }

    override fun initAdapter(): CommonRecyclerAdapter<PlanBean> {
        return PlanListAdapter(this).setOnClickListener { position, entity ->
            onItemClick(
                position,
                entity
            )
        }
    }

    protected abstract fun onItemClick(position: Int, item: PlanBean);

    private var binding: ActivityPlanBinding? = null

    /**
     * The lifecycle owner lets LiveData in the layout update, and the safe cast leaves viewModel
     * null if mViewModel is not a PlanVM.
     */
    override fun bindData() {
        super.bindData()
        binding?.lifecycleOwner = this
        binding?.viewModel = mViewModel as? PlanVM?
    }


    override fun initViewAndData() {
        super.initViewAndData()
        initView()
        mListContent?.setPadding(0, 0, 0, 0)
        mPullRefresh?.autoRefresh()
    }

    protected open fun initView() {
        // 任一筛选条件变化时刷新列表
        val changeListener = object : OnChangeListener {
            override fun onChange() {
                refreshList()
            }
        }
        // One shared listener serves all four filters, and a filter missing from the layout is
        // skipped by the safe call.
        findViewById<FilterLayout?>(R.id.flTaskStatus)?.setOnOptionChangeListener(changeListener)
        findViewById<FilterLayout?>(R.id.flExecutionTime)?.setOnOptionChangeListener(changeListener)
        findViewById<FilterLayout?>(R.id.flDirector)?.setOnOptionChangeListener(changeListener)
        findViewById<FilterLayout?>(R.id.flAcre)?.setOnOptionChangeListener(changeListener)
    }
}
