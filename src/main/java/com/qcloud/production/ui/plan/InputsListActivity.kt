/*
 * Presents a list of inputs where the user marks entries, enters an amount and picks a purchase
 * date for each, then returns the marked entries to the caller. Entries chosen earlier arrive
 * through the launch intent and go to InputsVM. The filter layout and the first auto refresh both
 * reload the list. The adapter reports date taps back here, and the dialog writes the chosen date
 * into that bean. The save button checks the adapter's chosen entries before packing them into the
 * result intent.
 */
package com.qcloud.production.ui.plan

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.qcloud.common.adapters.PurchaseDateBean
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.common.widgets.custom.WhiteButton
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.production.R
import com.qcloud.production.adapter.InputsListAdapter
import com.qcloud.production.databinding.ActivityInputsSelectionBinding
import com.qcloud.production.ui.plan.vm.InputsVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.production.widgets.option.FilterLayout
import com.qcloud.production.widgets.option.interfaces.OnChangeListener
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * @description 选择投入品
 */
class InputsListActivity : ListActivity<InputsVM, InputsBean>() {

    private lateinit var binding: ActivityInputsSelectionBinding
    private lateinit var inputsListAdapter: InputsListAdapter

    override fun getTitleRes(): Int {
        return R.string.select_inputs
    }

    override fun getLayoutId(): Int {
        // The view is inflated and set through the binding, so the data binding and the
        // findViewById calls below use the same hierarchy; 0 is what this returns as the layout
        // id.
        binding = ActivityInputsSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel(): Class<InputsVM> {
        return InputsVM::class.java
    }

    override fun bindData() {
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel

        // The earlier selection reaches the view model before super.bindData() runs the base
        // class's own binding; a missing extra passes null.
        mViewModel?.bindingParams(intent?.getParcelableArrayListExtra(KEY_CHOSEN))
        super.bindData()
    }

    override fun initViewAndData() {
        super.initViewAndData()

        findViewById<FilterLayout>(R.id.elCategory)
            .setOnOptionChangeListener(object : OnChangeListener {
                override fun onChange() {
                    refreshList()
                }

            })

        findViewById<WhiteButton>(R.id.btnCancel)
            .setOnRealButtonClickListener {
                finish()
            }
        findViewById<ThemeButton>(R.id.btnSave)
            .setOnRealButtonClickListener {
                val chosenList = inputsListAdapter.getChosen()
                // Every chosen entry needs an amount above zero; a single null or zero amount
                // blocks saving with a toast and keeps the screen open.
                if (chosenList.isNotEmpty() && chosenList.any { it.outAmount == null || it.outAmount!! <= 0 }) {
                    showToast(getString(R.string.pls_add_usage))
                    return@setOnRealButtonClickListener
                }
                // Each chosen entry also needs a selected purchase date whose inDate is not null
                // or empty.
                if (chosenList.isNotEmpty() && chosenList.any { it.selectedPurchaseDate?.inDate.isNullOrEmpty() }) {
                    showToast(getString(R.string.pls_select_the_purchasing_date_of_agricultural_materials))
                    return@setOnRealButtonClickListener
                }


                // An empty selection still returns RESULT_OK but without a KEY_RESULT extra, so
                // the caller has to read a missing extra as nothing chosen.
                if (chosenList.isNotEmpty()) {
                    setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(KEY_RESULT, ArrayList(chosenList)))
                } else {
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }

        // The first load starts only after the filter and button listeners are in place.
        mPullRefresh?.autoRefresh()
    }

    override fun initAdapter(): CommonRecyclerAdapter<InputsBean> {
        inputsListAdapter = InputsListAdapter(this)

        inputsListAdapter
            .setOnDateClickListener { position, item ->
                selectPurchaseDate(position, item)
            }

        return inputsListAdapter
    }

    /**
     * Finds where the current date sits so the dialog can preselect it. With inDates [A, B, C] and
     * a selected inDate equal to B's, index becomes 1. With no dates, no selection or no match it
     * stays -1.
     */
    private fun selectPurchaseDate(position: Int, item: InputsBean) {

        val dates = item.inDates
        var index = -1
        if (dates?.isNotEmpty() == true) {
            val selectedDate = item.selectedPurchaseDate
            if (!selectedDate?.inDate.isNullOrEmpty()) {
                for (i in dates.indices) {
                    if (selectedDate?.inDate == dates[i].inDate) {
                        index = i
                        break
                    }
                }
            }
        }

        OptionDialog(this)
            .setTitle(getString(R.string.pls_select_the_purchasing_date_of_agricultural_materials))
            .bindList(
                list = item.inDates,
                position = index
            )
            .setButtonText("")
            .setOnConfirmClickListener {
                // Only the first confirmed item is used, cast to PurchaseDateBean, and only this
                // row is redrawn.
                if (it.isNotEmpty()) {
                    item.selectedPurchaseDate = (it[0] as PurchaseDateBean)
                    listAdapter.notifyItemChanged(position)
                }
            }
            .show()
    }

    companion object {
        const val KEY_RESULT = "result"
        private const val KEY_CHOSEN = "chosen"

        /**
         * Returns an Intent instead of starting the activity, so the caller launches it and reads
         * KEY_RESULT from the result; that is why KEY_RESULT is public while KEY_CHOSEN stays
         * private.
         */
        fun actionStart(context: Context, chosenList: ArrayList<InputsBean>? = null): Intent =
            Intent(context, InputsListActivity::class.java)
                .putExtra(KEY_CHOSEN, chosenList)
    }

}
