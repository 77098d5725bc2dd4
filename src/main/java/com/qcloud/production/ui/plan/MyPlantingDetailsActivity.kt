/*
 * Shows one planting plan, chosen by the id passed in the intent, and lets the user attach
 * pictures and save the result. The view model supplies inputs, pictures, the save result, errors
 * and the loading state as observed data, and this activity turns each into list, toast or dialog
 * updates. Data loads through the pull-to-refresh layout, and picked pictures are handed to the
 * view model for upload. A successful save returns RESULT_OK and closes the screen.
 */
package com.qcloud.production.ui.plan

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.qcloud.common.adapters.InputsChosenListAdapter
import com.qcloud.common.base.BaseActivity
import com.qcloud.production.R
import com.qcloud.production.adapter.SentPictureListAdapter
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.databinding.ActivityPlanMyPlantingBinding
import com.qcloud.production.ui.plan.vm.MyPlantingVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.widgets.WrapContentLinearLayoutManager
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import kotlinx.android.synthetic.main.pro_activity_plan_my_planting.*
import kotlinx.android.synthetic.main.pro_activity_plan_my_planting_real.*

class MyPlantingDetailsActivity : BaseActivity<MyPlantingVM>() {
    companion object {
        private const val KEY_PLAN = "KEY_PLAN"
        private const val PICTURE_MAXIMUM = 3

        /**
         * Returns the intent instead of starting it, so the caller can start it for a result; a
         * null id is still stored under KEY_PLAN.
         */
        fun actionStart(context: Context, idPlan: String? = null): Intent = Intent(context, MyPlantingDetailsActivity::class.java)
            .putExtra(KEY_PLAN, idPlan)
    }

    private lateinit var binding: ActivityPlanMyPlantingBinding
    private lateinit var inputsListAdapter: InputsChosenListAdapter
    private lateinit var pictureListAdapter: SentPictureListAdapter

    override fun getLayoutId(): Int {
        // The binding is inflated and set as the content view here, so it exists before bindData
        // assigns lifecycleOwner and viewModel.
        binding = ActivityPlanMyPlantingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel() = MyPlantingVM::class.java

    override fun bindData() {
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        super.bindData()
        // The plan id, which may be null, is given to the view model before any load starts.
        mViewModel?.bindingParams(intent?.getStringExtra(KEY_PLAN))

        /*
        Events Observing
         */
        // Inputs data changed
        mViewModel?.inputsListData?.observe(this, Observer {
            // An empty list gets the "no inputs selected" text; any other list gets the "selected
            // inputs" text.
            dlInputs.setContentText(getString(if (it.isNotEmpty()) R.string.selected_inputs else R.string.no_inputs_selected))
            inputsListAdapter.replaceList(it)
        })
        // Picture data changed
        mViewModel?.pictureListData?.observe(this, Observer {
            // Incoming pictures are added to the adapter's list, not swapped in for it.
            pictureListAdapter.addPictures(it)
        })
        // Submit planting result
        mViewModel?.submitResultData?.observe(this, Observer {
            showToast(getString(R.string.saved_successfully))
            // RESULT_OK is what makes MyTaskActivity reload its plan list.
            setResult(RESULT_OK)
            finish()
        })
        // Error data changed
        mViewModel?.errorData?.observe(this, Observer {
            if (it is String) {
                showToast(it)
            } else if (it is RefreshResponse) {
                // Both kinds of RefreshResponse stop the refresh spinner. A refresh failure then
                // turns pull-to-refresh off and shows the content; any other failure shows its
                // message as a toast.
                layoutPullRefresh?.finishRefresh()
                if (it.isRefresh) {
                    layoutPullRefresh?.setEnableRefresh(false)
                    layoutEmpty?.showContent()
                } else
                    showToast(it.errorMessage)
            }
        })
        // Loading dialog
        mViewModel?.loadingAction?.observe(this, Observer {
            if (it) startLoadingDialog() else stopLoadingDialog()
        })
    }

    override fun initViewAndData() {
        // Inputs list
        inputsListAdapter = InputsChosenListAdapter(this).setRemovable(false)
        inputsRecyclerView.apply {
            adapter = inputsListAdapter
            isNestedScrollingEnabled = false
            layoutManager = WrapContentLinearLayoutManager(this@MyPlantingDetailsActivity)
        }

        // Picture list
        val updateSizeAction = { size: Int -> tvMaxPicture.setTextWithPrefix(getString(R.string.upload_pictures_quantity_required).format(size, PICTURE_MAXIMUM), 4, 1) }
        updateSizeAction(0)
        pictureListAdapter = LogicUtils.initPictureListAdapter(this, PICTURE_MAXIMUM, { updateSizeAction(it) })
        pictureRecyclerView.apply {
            adapter = pictureListAdapter
            isNestedScrollingEnabled = false
            // The grid has one column per allowed picture, so three pictures fill one row.
            // Vertical scrolling is turned off so the grid does not scroll inside the page.
            layoutManager = object : GridLayoutManager(this@MyPlantingDetailsActivity, PICTURE_MAXIMUM) {
                override fun canScrollVertically() = false
            }
        }

        btnCancel.setOnRealButtonClickListener { finish() }
        // Submit planting plan
        btnSave.setOnRealButtonClickListener {
            // Sends every picture now in the adapter's list along with the submission.
            mViewModel?.submit(pictureListAdapter.mList)
        }
        layoutPullRefresh?.setOnRefreshListener(object : OnRefreshListener {
            // Pull to refresh
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.getPlantingPlanDetails()
            }
        })
        // Auto refresh planting plan details
        layoutPullRefresh?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Select pictures
        LogicUtils.onPictureSelectionResponse(this, requestCode, resultCode, data, {
            // Upload pictures
            mViewModel?.upload(it)
        })
    }
}
