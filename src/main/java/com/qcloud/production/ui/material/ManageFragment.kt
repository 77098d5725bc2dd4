/*
 * Lists materials for one farm and category, read from the arguments that newInstance stores.
 * bindData hands those two ids to ListVM, while the add button and each row's purchase and edit
 * actions open other screens for a result. All three launches share one request code, so an OK
 * result from any of them refreshes the list.
 */
package com.qcloud.production.ui.material

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.production.R
import com.qcloud.production.adapter.MaterialListAdapter
import com.qcloud.production.beans.MaterialBean
import com.qcloud.production.ui.material.vm.ListVM
import com.qcloud.production.ui.template.LazyRefreshFragment
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 生产资料列表
 */
class ManageFragment : LazyRefreshFragment<ListVM, MaterialBean>() {

    companion object {
        /**
         * Shared by the add, purchase and edit launches, and onActivityResult refreshes only on
         * this code.
         */
        private const val CODE_REQUEST = 10020
        private const val KEY_FARM = "KEY_FARM"
        private const val KEY_CATEGORY = "KEY_CATEGORY"
        /**
         * Either id may be null; it is stored as a null string and read back as null by bindData
         * and the add button.
         */
        fun newInstance(idFarm: String? = null, idCategory: String? = null): ManageFragment {
            val bundle = Bundle()
            bundle.putString(KEY_FARM, idFarm)
            bundle.putString(KEY_CATEGORY, idCategory)
            val fragment = ManageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_agricultural_material_management
    }

    override fun initViewModel(): Class<ListVM> {
        return ListVM::class.java
    }

    override fun bindData() {
        super.bindData()
        // Forwards the farm and category ids to the view model after the base binding; missing
        // arguments pass null.
        mViewModel?.bindingParams(
            arguments?.getString(KEY_FARM),
            arguments?.getString(KEY_CATEGORY)
        )
    }

    override fun initViewAndData() {
        super.initViewAndData()
        requireView().findViewById<ThemeButton>(R.id.btnAdd).setOnRealButtonClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // With no attached context the click does nothing, and the add screen is given
                    // only the category id.
                    context?.let {
                        startActivityForResult(
                            AddActivity.actionStart(
                                it,
                                arguments?.getString(KEY_CATEGORY)
                            ), CODE_REQUEST
                        )
                    }
                }
            })
    }

    override fun initAdapter(context: Context): CommonRecyclerAdapter<MaterialBean> {
        // Purchase passes the row's id, name and unit, while edit passes the whole MaterialBean,
        // and both return through CODE_REQUEST.
        return MaterialListAdapter(context).setOnPurchaseClickListener { _, item ->
            startActivityForResult(
                PurchaseActivity.actionStart(
                    context,
                    item.id,
                    item.name,
                    item.unit
                ), CODE_REQUEST
            )
        }.setOnEditClickListener { _, item ->
            startActivityForResult(ModifyActivity.actionStart(context, item), CODE_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the list as it is.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            CODE_REQUEST -> refreshList()
            else -> {}
        }
    }
}
