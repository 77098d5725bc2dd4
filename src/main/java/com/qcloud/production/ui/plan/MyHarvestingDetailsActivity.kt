/*
 * Shows the details of one harvesting plan, named by the id in the launch intent, and submits it
 * through MyHarvestingVM. The pull refresh layout loads the details through
 * getHarvestingPlanDetails, starting with an automatic refresh. Observers on the view model's
 * LiveData drive the loading dialog, the error handling and the close-on-success path.
 */
package com.qcloud.production.ui.plan

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.qcloud.common.base.BaseActivity
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.common.widgets.custom.WhiteButton
import com.qcloud.production.R
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.databinding.ActivityPlanMyHarvestingBinding
import com.qcloud.production.ui.plan.vm.MyHarvestingVM
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.widget.customview.EmptyLayout

class MyHarvestingDetailsActivity : BaseActivity<MyHarvestingVM>() {

    private lateinit var binding: ActivityPlanMyHarvestingBinding
    override fun getLayoutId(): Int {
        binding = ActivityPlanMyHarvestingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel(): Class<MyHarvestingVM> {
        return MyHarvestingVM::class.java
    }

    override fun bindData() {
        val owner = this
        binding.lifecycleOwner = owner
        binding.viewModel = mViewModel

        super.bindData()

        // The plan id is handed over after super.bindData(); a missing extra gives null.
        mViewModel?.bindingParams(intent?.getStringExtra(KEY_PLAN))


        // A successful submit sets RESULT_OK before closing, so the launching screen can tell a
        // save happened.
        mViewModel?.submitResultData?.observe(owner) {
            showToast(getString(R.string.saved_successfully))
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Errors arrive either as a plain message string or as a RefreshResponse; any other type
        // is ignored.
        mViewModel?.errorData?.observe(owner) {
            if (it is String) {
                showToast(it)
            } else if (it is RefreshResponse) {
                findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.finishRefresh()
                // A failed refresh stops the spinner, turns off further pulls and switches the
                // empty layout to its content; other failures only show their message.
                if (it.isRefresh) {
                    findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.setEnableRefresh(false)
                    findViewById<EmptyLayout>(R.id.layoutEmpty)?.showContent()
                } else {
                    showToast(it.errorMessage)
                }
            }
        }

        mViewModel?.loadingAction?.observe(owner) {
            if (it) {
                startLoadingDialog()
            } else {
                stopLoadingDialog()
            }
        }
    }

    override fun initViewAndData() {
        findViewById<WhiteButton>(R.id.btnCancel)
            .setOnRealButtonClickListener {
                finish()
            }
        findViewById<ThemeButton>(R.id.btnSave)
            .setOnRealButtonClickListener {
                mViewModel?.submit()
            }
        findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)
            ?.setOnRefreshListener {
                mViewModel?.getHarvestingPlanDetails()
            }
        // Starting the refresh here runs the first details load through the listener set just
        // above.
        findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.autoRefresh()
    }

    companion object {
        private const val KEY_PLAN = "KEY_PLAN"

        /**
         * idPlan defaults to null, and a null KEY_PLAN extra is still added.
         */
        fun actionStart(context: Context, idPlan: String? = null): Intent {
            return Intent(context, MyHarvestingDetailsActivity::class.java)
                .putExtra(KEY_PLAN, idPlan)

        }
    }
}
