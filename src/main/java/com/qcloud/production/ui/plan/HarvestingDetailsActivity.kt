/*
 * Shows one plan's harvesting details in a data-bound layout and saves them. The details are
 * loaded by a pull-to-refresh that starts on its own. The plan id is carried in the intent built
 * by actionStart, and bindData hands it to the view model. It must be set before the load that
 * initViewAndData starts. A successful save returns RESULT_OK, so the calling list refreshes.
 * errorData carries either a plain message or a RefreshResponse from a failed load.
 */
package com.qcloud.production.ui.plan

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.qcloud.common.base.BaseActivity
import com.qcloud.production.R
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.databinding.ActivityPlanHarvestingBinding
import com.qcloud.production.ui.plan.vm.HarvestingDetailsVM
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.widget.customview.EmptyLayout

class HarvestingDetailsActivity : BaseActivity<HarvestingDetailsVM>() {

    private lateinit var binding: ActivityPlanHarvestingBinding

    companion object {
        private const val KEY_PLAN = "KEY_PLAN"
        /**
         * idPlan defaults to null. A null extra reaches the view model as null.
         */
        fun actionStart(
            context: Context,
            idPlan: String? = null
        ) =
            Intent(context, HarvestingDetailsActivity::class.java).putExtra(
                KEY_PLAN,
                idPlan
            )
    }

    // The content view is set from the binding, so no layout id is returned
    override fun getLayoutId(): Int {
        // binding is assigned only here, so this must run before bindData reads it, or the
        // lateinit access throws.
        binding = ActivityPlanHarvestingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel(): Class<HarvestingDetailsVM> {
        return HarvestingDetailsVM::class.java
    }

    override fun bindData() {
        // Setting the lifecycle owner lets the layout's expressions observe LiveData on the view
        // model.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        super.bindData()
        mViewModel?.bindingParams(
            intent?.getStringExtra(KEY_PLAN)
        )
        // The RESULT_OK set here is what makes the calling list screen refresh.
        mViewModel?.submitResultData?.observe(this, Observer {
            showToast(getString(R.string.saved_successfully))
            setResult(Activity.RESULT_OK)
            finish()
        })
        mViewModel?.errorData?.observe(this, Observer {
            when (it) {
                is String -> {
                    showToast(it)
                }
                is RefreshResponse -> {
                    // The refresh spinner is stopped for every RefreshResponse. A failed refresh
                    // also disables pulling and shows the content view; any other failure only
                    // shows its message.
                    findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.finishRefresh()
                    if (it.isRefresh) {
                        findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.setEnableRefresh(false)
                        findViewById<EmptyLayout>(R.id.layoutEmpty)?.showContent()
                    } else {
                        showToast(it.errorMessage)
                    }
                }
            }
        })
        mViewModel?.loadingAction?.observe(this, Observer {
            if (it) {
                startLoadingDialog()
            } else {
                stopLoadingDialog()
            }
        })
    }

    override fun initViewAndData() {
        // Each pull reloads the details through getPlantingPlanDetails.
        findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.getPlantingPlanDetails()
            }
        })
        // autoRefresh starts the first load without a user gesture.
        findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.autoRefresh()
    }

}
