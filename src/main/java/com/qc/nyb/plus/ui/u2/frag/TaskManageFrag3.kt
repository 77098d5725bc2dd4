/*
 * Shows a paged list of task records for an optional sn, filtered by a start and an end date that
 * the user picks from pickers shown at the bottom of the screen. When the base list class asks for
 * data, the fragment packs sn and the two date labels' text into a Bundle. The nested ViewModel
 * unpacks that Bundle, calls the module's list request and hands the filled PageDto back through
 * refreshListData on success or error. The adapter binds each record to a row and turns status
 * codes into text. The date labels are the only place the chosen dates are kept, so whatever text
 * they show is what gets sent.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.TaskManage
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag016Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder

/**
 * sn is fixed for the fragment's lifetime and goes with every page request.
 */
class TaskManageFrag3(private val sn: String? = null) :
    BasicListFrag<TaskManageFrag3.ViewModel, TaskManage.ListData3>() {

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AppFrag016Binding>(
            inflater, R.layout.app_frag016, container, false
        ).apply {
            // Makes the layout's bindings follow this fragment's lifecycle.
            lifecycleOwner = this@TaskManageFrag3
        }
        mDataBinding = binding
        return binding.root
    }

    private lateinit var mDataBinding: AppFrag016Binding

    override fun initUi() {
        super.initUi()

        // Both sizes are read on the first getItemOffsets call and reused for every item after
        // that.
        val dimen1 by lazy {
            resources.getDimensionPixelSize(R.dimen.x12)
        }
        val dimen2 by lazy {
            resources.getDimensionPixelSize(R.dimen.x4)
        }
        recyclerView?.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row gets x12 on the left and right and x4 above and below, so two
                    // neighbouring rows are 2 × x4 apart.
                    outRect.set(dimen1, dimen2, dimen1, dimen2)
                }
            }
        )

        // 设置下、开始日期
        view?.findViewById<View>(R.id.v9)?.setOnClickListener {
            // Taps are ignored while the refresh spinner is showing.
            if (refreshLayout?.isRefreshing == true) return@setOnClickListener
            // The picker is anchored to the first child of the activity's content frame; if that
            // view can't be found, no picker opens.
            val contentView =
                (activity?.findViewById<View>(Window.ID_ANDROID_CONTENT) as? ViewGroup)?.getChildAt(
                    0
                )
            contentView?.let {
                mStartDateSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }

        // 设置下、结束日期
        view?.findViewById<View>(R.id.v10)?.setOnClickListener {
            if (refreshLayout?.isRefreshing == true) return@setOnClickListener
            val contentView =
                (activity?.findViewById<View>(Window.ID_ANDROID_CONTENT) as? ViewGroup)?.getChildAt(
                    0
                )
            contentView?.let {
                mEndDateSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Built on the first tap and then reused, so it keeps its last choice. Each change only
     * rewrites the v9 label and does not reload the list; getListData reads the label back later.
     */
    private val mStartDateSelector by lazy {
        requireContext().getDatePicker(
            title = "请选择开始日期",
            onChangeListener = { date ->
                view?.findViewById<AppCompatTextView>(R.id.v9)?.text = date.toString()
            }
        )
    }
    /**
     * Same as the start picker, but it writes to the v10 label.
     */
    private val mEndDateSelector by lazy {
        requireContext().getDatePicker(
            title = "请选择结束日期",
            onChangeListener = { date ->
                view?.findViewById<AppCompatTextView>(R.id.v10)?.text = date.toString()
            }
        )
    }

    override fun initAdapter(): BasicListAdapter<TaskManage.ListData3> {
        return ListAdapter()
    }

    override fun getListData(
        refresh: Boolean,
        params: Any?,
    ) {
        val bundle = Bundle()
        bundle.putString("sn", sn)
        // The label text is sent as it is shown. If the view is gone, Kotlin's toString on null
        // gives the text "null".
        bundle.putString("sDate", view?.findViewById<AppCompatTextView>(R.id.v9)?.text.toString())
        bundle.putString("eDate", view?.findViewById<AppCompatTextView>(R.id.v10)?.text.toString())
        super.getListData(
            refresh,
            bundle,
        )
    }

    class ViewModel : BasicListVm<TaskManage.ListData3>() {
        private val mModule by lazy {
            getModule(IModule2::class.java)
        }

        override fun getListData(
            mPageDto: PageDto<TaskManage.ListData3>,
            mParams: Any?
        ) {
            // If mParams is not a Bundle, all three values are null and valid() gets null.
            val sn = (mParams as? Bundle)?.getString("sn")
            val sDate = (mParams as? Bundle)?.getString("sDate")
            val eDate = (mParams as? Bundle)?.getString("eDate")

            // mTotalNum is set to the size of this page alone, not to a server total: a page of 10
            // items sets it to 10. Both branches pass the same PageDto to refreshListData; on
            // error it carries mErrorResp and no new items.
            mModule.getTaskManageList3(
                mPageDto.mPageNum,
                mPageDto.mPageSize,
                sn.valid(),
                sDate.valid(),
                eDate.valid()
            ).observeResp(onSuccess = {
                val dataList: List<TaskManage.ListData3> = it.list ?: emptyList()
                mPageDto.mTotalNum = dataList.size
                mPageDto.mListData.addAll(dataList)
                refreshListData(mPageDto)
            }, onError = {
                mPageDto.mErrorResp = it
                refreshListData(mPageDto)
            })
        }
    }

    class ListAdapter : BasicListAdapter<TaskManage.ListData3>() {
        /**
         * Runs only when the actual-time text is tapped; while it is null, taps do nothing.
         */
        var mOnClick1: ((Int, TaskManage.ListData3) -> Unit)? = null

        override fun getItemLayout(): Int {
            return R.layout.app_item027
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val data = (this.list as List<TaskManage.ListData3>)[pos]
            holder
                .setText(R.id.im27v1, "${data.taskName.valid()}")
                .setText(R.id.im27v2, "预计执行时间：${data.expectSendTime.valid()}")
                .setText(R.id.im27v3, "实际执行时间：${data.respTime.valid()}")
            // Codes "2", "3" and "4" get labels; any other value, null included, shows a blank
            // status.
            val status = when (data.status) {
                "2" -> "执行成功"
                "3" -> "已失效"
                "4" -> "执行失败"
                else -> ""
            }
            holder.setText(R.id.im27v4, "$status")
            // The listener is set again on every bind, so pos and data always belong to the row
            // now shown.
            holder.get<View>(R.id.im27v3).setOnClickListener {
                mOnClick1?.invoke(pos, data)
            }
        }
    }

}
