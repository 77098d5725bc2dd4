/*
 * Runs a form screen that adds a new stock entry or edits one passed in the intent, and a search
 * can fill part of the form from a picked result. initUiSub registers observers, wires the views,
 * copies any passed record into the view model's detail object, and asks the view model for the
 * farm and type option lists. Each selector dialog writes the picked key and label into the object
 * held by viewModel.mDetailObs and shows the label on its row. A picked search result fills and
 * locks four fields. Submitting checks required fields in a fixed order, then calls
 * viewModel.submit with the passed record's id, which is null when adding.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.qc.nyb.plus.data.PesticideOpt2
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1
import com.qc.nyb.plus.widget.OptionLayout
import com.qc.nyb.plus.widget.ThemeEditText
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyMaterialModify3Binding
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.getBlankLayout
import com.qc.support.view.aty.getRefreshLayout
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.getMaterialDetail

/**
 *  有搜索
 * */
class MaterialAty3 : BasicDetailsAty<MaterialAtyVm1>() {

    /**
     * Lazy, so the first access inflates the content layout into detailsLayout and every later
     * access reuses that same binding.
     */
    private val mDataBinding: AppAtyMaterialModify3Binding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_material_modify3) as AppAtyMaterialModify3Binding
    }

    /**
     * Evaluated once, on first read: edit mode means the intent carried a detail record when this
     * was first checked.
     */
    private val isModify: Boolean by lazy {
        origData != null
    }

    /**
     * 农药类型
     * */
    private val mSelector1: BasicOptionDialog by lazy {
        // Picking writes the type key and label into the current detail object, which is skipped
        // if it is null, but the row label on v7 is updated either way.
        getOptionDialog().also { selector ->
            selector.setTitle(getString(R.string.cw_0066))
            selector.setOnClickListener {
                viewModel.mDetailObs.get()?.let { dto ->
                    dto.keyPesticideType = it.getStringKey()
                    dto.valuePesticideType = it.value
                }
                mDataBinding.v7.setRightText(it.value)
            }
        }
    }

    /**
     * 农场
     * */
    private val mSelector2: BasicOptionDialog by lazy {
        // Same pattern as the type selector, but for the farm fields and row v3.
        getOptionDialog().also { selector ->
            selector.setTitle(getString(R.string.cw_0066))
            selector.setOnClickListener {
                viewModel.mDetailObs.get()?.let { dto ->
                    dto.keyFarm = it.getStringKey()
                    dto.valueFarm = it.value
                }
                mDataBinding.v3.setRightText(it.value)
            }
        }
    }

    /**
     * 上次搜索的内容
     * */
    private var mSearchContent: String? = null

    /**
     * Dialog from the last non-empty search, kept so that repeating the same query reopens it
     * without a new request; it is null after a failed or empty search.
     */
    private var mSelector3: BasicOptionDialog? = null


    /**
     * 计量单位选项
     * */
    private val mOpts: ArrayList<StringOption> by lazy {
        // The keys "1" to "4" are what gets stored in sourceUnit, and initOriginal matches a saved
        // sourceUnit against them.
        arrayListOf(
            StringOption("1", "克"),
            StringOption("2", "公斤"),
            StringOption("3", "毫升"),
            StringOption("4", "升"),
        )
    }

    /**
     * 计量单位
     * */
    private val mSelector4: BasicOptionDialog by lazy {
        getOptionDialog().also { dialog ->
            dialog.setTitle(getString(R.string.cw_0066))
            dialog.setOptions(mOpts)
            dialog.setOnClickListener {
                // Only the key goes into the detail object; the label appears only on row v12.
                viewModel.mDetailObs.get()?.sourceUnit = it.getStringKey()
                mDataBinding.v12.setRightText(it.value)
            }
        }
    }


    /**
     * A getter with no cache, so the intent is read again on every access, unlike isModify.
     */
    private val origData: Stock.ItemDto1?
        get() = intent?.getMaterialDetail()


    private fun initObserver() {
        viewModel.run {
            // Passes null as requestMethod, so once the list arrives the cache is used to open the
            // dialog, and an empty list gives a toast instead of requesting again in a loop.
            mOptResp1.easyObserve(this@MaterialAty3) { onClick2(null) }
            mOptResp3.easyObserve(this@MaterialAty3) { onClick1(null) }

            // Uses plain observe rather than easyObserve so that failed responses also reach
            // onSearchResp and produce an error toast.
            mSearchResp.observe(this@MaterialAty3) { onSearchResp(it) }

            mSubmitResp.easyObserve(this@MaterialAty3) {
                toast(getString(R.string.cw_0113))
                // Only after the success toast and a delay are RESULT_OK set and the screen
                // closed.
                delay {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }

    /**
     * Every non-empty result builds a fresh dialog, shows it and stores it. Empty or failed
     * results clear mSelector3, so the next identical query makes a new request.
     */
    private fun onSearchResp(resp: ValueResp<List<IOption>>) {
        if (resp.mSuccess) {
            val mRespList = resp.mResp ?: emptyList()
            if (mRespList.isEmpty()) {
                toast(getString(R.string.cw_0466))
                mSelector3 = null
            } else {
                getOptionDialog().also { dialog ->
                    dialog.setTitle(getString(R.string.cw_0066))
                    dialog.setOptions(mRespList)
                    // The handler casts each picked option to PesticideOpt2 before rendering it.
                    dialog.setOnClickListener {
                        (it as PesticideOpt2).render()
                    }
                    dialog.show()
                    mSelector3 = dialog
                }
            }
        } else {
            toast(resp.getErrorMsg(this))
            mSelector3 = null
        }
    }

    /**
     * Copies the picked result into the name, code, type and manufacturer fields and disables
     * them. It stores the result's key as keyPesticide together with its type, then preselects
     * that type in mSelector1 so reopening the type dialog highlights it.
     */
    private fun PesticideOpt2.render() {
        mDataBinding.also { binding ->
            binding.v2.setText(name.valid())
            binding.v9.setText(code.valid())
            binding.v7.setRightText(valuePesticideType.valid())
            binding.v11.setText(manufacturer.valid())
            /**禁用已填充的控件*/
            setViewEnable(false)
            /**存储field*/
            val field = StringOption(keyPesticideType.valid(), valuePesticideType.valid())
            // The type is rebuilt as a StringOption so that the same key and label go both to the
            // detail object and to the selector's selection.
            viewModel.mDetailObs.get()?.also { dto ->
                dto.keyPesticide = this.getStringKey()
                dto.keyPesticideType = field.getStringKey()
                dto.valuePesticideType = field.value
            }
            /**第一个选项设置选中option*/
            mSelector1.setSelectOption(field)
        }
    }

    /**
     * 农药类型的选项列表
     * */
    private fun onClick1(requestMethod: (() -> Unit)? = {
        viewModel.getOptList3()
    }) {
        // Resolves in three steps. If the dialog already has options, it is shown. If not, the
        // view model's cache fills it and it is shown. If the cache is also empty, requestMethod
        // runs (by default getOptList3), or a toast appears when it is null. Example: the first
        // tap with an empty cache requests the list, and its response calls onClick1(null), which
        // now finds the cache and shows the dialog.
        val selector = mSelector1
        if (selector.optList.isNullOrEmpty()) {
            val cache = viewModel.mOptList3
            if (cache.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(getString(R.string.cw_0315))
                }
            } else {
                selector.setOptions(ArrayList<IOption>(cache))
                selector.show()
            }
        } else {
            selector.show()
        }
    }

    /**
     * 农场的选项列表
     * */
    private fun onClick2(requestMethod: (() -> Unit)? = {
        viewModel.getOptList1()
    }) {
        // Same three-step lookup as onClick1, using mOptList1 and getOptList1 for farms.
        val selector = mSelector2
        if (selector.optList.isNullOrEmpty()) {
            val cache = viewModel.mOptList1
            if (cache.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(getString(R.string.cw_0315))
                }
            } else {
                selector.setOptions(ArrayList<IOption>(cache))
                selector.show()
            }
        } else {
            selector.show()
        }
    }


    /**
     * 提交
     * */
    private fun onClick3() {
        val dto = viewModel.mDetailObs.get()
        // The checks run in order: name, type, farm, net content, then unit. The first empty one
        // shows its message and returns. The do/while(false) exists only so that break can skip to
        // the submit code.
        do {
            val errMsg: String
            when {
                dto?.name.isNullOrEmpty() -> {
                    errMsg = getString(R.string.cw_0354)
                }

                dto?.keyPesticideType.isNullOrEmpty() -> {
                    errMsg = getString(R.string.cw_0467)
                }

                dto?.keyFarm.isNullOrEmpty() -> {
                    errMsg = getString(R.string.cw_0462)
                }

                dto?.netContent.isNullOrEmpty() -> {
                    errMsg = "请输入净含量"
                }

                dto?.sourceUnit.isNullOrEmpty() -> {
                    errMsg = "请选择净含量单位"
                }

                else -> {
                    // Reached only when all five values are non-empty.
                    break
                }
            }

            toast(errMsg)
            return
        } while (false)
        // The material type is fixed to "1" before every submit; if the detail object is null, the
        // safe call skips this.
        dto?.materialType = "1"
        // origData is null in add mode, so a null id is passed.
        viewModel.submit(origData?.id)
    }

    /**
     * Disabled fields show grey 999999 text and enabled ones show 333333. On the option row, alpha
     * is forced to 1, so the dimming comes from the colour alone.
     */
    private fun setViewEnable(enable: Boolean) {
        val action1 = { view: ThemeEditText ->
            view.isEnabled = enable
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    if (enable) R.color.color_333333 else R.color.color_999999
                )
            )
        }
        val action2 = { view: OptionLayout ->
            view.isEnabled = enable
            view.getRightTextView().also {
                it.isEnabled = enable
                it.alpha = 1.0f
                it.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        if (enable) R.color.color_333333 else R.color.color_999999
                    )
                )
            }
        }
        // Only the fields that a search result fills are toggled; the farm row v3 and the unit row
        // v12 stay editable.
        mDataBinding.also {
            action1(it.v2)
            action1(it.v9)
            action1(it.v11)
            action2(it.v7)
        }
    }

    /**
     * 搜索
     * */
    private fun onSearch(searchContent: String?) {
        // Compares the new query with the previous one. Both empty does nothing. "" after "abc"
        // clears and unlocks the filled fields. "abc" after "" searches. "abd" after "abc"
        // searches. "abc" after "abc" reopens the stored dialog, or searches again if there is
        // none.
        do {
            val isCurrentEmpty = searchContent.isNullOrEmpty()
            val isPrevEmpty = mSearchContent.isNullOrEmpty()
            if (isCurrentEmpty && isPrevEmpty) {
                break
            }
            if (isCurrentEmpty && isPrevEmpty.not()) {
                /**清空*/
                setViewEnable(true)
                // Clearing resets keyPesticide to an empty string but the type fields to null, and
                // drops the type selector's preselection.
                mSelector1.setSelectOption(null)
                viewModel.mDetailObs.get()?.also { dto ->
                    dto.keyPesticide = ""
                    dto.keyPesticideType = null
                    dto.valuePesticideType = null
                }
                mDataBinding.also {
                    it.v2.setText("")
                    it.v9.setText("")
                    it.v7.setRightText("")
                    it.v11.setText("")
                }
                break
            }
            if (isCurrentEmpty.not() && isPrevEmpty) {
                viewModel.searchPesticide(searchContent.valid())
                break
            }
            if (isCurrentEmpty.not() && isPrevEmpty.not()) {
                if (mSearchContent != searchContent) {
                    viewModel.searchPesticide(searchContent.valid())
                } else {
                    // The Elvis branch runs only when no dialog is stored from the previous
                    // search.
                    mSelector3?.show() ?: viewModel.searchPesticide(searchContent.valid())
                }
                break
            }
        } while (false)
        // Recorded after every branch, including the one where both queries are empty.
        mSearchContent = searchContent
    }

    private fun initSubUi() {
        /**
         * 标题 & titleBar
         * */
        val mModify = isModify
        // The toolbar title depends on whether a record was passed in.
        val tipsId = if (mModify) R.string.cw_0465 else R.string.cw_0464
        toolbar.setTitle(getString(tipsId))

        mDataBinding.also { binding ->

            binding.vm = viewModel

            val title = getString(R.string.cw_0291)
            // The same title string fills the v1 label prefix, the v2 hint and the v4 prefix.
            binding.v1.setTextWithPrefix(getString(R.string.cw_0307, title))
            binding.v2.setHint(getString(R.string.cw_0308, title))
            binding.v7.setOnClickListener {
                onClick1()
            }
            binding.v3.setOnClickListener {
                onClick2()
            }

            binding.v4.setTextWithPrefix(getString(R.string.cw_0309, title))
            binding.v6.setOnClickListener {
                onClick3()
            }

            binding.v10.setOnSearchClickListener {
                onSearch(it)
            }

            binding.v12.setOnClickListener {
                mSelector4.show()
            }
        }
    }

    private fun initOriginal() {
        // The local shadows the getter so the intent is read once here; in add mode this returns
        // early and the detail object stays as the view model created it.
        val origData = origData ?: return
        viewModel.apply {
            mDetailObs.get().apply {
                val mKey1 = origData.pesticideType
                val mValue1 = origData.pesticideTypeStr
                this?.keyPesticideType = mKey1
                this?.valuePesticideType = mValue1
                // The selector is preselected only when both key and label are present, while the
                // row label is set in every case.
                if (!mKey1.isNullOrEmpty()) {
                    if (!mValue1.isNullOrEmpty()) {
                        mSelector1.setSelectOption(StringOption(mKey1, mValue1))
                    }
                }
                mDataBinding.v7.setRightText(mValue1.valid())

                val mKey2 = origData.farmId
                val mValue2 = origData.farmName
                this?.keyFarm = mKey2
                this?.valueFarm = mValue2
                if (!mKey2.isNullOrEmpty()) {
                    if (!mValue2.isNullOrEmpty()) {
                        mSelector2.setSelectOption(StringOption(mKey2, mValue2))
                    }
                }

                mDataBinding.v3.setRightText(mValue2.valid())


                // The unit is copied only when the saved sourceUnit equals one of the four option
                // keys; otherwise sourceUnit and row v12 are left as they were.
                mOpts.firstOrNull {
                    it.mKey == origData.sourceUnit
                }?.also {
                    this?.sourceUnit = origData.sourceUnit
                    mSelector4.setSelectOption(it)
                    mDataBinding.v12.setRightText(it.value)
                }

                this?.name = origData.sourceName
                this?.certificate = origData.pesticideNum
                this?.manufactor = origData.manufacturer
                this?.unit = origData.standard
                this?.netContent = origData.netContent

                // Writes the same detail object back into mDetailObs after all of its fields are
                // filled.
                mDetailObs.set(this)
            }
        }
    }

    /**
     * Observers are registered before the option requests so that the responses to getOptList1 and
     * getOptList3 are observed.
     */
    override fun initUiSub() {
        initObserver()
        initSubUi()
        initOriginal()
        viewModel.apply {
            getOptList1(true)
            getOptList3(true)
        }
    }

    /**
     * In edit mode nothing is fetched; after a delay, pull-to-refresh is turned off and the
     * content is shown. In add mode this does nothing.
     */
    override fun getDetailsData() {
        if (isModify) {
            delay {
                getRefreshLayout().setEnableRefresh(false)
                getBlankLayout().displayContent()
            }
        }
    }

    /**
     * Only edit mode uses the base refresh. Add mode just turns off pull-to-refresh and shows the
     * content.
     */
    override fun refreshPage() {
        if (isModify) {
            super.refreshPage()
        } else {
            getRefreshLayout().setEnableRefresh(false)
            getBlankLayout().displayContent()
        }
    }
}
