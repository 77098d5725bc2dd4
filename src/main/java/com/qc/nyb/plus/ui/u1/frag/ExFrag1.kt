/*
 * Loads a device's pictures and videos and shows each set in its own two-column grid, with
 * empty-state text when a set is empty. The refresh listener calls ViewModel.getData with the
 * device serial, and getData requests pictures first, then videos. Both results go into one
 * Data.I1. Only when both requests succeed is that holder posted to mResp1, which the fragment
 * observes in onResp to fill the two adapters. getContentView must run before initUi, because
 * initUi reads the lateinit binding.
 */
package com.qc.nyb.plus.ui.u1.frag

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.adapter.DevMediaListAdapter
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag009Binding
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.observeResp
import com.qc.support.ext.previewPictures
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.goPubDevAty01
import com.qcloud.apt.app.goPubDevAty02

/**
 * 媒资
 */
class ExFrag1(
        private var mDevSn: String? = null,
        private var mDevKey: String? = null
) : BasicFragWithVm<ExFrag1.ViewModel>() {

    /**
     * Assigned in getContentView; reading it before that throws.
     */
    private lateinit var mDataBinding: AppFrag009Binding

    /**
     * At click time, the preview list is built from the adapter's list_2 entries (each mUrl passed
     * through valid()), and the clicked position is passed along with it.
     */
    private val mListAdapter1 by lazy {
        DevMediaListAdapter(requireContext()).apply {
            mOnThumbnailClickListener = { position ->
                val list = list_2.map { it.mUrl.valid() }
                requireContext().previewPictures(list, position)
            }
        }
    }
    private val mListAdapter2 by lazy { DevMediaListAdapter(requireContext(), true) }

    private fun initObserver() {
        viewModel.mResp1.observe(this) { onResp(it) }
    }

    /**
     * A null list is treated as empty. An empty list shows the empty-state text; otherwise the
     * adapter's list is replaced.
     */
    private fun onResp(data: Data.I1) {
        val list1 = data.list1 ?: listOf()
        val list2 = data.list2 ?: listOf()

        val v1 = mDataBinding.v1
        when {
            list1.isEmpty() -> v1.ly31v9.mtDel.run {
                setEmptyText("暂无相关图片")
                display(true)
            }
            else -> {
                v1.ly31v9.displayContent()
                mListAdapter1.replaceList(list1)
            }
        }

        when {
            list2.isEmpty() -> v1.ly31v10.mtDel.run {
                setEmptyText("暂无相关视频")
                display(true)
            }
            else -> {
                v1.ly31v10.displayContent()
                mListAdapter2.replaceList(list2)
            }
        }
    }

    /**
     * mDevSn and mDevKey are passed as they are and may be null.
     */
    private fun onClick1() = requireContext().goPubDevAty01(mDevSn, mDevKey)

    private fun onClick2() = requireContext().goPubDevAty02(mDevSn, mDevKey, null)

    /**
     * Spacing for a two-column grid. Position 0 gets top dimen1, right dimen2 and bottom dimen1.
     * Position 3 gets top 0, left dimen2 and bottom dimen1. Neighbouring cells each add dimen2, so
     * the column gap is twice dimen2.
     */
    private fun setDecoration(recyclerView: RecyclerView) {
        val dimen1 by lazy { recyclerView.resources.getDimensionPixelSize(R.dimen.x12) }
        val dimen2 by lazy { recyclerView.resources.getDimensionPixelSize(R.dimen.x6) }

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // With two columns, adapter positions 0 and 1 make up the first row. For
                // NO_POSITION (-1) this is true, but -1 % 2 is -1, which matches no branch, so
                // outRect stays as the superclass left it.
                val isFirstLine = position <= 1 // 是否为第一行的位置

                when (position % 2) {
                    0 -> outRect.set(0, if (isFirstLine) dimen1 else 0, dimen2, dimen1)
                    1 -> outRect.set(dimen2, if (isFirstLine) dimen1 else 0, 0, dimen1)
                }
            }
        })
    }

    /**
     * Binding to this fragment's lifecycle lets the layout observe LiveData bound to vm.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.app_frag009, container, false).apply {
            lifecycleOwner = this@ExFrag1
        } as AppFrag009Binding
        return mDataBinding.root
    }

    /**
     * The mResp1 observer is registered here, before the refresh listener can trigger a load.
     */
    override fun initUi() {
        initObserver()

        val context = requireContext()

        mDataBinding.vm = viewModel

        mDataBinding.v1.run {
            ly31v3.setOnClickListener { onClick1() }
            ly31v7.setOnClickListener { onClick2() }

            ly31v4.run {
                adapter = mListAdapter1
                layoutManager = GridLayoutManager(context, 2)
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                setDecoration(this)
            }

            ly31v8.run {
                adapter = mListAdapter2
                layoutManager = GridLayoutManager(context, 2)
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                setDecoration(this)
            }
        }

        mDataBinding.refreshLayout.run {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    // Each refresh starts a new getData call, which builds a fresh Data.I1, so
                    // earlier results are never mixed in.
                    viewModel.getData(mDevSn.valid())
                }
            })
            autoRefresh()
        }
    }

    /**
     * Holds the request state. mResp1 carries a result only when both requests succeed, while
     * mObs1 and mObs2 are updated after every attempt.
     */
    class ViewModel : BasicVm() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }

        val mObs1 by lazy { ObservableField<Boolean>() }
        /**
         * Starts with the second ValueResp argument false. onResp later sets it to true only when
         * there is no error.
         */
        val mObs2 by lazy { ObservableField<ValueResp<Any>>(ValueResp(null, false, null, null)) }

        val mOptList1 by lazy { arrayListOf<IOption>() }
        val mResp1 by lazy { EventLiveData<Data.I1>() }

        /**
         * ObservableField notifies only when the value changes, so setting null first forces a
         * notification even if mObs1 is already false.
         */
        fun onResp(errorResp: ErrorResp?) {
            mObs1.set(null)
            mObs1.set(false)
            mObs2.set(ValueResp(null, errorResp == null, errorResp, null))
        }

        /**
         * Pictures are requested first. The video request starts after the picture request
         * finishes, whether it succeeded or failed. action3 runs once, after the video request
         * ends.
         */
        fun getData(devSn: String) {
            val resp = Data.I1()

            // 依次请求图片、视频，全部结束后汇总结果
            val action3 = {
                when {
                    // A picture error takes priority over a video error. On any error mResp1 is
                    // not posted, so both grids keep their previous contents.
                    resp.errorResp1 != null -> {
                        onResp(resp.errorResp1)
                    }
                    resp.errorResp2 != null -> {
                        onResp(resp.errorResp2)
                    }
                    else -> {
                        mResp1.postValue(resp)
                        onResp(null)
                    }
                }
            }
            val action2 = {
                iModule2.getDevVideoList(devSn, "1", null, null, 4, 1).observeResp(
                        onSuccess = {
                            resp.list2 = it.list
                            action3()
                        },
                        onError = {
                            resp.errorResp2 = it
                            action3()
                        }
                )
            }
            val action1 = {
                iModule2.getDevPicture(devSn, "1", null, null, 4, 1).observeResp(
                        onSuccess = {
                            resp.list1 = it.list
                            action2()
                        },
                        onError = {
                            resp.errorResp1 = it
                            action2()
                        }
                )
            }

            action1()
        }
    }

    /**
     * Holds one getData result. Each list or error field is filled by its request's callback.
     */
    class Data {
        class I1 {
            var list1: List<Dev.Media.ItemDto>? = null
            var list2: List<Dev.Media.ItemDto>? = null
            var errorResp1: ErrorResp? = null
            var errorResp2: ErrorResp? = null
        }
    }
}
