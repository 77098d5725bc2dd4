/*
 * Shows a paged list that holds one of two record types, stock-in items (Stock.ItemDto3) or usage
 * items (Stock.ItemDto4), chosen by the mFlag1 toggle. The activity packs the intent id and mFlag1
 * into a Bundle, and the ViewModel reads that Bundle back to pick getStockList3 or getStockList4
 * for each page. Both calls feed the same success and error handlers, so the page and list logic
 * is shared. The option dialog flips mFlag1, updates the filter label and then refreshes the list,
 * so the next load uses the new type.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.widget.FilterLayout2
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.id
import com.qcloud.apt.app.standard
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import java.math.BigDecimal

/**
 * Lists stock-in records or usage records, switched by the filter selector.
 */
class StockAty4 :
    BasicListAty<StockAty4.ViewModel, Any>() {

    /**
     * The ViewModel is typed on Any so one list can hold either DTO type; the adapter sorts them
     * out again by runtime type checks.
     */
    class ViewModel : BasicListVm<Any>() {
        /**
         * Created on first use, so the module is only fetched when the first page is requested.
         */
        private val iModule2 by lazy {
            getModule(IModule2::class.java)
        }

        /**
         * Runs once per page load; mPageDto carries the page number, page size and the rows
         * gathered so far.
         */
        override fun getListData(
            mPageDto: PageDto<Any>,
            mParams: Any?
        ) {
            // Appends the rows rather than replacing them, so on load-more the new page joins the
            // earlier ones; a null total counts as 0 and a null list adds nothing.
            val onSuccess = { totalNum: Int?, list: List<Any>? ->
                mPageDto.mTotalNum = totalNum ?: 0
                mPageDto.mListData.addAll(list ?: emptyList())
                refreshListData(mPageDto)
            }
            // Steps the page number back so that retrying requests the same page again; on a login
            // timeout it skips finishing the refresh or load-more state.
            val onError = { status: Int, message: String ->
                decPageNum()
                if (!status.isLoginTimeout()) {
                    // A failure on the first page ends the pull-to-refresh; a failure on any later
                    // page ends load-more instead.
                    if (mPageDto.isFirstPage()) {
                        finishRefresh(ErrorResp(status, null, null, message))
                    } else {
                        finishLoadMore(ErrorResp(status, null, null, message))
                    }
                }
            }
            // If params is not a Bundle, id is derived from null and flag falls back to true,
            // which loads stock-in records.
            val bundle = mParams as? Bundle
            val id = bundle?.getString("id").valid()
            val flag = bundle?.getBoolean("flag", true) ?: true
            // true loads stock-in records and false loads usage records; both branches hand page
            // size and page number in the same order.
            if (flag) {
                iModule2.getStockList3(id, mPageDto.mPageSize, mPageDto.mPageNum)
                    .enqueue(object : ModuleCallback<ListResp<Stock.ItemDto3>> {
                        override fun onSuccess(t: ListResp<Stock.ItemDto3>) {
                            onSuccess.invoke(t.totalSize, t.list)
                        }

                        override fun onError(status: Int, message: String) {
                            onError.invoke(status, message)
                        }
                    })
            } else {
                iModule2.getStockList4(id, mPageDto.mPageSize, mPageDto.mPageNum)
                    .enqueue(object : ModuleCallback<ListResp<Stock.ItemDto4>> {
                        override fun onSuccess(t: ListResp<Stock.ItemDto4>) {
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
     * Ignores the params it is given and builds the Bundle the ViewModel expects, so the current
     * mFlag1 is read at the moment each page is requested.
     */
    override fun getListData(
        refresh: Boolean,
        params: Any?
    ) {
        val bundle = Bundle().apply {
            putString("id", intent?.id)
            putBoolean("flag", mFlag1)
        }
        super.getListData(refresh, bundle)
    }

    /**
     * mStandard is an optional unit label that is appended in full-width brackets after a stock-in
     * amount.
     */
    class ListAdapter(private val mStandard: String? = null) : BasicListAdapter<Any>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val context = parent.context
            // These are lazy, so the dimensions are read on the first offset call and not when the
            // holder is created.
            val dimen1 by lazy {
                context.resources.getDimensionPixelSize(R.dimen.x6)
            }
            val dimen2 by lazy {
                context.resources.getDimensionPixelSize(R.dimen.x12)
            }
            holder
                .viewHolder
                .contentView
                .findViewById<RecyclerView>(R.id.v6)
                ?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Lays the inner list out as three columns. Position 4 gives 4 % 3 = 1,
                        // the middle column, which gets dimen1 on both sides; every cell gets
                        // dimen2 below it.
                        when (parent.getChildAdapterPosition(view) % 3) {
                            0 -> {
                                // The Kotlin indexed set maps to Rect.set(left, top, right,
                                // bottom), so the left column gets no left inset and dimen1 on its
                                // right.
                                outRect[0, 0, dimen1] = dimen2
                            }

                            1 -> {
                                outRect[dimen1, 0, dimen1] = dimen2
                            }

                            // The right column mirrors the left one: dimen1 on its left and
                            // nothing on its right.
                            2 -> {
                                outRect[dimen1, 0, 0] = dimen2
                            }
                        }
                    }
                })
            return holder
        }

        override fun getItemLayout(): Int {
            return R.layout.app_item_stock1
        }

        /**
         * Rows of any other type are left without text.
         */
        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val item = list[pos]
            if (item is Stock.ItemDto3) {
                // A null amount shows as 0. "1.500" becomes "1.5", and "100.00" becomes "100"
                // because toPlainString avoids the 1E+2 form. A non-numeric string throws
                // NumberFormatException.
                val num = BigDecimal(item.inAmount ?: "0").stripTrailingZeros().toPlainString()
                // Stock-in rows show a plus sign and get the color_2EB976 color. The bracketed
                // mStandard suffix is left out when mStandard is null.
                holder
                    .setText(R.id.v1, item.inDateStr.valid())
                    .setText(R.id.v2, item.createUserName.valid())
                    .setText(R.id.v3, "· ${ctx.getString(R.string.cw_0303)}")
                    .setText(R.id.v4, String.format("+%s%s", num.valid(), mStandard?.let {
                        "（${mStandard}）"
                    } ?: ""))
                    .setTextColor(
                        R.id.v4,
                        ContextCompat.getColor(ctx, R.color.color_2EB976)
                    )
            } else if (item is Stock.ItemDto4) {
                // Usage amounts use the same formatting but show a minus sign, and the unit comes
                // from the item's own getUnit().
                val num = BigDecimal(item.useAmount ?: "0").stripTrailingZeros().toPlainString()
                holder
                    .setText(R.id.v1, item.useDateStr.valid())
                    .setText(R.id.v2, item.adminName.valid())
                    .setText(R.id.v3, "· ${ctx.getString(R.string.cw_0302)}")
                    .setText(R.id.v4, String.format("-%s%s", num.valid(), mStandard?.let {
                        "（${mStandard}）"
                    } ?: ""))
                    .setText(
                        R.id.v4,
                        "-${num}（${item.getUnit().valid()}）"
                    )
                    .setTextColor(
                        R.id.v4,
                        ContextCompat.getColor(ctx, R.color.color_F38504)
                    )
            }
        }

    }

    override fun setContentView() {
        setContentView(R.layout.app_aty011)
    }

    /**
     * true selects stock-in records, which matches the option that the selector marks as selected
     * at first.
     */
    private var mFlag1 = true

    private fun onClick1() {
        mSelector1.show()
    }

    /**
     * Built lazily on the first click, so the dialog and its options are only created when they
     * are needed.
     */
    private val mSelector1: BasicOptionDialog by lazy {
        getOptionDialog().apply {
            val options = listOf(
                StringOption("1", getString(R.string.cw_0303)),
                StringOption("2", getString(R.string.cw_0302))
            )
            setTitle(getString(R.string.cw_0066))
            setSelectOption(options[0])
            setOptions(options)
            // Keys "1" and "2" set the flag; any other key leaves it as it was, but the label and
            // the list are still refreshed.
            setOnClickListener {
                when (it.stringKey) {
                    "1" -> {
                        mFlag1 = true
                    }

                    "2" -> {
                        mFlag1 = false
                    }
                }
                this@StockAty4.findViewById<FilterLayout2>(R.id.v1)?.setText(if (mFlag1) getString(R.string.cw_0303) else getString(
                    R.string.cw_0302
                ))
                // Reloads from the first page so the rows of the old type are replaced by the
                // newly chosen type.
                refreshList()
            }
        }
    }

    /**
     * Reads the unit label from the intent once, when the adapter is created.
     */
    override fun initAdapter(): BasicListAdapter<Any> {
        return ListAdapter(intent?.standard)
    }

    override fun initUi() {
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0305))
        // These are lazy, so resources are read on the first decoration pass rather than during
        // initUi.
        val dimen1 by lazy {
            resources.getDimensionPixelSize(R.dimen.x8)
        }
        val dimen2 by lazy {
            resources.getDimensionPixelSize(R.dimen.x12)
        }
        val dimen3 by lazy {
            resources.getDimensionPixelSize(R.dimen.x4)
        }
        recyclerView
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every row gets dimen2 on the left and right. The first row gets dimen1 on
                    // top and later rows get dimen3. Only the last row gets dimen1 below it, so
                    // with three rows that is position 2. If the adapter list is absent, the size
                    // counts as 0 and every row gets the bottom inset.
                    outRect.set(
                        dimen2,
                        if (parent.getChildAdapterPosition(view) > 0) dimen3 else dimen1,
                        dimen2,
                        if (parent.getChildAdapterPosition(view) + 1 >= (this@StockAty4.mListAdapter?.list?.size
                                ?: 0)
                        ) dimen1 else 0
                    )
                }
            })

        // Sets the starting label to match mFlag1 and opens the type selector when the filter is
        // tapped.
        findViewById<FilterLayout2>(R.id.v1)?.run {
            setText(if (mFlag1) getString(R.string.cw_0303) else getString(
                R.string.cw_0302
            ))
            setOnClickListener {
                onClick1()
            }
        }
    }
}
