/*
 * Shows a batch's device pictures in a two-column grid, filtered by device, channel and a
 * start/end date range, and lets the user pick several to hand back to the caller. The activity
 * packs the batch key and dates into a Bundle, and ViewModel.getListData receives it. getListData
 * first makes sure device and channel options are loaded, defaulting each to its first entry, then
 * requests the pictures for the chosen device and channel. User-triggered option loads report
 * through mResp1 and mResp2, whose observers open the selector dialogs. Selections are kept as
 * adapter positions, cleared on every refresh, and returned as a Serializable list under "opt"
 * with RESULT_OK.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.DevOpt1
import com.qc.nyb.plus.data.DevOptList
import com.qc.nyb.plus.ext.getData032
import com.qc.nyb.plus.ext.getData033
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout1
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.isBefore
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.batchKey
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.io.Serializable
import java.util.concurrent.TimeUnit

class DevPicOptAty : BasicListAty<DevPicOptAty.ViewModel, Dev.Media.ItemDto>() {

    /**
     * Read once from the launching intent; the same key feeds every option request and every list
     * request.
     */
    private val mBatchKey: String by lazy {
        intent?.batchKey.valid()
    }

    /**
     * The listener receives the current selection count, so the confirm button v7 is enabled only
     * while at least one picture is selected.
     */
    private val mAdapter: ListAdapter by lazy {
        ListAdapter(this).also {
            it.mOnSelectListener = { size ->
                findViewById<ThemeButton1>(R.id.v7)?.setEnable(size > 0)
            }
        }
    }

    ///////////////////////////基础过滤条件//////////////////////////////
    private var mDate1: String? = null
    /**
     * mDate1 and mDate2 are the start and end bounds; null means that side is open. They travel to
     * the ViewModel as "startDate" and "endDate".
     */
    private var mDate2: String? = null
    /**
     * Start picker: a pick is accepted only when there is no end date or the end date is not
     * isBefore the pick. Otherwise a toast is shown and the old start date is kept. An accepted
     * pick updates v4, is stored and refreshes the list.
     */
    private val mDatePicker1: DatePicker by lazy {
        getDatePicker(title = getString(R.string.cw_0263), onChangeListener = {
            val date = mDate2
            if (date.isNullOrEmpty() || !date.isBefore(it)) {
                findViewById<AppCompatTextView>(R.id.v4)?.text = it
                mDate1 = it
                refreshList()
            } else {
                toast(getString(R.string.cw_0265))
            }
        })
    }

    /**
     * Mirror of the start picker: the pick is rejected when it isBefore the current start date.
     */
    private val mDatePicker2: DatePicker by lazy {
        getDatePicker(title = getString(R.string.cw_0264), onChangeListener = {
            val date = mDate1
            if (date.isNullOrEmpty() || !it.isBefore(date)) {
                findViewById<AppCompatTextView>(R.id.v5)?.text = it
                mDate2 = it
                refreshList()
            } else {
                toast(getString(R.string.cw_0266))
            }
        })
    }

    /**
     * Choosing a device clears mOptList2 and mOpt2, so the refresh's checkChannelOpt reloads
     * channels for the new device and defaults to the first one.
     */
    private val mSelector1: BasicOptionDialog by lazy {
        getOptionDialog().also {
            it.setTitle(getString(R.string.cw_0116))
            it.setOptions(viewModel.mOptList1)
            it.setOnClickListener { v ->
                findViewById<FilterLayout1>(R.id.v2)?.setText(v.value)
                viewModel.mOpt1 = v
                viewModel.mOptList2.clear()
                viewModel.mOpt2 = null
                refreshList()
            }
        }
    }

    /**
     * setOptions is applied again before each show, because mOptList2 is cleared and refilled
     * whenever the device changes.
     */
    private val mSelector2: BasicOptionDialog by lazy {
        getOptionDialog().also {
            it.setTitle(getString(R.string.cw_0117))
            it.setOptions(viewModel.mOptList2)
            it.setOnClickListener { v ->
                findViewById<FilterLayout1>(R.id.v3)?.setText(v.value)
                viewModel.mOpt2 = v
                refreshList()
            }
        }
    }

    /**
     * Ignored while a refresh runs. With no device options yet it only starts the load, and the
     * mResp1 observer opens the dialog once the data arrives.
     */
    private fun selectDevice() {
        if (refreshLayout.isRefreshing) {
            return
        }
        if (viewModel.mOptList1.isEmpty()) {
            viewModel.getDevOpt(idBatch = mBatchKey)
        } else {
            mSelector1.show()
        }
    }

    /**
     * Same as selectDevice, but for channels. The channel request uses mOpt1's key, so the result
     * depends on the current device.
     */
    private fun selectChannel() {
        if (refreshLayout.isRefreshing) {
            return
        }
        if (viewModel.mOptList2.isEmpty()) {
            viewModel.getChannelOpt(idBatch = mBatchKey)
        } else {
            mSelector2.setOptions(viewModel.mOptList2)
            mSelector2.show()
        }
    }

    /**
     * When mResp is true, the loaded list is shown or an empty-list toast appears. Otherwise the
     * filter text falls back to the current choice's value.
     */
    private fun initObserver() {
        viewModel.mResp1.observe(this, Observer<ValueResp<Boolean>> {
            if (it.mResp == true) {
                if (viewModel.mOptList1.isEmpty()) {
                    toast(getString(R.string.cw_0267))
                } else {
                    mSelector1.show()
                }
            } else {
                findViewById<FilterLayout1>(R.id.v2)?.setText(viewModel.mOpt1?.value.valid())
            }
        })

        viewModel.mResp2.observe(this, Observer<ValueResp<Boolean>> {
            if (it.mResp == true) {
                if (viewModel.mOptList2.isEmpty()) {
                    toast(getString(R.string.cw_0268))
                } else {
                    mSelector2.setOptions(viewModel.mOptList2)
                    mSelector2.show()
                }
            } else {
                findViewById<FilterLayout1>(R.id.v3)?.setText(viewModel.mOpt2?.value.valid())
            }
        })
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty_dev_pic_opt)
    }

    override fun initUi() {
        initObserver()
        super.initUi()

        toolbar.setTitle(getString(R.string.cw_0121))

        findViewById<View>(R.id.v2).setOnClickListener {
            selectDevice()
        }

        findViewById<View>(R.id.v3).setOnClickListener {
            selectChannel()
        }

        // Taps are ignored during a refresh. The picker is anchored at the bottom of the content
        // view's first child; if the content view is not a ViewGroup or has no child, nothing is
        // shown.
        findViewById<View>(R.id.v4).setOnClickListener {
            if (refreshLayout.isRefreshing) {
                return@setOnClickListener
            }
            val picker = mDatePicker1
            (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let { anchor ->
                picker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
            }
        }

        findViewById<View>(R.id.v5).setOnClickListener {
            if (refreshLayout.isRefreshing) {
                return@setOnClickListener
            }
            val picker = mDatePicker2
            (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let { anchor ->
                picker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
            }
        }

        // The button starts disabled until the adapter reports a selection. The selected items are
        // copied into an ArrayList so they can travel as a Serializable extra, then the activity
        // returns RESULT_OK and finishes.
        findViewById<ThemeButton1>(R.id.v7)?.let {
            it.setEnable(false)
            it.setOnClickListener { _ ->
                val list = ArrayList(mAdapter.getSelectOpt())
                setResult(Activity.RESULT_OK, Intent().putExtra("opt", list as Serializable))
                finish()
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns match the even/odd left-right padding logic in onBind.
        return GridLayoutManager(this, 2)
    }

    override fun initAdapter(): BasicListAdapter<Dev.Media.ItemDto> {
        return mAdapter
    }

    /**
     * Selections are stored as positions, so a refresh clears them before new data could shift
     * which item a position means.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        if (refresh) {
            mAdapter.clearSelect()
        }
        val bundle = Bundle()

        // These Bundle keys must match the ones read in ViewModel.getListData.
        bundle.putString("batch", mBatchKey)

        bundle.putString("startDate", mDate1)
        bundle.putString("endDate", mDate2)

        super.getListData(refresh, bundle)
    }

    private class ListAdapter(ctx: Context) : BasicListAdapter<Dev.Media.ItemDto>() {
        /**
         * Called with the number of selected positions after every toggle, and with 0 from
         * clearSelect.
         */
        var mOnSelectListener: ((size: Int) -> Unit)? = null

        /**
         * mDrawable1 is the unselected marker (a white pill); mDrawable2 is the selected icon.
         */
        private val mDrawable1: GradientDrawable by lazy {
            GradientDrawable().also {
                it.cornerRadius = 100f
                it.setColor(Color.WHITE)
            }
        }

        private val mDrawable2: Drawable? by lazy {
            ContextCompat.getDrawable(ctx, R.drawable.ic_002)
        }

        /**
         * Padding sizes for onBind: mDimen1 is the top gap (and the last item's bottom gap),
         * mDimen2 the outer side, mDimen3 the inner side.
         */
        private val mDimen1: Int by lazy {
            ctx.resources.getDimensionPixelOffset(R.dimen.x12)
        }

        private val mDimen2: Int by lazy {
            ctx.resources.getDimensionPixelOffset(R.dimen.x16)
        }

        private val mDimen3: Int by lazy {
            ctx.resources.getDimensionPixelOffset(R.dimen.x6)
        }

        /**
         * Holds adapter positions, not items. The contains check in the click handler keeps each
         * position at most once.
         */
        private val mSelectList: ArrayList<Int> by lazy {
            ArrayList()
        }

        /**
         * The click listener is set once per holder and reads holder.viewHolder.pos, which onBind
         * refreshes, so it always toggles the currently bound row. remove here removes the value
         * pos, not an index, since Kotlin's index form is removeAt.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            return super.onCreateViewHolder(parent, viewType).also { holder ->
                holder.viewHolder.get<AppCompatImageView>(R.id.v4).setOnClickListener {
                    val pos = holder.viewHolder.pos
                    if (mSelectList.contains(pos)) {
                        mSelectList.remove(pos)
                    } else {
                        mSelectList.add(pos)
                    }

                    mOnSelectListener?.invoke(mSelectList.size)
                    notifyItemChanged(pos)
                }
            }
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            holder.pos = pos
            // Even positions sit in the left column of the two-column grid.
            val isLeft = pos % 2 == 0

            // Example: pos 0 (left) gets left x16, top x12, right x6, while pos 1 (right) gets x6,
            // x12, x16, keeping the wide gap on the outer edges.
            holder.get<View>(R.id.v1).setPadding(
                    if (isLeft) {
                        mDimen2
                    } else {
                        mDimen3
                    },
                    mDimen1,
                    if (isLeft) {
                        mDimen3
                    } else {
                        mDimen2
                    },
                    if (pos + 1 < itemCount) {
                        0
                    } else {
                        mDimen1
                    }
            )

            val v2 = holder.get<AppCompatImageView>(R.id.v2)
            val v3 = holder.get<AppCompatTextView>(R.id.v3)
            val v4 = holder.get<AppCompatImageView>(R.id.v4)

            // The marker is chosen from mSelectList on each bind, so notifyItemChanged after a
            // toggle redraws it.
            v4.setImageDrawable(if (mSelectList.contains(pos)) {
                mDrawable2
            } else {
                mDrawable1
            })

            // list_2 is the adapter's backing list. The date label is hidden when mDate is null or
            // empty.
            list_2[pos].let {
                GlideUtil.loadImage(ctx, v2, it.mUrl.valid(), R.mipmap.ic_005)
                v3.text = it.mDate.valid()
                v3.visibility = if (
                        if (it.mDate.isNullOrEmpty()) {
                            true
                        } else {
                            false
                        }
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        /**
         * Reports 0 so the confirm button is disabled again.
         */
        fun clearSelect() {
            mSelectList.clear()
            notifyDataSetChanged()
            mOnSelectListener?.invoke(0)
        }

        /**
         * Items come back in the order they were selected. Positions no longer inside list_2's
         * indices are skipped.
         */
        fun getSelectOpt(): List<Dev.Media.ItemDto> {
            val list = ArrayList<Dev.Media.ItemDto>()
            mSelectList.forEach {
                if (it in list_2.indices) {
                    list.add(list_2[it])
                }
            }
            return list
        }

        override fun getItemLayout() = R.layout.app_item_dev_pic_opt
    }

    /**
     * Holds the filter options and current choices, which the activity reads and writes directly.
     */
    class ViewModel : BasicListVm<Dev.Media.ItemDto>() {
        private val iModule2: IModule2 by lazy {
            getModule(IModule2::class.java)
        }

        private val iModule3: IModule3 by lazy {
            getModule(IModule3::class.java)
        }

        /**
         * Device options, replaced wholesale by each successful getDevOpt; mOptList2 is the same
         * for channels.
         */
        val mOptList1: ArrayList<IOption> by lazy {
            ArrayList()
        }

        val mOptList2: ArrayList<IOption> by lazy {
            ArrayList()
        }

        /**
         * One-shot events the activity observes: mResp1 for device loads, mResp2 for channel
         * loads.
         */
        val mResp1: EventLiveData<ValueResp<Boolean>> by lazy {
            EventLiveData()
        }

        val mResp2: EventLiveData<ValueResp<Boolean>> by lazy {
            EventLiveData()
        }

        /**
         * mOpt1 supplies devSn to the picture request only when it is a DevOpt1; mOpt2 supplies
         * the channel key.
         */
        var mOpt1: IOption? = null
        var mOpt2: IOption? = null

        /**
         * With flag true (user-triggered), loading is shown and the result goes to mResp1. With
         * flag false (called from the list load), there is no loading, the result goes to
         * onResult, an empty list counts as an error, and the first entry becomes mOpt1.
         */
        fun getDevOpt(flag: Boolean = true, idBatch: String, onResult: ((resp: ErrorResp?) -> Unit)? = null) {
            val call = iModule3.getDevOpt(idBatch)
            val vm: BasicVm? = if (flag) {
                this
            } else {
                null
            }
            vm?.startLoading()
            // RespCallback stops loading on both paths and turns null data into a failure, so
            // success always sees non-null data.
            call.enqueue(RespCallback<DevOptList>(vm, failure = {
                if (flag) {
                    mResp1.postValue(ValueResp(flag, false, it))
                } else {
                    onResult?.invoke(it)
                }
            }, success = {
                val list = it.data?.list ?: emptyList()
                mOptList1.clear()
                mOptList1.addAll(list)
                if (flag) {
                    mResp1.postValue(ValueResp(flag, true))
                } else {
                    if (list.isEmpty()) {
                        onResult?.invoke(ErrorResp())
                    } else {
                        // Defaulting to the first device gives the picture request a device sn
                        // without user input.
                        mOpt1 = list[0]
                        mResp1.postValue(ValueResp(flag, true))
                        onResult?.invoke(null)
                    }
                }
            }))
        }

        /**
         * Same flag contract as getDevOpt. Channel numbers become StringOption entries labelled
         * per channel, e.g. channel 3 becomes StringOption(3, "3号摄像头").
         */
        fun getChannelOpt(flag: Boolean = true, idBatch: String, onResult: ((resp: ErrorResp?) -> Unit)? = null) {
            val call = iModule3.getChannelOpt(idBatch, mOpt1?.stringKey.valid())
            val vm: BasicVm? = if (flag) {
                this
            } else {
                null
            }
            val onSuccess: (BaseResp<Dev.ChannelList>) -> Unit = {
                val list = it.data?.list?.map { v -> StringOption(v, "${v}号摄像头") } ?: emptyList()
                mOptList2.clear()
                mOptList2.addAll(list)
                if (flag) {
                    mResp2.postValue(ValueResp(flag, true))
                } else {
                    if (list.isEmpty()) {
                        onResult?.invoke(ErrorResp())
                    } else {
                        mOpt2 = list[0]
                        mResp2.postValue(ValueResp(flag, true))
                        onResult?.invoke(null)
                    }
                }
            }
            val onError: (ErrorResp) -> Unit = {
                if (flag) {
                    mResp2.postValue(ValueResp(flag, false, it))
                } else {
                    onResult?.invoke(it)
                }
            }
            // On this path RespCallback is not used, so stopLoading is called inside the delayed
            // block instead.
            val data032 = getData032()
            vm?.startLoading()
            if (data032 != null) {
                // Simulated data: randomly succeed or fail after a short delay
                call.delay(500L, TimeUnit.MILLISECONDS) {
                    vm?.stopLoading()
                    if (randomBoolean()) {
                        listOf(data032.invoke()).forEach {
                            onSuccess(it)
                        }
                    } else {
                        onError(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
                    }
                }
            } else {
                call.enqueue(RespCallback(vm, success = onSuccess, failure = onError))
            }
        }

        /**
         * The specific error is dropped; the page gets the generic cw_0122 prompt, so any
         * option-load failure ends as a list error.
         */
        private fun onError(pageDto: PageDto<Dev.Media.ItemDto>, errorResp: ErrorResp) {
            pageDto.mErrorResp = ErrorResp(mPromptMsgRes = R.string.cw_0122)
            refreshListData(pageDto)
        }

        /**
         * Chains device options, then channel options, then callback, and requests only the lists
         * still empty. Example: the first load makes two option requests before the picture
         * request, while a load after a device change re-requests only channels.
         */
        private fun checkDevOpt(idBatch: String, pageDto: PageDto<Dev.Media.ItemDto>, callback: () -> Unit) {
            if (mOptList1.isEmpty()) {
                getDevOpt(false, idBatch) {
                    if (it != null) {
                        onError(pageDto, it)
                    } else {
                        checkChannelOpt(idBatch, pageDto, callback)
                    }
                }
            } else {
                checkChannelOpt(idBatch, pageDto, callback)
            }
        }

        private fun checkChannelOpt(idBatch: String, pageDto: PageDto<Dev.Media.ItemDto>, callback: () -> Unit) {
            if (mOptList2.isEmpty()) {
                getChannelOpt(false, idBatch) {
                    if (it != null) {
                        onError(pageDto, it)
                    } else {
                        callback.invoke()
                    }
                }
            } else {
                callback.invoke()
            }
        }

        /**
         * A missing Bundle yields idBatch from valid() on null and open (null) dates.
         */
        override fun getListData(mPageDto: PageDto<Dev.Media.ItemDto>, mParams: Any?) {
            val bundle = mParams as? Bundle
            val idBatch = bundle?.getString("batch").valid()

            val date1 = bundle?.getString("startDate")
            val date2 = bundle?.getString("endDate")

            checkDevOpt(idBatch, mPageDto) {
                val call = iModule2.getDevPicture(
                        (mOpt1 as? DevOpt1)?.devSn.valid(),
                        mOpt2?.stringKey.valid(),
                        date1,
                        date2,
                        mPageDto.mPageSize,
                        mPageDto.mPageNum
                )
                val data033 = getData033()
                // Captured before the async call so the error path knows whether to end a refresh
                // or a load-more.
                val isRefresh = mPageDto.isFirstPage()
                // Simulated data: randomly fill the page or fail
                val disposable = data033?.let { producer ->
                    call.delay {
                        if (randomBoolean()) {
                            mPageDto.mTotalNum = 9999
                            mPageDto.mListData.addAll(producer.invoke())
                            refreshListData(mPageDto)
                        } else {
                            mPageDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
                            refreshListData(mPageDto)
                        }
                    }
                }
                // A null disposable means no simulated producer was available, so the real request
                // is enqueued.
                if (disposable == null) {
                    call.enqueue(object : ModuleCallback<ListResp<Dev.Media.ItemDto>> {
                        override fun onSuccess(t: ListResp<Dev.Media.ItemDto>) {
                            // A missing totalSize is stored as 0.
                            mPageDto.mTotalNum = t.totalSize ?: 0
                            mPageDto.mListData.addAll(t.list ?: emptyList())
                            refreshListData(mPageDto)
                        }

                        override fun onError(status: Int, message: String) {
                            // decPageNum runs before the timeout check, so it happens on every
                            // error, including login timeouts.
                            decPageNum()
                            if (isLoginTimeout(status)) {
                                return
                            }
                            val resp = ErrorResp(status, mPromptMsg = message)
                            if (isRefresh) {
                                finishRefresh(resp)
                            } else {
                                finishLoadMore(resp)
                            }
                        }
                    })
                }
            }
        }
    }
}

/**
 * Adapts ModuleCallbackX to success/failure lambdas and stops vm's loading on every outcome. With
 * vm null, loading is untouched.
 */
private class RespCallback<T>(
        private val vm: BasicVm?,
        private val success: (t: BaseResp<T>) -> Unit,
        private val failure: ((errResp: ErrorResp) -> Unit)?
) : ModuleCallbackX<BaseResp<T>> {
    override fun onSuccess(t: BaseResp<T>) {
        vm?.stopLoading()
        // A successful response with null data is reported as failure 499.
        if (t.data == null) {
            failure?.invoke(ErrorResp(499, mLogMsg = "请求成功但返回数据为null"))
        } else {
            success(t)
        }
    }

    /**
     * For login timeouts neither lambda runs, so callers waiting on onResult, such as checkDevOpt,
     * do not continue.
     */
    override fun onError(status: Int, message: String) {
        vm?.stopLoading()
        // Login timeouts are handled elsewhere
        if (isLoginTimeout(status)) {
            return
        }
        failure?.invoke(ErrorResp(status, mPromptMsg = message))
    }

    override fun onComplete() {
        // nothing to do on completion
    }
}
