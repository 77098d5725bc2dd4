/*
 * Runs a screen that either adds a new testing report or shows and edits an existing one,
 * depending on whether a report id arrives in the launching intent. bindData reads the intent
 * extras, passes them to ModifyVM and subscribes to its LiveData streams for pictures, submit
 * result, errors, loading state and refresh state. initViewAndData builds the toolbar, date
 * picker, picture grid and buttons. For an existing report it starts a pull refresh that asks the
 * view model for details. Pictures picked in another screen come back through onActivityResult and
 * are uploaded, and Save submits the adapter's current pictures.
 */
package com.qcloud.production.ui.inventory

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.widgets.custom.AsteriskTextView
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.common.widgets.custom.WhiteButton
import com.qcloud.production.R
import com.qcloud.production.adapter.SentPictureListAdapter
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.beans.SentPictureVo
import com.qcloud.production.databinding.ActivityTestingReportAddBinding
import com.qcloud.production.ui.inventory.vm.ModifyVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.widgets.option.ExhibitionLayout
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.widget.customview.EmptyLayout

class TestingReportModifyActivity : BaseActivity<ModifyVM>() {

    companion object {
        private const val KEY_INVENTORY = "KEY_INVENTORY"
        private const val KEY_TESTING_REPORT = "KEY_TESTING_REPORT"
        private const val KEY_PLAN = "KEY_PLAN"
        private const val PICTURE_MAX_NUMBER = 9

        /**
         * Builds the Intent but does not start it, and every extra is optional. Leaving
         * idTestingReport null or empty opens the screen in add mode.
         */
        fun actionStart(
            context: Context,
            inventory: InventoryBean? = null,
            idTestingReport: String? = null,
            idPlan: String? = null
        ): Intent {
            return Intent(context, TestingReportModifyActivity::class.java)
                .putExtra(KEY_INVENTORY, inventory)
                .putExtra(KEY_TESTING_REPORT, idTestingReport)
                .putExtra(KEY_PLAN, idPlan)
        }
    }

    private lateinit var binding: ActivityTestingReportAddBinding
    private lateinit var pictureListAdapter: SentPictureListAdapter
    /**
     * Set in bindData and read again in initViewAndData and in the submit observer. It selects the
     * toolbar title and the success toast, and decides whether pull refresh is used.
     */
    private var isAdd = true

    // Views are looked up on every access
    private val toolbar: CustomToolbar get() = findViewById(R.id.toolbar)
    private val elDate: ExhibitionLayout get() = findViewById(R.id.elDate)
    private val tvMaxPicture: AsteriskTextView get() = findViewById(R.id.tvMaxPicture)
    private val pictureRecyclerView: RecyclerView get() = findViewById(R.id.pictureRecyclerView)
    private val btnCancel: WhiteButton get() = findViewById(R.id.btnCancel)
    private val btnSave: ThemeButton get() = findViewById(R.id.btnSave)
    /**
     * These two getters are nullable, so every use goes through ?. and does nothing when the
     * layout has no such view.
     */
    private val layoutPullRefresh: PullRefreshLayout? get() = findViewById(R.id.layoutPullRefresh)
    private val layoutEmpty: EmptyLayout? get() = findViewById(R.id.layoutEmpty)

    /**
     * Inflates the data-binding layout and sets it as the content view here, then hands 0 to
     * BaseActivity instead of a layout resource id.
     */
    override fun getLayoutId(): Int {
        binding = ActivityTestingReportAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel(): Class<ModifyVM> = ModifyVM::class.java

    override fun bindData() {
        super.bindData()
        val inventory = intent?.getParcelableExtra<InventoryBean>(KEY_INVENTORY)
        val idTestingReport = intent?.getStringExtra(KEY_TESTING_REPORT)
        // The inventory's plan id wins over the extra. For example, an inventory with idPlan "p1"
        // plus a KEY_PLAN extra of "p2" gives "p1". The extra is used only when the inventory or
        // its idPlan is null.
        val idPlan = inventory?.idPlan ?: intent?.getStringExtra(KEY_PLAN)
        // An empty id counts the same as a missing one, so "" also means add mode.
        isAdd = idTestingReport.isNullOrEmpty()

        binding.lifecycleOwner = this
        binding.viewModel = mViewModel

        mViewModel?.run {
            bindingParams(idPlan, idTestingReport, inventory)
            pictureListData.observe(this@TestingReportModifyActivity) {
                // Casts each element to SentPictureVo, so an element of any other type throws
                // ClassCastException.
                pictureListAdapter.addPictures(
                    it.map { sentPictureBean -> sentPictureBean as SentPictureVo }
                )
            }
            submitResultData.observe(this@TestingReportModifyActivity) {
                showToast(
                    getString(if (isAdd) R.string.added_successfully else R.string.saved_successfully)
                )
                setResult(RESULT_OK)
                finish()
            }
            errorData.observe(this@TestingReportModifyActivity) {
                // Errors that are not Strings are dropped without any message.
                if (it is String) {
                    showToast(it)
                }
            }
            loadingAction.observe(this@TestingReportModifyActivity) {
                if (it) {
                    startLoadingDialog()
                } else {
                    stopLoadingDialog()
                }
            }
            // The refresh indicator is stopped for either value. Only on true is pull refresh
            // disabled and the content shown, so a false leaves refresh available for another
            // attempt.
            pullRefreshAction.observe(this@TestingReportModifyActivity) {
                layoutPullRefresh?.finishRefresh()
                if (!it) {
                    return@observe
                }

                layoutPullRefresh?.setEnableRefresh(false)
                layoutEmpty?.showContent()
            }
        }
    }

    override fun initViewAndData() {
        toolbar.setTitleText(
            getString(if (isAdd) R.string.testing_add else R.string.testing_report_details)
        )

        elDate.setDatePickEvent()

        // Passed to the adapter factory as a callback, so the label follows the picture count. For
        // example, with 3 pictures the format gets 3 and 9.
        fun updateSize(size: Int) {
            tvMaxPicture.setTextWithPrefix(
                getString(R.string.upload_test_voucher).format(size, PICTURE_MAX_NUMBER),
                6,
                1
            )
        }
        updateSize(0)

        // Set picture adapter
        pictureListAdapter = LogicUtils.initPictureListAdapter(
            this,
            PICTURE_MAX_NUMBER,
            ::updateSize
        )
        pictureRecyclerView.adapter = pictureListAdapter
        pictureRecyclerView.isNestedScrollingEnabled = false
        // Three columns with vertical scrolling turned off, together with nested scrolling off
        // above, so the grid lays out every row and leaves scrolling to its parent.
        pictureRecyclerView.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically() = false
        }

        btnCancel.setOnRealButtonClickListener(View.OnClickListener {
            finish()
        })
        btnSave.setOnRealButtonClickListener(View.OnClickListener {
            mViewModel?.submit(pictureListAdapter.getPictures())
        })

        if (isAdd) {
            // Hide pull-to-refresh element when add
            layoutPullRefresh?.setEnableRefresh(false)
            layoutEmpty?.showContent()
        } else {
            layoutPullRefresh?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel?.getTestingReportDetails()
                }
            })

            // Starts a refresh on entry so the listener above requests the report details. Its
            // pullRefreshAction result then ends the indicator.
            layoutPullRefresh?.autoRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // LogicUtils checks the request and result codes. Whatever its selection callback yields
        // is passed to the view model's upload.
        LogicUtils.onPictureSelectionResponse(this, requestCode, resultCode, data) {
            mViewModel?.upload(it)
        }
    }
}
