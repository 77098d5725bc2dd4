/*
 * Shows a paged two-column grid of one device's media items, filtered by camera channel and by a
 * start and end date. The device serial, device key and batch key come from the launching intent.
 * On each list fetch they are packed into a Bundle along with the selected channel key and the two
 * date texts. The nested ViewModel reads the serial, channel key and dates from that Bundle and
 * asks the module for one page of device videos. Each filter change calls refreshList(), and
 * filter taps are ignored while a refresh is running.
 */
package com.qc.nyb.plus.ui.aty

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.adapter.DevMediaListAdapter
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.widget.FilterLayout1
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.isBefore
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getBatchKey
import com.qcloud.apt.app.getDevKey
import com.qcloud.apt.app.getDevSn
import com.qcloud.apt.app.goPubVideoAty
import com.qcloud.qclib.base.module.ModuleCallback

class PubDevAty02 : BasicListAty<PubDevAty02.ViewModel, Dev.Media.ItemDto>() {

    /**
     * Read once, on first access, from the launching intent, with valid() applied even when the
     * intent is null.
     */
    private val mDevSn by lazy { intent?.getDevSn().valid() }

    private val mDevKey by lazy { intent?.getDevKey().valid() }

    private val mBatchKey by lazy { intent?.getBatchKey().valid() }


    private val mAdapter by lazy {
        DevMediaListAdapter(
            this,
            true,
            true,
            false,
            resources.getDimension(R.dimen.x8),
        ).apply {
            // Thumbnail and play clicks both open the video at the item's mUrl, with the position
            // indexing the adapter's current list.
            mOnThumbnailClickListener = { position ->
                goPubVideoAty(list[position].mUrl)
            }
            mOnPlayClickListener = { position ->
                goPubVideoAty(list[position].mUrl)
            }
        }
    }
    /**
     * Two columns; the item decoration in initUi() uses position % 2 to tell the left column from
     * the right, so changing the span count means changing that decoration too.
     */
    private val mLayoutManager by lazy {
        GridLayoutManager(
            this,
            2
        )
    }

    private val mFilter1 by lazy { findViewById<FilterLayout1>(R.id.v3) }
    private val mFilter2 by lazy { findViewById<AppCompatTextView>(R.id.v4) }
    private val mFilter3 by lazy { findViewById<AppCompatTextView>(R.id.v5) }

    /**
     * A start date later than the current end-date text is rejected with a toast, and the field
     * and list stay unchanged; an empty end date skips the check.
     */
    private val mDatePicker1 by lazy {
        getDatePicker(title = "请选择开始日期", onChangeListener = {
            val eDate = mFilter3?.text.toString()
            if (eDate.isNotEmpty() && eDate.isBefore(it)) {
                toast("开始日期不能晚于结束日期")
                return@getDatePicker
            }
            mFilter2?.text = it
            refreshList()
        })
    }
    /**
     * Mirrors the start picker: an end date earlier than a non-empty start date is rejected,
     * otherwise it is shown and the list reloads.
     */
    private val mDatePicker2 by lazy {
        getDatePicker(title = "请选择结束日期", onChangeListener = {
            val sDate = mFilter2?.text.toString()
            if (sDate.isNotEmpty() && it.isBefore(sDate)) {
                toast("结束日期不能早于开始日期")
                return@getDatePicker
            }
            mFilter3?.text = it
            refreshList()
        })
    }

    /**
     * The dialog is built on first use with the two channel options.
     */
    private val mSelector1 by lazy {
        val options = getChannelOptList()
        getOptionDialog().apply {
            setOptions(options)
            // Preselecting options[0] matches the text set on mFilter1 in initUi(), so the first
            // fetch already sends channel "1".
            setSelectOption(options[0])
            setTitle(getString(R.string.cw_0117))
            // Picking an option shows its value in the filter and reloads; getListData() reads the
            // key from the dialog's selection, not from the filter text.
            setOnClickListener {
                mFilter1?.setText(it.value)
                refreshList()
            }
        }
    }

    /**
     * Ignored during a refresh so the filters cannot change underneath a reload that is already
     * running.
     */
    private fun onClick1() {
        if (refreshLayout.isRefreshing) {
            return
        }
        mSelector1.show()
    }

    private fun onClick2() {
        if (refreshLayout.isRefreshing) {
            return
        }
        val picker = mDatePicker1
        // Anchor the picker on the first child of the content view
        val anchor = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
        // If the content view has no first child, the picker is simply not shown.
        if (anchor != null) {
            picker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onClick3() {
        if (refreshLayout.isRefreshing) {
            return
        }
        val picker = mDatePicker2
        // Anchor the picker on the first child of the content view
        val anchor = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
        if (anchor != null) {
            picker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun getChannelOptList(): ArrayList<IOption> {
        return arrayListOf(
            StringOption("1", "1号摄像头"),
            StringOption("2", "2号摄像头"),
        )
    }

    /**
     * Lets the ViewModel push a channel; the filter text and the dialog selection are both
     * updated, so later fetches use it.
     */
    private fun initObserver() {
        viewModel.mResp1.observe(this) {
            mFilter1?.setText(it.value)
            mSelector1.setSelectOption(it)
        }
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty017)
    }

    override fun initUi() {
        initObserver()
        super.initUi()
        toolbar.title = "设备视频"
        // Lazy, so the dimensions are read only on the first offset request.
        val dimen1 = lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val dimen2 = lazy { resources.getDimensionPixelSize(R.dimen.x6) }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // NO_POSITION (-1) gives -1 % 2 == -1 in Kotlin, which matches neither branch, so
                // such a view gets no offsets.
                val position: Int = parent.getChildAdapterPosition(view)
                val isFirstRow = position <= 1
                // Example: position 0 is left of the first row, giving left x12, top x12, right
                // x6, bottom x12; position 3 is right of the second row, giving left x6, top 0,
                // right x12, bottom x12. Outer edges get x12 and the gap between columns gets x6 +
                // x6.
                when (position % 2) {
                    0 -> {
                        outRect.set(
                            dimen1.value, if (isFirstRow) dimen1.value else 0,
                            dimen2.value, dimen1.value
                        )
                    }

                    1 -> {
                        outRect.set(
                            dimen2.value, if (isFirstRow) dimen1.value else 0,
                            dimen1.value, dimen1.value
                        )
                    }
                }
            }
        })

        mFilter1?.apply {
            // Same option the dialog preselects, so the text and the selection agree before any
            // user choice.
            setText(getChannelOptList()[0].value)
            setOnClickListener { onClick1() }
        }
        mFilter2?.setOnClickListener { onClick2() }
        mFilter3?.setOnClickListener { onClick3() }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return mLayoutManager
    }

    override fun initAdapter(): BasicListAdapter<Dev.Media.ItemDto> {
        return mAdapter
    }

    /**
     * The date entries are the filter texts as shown, which may be empty strings when no date has
     * been picked.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        val mParams = Bundle()
        mParams.putString("devSn", mDevSn)
        mParams.putString("devKey", mDevKey)
        mParams.putString("batchKey", mBatchKey)
        mParams.putString(
            "channelKey", mSelector1.getSelectOption()?.getStringKey()
        )
        mParams.putString("sDate", mFilter2?.text.toString())
        mParams.putString("eDate", mFilter3?.text.toString())
        super.getListData(
            refresh, mParams
        )
    }

    class ViewModel : BasicListVm<Dev.Media.ItemDto>() {
        private val module2 by lazy { getModule(IModule2::class.java) }

        val mResp1 by lazy { EventLiveData<IOption>() }

        override fun getListData(
            mPageDto: PageDto<Dev.Media.ItemDto>, mParams: Any?
        ) {
            // A non-Bundle argument makes params null, and each lookup then falls back through
            // valid() or passes null.
            val params = mParams as? Bundle
            // Captured before the request so the callback knows whether to finish a refresh or a
            // load-more.
            val isRefresh = mPageDto.isFirstPage()
            module2.getDevVideoList(
                params?.getString("devSn").valid(),
                params?.getString("channelKey").valid(),
                params?.getString("sDate"),
                params?.getString("eDate"),
                mPageDto.mPageSize,
                mPageDto.mPageNum
            ).enqueue(object : ModuleCallback<ListResp<Dev.Media.ItemDto>> {
                override fun onSuccess(t: ListResp<Dev.Media.ItemDto>) {
                    // A missing total counts as 0 and a missing list as empty; items are appended
                    // to the page's accumulated data before refreshing.
                    mPageDto.mTotalNum = t.totalSize ?: 0
                    mPageDto.mListData.addAll(t.list ?: listOf())
                    refreshListData(mPageDto)
                }

                override fun onError(status: Int, message: String) {
                    //page自增长，当请求异常时还原：
                    decPageNum()
                    // On login timeout, neither finish call is made; only the page number has been
                    // restored.
                    if (status.isLoginTimeout()) {
                        return
                    }
                    val pagingErrorResp = ErrorResp(status, mPromptMsg = message)
                    if (isRefresh) {
                        finishRefresh(pagingErrorResp)
                    } else {
                        finishLoadMore(pagingErrorResp)
                    }
                }
            })
        }
    }
}
