/*
 * Raw-material stock-in form: the user fills in quantity, price, manufacturer and three dates,
 * which are kept in the view model's mStockObs and sent by submit together with the material taken
 * from the intent. When the intent carries a non-empty id the page is in modify mode:
 * getDetailsData calls getStock, which merges the supplier options and the saved stock record into
 * one form. Otherwise the supplier options are fetched directly and refreshing is disabled.
 * initUiSub registers observers before any request is started, and the submit result shows a
 * toast, then returns RESULT_OK and closes the page.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.subclass.TextWatcher1
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyStock2Binding
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getStringKey
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.blankLayout
import com.qc.support.view.aty.refreshLayout
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.id
import com.qcloud.apt.app.stock
import com.qcloud.qclib.base.module.MergeModuleCall
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * u2->原材料入库
 */
class StockAty2 : BasicDetailsAty<StockAty2.ViewModel>() {

    private val mDataBinding: AppAtyStock2Binding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_stock2)
    }

    /**
     * The cast means v8 must be an AppCompatEditText, or the first access throws
     * ClassCastException.
     */
    private val mTextWatcher: TextWatcher1 by lazy {
        TextWatcher1(2, mDataBinding.v8 as AppCompatEditText)
    }

    /**
     * Each picker writes the chosen date into the form's Dto2 and mirrors it on its row, so both
     * stay in step without going through the binding.
     */
    private val mDatePicker1: DatePicker by lazy {
        getDatePicker(
            title = getString(R.string.cw_0329),
            onChangeListener = {
                viewModel.mStockObs.get()?.dateOfPurchase = it
                mDataBinding.v7.setRightText(it)
            }
        )
    }

    private val mDatePicker2: DatePicker by lazy {
        getDatePicker(
            title = getString(R.string.cw_0470),
            onChangeListener = {
                viewModel.mStockObs.get()?.dateOfManufacture = it
                mDataBinding.v14.setRightText(it)
            }
        )
    }

    private val mDatePicker3: DatePicker by lazy {
        getDatePicker(title = getString(R.string.cw_0471), onChangeListener = {
            viewModel.mStockObs.get()?.dateOfValidity = it
            mDataBinding.v15.setRightText(it)
        })
    }

    /**
     * Modify mode holds whenever the intent's id is non-empty. It switches refreshPage,
     * getDetailsData and the initial supplier fetch.
     */
    private val isModify: Boolean by lazy { intent?.id.valid().isNotEmpty() }

    /*网络请求结果处理*/

    private fun onResp(data: Stock.Dto2) = mDataBinding.run {
        // Only the three date rows are written here; they are plain row texts that the pickers
        // also set with setRightText.
        v7.setRightText(data.dateOfPurchase.valid())
        v14.setRightText(data.dateOfManufacture.valid())
        v15.setRightText(data.dateOfValidity.valid())
    }

    private fun initObserver() = viewModel.run {
        mStockResp.observe(this@StockAty2) { onResp(it) }

        // Only display values reach the option list. A null list clears it to empty, and submit
        // later maps the chosen value back to its key.
        mOptResp.observe(this@StockAty2) { resp ->
            mDataBinding.v9.refreshOptList(resp.mResp?.map { it.value } ?: emptyList())
        }

        mSubmitResp.easyObserve(this@StockAty2) {
            this@StockAty2.toast(getString(R.string.cw_0113))
            // The success toast is shown first and the page closes after the delay, returning an
            // empty RESULT_OK intent to the caller.
            delay {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    /*按钮点击事件处理*/

    private fun onClick1() {
        // The popup is anchored at the bottom of the first child of the content frame. If that
        // child or ViewGroup is absent, nothing is shown.
        val picker: PopupWindow = mDatePicker1
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onClick2() {
        val picker: PopupWindow = mDatePicker2
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onClick3() {
        val picker: PopupWindow = mDatePicker3
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onClick4() {
        viewModel.run {
            val dto2 = mStockObs.get()
            when {
                // Only the first missing field in this order produces a toast, and submit is
                // skipped. A null dto2 counts as missing quantity.
                dto2?.quantity.isNullOrEmpty() -> R.string.cw_0320
                dto2?.price.isNullOrEmpty() -> R.string.cw_0323
                dto2?.valueManufactor.isNullOrEmpty() -> R.string.cw_0325
                dto2?.dateOfPurchase.isNullOrEmpty() -> R.string.cw_0329
                else -> null
            }?.let {
                this@StockAty2.toast(getString(it))
                return
            }

            // The selected display value is turned back into its option key by searching the
            // latest option list. If no option matches or no list is loaded, keyManufactor becomes
            // null.
            dto2?.keyManufactor =
                mOptResp.value?.mResp?.run { find { it.value == dto2?.valueManufactor } }
                    ?.getStringKey()

            // In create mode the id is null and is passed on as null.
            submit(intent?.id)
        }
    }

    /**
     * 页面控件初始化
     */
    private fun initSubUi() = viewModel.run {
        mDataBinding.vm = this

        getString(R.string.cw_0303).let { toolbar.setTitle(it) }

        //添加背景
        mDataBinding.v1.background = GradientDrawable().apply {
            // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the right-hand corners are rounded.
            val radius = resources.getDimension(R.dimen.x2)
            setColor(ContextCompat.getColor(this@StockAty2, R.color.color_FDE7CD))
            cornerRadii = floatArrayOf(
                0f, 0f,
                radius, radius,
                radius, radius,
                0f, 0f
            )
        }

        mDataBinding.v7.setOnClickListener { onClick1() }
        mDataBinding.v14.setOnClickListener { onClick2() }
        mDataBinding.v15.setOnClickListener { onClick3() }
        mDataBinding.v13.setOnClickListener { onClick4() }
        // An empty supplier list reloads the options when the list asks for them.
        mDataBinding.v9.setOnOptListEmptyListener { getSupplierOpt() }

        //保留两位小数
        mDataBinding.v8.addTextChangedListener(mTextWatcher)
    }

    override fun initUiSub() {
        initObserver()
        initSubUi()

        // The material from the intent is stored for submit, which sends it alongside the form.
        viewModel.mMaterialObs.set(intent?.stock)
        // In modify mode the supplier options come from getStock together with the record instead.
        if (!isModify) viewModel.getSupplierOpt()
    }

    /**
     * Create mode has nothing to load, so pull-to-refresh is turned off and the content is shown
     * straight away.
     */
    override fun refreshPage() {
        if (isModify) super.refreshPage()
        else {
            refreshLayout.setEnableRefresh(false)
            blankLayout.displayContent()
        }
    }

    override fun getDetailsData() = viewModel.run {
        if (isModify) {
            getStock(intent?.id.valid())
        }
    }

    /**
     * Holds the form state and the one-shot results that the activity observes.
     */
    class ViewModel : BasicVm() {

        /**
         * 入库模块
         */
        private val iModule4 by lazy { getModule(IModule4::class.java) }

        /**
         * 供应商模块
         */
        private val iModule3 by lazy { getModule(IModule3::class.java) }

        /**
         * 库存模块
         */
        private val iModule2 by lazy { getModule(IModule2::class.java) }

        /**
         * 原材料
         */
        val mMaterialObs: ObservableField<Stock.ItemDto1> by lazy { ObservableField() }

        /**
         * 库存信息
         */
        val mStockObs: ObservableField<Stock.Dto2> by lazy { ObservableField(Stock.Dto2()) }

        /**
         * 提交结果
         */
        val mSubmitResp: EventLiveData<SimpleResp> by lazy { EventLiveData() }

        /**
         * Opt结果
         */
        val mOptResp: EventLiveData<ValueResp<List<IOption>>> by lazy { EventLiveData() }

        /**
         * stock结果
         */
        val mStockResp: EventLiveData<Stock.Dto2> by lazy { EventLiveData() }

        /**
         * 提交
         */
        fun submit(id: String?) = iModule4.inStock(id, mMaterialObs.get(), mStockObs.get())
            .observeResp(
                vm = this,
                withLoginTimeout = true,
                onSuccess = {
                    mSubmitResp.postValue(SimpleResp(true))
                },
                onError = {
                    mSubmitResp.postValue(SimpleResp(false, it))
                }
            )

        /**
         * Runs the supplier-option call and the stock-record call together. The callback collects
         * both results and publishes them only in onComplete.
         */
        fun getStock(id: String) {
            val supplierOptModuleCall = iModule3.getSupplierOpt2()
            val stockDtoModuleCall = iModule2.getStockRecord1(id)

            MergeModuleCall<BaseResp<Any>>(arrayListOf(supplierOptModuleCall, stockDtoModuleCall)).enqueue(object :
                MergeModuleCall.Callback<BaseResp<Any>>() {

                // Per-request state: the raw record, the options, the built form and the first
                // error.
                private var mResp1: Stock.Dto3? = null
                private var mResp2: List<IOption>? = null
                private var mResp: Stock.Dto2? = null
                private var mErrorResp: ErrorResp? = null

                override fun onNext(t: BaseResp<Any>) {
                    // Responses without data are ignored. Other data types match neither branch
                    // and leave the state unchanged.
                    val data = t.data ?: return
                    when (data) {
                        is Stock.Dto3 -> mResp1 = data
                        is ListDto<*> -> mResp2 = data.list?.filterIsInstance<IOption>()
                    }

                    // The form is rebuilt after every response once the record has arrived.
                    // Whichever order the two calls finish in, the last rebuild sees the options
                    // and can map the supplier.
                    mResp1?.sourceStock?.also { sourceStock ->
                        val dto = Stock.Dto2()
                        dto.quantity = sourceStock.inAmount
                        // Unit price is total price divided by amount, at 2 places with HALF_UP:
                        // 10 / 3 gives "3.33" and 10 / 4 gives "2.50". A zero or unparsable amount
                        // throws, and the price becomes "".
                        dto.price = try {
                            BigDecimal(sourceStock.inPrice.valid())
                                .divide(
                                    BigDecimal(sourceStock.inAmount.valid()),
                                    2,
                                    RoundingMode.HALF_UP
                                )
                                .toPlainString()
                        } catch (e: Exception) {
                            try {
                                e.printStackTrace()
                                ""
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                                null
                            }
                        }
                        // providerId is stored first and then replaced below by the matching
                        // option's display value.
                        dto.valueManufactor = sourceStock.providerId
                        dto.dateOfPurchase = sourceStock.inDate
                        dto.dateOfManufacture = sourceStock.dateInProduct
                        dto.dateOfValidity = sourceStock.dateOfExpiry
                        mResp = dto
                        // With providerId "7" and an option whose key is "7", valueManufactor
                        // becomes that option's value. An empty providerId or no match leaves it
                        // null, so the manufacturer check in onClick4 asks the user again.
                        mResp?.valueManufactor =
                            mResp2?.find {
                                !sourceStock.providerId.isNullOrEmpty()
                                        && sourceStock.providerId == it.getStringKey()
                            }?.value
                    }
                }

                override fun onNextError(errorCode: Int, errorMsg: String) {
                    // Only the first error is kept, so a later failure cannot overwrite the
                    // message shown.
                    if (mErrorResp != null) return
                    mErrorResp = ErrorResp(errorCode, mPromptMsg = errorMsg)
                }

                override fun onComplete() {
                    // Options are published even when the record failed, so the supplier list
                    // still fills.
                    mResp2?.let {
                        mOptResp.postValue(ValueResp(it, true))
                    }

                    // A built form replaces mStockObs before mStockResp is posted, so the bound
                    // fields and the date rows show the same record.
                    mResp?.let {
                        mStockObs.set(it)
                        mStockResp.postValue(it)
                        finishRefresh()
                    } ?: run {
                        // No form was built, because the record failed or lacked sourceStock, so
                        // refreshing ends with the first error, which may be null.
                        finishRefresh(mErrorResp)
                    }
                }
            })
        }

        /**
         * 获取供应商Opt
         */
        fun getSupplierOpt() = iModule3.getSupplierOpt1()
            .observeResp(
                withLoginTimeout = true,
                onSuccess = {
                    mOptResp.postValue(ValueResp(it.data?.list ?: emptyList(), true))
                },
                onError = {
                    mOptResp.postValue(ValueResp(null, false, it))
                }
            )
    }
}
