/*
 * Shows the testing reports for one inventory's plan. actionStart passes the inventory in the
 * intent. bindData reads the plan id from it and gives it to the view model, and initViewAndData
 * fills the crop, batch and date header, hides both buttons, shows the empty view and starts a
 * refresh. onLoadSuccess then shows the buttons and the list. Tapping a report opens its modify
 * screen, and the list reloads only when that screen returns RESULT_OK.
 */
package com.qcloud.production.ui.inventory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.adapter.TestingReportListAdapter
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.beans.TestingReportBean
import com.qcloud.production.ui.inventory.vm.TestingReportVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import kotlinx.android.synthetic.main.activity_testing_report.*

/**
 * @Dec 测试报告
 */
class TestingReportActivity : ListActivity<TestingReportVM, TestingReportBean>() {

    companion object {
        private const val KEY_INVENTORY = "KEY_INVENTORY"

        /**
         * Tags the modify-screen launch so that onActivityResult can pick out its result.
         */
        private const val REQUEST_CODE = 10018

        /**
         * With a null inventory, idPlan stays null and the header fields are left unset.
         */
        fun actionStart(context: Context, inventory: InventoryBean? = null) {
            context.startActivity(
                Intent(
                    context,
                    TestingReportActivity::class.java
                ).apply {
                    putExtra(KEY_INVENTORY, inventory)
                })
        }
    }

    // Set in bindData; the same value goes to the view model and to every modify screen opened
    // from a row.
    private var idPlan: String? = null

    override fun getTitleRes(): Int = R.string.testing_report

    override fun getLayoutId(): Int = R.layout.activity_testing_report

    override fun initViewModel(): Class<TestingReportVM> = TestingReportVM::class.java

    override fun initAdapter(): CommonRecyclerAdapter<TestingReportBean> {
        // Each row click opens the modify screen for that report's id under the current idPlan;
        // its result comes back under REQUEST_CODE.
        return TestingReportListAdapter(this)
            .setOnClickListener { _, item ->
                startActivityForResult(
                    TestingReportModifyActivity.actionStart(this, idTestingReport = item.id, idPlan = idPlan),
                    REQUEST_CODE
                )
            } as CommonRecyclerAdapter<TestingReportBean>
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
    }

    // Undoes the hidden buttons and empty view that initViewAndData sets up.
    override fun onLoadSuccess() {
        btnCancel.visibility = View.VISIBLE
        btnConfirm.visibility = View.VISIBLE

        mLayoutEmpty?.showContent()
    }

    override fun bindData() {
        super.bindData()

        idPlan = intent?.getParcelableExtra<InventoryBean>(KEY_INVENTORY)?.idPlan

        mViewModel?.bindingParams(idPlan)
    }

    override fun initViewAndData() {
        super.initViewAndData()

        intent?.getParcelableExtra<InventoryBean>(KEY_INVENTORY)?.let { item ->
            dlCrop.setContentText(StringUtils.getValidity(item.cropName))
            dlBatch.setContentText(StringUtils.getValidity(item.batch))
            dlDate.setContentText(StringUtils.getValidity(item.date))
        }

        btnCancel.setOnRealButtonClickListener {
            finish()
        }

        btnCancel.visibility = View.GONE

        btnConfirm.setOnRealButtonClickListener {
            finish()
        }

        btnConfirm.visibility = View.GONE

        // The empty view stays until a load succeeds and onLoadSuccess switches to content.
        mLayoutEmpty?.setEmptyText(getString(R.string.no_test_report_has_been_added_to_the_current_crop))
        mLayoutEmpty?.showEmpty()

        // Only pull-to-refresh is kept; autoRefresh starts the first load at once.
        mPullRefresh?.setEnableLoadMore(false)
        mPullRefresh?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or any other non-OK result leaves the list as it is.
        if (Activity.RESULT_OK != resultCode) return

        when (requestCode) {
            REQUEST_CODE -> {
                refreshList()
            }
        }
    }

}
