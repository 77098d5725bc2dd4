/*
 * Shows a screen for picking options from a list. The view model fetches the options for one
 * planting period or filters its cached full list by search text. The activity shows each option
 * as a tappable tag and keeps a second set of tags for the chosen ones. Results flow from the
 * network callbacks into mAllOptList and mOptList, and onResp posts an event on mResp; the
 * observer turns that event into an empty or error message or a rebuilt tag list. Two maps tie
 * views to options: one for the current listing and one for the selection, whose keys become the
 * result. Picks passed in the launch intent fill the selection at start, and saving returns them
 * under the "opt" extra before finishing.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.nyb.plus.data.ParcelizeOpt
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyCrop3Binding
import com.qc.support.ext.getStringKey
import com.qc.support.ext.valid
import com.qc.support.view.aty.doWithBlankLayout
import com.qcloud.apt.app.getMaxSize
import com.qcloud.apt.app.getOpt
import com.qcloud.apt.app.getPlantingCycleKey
import com.qcloud.apt.app.getPlantingCycleValue
import java.io.Serializable

/**
 * 选择作物
 */
class CropAty3 : com.qc.support.view.aty.BasicDetailsAty<CropAty3.ViewModel>() {

    /**
     * Holds the two option lists shared by the request and filter paths: mAllOptList is the cache
     * that search filters against, and mOptList is what the screen currently shows.
     */
    class ViewModel : com.qc.support.view_model.BasicVm() {
        /**
         * Resolved on first use, so no module lookup happens until a fetch runs.
         */
        private val iModule3 by lazy {
            getModule(com.qc.nyb.plus.module.IModule3::class.java)
        }

        // 全部选项数据
        val mAllOptList by lazy { ArrayList<com.qc.support.interfaces.IOption>(0) }

        // 选项数据
        val mOptList by lazy { ArrayList<com.qc.support.interfaces.IOption>(0) }

        /**
         * Carries only success or failure; observers read the options themselves from mOptList, so
         * that list must be filled before posting.
         */
        val mResp by lazy { com.qc.support.jetpack.EventLiveData<com.qc.support.data.resp.SimpleResp>() }

        /**
         * Replaces the shown list, then signals success and ends the refresh. Passing mAllOptList
         * here works because mOptList is a separate list, so clearing it does not empty the
         * source.
         */
        internal fun onResp(list: List<com.qc.support.interfaces.IOption>) {
            mOptList.clear()
            if (list.isNotEmpty()) {
                mOptList.addAll(list)
            }
            mResp.postValue(com.qc.support.data.resp.SimpleResp(true))
            // 结束刷新
            finishRefresh()
        }

        /**
         * 获取数据（根据生育期）
         */
        fun getOpt1(periodKey: String) {
            // The result overwrites the full cache, so later searches filter only within this
            // period's options.
            val call = iModule3.getFarmWorkOpt3(periodKey)
            // No loading indicator is tied to this call, and login-timeout errors are not
            // reported. On a timeout, mResp is not posted and the refresh is not finished here.
            val callback = GetOpt1Callback(
                withLoading = false,
                viewModel = null,
                successAction = {
                    val list = it.data?.list ?: emptyList()
                    mAllOptList.clear()
                    mAllOptList.addAll(list)
                    onResp(list)
                },
                errorAction = {
                    finishRefresh(it)
                    mResp.postValue(
                        com.qc.support.data.resp.SimpleResp(
                            false,
                            mErrorResp = it
                        )
                    )
                },
                withLoginTimeout = true,
                completeAction = null
            )
            call.enqueue(callback)
        }

        /**
         * 获取数据（根据搜索条件）
         * 当搜索条件为空时，返回全部数据（默认）或生育期数据（初始化时，根据生育期传递的数据）
         */
        fun getOpt2(searchContent: String? = null) {
            // Deferred request; it only runs when the search text is empty and nothing is cached
            // yet.
            val action = {
                val call = iModule3.getFarmWorkOpt2(searchContent)
                val callback = GetOpt2Callback(
                    withLoading = false,
                    viewModel = null,
                    successAction = {
                        val list = it.data?.list ?: emptyList()
                        val list0 = ArrayList(list)
                        if (searchContent.isNullOrEmpty() && mAllOptList.isEmpty()) {
                            // An unfiltered reply is cached only while the cache is still empty,
                            // so a list already loaded by getOpt1 is kept.
                            mAllOptList.addAll(list0)
                        }
                        if (list0.isEmpty() && !searchContent.isNullOrEmpty()) {
                            list0.add(
                                com.qc.nyb.plus.data.Opt(
                                    searchContent.valid(),
                                    ""
                                )
                            )
                        }
                        onResp(list0)
                    },
                    errorAction = {
                        // 结束刷新
                        finishRefresh(it)
                        // 分发响应事件
                        mResp.postValue(
                            com.qc.support.data.resp.SimpleResp(
                                false,
                                mErrorResp = it
                            )
                        )
                    },
                    withLoginTimeout = true,
                    completeAction = null
                )
                call.enqueue(callback)
            }

            // 只有全部数据为空时才请求接口
            if (searchContent.isNullOrEmpty()) {
                // 尝试请求接口
                if (mAllOptList.isEmpty()) action.invoke() else {
                    // Cache hit: the full list is shown again without a request.
                    val it = mAllOptList
                    // 不请求接口时数据恢复
                    onResp(it)
                }
            } else {
                // Filters locally with a case-sensitive substring match on each option's value;
                // for example, values "rice" and "wheat" with search "ri" leave only "rice".
                val list = mAllOptList.filter {
                    it.value.valid().contains(searchContent)
                }
                if (list.isNotEmpty()) {
                    onResp(list)
                } else {
                    // With no match, one option is shown with an empty key and the search text as
                    // its value, so the typed text itself can be picked.
                    onResp(listOf(com.qc.support.data.option.StringOption("", searchContent)))
                }
            }
        }
    }

    /**
     * Inflated on first access; initUiSub reads it before wiring anything, so the layout exists
     * before the observer touches its views.
     */
    private val mDataBinding by lazy {
        @Suppress("UNCHECKED_CAST")
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_crop3) as AppAtyCrop3Binding
    }

    /**
     * Null or empty selects the period listing; otherwise getDetailsData filters the cache.
     */
    private var mSearchContent: String? = null

    /**
     * Maps each tag in the current listing to its option; cleared and refilled by every
     * refreshOptList.
     */
    private val mHashMap1 by lazy { HashMap<AppCompatTextView, com.qc.support.interfaces.IOption>(0) }

    /**
     * Selected options mapped to their tags; its keys are the saved result, and its size is
     * checked against the intent's limit.
     */
    private val mHashMap2 by lazy { HashMap<com.qc.support.interfaces.IOption, AppCompatTextView>(0) }

    // 每次调用都创建新的标签
    private val textView1: AppCompatTextView
        get() {
            // Callers must keep the instance they read, since a second read gives a different
            // view; refreshOptList relies on this by using that instance as its map key.
            val aqua = ContextCompat.getColor(this, R.color.color_2EB976)
            val black = ContextCompat.getColor(this, R.color.color_333333)
            val lightGrey = ContextCompat.getColor(this, R.color.color_E5E5E5)
            val lightAqua = ContextCompat.getColor(this, R.color.color_CDEBE0)

            val padding = resources.getDimensionPixelOffset(R.dimen.x6)
            val maxWidth = resources.getDimensionPixelOffset(R.dimen.x64)
            val radiusSize = resources.getDimension(R.dimen.x16)

            val gradientDrawable1 =
                GradientDrawable().apply { setColor(lightGrey); cornerRadius = radiusSize }
            val gradientDrawable2 =
                GradientDrawable().apply { setColor(lightAqua); cornerRadius = radiusSize }
            return AppCompatTextView(this).apply {
                minWidth = maxWidth
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.s12))
                gravity = Gravity.CENTER
                // ColorStateList picks the first matching state set, so the empty set that matches
                // everything must come last: pressed and enabled gives aqua, anything else black.
                setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                            intArrayOf()
                        ),
                        intArrayOf(aqua, black)
                    )
                )
                // Same first-match rule: the wildcard entry must stay after the pressed entry, or
                // the pressed background would never show.
                background = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), gradientDrawable2)
                    addState(StateSet.WILD_CARD, gradientDrawable1)
                }
            }
        }

    // 每次调用都创建新的标签
    private val textView2: AppCompatTextView
        get() {
            // Selected tags have no pressed state: one fixed background and one text color.
            val lightAqua = ContextCompat.getColor(this, R.color.color_CDEBE0)

            val padding = resources.getDimensionPixelOffset(R.dimen.x6)
            val maxWidth = resources.getDimensionPixelOffset(R.dimen.x64)
            val radiusSize = resources.getDimension(R.dimen.x16)

            val gradientDrawable2 =
                GradientDrawable().apply { setColor(lightAqua); cornerRadius = radiusSize }
            return AppCompatTextView(this).apply {
                minWidth = maxWidth
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.s12))
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(this@CropAty3, R.color.color_2EB976))
                background = gradientDrawable2
            }
        }

    /**
     * Sets up the observer, title, preselected options from the intent, period label, search
     * handling and the save action.
     */
    override fun initUiSub() {
        // 初始化观察者
        initObserver()
        val dataBinding = mDataBinding
        // 标题
        toolbar.setTitle(getString(R.string.cw_0407))
        // 已选择的数据
        intent?.getOpt()?.apply {
            // An empty preselection leaves the selection map untouched.
            if (isNotEmpty()) {
                resetOpt(this)
            }
        }
        dataBinding.v2.text = getString(R.string.cw_0401, intent?.getPlantingCycleValue().valid())
        // 搜索
        dataBinding.v3.setOnSearchClickListener {
            // The search text is stored first, so getDetailsData takes the filter branch for this
            // search.
            mSearchContent = it
            if (it.isNullOrEmpty()) {
                // Clearing the search reloads only when a filter is in effect: for example, 20
                // cached options with 5 shown differ, so the period list is fetched again, while
                // 20 and 20 skip the request.
                if (viewModel.mAllOptList.size != viewModel.mOptList.size) getDetailsData()
            } else {
                refreshPage()
            }
        }
        // layout1
        dataBinding.v6.displayContent()
        // 保存
        dataBinding.v8.setOnClickListener {
            onSaveClick()
        }
    }

    /**
     * Period mode uses the planting-cycle key and falls back to its display value when the key is
     * empty; for example, key "" and value "seedling" requests with "seedling". Search mode never
     * issues a request and only filters the cache.
     */
    override fun getDetailsData() {
        if (mSearchContent.isNullOrEmpty()) {
            val key = intent?.getPlantingCycleKey().valid()
            viewModel.getOpt1(key.ifEmpty { intent?.getPlantingCycleValue().valid() })
        } else {
            viewModel.getOpt2(mSearchContent)
        }
    }

    // 初始化观察者
    private fun initObserver() {
        val dataBinding = mDataBinding
        val model = viewModel

        // On success, shows either the no-data text or tags rebuilt from mOptList; on failure,
        // passes the error message to setEmptyText instead.
        model.mResp.observe(this) {
            // layout
            doWithBlankLayout {
                it.displayContent()
            }

            if (it.mSuccess) {
                val list = model.mOptList
                if (list.isEmpty()) {
                    // 没有数据
                    dataBinding.v6.mtDel.apply {
                        setEmptyText(getString(R.string.cw_0144))
                        display(true)
                    }
                } else {
                    dataBinding.v6.displayContent()
                    refreshOptList(list)
                }
            } else {
                // 获取数据失败
                dataBinding.v6.mtDel.apply {
                    setEmptyText(it.getErrorMsg(this@CropAty3))
                    display(true)
                }
            }
        }
    }

    private fun refreshOptList(list: List<com.qc.support.interfaces.IOption>) {
        // The observer only calls this with a non-empty list; the guard keeps the current tags
        // otherwise.
        if (list.isEmpty()) return
        // 初始化布局
        mHashMap1.clear()
        mDataBinding.v7.apply {
            // layout
            removeAllViews()
            // TextView
            for (x in list) {
                // Read once per item: the click handler finds its option in mHashMap1 by this
                // exact view.
                val textView = textView1
                val t1 = x
                textView.apply {
                    text = t1.value
                    setOnClickListener {
                        // 点击事件
                        onOptClick(mHashMap1[textView])
                    }
                }
                val l = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(textView, l)
                // 添加到 Map 中
                mHashMap1[textView] = x
            }
        }
    }

    // 点击事件 - 选择
    private fun onOptClick(opt: com.qc.support.interfaces.IOption?) {
        // A view missing from mHashMap1 yields null, and the click is ignored.
        opt ?: return
        val dataBinding = mDataBinding
        val containsKey = mHashMap2.containsKey(opt)
        val entrySet = mHashMap2.keys
        // Matching by value applies only to selected entries whose key is empty. Keyed entries
        // must be found through containsKey.
        val o0 = entrySet.firstOrNull {
            it.getStringKey().isNullOrEmpty() && it.value == opt.value
        }
        if (containsKey || o0 != null) {
            // Removes the value-matched entry when one exists, otherwise the clicked option
            // itself.
            val x = mHashMap2.remove(o0 ?: opt)
            x?.let {
                dataBinding.v5.removeView(it)
            }
            // With the last pick gone, the empty-selection text is shown.
            if (mHashMap2.size < 1) {
                dataBinding.v4.mtDel.apply {
                    setEmptyText(getString(R.string.cw_0404))
                    display(true)
                }
            }
        } else {
            // A missing intent or a limit of 0 means no cap. With a limit of 3 and 3 picks, the
            // click is ignored, and a negative limit never adds.
            val max = intent?.getMaxSize() ?: 0
            if (max == 0 || (max > 0 && mHashMap2.size < max)) {
                dataBinding.v4.displayContent()
                val textView2 = textView2
                // 初始化标签
                val opt1 = opt
                textView2.text = opt1.value
                val l = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 初始化列表
                dataBinding.v5.addView(textView2, l)
                // 添加到结果中
                mHashMap2[opt] = textView2
            }
        }
    }

    // 点击事件 - 保存
    private fun onSaveClick() {
        // Order follows HashMap iteration, not the order in which the tags were picked.
        val list = mHashMap2.keys.map(transform = {
            ParcelizeOpt(it.getStringKey(), it.value)
        })
        // The Serializable cast selects that putExtra overload, so the caller reads the list under
        // "opt" as a serializable extra.
        setResult(Activity.RESULT_OK, Intent().putExtra("opt", ArrayList(list) as Serializable))
        finish()
    }

    // 初始化标签
    private fun resetOpt(list: ArrayList<ParcelizeOpt>) {
        // 清空
        mHashMap2.clear()
        // 填充数据
        val dataBinding = mDataBinding
        // Preselected entries are keyed by their ParcelizeOpt objects, so later clicks match them
        // through containsKey or, for empty keys, by value.
        dataBinding.v5.apply {
            removeAllViews()
            for (opt in list) {
                val textView = textView2
                textView.text = opt.value
                val l = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(textView, l)
                // Map
                mHashMap2[opt] = textView
            }
        }
        // displayContent
        dataBinding.v4.displayContent()
    }

}
