/*
 * Collects a planting period, a farm work item, an executor, a planned date, a morning or
 * afternoon slot and a material list, then sends them through ViewModel.submit to create a farm
 * work plan or edit an existing one. A CropOpt in the intent means a new plan; a FarmWork.Dto4
 * means an edit, which initModify loads into the selectors. initUi loads periods and executors
 * silently into the ViewModel's caches. A non-silent load posts mResp1 or mResp3, and the
 * observers then rerun onClick1 or onClick3 without a request so the dialog opens from the filled
 * cache. A successful submit ends the screen with RESULT_OK.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.adapter.MaterialOptListAdapter
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.ParcelizeOpt
import com.qc.nyb.plus.data.PeriodOpt
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.getFormatDate1
import com.qc.nyb.plus.ext.selectOpt
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty002Binding
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getCropOpt
import com.qcloud.apt.app.getFarmWorkData
import com.qcloud.apt.app.intentToCropAty3
import com.qcloud.apt.app.intentToMaterialAty4
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.math.BigDecimal

/**
 * 创建 农事活动
 * 来源于不同的启动
 */
class SuptFarmActAty01 : BasicAtyWithVm<SuptFarmActAty01.ViewModel>() {

    /**
     * Each loader clears and refills its cache before it posts, so an observer that reads the
     * cache after the event sees the new data.
     */
    class ViewModel : BasicVm() {

        /**
         * iModule3 serves the option lists and iModule4 the submit call; both are resolved on
         * first use.
         */
        private val iModule3: IModule3 by lazy { getModule(IModule3::class.java) }

        private val iModule4: IModule4 by lazy { getModule(IModule4::class.java) }

        /**
         * Planting periods, used by onClick1 as the dialog's cache and by onClick4 to look up a
         * period's date range.
         */
        val mOptList1 by lazy {
            arrayListOf<IOption>()
        }

        val mOptList2 by lazy {
            arrayListOf<IOption>()
        }

        /**
         * Executors, used by onClick3 as the dialog's cache.
         */
        val mOptList3 by lazy {
            arrayListOf<IOption>()
        }

        /**
         * mResp1 to mResp3 post only on non-silent loads; mResp4 posts on every submit outcome.
         */
        val mResp1 by lazy {
            EventLiveData<SimpleResp>()
        }

        val mResp2 by lazy {
            EventLiveData<SimpleResp>()
        }

        val mResp3 by lazy {
            EventLiveData<SimpleResp>()
        }

        val mResp4 by lazy {
            EventLiveData<SimpleResp>()
        }

        /**
         * Set once in initUi from getBaseData and exposed to the layout through the binding's vm
         * variable.
         */
        val mObs by lazy {
            ObservableField<CropOpt>()
        }

        /**
         * When silent is true, vm is passed as null and no event is posted, so the user sees
         * nothing. A failed load keeps the previous cache, and a missing response body empties it.
         */
        fun getOptList1(id: String, silent: Boolean = false) {
            // getOptList3 makes the same request; this method keeps only periodList from the
            // response.
            iModule3.getPeriodWithExecutorOpt(id).observeResp(
                vm = if (silent) null else this,
                onSuccess = {
                    val mList = it.data?.periodList ?: listOf()
                    mOptList1.clear()
                    mOptList1.addAll(mList)
                    if (!silent) {
                        // The activity's observer answers this with onClick1(requestMethod =
                        // null), which reopens the period dialog from the cache.
                        mResp1.postValue(SimpleResp(true))
                    }
                },
                onError = {
                    if (!silent) {
                        mResp1.postValue(SimpleResp(false, it))
                    }
                }
            )
        }

        /**
         * Loads the farm work options for one period key into mOptList2.
         */
        fun getOptList2(id: String, silent: Boolean = false) {
            iModule3.getFarmWorkOpt3(id).observeResp(
                vm = if (silent) null else this,
                onSuccess = {
                    val mList = it.data?.list ?: listOf()
                    mOptList2.clear()
                    mOptList2.addAll(mList)
                    if (!silent) {
                        mResp2.postValue(SimpleResp(true))
                    }
                },
                onError = {
                    if (!silent) {
                        mResp2.postValue(SimpleResp(false, it))
                    }
                }
            )
        }

        fun getOptList3(id: String, silent: Boolean = false) {
            // Same request as getOptList1, but this method keeps executorList, so each method
            // issues its own call.
            iModule3.getPeriodWithExecutorOpt(id).observeResp(
                vm = if (silent) null else this,
                onSuccess = {
                    val mList = it.data?.executorList ?: listOf()
                    mOptList3.clear()
                    mOptList3.addAll(mList)
                    if (!silent) {
                        mResp3.postValue(SimpleResp(true))
                    }
                },
                onError = {
                    if (!silent) {
                        mResp3.postValue(SimpleResp(false, it))
                    }
                }
            )
        }

        /**
         * Forwards every argument unchanged. The outcome lands on mResp4, and vm is always this,
         * unlike the silent loads.
         */
        fun submit(
            // 若存在，表示为编辑。否则为创建
            key: String? = null,

            batchKey: String,
            periodKey: String,
            farmWorkKey: String,
            executorKey: String,
            date: String,
            amPmKey: String,
            materialOptList: List<MaterialOpt>? = null
        ) {
            iModule4.createFarmWork2(
                key,
                batchKey,
                periodKey,
                farmWorkKey,
                executorKey,
                date,
                amPmKey,
                materialOptList
            ).observeResp(
                vm = this,
                onSuccess = {
                    mResp4.postValue(SimpleResp(true))
                },
                onError = {
                    mResp4.postValue(SimpleResp(false, it))
                }
            )
        }
    }

    /**
     * setContentView is overridden to do nothing, so the layout is inflated here on first access
     * in initUi. Setting lifecycleOwner lets LiveData bound in the layout update the views.
     */
    private val mDataBinding: AppAty002Binding by lazy {
        DataBindingUtil.setContentView<AppAty002Binding>(this, R.layout.app_aty002)
            .also {
                it.lifecycleOwner = this
            }
    }

    /**
     * Present when creating a plan; getBatchKey and getBaseData prefer it over the edit data.
     */
    private val mParam1: CropOpt? by lazy {
        intent?.getCropOpt()
    }

    // 编辑时传入的农事计划数据
    private val mParam2: FarmWork.Dto4? by lazy {
        intent?.getFarmWorkData()
    }

    /**
     * Choosing a period clears everything that depends on it: the cached date picker, the date
     * text and the farm work selection. The executor and the slot are left unchanged.
     */
    private val mSelector1 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { p ->
                mDataBinding.v1.setRightText(p?.value)

                // With no picker cached, the next onClick4 builds a new one bounded by the new
                // period's start and end.
                mDatePicker = null

                mDataBinding.v4.setRightText(null)

                // Farm work options are tied to a period through the periodKey that onClick2
                // passes on.
                mSelector2.setSelectOption(null)
                mDataBinding.v2.setRightText(null)
            }
        }
    }

    private val mSelector2 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { p ->
                mDataBinding.v2.setRightText(p?.value)
            }
        }
    }

    private val mSelector3 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { p ->
                mDataBinding.v3.setRightText(p?.value)
            }
        }
    }

    /**
     * The keys "1" and "2" are the same values initModify compares against mAmOrPm.
     */
    private val mSelector4 by lazy {
        getOptionDialog().apply {
            setTitle("请选择")
            setOptions(
                arrayListOf(
                    StringOption("1", "上午"),
                    StringOption("2", "下午")
                )
            )
            setOnClickListener { p ->
                mDataBinding.v7.setRightText(p?.value)
            }
        }
    }

    private fun onClick7() {
        mSelector4.show()
    }

    /**
     * Filled by onClick5 or by edit data; onClick6 checks and submits its list.
     */
    private val mListAdapter by lazy {
        MaterialOptListAdapter(true)
    }

    /**
     * Null until the first onClick4 and reset by every period selection.
     */
    private var mDatePicker: DatePicker? = null

    /**
     * Uses the creation param's batch key unless it is null or empty. For example, with mParam1
     * null, mParam1?.mBatchKey.isNullOrEmpty() is true, so the edit batch key is taken.
     */
    private fun getBatchKey(): String {
        return (if (mParam1?.mBatchKey.isNullOrEmpty()) {
            mParam2?.mBatchData?.mBatchKey
        } else {
            mParam1?.mBatchKey
        }).valid()
    }

    /**
     * The default request loads periods non-silently. The mResp1 observer passes null, so that
     * response does not start another request through this parameter.
     */
    private fun onClick1(
        requestMethod: (() -> Unit)? = { viewModel.getOptList1(getBatchKey()) }
    ) {
        selectOpt(
            mSelector1,
            getCache = {
                viewModel.mOptList1
            },
            requestMethod = requestMethod
        )
    }

    /**
     * A StringOption period set by initModify casts to null here and would trigger the toast, but
     * initModify disables v2 in that mode.
     */
    private fun onClick2(
        periodKey: String? = (mSelector1.getSelectOption() as? PeriodOpt)?.periodKey,
        requestMethod: (() -> Unit)? = { viewModel.getOptList2(periodKey.valid()) }
    ) {
        if (periodKey.isNullOrEmpty()) {
            toast("请先选择种植周期")
            return
        }

        // The current farm work is handed to intentToCropAty3 as a list of at most one
        // ParcelizeOpt.
        val selectOption = (mSelector2.getSelectOption())?.let {
            arrayListOf(
                ParcelizeOpt(
                    it.getStringKey(),
                    it.value
                )
            )
        }

        val mList: ArrayList<ParcelizeOpt> = selectOption ?: arrayListOf()

        val mPeriodName = (mSelector1.getSelectOption() as? PeriodOpt)?.value

        startAtyForResult(
            intentToCropAty3(
                periodKey,
                mPeriodName,
                mList,
                1
            )
        ) {
            // Only the first returned option is used. An empty or missing "opt" extra leaves the
            // current selection unchanged.
            val mData = it.getParcelableArrayListExtra<ParcelizeOpt>("opt")
            if (!mData.isNullOrEmpty()) {
                val p = mData[0]
                mSelector2.setSelectOption(p)
                mDataBinding.v2.setRightText(p.value)
            }
        }
    }

    private fun onClick3(
        requestMethod: (() -> Unit)? = { viewModel.getOptList3(getBatchKey()) }
    ) {
        selectOpt(
            mSelector3,
            getCache = {
                viewModel.mOptList3
            },
            requestMethod = requestMethod
        )
    }

    /**
     * Requires a period and reuses the cached picker if one exists. Otherwise it builds a picker
     * limited to the period's range.
     */
    private fun onClick4() {
        val option1 = mSelector1.getSelectOption()
        if (option1 == null) {
            toast("请先选择种植周期")
            return
        }

        mDatePicker?.also { picker ->
            (this.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        } ?: run {
            // 以种植周期的起止时间初始化日期选择器
            var sTime = ""
            var eTime = ""
            // A PeriodOpt chosen from the list carries its own times. The StringOption set by
            // initModify is instead looked up by key in mOptList1, which initUi preloads. If that
            // lookup finds nothing, both bounds stay empty.
            if (option1 is PeriodOpt) {
                sTime = option1.sTime?.getFormatDate1().valid()
                eTime = option1.eTime?.getFormatDate1().valid()
            } else {
                // Any exception is printed, and the bounds keep their current values.
                try {
                    val mKey = option1.getStringKey().valid()
                    val p = viewModel.mOptList1.firstOrNull {
                        it is PeriodOpt && mKey.isNotEmpty() && mKey == it.mKey
                    }
                    if (p != null) {
                        sTime = (p as? PeriodOpt)?.sTime.getFormatDate1().valid()
                        eTime = (p as? PeriodOpt)?.eTime.getFormatDate1().valid()
                    } else {
                        sTime = ""
                        eTime = ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The picker is kept so later taps reopen the same instance. Each change writes the
            // chosen date into v4, and onClick6 reads it from there.
            mDatePicker = getDatePicker(
                title = getString(R.string.cw_0066),
                onChangeListener = {
                    mDataBinding.v4.setRightText(it)
                },
                leftRange = sTime,
                rightRange = eTime
            ).also { picker ->
                (this.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                    picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    /**
     * The farm key and name come from the creation param, or else from the edit batch data. A copy
     * of the current materials is passed on.
     */
    private fun onClick5() {
        startAtyForResult(
            intentToMaterialAty4(
                mParam1?.mFarmKey ?: mParam2?.mBatchData?.mFarmKey,
                mParam1?.mFarmValue ?: mParam2?.mBatchData?.mFarmValue,
                arrayListOf<MaterialOpt>().also {
                    it.addAll(
                        mListAdapter.getList()
                    )
                }
            )
        ) {
            // A result with no "opt" extra becomes an empty list, so the adapter is cleared.
            val mList = it.getParcelableArrayListExtra<MaterialOpt>("opt") ?: listOf()
            mListAdapter.replaceList(mList)
        }
    }

    /**
     * Checks fields in screen order and stops at the first missing one. The date and the slot are
     * required only while their rows are visible; out-of-plan edits hide v4 and v7, so those two
     * may be empty.
     */
    private fun onClick6() {
        val p1 = mDataBinding.v4

        val p2 = mSelector1.getSelectOption()
        if (p2 == null) {
            toast("请选择种植周期")
            return
        }
        val p3 = mSelector2.getSelectOption()
        if (p3 == null) {
            toast("请选择农事活动")
            return
        }
        val p4 = mSelector3.getSelectOption()
        if (p4 == null) {
            toast("请选择执行人")
            return
        }
        // The date is read back from v4's text, which the picker's change listener set.
        val p5 = p1.getRightTextView().text.toString()
        if (p5.isEmpty()) {
            if (p1.visibility == View.VISIBLE) {
                toast("请选择计划执行日期")
                return
            }
        }
        val p6 = mSelector4.getSelectOption()
        if (p6 == null) {
            if (mDataBinding.v7.visibility == View.VISIBLE) {
                toast("请选择计划执行时间")
                return
            }
        }

        // 校验使用量
        val mMatList = mListAdapter.getList()
        // Stays true only if every material passes the quantity check below.
        var p7 = true
        mMatList.forEach {
            val quantity = it.mQuantity.valid()
            // Any positive amount, fractions such as "0.5" included, is accepted. A non-numeric string
            // makes the BigDecimal constructor throw. The loop does not stop at the first bad
            // item, so each invalid material raises its own toast before returning.
            if (quantity.isEmpty() || BigDecimal(quantity).signum() <= 0) {
                toast("请输入${it.mValue2}的使用量")
                p7 = false
            }
        }
        if (!p7) {
            return
        }

        // mParam2 不为空表示为“编辑”
        viewModel.submit(
            key = mParam2?.id,
            batchKey = getBatchKey(),
            periodKey = p2.getStringKey().valid(),
            farmWorkKey = p3.getStringKey().valid(),
            executorKey = p4.getStringKey().valid(),
            date = p5,
            amPmKey = p6?.getStringKey().valid(),
            materialOptList = mMatList
        )
    }

    /**
     * The first three observers reopen their selection after a non-silent load; the farm work one
     * reruns onClick2 with its default period key. The mResp4 block sets RESULT_OK and closes the
     * screen.
     */
    private fun initObserver() {
        viewModel.apply {
            mResp1.observe(this@SuptFarmActAty01) {
                onClick1(requestMethod = null)
            }
            mResp2.observe(this@SuptFarmActAty01) {
                onClick2(requestMethod = null)
            }
            mResp3.observe(this@SuptFarmActAty01) {
                onClick3(requestMethod = null)
            }
            mResp4.easyObserve(this@SuptFarmActAty01) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Observers are registered before any load starts. initModify runs after the click wiring and
     * the list setup, and the silent preloads run last using the batch key.
     */
    override fun initUi() {
        initObserver()

        mDataBinding.apply {
            vm = viewModel

            toolbar.setTitle(getString(R.string.cw_0437))

            v1.setOnClickListener { onClick1() }
            v2.setOnClickListener { onClick2() }
            v3.setOnClickListener { onClick3() }
            v4.setOnClickListener { onClick4() }
            v5.setOnClickListener { onClick5() }
            v6.setOnClickListener { onClick6() }
            v7.setOnClickListener { onClick7() }

            v8.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@SuptFarmActAty01)
                adapter = mListAdapter
                // 16dp horizontal and 8dp vertical item spacing, converted to pixels. At density
                // 3.0 these are 48 px and 24 px.
                val dimen1 by lazy {
                    (16 * resources.displayMetrics.density).toInt()
                }
                val dimen2 by lazy {
                    (8 * resources.displayMetrics.density).toInt()
                }
                addItemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.set(dimen1, dimen2, dimen1, dimen2)
                        }
                    }
                )
            }
        }

        initModify()

        viewModel.apply {
            mObs.set(getBaseData())

            // 静默
            getOptList1(getBatchKey(), true)

            getOptList3(getBatchKey(), true)
        }
    }

    /**
     * Left empty because mDataBinding's initializer already sets the content view.
     */
    override fun setContentView() {}

    /**
     * Returns the creation param as it is. For an edit, it builds a CropOpt holding only the four
     * display values from the batch data. With neither, it returns null.
     */
    private fun getBaseData(): CropOpt? {
        if (mParam1 != null) {
            return mParam1
        }
        if (mParam2 != null) {
            return CropOpt().apply {
                mCropValue = mParam2!!.mBatchData?.mCropValue
                mBatchValue = mParam2!!.mBatchData?.mBatchValue
                mFarmValue = mParam2!!.mBatchData?.mFarmValue
                mMassifValue = mParam2!!.mBatchData?.mMassifValue
            }
        }
        return null
    }

    // 编辑形式的初始化
    private fun initModify() {
        // Runs only in edit mode. The period and farm work rows are filled in and disabled; the
        // executor, date, slot and materials stay editable.
        mParam2 ?: return

        mDataBinding.apply {
            toolbar.setTitle("编辑农事计划")
            // This is a StringOption rather than a PeriodOpt, so onClick4 finds its date range
            // through the mOptList1 lookup.
            val mPeriodData = StringOption(
                mParam2!!.mPlan?.mPeriodKey.valid(),
                mParam2!!.mPlan?.mPeriodValue.valid()
            )
            mSelector1.setSelectOption(mPeriodData)
            v1.setRightText(mPeriodData.value)
            v1.isEnabled = false

            val mFarmWorkData = StringOption(
                mParam2!!.mPlan?.mFarmWorkKey.valid(),
                mParam2!!.mPlan?.mFarmWorkValue.valid()
            )
            mSelector2.setSelectOption(mFarmWorkData)
            v2.setRightText(mFarmWorkData.value)
            v2.isEnabled = false

            val mExecutorData = StringOption(
                mParam2!!.mPlan?.mExecutorKey.valid(),
                mParam2!!.mPlan?.mExecutorValue.valid()
            )
            mSelector3.setSelectOption(mExecutorData)
            v3.setRightText(mExecutorData.value)

            v4.setRightText(mParam2!!.mPlan?.mPlanDate)

            // Any value other than "1" or "2" leaves the slot unselected.
            val mAmPmData = if (mParam2!!.mPlan?.mAmOrPm == "1") {
                StringOption("1", "上午")
            } else if (mParam2!!.mPlan?.mAmOrPm == "2") {
                StringOption("2", "下午")
            } else {
                null
            }
            mSelector4.setSelectOption(mAmPmData)
            v7.setRightText(mAmPmData?.value.valid())

            mListAdapter.replaceList(
                mParam2!!.mMatOptList
            )

            // Out-of-plan records hide the editable rows and show the read-only v11 to v16
            // instead. Hiding v4 and v7 also drops their checks in onClick6.
            if (mParam2!!.mPlan?.isOutOfPlan() == true) {

                v1.visibility = View.GONE
                v2.visibility = View.GONE
                v3.visibility = View.GONE
                v4.visibility = View.GONE
                v7.visibility = View.GONE

                v11.visibility = View.VISIBLE
                v12.visibility = View.VISIBLE
                v13.visibility = View.VISIBLE
                v16.visibility = View.VISIBLE

                v11.setRightText(mPeriodData.value)
                v12.setRightText(mFarmWorkData.value)
                v13.setRightText(mExecutorData.value)

                val mPlanDate = mParam2!!.mPlan?.mPlanDate.valid()
                // The plan date row appears only when a date exists.
                if (mPlanDate.isEmpty()) {
                    v14.visibility = View.GONE
                } else {
                    v14.visibility = View.VISIBLE
                    v14.setRightText(mPlanDate)
                }
            }
        }
    }
}
