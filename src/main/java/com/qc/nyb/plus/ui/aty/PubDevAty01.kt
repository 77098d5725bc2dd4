/*
 * Shows a device's pictures in a two-column grid, filtered by camera channel and an optional start
 * and end date. The activity reads the device serial and key from its intent and keeps the chosen
 * filters in three header views. Every filter change calls refreshList. getListData packs the
 * filters into a Bundle, which the nested ViewModel unpacks to request one page through
 * IModule2.getDevPicture, and it returns the result or the error through the BasicListVm paging
 * calls. mResp2 lets the ViewModel push a channel choice into both the header text and the
 * selector dialog.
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
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout1
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.isBefore
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.previewPictures
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getDevKey
import com.qcloud.apt.app.getDevSn
import com.qcloud.qclib.base.module.ModuleCallback

/**
 * 功	能：设备图片列表
 */
class PubDevAty01 : BasicListAty<PubDevAty01.ViewModel, Dev.Media.ItemDto>() {

    private val mDevSn by lazy {
        intent?.getDevSn().valid()
    }
    private val mDevKey by lazy {
        intent?.getDevKey().valid()
    }

    /**
     * Tapping a thumbnail previews the URLs of every item now in the adapter, starting at the
     * tapped position.
     */
    private val mAdapter by lazy {
        val radio = resources.getDimension(R.dimen.x8)
        DevMediaListAdapter(this, showThumbnail = true, radius = radio).apply {
            mOnThumbnailClickListener = { pos ->
                val pics = this@apply.getList().map { it.mUrl.valid() }
                previewPictures(pics, pos)
            }
        }
    }

    private val mFilter1 by lazy {
        findViewById<FilterLayout1>(R.id.v3)
    }

    private val mFilter2 by lazy {
        findViewById<AppCompatTextView>(R.id.v4)
    }

    private val mFilter3 by lazy {
        findViewById<AppCompatTextView>(R.id.v5)
    }

    /**
     * If an end date is already set and falls before the picked start date, the pick is refused
     * with a toast: the field keeps its value and the list does not reload.
     */
    private val mDatePicker1 by lazy {
        getDatePicker(title = "请选择开始日期", onChangeListener = {
            val endDate = this@PubDevAty01.mFilter3?.text.toString()
            if (endDate.isNotEmpty() && endDate.isBefore(it)) {
                toast("开始日期不能晚于结束日期")
                return@getDatePicker
            }
            this@PubDevAty01.mFilter2?.text = it
            this@PubDevAty01.refreshList()
        })
    }

    /**
     * Works like the start picker in reverse: an end date earlier than the set start date is
     * refused.
     */
    private val mDatePicker2 by lazy {
        getDatePicker(title = "请选择结束日期", onChangeListener = {
            val startDate = this@PubDevAty01.mFilter2?.text.toString()
            if (startDate.isNotEmpty() && it.isBefore(startDate)) {
                toast("结束日期不能早于开始日期")
                return@getDatePicker
            }
            this@PubDevAty01.mFilter3?.text = it
            this@PubDevAty01.refreshList()
        })
    }

    /**
     * Created on first use with the first channel preselected. Its selection is what getListData
     * sends as channelKey, so choosing an option updates the header label and then reloads.
     */
    private val mSelector1 by lazy {
        val opts = getChannelOptList()
        getOptionDialog().apply {
            this.setTitle(getString(R.string.cw_0117))
            this.setSelectOption(opts[0])
            this.setOptions(opts)
            this.setOnClickListener {
                this@PubDevAty01.mFilter1?.setText(it.value)
                this@PubDevAty01.refreshList()
            }
        }
    }

    private fun onClick1() {
        // Filter taps are ignored while a pull-to-refresh is running, so the UI does not change a
        // filter during that request.
        if (refreshLayout.isRefreshing) return
        mSelector1.show()
    }

    private fun onClick2() {
        if (refreshLayout.isRefreshing) return
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            // The picker opens at the bottom, anchored to the first child of the window's content
            // view. If that view is absent, nothing is shown.
            mDatePicker1.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onClick3() {
        if (refreshLayout.isRefreshing) return
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            mDatePicker2.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun getChannelOptList(): ArrayList<IOption> {
        val channel1 = StringOption("1", "1号摄像头")
        val channel2 = StringOption("2", "2号摄像头")
        return arrayListOf(channel1, channel2)
    }

    private fun initObserver() {
        // 设备摄像头选择
        this.viewModel.mResp2.observe(this) {
            // Keeps the header label and the dialog selection matched to an option pushed by the
            // ViewModel, so the next getListData sends it as channelKey.
            this@PubDevAty01.mFilter1?.setText(it.value)
            this@PubDevAty01.mSelector1.setSelectOption(it)
        }
    }

    /****************************************** 重写方法 ******************************************/

    override fun setContentView() {
        setContentView(R.layout.app_aty017)
    }

    override fun initUi() {
        this.initObserver()
        super.initUi()
        toolbar.title = getString(R.string.cw_0121)
        val itemOffsetLeftRight by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val itemOffsetCenter by lazy { resources.getDimensionPixelSize(R.dimen.x6) }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val adapterPosition = parent.getChildAdapterPosition(view)
                // Positions 0 and 1 make up the first row of the two-column grid, and only those
                // items get a top offset.
                val isFirstRow = adapterPosition <= 1
                // Even positions form the left column, with a wide outer left and a narrow inner
                // right; odd positions mirror this. For position 4: left x12, top 0, right x6,
                // bottom x12. NO_POSITION (-1) gives -1 % 2 = -1, which matches neither branch, so
                // the offsets stay as super set them.
                when (adapterPosition % 2) {
                    0 -> outRect.set(
                        itemOffsetLeftRight,
                        if ((isFirstRow)) itemOffsetLeftRight else 0,
                        itemOffsetCenter,
                        itemOffsetLeftRight
                    )
                    1 -> outRect.set(
                        itemOffsetCenter,
                        if ((isFirstRow)) itemOffsetLeftRight else 0,
                        itemOffsetLeftRight,
                        itemOffsetLeftRight
                    )
                }
            }
        })

        mFilter1?.let {
            it.setText(getChannelOptList()[0].value)
            it.setOnClickListener { onClick1() }
        }
        mFilter2?.setOnClickListener { onClick2() }
        mFilter3?.setOnClickListener { onClick3() }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2)
    }

    override fun initAdapter(): BasicListAdapter<Dev.Media.ItemDto> {
        return mAdapter
    }

    /**
     * Copies the current filters into a Bundle keyed as ViewModel.getListData expects. The dates
     * are sent exactly as the header views show them.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        val bundle = Bundle()
        bundle.putString("sn", this.mDevSn)
        bundle.putString("devKey", this.mDevKey)
        // If nothing has opened the selector yet, reading it here creates it on the first load.
        bundle.putString("channelKey", this.mSelector1.getSelectOption()?.stringKey)
        bundle.putString("sDate", mFilter2?.text.toString())
        bundle.putString("eDate", mFilter3?.text.toString())
        super.getListData(refresh, bundle)
    }

    /****************************************** 内部类 ******************************************/

    class ViewModel : BasicListVm<Dev.Media.ItemDto>() {

        private val iModule2 by lazy {
            this.getModule(IModule2::class.java)
        }
        private val iModule3 by lazy {
            this.getModule(IModule3::class.java)
        }

        public val mOptList1 by lazy {
            arrayListOf<IOption>()
        }

        public val mResp2 by lazy {
            EventLiveData<IOption>()
        }

        /**
         * Requests one page for the filters in mParams, appends it to mPageDto and republishes it
         * through refreshListData.
         */
        override fun getListData(mPageDto: PageDto<Dev.Media.ItemDto>, mParams: Any?) {
            val bundle = mParams as? Bundle
            var channelKey = bundle?.getString("channelKey")
            // A missing or empty channel falls back to the first entry of mOptList1 when that list
            // has entries; otherwise it is left as it is.
            if (channelKey.isNullOrEmpty()) {
                if (this.mOptList1.isNotEmpty()) {
                    channelKey = this.mOptList1[0].stringKey
                }
            }

            val call = iModule2.getDevPicture(
                bundle?.getString("sn").valid(), channelKey.valid(),
                bundle?.getString("sDate"), bundle?.getString("eDate"),
                mPageDto.mPageSize, mPageDto.mPageNum
            )
            // Captured before the async call so the error path finishes the kind of request that
            // started: refresh for the first page, load-more for later pages.
            val isFirstPage = mPageDto.isFirstPage()
            call.enqueue(object : ModuleCallback<ListResp<Dev.Media.ItemDto>> {
                override fun onSuccess(t: ListResp<Dev.Media.ItemDto>) {
                    // A null total counts as 0, and a null list appends nothing.
                    mPageDto.mTotalNum = t.totalSize ?: 0
                    mPageDto.mListData.addAll(t.list ?: emptyList())
                    this@ViewModel.refreshListData(mPageDto)
                }

                override fun onError(status: Int, message: String) {
                    // decPageNum runs on every error, login timeout included. A login timeout then
                    // returns without calling finishRefresh or finishLoadMore.
                    this@ViewModel.decPageNum()
                    if (status.isLoginTimeout()) return
                    val resp = ErrorResp(status, mPromptMsg = message)
                    if (isFirstPage) this@ViewModel.finishRefresh(resp) else this@ViewModel.finishLoadMore(resp)
                }
            })
        }

    }

}
