/*
 * Lets the user pick one farm-work option for the period passed in the intent and hands it back as
 * the activity result. getDetailsData asks the ViewModel for options, the ViewModel posts to
 * mResp, and the observer rebuilds the tappable text chips in v3 through refreshOptList. Tapping a
 * chip updates mSelectOpt, which enables v5, and v5 returns that option. The ViewModel caches the
 * unsearched list in mAllOptList and filters it locally first, so it only calls the module when
 * the cache is empty or has no match.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.FarmWorkOpt
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyFarmWorkOptBinding
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.doWithBlankLayout
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.farmWorkOpt
import com.qcloud.apt.app.periodKey
import com.qcloud.apt.app.periodValue
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * 选择生产环节
 */
class FarmWorkOptAty : BasicDetailsAty<FarmWorkOptAty.ViewModel>() {

    /**
     * Text from the v1 search box, read by getDetailsData. Null or empty means the full list is
     * requested.
     */
    private var mSearchContent: String? = null

    private val mDataBinding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_farm_work_opt) as AppAtyFarmWorkOptBinding
    }

    private val mDimen1 by lazy { resources.getDimensionPixelOffset(R.dimen.x11) }
    private val mDimen2 by lazy { resources.getDimensionPixelOffset(R.dimen.x4) }

    /**
     * Unselected chip background. It and mDrawable2 are single instances assigned to every chip.
     */
    private val mDrawable1 by lazy {
        GradientDrawable().also {
            it.setColor(ContextCompat.getColor(this, R.color.color_F5F7FA))
            it.cornerRadius = resources.getDimension(R.dimen.x4)
        }
    }

    private val mDrawable2 by lazy {
        GradientDrawable().also {
            it.setColor(ContextCompat.getColor(this, R.color.color_02AA48))
            it.cornerRadius = resources.getDimension(R.dimen.x4)
        }
    }

    /**
     * The current selection. A change callback registered in initObserver keeps v5 enabled exactly
     * while this is non-null.
     */
    private val mSelectOpt by lazy { ObservableField<FarmWorkOpt?>() }
    /**
     * Lets a chip's click handler find its option. It is rebuilt on every refresh, so entries
     * never outlive their views.
     */
    private val mHashMap by lazy { HashMap<AppCompatTextView, IOption?>(0) }

    private fun setStyle1(view: AppCompatTextView) {
        view.background = mDrawable1
        view.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
    }

    private fun setStyle2(view: AppCompatTextView) {
        view.background = mDrawable2
        view.setTextColor(Color.WHITE)
    }

    /**
     * Builds a chip in the unselected style. On click, every chip in v3 is reset before this one
     * is highlighted, so at most one chip looks selected. The safe cast makes an option that is
     * not a FarmWorkOpt select null, which disables v5.
     */
    private fun getTextView(): AppCompatTextView {
        val view = AppCompatTextView(this)
        view.setPadding(mDimen1, mDimen2, mDimen1, mDimen2)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.s12))
        setStyle1(view)
        view.setOnClickListener {
            mDataBinding.v3.children.forEach { if (it is AppCompatTextView) setStyle1(it) }
            setStyle2(view)

            mSelectOpt.set(mHashMap[view] as? FarmWorkOpt)
        }
        return view
    }

    /**
     * Stays true until the first non-empty list is rendered. Only that first render preselects the
     * option passed in the intent, so later searches don't re-apply it.
     */
    private var isReset = true

    private fun refreshOptList(list: List<IOption>) {
        // An empty list keeps the current chips and selection untouched.
        if (list.isEmpty()) return

        mHashMap.clear()
        // Drops any earlier selection, so after a search v5 stays disabled until a chip is tapped
        // again.
        mSelectOpt.set(null)
        mDataBinding.v3.removeAllViews()

        // Snapshot so every item in this pass uses the same flag, even though isReset is cleared
        // at the end.
        val _isReset = isReset
        val farmWorkOpt = intent?.farmWorkOpt
        list.forEach {
            val textView = getTextView()
            textView.text = it.value
            mHashMap[textView] = it

            if (_isReset) {
                val sk1 = it.stringKey.valid()
                val sk2 = farmWorkOpt?.stringKey.valid()
                val s1 = it.value.valid()
                val s2 = farmWorkOpt?.value.valid()

                // Keys decide the match when both exist, and values are compared only if either
                // key is missing. For example, keys "a" and "b" with equal values don't match,
                // while a missing key plus equal values "Sow" and "Sow" does match.
                val condition1 = sk1.isNotEmpty() && sk2.isNotEmpty() && sk1 == sk2
                val condition2 =
                    (sk1.isEmpty() || sk2.isEmpty()) && s1.isNotEmpty() && s2.isNotEmpty() && s1 == s2

                if (condition1 || condition2) {
                    // 回显生产环节
                    setStyle2(textView)
                    // Stores the intent's object rather than the list item, so the returned option
                    // keeps the caller's instance.
                    mSelectOpt.set(farmWorkOpt)
                }
            }
            mDataBinding.v3.addView(
                textView,
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        if (_isReset) isReset = false
    }

    private fun initObserver() {
        mSelectOpt.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mDataBinding.v5.setEnable(mSelectOpt.get() != null)
            }
        })

        val mDataBinding = mDataBinding
        // Every response shows the content area and stops loading. A success with no options, or a
        // failure, shows v4's empty view with a message instead of rebuilding the chips.
        viewModel.mResp.observe(this) {
            doWithBlankLayout { it.displayContent() }
            stopLoading()
            if (it.mSuccess) {
                val optList = viewModel.mOptList
                if (optList.isEmpty()) {
                    mDataBinding.v4.mtDel.apply {
                        setEmptyText(getString(R.string.cw_0144))
                        display(true)
                    }
                } else {
                    mDataBinding.v4.displayContent()
                    refreshOptList(optList)
                }
            } else {
                mDataBinding.v4.mtDel.apply {
                    setEmptyText(it.getErrorMsg(this@FarmWorkOptAty))
                    display(true)
                }
            }
        }
    }

    override fun initUiSub() {
        initObserver()

        val mDataBinding = mDataBinding

        toolbar.setTitle(getString(R.string.cw_0150))
        // Clearing the search reloads only when the shown list is smaller or larger than the
        // cached full list. Otherwise the chips already show everything. Non-empty text always
        // goes through refreshPage.
        mDataBinding.v1.setOnSearchClickListener {
            mSearchContent = it
            if (it.isNullOrEmpty()) {
                val vm = viewModel
                if (vm.mAllOptList.size != vm.mOptList.size) getDetailsData()
            } else {
                refreshPage()
            }
        }

        mDataBinding.v2.text =
            getString(R.string.cw_0143, intent?.periodValue.valid())

        mDataBinding.v5.setEnable(false)
        mDataBinding.v5.setOnClickListener {
            // Returns the selection under "opt". The cast requires a non-null selection to be
            // Parcelable.
            setResult(
                RESULT_OK, Intent()
                    .putExtra("opt", mSelectOpt.get() as Parcelable?)
            )
            finish()
        }
    }

    override fun getDetailsData() {
        viewModel.getOpt(intent?.periodKey.valid(), mSearchContent)
    }

    override fun refreshPage() {
        // While content is visible, this shows a loading state and reloads in place. Otherwise the
        // base class handles the refresh.
        if (detailsLayout.blankLayout.isDisplayingContent())
            startLoading().also { getDetailsData() }
        else super.refreshPage()
    }

    class ViewModel : BasicVm() {

        private val iModule3 by lazy { getModule(IModule3::class.java) }

        /**
         * Unfiltered options from the first unsearched successful response. It is filled only
         * while empty and is never cleared here.
         */
        val mAllOptList by lazy { ArrayList<IOption>(0) }
        /**
         * The list last handed to the UI, which the observer and the search-clear check read.
         */
        val mOptList by lazy { ArrayList<IOption>(0) }
        val mResp by lazy { EventLiveData<SimpleResp>() }

        fun onResp(list: List<IOption>?) {
            finishRefresh()
            mOptList.clear()
            if (!list.isNullOrEmpty()) mOptList.addAll(list)
            mResp.postValue(SimpleResp(true))
        }

        /**
         * Empty search: serve the cache, or fetch it if it is empty. Non-empty search: filter the
         * cache by substring on value, and call the module only when nothing matches, including
         * when the cache is empty.
         */
        fun getOpt(periodKey: String, searchContent: String? = null) {
            val action = {
                iModule3.getFarmWorkOpt3(periodKey).enqueue(object : ModuleCallbackX<BaseResp<ListDto<Opt>>> {
                    override fun onSuccess(t: BaseResp<ListDto<Opt>>) {
                        val data = t.data
                        if (data == null) {
                            // A response with null data is treated as a failure with status 499.
                            onFailure(ErrorResp(499, null, "请求成功但返回数据为null"))
                            return
                        }
                        val list = data.list?.let { lst ->
                            ArrayList(lst.filter {
                                // A case-sensitive substring match on value. An empty or null
                                // search keeps every item.
                                searchContent.isNullOrEmpty() || it.value.valid().contains(searchContent)
                            }.map {
                                FarmWorkOpt(
                                    it.stringKey,
                                    it.value
                                )
                            })
                        } ?: ArrayList(0)

                        val condition1 = searchContent.isNullOrEmpty()
                        val condition2 = list.isEmpty()

                        // Only unsearched results seed the cache, so a filtered list is never
                        // stored as the full list.
                        if (condition1 && mAllOptList.isEmpty())
                            mAllOptList.addAll(list)

                        // 搜索无结果时以搜索内容作为选项
                        if (condition2 && !condition1)
                            // The empty key makes preselection compare this entry by value.
                            list.add(FarmWorkOpt("", searchContent.valid()))

                        onResp(list)
                    }

                    override fun onError(status: Int, message: String) {
                        // On a login timeout nothing is posted, so the observer does not run for
                        // this request.
                        if (isLoginTimeout(status)) return
                        onFailure(ErrorResp(status, null, null, message))
                    }

                    override fun onComplete() {
                    }

                    private fun onFailure(error: ErrorResp) {
                        // Reports the error to the base ViewModel before notifying the observer
                        // with a failed response.
                        finishRefresh(error)
                        mResp.postValue(SimpleResp(false, error))
                    }
                })
            }

            if (searchContent.isNullOrEmpty()) {
                if (mAllOptList.isEmpty()) action() else onResp(mAllOptList)
            } else {
                val list = mAllOptList.filter { it.value.valid().contains(searchContent) }
                if (list.isEmpty()) action() else onResp(list)
            }
        }
    }
}
