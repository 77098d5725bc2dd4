/*
 * Lists the plots of the farm currently selected in the parent SuptHomeFrag01, and lets the user
 * open a plot, delete it, or go back to the map. Each load copies the parent's mFarmOpt into the
 * ViewModel, which requests map data for that farm key, stamps every plot with farm key, farm
 * value and farm address, and replaces the page. The ListAdapter binds rows and reports detail and
 * delete taps by position. Deletion runs through deleteMassif, whose mResp1 result is observed
 * with onResp1. Any edit or deletion sets isMapNeedToRefresh, which onClick1 hands to the parent's
 * goMap once and then clears.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag008Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.previewPicture
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.intentToSuptMassifAty01
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.image.GlideUtil
import java.math.BigDecimal

class SuptHomeFrag03 : BasicListFrag<SuptHomeFrag03.ViewModel, DataOnMap.Dto1.I3>() {

    /**
     * Set after a plot is edited or deleted, and cleared in onClick1, so each batch of changes is
     * reported to goMap once.
     */
    private var isMapNeedToRefresh = false

    private lateinit var mDataBinding: AppFrag008Binding

    private fun onClick1() {
        // The flag is copied and cleared even when the parent is not a SuptHomeFrag01, so the
        // change is then not reported later.
        val can = isMapNeedToRefresh
        isMapNeedToRefresh = false
        (parentFragment as? SuptHomeFrag01)?.goMap(can)
    }

    /**
     * Opens the detail screen for the row at pos, which was captured at tap time. In the result
     * callback the map is marked stale; if the result has no "massif" parcelable, the row is
     * removed locally, otherwise the whole list is reloaded.
     */
    private fun onClick2(pos: Int) {
        val adapter = mListAdapter ?: return
        val item = adapter.list_2[pos]
        startAtyForResult(
            this,
            requireContext().intentToSuptMassifAty01(item.farmKey, item.farmValue, item)
        ) {
            isMapNeedToRefresh = true
            if (it.getParcelableExtra<DataOnMap.Dto1.I3>("massif") == null) {
                mListAdapter?.remove(pos)
            } else {
                refreshList()
            }
        }
    }

    /**
     * Asks for confirmation first; the item is read from list_2[pos] only when confirm is pressed,
     * and its massifKey becomes "" via valid() when missing.
     */
    private fun onClick3(pos: Int) {
        val adapter = mListAdapter ?: return
        PromptDialog(requireContext()).run {
            setTitle("删除地块")
            setContent("确定要删除该地块吗？")
            setOnConfirmClickListener {
                val item = adapter.list_2[pos]
                viewModel.deleteMassif(pos, item.massifKey.valid())
            }
            show()
        }
    }

    /**
     * pos is the row index that was passed to deleteMassif and carried back through mResp1.
     */
    private fun onResp1(pos: Int) {
        toast("删除成功")
        isMapNeedToRefresh = true
        mListAdapter?.remove(pos)
    }

    private fun initObserver() {
        viewModel.mResp1.easyObserve(this, ::onResp1)
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding =
            DataBindingUtil.inflate<AppFrag008Binding>(inflater, R.layout.app_frag008, container, false).apply {
                // The fragment is the binding's lifecycle owner, so LiveData bound in the layout
                // follows the fragment's lifecycle.
                lifecycleOwner = this@SuptHomeFrag03
            }
        return mDataBinding.root
    }

    /**
     * The names cross over: the adapter's mOnClick1 opens the detail screen (onClick2) and
     * mOnClick2 deletes (onClick3).
     */
    override fun initAdapter() = ListAdapter().apply {
        mOnClick1 = ::onClick2
        mOnClick2 = ::onClick3
    }

    override fun initUi() {
        // The observer is registered before the base list setup runs.
        initObserver()
        super.initUi()
        mDataBinding.toolbar.run {
            setTitle("地块管理")
            leftBtnView.setOnClickListener { onClick1() }
        }
        // Lazy delegates read the dimensions on the first decoration pass, not when initUi runs.
        val size1 by lazy { resources.getDimensionPixelSize(R.dimen.x8) }
        val size2 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val index = parent.getChildAdapterPosition(view)
                // Example with 3 rows: row 0 gets size1 above; rows 1 and 2 get size2 above; only
                // row 2 gets size1 below, because pos 3 is not below count 3. A single row gets
                // size1 on both sides.
                val top = if (index > 0) size2 else size1
                val pos = index + 1
                val count = mListAdapter?.list_2?.size ?: 0
                val bottom = if (pos < count) 0 else size1
                outRect.set(0, top, 0, bottom)
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show, and reloads whenever the parent's isMassifListNeedToRefresh
        // is true.
        if ((parentFragment as? SuptHomeFrag01)?.isMassifListNeedToRefresh == true) {
            refreshList()
        }
    }

    override fun getListData(refresh: Boolean, params: Any?) {
        // Copied before every load, so the request uses whichever farm the parent has selected at
        // that moment.
        viewModel.mFarmOpt = (parentFragment as? SuptHomeFrag01)?.mFarmOpt
        super.getListData(refresh, params)
    }

    /**
     * Row adapter for plot items. Click listeners are attached once per holder and read holder.pos
     * when tapped, so onBind must keep pos current.
     */
    class ListAdapter : BasicListAdapter<DataOnMap.Dto1.I3>() {

        var mOnClick1: Function1<Int, Unit>? = null
        var mOnClick2: Function1<Int, Unit>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val ret = super.onCreateViewHolder(parent, viewType)
            val viewHolder = ret.viewHolder
            val contentView = viewHolder.contentView

            contentView.findViewById<View?>(R.id.im19v3)?.setOnClickListener {
                // Delete tap, which reaches onClick3 through mOnClick2.
                mOnClick2?.invoke(viewHolder.pos)
            }

            val swipeRevealLayout =
                contentView.findViewById<SwipeRevealLayout?>(R.id.im19v1)
            // A newly created row starts with its swipe panel closed, without animation.
            if (swipeRevealLayout?.isOpened == true) {
                swipeRevealLayout.close(false)
            }

            val im19v2 = contentView.findViewById<View?>(R.id.im19v2)
            if (im19v2 != null) {
                val layoutParams = im19v2.layoutParams

                val im19v4 = contentView.findViewById<View>(R.id.im19v4)
                // im19v4 is measured with unspecified height, and im19v2 is given that height.
                // This happens only when the holder is created, so later content changes in im19v4
                // do not resize im19v2.
                im19v4.measure(
                    0,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                layoutParams.height = im19v4.measuredHeight
                im19v2.layoutParams = layoutParams
            }

            val im19v5 = contentView.findViewById<View?>(R.id.im19v5)
            im19v5?.setOnClickListener {
                // Detail tap, which reaches onClick2 through mOnClick1.
                mOnClick1?.invoke(viewHolder.pos)
            }
            return ret
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // Keeps the position current for the listeners created in onCreateViewHolder.
            holder.pos = pos

            val swipeRevealLayout =
                holder.get<SwipeRevealLayout>(R.id.im19v1)
            // A recycled holder may still be swiped open from its previous row, so it is closed
            // without animation.
            if (swipeRevealLayout.isOpened) {
                swipeRevealLayout.close(false)
            }

            val item = list_2[pos]

            holder.setText(
                R.id.im19v7,
                item.massifValue.valid()
            ).setText(
                R.id.im19v8,
                "地块面积：%s亩".format(
                    try {
                        // Drops trailing zeros without scientific notation: "12.50" becomes "12.5"
                        // and "3.0" becomes "3". A null acreage shows "0", and text that cannot be
                        // parsed also falls back to "0".
                        BigDecimal(item.acreage ?: "0").stripTrailingZeros().toPlainString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }
                )
            ).setText(
                R.id.im19v9,
                "地块类型：%s".format(item.typeValue.valid())
            ).setText(
                R.id.im19v10,
                "地块管理员：%s".format(item.managerValue.valid())
            ).setText(
                R.id.im19v11,
                "基地定位：%s".format(item.address.valid())
            )
            val thumbnail = item.thumbnail.valid()
            val imageView = holder.get<AppCompatImageView>(R.id.im19v6)
            // Each bind replaces the listener, so the preview always uses this row's thumbnail.
            // GlideUtil also receives a drawable resource id.
            imageView.setOnClickListener { ctx.previewPicture(thumbnail) }
            GlideUtil.loadImage(ctx, imageView, thumbnail, R.mipmap.ic_005)
        }

        override fun getItemLayout() = R.layout.app_item019

    }

    class ViewModel : BasicListVm<DataOnMap.Dto1.I3>() {

        private val iModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule4 by lazy { getModule(IModule4::class.java) }

        /**
         * Set by the fragment before each load; its stringKey selects the farm to request.
         */
        var mFarmOpt: IOption? = null

        /**
         * On success it carries the deleted row's position; on failure it carries an ErrorResp.
         */
        val mResp1 by lazy { EventLiveData<ValueResp<Int>>() }

        fun deleteMassif(pos: Int, massifKey: String) {
            val call = iModule4.deleteMassif(massifKey)
            // Loading is stopped in onError and onSuccess; onComplete does nothing.
            startLoading()
            val cb = object : ModuleCallbackX<BaseResp<Any>> {
                override fun onComplete() {
                }

                override fun onError(status: Int, message: String) {
                    stopLoading()
                    // 登录超时由全局处理
                    if (isLoginTimeout(status)) return
                    mResp1.postValue(ValueResp(null, false, ErrorResp(status, mPromptMsg = message)))
                }

                override fun onSuccess(t: BaseResp<Any>) {
                    stopLoading()
                    // A successful call with null data is reported as a failure with status 499.
                    if (t.data == null) {
                        //请求成功但返回数据为null时需要处理
                        mResp1.postValue(
                            ValueResp(null, false, ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
                        )
                        return
                    }
                    mResp1.postValue(ValueResp(pos, true))
                }
            }
            call.enqueue(cb)
        }

        override fun getListData(mPageDto: PageDto<DataOnMap.Dto1.I3>, mParams: Any?) {
            val opt = mFarmOpt
            val farmKey = opt?.stringKey.valid()
            // With no farm selected, no request is made; an empty page is published through delay.
            if (farmKey.isEmpty()) {
                // 主动返回空列表
                delay {
                    mPageDto.mListData.clear()
                    refreshListData(mPageDto)
                }
                return
            }

            val call = iModule2.getMapData(farmKey)
            val cb = object : ModuleCallbackX<BaseResp<DataOnMap.Dto1>> {
                override fun onComplete() {
                }

                override fun onError(status: Int, message: String) {
                    // 登录超时由全局处理
                    if (isLoginTimeout(status)) return
                    finishRefresh(ErrorResp(status, mPromptMsg = message))
                }

                override fun onSuccess(t: BaseResp<DataOnMap.Dto1>) {
                    if (t.data == null) {
                        //请求成功但返回数据为null时需要处理
                        finishRefresh(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
                        return
                    }
                    // A null plot list becomes an empty page rather than an error.
                    val massifList = t.data?.massifList ?: emptyList()
                    val address = t.data?.farm?.address
                    // Plots do not carry these fields themselves; onClick2 passes farmKey and
                    // farmValue to the detail screen, and the adapter shows address.
                    massifList.forEach {
                        it.farmKey = farmKey
                        it.farmValue = opt?.value
                        it.address = address
                    }
                    // Each load replaces the whole list instead of appending, so the refresh flag
                    // is ignored here.
                    mPageDto.mListData.clear()
                    mPageDto.mListData.addAll(massifList)
                    refreshListData(mPageDto)
                }
            }
            call.enqueue(cb)
        }
    }

}
