/*
 * Shows a device's media items in a two-column grid and lets the user pick several of them, then
 * returns the picks to the caller. The activity's getListData packs the device, channel and date
 * filters into a Bundle. ViewModel.getListData fills in a missing device or channel by fetching
 * its option list and taking the first entry, then loads a page of pictures. Each auto-picked
 * option is posted back through mResp3 or mResp4 so the filter text and dialog selection match the
 * query. Option dialogs are filled lazily from the ViewModel's cached lists, and mResp1/mResp2
 * reopen a dialog once a fetch started by a tap has finished.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.adapter.DevMediaListAdapter
import com.qc.nyb.plus.anim.HideAnim
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.DevOpt1
import com.qc.nyb.plus.data.DevOptList
import com.qc.nyb.plus.ext.easyObserve
import com.qc.support.ext.observeResp
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout3
import com.qc.nyb.plus.widget.ThemeButton4
import com.qc.nyb.toc.R
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.listener.ScrollListener
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.batchKey
import com.qcloud.apt.app.maxSize

/** 选择设备媒体资源 */
class SuptAty006 : BasicListAty<SuptAty006.ViewModel, Dev.Media.ItemDto>() {
    /** 批次 */
    private val batchKey: String get() = intent?.batchKey.valid()
    /**
     * The item decoration in initUi assumes exactly two items per row, so it must change if the
     * span count changes.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)

    /**
     * Set only when the bottom button is found in initUi; while it is null, scroll callbacks do
     * nothing.
     */
    private var mHideAnim: HideAnim? = null
    private val mFilter1 by lazy { findViewById<FilterLayout3>(R.id.v2) }
    private val mFilter2 by lazy { findViewById<FilterLayout3>(R.id.v3) }
    private val mFilter3 by lazy { findViewById<AppCompatTextView>(R.id.v4) }
    private val mFilter4 by lazy { findViewById<AppCompatTextView>(R.id.v5) }
    /**
     * Picking a device resets the channel cache, the channel options, the channel selection and
     * its text, so the next onClick2 finds both empty and fetches channels for the new device key.
     */
    private val mSelector1 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0116))
            setOnClickListener {
                mFilter1.setText(it.value)
                // 设备已更换，通道需按新设备重新加载
                viewModel.mOptList2.clear()
                mSelector2.setOptions(ArrayList<IOption>())
                mSelector2.setSelectOption(null)
                mFilter2.setText("")
            }
        }
    }
    /**
     * Its options are filled by onClick2 from viewModel.mOptList2 the first time it opens after a
     * reset.
     */
    private val mSelector2 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0117))
            setOnClickListener { mFilter2.setText(it.value) }
        }
    }
    /**
     * The picked date text is written into mFilter3, and getListData later reads it as sDate.
     */
    private val mSelector3 by lazy {
        getDatePicker(title = "请选择开始日期", onChangeListener = {
            mFilter3?.text = it
        })
    }
    /**
     * The picked date text goes into mFilter4, which getListData sends as eDate.
     */
    private val mSelector4 by lazy {
        getDatePicker(title = "请选择结束日期", onChangeListener = {
            mFilter4?.text = it
        })
    }

    override fun setContentView() = setContentView(R.layout.app_aty007)

    /**
     * initObserver runs before super.initUi(), so the ViewModel observers are attached before the
     * base setup runs.
     */
    override fun initUi() {
        // UI相关的初始化
        initObserver()
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0121))
        recyclerView.apply {
            val dimen1 by lazy { resources.getDimensionPixelSize(R.dimen.x22) }
            val dimen2 by lazy { resources.getDimensionPixelSize(R.dimen.x22) }
            val dimen3 by lazy { resources.getDimensionPixelSize(R.dimen.x16) }
            // Each item gets half the spacing on its inner side, so the middle gap adds up to one
            // full x16. For example, if x16 is 16px, each side gets 8px and the gap is 16px.
            val dimen4 by lazy { resources.getDimensionPixelSize(R.dimen.x16) / 2 }
            // 两列网格间距：首行顶部、其余行顶部、外侧、中间
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // Positions 0 and 1 make up the first row, so only they get the x22 top space.
                    outRect.top = if (position < 2) dimen2 else dimen3
                    // Even positions are in the left column: they get the full outer margin on the
                    // left and half the gap on the right. Odd positions get the mirror of this.
                    if (position % 2 == 0) {
                        outRect.left = dimen1
                        outRect.right = dimen4
                    } else {
                        outRect.left = dimen4
                        outRect.right = dimen1
                    }
                }
            })
            // Scroll direction is forwarded to mHideAnim, which animates the confirm button.
            addOnScrollListener(ScrollListener().apply {
                onScrollDirectionListener = object : ScrollListener.OnScrollDirectionListener {
                    override fun scrollUp(dy: Int) {
                        mHideAnim?.upAnim()
                    }

                    override fun scrollDown(dy: Int) {
                        mHideAnim?.downAnim()
                    }
                }
            })
            setBackgroundColor(-0x1)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        mFilter1?.setOnClickListener { onClick1() }
        mFilter2?.setOnClickListener { onClick2() }
        mFilter3?.setOnClickListener { onClick3() }
        mFilter4?.setOnClickListener { onClick4() }
        findViewById<ThemeButton4>(R.id.v7)?.apply {
            mHideAnim = HideAnim(this)
            setOnClickListener { onClick5() }
        }
        findViewById<View>(R.id.v8)?.background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.x16)
            setColor(ContextCompat.getColor(this@SuptAty006, R.color.color_F0F0F0))
        }
    }

    /**
     * When the dialog has no options, they are copied from mOptList1. If that list is empty too,
     * requestMethod runs and the method returns without showing the dialog. Because invoke()
     * returns Unit, the toast only appears when requestMethod is null, which is how the observer
     * calls it after a fetch. This stops an empty result from starting another fetch.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getOptList1(batchKey) }) {
        // Taps are ignored while a refresh is running.
        if (refreshLayout.isRefreshing) return
        if (mSelector1.getOptList().isNullOrEmpty()) {
            val list = viewModel.mOptList1.apply { if (isNullOrEmpty()) return requestMethod?.invoke() ?: toast(getString(R.string.cw_0315)) }
            mSelector1.setOptions(ArrayList<IOption>().apply { addAll(list) })
        }
        mSelector1.show()
    }

    /**
     * Works the same way as onClick1, but for channels. The default request fetches channels for
     * the devKey of the device currently selected in mSelector1.
     */
    private fun onClick2(requestMethod: (() -> Unit)? = {
        viewModel.getOptList2(batchKey, (mSelector1.getSelectOption() as? DevOpt1)?.devKey.valid())
    }) {
        if (refreshLayout.isRefreshing) return
        if (mSelector2.getOptList().isNullOrEmpty()) {
            val list = viewModel.mOptList2.apply { if (isNullOrEmpty()) return requestMethod?.invoke() ?: toast(getString(R.string.cw_0315)) }
            mSelector2.setOptions(ArrayList<IOption>().apply { addAll(list) })
        }
        mSelector2.show()
    }

    /**
     * The picker pops up from the bottom, anchored to the first child of the activity's content
     * view. Nothing shows if that view is missing.
     */
    private fun onClick3() {
        if (refreshLayout.isRefreshing) return
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            mSelector3.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onClick4() {
        if (refreshLayout.isRefreshing) return
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            mSelector4.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun initObserver() {
        viewModel.apply {

            // Fires after a device fetch made without a callback. onClick1(null) then shows the
            // dialog, or shows a toast if the list is still empty.
            mResp1.easyObserve(this@SuptAty006) {
                onClick1(null)
            }

            // Fires after a callback-less channel fetch and retries showing the channel dialog
            // without requesting again.
            mResp2.easyObserve(this@SuptAty006) {
                onClick2(null)
            }

            // Posted when the ViewModel picked the first device for a list load; this keeps the
            // device filter text and dialog selection matched to what was queried.
            mResp3.observe(this@SuptAty006) {
                mFilter1.setText(it.value)
                mSelector1.setSelectOption(it)
            }

            // Same as the device case, but for the first channel the ViewModel picked.
            mResp4.observe(this@SuptAty006) {
                mFilter2.setText(it.value)
                mSelector2.setSelectOption(it)
            }

        }
    }

    /**
     * Multiple selection is allowed, and the cap comes from the launching intent's maxSize.
     */
    override fun initAdapter() = DevMediaListAdapter(this, selectable = true, multiple = true).apply {
        mMaxSize = intent?.maxSize
    }

    private fun onClick5() {
        val select = (mListAdapter as? DevMediaListAdapter)?.getSelect()
        // The "opt" extra holds an ArrayList copy of the selected items. It is empty if the
        // adapter is not a DevMediaListAdapter or nothing is selected.
        setResult(-1, Intent().putExtra("opt", ArrayList(select ?: emptyList())))
        finish()
    }

    /**
     * Device sn and devKey come from the selected DevOpt1, and the channel key comes from the
     * channel selection. Both are null when nothing is selected, which makes the ViewModel resolve
     * them.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        val opt = mSelector1.getSelectOption() as? DevOpt1
        super.getListData(refresh, params = Bundle().apply {
            putString("sn", opt?.devSn)
            putString("batchKey", batchKey)
            putString("devKey", opt?.devKey)
            putString("channelKey", mSelector2.getSelectOption()?.getStringKey())
            putString("sDate", mFilter3?.text.toString())
            putString("eDate", mFilter4?.text.toString())
        })
    }

    /** 逻辑相关的数据缓存 */
    class ViewModel : BasicListVm<Dev.Media.ItemDto>() {

        /** 设备接口实现 */
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }

        /** 设备接口实现 */
        private val iModule3: IModule3 by lazy { getModule(IModule3::class.java) }

        /** 设备筛选列表 */
        val mOptList1 = ArrayList<IOption>()

        /** 通道筛选列表 */
        val mOptList2 = ArrayList<IOption>()

        /** 默认加载完设备列表回调 */
        val mResp1 = EventLiveData<SimpleResp>()

        /** 默认加载完通道列表回调 */
        val mResp2 = EventLiveData<SimpleResp>()

        /** 默认选中设备回调 */
        val mResp3 = EventLiveData<IOption>()

        /** 默认选中通道回调 */
        val mResp4 = EventLiveData<IOption>()

        override fun getListData(mPageDto: PageDto<Dev.Media.ItemDto>, mParams: Any?) {
            val bundle = mParams as? Bundle
            val sn = bundle?.getString("sn")
            val batchKey = bundle?.getString("batchKey")
            val devKey = bundle?.getString("devKey")
            val channelKey = bundle?.getString("channelKey")
            val sDate = bundle?.getString("sDate")
            val eDate = bundle?.getString("eDate")
            // Finishes the page load with the given error, for example when no device or channel
            // could be resolved.
            val action4 = { error: ErrorResp? -> mPageDto.mErrorResp = error; refreshListData(mPageDto) }
            // Requests one page of pictures using the page size and number held in mPageDto.
            val action3 = { snKey: String?, channelKey1: String?, sDate1: String?, eDate1: String? ->
                iModule2.getDevPicture(snKey.valid(), channelKey1.valid(), sDate1, eDate1, mPageDto.mPageSize, mPageDto.mPageNum)
                    .observeResp(this, mPageDto)
            }
            // With no channel key, it fetches the device's channels through a callback and uses
            // the first one. Otherwise it goes straight to the picture request.
            val action2 = { snKey: String?, batchKey1: String?, devKey1: String?, channelKey1: String?, sDate1: String?, eDate1: String? ->
                if (channelKey1.isNullOrEmpty()) {
                    getOptList2(batchKey1.valid(), devKey1.valid()) { opt2, error ->
                        if (opt2 == null) action4(error)
                        else action3(snKey, opt2.getStringKey(), sDate1, eDate1)
                    }
                } else {
                    action3(snKey, channelKey1, sDate1, eDate1)
                }
            }
            // Both sn and devKey are needed. If either is empty, devices for the batch are fetched
            // and the first one's devSn and devKey are used. For example, on the first load all
            // filters are null, so the first device is chosen, then its first channel, then
            // pictures are loaded.
            val action1 = { snKey: String?, batchKey1: String?, devKey1: String?, channelKey1: String?, sDate1: String?, eDate1: String? ->
                if (!snKey.isNullOrEmpty() && !devKey1.isNullOrEmpty()) {
                    action2(snKey, batchKey1, devKey1, channelKey1, sDate1, eDate1)
                } else {
                    getOptList1(batchKey1.valid()) { opt1, error ->
                        val dev = opt1 as? DevOpt1
                        if (dev == null) action4(error)
                        else action2(dev.devSn, batchKey1, dev.devKey, channelKey1, sDate1, eDate1)
                    }
                }
            }
            action1(sn, batchKey, devKey, channelKey, sDate, eDate)
        }

        /**
         * Replaces mOptList1 with the fetched devices. With a callback, an empty list gives the
         * callback an "暂无数据" error; otherwise the first device is posted to mResp3 and passed on.
         * Without a callback, mResp1 reports true on success and false on error.
         */
        fun getOptList1(batchKey: String, callback: ((IOption?, ErrorResp?) -> Unit)? = null) {
            fun clearOptList(response: BaseResp<DevOptList>) {
                val list = response.data?.list ?: emptyList()
                mOptList1.clear()
                mOptList1.addAll(list)
                callback?.run {
                    if (list.isEmpty()) {
                        invoke(null, ErrorResp(null, mPromptMsg = "暂无数据"))
                    } else {
                        val opt = list[0]
                        mResp3.postValue(opt)
                        invoke(opt, null)
                    }
                } ?: mResp1.postValue(SimpleResp(true))
            }
            iModule3.getDevOpt(batchKey).observeResp(if (callback != null) null else this, onSuccess = ::clearOptList, onError = { error ->
                callback?.invoke(null, error) ?: mResp1.postValue(SimpleResp(false))
            })
        }

        /**
         * Same flow as getOptList1, but it fills mOptList2 with channels for one device and posts
         * through mResp4 and mResp2.
         */
        fun getOptList2(batchKey: String, devKey: String, callback: ((IOption?, ErrorResp?) -> Unit)? = null) {
            fun clearOptList(response: BaseResp<Dev.ChannelList>) {
                // Each channel key becomes a StringOption labelled with its number, for example
                // key 3 becomes "3号摄像头". A missing list counts as empty.
                val list = response.data?.list?.map { StringOption(it, "${it}号摄像头") } ?: emptyList()
                mOptList2.clear()
                mOptList2.addAll(list)
                callback?.run {
                    if (list.isEmpty()) {
                        invoke(null, ErrorResp(null, mPromptMsg = "暂无数据"))
                    } else {
                        val option = list[0]
                        mResp4.postValue(option)
                        invoke(option, null)
                    }
                } ?: mResp2.postValue(SimpleResp(true))
            }
            iModule3.getChannelOpt(batchKey, devKey).observeResp(if (callback != null) null else this, onSuccess = ::clearOptList, onError = { error ->
                callback?.invoke(null, error) ?: mResp2.postValue(SimpleResp(false))
            })
        }

    }
}
