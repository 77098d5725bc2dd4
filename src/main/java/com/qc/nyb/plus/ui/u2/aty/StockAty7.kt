/*
 * Shows a paged list of stock usage records that can be filtered by farm, material type and date.
 * Each filter view opens either an option dialog or a date picker, and a choice writes its label
 * into the filter and reloads the list. getListData packs the current selections into a Bundle
 * under three string keys, and the ViewModel reads them back to query IModule2 for the page size
 * and number. Farm options load through IModule3 into mOptList, and each mOptResp event re-enters
 * onClick1 with no request function, so the farm dialog then either opens or shows an error toast.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.getFarmOpt
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout3
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.getMaterialType
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.math.BigDecimal

class StockAty7 : BasicListAty<StockAty7.ViewModel, Stock.ItemDto2>() {

    override fun setContentView() {
        setContentView(R.layout.app_aty_stock4)
    }

    override fun initAdapter(): BasicListAdapter<Stock.ItemDto2> {
        return ListAdapter(this)
    }

    override fun initUi() {
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0304))
        // These lazy locals are captured by the decoration, so each dimension is read on the first
        // getItemOffsets call and then reused.
        val x8 by lazy { resources.getDimensionPixelSize(R.dimen.x8) }
        val x12 by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val x4 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Both sides always get x12, and the first row gets x8 on top while later rows get
                // x4. A child being removed reports NO_POSITION (-1), which takes the first-row
                // top and a zero bottom because 0 is less than any non-empty list size.
                val pos = parent.getChildAdapterPosition(view)
                // the last item gets extra bottom spacing
                outRect.set(
                    x12,
                    if (pos > 0) x4 else x8,
                    x12,
                    if (pos + 1 < (mListAdapter?.list ?: emptyList()).size) {
                        0
                    } else {
                        x8
                    },
                )
            }
        })
        mFilter1?.setOnClickListener { onClick1() }
        mFilter2?.setOnClickListener { onClick2() }
        mFilter3?.setOnClickListener { onClick3() }
        // Passing null stops a fetch loop: if the load returns nothing, onClick1 shows a toast
        // instead of requesting again.
        viewModel.mOptResp.easyObserve(this) { onClick1(null) }
        // The first farm-option load runs in silent mode, and its response still reaches the
        // observer above.
        viewModel.getOptList(true)
    }

    /**
     * The keys "farm", "materialType" and "date" must match the ones ViewModel.getListData reads
     * back. A missing selection is stored as null.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        val bundle = Bundle()
        bundle.putString("farm", mSelector1.selectOption?.stringKey)
        bundle.putString("materialType", mSelector2.selectOption?.stringKey)
        bundle.putString("date", mFilter3?.getText())
        super.getListData(refresh, bundle)
    }

    private val defType: String
        get() = (intent?.getMaterialType()).orEmpty()

    /**
     * Looks the intent's type up by key and falls back to the first entry, the empty-key "all"
     * option. For example, type "1" selects the "1" entry, and an unknown or absent type selects
     * "".
     */
    private val defTypeOpt: StringOption
        get() {
            val defValue = defType
            val optList = materialTypeOptList
            return optList.firstOrNull { it.mKey == defValue } ?: optList[0]
        }

    /**
     * The getter builds a new list on every access, so callers compare entries by mKey rather than
     * by identity.
     */
    private val materialTypeOptList: List<StringOption>
        get() = listOf(
            StringOption("", "全部"),
            StringOption("2", "种苗"),
            StringOption("1", "农药"),
            StringOption("3", "农肥"),
        )

    private val mFilter1: FilterLayout3? by lazy {
        findViewById<FilterLayout3>(R.id.v3).apply { setHint("请选择基地") }
    }

    /**
     * Picking a farm writes its label into mFilter1 and reloads the list from page one via
     * refreshList.
     */
    private val mSelector1: BasicOptionDialog by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener {
                mFilter1?.setText(it.value)
                refreshList()
            }
        }
    }

    /**
     * The default argument asks for the farm options again in non-silent mode when none are
     * loaded. The observer passes null instead, which turns the empty case into a toast.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = {
        viewModel.getOptList(false)
    }) {
        // Filter taps are ignored while a refresh is running.
        if (refreshLayout.isRefreshing) {
            return
        }
        val option = StringOption("", "全部")
        val errorTx = getString(R.string.cw_0315)
        // The dialog is filled only once. After that, taps just show it, and later changes to
        // mOptList are not copied in.
        val optList = mSelector1.getOptList()
        if (optList.isNullOrEmpty()) {
            val resOptList: MutableList<IOption> = viewModel.mOptList
            if (resOptList.isEmpty()) {
                if (requestMethod != null) {
                    requestMethod()
                } else {
                    toast(errorTx)
                }
            } else {
                // The empty-key "all" entry is put first, ahead of the fetched farm options.
                val newOptList = ArrayList<IOption>(0)
                newOptList.add(option)
                newOptList.addAll(resOptList)
                mSelector1.setOptions(newOptList)
                mSelector1.show()
            }
        } else {
            mSelector1.show()
        }
    }

    private val mFilter2: FilterLayout3? by lazy {
        findViewById<FilterLayout3>(R.id.v4).apply { setHint("请选择分类") }
    }

    /**
     * Because this is lazy, the default type is applied when getListData first reads mSelector2.
     * That means the first query already filters by the intent's material type.
     */
    private val mSelector2: BasicOptionDialog by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setSelectOption(defTypeOpt)
            setOptions(materialTypeOptList)
            setOnClickListener {
                mFilter2?.setText(it.value)
                refreshList()
            }
        }
    }

    private fun onClick2() {
        if (refreshLayout.isRefreshing) {
            return
        }
        mSelector2.show()
    }

    private val mFilter3: FilterLayout3? by lazy {
        findViewById<FilterLayout3>(R.id.v5).apply { setHint("请选择日期") }
    }

    /**
     * The picked date string goes into the same v5 view as mFilter3, and getListData reads it back
     * from there as the date filter.
     */
    private val mDatePicker: DatePicker by lazy {
        getDatePicker(
            title = getString(R.string.cw_0429),
            onChangeListener = {
                findViewById<FilterLayout3>(R.id.v5)?.setText(it)
                refreshList()
            }
        )
    }

    private fun onClick3() {
        if (refreshLayout.isRefreshing) {
            return
        }
        // The popup is anchored to the first child of the content root. If that child is missing,
        // the picker is not shown.
        val content = findViewById<View>(android.R.id.content) as? ViewGroup
        val token = content?.getChildAt(0)
        if (token != null) {
            mDatePicker.showAtLocation(token, Gravity.BOTTOM, 0, 0)
        }
    }

    class ListAdapter(ctx: Context) : BasicListAdapter<Stock.ItemDto2>() {
        override fun getItemLayout(): Int {
            return R.layout.app_item_stock4
        }

        /**
         * The v2 background is built once per holder instead of on each bind. Radii pairs run
         * top-left, top-right, bottom-right, bottom-left, so only the top-right and bottom-left
         * corners are rounded.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val vh = super.onCreateViewHolder(parent, viewType)
            val ctx = parent.context
            val color = ContextCompat.getColor(ctx, R.color.color_CCEEDA)
            val res = ctx.resources
            val corner = res.getDimension(R.dimen.x8)
            vh.viewHolder.getContentView().findViewById<View?>(R.id.v2)?.background =
                GradientDrawable().apply {
                    setColor(color)
                    setCornerRadii(
                        floatArrayOf(0f, 0f, corner, corner, 0f, 0f, corner, corner)
                    )
                }
            return vh
        }

        private val mDrawable1: GradientDrawable by lazy {
            val res = ctx.resources
            val corner = res.getDimension(R.dimen.x20)
            val color = ContextCompat.getColor(ctx, R.color.color_F38504)
            GradientDrawable().apply {
                setColor(color)
                setCornerRadius(corner)
            }
        }

        private val mDrawable2: GradientDrawable by lazy {
            val res = ctx.resources
            val corner = res.getDimension(R.dimen.x20)
            val color = ContextCompat.getColor(ctx, R.color.color_02BD5E)
            GradientDrawable().apply {
                setColor(color)
                setCornerRadius(corner)
            }
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // useAmount is shown negated after stripping zeros. For example, "12.500" becomes
            // "-12.5", and null becomes "-0". toPlainString keeps "100" from showing as "1E+2". v7
            // is always cleared.
            val dto = getList()[pos]
            holder
                .setText(R.id.v1, dto.workTime.valid())
                .setText(R.id.v2, dto.categoryName.valid())
                .setText(R.id.v3, dto.farmName.valid())
                .setText(R.id.v5, dto.sourceName.valid())
                .setText(R.id.v6, "-" + BigDecimal(dto.useAmount ?: "0").stripTrailingZeros().toPlainString())
                .setText(R.id.v7, "")
                .setText(R.id.v8, dto.getUnit().valid())
                .setText(R.id.v9, dto.cropName.valid())
                .setText(R.id.v10, dto.batchNumber.valid())
                .setText(R.id.v11, dto.periodName.valid())
                .setText(R.id.v12, dto.baseFarmWorkName.valid())
        }
    }

    class ViewModel : BasicListVm<Stock.ItemDto2>() {

        private val mModule2: IModule2 by lazy {
            getModule(IModule2::class.java)
        }

        private val mModule3: IModule3 by lazy {
            getModule(IModule3::class.java)
        }

        /**
         * This list is handed to getFarmOpt, and the activity reads it once mOptResp fires.
         */
        val mOptList: ArrayList<IOption> by lazy {
            ArrayList(0)
        }

        fun getOptList(silent: Boolean = false) {
            mModule3.getFarmOpt(silent, this, mOptList, mOptResp)
        }

        val mOptResp: EventLiveData<SimpleResp> by lazy { EventLiveData() }

        override fun getListData(mPageDto: PageDto<Stock.ItemDto2>, mParams: Any?) {
            val bundle: Bundle? = mParams as? Bundle
            // This is captured before the asynchronous call so that onError can tell a first-page
            // refresh from a load-more.
            val isRefresh = mPageDto.isFirstPage()
            mModule2.getStockUsageList1(
                bundle?.getString("farm"),
                bundle?.getString("materialType"),
                bundle?.getString("date"),
                mPageDto.mPageSize,
                mPageDto.mPageNum
            ).enqueue(object : ModuleCallback<ListResp<Stock.ItemDto2>> {
                override fun onSuccess(t: ListResp<Stock.ItemDto2>) {
                    // A null total counts as 0. Each new page is appended to mListData before the
                    // base class is told to redraw.
                    mPageDto.mTotalNum = t.totalSize ?: 0
                    mPageDto.mListData.addAll(t.list.orEmpty())
                    refreshListData(mPageDto)
                }

                override fun onError(status: Int, message: String) {
                    // This runs before the login-timeout check, so it applies even when that early
                    // return skips finishing the refresh or load-more.
                    decPageNum()
                    if (status.isLoginTimeout()) {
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
