/*
 * Lists the user's plans through PlanActivity, either planting or harvesting as the launch flag
 * says. Tapping a plan opens the matching details screen for a result. When that screen returns
 * RESULT_OK, the list is refreshed.
 */
package com.qcloud.production.ui.plan

import android.content.Context
import android.content.Intent
import com.qcloud.production.R
import com.qcloud.production.beans.PlanBean
import com.qcloud.production.databinding.ActivityPlanMineBinding
import com.qcloud.production.ui.plan.vm.MyTaskVM

class MyTaskActivity : PlanActivity<MyTaskVM>() {
    companion object {
        private const val KEY_PLAN = "KEY_PLAN"
        private const val REQUEST_CODE = 11000

        fun actionStart(context: Context, isPlantingPlan: Boolean = true) {
            context.startActivity(Intent(context, MyTaskActivity::class.java)
                .putExtra(KEY_PLAN, isPlantingPlan))
        }
    }

    private lateinit var binding: ActivityPlanMineBinding
    private var isPlantingPlan : Boolean = true

    override fun getTitleRes(): Int = R.string.my_task

    override fun getLayoutId(): Int {
        binding = ActivityPlanMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel() = MyTaskVM::class.java

    override fun bindData() {
        super.bindData()
        // If the extra is missing, the screen falls back to planting plans.
        isPlantingPlan = intent?.getBooleanExtra(KEY_PLAN, true) ?: true
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        // Called after super.bindData, so the flag read above is already set when the view model
        // gets it.
        mViewModel?.bindingParams(isPlantingPlan)
    }

    override fun onItemClick(position: Int, item: PlanBean) {
        if (isPlantingPlan) {
            // Both details screens use the same REQUEST_CODE, because either one only needs to
            // trigger a list refresh.
            startActivityForResult(MyPlantingDetailsActivity.actionStart(this, item.id), REQUEST_CODE)
        } else {
            startActivityForResult(MyHarvestingDetailsActivity.actionStart(this, item.id), REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed details screen leaves the list as it is.
        if (RESULT_OK != resultCode) return
        when (requestCode) {
            REQUEST_CODE -> {
                refreshList()
            }
        }
    }
}
