/*
 * Builds a farming plan from a chain of dependent choices (keys 1–7), an execution date (key 8)
 * and a list of inputs, then submits it. Tapping a field calls displayOption, which asks the
 * ViewModel for that key's list. The ViewModel caches the list in options and posts the key on
 * optionsResp. The observer then reopens displayOption to show an OptionDialog, whose confirm
 * stores the pick in option and clears dependent keys through onChangeAction. The activity and the
 * ViewModel both read and write the option and options maps, and later keys can only be fetched
 * once their parent keys hold a choice.
 */
package com.qcloud.production.ui.plan

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.qc.support.ext.initDatePicker
import com.qcloud.common.adapters.InputsChosenListAdapter
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.BatchDto
import com.qcloud.common.beans.BehaviorBean
import com.qcloud.common.beans.CategoryBean
import com.qcloud.common.beans.CropSearchBean
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.GrowthCycleBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.production.R
import com.qcloud.production.databinding.ProAtyFarmingPlanCreateBinding
import com.qcloud.production.module.IPlanModule
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import org.json.JSONArray
import org.json.JSONObject

/**
 * Screen that fills the plan form; all selection state lives in the nested ViewModel, and the
 * activity only renders it and forwards user actions.
 */
class FarmingPlanCreateAty : BaseActivity<FarmingPlanCreateAty.ViewModel>() {
    /**
     * Inflated on first access; getLayoutId installs its root as the content view, so every other
     * view lookup goes through this binding.
     */
    internal val dataBinding by lazy { ProAtyFarmingPlanCreateBinding.inflate(layoutInflater) }

    /**
     * Holds the chosen inputs; its mList is sent to the inputs picker, replaced from the picker's
     * result in onActivityResult and passed to submit.
     */
    private val listAdapter by lazy {
        InputsChosenListAdapter(this)
                .apply {
                    setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<InputsBean> {
                        override fun onHolderClick(view: View, t: InputsBean, position: Int) {
                            // Only the delete button reacts; other clicks inside a row are
                            // ignored.
                            if (view.id == R.id.ibDelete) {
                                TipDialog.Builder(this@FarmingPlanCreateAty)
                                        .content(R.string.pro_cw_0023)
                                        .onPositive(object : TipDialog.OnBtnClickListener {
                                            override fun onClick(dialog: TipDialog) {
                                                // Removes the row at the position captured when the
                                                // delete button was clicked, and only once the
                                                // dialog's positive button is pressed.
                                                remove(position)
                                            }
                                        })
                                        .show()
                            }
                        }
                    })
                }
    }
    /**
     * Its callback receives the picked date as a yyyy-MM-dd string. When compareTime of today's
     * date against the pick is positive, a toast is shown and neither the view nor key 8 changes.
     */
    private val datePicker: DatePicker by lazy {
        initDatePicker(getString(R.string.pro_cw_0018)) {
            val currTime = DateUtil.getCurrTime("yyyy-MM-dd")
            if (DateUtil.compareTime(currTime, it, "yyyy-MM-dd") > 0) {
                showToast(R.string.toast_time_no_big_curr_time)
            } else {
                dataBinding.tvOption8.text = it
                // Key 8 is stored as an IOption whose key and value are both the date string;
                // submit reads only its value.
                mViewModel?.option?.put(8, object : IOption {
                    override val key: Any get() = it
                    override val value: String get() = it
                })
            }
        }
    }
    /**
     * Dialog titles for keys 1–7; key 8 uses the date picker, so it has no entry here.
     */
    private val titleList by lazy {
        HashMap<Any, String>()
                .apply {
                    put(1, getString(R.string.pro_cw_0004))
                    put(2, getString(R.string.pro_cw_0006))
                    put(3, getString(R.string.pro_cw_0008))
                    put(4, getString(R.string.pro_cw_0010))
                    put(5, getString(R.string.pro_cw_0012))
                    put(6, getString(R.string.pro_cw_0014))
                    put(7, getString(R.string.pro_cw_0016))
                }
    }
    /**
     * Views showing the choice for keys 1–7. Key 2 is an edit text and the rest are text views, so
     * code that writes to them branches on the view type. The key 8 view is not in this map and is
     * written directly.
     */
    internal val tvOptionList by lazy {
        HashMap<Any, View>()
                .apply {
                    put(1, dataBinding.tvOption1)
                    put(2, dataBinding.etOption2)
                    put(3, dataBinding.tvOption3)
                    put(4, dataBinding.tvOption4)
                    put(5, dataBinding.tvOption5)
                    put(6, dataBinding.tvOption6)
                    put(7, dataBinding.tvOption7)
                }
    }
    // 选项下标<-->触发回调
    private val onChangeAction: HashMap<Any, () -> Unit> by lazy {
        // Maps a key to the action that clears the keys depending on it. Keys 3, 5 and 7 have no
        // entry, so changing them clears nothing. Each entry clears only its listed keys and does
        // not run onChangeAction for them in turn.
        HashMap<Any, () -> Unit>()
                .apply {
                    // For each listed key, blanks the view and nulls both the stored choice and
                    // the cached list, so that key must be picked again from a fresh fetch under
                    // the new parent.
                    val action: (ArrayList<Int>) -> Unit = {
                        for (intValue in it) {
                            tvOptionList[intValue]?.let {
                                when (it) {
                                    is AppCompatTextView -> it.text = ""
                                    is AppCompatEditText -> it.setText("")
                                }
                            }
                            mViewModel?.option?.put(intValue, null)
                            mViewModel?.options?.put(intValue, null)
                        }
                    }
                    // Example: picking a different farm clears crop (2), plot (3) and behavior
                    // (7), while batch (4) and growth cycle (5) keep their values.
                    put(1, { action(arrayListOf(2, 3, 7)) })
                    put(2, { action(arrayListOf(3, 4)) })
                    put(4, { action(arrayListOf(5)) })
                    put(6, { action(arrayListOf(7)) })
                }
    }

    /**
     * 查询option的value在list中的position
     * @return position 为NULL表示未找到
     */
    private fun getPosition(option: IOption?, list: ArrayList<IOption>): Int? {
        if (option == null || list.isEmpty()) {
            return null
        }
        for (i in list.indices) {
            if (option.value == list[i].value) {
                return i
            }
        }
        return null
    }

    /**
     * Runs in two phases. With onResp false it shows the loading dialog and requests the list. The
     * result comes back through the optionsResp observer, which calls this again with onResp true
     * to open the dialog. searchContent is only used for key 2.
     */
    private fun displayOption(key: Int, searchContent: String? = null, onResp: Boolean = false) {
        // A key that was never fetched or was cleared reads as an empty list, which in the
        // response phase becomes the no-data toast.
        val list = mViewModel?.options?.get(key) ?: ArrayList(0)
        if (onResp) {
            // 数据返回刷新界面
            if (list.isEmpty()) {
                showToast(getString(R.string.pro_cw_0024))
            } else {
                OptionDialog(this).apply {
                    setTitle(titleList[key])
                    // 回显
                    val option = mViewModel?.option?.get(key)
                    // option在list中的位置
                    val position = getPosition(option, list)
                    // Preselects the earlier choice only when its value is still in the freshly
                    // fetched list; otherwise the dialog opens with nothing preselected.
                    position?.let {
                        val size = list.size
                        if (it in 0 until size) {
                            // 列表中存在选项，显示默认选中
                            this.bindList(list, it)
                        } else
                            this.bindList(list)
                    } ?: this.bindList(list)
                    // Uses only the first selected item. An empty selection throws when indexed,
                    // and the catch leaves the stored choice and the views unchanged.
                    setOnConfirmClickListener(object : (List<IOption>) -> Unit {
                        override fun invoke(data: List<IOption>) {
                            try {
                                val option = data[0]
                                // 是否相同
                                val sameValue = mViewModel?.option?.get(key)?.let {
                                    it.value == option.value
                                } ?: false
                                // Stored before the view is updated, so the key 2 TextWatcher
                                // fired by setText finds the stored value equal to the new text
                                // and leaves the choice alone.
                                mViewModel?.option?.put(key, option)
                                tvOptionList[key]?.let {
                                    val value = option.value
                                    when (it) {
                                        is AppCompatTextView -> it.text = value
                                        is AppCompatEditText -> {
                                            it.setText(value)
                                            if (!value.isNullOrEmpty())
                                                // Moves the cursor to the end of the inserted text.
                                                it.setSelection(value.length)
                                        }
                                    }
                                }
                                // Runs after the view update, so dependents are cleared only when
                                // the picked value actually differs from the previous one.
                                if (!sameValue) {
                                    onChangeAction[key]?.invoke()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }.show()
            }
        } else {
            // 请求选项数据
            startLoadingDialog()
            mViewModel?.getOptions(key, searchContent)
        }
    }

    /**
     * Sets the bound root as content view itself and returns 0 instead of a layout resource id.
     */
    override fun getLayoutId(): Int {
        setContentView(dataBinding.root)
        return 0
    }

    override fun initViewModel() = ViewModel::class.java

    /**
     * Observers are registered first, so any response posted later reaches displayOption or the
     * toasts; every observer stops the loading dialog started before a request.
     */
    override fun initViewAndData() {
        mViewModel?.run {
            // The posted value is the key whose list has just been cached in options.
            optionsResp.observe(this@FarmingPlanCreateAty, Observer {
                stopLoadingDialog()
                displayOption(it, onResp = true)
            })
            optionsRespError.observe(this@FarmingPlanCreateAty, Observer {
                stopLoadingDialog()
                showToast(it)
            })
            submitResp.observe(this@FarmingPlanCreateAty, Observer {
                stopLoadingDialog()
                showToast(getString(R.string.saved_successfully))
                // Reports success to the caller before closing.
                setResult(Activity.RESULT_OK)
                finish()
            })
            submitRespError.observe(this@FarmingPlanCreateAty, Observer {
                stopLoadingDialog()
                showToast(it)
            })
        }
        // 获取用户缓存信息
        val name = SharedUtil.getString("user_name", "")
        // The same cached user name fills both name fields; an empty string is shown when nothing
        // is cached.
        dataBinding.tvName1.text = name
        dataBinding.tvName2.text = name
        dataBinding.recyclerView.run {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(this@FarmingPlanCreateAty)
        }
        dataBinding.tvOption1.setOnClickListener { displayOption(1) }
        // A search is triggered either by the keyboard's search action or by a hardware search key
        // event; the event may be null for IME actions, hence the null check.
        dataBinding.etOption2.setOnEditorActionListener { v, actionId, event ->
            val actionSearch = (actionId == EditorInfo.IME_ACTION_SEARCH) || ((event != null) && (event.keyCode == KeyEvent.KEYCODE_SEARCH))
            if (actionSearch) {
                // The typed text becomes the keyword for the crop search.
                displayOption(2, searchContent = dataBinding.etOption2.text.toString())
            }
            // return true：拦截事件，不在向下传递
            false
        }
        // Drops the crop choice once the text no longer matches it, so a half-edited keyword is
        // never treated as a selected crop.
        dataBinding.etOption2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 输入框内容与已选选项不一致时清除选项
                mViewModel?.option?.get(2)?.let {
                    // Only acts when a choice with a non-null value exists. Example: "Rice" was
                    // chosen and one letter is deleted, so "Ric" differs, option 2 is nulled and
                    // plot and batch are cleared; typing with no choice does nothing.
                    if (it.value != null && it.value != s.toString()) {
                        // 手动输入的值
                        mViewModel?.option?.put(2, null)
                        onChangeAction[2]?.invoke()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        dataBinding.tvOption3.setOnClickListener { displayOption(3) }
        dataBinding.tvOption4.setOnClickListener { displayOption(4) }
        dataBinding.tvOption5.setOnClickListener { displayOption(5) }
        dataBinding.tvOption6.setOnClickListener { displayOption(6) }
        dataBinding.tvOption7.setOnClickListener { displayOption(7) }
        // Shows the picker anchored at the bottom of the window with no offset.
        dataBinding.tvOption8.setOnClickListener { datePicker.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
        dataBinding.btnSelectInputs.setOnClickListener {
            // Passes the current chosen inputs under "chosen". Request code 1122 is the one
            // onActivityResult handles.
            ARouter.getInstance().build("/production/plan/InputsListActivity")
                    .withParcelableArrayList("chosen", listAdapter.mList)
                    .navigation(this, 1122)
        }
        dataBinding.btnCancel.setOnClickListener { finish() }
        dataBinding.btnSave.setOnClickListener {
            // Every path of submit posts to submitResp or submitRespError, and both observers stop
            // this loading dialog.
            startLoadingDialog()
            mViewModel?.submit(listAdapter.mList)
        }
    }

    /**
     * Holds the form state across the activity: option is the chosen item per key and options the
     * last fetched list per key. module1 serves option lists and module2 saves the plan. Results
     * go out with postValue, so callbacks may arrive on any thread.
     */
    class ViewModel : BaseViewModel() {
        private val module1 by lazy { getModule(IOptionModule::class.java) }
        private val module2 by lazy { getModule(IPlanModule::class.java) }
        /**
         * Key to chosen IOption. Keys are boxed Ints, and a null value means the choice was
         * cleared or never made.
         */
        val option by lazy { HashMap<Any, IOption?>(0) }
        val options by lazy { HashMap<Any, ArrayList<IOption>?>(0) }
        val optionsResp by lazy { MutableLiveData<Int>() }
        val optionsRespError by lazy { MutableLiveData<String>() }
        /**
         * A null list posts an error. Any non-null list, even an empty one, is cached and its key
         * posted, and displayOption turns an empty list into a toast.
         */
        private fun onResp(key: Int, list: List<IOption>?) {
            if (list != null) {
                // Reuses the cached ArrayList when it has items; a null or empty entry is replaced
                // by a new list holding a copy of the response.
                options[key].let {
                    if (it.isNullOrEmpty()) {
                        options[key] = ArrayList<IOption>(0).apply { addAll(list) }
                    } else {
                        it.clear()
                        it.addAll(list)
                    }
                }
                optionsResp.postValue(key)
            } else
                optionsRespError.postValue("暂无选项")
        }

        val submitResp by lazy { MutableLiveData<Boolean>() }
        val submitRespError by lazy { MutableLiveData<String>() }
        /**
         * Checks growth cycle (5), farming category (6), behavior (7) and date (8) in that order,
         * and posts the message for the first missing one. Keys 1–4 are not checked here; they
         * only gate fetching the lists for 5 and 7.
         */
        fun submit(inputsList: ArrayList<InputsBean>?) {
            // The id sent to the server comes from the option's key through OptionUtil, not from
            // the displayed value.
            val scheduleId = StringUtils.getValidity(option[5].let {
                if (it == null)
                    null
                else
                    OptionUtil.getKeyAsString(it)
            })
            if (scheduleId.isEmpty()) {
                // 生长周期
                submitRespError.postValue("请选择生长周期")
                return
            }
            val taskTypeId = StringUtils.getValidity(option[6].let {
                if (it == null)
                    null
                else
                    OptionUtil.getKeyAsString(it)
            })
            if (taskTypeId.isEmpty()) {
                // 农事分类
                submitRespError.postValue("请选择农事分类")
                return
            }
            val behaviorId = StringUtils.getValidity(option[7].let {
                if (it == null)
                    null
                else
                    OptionUtil.getKeyAsString(it)
            })
            if (behaviorId.isEmpty()) {
                // 农事行为
                submitRespError.postValue("请选择农事行为")
                return
            }
            // The date uses the option's value, which datePicker sets equal to its key.
            val submitDate = StringUtils.getValidity(option[8]?.value)
            if (submitDate.isEmpty()) {
                // 预计执行日期
                submitRespError.postValue("请选择预计执行日期")
                return
            }

            // Null when no list is given; an empty list gives "[]". Each input becomes an object
            // with sourceId, stockId from the selected purchase date and outAmount, where a null
            // outAmount is sent as 0. An item that fails to serialise is skipped and the rest are
            // kept.
            val outputListJSON = inputsList?.let {
                return@let JSONArray()
                        .also { array ->
                            for (bean in it) {
                                try {
                                    array.put(JSONObject()
                                            .put("sourceId", bean.sourceId)
                                            .put("stockId", StringUtils.getValidity(
                                                    bean.selectedPurchaseDate?.id
                                            ))
                                            .put("outAmount", bean.outAmount ?: 0))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }.toString()
            }
            // Sends the three ids, the date and the inputs JSON. The server's error message is
            // passed straight to submitRespError, and success posts true.
            module2.addPlantingPlan(
                    scheduleId, taskTypeId, behaviorId,
                    submitDate, outputListJSON
            ).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    submitResp.postValue(true)
                }

                override fun onError(status: Int, message: String) {
                    submitRespError.postValue(message)
                }
            })
        }

        /**
         * 查询选项
         *
         * @param key 选项下标：1基地，2作物，3地块，4批次，5生长周期，6农事分类，7农事行为
         * @param searchContent 用户输入的关键字
         */
        fun getOptions(key: Int, searchContent: String?) {
            // Each branch first reads its parent choices from option. If one is missing, it posts
            // a hint to optionsRespError and returns without a request; otherwise the server list
            // goes to onResp. A key outside 1–7 matches no branch, so nothing is requested or
            // posted.
            when (key) {
                1 -> module1.getFarm()
                        .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<FarmBean>>> {
                            override fun onSuccess(t: BaseResponse<ReturnDataBean<FarmBean>>) {
                                onResp(key, t.data?.list)
                            }

                            override fun onError(status: Int, message: String) {
                                optionsRespError.postValue(message)
                            }
                        })
                // Needs the farm (1); this is the only branch that uses searchContent.
                2 -> {
                    // 作物
                    val baseId = StringUtils.getValidity(option[1].run {
                        if (this == null)
                            return@run null
                        OptionUtil.getKeyAsString(this)
                    })
                    if (baseId.isEmpty()) {
                        // 提示用户先选择基地
                        optionsRespError.postValue("请先选择所属基地")
                        return
                    }
                    module1.searchCrops(baseId, searchContent)
                            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<CropSearchBean>>> {
                                override fun onSuccess(t: BaseResponse<ReturnDataBean<CropSearchBean>>) {
                                    onResp(key, t.data?.list)
                                }

                                override fun onError(status: Int, message: String) {
                                    optionsRespError.postValue(message)
                                }
                            })
                }
                // Needs farm (1) and crop (2), checked in that order.
                3 -> {
                    // 地块
                    val baseId = StringUtils.getValidity(option[1].run {
                        if (this == null)
                            return@run null
                        OptionUtil.getKeyAsString(this)
                    })
                    if (baseId.isEmpty()) {
                        // 提示用户先选择基地
                        optionsRespError.postValue("请先选择所属基地")
                        return
                    }
                    val cropId = StringUtils.getValidity(option[2].run {
                        if (this == null)
                            return@run null
                        OptionUtil.getKeyAsString(this)
                    })
                    if (cropId.isEmpty()) {
                        // 提示用户先选择作物
                        optionsRespError.postValue("请先选择农作物")
                        return
                    }
                    module1.getMassifByFarmCrop(baseId, cropId)
                            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<IdNameBean>>> {
                                override fun onSuccess(t: BaseResponse<ReturnDataBean<IdNameBean>>) {
                                    onResp(key, t.data?.list)
                                }

                                override fun onError(status: Int, message: String) {
                                    optionsRespError.postValue(message)
                                }
                            })
                }
                // Needs crop (2) and plot (3), checked in that order.
                4 -> {
                    // 批次
                    val cropId = StringUtils.getValidity(option[2].run {
                        if (this == null)
                            return@run null
                        OptionUtil.getKeyAsString(this)
                    })
                    if (cropId.isEmpty()) {
                        // 提示用户先选择作物
                        optionsRespError.postValue("请先选择农作物")
                        return
                    }
                    val massifId = StringUtils.getValidity(option[3].run {
                        if (this == null)
                            return@run null
                        OptionUtil.getKeyAsString(this)
                    })
                    if (massifId.isEmpty()) {
                        optionsRespError.postValue("请先选择所属地块")
                        return
                    }
                    // The plot id is passed before the crop id, the reverse of the order they are
                    // read.
                    module1.getBatchOption(massifId, cropId)
                            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<BatchDto>>> {
                                override fun onSuccess(t: BaseResponse<ReturnDataBean<BatchDto>>) {
                                    onResp(key, t.data?.list)
                                }

                                override fun onError(status: Int, message: String) {
                                    optionsRespError.postValue(message)
                                }
                            })
                }
                // Needs the batch (4).
                5 -> {
                    // 生长周期
                    val batchId = StringUtils.getValidity(option[4].run {
                        if (this == null)
                            return@run null
                        OptionUtil.getKeyAsString(this)
                    })
                    if (batchId.isEmpty()) {
                        optionsRespError.postValue("请先选择批次")
                        return
                    }
                    module1.getGrowthCycle(batchId)
                            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<GrowthCycleBean>>> {
                                override fun onSuccess(t: BaseResponse<ReturnDataBean<GrowthCycleBean>>) {
                                    onResp(key, t.data?.list)
                                }

                                override fun onError(status: Int, message: String) {
                                    optionsRespError.postValue(message)
                                }
                            })
                }
                // Has no prerequisite, so it can be fetched before any other key is chosen.
                6 -> {
                    // 农事分类
                    module1.getFarmingCategory()
                            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<CategoryBean>>> {
                                override fun onSuccess(t: BaseResponse<ReturnDataBean<CategoryBean>>) {
                                    onResp(key, t.data?.list)
                                }

                                override fun onError(status: Int, message: String) {
                                    optionsRespError.postValue(message)
                                }
                            })
                }
                7 -> {
                    // 农事行为
                    val baseId = StringUtils.getValidity(option[1].run {
                        if (this == null)
                            return@run null
                        OptionUtil.getKeyAsString(this)
                    })
                    // Both ids are read before either is checked, and a missing farm is reported
                    // before a missing category.
                    val taskTypeId = StringUtils.getValidity(option[6].run {
                        if (this == null)
                            return@run null
                        OptionUtil.getKeyAsString(this)
                    })
                    if (baseId.isEmpty()) {
                        optionsRespError.postValue("请先选择基地")
                        return
                    }
                    if (taskTypeId.isEmpty()) {
                        // 提示用户先选择农事分类
                        optionsRespError.postValue("请先选择农事分类")
                        return
                    }
                    module1.getFarmingBehavior(baseId, taskTypeId)
                            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<BehaviorBean>>> {
                                override fun onSuccess(t: BaseResponse<ReturnDataBean<BehaviorBean>>) {
                                    onResp(key, t.data?.list)
                                }

                                override fun onError(status: Int, message: String) {
                                    optionsRespError.postValue(message)
                                }
                            })
                }
            }
        }
    }

    /**
     * Acts only on RESULT_OK with request code 1122.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK != resultCode) return
        when (requestCode) {
            1122 -> {
                // 选择物料-返回
                data?.let {
                    val list = it.getParcelableArrayListExtra<InputsBean>("result")
                    // A missing or empty result leaves the current inputs list unchanged rather
                    // than clearing it.
                    if (!list.isNullOrEmpty()) {
                        listAdapter.replaceList(list)
                    }
                }
            }
        }
    }
}
