/*
 * Shows a lazily refreshed list of cost entries for one farm and crop. newInstance stores both ids
 * in the arguments bundle, bindData passes them to ListVM, and a detail click on a row opens
 * DetailsActivity with that row's batch id.
 */
package com.qcloud.production.ui.cost

import android.content.Context
import android.os.Bundle
import com.qcloud.production.adapter.CostListAdapter
import com.qcloud.production.beans.CostBean
import com.qcloud.production.ui.cost.vm.ListVM
import com.qcloud.production.ui.template.LazyRefreshFragment
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class ManageFragment : LazyRefreshFragment<ListVM, CostBean>() {

    companion object{

        private const val KEY_FARM = "KEY_FARM"
        private const val KEY_CROP = "KEY_CROP"

        fun newInstance(
            idFarm: String? = null,
            idCrop: String? = null
        ) : ManageFragment = ManageFragment().apply {
            // Ids go into arguments rather than fields, so they survive fragment recreation.
            arguments = Bundle().apply {
                putString(KEY_FARM, idFarm)
                putString(KEY_CROP, idCrop)
            }
        }

    }

    override fun initViewModel(): Class<ListVM> = ListVM::class.java

    override fun bindData() {
        super.bindData()
        // If arguments or a key is missing, the view model receives null for that id.
        mViewModel?.bindingParams(arguments?.getString(KEY_FARM), arguments?.getString(KEY_CROP))
    }

    /**
     * The click callback starts DetailsActivity with the Context given to initAdapter.
     */
    override fun initAdapter(context: Context): CommonRecyclerAdapter<CostBean> =
        CostListAdapter(context).setOnDetailsClickListener { position, bean ->
            DetailsActivity.actionStart(context, bean.idBatch)
        }

}
