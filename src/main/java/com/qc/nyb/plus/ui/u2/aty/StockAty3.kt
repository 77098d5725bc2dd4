/*
 * Runs a form for recording an outbound stock movement, where the user picks a usage date and a
 * warehouse keeper, enters a quantity and submits. The activity reads the stock item and an
 * optional record id from the intent. With an id, it loads the existing record and the keeper
 * options together through getStock; without one, it silently prefetches the options. The
 * ViewModel holds the shared state: mMaterialObs is the item and mStockObs is the editable record
 * that the pickers write into and submit sends. Results come back through event LiveData fields,
 * so initUiSub registers the observers and sets mMaterialObs before starting any request.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyStock3Binding
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.delay
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.blankLayout
import com.qc.support.view.aty.refreshLayout
import com.qc.nyb.plus.ext.selectOpt
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.id
import com.qcloud.apt.app.stock
import com.qcloud.qclib.base.module.MergeModuleCall
import com.qcloud.qclib.base.module.ModuleCallbackX
import java.math.BigDecimal

/**
 * 出库
 */
class StockAty3 : BasicDetailsAty<StockAty3.ViewModel>() {

    /**
     * Inflated into the details layout the first time it is accessed, so every view reference
     * below goes through this single binding.
     */
    private val dataBinding: AppAtyStock3Binding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_stock3) as AppAtyStock3Binding
    }

    private val selector by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            // A chosen option writes its key and label into the current mStockObs record and
            // mirrors the label on v14, so the bound record and the displayed text stay in step.
            setOnClickListener {
                viewModel.mStockObs.get()?.apply {
                    keyWarehouseKeeper = it.stringKey
                    valueWarehouseKeeper = it.value
                }
                dataBinding.v14.setRightText(it.value)
            }
        }
    }

    private val datePicker by lazy {
        // The picked date is written both to the record, where onClick3 validates it, and to v7
        // for display.
        getDatePicker(title = getString(R.string.cw_0333), onChangeListener = {
            viewModel.mStockObs.get()?.dateOfUsage = it
            dataBinding.v7.setRightText(it)
        })
    }

    /**
     * True when the intent's id, after valid(), is not empty. This switches the screen between
     * editing an existing record and creating a new one.
     */
    private val isModify by lazy { intent?.id.valid().isNotEmpty() }

    /**
     * Only the date and keeper label are pushed to views by hand here. The rest of the record is
     * expected to reach the layout through the vm binding, since mStockObs is set before this
     * event is posted.
     */
    private fun onResp(data: Stock.Dto2) {
        dataBinding.apply {
            v7.setRightText(data.dateOfUsage.valid())
            v14.setRightText(data.valueWarehouseKeeper.valid())
        }
    }

    private fun initObserver() {
        viewModel.mStockResp.observe(this, ::onResp)
        // Fires only after a non-silent option request. Passing null instead of the default lambda
        // hands selectOpt no request to repeat, so the freshly cached list is used.
        viewModel.mOptResp.observe(this) {
            onClick2(null)
        }
        // On a submit event the activity shows a toast, then after viewModel.delay returns
        // RESULT_OK and closes, so the caller can refresh.
        viewModel.mSubmitResp.easyObserve(this) {
            val msg = getString(R.string.cw_0113)
            toast(msg)
            viewModel.delay {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun onClick1() {
        val picker = datePicker
        // The picker is anchored to the first child of the content view, if present
        val activityRootView = (findViewById<View>(android.R.id.content) as? ViewGroup)
            ?.getChildAt(0) ?: return
        picker.showAtLocation(activityRootView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * By default selectOpt receives a lambda that fetches options with loading shown; getCache
     * always supplies mOptList.
     */
    private fun onClick2(
        requestMethod: (() -> Unit)? = { viewModel.getOptList() }
    ) {
        selectOpt(selector, getCache = { viewModel.mOptList }, requestMethod = requestMethod)
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast: quantity,
     * stock sufficiency, usage date, then keeper.
     */
    private fun onClick3() {
        val stockDto = viewModel.mStockObs.get()
        if (stockDto?.quantity.isNullOrEmpty()) {
            val msg = getString(R.string.cw_0331)
            toast(msg)
            return
        }
        // The quantity is truncated to an integer, so "2.7" becomes 2. Text that is not a number,
        // such as "abc", is rejected with the same message as an empty field.
        val quantity = stockDto?.quantity.valid().toBigDecimalOrNull()?.toInt() ?: run {
            toast(getString(R.string.cw_0331))
            return
        }
        val stock = intent?.stock
        // -1 marks unknown inventory. When the item has no inventory text, or the text does not
        // parse, the value stays -1 and the sufficiency check below is skipped.
        var inventory = -1
        val inventoryText = stock?.inventory
        if (inventoryText != null) {
            try {
                inventory = BigDecimal(inventoryText).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fails only when 0 <= inventory < quantity. For example, inventory 3 and quantity 5 is
        // blocked, inventory 5 and quantity 5 passes, and -1 never matches.
        if (inventory in 0 until quantity) {
            val str = "库存剩余$inventory${stock?.standard.valid()}，不足以出库"
            toast(str)
            return
        }

        if (stockDto?.dateOfUsage.isNullOrEmpty()) {
            val msg = getString(R.string.cw_0333)
            toast(msg)
            return
        }
        if (stockDto?.keyWarehouseKeeper.isNullOrEmpty()) {
            val msg = getString(R.string.cw_0469)
            toast(msg)
            return
        }

        // A null id is passed through as is for a new record.
        viewModel.submit(intent?.id)
    }

    private fun initSubUi() {
        dataBinding.apply {
            vm = viewModel
            this@StockAty3.toolbar.setTitle(getString(R.string.cw_0302))
            val radius = resources.getDimension(R.dimen.x2)
            val backgroundColor = ContextCompat.getColor(this@StockAty3, R.color.color_FDE7CD)
            val background = GradientDrawable().apply {
                setColor(backgroundColor)
                // Each corner takes an x/y pair in the order top-left, top-right, bottom-right,
                // bottom-left, so only the two right-hand corners are rounded.
                cornerRadii = floatArrayOf(
                    0f, 0f, radius, radius, radius, radius, 0f, 0f
                )
            }
            v1.background = background
            v7.setOnClickListener {
                onClick1()
            }
            v13.setOnClickListener {
                onClick3()
            }
            v14.setOnClickListener {
                onClick2()
            }
        }
    }

    override fun initUiSub() {
        initObserver()
        initSubUi()
        // Must happen before getOptList and getStock, because both read farmId from mMaterialObs.
        viewModel.mMaterialObs.set(intent?.stock)
        // A new record has no details request to load the options, so they are prefetched
        // silently: no loading indicator and no mOptResp event, which means the selector does not
        // pop up.
        if (!isModify) {
            viewModel.getOptList(true)
        }
    }

    //<editor-fold desc="详情数据">
    override fun getDetailsData() {
        if (isModify) {
            viewModel.getStock(intent?.id.valid())
        }
    }

    /**
     * A new record has nothing to load, so pull-to-refresh is turned off and the content is shown
     * straight away instead of going through the details refresh.
     */
    override fun refreshPage() {
        if (isModify) {
            super.refreshPage()
        } else {
            refreshLayout.setEnableRefresh(false)
            blankLayout.displayContent()
        }
    }
    //</editor-fold>

    class ViewModel : BasicVm() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }

        private val iModule3 by lazy { getModule(IModule3::class.java) }

        private val iModule4 by lazy { getModule(IModule4::class.java) }

        val mMaterialObs: ObservableField<Stock.ItemDto1> by lazy { ObservableField() }

        val mStockObs: ObservableField<Stock.Dto2> by lazy { ObservableField(Stock.Dto2()) }

        /**
         * Cache of keeper options shared by the selector and both loaders. Each successful load
         * replaces its contents rather than appending to them.
         */
        val mOptList: ArrayList<IOption> by lazy { arrayListOf() }

        val mOptResp: EventLiveData<SimpleResp> by lazy { EventLiveData() }

        val mSubmitResp: EventLiveData<SimpleResp> by lazy { EventLiveData() }

        val mStockResp: EventLiveData<Stock.Dto2> by lazy { EventLiveData() }

        fun getStock(id: String) {
            val call1 = iModule3.getWarehouseKeeperOpt2(mMaterialObs.get()?.farmId.valid())
            val call2 = iModule2.getStockRecord2(id)
            // Runs both requests together. onNext receives each response in arrival order, and
            // onComplete publishes whatever was gathered.
            MergeModuleCall<BaseResp<Any>>(arrayListOf(call1, call2))
                .enqueue(object : MergeModuleCall.Callback<BaseResp<Any>>() {
                    // Partial results are kept across onNext calls because the record and the
                    // option list can arrive in either order.
                    private var mResp1: Stock.Dto3? = null
                    private var mResp2: List<IOption>? = null
                    private var mResp: Stock.Dto2? = null
                    private var mErrorResp: ErrorResp? = null

                    override fun onNext(t: BaseResp<Any>) {
                        when (val data = t.data ?: return) {
                            is Stock.Dto3 -> {
                                mResp1 = data
                            }

                            is ListDto<*> -> {
                                mResp2 = data.list?.filterIsInstance<IOption>()
                            }

                            else -> {}
                        }
                        // The record is rebuilt after every response once the Dto3 has arrived. If
                        // the list comes second, the keeper label is resolved on that later pass.
                        with(mResp1?.sourceDistribute ?: return) {
                            mResp = Stock.Dto2().apply {
                                quantity = userAmout
                                dateOfUsage = useDate
                                keyWarehouseKeeper = administrant
                            }
                            // Matches the saved administrant against the option keys. If no option
                            // matches, or the list is missing, the key is cleared to null along
                            // with the label.
                            val opt = mResp2?.firstOrNull {
                                !administrant.isNullOrEmpty() && (administrant == it.stringKey)
                            }
                            mResp?.apply {
                                keyWarehouseKeeper = opt?.stringKey
                                valueWarehouseKeeper = opt?.value
                            }
                        }
                    }

                    // Keeps only the first error, so a later failure cannot overwrite the one
                    // reported.
                    override fun onNextError(errorCode: Int, errorMsg: String) {
                        if (mErrorResp != null) {
                            return
                        }
                        mErrorResp = ErrorResp(errorCode, mPromptMsg = errorMsg)
                    }

                    // The options are cached whenever the list arrived. The record is published
                    // only if it was built; otherwise the refresh ends with the stored error,
                    // which may be null.
                    override fun onComplete() {
                        mResp2?.also {
                            mOptList.clear()
                            mOptList.addAll(it)
                        }
                        mResp?.also {
                            mStockObs.set(it)
                            mStockResp.postValue(it)
                            finishRefresh()
                        } ?: kotlin.run {
                            finishRefresh(mErrorResp)
                        }
                    }
                })
        }

        /**
         * Also called by the default onClick2 lambda. silent is set only by the prefetch for new
         * records.
         */
        fun getOptList(silent: Boolean = false) {
            val call = iModule3.getWarehouseKeeperOpt1(mMaterialObs.get()?.farmId.valid())
            // Loading is only shown when the request is not silent
            val vm: BasicVm? = if (!silent) this else null
            vm?.startLoading()
            call.enqueue(object : ModuleCallbackX<BaseResp<ListDto<Opt>>> {
                override fun onSuccess(t: BaseResp<ListDto<Opt>>) {
                    vm?.stopLoading()
                    // A success without data reports an error event only when not silent. The
                    // cached list is left untouched in either case.
                    if (t.data == null) {
                        if (!silent) {
                            mOptResp.postValue(SimpleResp(false, ErrorResp(499, mLogMsg = "请求成功但返回数据为null")))
                        }
                        return
                    }
                    val list = t.data?.list ?: emptyList()
                    mOptList.clear()
                    mOptList.addAll(list)
                    if (!silent) {
                        mOptResp.postValue(SimpleResp(true))
                    }
                }

                override fun onError(status: Int, message: String) {
                    vm?.stopLoading()
                    // Login-timeout statuses are skipped here and produce no event.
                    if (isLoginTimeout(status)) {
                        return
                    }
                    if (!silent) {
                        mOptResp.postValue(SimpleResp(false, ErrorResp(status, mPromptMsg = message)))
                    }
                }

                override fun onComplete() {
                }
            })
        }

        /**
         * Sends the current item and record as they stand. The activity validates them beforehand
         * in onClick3.
         */
        fun submit(id: String?) {
            val call = iModule4.outStock(
                id = id,
                data1 = mMaterialObs.get(),
                data2 = mStockObs.get(),
            )
            startLoading()
            call.enqueue(object : ModuleCallbackX<BaseResp<Any>> {
                override fun onSuccess(t: BaseResp<Any>) {
                    stopLoading()
                    // An empty success body is treated as a failure, with code 499 and a log-only
                    // message.
                    if (t.data == null) {
                        mSubmitResp.postValue(SimpleResp(false, ErrorResp(499, mLogMsg = "请求成功但返回数据为null")))
                        return
                    }
                    mSubmitResp.postValue(SimpleResp(true))
                }

                override fun onError(status: Int, message: String) {
                    stopLoading()
                    if (isLoginTimeout(status)) {
                        return
                    }
                    mSubmitResp.postValue(SimpleResp(false, ErrorResp(status, mPromptMsg = message)))
                }

                override fun onComplete() {
                }
            })
        }
    }
}
