/*
 * Shows inventory items for one farm and one crop in a lazily refreshed list. newInstance stores
 * the farm and crop ids as fragment arguments, and bindData passes them to the view model. Each
 * row offers add, details and scrap actions. Only the scrap screen is started for a result, and a
 * RESULT_OK return refreshes the list so the scrapped item is reflected.
 */
package com.qcloud.production.ui.inventory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.qcloud.production.R
import com.qcloud.production.adapter.InventoryListAdapter
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.ui.inventory.vm.ListVM
import com.qcloud.production.ui.template.LazyRefreshFragment
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 库存管理
 */
class ManageFragment : LazyRefreshFragment<ListVM, InventoryBean>() {

    override fun initViewModel(): Class<ListVM> = ListVM::class.java

    override fun bindData() {
        super.bindData()
        // If arguments are absent, both ids reach bindingParams as null.
        mViewModel?.bindingParams(arguments?.getString(KEY_FARM), arguments?.getString(KEY_CROP))
    }

    override fun initViewAndData() {
        super.initViewAndData()
        context?.let { mPullRefresh?.setBackgroundColor(ContextCompat.getColor(it,R.color.colorBackground)) }
    }

    /**
     * The add action starts the intent returned by the modify screen's actionStart. The scrap
     * action starts its screen under REQUEST_CODE so onActivityResult can match the reply.
     */
    override fun initAdapter(context: Context): CommonRecyclerAdapter<InventoryBean>  = InventoryListAdapter(context)
        .setOnAddClickListener { _, item -> startActivity(TestingReportModifyActivity.actionStart(context, item)) }
        .setOnDetailsClickListener { _, item -> TestingReportActivity.actionStart(context, item) }
        .setOnScrapClickListener { _, item -> startActivityForResult(ScrapActivity.actionStart(context, item), REQUEST_CODE) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results never trigger a refresh.
        if(Activity.RESULT_OK != resultCode) return
        // isAdded keeps a result that arrives after the fragment is detached from refreshing the
        // list.
        if((REQUEST_CODE == requestCode) && isAdded) refreshList()
    }

    companion object{

        private const val REQUEST_CODE = 10016

        private const val KEY_FARM = "KEY_FARM"
        private const val KEY_CROP = "KEY_CROP"

        /**
         * Null ids are stored as they are and read back as null in bindData.
         */
        fun newInstance(idFarm:String?=null,idCrop:String?=null) =ManageFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_FARM,idFarm)
                putString(KEY_CROP,idCrop)
            }
        }
    }

}
