/*
 * Shows a paged list of farm work records for one status taken from the launching intent, filtered
 * by farm, plot, crop and batch through four option dialogs. A filter tap calls its onClick
 * method. That method shows the dialog if it already has options, or else builds them from the
 * view model's cached list, or else asks the view model to fetch. The fetch posts an event whose
 * observer calls the same onClick again without a request method, so a second empty result ends in
 * a toast instead of another fetch. Picking any option reloads the list from page one, and
 * getListData packs the current selections into a Bundle that the view model reads back by key.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.ext.getFormatDate1
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout2
import com.qc.nyb.plus.widget.FilterLayout3
import com.qc.nyb.plus.widget.dialog.Dialog001
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.ListDto
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.observeResp
import com.qc.support.ext.previewPicture
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getStatus
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.image.GlideUtil
import java.util.Collections

/**
 * The list screen, typed by its view model and the row data, with the view model's option lists
 * acting as the cache the filter dialogs read from.
 */
class SuptFarmActAty05 : BasicListAty<SuptFarmActAty05.ViewModel, FarmWork.Dto6>() {

    /**
     * Resolved once, on first use, from the intent. It is sent as statusKey, picks the toolbar
     * title, and is handed to both adapters and the detail dialog to choose labels and colors.
     */
    private val mStatus by lazy { intent?.getStatus().valid() }

    internal val mFilter1 by lazy { findViewById<FilterLayout3>(R.id.v2) }

    /**
     * Farm selector. Other code reads its selectOption both for the farmKey filter and as the key
     * needed before plot options can be fetched.
     */
    private val mSelector1 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener {
                // the farm changed, so the cached plot options no longer apply
                viewModel.mOptList2.clear()
                // Emptying the plot dialog forces the next onClick2 past its show-only branch, so
                // it rebuilds from the view model or refetches for the new farm.
                mSelector2.setOptions(ArrayList())
                getListData(true, null)
            }
        }
    }

    /**
     * The default requestMethod starts a non-silent farm fetch; the mResp1 observer passes null so
     * a failed or empty fetch shows the no-data toast instead of looping.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getOptList1() }): Unit = mSelector1.run {
        // A tap is ignored while the list is refreshing.
        if (refreshLayout.isRefreshing) return
        // Always placed first, so the built dialog is the default option followed by every cached
        // option; its key is an empty string.
        val mDefault = StringOption("", "全部")
        val mAllOpt = viewModel::mOptList1
        val noData = getString(R.string.cw_0315)
        when {
            // Options are built only once per dialog; later taps just show it until something
            // clears its options.
            optList.isNullOrEmpty() -> when {
                mAllOpt().isNullOrEmpty() -> when {
                    requestMethod != null -> requestMethod()
                    else -> toast(noData)
                }
                else -> mutableListOf<IOption>().apply {
                    add(mDefault)
                    addAll(mAllOpt())
                }.let {
                    setOptions(it)
                    show()
                }
            }
            else -> show()
        }
    }

    internal val mFilter2 by lazy { findViewById<FilterLayout3>(R.id.v3) }

    internal val mSelector2 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { getListData(true, null) }
        }
    }

    /**
     * farmKey defaults to the farm dialog's current key, and the default request captures that
     * key. So a tap with no farm picked, or with the default option (empty key) picked, stops at
     * the toast.
     */
    private fun onClick2(
        farmKey: String? = mSelector1.selectOption?.getStringKey(),
        requestMethod: (() -> Unit)? = { viewModel.getOptList2(farmKey.valid()) }
    ) {
        when {
            farmKey.isNullOrEmpty() -> toast("请先选择基地")
            else -> mSelector2.run {
                val mDefault = StringOption("", "全部")
                val mAllOpt = viewModel::mOptList2
                val noData = getString(R.string.cw_0315)
                when {
                    optList.isNullOrEmpty() -> when {
                        mAllOpt().isNullOrEmpty() -> when {
                            requestMethod != null -> requestMethod()
                            else -> toast(noData)
                        }
                        else -> mutableListOf<IOption>().apply {
                            add(mDefault)
                            addAll(mAllOpt())
                        }.let {
                            setOptions(it)
                            show()
                        }
                    }
                    else -> show()
                }
            }
        }
    }

    internal val mFilter3 by lazy { findViewById<FilterLayout2>(R.id.v4) }

    private val mSelector3 by lazy {
        getOptionDialog().apply {
            setTitle("请选择作物")
            setOnClickListener { getListData(true, null) }
        }
    }

    /**
     * Same show, build or fetch sequence as onClick1, fed by mOptList3, which the silent prefetch
     * in initUi may already have filled.
     */
    private fun onClick3(requestMethod: (() -> Unit)? = { viewModel.getOptList3() }): Unit =
        mSelector3.run {
            if (refreshLayout.isRefreshing) return
            val mDefault = StringOption("", "全部")
            val mAllOpt = viewModel::mOptList3
            val noData = getString(R.string.cw_0315)
            when {
                optList.isNullOrEmpty() -> when {
                    mAllOpt().isNullOrEmpty() -> when {
                        requestMethod != null -> requestMethod()
                        else -> toast(noData)
                    }
                    else -> mutableListOf<IOption>().apply {
                        add(mDefault)
                        addAll(mAllOpt())
                    }.let {
                        setOptions(it)
                        show()
                    }
                }
                else -> show()
            }
        }

    internal val mFilter4 by lazy { findViewById<FilterLayout2>(R.id.v5) }

    private val mSelector4 by lazy {
        getOptionDialog().apply {
            setTitle("请选择批次")
            setOnClickListener { getListData(true, null) }
        }
    }

    /**
     * Works like onClick3 on mOptList4. The shared crop request fills the batch list as well, so
     * the crop prefetch usually makes a fetch here unnecessary.
     */
    private fun onClick4(requestMethod: (() -> Unit)? = { viewModel.getOptList4() }): Unit =
        mSelector4.run {
            if (refreshLayout.isRefreshing) return
            val mDefault = StringOption("", "全部")
            val mAllOpt = viewModel::mOptList4
            val noData = getString(R.string.cw_0315)
            when {
                optList.isNullOrEmpty() -> when {
                    mAllOpt().isNullOrEmpty() -> when {
                        requestMethod != null -> requestMethod()
                        else -> toast(noData)
                    }
                    else -> mutableListOf<IOption>().apply {
                        add(mDefault)
                        addAll(mAllOpt())
                    }.let {
                        setOptions(it)
                        show()
                    }
                }
                else -> show()
            }
        }

    /**
     * Each observer calls its onClick with no request method, so this second pass can only show
     * the dialog or toast that nothing was found.
     */
    private fun initObserver() {//初始化LiveData
        viewModel.mResp1.observe(this@SuptFarmActAty05) { onClick1(null) }
        viewModel.mResp2.observe(this@SuptFarmActAty05) { onClick2(requestMethod = null) }
        viewModel.mResp3.observe(this@SuptFarmActAty05) { onClick3(null) }
        viewModel.mResp4.observe(this@SuptFarmActAty05) { onClick4(null) }
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty019)
    }

    override fun initAdapter(): BasicListAdapter<FarmWork.Dto6> {
        return ListAdapter(mStatus).apply {
            // A tap on a period row in a nested list opens a dialog titled with the period name
            // and formatted date range, showing that period's own list and the screen's status.
            mOnClickListener = { it, _ ->
                val dialog = Dialog001(this@SuptFarmActAty05)
                val title = "${it.periodName}（${it.startDate.getFormatDate1()} ~ ${it.endDate.getFormatDate1()}）"
                dialog.setTitle(title)
                dialog.dataList = it.list
                dialog.status = mStatus
                dialog.show()
            }
        }
    }

    /**
     * Every refresh or page load goes through here, so the filters in use are always read fresh
     * from the four dialogs.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        val bundle = Bundle().apply {
            putString("statusKey", mStatus)
            // The farm and plot keys are sent as they are, so the default option sends an empty
            // string, and no selection at all sends null.
            putString("farmKey", mSelector1.selectOption?.getStringKey())

            putString("massifKey", mSelector2.selectOption?.getStringKey())

            // For crop and batch, the default option's empty key becomes null, and any other pick
            // sends the option's value instead of its key.
            putString("cropKey", mSelector3.selectOption
                ?.let { if (it.getStringKey().isNullOrEmpty()) null else it.value })

            putString("batchKey", mSelector4.selectOption
                ?.let { if (it.getStringKey().isNullOrEmpty()) null else it.value })
        }
        super.getListData(refresh, bundle)
    }

    override fun initUi() {
        // Observers are registered before the base setup and before any fetch this method starts.
        initObserver()
        super.initUi()

        val statusStr = when (mStatus) {
            "0" -> "全部待执行农事活动"
            "1" -> "全部已执行农事活动"
            "2" -> "全部已逾期农事活动"
            else -> ""
        }
        toolbar.setTitle(statusStr)

        // Local lazy values, resolved on the first getItemOffsets call and then shared by every
        // row.
        val dimen1 by lazy { resources.getDimensionPixelSize(R.dimen.x10) }
        val dimen2 by lazy { resources.getDimensionPixelSize(R.dimen.x16) }
        val dimen3 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        val mItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = dimen2
                outRect.right = dimen2
                // The first row gets the larger top gap (x10) and every later row the smaller one
                // (x4). Both side insets are x16.
                outRect.top = if (parent.getChildAdapterPosition(view) == 0) dimen1 else dimen3
            }
        }
        recyclerView.addItemDecoration(mItemDecoration)

        mFilter1.setOnClickListener { onClick1() }
        mFilter2.setOnClickListener { onClick2() }
        mFilter3.setOnClickListener { onClick3() }
        mFilter4.setOnClickListener { onClick4() }

        //获取筛选选项
        viewModel.getOptList1(silent = true)
        // Silent fetches post no event, so no dialog opens. The crop request also fills the batch
        // list.
        viewModel.getOptList3(silent = true)
    }

    /**
     * Outer rows, one per record, each showing crop, farm, plot, batch, a thumbnail and a nested
     * list of periods.
     */
    class ListAdapter(private val mStatus: String? = null) :
        BasicListAdapter<FarmWork.Dto6>() {

        /**
         * Set by the activity and copied to each row's nested adapter on bind, so it must be
         * assigned before rows bind.
         */
        var mOnClickListener: ((data: FarmWork.Dto6.I1, position: Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            // Set up once per holder. The nested list does not scroll by itself, so the outer list
            // handles scrolling.
            holder.viewHolder.contentView.findViewById<RecyclerView>(R.id.im16v7)?.apply {
                layoutManager = LinearLayoutManager(parent.context)
                isNestedScrollingEnabled = false
            }
            return holder
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val item = list[pos] as FarmWork.Dto6
            holder.setText(R.id.im16v3, item.cropName.valid())
                .setText(R.id.im16v4, item.farmName.valid())
                .setText(R.id.im16v5, item.massifName.valid())
                .setText(R.id.im16v6, item.batchValue.valid())

            val recyclerView = holder.get<RecyclerView>(R.id.im16v7)
            // A recycled holder keeps its nested adapter. Only the first bind of a holder creates
            // one, and later binds just swap its contents.
            val adapter = recyclerView.adapter as? ListAdapter2 ?: ListAdapter2(mStatus).apply {
                recyclerView.adapter = this
            }
            adapter.replaceList(item.list)
            adapter.mOnClickListener = mOnClickListener

            // Captured per bind, so tapping the image previews the thumbnail of the row currently
            // bound, not one from an earlier use of the holder.
            val thumbnail = item.thumbnail.valid()
            holder.get<AppCompatImageView>(R.id.im16v2).apply {
                setOnClickListener { ctx.previewPicture(thumbnail) }
                GlideUtil.loadImage(ctx, this, thumbnail, R.mipmap.ic_005)
            }
        }

        override fun getItemLayout(): Int {
            return R.layout.app_item016
        }

        /**
         * Period rows inside one record, labelled and colored by the screen's status.
         */
        class ListAdapter2(private val mStatus: String? = null) :
            BasicListAdapter<FarmWork.Dto6.I1>() {

            var mOnClickListener: ((data: FarmWork.Dto6.I1, position: Int) -> Unit)? =
                null

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
                val holder = super.onCreateViewHolder(parent, viewType)
                val context = parent.context
                // Each holder gets its own GradientDrawable, so the per-bind setColor below
                // recolors only this row's badge.
                holder.viewHolder.contentView.findViewById<View>(R.id.im17v4)?.background =
                    GradientDrawable().apply {
                        setColor(ContextCompat.getColor(context, R.color.color_CDF3DF))
                        cornerRadius = context.resources.getDimension(R.dimen.x4)
                    }
                return holder
            }

            override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
                val item = list[pos] as FarmWork.Dto6.I1
                // One-based numbering: position 0 is shown as "1".
                val index = (pos + 1).toString()
                val name = item.periodName.valid()
                val startDate = item.startDate.getFormatDate1()
                val endDate = item.endDate.getFormatDate1()
                val status = when (mStatus) {
                    "0" -> "待执行"
                    "1" -> "已完成"
                    "2" -> "已逾期"
                    else -> ""
                }
                // A null list counts as 0. The badge is the status label followed directly by this
                // number, so a label with 3 entries reads as the label then "3".
                val count = item.list?.size ?: 0

                holder.setText(R.id.im17v1, index)
                    .setText(R.id.im17v2, "$name（$startDate ~ $endDate）")
                    .setText(R.id.im17v4, String.format("%s%d", status, count))

                val textView = holder.get<AppCompatTextView>(R.id.im17v4)
                // Any other status leaves the text color, and below the badge color, as they were
                // when the holder was created or last bound.
                when (mStatus) {
                    "0" -> textView.setTextColor(ContextCompat.getColor(ctx, R.color.color_333333))
                    "1" -> textView.setTextColor(ContextCompat.getColor(ctx, R.color.color_02AA48))
                    "2" -> textView.setTextColor(ContextCompat.getColor(ctx, R.color.color_FF626E))
                }

                (textView.background as? GradientDrawable)?.run {
                    when (mStatus) {
                        "0" -> setColor(ContextCompat.getColor(ctx, R.color.color_F6F5F8))
                        "1" -> setColor(ContextCompat.getColor(ctx, R.color.color_CDF3DF))
                        "2" -> setColor(ContextCompat.getColor(ctx, R.color.color_FDF5FA))
                    }
                }

                // Only the im17v3 view reacts to taps; the listener gets the period and its
                // position.
                holder.get<View>(R.id.im17v3).setOnClickListener {
                    mOnClickListener?.invoke(item, pos)
                }
            }

            override fun getItemLayout(): Int {
                return R.layout.app_item017
            }

        }
    }

    class ViewModel : BasicListVm<FarmWork.Dto6>() {

        private val iModule2 by lazy { getModule(IModule2::class.java) }

        private val iModule3 by lazy { getModule(IModule3::class.java) }

        /**
         * Filled by getOptList1 and read directly by onClick1 through a property reference.
         */
        val mOptList1 by lazy { ArrayList<IOption>() }//基地列表
        val mResp1 by lazy { EventLiveData<SimpleResp>() }
        /**
         * Fetches farm options and replaces mOptList1 with them. When silent is false, it posts
         * true on success or false on failure so the observer can reopen the dialog.
         */
        fun getOptList1(silent: Boolean = false) {
            // When silent, null is passed in place of the view model.
            iModule3.getFarmMassifOpt().enqueue(observeResp(true, this.takeIf { !silent }, {
                mutableListOf<IOption>().apply {
                    it.data?.list?.forEach {
                        add(StringOption(it.mKey.valid(), it.mValue.valid()))
                    }
                }.run {
                    mOptList1.clear()
                    mOptList1.addAll(this)
                    if (!silent) mResp1.postValue(SimpleResp(true))
                }
            }, { if (!silent) mResp1.postValue(SimpleResp(false)) }, withLoginTimeout = true))
        }

        val mOptList2 by lazy { ArrayList<IOption>() }//基地地块列表
        val mResp2 by lazy { EventLiveData<SimpleResp>() }
        fun getOptList2(farmKey: String, silent: Boolean = false) {
            iModule2.getMassifList(farmKey).enqueue(observeResp(
                true,
                this.takeIf { !silent },
                {
                    mOptList2.clear()
                    // A missing list leaves mOptList2 empty, and the observer then shows the
                    // no-data toast.
                    mOptList2.addAll(it.data?.list.let {
                        it?.map {
                            StringOption(
                                it.id.valid(),
                                it.massifValue.valid()
                            )
                        }
                    }.orEmpty())
                    if (!silent) mResp2.postValue(SimpleResp(true))
                },
                { if (!silent) mResp2.postValue(SimpleResp(false)) },
                withLoginTimeout = true
            ))
        }

        val mOptList3 by lazy { ArrayList<IOption>() }//作物选项列表
        val mOptList4 by lazy { ArrayList<IOption>() }//作物批次列表
        val mResp3 by lazy { EventLiveData<SimpleResp>() }
        val mResp4 by lazy { EventLiveData<SimpleResp>() }
        /**
         * A single request fills both the crop list and the batch list. getOptList3 and
         * getOptList4 differ only in which event they post afterwards.
         */
        private fun getOptList(
            silent: Boolean = false,
            onSuccess: () -> Unit,
            onError: (ErrorResp) -> Unit
        ) {
            iModule3.getCropOpt(null, 999999, 1).observeResp(
                    this.takeIf { !silent },
                    onSuccess = { resp ->
                        (resp.list ?: Collections.emptyList()).run {
                            mOptList3.clear()
                            // Each list keeps only rows whose own key and value are both non-null.
                            // So one row can add a crop but no batch, or the other way round.
                            mOptList3.addAll(filter { it.mCropKey != null && it.mCropValue != null }
                                .map { StringOption(it.mCropKey.valid(), it.mCropValue.valid()) })

                            mOptList4.clear()
                            mOptList4.addAll(filter { it.mBatchKey != null && it.mBatchValue != null }
                                .map { StringOption(it.mBatchKey.valid(), it.mBatchValue.valid()) })

                            // Runs after both lists are replaced, so an observer reacting to the
                            // event sees the new options.
                            onSuccess()
                        }
                    },
                    onError = onError
                )
        }

        fun getOptList3(silent: Boolean = false) {
            getOptList(
                silent,
                { if (!silent) mResp3.postValue(SimpleResp(true)) },
                { if (!silent) mResp3.postValue(SimpleResp(false)) }
            )
        }

        fun getOptList4(silent: Boolean = false) {
            getOptList(
                silent,
                { if (!silent) mResp4.postValue(SimpleResp(true)) },
                { if (!silent) mResp4.postValue(SimpleResp(false)) }
            )
        }

        /**
         * Reads back the keys the activity put in the Bundle. If the params are not a Bundle,
         * every filter is null and statusKey is whatever valid() gives for null.
         */
        override fun getListData(mPageDto: PageDto<FarmWork.Dto6>, mParams: Any?) {
            val bundle = mParams as? Bundle
            val statusKey = bundle?.getString("statusKey").valid()
            val farmKey = bundle?.getString("farmKey")
            val massifKey = bundle?.getString("massifKey")
            val batchKey = bundle?.getString("batchKey")
            val cropKey = bundle?.getString("cropKey")
            // The batch key comes before the crop key here, the reverse of the order the activity
            // writes them. The page size and number come from mPageDto.
            iModule2.getFarmWorkList3(
                statusKey,
                farmKey,
                massifKey,
                batchKey,
                cropKey,
                mPageDto.mPageSize,
                mPageDto.mPageNum,
                null
            ).enqueue(ListDataCallback(mPageDto, this))
        }

    }
}
