/*
 * Shows a paged list of devices, optionally limited to one batch key, with filters for device
 * type, online status and free text. Each filter dialog or search submission stores its choice and
 * calls refreshList. getListData packs the current choices into a Bundle, and the nested ViewModel
 * unpacks it and calls getMonitor. Device-type options are fetched on first demand; when mResp6
 * reports success, the observer re-opens the picker with no request method so it reads the freshly
 * filled cache. ListAdapter renders each device row and opens picture previews.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.getOptList
import com.qc.nyb.plus.ext.selectOpt
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout2
import com.qc.nyb.plus.widget.SearchLayout1
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag004Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.observeResp
import com.qc.support.ext.previewPicture
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.image.GlideUtil

class CropFrag4(private val mBatchKey: String? = null) : BasicListFrag<CropFrag4.ViewModel, Dev.ItemDto1>() {

    private lateinit var mDataBinding: AppFrag004Binding

    //region 筛选
    private var mSearchContent: String? = null
    /**
     * Lazy because requireContext only works once the fragment is attached; picking any option
     * reloads the list from the first page.
     */
    private val mSelector1: BasicOptionDialog by lazy {
        requireContext().getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { refreshList() }
        }
    }
    private val mSelector2: BasicOptionDialog by lazy {
        requireContext().getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { refreshList() }
        }
    }
    private val mSelector3: BasicOptionDialog by lazy {
        requireContext().getOptionDialog().apply {
            setTitle("请选择")
            setOnClickListener { refreshList() }
        }
    }
    /**
     * The keys "", "0" and "1" become devStatus -1, 0 and 1 in getListData, where -1 means no
     * status filter.
     */
    private val mSelector4: BasicOptionDialog by lazy {
        requireContext().getOptionDialog().apply {
            setTitle("请选择")
            setOptions(arrayListOf(StringOption("", "全部"), StringOption("0", "离线"), StringOption("1", "在线")))
            setOnClickListener { refreshList() }
        }
    }

    /**
     * Must run before any picker is opened, since the response LiveData drive the second,
     * cache-only call to each picker.
     */
    private fun initObserver() {
        viewModel.run {
            mOptList1Resp.easyObserve(this@CropFrag4) { onClick1(null) }
            mOptList2Resp.easyObserve(this@CropFrag4) { onClick2(null) }
            // On failure the picker is not shown; only a toast appears.
            mResp6.observe(this@CropFrag4) { resp ->
                if (resp.mSuccess) {
                    selectDevType(null)
                } else toast("暂无可选选项")
            }
        }
    }

    /**
     * The default lambda lets a click start a fetch; the observers call these again with null once
     * the matching response has arrived.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getOptList1() }) {
        selectOpt(mSelector1, getCache = { viewModel.mOptList1 }, requestMethod = requestMethod)
    }

    private fun onClick2(requestMethod: (() -> Unit)? = { viewModel.getOptList2() }) {
        selectOpt(mSelector2, getCache = { viewModel.mOptList2 }, requestMethod = requestMethod)
    }

    private fun selectDevType(requestMethod: (() -> Unit)? = { viewModel.getDevType() }) {
        selectOpt(mSelector3, getCache = { viewModel.mDevTypeOpts }, requestMethod = requestMethod)
    }

    //endregion 筛选

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the view itself; the lifecycle
        // owner lets bound LiveData follow the fragment.
        return DataBindingUtil.inflate<AppFrag004Binding>(inflater, R.layout.app_frag004, container, false).apply {
            lifecycleOwner = this@CropFrag4
            mDataBinding = this
        }.root
    }

    override fun initUi() {
        super.initUi()
        initObserver()
        view?.findViewById<View>(R.id.v2)?.setOnClickListener { onClick1() }
        view?.findViewById<View>(R.id.v3)?.setOnClickListener { onClick2() }

        // Both sizes are read from resources on the first getItemOffsets call and then reused for
        // every later item.
        val dimen1 by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val dimen2 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item gets x12 on left and right and x4 on top and bottom, so two
                // neighbouring rows are 2 × x4 apart.
                outRect.set(dimen1, dimen2, dimen1, dimen2)
            }
        })

        view?.findViewById<FilterLayout2>(R.id.filter_view1)?.setOnClickListener { selectDevType() }
        view?.findViewById<FilterLayout2>(R.id.filter_view2)?.setOnClickListener { mSelector4.show() }

        // The text is kept in mSearchContent, so later filter changes still apply the last search
        // until a new one is submitted.
        view?.findViewById<SearchLayout1>(R.id.search_layout)?.setOnSearchClickListener { content ->
            mSearchContent = content
            refreshList()
        }
    }

    //region ----------------以下是RecyclerView相关----------------

    override fun initAdapter(): BasicListAdapter<Dev.ItemDto1> {
        val context = requireContext()
        return ListAdapter().apply {
            // Opens a preview of the tapped row's icon URL, using the position reported by
            // ListAdapter.
            mOnClickListener = { pos ->
                context.previewPicture(list[pos].iconUrl.valid())
            }
        }
    }

    //endregion ----------------以上是RecyclerView相关----------------

    //region ----------------以下是网络请求相关----------------

    override fun getListData(refresh: Boolean, params: Any?) {
        // These keys must match the ones read back in ViewModel.getListData; a missing selection
        // is stored as null.
        val searchParams = Bundle().apply {
            putString("batch", mBatchKey)
            putString("devType", mSelector3.selectOption?.stringKey)
            val oId = mSelector4.selectOption?.stringKey
            // Example: selecting "在线" gives key "1" and devStatus 1; "全部" or no selection gives
            // -1.
            putInt("devStatus", if (oId.isNullOrEmpty()) -1 else oId.toInt())
            putString("searchContent", mSearchContent)
        }
        // The Bundle replaces any params passed in, so every request uses the fragment's current
        // filters.
        super.getListData(refresh, searchParams)
    }

    //endregion ----------------以上是网络请求相关----------------

    //region ----------------以下是列表项布局及逻辑相关----------------

    class ListAdapter : BasicListAdapter<Dev.ItemDto1>() {

        /**
         * Set by initAdapter; while it is null, taps on im4v1 do nothing.
         */
        var mOnClickListener: ((pos: Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                // The listener is added once per holder and reads pos at click time, so a recycled
                // holder reports the row it currently shows.
                val baseHolder = viewHolder
                baseHolder.contentView.findViewById<View>(R.id.im4v1)?.setOnClickListener {
                    mOnClickListener?.invoke(baseHolder.pos)
                }
            }
        }

        override fun getItemLayout() = R.layout.app_item004

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // Required for the im4v1 listener from onCreateViewHolder to resolve the right row.
            holder.pos = pos
            val data = list[pos]
            // Only the exact string "1" counts as online; null or any other value shows "离线" in
            // grey.
            val isOnline = "1" == data.isConnect

            holder.run {
                setText(R.id.im4v3, data.devValue.valid())
                    .setText(R.id.im4v4, "• ".plus(if (isOnline) "在线" else "离线"))
                    .setTextColor(R.id.im4v4, ContextCompat.getColor(ctx, if (isOnline) R.color.color_2EB976 else R.color.color_999999))
                    .setText(R.id.im4v5, "设备SN：".plus(data.devSn.valid()))
                    .setText(R.id.im4v6, "设备类型：".plus(data.deviceTypeName.valid()))
            }

            val picUrl = data.iconUrl.valid()
            val imageView = holder.get<AppCompatImageView>(R.id.im4v2)
            // The listener is replaced on every bind, so it always previews this row's URL.
            imageView.setOnClickListener { ctx.previewPicture(picUrl) }
            GlideUtil.loadImage(ctx, imageView, picUrl, R.mipmap.ic_005)
        }
    }

    class ViewModel : BasicListVm<Dev.ItemDto1>() {

        /**
         * Modules are looked up only when first needed: iModule3 for device types, iModule2 for
         * the list.
         */
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3: IModule3 by lazy { getModule(IModule3::class.java) }

        /**
         * These lists are filled in place, and the fragment's getCache lambdas read them as the
         * pickers' caches.
         */
        val mOptList1: ArrayList<IOption> by lazy { ArrayList() }
        val mOptList2: ArrayList<IOption> by lazy { ArrayList() }

        val mOptList1Resp by lazy { EventLiveData<SimpleResp>() }
        val mOptList2Resp by lazy { EventLiveData<SimpleResp>() }

        val mDevTypeOpts: ArrayList<IOption> by lazy { ArrayList() }

        fun getOptList1() {
            getOptList(mOptList1Resp, mOptList1)
        }

        fun getOptList2() {
            getOptList(mOptList2Resp, mOptList2)
        }

        val mResp6 by lazy { EventLiveData<SimpleResp>() }

        /**
         * Each success rebuilds mDevTypeOpts from scratch, with "全部" first; its empty key is sent
         * unchanged as devType. A null list from the server leaves just that entry.
         */
        fun getDevType() {
            iModule3.getDevTypeOpts().observeResp(this, onSuccess = {

                mDevTypeOpts.run {
                    clear()
                    add(StringOption("", "全部"))
                    addAll(it.data?.list.orEmpty())
                }

                mResp6.postValue(SimpleResp.success())

            }, onError = {
                mResp6.postValue(SimpleResp.error(it))
            })
        }

        override fun getListData(mPageDto: PageDto<Dev.ItemDto1>, mParams: Any?) {
            val searchParams = mParams as? Bundle
            val batchKey = searchParams?.getString("batch")
            val devType = searchParams?.getString("devType")
            // If mParams is not a Bundle, devStatus is null rather than -1; null is also forwarded
            // as no filter.
            val devStatus = searchParams?.getInt("devStatus", -1)
            val searchContent = searchParams?.getString("searchContent")
            // -1 means no status filter
            iModule2.getMonitor(batchKey.valid(), devType, if (devStatus == -1) null else devStatus, searchContent)
                .observeResp(onSuccess = CropFrag4ViewModelGetListData1(mPageDto, this), onError = CropFrag4ViewModelGetListData2(mPageDto, this))
        }
    }

    //endregion ----------------以上是列表项布局及逻辑相关----------------
}
