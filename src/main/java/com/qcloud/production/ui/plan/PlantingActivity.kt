/*
 * Planting-plan screen on top of PlanActivity that uses PlantingVM and opens a plan's details when
 * an item is tapped. It shows a My Task button and turns the toolbar's right icon into an add
 * button that opens farming-plan creation. Details and creation are both started for a result
 * under the same request code, so an OK return from either one refreshes the list.
 */
package com.qcloud.production.ui.plan

import android.content.Intent
import android.view.View
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.common.widgets.custom.IconView
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.production.R
import com.qcloud.production.beans.PlanBean
import com.qcloud.production.ui.plan.vm.PlantingVM

class PlantingActivity : PlanActivity<PlantingVM>() {

    override fun getTitleRes(): Int = R.string.planting_plan

    override fun initViewModel(): Class<PlantingVM> {
        return PlantingVM::class.java
    }

    override fun onItemClick(position: Int, item: PlanBean) {
        startActivityForResult(PlantingDetailsActivity.actionStart(this, item.id), REQUEST_CODE)
    }

    override fun initView() {
        super.initView()
        findViewById<ThemeButton>(R.id.btnMyTask)?.visibility = View.VISIBLE
        // MyTaskActivity is opened with true and not for a result, so returning from it does not
        // refresh the list.
        findViewById<ThemeButton>(R.id.btnMyTask)?.setOnRealButtonClickListener {
            MyTaskActivity.actionStart(this, true)
        }

        val toolbar = findViewById<CustomToolbar?>(R.id.toolbar)
        toolbar?.isMessage(true)
        toolbar?.findViewById<View?>(R.id.iv_un_read)?.visibility = View.GONE
        toolbar?.findViewById<IconView?>(R.id.icon_view_right)?.apply {
            setText(R.string.icon_add)
            setOnClickListener {
                this@PlantingActivity.startActivityForResult(
                    Intent(
                        this@PlantingActivity,
                        FarmingPlanCreateAty::class.java
                    ), REQUEST_CODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed returns, meaning any result code other than RESULT_OK, leave the
        // list untouched.
        if (RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            REQUEST_CODE -> {
                refreshList()
            }
        }
    }

    companion object {
        /**
         * This value is only used to match returning results in onActivityResult.
         */
        private const val REQUEST_CODE = 10013
    }

}
