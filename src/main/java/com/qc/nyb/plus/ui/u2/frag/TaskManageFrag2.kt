/*
 * Shows a paged list of tasks for one device serial, filtered by a start and an end date picked
 * from two date pickers. It also lets the user delete every pending task or a single task, and
 * open a screen to add one. A picked date is written into the v9 or v10 text view and the list is
 * reloaded. getListData reads those texts back into a Bundle for the ViewModel, which passes them
 * with paging to the module. Each delete result is posted to its own EventLiveData, and the
 * fragment observes both to toast and reload.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Context
import android.content.Intent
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
import com.qc.nyb.plus.ui.u2.aty.TaskManageAdd2Act
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag015Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder

class TaskManageFrag2(private val sn: String? = null, private val idType: String? = null) : BasicListFrag<TaskManageFrag2.ViewModel, TaskManage.ListData2>() {
    private var mDataBinding: AppFrag015Binding? = null

    /**
     * Built lazily, so the picker is created on the first tap, once the fragment has a context.
     * Each change writes the date into v9 and reloads, and getListData reads that text as the
     * start date.
     */
    private val mStartDateSelector by lazy {
        requireContext().getDatePicker(title = "请选择开始日期", onChangeListener = {
            getView()?.findViewById<AppCompatTextView>(R.id.v9)?.text = it
            refreshList()
        })
    }

    /**
     * Same as the start picker, but it writes into v10, which getListData sends as eDate.
     */
    private val mEndDateSelector by lazy {
        requireContext().getDatePicker(title = "请选择结束日期", onChangeListener = {
            getView()?.findViewById<AppCompatTextView>(R.id.v10)?.text = it
            refreshList()
        })
    }

    /**
     * The binding is kept in a field and bound to this fragment's lifecycle so data-bound views
     * can observe LiveData.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AppFrag015Binding>(inflater, R.layout.app_frag015, container, false).also {
            it.lifecycleOwner = this
        }
        mDataBinding = binding
        return binding.root
    }

    override fun initUi() {
        super.initUi()
        // Both dimensions are resolved on the first getItemOffsets call rather than when initUi
        // runs.
        val dimen1 by lazy {
            resources.getDimensionPixelSize(R.dimen.x12)
        }
        val dimen2 by lazy {
            resources.getDimensionPixelSize(R.dimen.x4)
        }
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item gets x12 on the left and right and x4 on the top and bottom.
                outRect.set(dimen1, dimen2, dimen1, dimen2)
            }
        })

        getView()?.findViewById<View>(R.id.v9)?.setOnClickListener {
            // Taps are ignored while a refresh is running, so the date filter cannot change during
            // a load.
            if (refreshLayout?.isRefreshing == true) {
                return@setOnClickListener
            }
            val selector = mStartDateSelector
            // Anchor the popup at the bottom of the activity's content view
            (activity?.findViewById<View>(Window.ID_ANDROID_CONTENT) as? ViewGroup)?.getChildAt(0)?.let {
                selector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
        getView()?.findViewById<View>(R.id.v10)?.setOnClickListener {
            if (refreshLayout?.isRefreshing == true) {
                return@setOnClickListener
            }
            val selector = mEndDateSelector
            (activity?.findViewById<View>(Window.ID_ANDROID_CONTENT) as? ViewGroup)?.getChildAt(0)?.let {
                selector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
        // Confirming deletes every pending task for this serial, and the result arrives through
        // mDelete1Resp.
        getView()?.findViewById<View>(R.id.ib_delete)?.setOnClickListener {
            PromptDialog(requireContext())
                .setTitle("提示信息")
                .setContent("确定删除全部待执行任务？")
                .setCancelButtonText("取消")
                .setOnCancelClickListener {}
                .setConfirmButtonText("确定")
                .setOnConfirmClickListener {
                    viewModel.delete1(sn.valid())
                }
                .show()
        }
        getView()?.findViewById<View>(R.id.fiv_add)?.setOnClickListener {
            // Passes sn and idType to the add screen, and the callback reloads the list when that
            // screen returns a result.
            startAtyForResult(Intent(requireContext(), TaskManageAdd2Act::class.java).also {
                it.putExtra("sn", sn)
                it.putExtra("idType", idType)
            }) {
                refreshList()
            }
        }
        // Both delete results go to the same handler, so single and bulk deletes give the same
        // feedback.
        viewModel.mDelete1Resp.observe(this) {
            handleDeleteResp(it)
        }
        viewModel.mDelete2Resp.observe(this) {
            handleDeleteResp(it)
        }
    }

    /**
     * On success it shows a toast and reloads the list. On failure it shows the error text that
     * the response resolves with this context.
     */
    private fun handleDeleteResp(it: SimpleResp) {
        if (it.mSuccess) {
            toast("删除成功")
            refreshList()
        } else {
            toast(it.getErrorMsg(requireContext()))
        }
    }

    override fun initAdapter(): BasicListAdapter<TaskManage.ListData2> {
        return ListAdapter().also {
            // A tap on an item's delete view asks for confirmation, then deletes that item by id,
            // and the result arrives through mDelete2Resp.
            it.mOnClick1 = { _, data ->
                PromptDialog(requireContext())
                    .setTitle("提示信息")
                    .setContent("确定删除？")
                    .setCancelButtonText("取消")
                    .setOnCancelClickListener {}
                    .setConfirmButtonText("确定")
                    .setOnConfirmClickListener {
                        viewModel.delete2(data.id.valid())
                    }
                    .show()
            }
        }
    }

    /**
     * The incoming params are dropped and replaced with a Bundle of the serial and the two date
     * texts currently shown.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        super.getListData(refresh, Bundle().also {
            it.putString("sn", sn)
            it.putString("sDate", getView()?.findViewById<AppCompatTextView>(R.id.v9)?.text.toString())
            it.putString("eDate", getView()?.findViewById<AppCompatTextView>(R.id.v10)?.text.toString())
        })
    }

    class ListAdapter : BasicListAdapter<TaskManage.ListData2>() {
        /**
         * Set by the fragment in initAdapter. While it is null, taps on im26v3 do nothing.
         */
        var mOnClick1: ((Int, TaskManage.ListData2) -> Unit)? = null

        override fun getItemLayout(): Int {
            return R.layout.app_item026
        }

        /**
         * Binds the task name and the expected send time, and routes clicks on im26v3 to mOnClick1
         * with the position and the item.
         */
        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            getList()[pos].let { data ->
                holder
                    .setText(R.id.im26v1, data.taskName.valid())
                    .setText(R.id.im26v2, "预计执行时间：${data.expectSendTime.valid()}")
                holder.get<View>(R.id.im26v3).setOnClickListener {
                    mOnClick1?.invoke(pos, data)
                }
            }
        }
    }

    class ViewModel : BasicListVm<TaskManage.ListData2>() {
        /**
         * The module is looked up on first use, when the list is first loaded or a delete runs.
         */
        private val mModule by lazy { getModule(IModule2::class.java) }
        val mDelete1Resp by lazy { EventLiveData<SimpleResp>() }
        val mDelete2Resp by lazy { EventLiveData<SimpleResp>() }
        /**
         * Reads the keys written by the fragment's getListData. If params is not a Bundle, all
         * three values are null before valid() is applied. The page number and size come from
         * pageDto, and observeResp feeds the result back into it.
         */
        override fun getListData(pageDto: PageDto<TaskManage.ListData2>, params: Any?) {
            (params as? Bundle).let {
                val sn = it?.getString("sn")
                val sDate = it?.getString("sDate")
                val eDate = it?.getString("eDate")
                mModule
                    .getTaskManageList2(pageDto.mPageNum, pageDto.mPageSize, sn.valid(), sDate.valid(), eDate.valid())
                    .observeResp(this, pageDto)
            }
        }

        /**
         * Runs with a loading indicator. It posts SimpleResp.success() or an error wrapping the
         * failure, which handleDeleteResp then shows.
         */
        fun delete1(sn: String) {
            mModule.deleteAllTask(sn).observeResp(withLoading = true, vm = this, onSuccess = {
                mDelete1Resp.postValue(SimpleResp.success())
            }, onError = {
                mDelete1Resp.postValue(SimpleResp.error(it))
            })
        }

        /**
         * Same flow as delete1, but it deletes one task by id and reports through mDelete2Resp.
         */
        fun delete2(id: String) {
            mModule.deleteTask3(id).observeResp(withLoading = true, vm = this, onSuccess = {
                mDelete2Resp.postValue(SimpleResp.success())
            }, onError = {
                mDelete2Resp.postValue(SimpleResp.error(it))
            })
        }
    }
}
