/*
 * Shows a paged list of farm work records for one batch, filtered by a picked date and a picked
 * executor. Picking a date or an executor calls getListData, which packs the batch key, executor
 * key, date and finish flag into a Bundle, and the ViewModel unpacks it for the IModule2 list
 * request. Executor options are first loaded silently into mOptList1. Tapping the executor filter
 * copies that cache into the dialog, or requests it again and retries once when mOptList1Resp
 * fires. The nested adapter renders each record with a material summary and up to three preview
 * pictures.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.adapter.PictureAdapter
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag003Binding
import com.qc.support.adapter.AbsPictureAdapter
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.ListDto
import com.qc.support.data.PageDto
import com.qc.support.data.PictureDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.initPictureList
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

/*作业列表。*/
class CropFrag3(private val mBatchKey: String? = null, private val isBatchFinish: Boolean = false) :
    BasicListFrag<CropFrag3.ViewModel, FarmWork.Dto1>() {
    /*执行人选择器。*/
    private val mSelector1 by lazy {
        // getListData reads selectOption from this dialog, so the first list load creates it
        // through requireContext even if it is never shown; getListData must therefore run only
        // while the fragment is attached.
        requireContext().getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            /*选择执行人后刷新列表。*/
            setOnClickListener { getListData(true, null) }
        }
    }

    /*日期选择器。*/
    private val mDatePicker by lazy {
        requireContext().getDatePicker(title = getString(R.string.cw_0066), onChangeListener = { date: String ->
            /*选择日期后刷新列表。*/
            mDate = date
            getListData(true, null)
        })
    }

    /**
     * Stays null until a date is picked, so the first load puts a null date into the Bundle.
     */
    private var mDate: String? = null
    private var mDataBinding: AppFrag003Binding? = null
    /*作业列表适配器。*/
    class ListAdapter : BasicListAdapter<FarmWork.Dto1>() {
        /**
         * Decorations and listeners are attached here, once per holder, rather than in onBind, so
         * recycled holders do not stack duplicate item decorations.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val viewHolder = holder.viewHolder
            /*非计划内作业设置背景。*/
            val contentView = viewHolder.contentView
            parent.context.apply {
                val radius = resources.getDimension(R.dimen.x8).toFloat()
                contentView.findViewById<View>(R.id.v4)?.background = GradientDrawable().apply {
                    val f0 = 0F
                    // GradientDrawable takes x/y radius pairs for top-left, top-right,
                    // bottom-right and bottom-left, so this rounds only the top-right and
                    // bottom-left corners.
                    cornerRadii = floatArrayOf(f0, f0, radius, radius, f0, f0, radius, radius)
                    setColor(ContextCompat.getColor(parent.context, R.color.color_D9F7FF))
                }
            }
            /*  设置预览图RecyclerView。*/
            parent.context.apply {
                val cornerRadius = resources.getDimensionPixelSize(R.dimen.x8)
                val space0 = resources.getDimensionPixelSize(R.dimen.x12)
                val space3 = resources.getDimensionPixelSize(R.dimen.x4)
                contentView.findViewById<RecyclerView>(R.id.v6)?.apply {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            val first = parent.getChildAdapterPosition(view) == 0
                            // With three thumbnails, the left offsets are x12, x4 and x4, and
                            // every thumbnail is pushed down by x8.
                            outRect.set(if (first) space0 else space3, cornerRadius, 0, 0)
                        }
                    })
                }
            }

            /*作业点击事件。*/
            contentView.findViewById<View>(R.id.im3v2)?.setOnClickListener {
                // pos is read when the tap happens, so the callback gets the position last set by
                // onBind, not the position at creation time.
                mOnClickListener?.invoke(viewHolder.pos)
            }
            return holder
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // Stored for the click listener set in onCreateViewHolder.
            holder.pos = pos
            val item = list[pos]
            /*作业时间。*/
            holder.setText(R.id.v1, item.mActExecTime.valid())
            /*执行人。*/
            val worker = item.mManager.valid()
            val period = item.mPeriodValue.valid()
            holder.setText(R.id.v2, "$worker  |  $period")
            /*农事作业类型。*/
            holder.setText(R.id.v3, "• ${item.mFarmWorkValue.valid()}")
            /*非计划内作业展示。*/
            val visibility = if (item.isOutOfPlan()) View.VISIBLE else View.GONE
            holder.setVisible(R.id.v4, visibility)
            /*投入品类型-数量。*/
            var matStr = ""
            val matOptList = item.mMatOptList ?: emptyList()
            // Only the first material is spelled out. For example, materials A with quantity 2 and
            // B with quantity 5 produce "Ax2...". With no materials the text stays empty and the
            // im3v1 view is shown instead of v5.
            if (matOptList.isNotEmpty()) {
                matOptList[0].apply {
                    val matType = mValue1.valid()
                    val matQuantity = mQuantity.valid()
                    matStr = "${matType}x${matQuantity}"
                }
            }
            if (matOptList.size > 1) matStr += "..."
            if (matStr.isEmpty()) {
                holder.setVisible(R.id.v5, View.GONE)
                holder.setVisible(R.id.im3v1, View.VISIBLE)
            } else {
                holder.setVisible(R.id.v5, View.VISIBLE)
                holder.setVisible(R.id.im3v1, View.GONE)
                holder.setText(R.id.v5, matStr)
            }
            /*设置预览图RecyclerView。*/
            val recyclerView = holder.get<RecyclerView>(R.id.v6)
            // A recycled RecyclerView keeps its adapter, so the PictureAdapter is created and
            // attached only on the first bind; later binds only replace its data.
            val listAdapter = recyclerView.adapter as? AbsPictureAdapter ?: PictureAdapter(false).apply {
                setMaxSize(3)
                recyclerView.initPictureList(this, 3, null)
            }
            /*两组图片合并去重，最多3张。*/
            val list1 = item.pictureList1 ?: emptyList()
            val list2 = item.pictureList2 ?: emptyList()
            // union keeps the order of first appearance and drops equal URLs. For example, [a, b]
            // and [b, c, d] give a, b, c, d, which is then cut to a, b, c.
            var dtoList = (list1 union list2).toList().map { PictureDto().apply { url = it } }
            if (dtoList.size > 3) dtoList = dtoList.slice(0..2)
            listAdapter.replaceList(dtoList)
        }

        override fun getItemLayout(): Int = R.layout.app_item003
        /**
         * Assigned in initAdapter; while it is null, taps do nothing.
         */
        var mOnClickListener: ((Int) -> Unit)? = null
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets LiveData used in the layout's bindings follow this
        // fragment.
        mDataBinding = DataBindingUtil.inflate<AppFrag003Binding>(
            inflater,
            R.layout.app_frag003,
            container,
            false
        ).apply { lifecycleOwner = this@CropFrag3 }
        return mDataBinding!!.root
    }

    override fun initUi() {
        super.initUi()
        // Registers the mOptList1Resp observer that onClick2 relies on after it requests options.
        initObserver()
        /*筛选项。*/
        view?.findViewById<View>(R.id.v2)?.setOnClickListener { onClick1() }
        view?.findViewById<View>(R.id.v3)?.setOnClickListener { onClick2() }
        /*列表项间距。*/
        val dimen1 by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val dimen2 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(dimen1, dimen2, dimen1, dimen2)
            }
        })
        /*静默请求执行人列表。*/
        viewModel.getOptList1(mBatchKey.valid(), true)
    }

    override fun initAdapter(): BasicListAdapter<FarmWork.Dto1> = ListAdapter().apply {
        // getOrNull ignores a position that no longer exists in the list.
        mOnClickListener = { position ->
            list.getOrNull(position)?.let { toast(it.mFarmWorkValue.valid()) }
        }
    }

    override fun getListData(refresh: Boolean, params: Any?) {
        // These keys must match the ones ViewModel.getListData reads. executor is null until an
        // option is selected.
        val listParams = Bundle().apply {
            putString("batch", mBatchKey)
            putString("executor", mSelector1.selectOption?.getStringKey())
            putString("date", mDate)
            putBoolean("isBatchFinish", isBatchFinish)
        }
        super.getListData(refresh, listParams)
    }

    class ViewModel : BasicListVm<FarmWork.Dto1>() {
        /*选项列表。*/
        val mOptList1 by lazy { arrayListOf<IOption>() }
        val mOptList1Resp by lazy { EventLiveData<SimpleResp>() }
        private val iModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3 by lazy { getModule(IModule3::class.java) }

        override fun getListData(mPageDto: PageDto<FarmWork.Dto1>, mParams: Any?) {
            // If the params are not a Bundle, every filter reads as null and isBatchFinish as
            // false.
            val bundle = mParams as? Bundle
            val call = iModule2.getFarmWorkList1(
                bundle?.getString("date").valid(),
                "1",
                mPageDto.mPageSize,
                mPageDto.mPageNum,
                bundle?.getString("batch"),
                bundle?.getString("executor"),
                bundle?.getBoolean("isBatchFinish") ?: false
            )
            call.observeResp(this, mPageDto)
        }

        /*执行人选项。*/
        fun getOptList1(batchKey: String, silent: Boolean = false) {
            // Clears before adding, so each response replaces the cache. A response with null data
            // leaves the cache empty.
            val block: (BaseResp<ListDto<Opt>>) -> Unit = {
                mOptList1.clear()
                mOptList1.addAll(it.data?.list ?: emptyList())
                if (!silent) mOptList1Resp.postValue(SimpleResp(true))
            }
            // The ViewModel is passed to observeResp only for non-silent requests.
            val vm: BasicVm? = if (silent) null else this
            iModule3.getExecutorOpt(batchKey).observeResp(
                vm = vm,
                onSuccess = block,
                onError = { if (!silent) mOptList1Resp.postValue(SimpleResp(false)) }
            )
        }
    }

    private fun initObserver() {
        // Fires on both success and failure. Passing null as requestMethod means the retry never
        // starts another request, so an empty result ends in the no-options toast.
        viewModel.mOptList1Resp.easyObserve(this) { onClick2(requestMethod = null) }
    }

    /*选择日期。*/
    private fun onClick1() {
        val content = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
        // Anchors the popup at the bottom of the activity's first content child; if the fragment
        // has no activity, nothing is shown.
        content?.getChildAt(0)?.let { mDatePicker.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
    }

    /*选择执行人；无选项时先请求，仍无选项时提示。*/
    private fun onClick2(requestMethod: (() -> Unit)? = { viewModel.getOptList1(mBatchKey.valid()) }) {
        val noOptPrompt = getString(R.string.cw_0315)
        // Once the dialog holds options, it keeps them, and later changes to mOptList1 are not
        // copied in again.
        if (mSelector1.getOptList().isNullOrEmpty()) {
            val cache: List<IOption>? = viewModel.mOptList1
            if (cache.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(noOptPrompt)
                }
            } else {
                // Copies into a new list, so the dialog does not share the ViewModel's list, which
                // getOptList1 clears and refills.
                mSelector1.setOptions(ArrayList<IOption>(0).apply { addAll(cache) })
                mSelector1.show()
            }
        } else {
            mSelector1.show()
        }
    }
}
