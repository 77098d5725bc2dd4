/*
 * Shows one farm work record, loaded by the id and status from the launching intent. The nested
 * ViewModel fetches the detail through IModule2 and deletes through IModule4, posting each result
 * to an EventLiveData that the activity observes. When detail arrives, the observer binds it and
 * styles the out-of-plan banner. It also picks the primary button's action from the plan status
 * key and shows delete only to the plan's creator. After a modify, an execute or a successful
 * delete, the activity sets RESULT_OK so its caller can react.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.adapter.MaterialOptListAdapter
import com.qc.nyb.plus.adapter.PictureAdapter
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.ext.getData024
import com.qc.nyb.plus.ext.getDefaultData
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyFarmWorkDetailBinding
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.delay
import com.qc.support.ext.initPictureList
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getId
import com.qcloud.apt.app.getStatus
import com.qcloud.apt.app.intentToFarmWorkExecuteAty
import com.qcloud.apt.app.intentToFarmWorkModifyAty

class FarmWorkDetailAty : BasicDetailsAty<FarmWorkDetailAty.ViewModel>() {

    class ViewModel : BasicVm() {

        private val iModule2 by lazy { getModule(IModule2::class.java) }

        private val iModule4 by lazy { getModule(IModule4::class.java) }

        val mDetailResp: EventLiveData<FarmWork.Dto4> by lazy { EventLiveData<FarmWork.Dto4>() }

        /**
         * A response with null data is treated as a failure through an empty ErrorResp, so every
         * outcome ends the refresh. Only a non-null detail reaches mDetailResp.
         */
        fun getData(id: String, status: String? = null) {
            val call = iModule2.getFarmWork1(id)
            val success: (BaseResp<FarmWork.Dto4>) -> Unit = { resp ->
                resp.data?.let {
                    mDetailResp.postValue(it)
                    finishRefresh()
                } ?: finishRefresh(ErrorResp())
            }
            val failure: (ErrorResp) -> Unit = { finishRefresh(it) }
            // The status is passed to getData024 to build the data producer for this call.
            val dataInfo = getData024(status)
            call.observeResp(withLoginTimeout = true, dataProducer = dataInfo, onSuccess = success, onError = failure)
        }

        val mDeleteResp: EventLiveData<SimpleResp> by lazy { EventLiveData<SimpleResp>() }

        /**
         * Success and failure both post a SimpleResp, so the observer handles both outcomes in one
         * place. A failure carries its ErrorResp so the error message can be shown.
         */
        fun delete(id: String) {
            val call = iModule4.deleteFarmWork(id)
            val success: (BaseResp<Any>) -> Unit = {
                mDeleteResp.postValue(SimpleResp(true))
            }
            val failure: (ErrorResp) -> Unit = {
                mDeleteResp.postValue(SimpleResp(false, it))
            }
            val defaultData = getDefaultData()
            // shows the loading state while the request runs
            call.observeResp(vm = this, withLoginTimeout = true, dataProducer = defaultData, onSuccess = success, onError = failure)
        }
    }

    private val mDataBinding: AppAtyFarmWorkDetailBinding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_farm_work_detail)
    }

    /**
     * Read from the intent once, on first use, and reused for loading, modifying, executing and
     * deleting.
     */
    private val id: String by lazy { intent?.getId().valid() }

    private val mStatus: String by lazy { intent?.getStatus().valid() }

    override fun initUiSub() {
        initObserver()
        initView()
    }

    /**
     * Sends the request with the intent's id and status; the result reaches the page only through
     * the mDetailResp observer.
     */
    override fun getDetailsData() {
        viewModel.getData(id, mStatus)
    }

    private fun modify() {
        val detail = viewModel.mDetailResp.value
        // The page id is written into the loaded detail before it is handed on. If no detail has
        // loaded yet, detail is null and the intent gets null.
        detail?.id = id
        val intent = intentToFarmWorkModifyAty(detail)
        // When the modify screen returns a result, this page reports RESULT_OK to its own caller
        // and reloads.
        startAtyForResult(intent) {
            setResult(Activity.RESULT_OK, Intent())
            refreshPage()
        }
    }

    private fun execute() {
        // This is null when no detail has loaded or when the detail has no batch data.
        val batchKey = viewModel.mDetailResp.value?.mBatchData?.mBatchKey
        val intent = intentToFarmWorkExecuteAty(id, batchKey)
        startAtyForResult(intent) {
            setResult(Activity.RESULT_OK, Intent())
            refreshPage()
        }
    }

    private fun delete() {
        val dialog = PromptDialog(this)
        dialog.setTitle(getString(R.string.cw_0106))
        dialog.setContent(getString(R.string.cw_0107))
        // Deletion starts only after the user confirms. Its outcome arrives through mDeleteResp.
        dialog.setOnConfirmClickListener {
            viewModel.delete(id)
        }
        dialog.show()
    }

    private fun initObserver() {
        viewModel.mDetailResp.observe(this) { data ->
            mDataBinding.data = data
            val status = data.mPlan?.mStatusKey
            // True only when the status key is exactly "1". For example, "2" or null both give
            // false, which hides v3.
            val static = "1" == status
            val outOfPlan = data.mPlan?.isOutOfPlan() == true
            if (outOfPlan) {
                mDataBinding.v9.visibility = View.VISIBLE
                val shape = GradientDrawable()
                val radius = resources.getDimension(R.dimen.x10)
                // GradientDrawable reads four x,y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left. So only the top-left and bottom-right corners are
                // rounded.
                shape.cornerRadii = floatArrayOf(
                    radius, radius,
                    0f, 0f,
                    radius, radius,
                    0f, 0f,
                )
                // The border width is 1 pixel.
                shape.setStroke(1, ContextCompat.getColor(this, R.color.color_FEAD00))
                shape.setColor(ContextCompat.getColor(this, R.color.color_FEF1D4))
                mDataBinding.v9.background = shape
            }
            mDataBinding.v3.visibility = if (static) View.VISIBLE else View.GONE

            val primaryButton = mDataBinding.v10
            val secondaryButton = mDataBinding.v11
            // Click listeners are set again each time detail is posted, replacing earlier ones. In
            // the else branch, the primary button's text and listener are left unchanged and v5 is
            // hidden.
            when (status) {
                "1" -> {
                    primaryButton.textView?.text = getString(R.string.cw_0058)
                    primaryButton.setOnClickListener {
                        modify()
                    }
                }
                "0", "2", "3" -> {
                    primaryButton.textView?.text = getString(R.string.cw_0057)
                    primaryButton.setOnClickListener {
                        execute()
                    }
                }
                else -> {
                    mDataBinding.v5.visibility = View.GONE
                }
            }
            // 是否删除
            val hasDelete = UserManager.getInstance().userDto?.id == data.mPlan?.mCreatorKey
            secondaryButton.visibility = if (hasDelete) View.VISIBLE else View.GONE
            if (hasDelete) {
                secondaryButton.setOnClickListener { delete() }
            }
            // This is the inverse of the banner check above: out-of-plan work hides v4.
            mDataBinding.v4.visibility = if (outOfPlan) View.GONE else View.VISIBLE
        }
        viewModel.mDeleteResp.observe(this) {
            if (it.mSuccess) {
                toast(getString(R.string.cw_0108))
                // A successful delete shows its toast first; then, through delay, it returns
                // RESULT_OK and closes the page.
                delay {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            } else {
                toast(it.getErrorMsg(this))
            }
        }
    }

    private fun initView() {
        toolbar.title = getString(R.string.cw_0016)
        with(mDataBinding) {
            v6.ly02v6.apply {
                val optListAdapter = MaterialOptListAdapter()
                layoutManager = LinearLayoutManager(this@FarmWorkDetailAty)
                isNestedScrollingEnabled = false
                adapter = optListAdapter
                // Read lazily, at the first offset calculation, and then reused for every item.
                val horizontalSpace by lazy {
                    this@FarmWorkDetailAty.resources.getDimensionPixelSize(R.dimen.x8)
                }
                // spacing between the material items
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        // Every item except the last gets a bottom gap. For example, with 3 items,
                        // positions 0 and 1 get the x8 spacing and position 2 gets none.
                        // NO_POSITION is skipped because such a view has no adapter position to
                        // compare.
                        if (position != RecyclerView.NO_POSITION && position < optListAdapter.itemCount - 1) {
                            outRect.bottom = horizontalSpace
                        }
                    }
                })
            }
            // Both picture lists are set up the same way, with nested scrolling off so that they
            // move with the page.
            v8.ly03v5.apply {
                layoutManager = LinearLayoutManager(this@FarmWorkDetailAty)
                isNestedScrollingEnabled = false
                initPictureList(
                    PictureAdapter(false),
                    3,
                    ContextCompat.getDrawable(this@FarmWorkDetailAty, R.drawable.dw_001)
                )
            }
            v8.ly03v7.apply {
                layoutManager = LinearLayoutManager(this@FarmWorkDetailAty)
                isNestedScrollingEnabled = false
                initPictureList(
                    PictureAdapter(false),
                    3,
                    ContextCompat.getDrawable(this@FarmWorkDetailAty, R.drawable.dw_001)
                )
            }
        }
    }
}
