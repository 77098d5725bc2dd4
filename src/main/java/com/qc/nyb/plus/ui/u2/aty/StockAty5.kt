/*
 * Shows a paged list of stock usage records for the id carried by the launching intent. The
 * activity puts that id in a Bundle and hands it to the ViewModel, which requests one page from
 * IModule2 at a time. Each successful page is appended to the shared PageDto and the list is
 * refreshed. A failure either ends the refresh or ends the load-more, chosen by whether the first
 * page was requested. The adapter renders each record, showing the used amount as a negative
 * number followed by the intent's standard in full-width parentheses.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getId
import com.qcloud.apt.app.getStandard
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import java.math.BigDecimal

class StockAty5 : BasicListAty<StockAty5.ViewModel, Stock.ItemDto2>() {
    override fun initAdapter(): BasicListAdapter<Stock.ItemDto2> {
        return ListAdapter(intent?.getStandard())
    }

    override fun initUi() {
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0304))

        // These are lazy locals, so each dimension is read once, on the first offset calculation,
        // and then reused for every item.
        val dimen1 by lazy { resources.getDimensionPixelSize(R.dimen.x8) }
        val dimen2 by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val dimen3 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        // The first item gets the larger top spacing, the last item gets bottom spacing.
        val decoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adding one makes the position 1-based. With a list of 3, the items at 1, 2 and 3
                // get top spacing of dimen1, dimen3 and dimen3, and only item 3 gets bottom
                // spacing. When the list is null, the size counts as 0, so every item gets bottom
                // spacing.
                val pos = parent.getChildAdapterPosition(view) + 1
                outRect.set(
                    dimen2,
                    if (pos > 1) dimen3 else dimen1,
                    dimen2,
                    if (pos >= (mListAdapter?.list?.size ?: 0)) dimen1 else 0,
                )
            }
        }
        recyclerView.addItemDecoration(decoration)
    }

    override fun getListData(refresh: Boolean, params: Any?) {
        val bundle = Bundle()
        // Any params passed by the caller are replaced, and the ViewModel reads the id back under
        // this same "id" key.
        bundle.putString("id", intent?.getId())
        super.getListData(refresh, bundle)
    }

    class ListAdapter(private val mStandard: String? = null) :
        BasicListAdapter<Stock.ItemDto2>() {
        override fun getItemLayout(): Int {
            return R.layout.app_item_stock2
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val dto: Stock.ItemDto2 = list[pos]

            holder.setText(R.id.v1, dto.workTime.valid())
                .setText(R.id.v2, String.format("%s  |  %s", dto.administrant.valid(), dto.periodName.valid()))
                .setText(R.id.v3, dto.cropName.valid())
                .setText(R.id.v4, String.format("-%s%s", BigDecimal(dto.useAmount ?: "0").stripTrailingZeros().toPlainString(), mStandard?.let { "（$it）" } ?: ""))
                .setText(R.id.v5, dto.batchNumber.valid())
                .setText(R.id.v6, dto.baseFarmWorkName.valid())
        }
    }

    class ViewModel : BasicListVm<Stock.ItemDto2>() {
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }

        override fun getListData(mPageDto: PageDto<Stock.ItemDto2>, mParams: Any?) {
            val bundle = mParams as? Bundle
            val call = iModule2.getStockUsageList2(bundle?.getString("id").valid(), mPageDto.mPageSize, mPageDto.mPageNum)
            // This is captured before the asynchronous call so the error callback knows which
            // finish method to use.
            val isRefresh = mPageDto.isFirstPage()
            call.enqueue(object : ModuleCallback<ListResp<Stock.ItemDto2>> {
                    override fun onSuccess(t: ListResp<Stock.ItemDto2>) {
                        mPageDto.mTotalNum = t.totalSize ?: 0
                        // Results are appended, so earlier pages stay in the list. A null list
                        // adds nothing.
                        mPageDto.mListData.addAll(t.list ?: emptyList())
                        refreshListData(mPageDto)
                    }

                    override fun onError(status: Int, message: String) {
                        // This runs before the timeout check, so the page number is stepped back
                        // even when the callback returns early.
                        decPageNum()
                        if (status.isLoginTimeout()) {
                            // On a login timeout, neither finishRefresh nor finishLoadMore is
                            // called.
                            return
                        }
                        val errorResp = ErrorResp(status, mPromptMsg = message)
                        if (isRefresh) {
                            finishRefresh(errorResp)
                        } else {
                            finishLoadMore(errorResp)
                        }
                    }
                })
        }
    }
}
