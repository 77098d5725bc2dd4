/*
 * One tab page of the draw-up screen, listing the plans of a single growth cycle. The cycle id
 * comes from the fragment arguments set in newInstance. The plan list is read from the DrawUpVM
 * that the hosting activity owns, so edits stay in shared state rather than in this fragment. The
 * add button appends a plan to the adapter and scrolls to it.
 */
package com.qcloud.production.ui.crop

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.base.BaseFragment
import com.qcloud.production.R
import com.qcloud.production.adapter.PlantingPlanListAdapter
import com.qcloud.production.ui.crop.vm.DrawUpVM

class LifecycleFragment : BaseFragment<DrawUpVM>() {

    private lateinit var listAdapter: PlantingPlanListAdapter

    override fun getLayoutId() = R.layout.fragment_lifecycle

    override fun initViewModel() = DrawUpVM::class.java

    // Shares the hosting activity's view model
    override fun initVM() {
        activity?.let { mViewModel = ViewModelProviders.of(it).get(initViewModel()) }
    }

    /**
     * Left empty because this page loads nothing itself; its data comes from the shared view model
     * in initViewAndData.
     */
    override fun beginLoad() {
    }

    override fun initViewAndData() {
        if (null != context) {
            // The adapter receives the view model, so rows can work on the shared plan state.
            listAdapter = PlantingPlanListAdapter(mViewModel).setOnAddClickListener {
                listAdapter.addPlan()
                // Scrolls to itemCount - 1 so the newly appended row comes into view, for example
                // to position 3 once a fourth plan is added.
                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .scrollToPosition(listAdapter.itemCount - 1)
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(context)
        }
        // With no lifecycle id argument, the adapter keeps its initial contents.
        arguments?.getString(KEY_LIFECYCLE)?.let {
            // If getPlanList returns null, the adapter is left unchanged; otherwise its whole list
            // is replaced.
            mViewModel?.getPlanList(it)?.let { it1 ->
                listAdapter.replaceList(it1)
            }
        }
    }

    companion object {
        private const val KEY_LIFECYCLE = "KEY_LIFECYCLE"
        fun newInstance(idLifecycle: String? = null): LifecycleFragment {
            val args = Bundle()
            args.putString(KEY_LIFECYCLE, idLifecycle)
            val fragment = LifecycleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
