/*
 * Shows a planting plan's details as a pull-to-refresh form with a chosen-inputs list, a picture
 * grid capped at three, and cancel and save buttons. The view model gets the plan id from the
 * intent, and its LiveData then drive the screen. Input and picture lists fill the two adapters, a
 * submit result closes the screen with RESULT_OK, errors either toast or end the refresh, and a
 * loading flag shows or hides a dialog. Refreshing calls getPlantingPlanDetails, and
 * onActivityResult brings back both picked pictures, which are uploaded, and picked inputs.
 */
package com.qcloud.production.ui.plan

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.adapters.InputsChosenListAdapter
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.widgets.custom.AsteriskTextView
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.common.widgets.custom.WhiteButton
import com.qcloud.production.R
import com.qcloud.production.adapter.SentPictureListAdapter
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.databinding.ActivityPlanPlantingBinding
import com.qcloud.production.ui.plan.vm.PlantingDetailsVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.widgets.DisplayLayout
import com.qcloud.production.widgets.WrapContentLinearLayoutManager
import com.qcloud.production.widgets.option.ExhibitionLayout
import com.qcloud.production.widgets.option.interfaces.OnChangeListener
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.widget.customview.EmptyLayout

class PlantingDetailsActivity : BaseActivity<PlantingDetailsVM>() {

    private lateinit var binding: ActivityPlanPlantingBinding

    private lateinit var inputsListAdapter: InputsChosenListAdapter

    private lateinit var pictureListAdapter: SentPictureListAdapter

    /**
     * Inflates the generated binding and makes its root the content view, storing it in binding,
     * which bindData reads; the returned 0 goes to the base class in place of a layout resource
     * id.
     */
    override fun getLayoutId(): Int {
        ActivityPlanPlantingBinding.inflate(layoutInflater).apply {
            binding = this
            setContentView(root)
        }
        return 0
    }

    override fun initViewModel(): Class<PlantingDetailsVM> {
        return PlantingDetailsVM::class.java
    }

    override fun bindData() {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        super.bindData()
        // The plan id is null when the screen was started through actionStart without one.
        mViewModel?.bindingParams(intent?.getStringExtra(KEY_PLAN))
        mViewModel?.inputsListData?.observe(this, Observer { list ->
            inputsListUpdate(list)
        })
        mViewModel?.pictureListData?.observe(this, Observer { list ->
            pictureListAdapter.addPictures(list)
        })
        mViewModel?.submitResultData?.observe(this, Observer {
            showToast(getString(R.string.saved_successfully))
            setResult(RESULT_OK)
            finish()
        })
        // errorData carries either a plain message, which is toasted, or a RefreshResponse. When
        // isRefresh is set, the spinner stops, pull-to-refresh is turned off and the empty layout
        // shows its content so the form stays usable; otherwise the response's message is toasted.
        mViewModel?.errorData?.observe(this, Observer {
            if (it is String) {
                showToast(it)
            } else if (it is RefreshResponse) {
                findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.finishRefresh()
                if (it.isRefresh) {
                    findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)
                        ?.setEnableRefresh(false)
                    findViewById<EmptyLayout>(R.id.layoutEmpty)?.showContent()
                } else {
                    showToast(it.errorMessage)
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
        findViewById<ExhibitionLayout>(R.id.elCategory).setOnOptionChangeListener(
            object : OnChangeListener {

                // The first change is ignored; later ones clear the action options
                private var flag = false

                override fun onChange() {
                    if (flag) {
                        findViewById<ExhibitionLayout>(R.id.elAction).clearOptionHolder()
                    } else {
                        flag = true
                    }
                }
            }
        )
        // Opens the inputs picker with the current selection; its answer comes back in
        // onActivityResult under REQUEST_CODE.
        findViewById<DisplayLayout>(R.id.dlInputs)?.setOnContentClickListener {
            startActivityForResult(
                InputsListActivity.actionStart(this, inputsListAdapter.mList),
                REQUEST_CODE
            )
        }
        inputsListAdapter = InputsChosenListAdapter(this).setRemovable(true)
        findViewById<RecyclerView>(R.id.inputsRecyclerView)?.adapter = inputsListAdapter
        findViewById<RecyclerView>(R.id.inputsRecyclerView)?.isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.inputsRecyclerView)?.layoutManager =
            WrapContentLinearLayoutManager(this)
        // Builds the picture-count label. With two pictures, for example, the format receives 2
        // and PICTURE_MAXIMUM (3); the 4 and 1 are passed to setTextWithPrefix unchanged.
        val updateSizeAction: (Int) -> Unit = {
            findViewById<AsteriskTextView>(R.id.tvMaxPicture).setTextWithPrefix(
                String.format(
                    getString(R.string.upload_pictures_quantity_required),
                    it,
                    PICTURE_MAXIMUM
                ),
                4,
                1
            )
        }
        // Shows the label with a count of zero before any picture exists.
        updateSizeAction(0)
        // The adapter is given the same maximum and calls updateSizeAction as its picture count
        // changes.
        pictureListAdapter =
            LogicUtils.initPictureListAdapter(
                this,
                PICTURE_MAXIMUM,
                updateSizeAction
            )
        findViewById<RecyclerView>(R.id.pictureRecyclerView).adapter = pictureListAdapter
        findViewById<RecyclerView>(R.id.pictureRecyclerView)
            .isNestedScrollingEnabled = false
        // Three columns with vertical scrolling turned off, so the grid lays out all its rows
        // inside the outer scrolling view instead of scrolling by itself.
        findViewById<RecyclerView>(R.id.pictureRecyclerView).layoutManager =
            object : GridLayoutManager(this, 3) {
                override fun canScrollVertically() = false
            }
        findViewById<WhiteButton>(R.id.btnCancel)
            .setOnRealButtonClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }

            })
        findViewById<ThemeButton>(R.id.btnSave)
            .setOnRealButtonClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Sends whatever the two adapters hold at the moment of the click, including
                    // any removals made in the inputs list.
                    mViewModel?.submit(inputsListAdapter.mList, pictureListAdapter.getPictures())
                }
            })
        findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.getPlantingPlanDetails()
            }
        })
        // Starts the first load at once, through the refresh listener above.
        findViewById<PullRefreshLayout>(R.id.layoutPullRefresh)?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result first passes through the picture-selection handling, which uploads a picked
        // picture through the view model; the inputs-picker check below runs for the same result
        // afterwards.
        LogicUtils.onPictureSelectionResponse(
            this, requestCode, resultCode, data,
            onResponse = {
                mViewModel?.upload(it)
            }
        )
        when {
            RESULT_OK == resultCode && REQUEST_CODE == requestCode -> {
                // The picker returns its selection under the "result" key; a missing list leaves
                // the current selection unchanged.
                data?.getParcelableArrayListExtra<InputsBean>("result")
                    ?.let {
                        inputsListUpdate(it)
                    }
            }
        }
    }

    private fun inputsListUpdate(inputs: List<InputsBean>) {
        // The prompt text is set again on every update, whether the new list is empty or not, and
        // the adapter's list is then replaced entirely, not appended to.
        findViewById<DisplayLayout>(R.id.dlInputs).setContentText(
            getString(R.string.pls_select_the_planned_input)
        )
        inputsListAdapter.replaceList(inputs)
    }

    companion object {

        /**
         * Caps the picture adapter and appears in the count label, so both stay in step.
         */
        private const val PICTURE_MAXIMUM = 3

        private const val KEY_PLAN = "KEY_PLAN"

        private const val REQUEST_CODE = 10010

        /**
         * Only builds the intent; the caller has to start it.
         */
        fun actionStart(context: Context, idPlan: String? = null): Intent {
            return Intent(context, PlantingDetailsActivity::class.java).putExtra(KEY_PLAN, idPlan)
        }
    }
}
