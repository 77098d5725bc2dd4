/*
 * Shows a paged list of farm work entries for one batch, filtered by period, executor, status and
 * a start and end date. Period and executor options are fetched by the ViewModel into cached
 * lists. A non-silent fetch posts an event that the fragment observes to reopen the matching
 * selector. Each filter change calls refreshList. The list query is built by the getListData
 * override, which packs the current selector keys and date texts into a Bundle that
 * ViewModel.getListData unpacks into the getFarmWorkList4 request. A toggle animates the filter
 * panel v7 open and closed, and ListAdapter formats each entry's status, time text and material
 * list.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.selectOpt
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag002Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.intentToSuptFarmActAty01
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.utils.StringUtil
import java.math.BigDecimal

/**
 * mBatchKey scopes both the list query and the two option requests, mCropOpt is handed to the add
 * screen opened by onClick7, and isBatchFinish is forwarded unchanged into every list request.
 */
class CropFrag2(
    private val mBatchKey: String? = null,
    private val mCropOpt: CropOpt? = null,
    private val isBatchFinish: Boolean = false
) : BasicListFrag<CropFrag2.ViewModel, FarmWork.Dto2>() {

    class ViewModel : BasicListVm<FarmWork.Dto2>() {
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3: IModule3 by lazy { getModule(IModule3::class.java) }

        /**
         * mParams is expected to be the Bundle built by the fragment's getListData; if it is
         * anything else, every string filter is sent as valid() of null and isBatchFinish as
         * false.
         */
        override fun getListData(mPageDto: PageDto<FarmWork.Dto2>, mParams: Any?) {
            val params = (mParams as? Bundle)
            iModule2.getFarmWorkList4(
                mPageDto.mPageSize,
                mPageDto.mPageNum,
                params?.getString("batch").valid(),
                params?.getString("period").valid(),
                params?.getString("executor").valid(),
                params?.getString("status").valid(),
                params?.getString("sDate").valid(),
                params?.getString("eDate").valid(),
                params?.getBoolean("isBatchFinish") ?: false
            ).observeResp(this, mPageDto)
        }

        /**
         * mOptList1 caches period options and mOptList2 caches executor options; each successful
         * fetch clears and refills them, and selectOpt reads them through getCache.
         */
        val mOptList1: ArrayList<IOption> by lazy { ArrayList<IOption>() }
        val mOptList2: ArrayList<IOption> by lazy { ArrayList<IOption>() }
        /**
         * Posted only by non-silent fetches, with true on success and false on error; initObserver
         * reacts to either by reopening the matching selector.
         */
        val mOptList1Resp: EventLiveData<SimpleResp> by lazy { EventLiveData<SimpleResp>() }
        val mOptList2Resp: EventLiveData<SimpleResp> by lazy { EventLiveData<SimpleResp>() }

        /**
         * With silent set, null replaces the view model as the first argument to observeResp and
         * no event is posted, so the cache refills without reopening a dialog.
         */
        fun getOptList1(batchKey: String, silent: Boolean = false) {
            iModule3.getPeriodOpt(batchKey).observeResp(
                if (silent) {
                    null
                } else this,
                onSuccess = {
                    mOptList1.clear()
                    mOptList1.addAll(it.data?.list ?: emptyList())
                    if (!silent) mOptList1Resp.postValue(SimpleResp(true))
                },
                onError = {
                    if (!silent) mOptList1Resp.postValue(SimpleResp(false))
                }
            )
        }

        /**
         * Same flow as getOptList1, but for executor options, feeding mOptList2 and mOptList2Resp.
         */
        fun getOptList2(batchKey: String, silent: Boolean = false) {
            iModule3.getExecutorOpt(batchKey).observeResp(
                if (silent) {
                    null
                } else this,
                onSuccess = {
                    mOptList2.clear()
                    mOptList2.addAll(it.data?.list ?: emptyList())
                    if (!silent) mOptList2Resp.postValue(SimpleResp(true))
                },
                onError = {
                    if (!silent) mOptList2Resp.postValue(SimpleResp(false))
                }
            )
        }
    }

    lateinit var mDataBinding: AppFrag002Binding
    /**
     * Picking an option reloads the list, and getListData then reads selectOption's string key as
     * the period filter; mSelector2 does the same for executor.
     */
    private val mSelector1 by lazy {
        requireContext().getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { refreshList() }
        }
    }
    private val mSelector2 by lazy {
        requireContext().getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { refreshList() }
        }
    }
    /**
     * Unlike the first two selectors, the status options are fixed and set once when the dialog is
     * first created.
     */
    private val mSelector3 by lazy {
        requireContext().getOptionDialog().apply {
            setOptions(getStatusOptList())
            setTitle(getString(R.string.cw_0066))
            setOnClickListener { refreshList() }
        }
    }
    /**
     * The chosen date is written into v9, whose text getListData sends as sDate; mDatePicker2 does
     * the same with v10 for eDate.
     */
    private val mDatePicker1 by lazy {
        requireContext().getDatePicker(
            null,
            getString(R.string.cw_0066),
            {
                mDataBinding.v9.text = it.toString()
                refreshList()
            }
        )
    }
    private val mDatePicker2 by lazy {
        requireContext().getDatePicker(
            null,
            getString(R.string.cw_0066),
            {
                mDataBinding.v10.text = it.toString()
                refreshList()
            }
        )
    }
    /**
     * True while the AnimatorSet runs, so anim ignores further taps instead of starting
     * overlapping height animations on v7.
     */
    private var isAnim = false

    private fun anim(show: Boolean) {
        if (isAnim) return
        // The toggle icon v6 rotates to 90 degrees while the panel opens and back to 0 while it
        // closes.
        val fromDegrees = if (show) 0f else 90f
        val toDegrees = if (show) 90f else 0f
        val animator1 = ObjectAnimator.ofFloat(mDataBinding.v6, "rotation", fromDegrees, toDegrees)
            .apply { duration = 360 }

        // The panel height runs between 0 and the x44 dimension; when opening, each frame sets
        // v7's height to the animated value truncated to int, ending at x44.
        val startRadio = resources.getDimension(R.dimen.x44)
        val from = if (show) 0f else startRadio
        val to = if (show) startRadio else 0f
        val view = mDataBinding.v7
        val animator2 = ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                mDataBinding.v7.layoutParams = mDataBinding.v7.layoutParams.apply {
                    height = value.toInt()
                }
            }
            duration = 360
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The panel becomes VISIBLE before growing and goes GONE only after shrinking,
                    // so both directions are seen.
                    if (show) view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!show) view.visibility = View.GONE
                }
            })
        }

        val animator3 = ObjectAnimator.ofFloat(
            mDataBinding.v7,
            "alpha",
            if (show) 0f else 1f,
            if (show) 1f else 0f
        ).apply {
            duration = 360
        }

        // All three animators last 360 ms and run together; the set's listener alone controls
        // isAnim.
        AnimatorSet().apply {
            playTogether(animator1, animator2, animator3)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnim = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnim = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * The default requestMethod fetches period options for the batch; initObserver passes null
     * instead, so reopening after a fetch starts no new request. Taps are ignored during a
     * pull-to-refresh, and the prepended first option has an empty key.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getOptList1(mBatchKey.valid()) }) {
        if (refreshLayout?.isRefreshing == true) return
        selectOpt(
            mSelector1,
            firstOpt = StringOption("", "全部"),
            firstOptSelect = false,
            getCache = { viewModel.mOptList1 },
            requestMethod = requestMethod
        )
    }

    /**
     * Mirrors onClick1 for the executor selector and mOptList2.
     */
    private fun onClick2(requestMethod: (() -> Unit)? = { viewModel.getOptList2(mBatchKey.valid()) }) {
        if (refreshLayout?.isRefreshing == true) return
        selectOpt(
            mSelector2,
            firstOpt = StringOption("", "全部"),
            firstOptSelect = false,
            getCache = { viewModel.mOptList2 },
            requestMethod = requestMethod
        )
    }

    private fun onClick3() {
        mSelector3.show()
    }

    private fun onClick4() {
        // Visibility picks the direction: GONE opens and VISIBLE closes. INVISIBLE returns without
        // animating.
        val isShow = when (mDataBinding.v7.visibility) {
            View.GONE -> true
            View.VISIBLE -> false
            else -> return
        }
        anim(isShow)
    }

    /**
     * The picker is anchored at the bottom of the activity's root content child; nothing is shown
     * when the fragment has no activity.
     */
    private fun onClick5() {
        (activity?.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            mDatePicker1.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onClick6() {
        (activity?.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            mDatePicker2.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Opens the add screen with mCropOpt and reloads the list from the result callback.
     */
    private fun onClick7() {
        startAtyForResult(
            requireContext().intentToSuptFarmActAty01(mCropOpt, null)
        ) {
            refreshList()
        }
    }

    /**
     * The first entry's empty key matches the empty first option of the other selectors; the keys
     * "0", "1" and "2" match the status keys that ListAdapter maps to labels and colours.
     */
    private fun getStatusOptList(): List<IOption> = arrayListOf(
        StringOption("", getString(R.string.cw_0494)),
        StringOption("0", getString(R.string.cw_0013)),
        StringOption("1", getString(R.string.cw_0014)),
        StringOption("2", getString(R.string.cw_0009))
    )

    private fun initObserver() {
        // Both success and error events reopen the selector from whatever is cached, with a null
        // requestMethod so no further request is passed.
        viewModel.mOptList1Resp.easyObserve(this) { onClick1(null) }
        viewModel.mOptList2Resp.easyObserve(this) { onClick2(null) }
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the fragment as lifecycleOwner lets the binding observe LiveData for as long as
        // the fragment is alive.
        mDataBinding = DataBindingUtil.inflate<AppFrag002Binding>(
            inflater,
            R.layout.app_frag002,
            container,
            false
        ).apply { lifecycleOwner = this@CropFrag2 }
        return mDataBinding.root
    }

    override fun initAdapter(): BasicListAdapter<FarmWork.Dto2> =
        ListAdapter().apply {
            // The adapter reports taps on an item's v12; only positions still inside the list
            // trigger a reload.
            mOnClickListener = { pos ->
                if (pos in list.indices) {
                    this@CropFrag2.refreshList()
                }
            }
        }

    override fun initUi() {
        super.initUi()
        initObserver()
        view?.findViewById<View>(R.id.v3)?.setOnClickListener { onClick1() }
        view?.findViewById<View>(R.id.v4)?.setOnClickListener { onClick2() }
        view?.findViewById<View>(R.id.v5)?.setOnClickListener { onClick3() }
        view?.findViewById<View>(R.id.v6)?.setOnClickListener { onClick4() }
        view?.findViewById<View>(R.id.v9)?.setOnClickListener { onClick5() }
        view?.findViewById<View>(R.id.v10)?.setOnClickListener { onClick6() }
        view?.findViewById<View>(R.id.v8)?.setOnClickListener { onClick7() }
        // dimen1 gives the side insets and the first item's top gap, and dimen2 the top gap of
        // later items; position 0 gets top dimen1, position 3 gets top dimen2, and the bottom is
        // always 0.
        val dimen1 by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val dimen2 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val top = if (parent.getChildAdapterPosition(view) == 0) dimen1 else dimen2
                outRect.set(dimen1, top, dimen1, 0)
            }
        })
    }

    /**
     * The incoming params are ignored. The Bundle keys must match those read in
     * ViewModel.getListData, and the date texts are sent exactly as v9 and v10 display them.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        super.getListData(refresh, Bundle().apply {
            putString("batch", mBatchKey)
            putString("period", mSelector1.selectOption?.getStringKey())
            putString("executor", mSelector2.selectOption?.getStringKey())
            putString("status", mSelector3.selectOption?.getStringKey())
            putString("sDate", mDataBinding.v9.text.toString())
            putString("eDate", mDataBinding.v10.text.toString())
            putBoolean("isBatchFinish", isBatchFinish)
        })
    }

    /**
     * Binds each FarmWork.Dto2 into app_item002 and reports taps on v12 through mOnClickListener.
     */
    class ListAdapter : BasicListAdapter<FarmWork.Dto2>() {
        var mOnClickListener: ((Int) -> Unit)? = null

        /**
         * Unknown or null status keys give an empty label, while getStatusStrColor falls back to
         * the same grey as "0".
         */
        private fun Context.getStatusStr(key: String?) = when (key) {
            "0" -> getString(R.string.cw_0491)
            "1" -> getString(R.string.cw_0492)
            "2" -> getString(R.string.cw_0493)
            else -> ""
        }

        private fun Context.getStatusStrColor(key: String?) = when (key) {
            "0" -> ContextCompat.getColor(this, R.color.color_A4A4A4)
            "1" -> ContextCompat.getColor(this, R.color.color_02AA48)
            "2" -> ContextCompat.getColor(this, R.color.color_FF4352)
            else -> ContextCompat.getColor(this, R.color.color_A4A4A4)
        }

        /**
         * Status "1" shows workTime; any other status shows planWorkDate plus a half-day label
         * when planAmPm is "1" or "2". For example, period "P", status "0", date "D" and planAmPm
         * "2" give "P  |  D " followed by the cw_0279 text and a trailing space.
         */
        private fun Context.getStr1(v: FarmWork.Dto2): String {
            val str2 = if ("1" == v.status) {
                v.workTime.valid()
            } else {
                val s = "${v.planWorkDate.valid()}"
                when (v.planAmPm) {
                    "1" -> "$s ${getString(R.string.cw_0278)}"
                    "2" -> "$s ${getString(R.string.cw_0279)}"
                    else -> s
                }
            }
            return if (str2.isEmpty()) "${v.periodName.valid()}"
            else "${v.periodName.valid()}  |  $str2 "
        }

        /**
         * Each material is shown as its mValue1 followed by " x" and the quantity with trailing
         * zeros removed, joined by "、". For example, "2.500" becomes "2.5", "10.00" becomes "10",
         * and a null quantity shows as "0".
         */
        private fun getStr2(v: FarmWork.Dto2): String = StringUtil.combineList(
            (v.farmSource ?: emptyList())
                .map { "${it.mValue1.valid()} x${BigDecimal(it.mQuantity ?: "0").stripTrailingZeros().toPlainString()}" },
            "、"
        )

        /**
         * The listener is attached once per holder and reads viewHolder.pos at tap time, which
         * onBind keeps current after recycling.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                viewHolder.contentView.findViewById<View>(R.id.v12)?.setOnClickListener {
                    mOnClickListener?.invoke(viewHolder.pos)
                }
            }
        }

        override fun onBind(context: Context, holder: BaseViewHolder, pos: Int) {
            // The position is stored first so that taps on a recycled holder report this item.
            holder.setPos(pos)
            val v = list[pos]
            val farmSource = v.farmSource
            holder.setText(R.id.v2, v.name.valid())
                .setText(R.id.v3, context.getStatusStr(v.status))
                .setTextColor(R.id.v3, context.getStatusStrColor(v.status))
                .setText(R.id.v11, v.administrantName.valid())
                .setText(R.id.v7, context.getStr1(v))
                .setVisible(R.id.v5, if (farmSource.isNullOrEmpty()) View.VISIBLE else View.GONE)
                .setVisible(R.id.v6, if (farmSource.isNullOrEmpty()) View.GONE else View.VISIBLE)
                .setText(R.id.v6, getStr2(v))
                .setVisible(R.id.im2v1, if ("1" == v.planType) View.VISIBLE else View.GONE)
            // The avatar is loaded as a circle, with ic_017 passed as the default image resource.
            GlideUtil.loadCircleImage(
                context,
                holder.get<ImageView>(R.id.v10),
                v.avatar.valid(),
                R.mipmap.ic_017
            )
        }

        override fun getItemLayout(): Int = R.layout.app_item002
    }
}
