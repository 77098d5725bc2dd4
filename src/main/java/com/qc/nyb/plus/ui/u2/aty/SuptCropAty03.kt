/*
 * An Android screen for adding or editing a planting batch. The user types a crop name and gets
 * debounced search suggestions in a popup, picks a base and a plot from option dialogs, and enters
 * area, unit, expected harvest, category, a list of planting-cycle stages with days, and a
 * planting date before submitting. The nested ViewModel loads option lists into ArrayList caches
 * and posts every result through EventLiveData fields, which initObserver routes back to UI
 * handlers. In modify or copy mode getDetailsData loads an existing batch for reappear to fill in;
 * otherwise it loads the default cycle stages. ListAdapter keeps the stage rows, writes each edit
 * back into list_2, and calls back so the total-days field is recomputed.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.nyb.plus.adapter.SubAutoCompleteAdapter
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.ParcelizeOpt
import com.qc.nyb.plus.data.PlantingCycle
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.formatDate1
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.subclass.TextWatcher1
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty027Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.easyDispose
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.batchKey
import com.qcloud.apt.app.isCopy
import com.qcloud.apt.app.isModify
import com.qcloud.apt.app.massifValue
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

// 新增和编辑作物
class SuptCropAty03 : BasicDetailsAty<SuptCropAty03.ViewModel>() {

    /**
     * The content layout is inflated into detailsLayout the first time this binding is read, so
     * every view access below goes through this lazy initializer.
     */
    internal val mDataBinding by lazy { detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty027) as AppAty027Binding }
    /**
     * Backs the crop suggestion popup. It starts empty and is refilled only by onSearchCropResp.
     */
    private val mAdapter: SubAutoCompleteAdapter by lazy {
        SubAutoCompleteAdapter(
            this,
            R.layout.app_layout030,
            arrayListOf()
        )
    }
    private val mSelector1: BasicOptionDialog by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            // Plots belong to a base, so picking a base clears the cached plot list, the plot
            // dialog's options and selection, and the plot text. Without this, a plot of the
            // previous base could still be submitted, and onClick2 would reuse the old plot list
            // instead of requesting plots for the new base.
            setOnClickListener { option ->
                mDataBinding.v1.ly14v2.setRightText(option.value)
                // 基地变更后清空已选地块
                viewModel.mOptList2.clear()
                mSelector2.setOptions(emptyList())
                mSelector2.setSelectOption(null)
                mDataBinding.v1.ly14v3.setRightText(null)
            }
        }
    }
    private val mSelector2: BasicOptionDialog by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { option ->
                mDataBinding.v1.ly14v3.setRightText(option.value)
            }
        }
    }
    /**
     * Unit dialog with a fixed option list. Choosing an option also relabels the harvest field,
     * e.g. choosing 斤 gives "预计收成（斤）".
     */
    private val mSelector3: BasicOptionDialog by lazy {
        getOptionDialog().apply {
            setTitle("请选择")
            setOptions(getUnitOptList())
            setOnClickListener { option ->
                mDataBinding.v1.ly14v7.setRightText(option.value)
                mDataBinding.v1.ly14v9.setText("预计收成（${option.value}）")
            }
        }
    }
    /**
     * Suggestion popup anchored under the crop input, sized 600 by 400 pixels.
     */
    private val mSelector4: ListPopupWindow by lazy {
        val ly14v1 = mDataBinding.v1.ly14v1
        ListPopupWindow(this).apply {
            width = 600
            height = 400
            anchorView = ly14v1
            setAdapter(mAdapter)
            setOnItemClickListener { _, _, position, _ ->
                val dataList = mAdapter.getDataList()
                // Guards against a click position outside the current suggestion list.
                if (position >= 0 && position <= dataList.size - 1) {
                    val character = dataList[position]
                    mDataBinding.v1.ly14v1.apply {
                        // The search watcher is detached while the chosen suggestion is written,
                        // so picking a suggestion does not start another search. The cursor is
                        // then moved to the end of the text.
                        removeTextChangedListener(mTextWatcher3)
                        setText(character)
                        if (character.isNotEmpty()) {
                            setSelection(character.length)
                        }
                        addTextChangedListener(mTextWatcher3)
                    }
                }
                dismiss()
            }
        }
    }
    /**
     * Handle of the pending debounced search. It is disposed before each new one is scheduled, so
     * only the last keystroke within 500 ms leads to a request.
     */
    private var mDisposable: Disposable? = null
    /**
     * Both keys are read once from the launching intent and passed through valid().
     */
    private val mBatchKey: String by lazy { (intent?.batchKey).valid() }
    private val mMassifValue: String by lazy { (intent?.massifValue).valid() }
    /**
     * Empty input only closes the popup. A search that is still pending will not fire afterwards,
     * because its captured text no longer equals the now-empty field.
     */
    private fun searchCrop(inputText: String) {
        if (inputText.isEmpty()) {
            if (mSelector4.isShowing) {
                mSelector4.dismiss()
            }
            return
        }
        // The base key is captured when the user types, not when the delayed search fires.
        val farmKey = mSelector1.getSelectOption()?.getStringKey()
        mDisposable.easyDispose()
        mDisposable = this.delay(500L, TimeUnit.MILLISECONDS) {
            val inputCrop = mDataBinding.v1.ly14v1.text.toString()
            // Example: typing "玉" and then "玉米" within 500 ms disposes the first delay. The second
            // delay fires with "玉米", which still matches the field, so one search runs.
            if (inputText == inputCrop) {
                viewModel.searchCrop(farmKey, inputCrop)
            }
        }
    }

    /**
     * Failed responses are ignored. Stale responses are dropped as well: the bundle carries the
     * text that was searched, and it must still equal the input.
     */
    private fun onSearchCropResp(resp: ValueResp<List<IOption>>) {
        if (!resp.mSuccess) {
            return
        }
        val inputCrop = mDataBinding.v1.ly14v1
        val searchContent = resp.mExtra?.getString("searchContent").valid()
        if (searchContent != inputCrop.text.toString()) {
            return
        }
        val optNames = ArrayList(resp.mResp?.map { it.value.valid() } ?: emptyList())
        // An empty result returns early and leaves the popup in whatever state it was already in.
        if (optNames.isEmpty()) {
            return
        }
        mAdapter.refreshList(optNames)
        mSelector4.show()
    }

    private val isCopy: Boolean by lazy { intent?.isCopy ?: false }

    private val isModify: Boolean by lazy { intent?.isModify ?: false }

    /**
     * Deleting row pos rebuilds the list without that index and recomputes the total days. The
     * select callback does nothing on this screen.
     */
    private val mListAdapter: ListAdapter by lazy {
        ListAdapter().apply {
            mOnClick1 = { _ -> }
            mOnClick2 = { pos ->
                replaceList(list_2.filterIndexed { index, _ -> index != pos })
                calculate()
            }
            mCallback = {
                // 重新计算天数
                calculate()
            }
        }
    }
    /**
     * Sums the days of all cycle rows. A value that cannot be parsed counts as 0, and decimals are
     * truncated, e.g. "10", "abc" and "5.7" give 10 + 0 + 5 = 15.
     */
    private fun calculate() {
        val adapter = mListAdapter
        val arrayList = adapter.list_2.map { data ->
            var days = 0
            try {
                days = data.days.valid().toBigDecimal().toInt()
            } catch (e: Exception) {
            }
            return@map days
        }
        val sumOf = arrayList.sum()
        // The total field is read-only (disabled in initUiSub). It is enabled only for this write
        // and disabled again. A zero sum shows an empty field.
        mDataBinding.v3.ly16v2.apply {
            isEnabled = true
            setText(if (sumOf > 0) sumOf.toString() else "")
            isEnabled = false
        }
    }

    private fun initObserver() {
        val model = viewModel
        // The base and plot responses reopen their dialogs with a null requestMethod, so a list
        // that is still empty shows a toast instead of requesting again in a loop.
        model.mResp1.observe(this) {
            onClick1(null)
        }
        model.mResp2.observe(this) {
            onClick2(requestMethod = null)
        }
        model.mResp3.observe(this) {
            resetPlantingCycleList()
        }
        // After submitting, the screen shows a toast, returns -1 (Activity.RESULT_OK) with an
        // empty intent, and finishes.
        model.mResp4.easyObserve(this) {
            toast(getString(R.string.cw_0113))
            setResult(-1, Intent())
            finish()
        }
        model.mResp5.observe(this) { data ->
            reappear(data)
        }
        model.mResp6.observe(this) { resp ->
            onSearchCropResp(resp)
        }
    }

    /**
     * Sets the crop text without the search watcher attached, so filling in loaded data starts no
     * search.
     */
    private fun setCropValue(value: String?) {
        mDataBinding.v1.ly14v1.apply {
            removeTextChangedListener(mTextWatcher3)
            setText(value)
            addTextChangedListener(mTextWatcher3)
        }
    }

    /**
     * Fills the form from a loaded batch. Each selected option is stored in its dialog so that
     * onClick2 and onClick5 use the loaded keys.
     */
    private fun reappear(data: FarmWork.Dto3) {
        val cropValue = data.batch?.cropValue
        this@SuptCropAty03.setCropValue(cropValue)
        val v1 = mDataBinding.v1
        v1.ly14v2.run {

            val farmOption = StringOption(
                data.batch?.farmId.valid(),
                data.batch?.farmName.valid()
            )
            setRightText(farmOption.value)
            mSelector1.setSelectOption(farmOption)
        }
        v1.ly14v3.run {
            val massifOption = StringOption(
                data.batch?.massifKey.valid(),
                data.batch?.massifValue.valid()
            )
            setRightText(massifOption.value)
            mSelector2.setSelectOption(massifOption)
        }
        v1.ly14v4.run {
            val acreage = data.batch?.acreage
            setText(acreage)
        }
        val pickUnit = data.batch?.pickUnit
        v1.ly14v7.run {
            setRightText(pickUnit)
            // The unit is matched by display text against the fixed options. A unit other than 公斤
            // or 斤 leaves the selection null.
            val selectOption = getUnitOptList().find { it.value == pickUnit }
            mSelector3.setSelectOption(selectOption)
        }
        // In modify mode the unit row is hidden, but its selection from the line above is still
        // used by onClick5.
        if (isModify) {
            v1.ly14v7.visibility = View.GONE
        }
        v1.ly14v9.setText("预计收成（$pickUnit）")
        v1.ly14v5.run {
            val estimateCapacity = data.batch?.estimateCapacity
            setText(estimateCapacity)
        }
        v1.ly14v8.run {
            val category = data.batch?.category
            setText(category)
        }
        val periods = data.periods?.map { batchPeriod ->
            PlantingCycle.Dto1().apply {
                periodKey = batchPeriod.basePeriodId
                periodValue = batchPeriod.basePeriodName
                days = batchPeriod.periodDay
                val optList = batchPeriod.list?.map {
                    ParcelizeOpt(it.mValue, it.mName)
                }
                this.optList = optList
            }
        } ?: emptyList()
        // Rows are replaced only when the batch has periods; otherwise the blank row added in
        // initUiSub stays.
        if (periods.isNotEmpty()) {
            mListAdapter.replaceList(periods)
        }
        val v3 = mDataBinding.v3
        v3.ly16v1.run {
            // The planting date is restored only when modifying, so a copy starts with an empty
            // date.
            if (isModify) {
                val formatDate1 = (data.batch?.plantingDate).formatDate1
                setRightText(formatDate1)
            }
        }
        // Same parsing as calculate, except that an empty period list shows "0" here while
        // calculate shows an empty field.
        v3.ly16v2.run {
            val arrayList = periods.map { period ->
                var day = 0
                try {
                    day = period.days.valid().toBigDecimal().toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@map day
            }
            val totalDays = arrayList.sum()
            setText(totalDays.toString())
        }
    }

    /**
     * Each change to the crop text goes to searchCrop, which debounces it.
     */
    private val mTextWatcher3 by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@SuptCropAty03.searchCrop(s?.toString() ?: "")
            }
        }
    }

    /**
     * Attached to the area field and the harvest field in initUiSub.
     */
    private val mTextWatcher1: TextWatcher1 by lazy {
        TextWatcher1((3), mDataBinding.v1.ly14v4)
    }
    private val mTextWatcher2: TextWatcher1 by lazy {
        TextWatcher1((2), mDataBinding.v1.ly14v5)
    }
    /**
     * Writes the chosen formatted date into the planting-date row. onClick5 later reads it from
     * there.
     */
    private val mDatePicker: DatePicker by lazy {
        getDatePicker(
            title = getString(R.string.cw_0429),
            onChangeListener = { formatString ->
                val selectedDate = mDataBinding.v3.ly16v1
                selectedDate.setRightText(formatString)
            }
        )
    }

    /**
     * Turns the default stage options into fresh rows. An empty list, which also results from a
     * failed load, keeps the current rows.
     */
    private fun resetPlantingCycleList() {
        val list = viewModel.mOptList3
        if (list.isEmpty()) {
            return
        }
        mListAdapter.replaceList(
            list.map {
                PlantingCycle.Dto1().apply {
                    periodKey = it.getStringKey()
                    periodValue = it.value
                }
            }
        )
    }

    /**
     * Builds a new list on each call. Submit sends the option's display value, not its key.
     */
    private fun getUnitOptList(): List<IOption> {
        return listOf(
            StringOption("1", "公斤"),
            StringOption("2", "斤")
        )
    }

    /**
     * Shows the base dialog. If the dialog already has options, it opens at once. Otherwise the
     * cached list is copied into it and shown. If the cache is empty too, the list is requested
     * (on a user click) or a toast is shown (when called by the observer with null). The silent
     * preload in initUiSub usually fills the cache before the first click.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getOptList1() }) {
        val selector = mSelector1
        val noOptPrompt = getString(R.string.cw_0315)
        val optList = selector.getOptList()
        if (optList.isNullOrEmpty()) {
            val cache: List<IOption>? = viewModel.mOptList1
            if (cache.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(noOptPrompt)
                }
            } else {
                val arrayList = ArrayList<IOption>(0)
                arrayList.addAll(cache)
                selector.setOptions(arrayList)
                selector.show()
            }
        } else {
            selector.show()
        }
    }

    /**
     * Both defaults are evaluated on every call, so the plot list is always requested for the
     * currently selected base. After a base change, mSelector1 has cleared the options, and this
     * path requests the plots again.
     */
    private fun onClick2(
        farmKey: String? = mSelector1.getSelectOption()?.getStringKey(),
        requestMethod: (() -> Unit)? = { viewModel.getOptList2(farmKey.valid()) }
    ) {
        if (farmKey.isNullOrEmpty()) {
            toast("请先选择基地")
            return
        }
        val selector = mSelector2
        val noOptPrompt = getString(R.string.cw_0315)
        val optList = selector.getOptList()
        if (optList.isNullOrEmpty()) {
            val cache: List<IOption>? = viewModel.mOptList2
            if (cache.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(noOptPrompt)
                }
            } else {
                val arrayList = ArrayList<IOption>(0)
                arrayList.addAll(cache)
                selector.setOptions(arrayList)
                selector.show()
            }
        } else {
            selector.show()
        }
    }

    /**
     * Appends a blank stage row. It is called once in initUiSub, so the form starts with one row.
     */
    private fun onClick3() {
        mListAdapter.addList(arrayListOf(PlantingCycle.Dto1()))
    }

    /**
     * The picker is anchored to the first child of the activity's content view and shown at the
     * bottom.
     */
    private fun onClick4() {
        val group = findViewById<View>(android.R.id.content) as? ViewGroup
        group?.getChildAt(0)?.let {
            mDatePicker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Checks the fields in form order and stops at the first missing one with a toast.
     */
    private fun onClick5() {
        val ly14v1 = mDataBinding.v1.ly14v1.text.toString()
        if (ly14v1.isEmpty()) {
            toast("请输入作物名称")
            return
        }
        val farmKey = mSelector1.getSelectOption()?.getStringKey()
        if (farmKey.isNullOrEmpty()) {
            toast("请选择所属基地")
            return
        }
        val massifKey = mSelector2.getSelectOption()?.getStringKey()
        if (massifKey.isNullOrEmpty()) {
            toast("请选择所属地块")
            return
        }
        val ly14v4 = mDataBinding.v1.ly14v4.text.toString()
        if (ly14v4.isEmpty()) {
            toast(getString(R.string.cw_0388))
            return
        }
        val pickerUnit = mSelector3.getSelectOption()?.value
        if (pickerUnit.isNullOrEmpty()) {
            toast("请输入计量单位")
            return
        }
        val ly14v5 = mDataBinding.v1.ly14v5.text.toString()
        if (ly14v5.isEmpty()) {
            toast("请输入预计收成")
            return
        }
        val ly14v8 = mDataBinding.v1.ly14v8.text.toString()
        if (ly14v8.isEmpty()) {
            toast("请输入品类")
            return
        }
        val list1 = mListAdapter.list_2
        var b = false
        // Every incomplete row shows its own toast and marks the form invalid. An empty row list
        // passes this check.
        for (dto in list1) {
            if (dto.periodValue.isNullOrEmpty()) {
                toast(getString(R.string.cw_0396))
            } else if (dto.days.isNullOrEmpty()) {
                toast(getString(R.string.cw_0397))
            } else {
                continue
            }
            b = true
        }
        if (b) {
            return
        }
        val plantingDate = mDataBinding.v3.ly16v1.getRightTextView().text.toString()
        if (plantingDate.isEmpty()) {
            toast(getString(R.string.cw_0500))
            return
        }
        val model = viewModel
        val value = model.mResp6.value
        // The crop key is resolved in order. First, a suggestion from the last search whose name
        // equals the typed text. Next, the loaded batch's cropKey, when the text is unchanged from
        // the loaded cropValue. Otherwise the typed text itself is sent. Example: a loaded "玉米"
        // with key "k1" and no new search sends "k1".
        var cropKey: String? = value?.mResp?.find { it.value == ly14v1 }?.getStringKey()
        if (cropKey.isNullOrEmpty()) {
            val cropKey1 = model.mResp5.value?.batch?.cropValue
            val cropKey2 = model.mResp5.value?.batch?.cropKey
            if ((!cropKey1.isNullOrEmpty() && cropKey1 == ly14v1)) {
                cropKey = cropKey2
            }
        }
        // A batch key is sent only when modifying, so copy mode creates a new batch. The duration
        // is taken from the computed total-days field.
        model.submit(
            batchKey = if (isModify) mBatchKey else null,
            cropValue = (cropKey ?: ly14v1),
            farmKey = farmKey,
            massifKey = massifKey,
            area = ly14v4,
            unit = pickerUnit,
            harvest = ly14v5,
            plantingCycleList = list1,
            date = plantingDate,
            duration = mDataBinding.v3.ly16v2.text.toString(),
            category = ly14v8
        )
    }

    private fun onClick6() {
        mSelector3.show()
    }

    override fun initUiSub() {
        // Observers are registered before any request is made, and the base list is preloaded
        // silently so that no observer reaction fires.
        initObserver()
        // A copy is titled as an add even if the modify flag is also set.
        toolbar.title = if (isCopy.not() && isModify) "编辑种植" else "添加种植"
        val dataBinding = mDataBinding
        dataBinding.v1.apply {
            ly14v1.addTextChangedListener(mTextWatcher3)
            ly14v2.setOnClickListener { onClick1() }
            ly14v3.setOnClickListener { onClick2() }
            ly14v7.setOnClickListener { onClick6() }
            ly14v4.addTextChangedListener(mTextWatcher1)
            ly14v5.addTextChangedListener(mTextWatcher2)
        }
        dataBinding.v2.apply {
            ly15v1.run {
                adapter = mListAdapter
                layoutManager = LinearLayoutManager(this@SuptCropAty03)
                isNestedScrollingEnabled = false
            }
            ly15v2.setOnClickListener { onClick3() }
        }
        dataBinding.v3.apply {
            ly16v1.setOnClickListener { onClick4() }
            ly16v2.isEnabled = false
        }
        dataBinding.v4.setOnClickListener { onClick5() }
        onClick3()
        val model = viewModel
        model.getOptList1(true)
    }

    override fun getDetailsData() {
        val model = viewModel
        // Modify and copy both load the existing batch. A new entry loads only the default stages.
        if (this.isModify || this.isCopy) {
            model.getFarmWork(mBatchKey, mMassifValue)
        } else {
            model.getOptList3()
        }
    }

    /**
     * The caches mOptList1 to mOptList3 hold the base, plot and default-stage options. Each
     * request reports through its own EventLiveData, which the activity observes.
     */
    class ViewModel : BasicVm() {
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3: IModule3 by lazy { getModule(IModule3::class.java) }
        private val iModule4: IModule4 by lazy { getModule(IModule4::class.java) }
        val mOptList1: ArrayList<IOption> by lazy { ArrayList() }
        val mOptList2: ArrayList<IOption> by lazy { ArrayList() }
        val mOptList3: ArrayList<IOption> by lazy { ArrayList() }
        val mResp1: EventLiveData<SimpleResp> by lazy { EventLiveData<SimpleResp>() }
        val mResp2: EventLiveData<SimpleResp> by lazy { EventLiveData<SimpleResp>() }
        val mResp3: EventLiveData<SimpleResp> by lazy { EventLiveData<SimpleResp>() }
        val mResp4: EventLiveData<SimpleResp> by lazy { EventLiveData<SimpleResp>() }
        val mResp5: EventLiveData<FarmWork.Dto3> by lazy { EventLiveData<FarmWork.Dto3>() }
        val mResp6: EventLiveData<ValueResp<List<IOption>>> by lazy { EventLiveData<ValueResp<List<IOption>>>() }
        val mResp7: EventLiveData<SimpleResp> by lazy { EventLiveData<SimpleResp>() }

        /**
         * When silent, no view model is passed to observeResp and nothing is posted, so the cache
         * fills without making the activity reopen the dialog. The cache is cleared only on
         * success, so an error keeps the old list.
         */
        fun getOptList1(silent: Boolean = false) {
            val call = iModule3.getFarmMassifOpt()
            val vm: BasicVm? = if (silent) null else this
            call.observeResp(
                vm,
                onSuccess = {
                    mOptList1.clear()
                    val list = (it.data?.list ?: emptyList()).map { opt ->
                        StringOption(
                            opt.mKey.valid(), opt.mValue.valid()
                        )
                    }
                    mOptList1.addAll(list)
                    if (silent.not()) {
                        mResp1.postValue(SimpleResp(true))
                    }
                },
                onError = {
                    if (silent.not()) {
                        mResp1.postValue(SimpleResp(false, it))
                    }
                }
            )
        }

        /**
         * Same pattern as getOptList1, for the plots of one base. The observer's onClick2 reads
         * the base again from the current selection.
         */
        fun getOptList2(farmKey: String, silent: Boolean = false) {
            val call = iModule2.getMassifList(farmKey)
            val vm: BasicVm? = if (silent) null else this
            call.observeResp(
                vm,
                onSuccess = {
                    mOptList2.clear()
                    val list = (it.data?.list ?: emptyList()).map { dto ->
                        StringOption(dto.id.valid(), dto.massifValue.valid())
                    }
                    mOptList2.addAll(list)
                    if (silent.not()) {
                        mResp2.postValue(SimpleResp(true))
                    }
                },
                onError = {
                    if (silent.not()) {
                        mResp2.postValue(SimpleResp(false, it))
                    }
                }
            )
        }

        /**
         * Both outcomes post to mResp3 and end the refresh. An error first clears the cache, so
         * resetPlantingCycleList keeps the existing rows.
         */
        fun getOptList3() {
            val call = iModule3.getPlantingCycleOpt()
            call.observeResp(
                null,
                onSuccess = {
                    mOptList3.clear()
                    mOptList3.addAll(it.data?.list ?: emptyList())
                    finishRefresh()
                    mResp3.postValue(SimpleResp())
                },
                onError = {
                    mOptList3.clear()
                    finishRefresh()
                    mResp3.postValue(SimpleResp())
                }
            )
        }

        fun submit(
            batchKey: String? = null,
            cropValue: String,
            farmKey: String,
            massifKey: String,
            area: String,
            unit: String,
            harvest: String,
            plantingCycleList: List<PlantingCycle.Dto1>,
            date: String,
            duration: String,
            category: String,
        ) {
            // Writes each row's position into its sort field, in place on the adapter's own items,
            // e.g. three rows get "0", "1", "2".
            plantingCycleList.forEachIndexed { index, dto ->
                dto.sort = index.toString()
            }
            val call = iModule4.createBatch(
                batchKey,
                cropValue,
                farmKey,
                massifKey,
                area,
                unit,
                harvest,
                plantingCycleList,
                date,
                duration,
                category,
            )
            call.observeResp(
                this,
                onSuccess = {
                    mResp4.postValue(SimpleResp(true))
                },
                onError = { resp ->
                    mResp4.postValue(SimpleResp(false, resp))
                }
            )
        }

        /**
         * A missing plot name in the loaded batch is filled with the one passed from the intent so
         * it can be shown. A success without data ends the refresh with a "请求失败" error, and
         * nothing is posted to mResp5.
         */
        fun getFarmWork(batchKey: String, massifValue: String? = null) {
            val call = iModule2.getFarmWork2(batchKey)
            call.observeResp(
                null,
                onSuccess = { resp ->
                    val value = resp.data?.also {
                        // 如果地块名字为空，设置一个临时的地块名字，方便显示
                        if (it.batch?.massifValue.isNullOrEmpty()) {
                            it.batch?.massifValue = massifValue
                        }
                    }
                    value?.also {
                        mResp5.postValue(it)
                        finishRefresh()
                    } ?: apply {
                        val error = ErrorResp(mPromptMsg = "请求失败")
                        finishRefresh(error)
                    }
                },
                onError = { resp ->
                    finishRefresh(resp)
                }
            )
        }

        /**
         * The bundle carries the searched text with both success and failure results, so
         * onSearchCropResp can drop any answer that no longer matches the input.
         */
        fun searchCrop(farmKey: String?, searchContent: String) {
            val bundle = Bundle()
            bundle.putString("searchContent", searchContent)
            val call = iModule3.searchCrop(farmKey.valid(), searchContent)
            call.observeResp(
                null,
                onSuccess = { resp ->
                    val value = resp.data?.list
                    mResp6.postValue(ValueResp<List<IOption>>(value, true, null, bundle))
                },
                onError = { resp ->
                    mResp6.postValue(ValueResp<List<IOption>>(null, false, resp, bundle))
                }
            )
        }
    }

    /**
     * Rows edit list_2 in place. Each holder's watchers are created once, stored in the EditText
     * tag, and use viewHolder.pos, which onBind keeps current.
     */
    class ListAdapter : BasicListAdapter<PlantingCycle.Dto1>() {

        override fun getItemLayout(): Int = R.layout.app_item001

        var mOnClick1: ((pos: Int) -> Unit)? = null
        var mOnClick2: ((pos: Int) -> Unit)? = null
        var mCallback: (() -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            return super.onCreateViewHolder(parent, viewType).also {
                val viewHolder = it.viewHolder
                val contentView = viewHolder.contentView
                val v2 = contentView.findViewById<View>(R.id.v2)
                // Delete button; it forwards the row position to mOnClick2.
                v2?.setOnClickListener {
                    mOnClick2?.invoke(viewHolder.pos)
                }

                // 选择
                val context = parent.context
                val r8 = context.resources.getDimension(R.dimen.x16)
                val mainColor = ContextCompat.getColor(context, R.color.color_02AA48)
                val v9 = contentView.findViewById<View>(R.id.v9)
                v9?.run {

                    // The select area gets a 1-pixel border in the main color with rounded corners
                    // of dimension x16.
                    val gd = GradientDrawable()
                    gd.setStroke(1, mainColor)
                    gd.cornerRadius = r8
                    background = gd
                    setOnClickListener {
                        mOnClick1?.invoke(viewHolder.pos)
                    }
                }

                val v6 = viewHolder.get<AppCompatEditText>(R.id.v6)
                v6.tag = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // A days edit is stored on the row and triggers the total-days
                        // recalculation.
                        list_2[viewHolder.pos].days = s.toString()
                        mCallback?.invoke()
                    }
                }

                val v4 = viewHolder.get<AppCompatEditText>(R.id.v4)
                v4.tag = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // A stage-name edit is only stored; it does not affect the total.
                        list_2[viewHolder.pos].periodValue = s.toString()
                    }

                }

            }
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // Detaching the watchers before setText keeps binding from writing one row's text into
            // another row's data or triggering a recalculation. They are reattached at the end.
            holder.pos = pos
            val v6 = holder.get<AppCompatEditText>(R.id.v6)
            val watcher1 = v6.tag as? TextWatcher
            watcher1?.run {
                v6.removeTextChangedListener(this)
            }
            val v4 = holder.get<AppCompatEditText>(R.id.v4)
            val watcher2 = v4.tag as? TextWatcher
            watcher2?.run {
                v4.removeTextChangedListener(this)
            }

            val entity = list_2[pos]
            holder.setText(R.id.v1, (pos + 1).toString())
                .setText(R.id.v4, entity.periodValue.valid())
                .setText(R.id.v6, entity.days.valid())
                .setVisible(R.id.v2, if (itemCount > 1) View.VISIBLE else View.INVISIBLE)
            // Shows the row's option names joined by ", ", and hides the line when there are none.
            val optList = entity.optList ?: emptyList()
            if (optList.isEmpty()) {
                holder.setVisible(R.id.v11, View.GONE)
            } else {
                holder.setVisible(R.id.v11, View.VISIBLE)
                    .setText(R.id.v11, StringUtil.combineList(optList.map { it.value.valid() }, ", "))
            }

            if (watcher1 != null) {
                v6.addTextChangedListener(watcher1)
            }

            if (watcher2 != null) {
                v4.addTextChangedListener(watcher2)
            }
        }
    }
}
