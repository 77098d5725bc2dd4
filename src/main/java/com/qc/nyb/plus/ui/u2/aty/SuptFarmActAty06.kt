/*
 * Shows a paged list of today's farm-work records for one status taken from the launching intent,
 * with three filters: farm, massif and crop. Each filter opens an option dialog that is filled
 * from a cache in the nested ViewModel. An empty cache triggers a request, and the matching mResp
 * event re-enters the click handler with no request so the dialog opens or a toast appears. The
 * selected option keys are packed into a Bundle that the ViewModel turns into the list query. Each
 * list row holds a nested task list; tapping a task opens a dialog for the period that owns it.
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
import com.qc.nyb.plus.ext.formatDate1
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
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
import com.qc.support.ext.observeResp
import com.qc.support.ext.optionDialog
import com.qc.support.ext.previewPicture
import com.qc.support.ext.stringKey
import com.qc.support.ext.stringValue
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.status
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.utils.DateUtil

/**
 * Filter state lives only in the three dialogs' selected options. getListData reads them on every
 * refresh, so changing a selection and then calling refreshList is all it takes to requery.
 */
class SuptFarmActAty06 : BasicListAty<SuptFarmActAty06.ViewModel, FarmWork.Dto6>() {

    private val mFilter1 by lazy {
        findViewById<FilterLayout3>(R.id.v2)
    }

    private val mFilter2 by lazy {
        findViewById<FilterLayout3>(R.id.v3)
    }

    private val mFilter3 by lazy {
        findViewById<FilterLayout3>(R.id.v4)
    }

    /**
     * Read once from the intent. It drives the query's statusKey, the toolbar title and the colour
     * of each task's period label.
     */
    private val mStatus by lazy {
        intent?.status.valid()
    }

    /**
     * Farm picker. Choosing a farm invalidates the massif choice, because massif options are
     * fetched per farm key.
     */
    private val mSelector1 by lazy {
        optionDialog.apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { option ->
                mSelector2.apply {
                    // Emptying the massif dialog and the mOptList2 cache forces onClick2 to fetch
                    // massifs for the newly chosen farm instead of showing the old farm's list.
                    setOptions(ArrayList())
                    setSelectOption(null)
                }
                viewModel.mOptList2.clear()
                mFilter2.setText(null)
                mFilter1.setText(option.stringValue)
                // The massif selection was cleared just above, so this refresh queries by the new
                // farm alone.
                refreshList()
                dismiss()
            }
        }
    }

    /**
     * Massif picker. Its options depend on the farm chosen in mSelector1.
     */
    private val mSelector2 by lazy {
        optionDialog.apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { option ->
                mFilter2.setText(option.stringValue)
                refreshList()
                dismiss()
            }
        }
    }

    /**
     * Crop picker. Option labels come from the ViewModel as "crop（batch）", and getListData trims
     * that suffix before sending.
     */
    private val mSelector3 by lazy {
        optionDialog.apply {
            setTitle("请选择作物")
            setOnClickListener { option ->
                refreshList()
                dismiss()
                mFilter3.setText(option.stringValue)
            }
        }
    }

    /**
     * Opens the farm dialog, loading its options first if needed. With the default argument an
     * empty cache starts a request. The mResp1 observer calls back with null, so a failed or empty
     * result ends in a toast instead of another request.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getOptList1() }) {
        // Ignored while the list is refreshing.
        if (refreshLayout.isRefreshing) {
            //正在刷新,不启动响应
            return
        }
        // Options already given to the dialog are reused as they are, so the "全部" entry is only
        // prepended once.
        val optList = mSelector1.getOptList()
        if (optList.isNullOrEmpty()) {
            val cache = viewModel.mOptList1
            if (cache.isEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(getString(R.string.cw_0315))
                }
            } else {
                // "全部" has an empty key. getListData then sends a null crop key; the farm and
                // massif filters send the empty key as is.
                val list = ArrayList<IOption>(0)
                list.add(StringOption("", "全部"))
                list.addAll(cache)
                mSelector1.setOptions(list)
                mSelector1.show()
            }
        } else {
            mSelector1.show()
        }
    }

    /**
     * farmKey defaults to the selected farm's key, and requestMethod captures that key. The mResp2
     * observer passes only requestMethod = null, so the farm key is still read from the current
     * selection.
     */
    private fun onClick2(
        farmKey: String? = mSelector1.getSelectOption()?.stringKey,
        requestMethod: (() -> Unit)? = farmKey?.let { key -> { viewModel.getOptList2(key) } }
    ) {
        // Massif options cannot be fetched without a farm, so this also covers the "全部" farm,
        // whose key is empty.
        if (farmKey.isNullOrEmpty()) {
            toast("请先选择基地")
            return
        }
        val optList = mSelector2.getOptList()
        if (optList.isNullOrEmpty()) {
            val cache = viewModel.mOptList2
            if (cache.isEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(getString(R.string.cw_0315))
                }
            } else {
                val list = ArrayList<IOption>(0)
                list.add(StringOption("", "全部"))
                list.addAll(cache)
                mSelector2.setOptions(list)
                mSelector2.show()
            }
        } else {
            mSelector2.show()
        }
    }

    /**
     * Same flow as onClick1, but for crops through mOptList3 and mResp3.
     */
    private fun onClick3(requestMethod: (() -> Unit)? = { viewModel.getOptList3() }) {
        if (refreshLayout.isRefreshing) {
            //正在刷新,不启动响应
            return
        }
        val optList = mSelector3.getOptList()
        if (optList.isNullOrEmpty()) {
            val cache = viewModel.mOptList3
            if (cache.isEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(getString(R.string.cw_0315))
                }
            } else {
                val list = ArrayList<IOption>(0)
                list.add(StringOption("", "全部"))
                list.addAll(cache)
                mSelector3.setOptions(list)
                mSelector3.show()
            }
        } else {
            mSelector3.show()
        }
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty029)
    }

    /**
     * The adapter gets the screen's status so task labels can be coloured. A tapped task reports
     * its period, shown in Dialog001 with the period name and its formatted start and end dates.
     */
    override fun initAdapter() = ListAdapter(mStatus).also {
        it.mOnClickListener = { data, pos ->
            Dialog001(this).apply {
                // For example: "PeriodName（start ~ end）", with both dates run through formatDate1.
                setTitle("${data.periodName}（${data.startDate.formatDate1} ~ ${data.endDate.formatDate1}）")
                dataList = data.list
                status = mStatus
                show()
            }
        }
    }

    /**
     * Wraps the filter values in a Bundle passed to the base class as params. The ViewModel's
     * getListData unpacks them by the same key names, so a key renamed here must be renamed there
     * too.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        super.getListData(refresh, Bundle().apply {
            putString("statusKey", mStatus)
            putString("farmKey", mSelector1.getSelectOption()?.stringKey)
            putString("massifKey", mSelector2.getSelectOption()?.stringKey)
            putString("batchKey", null)
            // The crop filter is a LIKE on the crop name, so the label is sent without its
            // "（batch）" suffix. The "全部" option (empty key) sends null.
            putString("cropKey", mSelector3.getSelectOption().takeUnless {
                it?.stringKey.isNullOrEmpty()
            }?.value?.substringBefore("（"))
        })
    }

    /**
     * The observers are attached before the base class sets up the screen.
     */
    override fun initUi() {
        initObserver()
        super.initUi()
        // Only statuses "1" and "0" get a title; any other value leaves the title empty.
        toolbar.title = when (mStatus) {
            "1" -> "今日已执行农事活动"
            "0" -> "今日待执行农事活动"
            else -> ""
        }
        val dimen1 by lazy { resources.getDimensionPixelSize(R.dimen.x10) }
        val dimen2 by lazy { resources.getDimensionPixelSize(R.dimen.x16) }
        val dimen3 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        // Every card gets side insets of x16 and a bottom gap of x4. Only the first card also gets
        // an x10 top gap, so the spacing between cards stays x4.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = dimen2
                outRect.right = dimen2
                outRect.top = if (parent.getChildAdapterPosition(view) == 0) dimen1 else 0
                outRect.bottom = dimen3
            }
        })
        mFilter1.setOnClickListener {
            onClick1()
        }
        mFilter2.setOnClickListener {
            onClick2()
        }
        mFilter3.setOnClickListener {
            onClick3()
        }
        // Silent prefetch: fills the farm and crop caches without posting mResp1 or mResp3, so no
        // dialog opens on its own. The massif cache cannot be prefetched because it needs a farm
        // key.
        viewModel.getOptList1(true)
        viewModel.getOptList3(true)
    }

    /**
     * Each response event re-runs its click handler with no request method. On success the filled
     * cache is shown. On failure the cache stays empty and the handler shows the cw_0315 toast
     * instead of looping.
     */
    private fun initObserver() {
        viewModel.run {
            mResp1.observe(this@SuptFarmActAty06) {
                onClick1(null)
            }
            // Named argument, so farmKey keeps its default and is read from the current farm
            // selection.
            mResp2.observe(this@SuptFarmActAty06) {
                onClick2(requestMethod = null)
            }
            mResp3.observe(this@SuptFarmActAty06) {
                onClick3(null)
            }
        }
    }

    /**
     * Outer list of crop cards. Each card embeds a TaskAdapter listing that record's tasks across
     * all of its periods.
     */
    class ListAdapter(private val mStatus: String? = null) :
        BasicListAdapter<FarmWork.Dto6>() {

        override fun getItemLayout() = R.layout.app_item016

        /**
         * The inner RecyclerView gets its layout manager once per created holder. Nested scrolling
         * is off so it scrolls with the outer list.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            return super.onCreateViewHolder(parent, viewType).also {
                it.viewHolder.contentView.findViewById<RecyclerView>(R.id.im16v7)
                    ?.run {
                        layoutManager = LinearLayoutManager(parent.context)
                        isNestedScrollingEnabled = false
                    }
            }
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val data = list[pos]
            // Each text falls back through valid() when the field is missing.
            holder.setText(R.id.im16v3, data.cropName.valid())
                .setText(R.id.im16v4, data.farmName.valid())
                .setText(R.id.im16v5, data.massifName.valid())
                .setText(R.id.im16v6, data.batchValue.valid())

            (holder.get(R.id.im16v7) as RecyclerView)
                .run {
                    // A recycled card keeps its TaskAdapter, which is reused and given a new list
                    // instead of being rebuilt.
                    val taskAdapter = adapter as? TaskAdapter
                        ?: TaskAdapter(mStatus).also {
                            adapter = it
                        }
                    // Flattens periods into a single task list. Each task is stamped with its
                    // period's name, so a record with periods A(2 tasks) and B(1 task) yields
                    // three rows labelled A, A, B.
                    val list = arrayListOf<FarmWork.Dto6.I2>()
                    data.list?.forEach { item1 ->
                        val periodValue = item1.periodName
                        item1.list?.forEach { item2 ->
                            item2.periodValue = periodValue
                            list.add(item2)
                        }
                    }
                    taskAdapter.replaceList(list)
                    // Kept so a tapped task can be mapped back to the period it came from.
                    taskAdapter.mPeriodList = data.list.orEmpty()
                    // The current click listener is copied into the inner adapter on every bind,
                    // so it must be set before binding begins.
                    taskAdapter.mOnClickListener = mOnClickListener
                }

            // Tapping the thumbnail opens the same URL in the picture preview. Loading falls back
            // to ic_005.
            val url = data.thumbnail.valid()
            (holder.get(R.id.im16v2) as AppCompatImageView)
                .run {
                    setOnClickListener {
                        ctx.previewPicture(url)
                    }
                    GlideUtil.loadImage(ctx, this, url, R.mipmap.ic_005)
                }
        }

        /**
         * Set by initAdapter and forwarded to each TaskAdapter. It receives the owning period and
         * the task's position within the card's flat task list.
         */
        var mOnClickListener: ((FarmWork.Dto6.I1, Int) -> Unit)? = null

        /**
         * Rows for one card's tasks. Only the first row shows the header view, and the period
         * label is tinted by status.
         */
        class TaskAdapter(private val mStatus: String? = null) :
            BasicListAdapter<FarmWork.Dto6.I2>() {

            /**
             * Invoked with the period found for the tapped task and the task's flat position.
             */
            var mOnClickListener: ((FarmWork.Dto6.I1, Int) -> Unit)? = null

            /** The periods whose tasks this list shows; a tapped task opens its own period. */
            var mPeriodList: List<FarmWork.Dto6.I1> = emptyList()

            override fun getItemLayout() = R.layout.app_item024

            /**
             * Each holder gets its own GradientDrawable behind the period label. onBind recolours
             * it by casting the background, so this setup must stay in place for the status
             * colours to apply.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
                return super.onCreateViewHolder(parent, viewType).also {
                    val ctx = parent.context
                    it.viewHolder.contentView.findViewById<View>(R.id.im24v3)?.apply {
                        background = GradientDrawable().apply {
                            setColor(ContextCompat.getColor(ctx, R.color.color_CDF3DF))
                            val p = ctx.resources.getDimension(R.dimen.x4)
                            // Radii run in pairs for top-left, top-right, bottom-right and
                            // bottom-left, so only the bottom corners are rounded by x4.
                            cornerRadii = floatArrayOf(
                                0F, 0F,
                                0F, 0F,
                                p, p,
                                p, p,
                            )
                        }
                    }
                }
            }

            override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
                val root: View = holder.get(R.id.im24v1)
                // The first row gets x4 top padding. The last row gets x10 bottom padding and the
                // others x8, so a single row gets both x4 and x10.
                val lPosition = if (pos > 0) {
                    0
                } else {
                    ctx.resources.getDimensionPixelOffset(R.dimen.x4)
                }
                root.setPadding(0, lPosition, 0, ctx.resources.getDimensionPixelOffset(if (pos + 1 >= itemCount) {
                    R.dimen.x10
                } else {
                    R.dimen.x8
                }))

                val data = list[pos]
                root.setOnClickListener {
                    // Finds the first period whose task list contains this task, using list
                    // equality. Nothing happens if no period matches.
                    mPeriodList.find { it.list?.contains(data) == true }?.let { mOnClickListener?.invoke(it, pos) }
                }
                // Only the first row shows the im24v2 view.
                holder.setVisible(R.id.im24v2, if (pos > 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                })
                    .setText(R.id.im24v3, data.periodValue.valid())
                    .setText(R.id.im24v6, if (data.workTime.isNullOrEmpty()) {
                        // With no workTime, shows today's date plus a morning (planType "1") or
                        // afternoon (planType "2") tag, for example "yyyy-MM-dd 上午". Any other
                        // planType shows the date alone.
                        var value = DateUtil.getCurrTime("yyyy-MM-dd")
                        value = when (data.planType) {
                            "1" -> {
                                "$value 上午"
                            }
                            "2" -> {
                                "$value 下午"
                            }
                            else -> {
                                value
                            }
                        }
                        value
                    } else {
                        data.workTime
                    })
                    .setText(R.id.im24v4, data.administrant.valid())
                    .setText(R.id.im24v5, data.planName.valid())

                (holder.get(R.id.im24v3) as AppCompatTextView).apply {
                    (background as? GradientDrawable)?.run {
                        // Status "0" is grey, "1" green and "2" red. Any other status keeps the
                        // colour set when the holder was created.
                        when (mStatus) {
                            "0" -> {
                                setColor(ContextCompat.getColor(ctx, R.color.color_999999))
                            }
                            "1" -> {
                                setColor(ContextCompat.getColor(ctx, R.color.color_02AA48))
                            }
                            "2" -> {
                                setColor(ContextCompat.getColor(ctx, R.color.color_FF626E))
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Holds the three option caches and their response events, and turns the activity's Bundle
     * into the paged farm-work query.
     */
    class ViewModel : BasicListVm<FarmWork.Dto6>() {

        /** 模块实例 */
        private val iModule2 by lazy { getModule(IModule2::class.java) }

        /** 模块实例 */
        private val iModule3 by lazy { getModule(IModule3::class.java) }
        /**
         * Farm options cache. Lazy, and refilled in place so callers keep the same list instance.
         */
        val mOptList1 by lazy {
            arrayListOf<IOption>()
        }

        /**
         * With silent set, the cache is filled but no mResp1 event is posted, and the view model
         * is not passed to observeResp.
         */
        fun getOptList1(
            silent: Boolean = false
        ) {
            iModule3
                .getFarmMassifOpt()
                .observeResp(
                    if (silent) null else this,
                    onSuccess = {
                        mOptList1.apply {
                            // Cleared first, so a repeat fetch replaces the options instead of
                            // duplicating them.
                            clear()
                            addAll(it.data?.list.orEmpty().map {
                                StringOption(it.mKey.valid(), it.mValue.valid())
                            })
                        }
                        if (!silent) {
                            // Posted on both success and failure. The observer then reads the
                            // cache to decide between showing the dialog and showing a toast.
                            mResp1.postValue(SimpleResp(true))
                        }
                    },
                    onError = {
                        if (!silent) {
                            mResp1.postValue(SimpleResp(false))
                        }
                    }
                )
        }

        /**
         * Massif options cache for whichever farm was last fetched. mSelector1's click handler
         * clears it when the farm changes.
         */
        val mOptList2 by lazy {
            arrayListOf<IOption>()
        }

        /**
         * Same flow as getOptList1, keyed by farmKey, mapping each massif's id and massifValue
         * into an option.
         */
        fun getOptList2(
            farmKey: String,
            silent: Boolean = false
        ) {
            iModule2
                .getMassifList(farmKey)
                .observeResp(
                    if (silent) null else this,
                    onSuccess = {
                        mOptList2.clear()


                        mOptList2.addAll(
                            (it.data?.list)?.map {
                                StringOption(it.id.valid(), it.massifValue.valid())
                            }.orEmpty()
                        )

                        if (!silent) {
                            mResp2.postValue(SimpleResp(true))
                        }
                    },
                    onError = {
                        if (!silent) {
                            mResp2.postValue(SimpleResp(false))
                        }
                    }
                )
        }

        /**
         * Crop options cache. Labels take the form "crop（batch）".
         */
        val mOptList3 by lazy {
            arrayListOf<IOption>()
        }

        /**
         * Shared crop fetch. It fills mOptList3, then calls onSuccess. onError is handed straight
         * to observeResp, so a failure leaves the cache untouched.
         */
        private fun getOptList(
            silent: Boolean = false,
            onSuccess: () -> Unit,
            onError: ((ErrorResp) -> Unit)?,
        ) {
            iModule3
                .getCropOpt(null, 999999, 1)
                .observeResp(
                    if (silent) null else this,
                    onSuccess = {
                        val data = it.list.orEmpty()
                        mOptList3
                            .apply {
                                clear()
                                // Entries missing a crop key or crop value are dropped. A missing
                                // batch value is not filtered out and is formatted through
                                // valid().
                                addAll(data.filter {
                                    null != it.mCropKey && null != it.mCropValue
                                }.map {
                                    StringOption(
                                        it.mCropKey.valid(),
                                        "%s（%s）".format(it.mCropValue.valid(), it.mBatchValue.valid())
                                    )
                                })
                            }

                        onSuccess()
                    },
                    onError = onError
                )
        }

        /** 查询作物选项 */
        fun getOptList3(silent: Boolean = false) {
            // A silent call posts no mResp3 event on success or failure.
            getOptList(silent,
                {
                    if (!silent) {
                        mResp3.postValue(SimpleResp(true))
                    }
                }, {
                    if (!silent) {
                        mResp3.postValue(SimpleResp(false))
                    }
                })
        }

        /**
         * Reads the filters from the Bundle built by the activity. A missing Bundle gives null
         * filters, and statusKey goes through valid(). The query is always for today's date, and
         * results are fed to ListDataCallback with the page info.
         */
        override fun getListData(mPageDto: PageDto<FarmWork.Dto6>, mParams: Any?) {
            val params = mParams as? Bundle
            iModule2
                .getFarmWorkList3(
                    params?.getString("statusKey").valid(),
                    params?.getString("farmKey"),
                    params?.getString("massifKey"),
                    params?.getString("batchKey"),
                    params?.getString("cropKey"),
                    mPageDto.mPageSize,
                    mPageDto.mPageNum,
                    DateUtil.getCurrTime("yyyy-MM-dd")
                )
                .enqueue(ListDataCallback(mPageDto, this))
        }

        /**
         * Response events for the farm, massif and crop option fetches. Each is observed by the
         * activity's initObserver.
         */
        val mResp1 by lazy {
            EventLiveData<SimpleResp>()
        }

        val mResp2 by lazy {
            EventLiveData<SimpleResp>()
        }

        val mResp3 by lazy {
            EventLiveData<SimpleResp>()
        }
    }

}
