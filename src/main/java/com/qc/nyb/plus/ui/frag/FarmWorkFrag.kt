/*
 * Shows a paged, refreshable list of farm work tasks filtered by status, optionally by today's
 * date and by executor, with a different row layout and click target for manager users.
 * getListData packs the filters into a Bundle, ViewModel.getListData turns them into an IModule2
 * request and hands the page back through refreshListData or finishRefresh/finishLoadMore, and
 * ListAdapter binds each FarmWork.Dto1 into a row. Tapping a row opens a detail screen and reloads
 * the list when that screen returns. The host calls onHidden when the fragment is shown or hidden,
 * and the isFirst flag, cleared on the first onResume, decides whether showing it should reload.
 */
package com.qc.nyb.plus.ui.frag

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.ext.getData023
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.ui.aty.FarmWorkAty
import com.qc.nyb.plus.widget.FlowLayout
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.delay
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.intentToFarmWorkDetailAty
import com.qcloud.apt.app.intentToSuptFarmActAty02
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.utils.DateUtil
import java.math.BigDecimal

/**
 * 农事工作任务
 */
class FarmWorkFrag constructor(
    val mStatus: String,
    private val isToday: Boolean = false,
    private val mExecutorKey: String? = null
) : BasicListFrag<FarmWorkFrag.ViewModel, FarmWork.Dto1>() {

    /**
     * Stays true until the first onResume, so onHidden(false) does not reload before the first
     * load has run.
     */
    private var isFirst = true

    override fun initUi() {
        super.initUi()
        recyclerView?.run {
            val itemSpace1 = context.resources.getDimensionPixelSize(R.dimen.x12)
            val itemSpace2 = context.resources.getDimensionPixelSize(R.dimen.x16)
            val itemSpace8 = context.resources.getDimensionPixelSize(R.dimen.x8)
            // Manager rows: sides x12, top x12 only on the first row, bottom x12 on the last row
            // and x8 on the others. Other rows: sides x16, top x12 on every row, bottom x12 only
            // on the last row and 0 on the others.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val childPosition = parent.getChildAdapterPosition(view)
                    // When the adapter is null, itemCount is null and the bottom offset falls back
                    // to x8 for managers or 0 for others.
                    val itemCount = parent.adapter?.itemCount
                    if (isManagerUser()) {
                        val i0 = itemSpace1
                        val i1 = (if (childPosition > 0) 0 else itemSpace1)
                        val i2 = itemCount?.let {
                            if (childPosition + 1 == it) {
                                itemSpace1
                            } else {
                                itemSpace8
                            }
                        } ?: itemSpace8
                        outRect.set(i0, i1, i0, i2)
                    } else {
                        val i0 = itemSpace2
                        val i1 = itemSpace1
                        val i2 = itemCount?.let {
                            if (childPosition + 1 == it) itemSpace1 else 0
                        } ?: 0
                        outRect.set(i0, i1, i0, i2)
                    }
                }
            })
        }
    }

    override fun initAdapter(): BasicListAdapter<FarmWork.Dto1> {
        val ctx: Context = requireContext()
        val adapter = ListAdapter(ctx)
        // The click callback receives the adapter position; both branches reload the list once the
        // opened screen returns a result.
        adapter.mOnClickListener = { pos ->
            val dto = adapter.list_2[pos]
            when {
                // Manager users open the intentToSuptFarmActAty02 screen with the task id;
                // everyone else opens the task detail screen with the task id and this fragment's
                // status.
                adapter.isManagerUser() -> {
                    //管理员端
                    val ctx2 = requireContext()
                    startAtyForResult(ctx2.intentToSuptFarmActAty02(dto.id.valid())) {
                        refreshList()
                    }
                }
                else -> {
                    // 日常工作明细
                    val ctx1 = requireContext()
                    startAtyForResult(
                        ctx1.intentToFarmWorkDetailAty(dto.id.valid(), mStatus)
                    ) {
                        refreshList()
                    }
                }
            }
        }

        return adapter
    }

    /**
     * The Bundle built here is the mParams that ViewModel.getListData casts back, so its keys must
     * match the ones read there.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        val params2 = Bundle()
        params2.putString("status", mStatus)
        val act = activity
        // "today" is only written when the host is FarmWorkAty. For any other host,
        // getBoolean("today") reads the Bundle default false, so no date filter is sent.
        if (act is FarmWorkAty) {
            params2.putBoolean(
                "today",
                isToday
            )
        }
        params2.putString("executorKey", mExecutorKey)
        super.getListData(refresh, params2)
    }

    class ViewModel : BasicListVm<FarmWork.Dto1>() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }

        /**
         * For example, with today=true, status "0" sends the current date as "yyyy-MM-dd", while
         * status "2" sends null, so that status is not limited to today.
         */
        override fun getListData(mPageDto: PageDto<FarmWork.Dto1>, mParams: Any?) {
            val params = mParams as Bundle

            val status = params.getString("status")

            // 只获取今天的
            val planExecDate = if (params.getBoolean("today")) {
                if ("2" == status) null else DateUtil.getCurrTime("yyyy-MM-dd")
            } else null

            val mCall = iModule2.getFarmWorkList1(
                dateTime = planExecDate,
                statusKey = status,
                pageSize = mPageDto.mPageSize,
                pageNum = mPageDto.mPageNum,
                executor = params.getString("executorKey")
            )

            // When getData023 returns a non-null value, the request is not enqueued. Instead a
            // block passed to mCall.delay randomly either fills the page with that data and a
            // total of 9999, or sets an error with code 499. Both cases go through
            // refreshListData.
            val ss = this@ViewModel.getData023()
            // Captured before the request starts, so onError reports to the refresh or the
            // load-more path that matches the page that was requested.
            val isFirstPage = mPageDto.isFirstPage()

            val doAfter2 = ss?.let { mData023 ->
                mCall.delay {
                    if (randomBoolean()) {
                        mPageDto.mTotalNum = 9999
                        mPageDto.mListData.addAll(mData023())
                        refreshListData(mPageDto)
                    } else {
                        mPageDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
                        refreshListData(mPageDto)
                    }
                }
            }
            if (null == doAfter2) {
                mCall.enqueue(object : ModuleCallback<ListResp<FarmWork.Dto1>> {
                    override fun onSuccess(t: ListResp<FarmWork.Dto1>) {
                        // A missing totalSize counts as 0 and a missing list as empty, so the page
                        // is still handed back to refreshListData.
                        mPageDto.mTotalNum = t.totalSize ?: 0
                        mPageDto.mListData.addAll(t.list ?: emptyList())
                        refreshListData(mPageDto)
                    }

                    override fun onError(status: Int, message: String) {
                        // The page number is decremented first so a retry asks for the same page
                        // again. On a login timeout it returns without calling finishRefresh or
                        // finishLoadMore.
                        decPageNum()
                        // 登录超时
                        if (status.isLoginTimeout()) return

                        val mError = ErrorResp(status, mPromptMsg = message)
                        if (isFirstPage) finishRefresh(mError)
                        else finishLoadMore(mError)
                    }
                })
            }

        }

        /**
         * Calls the view model's own onCleared so onHidden can end a refresh that is still
         * running.
         */
        fun stopRequest() {
            onCleared()
        }
    }

    class ListAdapter constructor(private val ctx: Context) :
        BasicListAdapter<FarmWork.Dto1>() {
        /*** 未按计划执行 */
        private val mDrawable4 by lazy {
            val radius = ctx.resources.getDimension(R.dimen.x10)
            GradientDrawable().apply {
                cornerRadii = floatArrayOf(
                    radius, radius,
                    0f, 0f,
                    radius, radius,
                    0f, 0f
                )
                setStroke(1, ContextCompat.getColor(ctx, R.color.color_FEAD00))
                setColor(ContextCompat.getColor(ctx, R.color.color_FEF1D4))
            }
        }

        /**
         * One params instance reused for every material tag: x10 left margin and x8 top margin,
         * with no right or bottom margin.
         */
        private val mLayoutParams by lazy {
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = ctx.resources.getDimensionPixelOffset(R.dimen.x10)
                rightMargin = 0
                topMargin = ctx.resources.getDimensionPixelOffset(R.dimen.x8)
                bottomMargin = 0
            }
        }

        var mOnClickListener: ((pos: Int) -> Unit)? = null

        override fun getItemLayout(): Int {
            // Must pick the same layout that onCreateViewHolder's manager check assumes, since
            // im7v1 only matters for the manager layout.
            return if (isManagerUser()) R.layout.app_item007 else R.layout.app_item_ui1_farm_work
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)

            val contentView = holder.viewHolder.contentView

            if (holder.isManagerUser()) {
                // Manager rows respond only to taps on im7v1; other rows respond to taps anywhere
                // in the row. Both read the position that onBind stores through setPos.
                contentView.findViewById<View>(R.id.im7v1)?.setOnClickListener { _ ->
                    mOnClickListener?.invoke(holder.viewHolder.pos)
                }
            } else {
                contentView.setOnClickListener { _ ->
                    mOnClickListener?.invoke(holder.viewHolder.pos)
                }
            }

            contentView.findViewById<View>(R.id.v7)?.background = mDrawable4
            return holder
        }

        private fun getTextView(): AppCompatTextView {
            return AppCompatTextView(ctx).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.resources.getDimension(R.dimen.s12))
                setTextColor(ContextCompat.getColor(ctx, R.color.color_666666))
            }
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // Stores the bound position so the click listeners set in onCreateViewHolder report
            // the current row.
            holder.setPos(pos)
            val tvStatus = holder.get<AppCompatTextView>(R.id.v5)
            val layout10 = holder.get<FlowLayout>(R.id.v10)
            val dto = list_2[pos]
            val isDone = "1" == dto.mStatusKey

            // Joins crop and batch with " | " only when both are present. With only one of them it
            // shows just that one, and with neither it shows an empty string.
            val desc = buildString {
                if (!dto.mCropValue.isNullOrEmpty()) {
                    append(dto.mCropValue.valid())
                }
                if (!dto.mBatchValue.isNullOrEmpty()) {
                    if (isNotEmpty()) {
                        append(" | ")
                    }
                    append(dto.mBatchValue.valid())
                }
            }

            // Done tasks show the actual execution time. Others show the plan date, followed by a
            // space and the getAmOrPmStr text when that text is not empty.
            val planDate = if (isDone) {
                dto.mActExecTime.valid()
            } else {
                dto.run {
                    mPlanExecDate.valid().run {
                        dto.getAmOrPmStr(ctx).takeUnless { it.isEmpty() }?.let {
                            String.format("%s %s", this, it)
                        } ?: this
                    }
                }
            }

            holder.setText(R.id.v1, dto.mMassifValue.valid())
                .setText(R.id.v2, dto.mFarmWorkValue.valid()) //农事
                .setText(R.id.v3, desc) //品种/批次
                .setText(R.id.v4, planDate) //日期
                .setVisible(R.id.v7, if (dto.isOutOfPlan()) View.VISIBLE else View.GONE)

            // Recolors the status label's existing GradientDrawable in place. Keys "0" and "3"
            // share one colour and text, and any other key clears both the background and the
            // text.
            when (dto.mStatusKey) {
                "0", "3" -> {//未开始
                    (tvStatus.background as? GradientDrawable)?.run {
                        setColor(ContextCompat.getColor(ctx, R.color.color_A4A4A4))
                    }
                    tvStatus.text = ctx.getText(R.string.cw_0013)
                }
                "1" -> {//已完成
                    (tvStatus.background as? GradientDrawable)?.run {
                        setColor(ContextCompat.getColor(ctx, R.color.color_02AA48))
                    }
                    tvStatus.text = ctx.getText(R.string.cw_0014)
                }
                "2" -> {//未完成
                    (tvStatus.background as? GradientDrawable)?.run {
                        setColor(ContextCompat.getColor(ctx, R.color.color_FF4352))
                    }
                    tvStatus.text = ctx.getText(R.string.cw_0009)
                }
                else -> {
                    tvStatus.background = null
                    tvStatus.text = null
                }
            }

            // FlowLayout children are cleared first because recycled rows still hold tags from
            // their previous item.
            layout10.removeAllViews()
            val list = dto.mMatOptList ?: emptyList()
            if (list.isEmpty()) {
                holder.setVisible(R.id.v8, View.GONE)
            } else {
                holder.setVisible(R.id.v8, View.VISIBLE)
                for (opt in list) {
                    val desc2 = opt.mValue1.valid()
                    // The quantity is parsed through BigDecimal and truncated by toInt, so "2.7"
                    // becomes 2. Text that cannot be parsed becomes 0.
                    val quantity = try {
                        with(opt) { BigDecimal(mQuantity.toString()).toInt() }
                    } catch (e: Exception) {
                        0
                    }

                    // A quantity of 0 or less shows the name alone. Otherwise it shows, for
                    // example, "name x3".
                    val text = if (quantity <= 0) desc2 else "$desc2 x$quantity"

                    val tv = getTextView()
                    tv.text = text
                    layout10.addView(tv, mLayoutParams)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears isFirst on the first resume only, after which onHidden(false) is allowed to
        // reload.
        if (isFirst) {
            isFirst = false
        }
    }

    fun onHidden(hidden: Boolean) {
        // When hidden during a pull-to-refresh, it stops the request and closes the refresh
        // indicator so it does not keep spinning. When shown again after the first resume, it
        // reloads the list.
        if (hidden) {
            refreshLayout?.run {
                if (isRefreshing) {
                    viewModel.stopRequest()
                    finishRefresh()
                }
            }
        } else {
            if (!isFirst) {
                refreshList()
            }
        }
    }
}
