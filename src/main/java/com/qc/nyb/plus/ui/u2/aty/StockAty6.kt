/*
 * Shows a paged list of stock records that are either inbound (ItemDto3) or outbound (ItemDto4),
 * filtered by direction, material type and farm. The activity's getListData packs the three filter
 * choices into a Bundle, and ViewModel.getListData reads it to call getStockList1 or getStockList2
 * and append the page to mPageDto. Each of the three option dialogs updates its FilterLayout3
 * label and calls refreshList; mFlag holds the direction chosen by the intent or mSelector1.
 * Deleting goes from the adapter's swipe button to a PromptDialog, then delete1 or delete2, then
 * mDeleteResp, then removal of the row. Farm options are loaded into mOptList, and when mOptResp
 * emits, onClick3(null) runs.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.qc.nyb.plus.data.Stock.ItemDto3
import com.qc.nyb.plus.data.Stock.ItemDto4
import com.qc.nyb.plus.ext.change1
import com.qc.nyb.plus.ext.change2
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.getFarmOpt
import com.qc.nyb.plus.ext.selectOpt
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.FilterLayout3
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getFlag
import com.qcloud.apt.app.getMaterialType
import com.qcloud.apt.app.intentToStockAty2
import com.qcloud.apt.app.intentToStockAty3
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import java.math.BigDecimal

class StockAty6 : BasicListAty<StockAty6.ViewModel, Any>() {
    /**
     * Read by getListData to pick the request, and by initUi to set the direction label; it is
     * written by initUi from the intent and by mSelector1's click handler.
     */
    var mFlag: Boolean = true//true入库，false出库

    class ViewModel : BasicListVm<Any>() {
        /**
         * Each module is resolved through getModule on first use: iModule2 serves the two list
         * requests, iModule3 the farm options, and iModule4 the two deletions.
         */
        private val iModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3 by lazy { getModule(IModule3::class.java) }
        private val iModule4 by lazy { getModule(IModule4::class.java) }

        /**
         * Cache of farm options filled by getFarmOpt; onClick3 hands it to selectOpt through
         * getCache.
         */
        val mOptList by lazy { ArrayList<IOption>(0) }
        val mOptResp by lazy { EventLiveData<SimpleResp>() }
        /**
         * On success it carries the adapter position of the deleted row; on failure the value is
         * null, the flag is false and the error is attached.
         */
        val mDeleteResp by lazy { EventLiveData<ValueResp<Int>>() }

        /**
         * initUi passes true for the first load; onClick3's default requestMethod calls it with
         * false.
         */
        fun getOptList(silent: Boolean = false) {
            iModule3.getFarmOpt(silent, this, mOptList, mOptResp)
        }

        /**
         * Deletes an inbound (ItemDto3) record; position is not sent to the server and is only
         * echoed back in mDeleteResp so the observer can remove the right row.
         */
        fun delete1(id: String, position: Int) {
            val call = iModule4.deleteStockRecord1(id)
            val function: (BaseResp<Any>) -> Unit = {
                val data = ValueResp(position, true)
                mDeleteResp.postValue(data)
            }
            call.observeResp(this, withLoginTimeout = true, onSuccess = function, onError = {
                mDeleteResp.postValue(ValueResp(null, false, it))
            })
        }

        /**
         * Same flow as delete1, but for outbound (ItemDto4) records through deleteStockRecord2.
         */
        fun delete2(id: String, position: Int) {
            val call = iModule4.deleteStockRecord2(id)
            val function: (BaseResp<Any>) -> Unit = {
                val data = ValueResp(position, true)
                mDeleteResp.postValue(data)
            }
            call.observeResp(this, withLoginTimeout = true, onSuccess = function, onError = {
                mDeleteResp.postValue(ValueResp(null, false, it))
            })
        }

        /**
         * mParams is the Bundle built by the activity's getListData, holding the keys "farm",
         * "materialType" and "flag".
         */
        override fun getListData(mPageDto: PageDto<Any>, mParams: Any?) {
            // Appends to mListData rather than replacing it, so pages build up: 10 rows already
            // held plus 10 returned makes 20. A null total counts as 0 and a null list adds
            // nothing.
            val onSuccess: (Int?, List<Any>?) -> Unit = { total, list ->
                mPageDto.mTotalNum = total ?: 0
                mPageDto.mListData.addAll(list ?: emptyList())
                refreshListData(mPageDto)
            }
            // decPageNum undoes the page increment so a retry asks for the same page again; for
            // login-timeout codes the refresh or load-more state is left untouched.
            val onError: (Int, String) -> Unit = { code, msg ->
                decPageNum()
                if (!isLoginTimeout(code)) {
                    val resp = ErrorResp(code, mPromptMsg = msg)
                    // A failure on the first page ends the pull-to-refresh; a failure on any later
                    // page ends load-more.
                    if (mPageDto.isFirstPage()) {
                        finishRefresh(resp)
                    } else {
                        finishLoadMore(resp)
                    }//if(mPageData.isFirstPage){...}else{...}
                }//if(!isLoginTimeout)
            }//onError
            // If mParams is not a Bundle, bundle is null: both filters become valid() of null and
            // the flag defaults to true.
            val bundle = mParams as? Bundle
            val farmMassifId = bundle?.getString("farm").valid()
            val materialType = bundle?.getString("materialType").valid()
            // true requests the inbound list (ItemDto3), false the outbound list (ItemDto4). Both
            // paths share the same two callbacks, which is why the list holds Any.
            if (bundle?.getBoolean("flag", true) ?: true) {
                iModule2.getStockList1(farmMassifId, materialType, mPageDto.mPageSize, mPageDto.mPageNum)
                    .enqueue(object : ModuleCallback<ListResp<ItemDto3>> {
                        override fun onSuccess(t: ListResp<ItemDto3>) {
                            onSuccess.invoke(t.totalSize, t.list)
                        }

                        override fun onError(status: Int, message: String) {
                            onError.invoke(status, message)
                        }
                    })
            } else {
                iModule2.getStockList2(farmMassifId, materialType, mPageDto.mPageSize, mPageDto.mPageNum)
                    .enqueue(object : ModuleCallback<ListResp<ItemDto4>> {
                        override fun onSuccess(t: ListResp<ItemDto4>) {
                            onSuccess.invoke(t.totalSize, t.list)
                        }

                        override fun onError(status: Int, message: String) {
                            onError.invoke(status, message)
                        }
                    })
            }
        }
    }

    /**
     * Binds both record types to one layout, app_item_stock3, whose swipe layout reveals a delete
     * button; row colors and badges depend on the item's type.
     */
    class ListAdapter(ctx: Context) : BasicListAdapter<Any>() {
        /**
         * Rounded badge with the color_F38504 fill and x20 radius, placed behind v4 on outbound
         * rows; mDrawable2 is the color_02BD5E version used on inbound rows. Both are built lazily
         * and shared by all rows.
         */
        private val mDrawable1 by lazy {
            val radius = ctx.resources.getDimension(R.dimen.x20)
            val color = ContextCompat.getColor(ctx, R.color.color_F38504)
            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable.cornerRadius = radius//setCornerRadius
            drawable
        }//mDrawable1

        private val mDrawable2 by lazy {
            val radius = ctx.resources.getDimension(R.dimen.x20)
            val color = ContextCompat.getColor(ctx, R.color.color_02BD5E)
            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable.cornerRadius = radius//setCornerRadius
            drawable
        }//mDrawable2

        private val mDrawable3 by lazy {
            val radius = ctx.resources.getDimension(R.dimen.x8)
            val color = ContextCompat.getColor(ctx, R.color.color_F5E0C9)
            val drawable = GradientDrawable()
            drawable.setColor(color)

            val tl = radius
            val tr = radius
            val br = radius
            val bl = radius
            // GradientDrawable reads the radii in pairs: top-left, top-right, bottom-right,
            // bottom-left. So only the top-right and bottom-left corners get the x8 radius, and
            // the other two stay square.
            val radii = floatArrayOf(0F, 0F, tr, tl, 0F, 0F, br, bl)
            drawable.cornerRadii = radii
            drawable
        }//mDrawable3

        private val mDrawable4 by lazy {
            val radius = ctx.resources.getDimension(R.dimen.x8)
            val color = ContextCompat.getColor(ctx, R.color.color_CCEEDA)
            val drawable = GradientDrawable()
            drawable.setColor(color)

            val tl = radius
            val tr = radius
            val br = radius
            val bl = radius
            // Same corner layout as mDrawable3 with the color_CCEEDA fill; it goes behind v2 on
            // inbound rows.
            val radii = floatArrayOf(0F, 0F, tr, tl, 0F, 0F, br, bl)
            drawable.cornerRadii = radii
            drawable
        }//mDrawable4

        /**
         * Both callbacks receive the position stored on the holder by setPos in onBind.
         */
        var mOnDetailClickListener: ((Int) -> Unit)? = null
        var mOnDeleteClickListener: ((Int) -> Unit)? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            // Listeners are attached once per holder and read holder.viewHolder.pos only when
            // clicked, so a recycled holder reports the position it was last bound to.
            val holder = super.onCreateViewHolder(parent, viewType)
            val contentView = holder.viewHolder.contentView
            contentView.findViewById<View>(R.id.v13)?.setOnClickListener {
                mOnDetailClickListener?.invoke(holder.viewHolder.pos)
            }//setOnClickListener

            //onDelete
            contentView.findViewById<View?>(R.id.v11)?.setOnClickListener {
                mOnDeleteClickListener?.invoke(holder.viewHolder.pos)
            }//setOnClickListener

            // Gives v10 the natural height of v12: v12 is measured with an unspecified height, and
            // the raw width spec 0 also means unspecified. This is done once, when the holder is
            // created.
            val llView = contentView.findViewById<View>(R.id.v10)
            val lp = llView.layoutParams
            val bottomView = contentView.findViewById<View>(R.id.v12)
            val hms = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            bottomView.measure(0, hms)
            lp.height = bottomView.measuredHeight
            llView.layoutParams = lp
            return holder
        }//onCreateViewHolder

        override fun getItemLayout() = R.layout.app_item_stock3
        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // Stores the position that the click listeners set up in onCreateViewHolder read.
            holder.setPos(pos)
            val swipeRevealLayout = holder.get<SwipeRevealLayout>(R.id.v9)
            // A recycled row may still be swiped open from its last item; close(false) shuts it
            // without animation before new data is shown.
            if (swipeRevealLayout.isOpened) {
                swipeRevealLayout.close(false)
            }//if
            val itemBean = list[pos]
            when (itemBean) {
                is ItemDto3 -> {
                    // Amounts are stripped of trailing zeros and printed without an exponent:
                    // "12.500" shows as "+12.5", "100.00" as "+100", and null as "+0". A
                    // non-numeric amount makes the BigDecimal constructor throw.
                    holder.setText(R.id.v1, itemBean.inDateStr.valid())
                            .setText(R.id.v2, itemBean.sourceCategoryStr.valid())
                            .setTextColor(R.id.v2, ContextCompat.getColor(ctx, R.color.color_02AA48))
                            .setText(R.id.v3, itemBean.farmName.valid())
                            .setText(R.id.v4, ctx.getString(R.string.cw_0303))
                            .setText(R.id.v5, itemBean.sourceName.valid())
                            .setText(R.id.v6, "+" + BigDecimal(itemBean.inAmount ?: "0").stripTrailingZeros().toPlainString())
                            .setTextColor(R.id.v6, ContextCompat.getColor(ctx, R.color.color_02AA48))
                            .setText(R.id.v7, itemBean.manufacturer.valid())
                            .setText(R.id.v8, itemBean.getUnit().valid())
                    // Inbound rows use the green-named pair of drawables; outbound rows below use
                    // the other pair, matching their text colors.
                    holder.get<View>(R.id.v4).background = mDrawable2
                    holder.get<View>(R.id.v2).background = mDrawable4
                }//is ItemDto3

                is ItemDto4 -> {
                    // Outbound rows use the same text slots with use-date and use-amount, prefixed
                    // "-": a useAmount of "3.0" shows as "-3".
                    holder.setText(R.id.v1, itemBean.useDateStr.valid())
                            .setText(R.id.v2, itemBean.sourceCategory.valid())
                            .setTextColor(R.id.v2, ContextCompat.getColor(ctx, R.color.color_F38504))
                            .setText(R.id.v3, itemBean.farmName.valid())
                            .setText(R.id.v4, ctx.getString(R.string.cw_0302))
                            .setText(R.id.v5, itemBean.sourceName.valid())
                            .setText(R.id.v6, "-" + BigDecimal(itemBean.useAmount ?: "0").stripTrailingZeros().toPlainString().valid("0"))
                            .setTextColor(R.id.v6, ContextCompat.getColor(ctx, R.color.color_F38504))
                            .setText(R.id.v7, itemBean.manufacturer.valid())
                            .setText(R.id.v8, itemBean.getUnit().valid())
                    holder.get<View>(R.id.v4).background = mDrawable1
                    holder.get<View>(R.id.v2).background = mDrawable3
                }//is ItemDto4
            }//when(itemBean)
        }//onBind
    }//class ListAdapter

    /**
     * Direction picker: key "1" sets mFlag true (inbound) and key "2" sets it false (outbound);
     * any other key leaves mFlag unchanged. refreshList then reloads with the new direction.
     */
    private val mSelector1 by lazy {
        val list = listOf(
                StringOption("1", getString(R.string.cw_0303)),
                StringOption("2", getString(R.string.cw_0302)),
        )
        val selector1 = getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOptions(list)
            setOnClickListener {
                this@StockAty6.findViewById<FilterLayout3>(R.id.v3)?.setText(it.value)
                val key = it.getStringKey()
                if (key == "1") {
                    mFlag = true
                } else if (key == "2") {
                    mFlag = false
                }//if-else
                refreshList()
            }//setOnClickListener
        }
        selector1
    }//mSelector1

    /**
     * Material-type picker, preselected from the intent through getDefTypeOpt; getListData reads
     * its selected key, where "" is the all-materials entry.
     */
    private val mSelector2 by lazy {
        val selector2 = getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setSelectOption(getDefTypeOpt())
            val optList = getMaterialTypeOptList()
            setOptions(optList)
            setOnClickListener {
                this@StockAty6.findViewById<FilterLayout3>(R.id.v4)?.setText(it.value)
                refreshList()
            }//setOnClickListener
        }
        selector2
    }//mSelector2

    /**
     * Farm picker with no options of its own here; selectOpt in onClick3 supplies them.
     * getListData sends its selected key as "farm".
     */
    private val mSelector3 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener {
                this@StockAty6.findViewById<FilterLayout3>(R.id.v5)?.setText(it.value)
                refreshList()
            }//setOnClickListener
        }//selector
    }//mSelector3

    //物料类型，取自intent，没有时为空
    private fun getDefType(): String {
        // Falls back to "" when there is no intent or no material type, which matches the key of
        // the all-materials option.
        return intent?.getMaterialType() ?: ""
    }//getDefType

    /**
     * If the intent's type matches none of the keys (say "5"), the first option, the all-materials
     * entry with key "", is used.
     */
    private fun getDefTypeOpt(): StringOption {
        val defType = getDefType()
        val getMaterialTypeOptList = getMaterialTypeOptList()
        val option = getMaterialTypeOptList.firstOrNull { it.mKey == defType }
        return option ?: getMaterialTypeOptList[0]
    }//getDefTypeOpt

    /**
     * Builds a new list on each call; index 0 must stay present because getDefTypeOpt falls back
     * to it.
     */
    private fun getMaterialTypeOptList(): List<StringOption> {
        return listOf(
                StringOption("", getString(R.string.cw_0298)),//获取所有物料信息
                StringOption("2", getString(R.string.cw_0289)),
                StringOption("1", getString(R.string.cw_0291)),
                StringOption("3", getString(R.string.cw_0290)),
        )
    }//getMaterialTypeOptList

    override fun setContentView() = setContentView(R.layout.app_aty_stock4)

    override fun initAdapter(): BasicListAdapter<Any> {
        // Wires row callbacks to this activity: delete asks for confirmation first, and detail
        // opens the matching edit screen.
        val adapter = ListAdapter(this)
        adapter.mOnDeleteClickListener = {
            val obj = adapter.list[it]
            var id = ""
            var title = ""
            if (obj is ItemDto3) {
                id = obj.id.valid()
                title = getString(R.string.cw_0472)
            } else if (obj is ItemDto4) {
                id = obj.id.valid()
                title = getString(R.string.cw_0473)
            }//if-else
            PromptDialog(this).apply {
                setTitle(title)
                setContent(getString(R.string.cw_0317))
                setOnConfirmClickListener {
                    if (obj is ItemDto3) {
                        viewModel.delete1(id, it)
                    } else if (obj is ItemDto4) {
                        viewModel.delete2(id, it)
                    }//if-else
                }//setOnConfirmClickListener
                show()
            }//PromptDialog
        }//setOnDeleteClickListener
        // Inbound rows open the StockAty2 intent and outbound rows the StockAty3 intent, each with
        // the converted item; when the result comes back, the list is refreshed.
        adapter.mOnDetailClickListener = {
            val obj = adapter.list[it]
            if (obj is ItemDto3) {
                val aty2Id = obj.id
                startAtyForResult(intentToStockAty2(aty2Id, obj.change1())) {
                    refreshList()
                }//startAtyForResult
            } else if (obj is ItemDto4) {
                val aty3Id = obj.id
                startAtyForResult(intentToStockAty3(aty3Id, obj.change2())) {
                    refreshList()
                }//startAtyForResult
            }//if-else
        }//setOnDetailClickListener
        return adapter
    }

    private fun initObserver() {
        viewModel.run {
            // Passes null as requestMethod, unlike the default, which calls getOptList again.
            mOptResp.easyObserve(this@StockAty6) {
                onClick3(null)
            }
            mDeleteResp.easyObserve(this@StockAty6) {
                // Takes the value posted by delete1 or delete2 and removes that row from the
                // adapter.
                mListAdapter?.remove(it)
            }
        }
    }//initObserver

    override fun initUi() {
        // mFlag and the observers are set before super.initUi, and the direction label below reads
        // mFlag.
        mFlag = intent?.getFlag() ?: true
        initObserver()
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0362))
        // These lazy locals resolve pixel sizes the first time the decoration asks for them.
        val y8: Int by lazy { resources.getDimensionPixelSize(R.dimen.x8) }
        val y12: Int by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val y4: Int by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // pos is 1-based: the first row gets y8 on top and later rows y4; only the last
                // row gets y8 at the bottom. With 3 rows, row 1 is (y8, 0), row 2 (y4, 0) and row
                // 3 (y4, y8).
                val pos = parent.getChildAdapterPosition(view) + 1
                val top = if (pos > 1) y4 else y8
                val bottom = if (pos < (mListAdapter?.list?.size ?: 0)) 0 else y8
                outRect.set(0, top, 0, bottom)
            }
        })
        findViewById<FilterLayout3?>(R.id.v3)?.apply {
            setText(if (mFlag == true) getString(R.string.cw_0303) else getString(R.string.cw_0302))
            setOnClickListener {
                onClick1()
            }//setOnClickListener
        }//findViewById<>

        findViewById<FilterLayout3?>(R.id.v4)?.apply {
            setText(getDefTypeOpt().value)
            setOnClickListener {
                onClick2()
            }//setOnClickListener
        }//findViewById<>

        findViewById<FilterLayout3>(R.id.v5)?.apply {
            setText(getString(R.string.cw_0461))
            setOnClickListener {
                onClick3()
            }//setOnClickListener
        }//findViewById<>
        // Loads farm options without a prompt; when mOptResp emits, the observer in initObserver
        // calls onClick3(null).
        viewModel.getOptList(true)
    }//initUi

    private fun onClick1() {
        // Filter dialogs are ignored while a refresh is running; onClick2 and onClick3 do the same
        // check.
        if (refreshLayout.isRefreshing) {
            return
        }//if
        mSelector1.show()
    }//onClick1

    private fun onClick2() {
        if (refreshLayout.isRefreshing) {
            return
        }//if
        mSelector2.show()
    }//onClick2

    /**
     * Gives selectOpt the cached farms and a leading "" entry meaning all farms; by default the
     * request method refetches the options with a prompt.
     */
    private fun onClick3(requestMethod: (() -> Unit)? = { viewModel.getOptList() }) {
        if (refreshLayout.isRefreshing) {
            return
        }
        val selector = mSelector3
        selectOpt(
                selector,
                firstOpt = StringOption("", getString(R.string.cw_0461)),
                getCache = { viewModel.mOptList },
                requestMethod = requestMethod
        )
    }//onClick3

    /**
     * Rebuilds the filter Bundle on every load: a dialog with no selection puts a null key, which
     * the ViewModel turns into a value through valid().
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        val bundle = Bundle()
        bundle.putString("farm", mSelector3.getSelectOption()?.getStringKey())
        bundle.putString("materialType", mSelector2.getSelectOption()?.getStringKey())
        bundle.putBoolean("flag", mFlag ?: true)
        super.getListData(refresh, bundle)
    }//getListData
}//class StockAty6
