/*
 * Shows the harvesting plan list and opens the chosen plan's details for a result. The list is
 * refreshed only when the details screen comes back with RESULT_OK. It also makes the my-task
 * button visible and wires it to MyTaskActivity with a false flag.
 */
package com.qcloud.production.ui.plan

import android.app.Activity
import android.content.Intent
import android.view.View

import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.production.R
import com.qcloud.production.beans.PlanBean
import com.qcloud.production.ui.plan.vm.HarvestingVM

class HarvestingActivity : PlanActivity<HarvestingVM>() {

    companion object {
        /**
         * onActivityResult compares against this code, and it ignores any other request code.
         */
        private const val REQUEST_CODE = 10013
    }

    override fun getTitleRes(): Int {
        return R.string.harvesting_plan
    }

    override fun initViewModel(): Class<HarvestingVM> {
        return HarvestingVM::class.java
    }

    /**
     * Only item.id is sent to the details screen; position is not used.
     */
    override fun onItemClick(position: Int, item: PlanBean) {
        startActivityForResult(
            HarvestingDetailsActivity.actionStart(
                this,
                item.id
            ), REQUEST_CODE
        )
    }

    override fun initView() {
        super.initView()
        // Both lookups are null-safe, so a layout without btnMyTask is skipped with no error.
        findViewById<ThemeButton>(R.id.btnMyTask)?.visibility = View.VISIBLE
        findViewById<ThemeButton>(R.id.btnMyTask)?.setOnRealButtonClickListener {
            MyTaskActivity.actionStart(this, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed return leaves the list as it is.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            REQUEST_CODE -> {
                refreshList()
            }
        }
    }

}
