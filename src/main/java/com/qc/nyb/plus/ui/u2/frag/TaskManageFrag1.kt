/*
 * Shows a paged list of task-management entries for one device serial number, with search, add,
 * edit and two kinds of delete. The fragment packs `sn` and the current search text into a
 * `Bundle`, and the nested `ViewModel` unpacks it to call `IModule2.getTaskManageList1` with the
 * page number and size. The nested `ListAdapter` binds each row and forwards its three button
 * clicks to lambdas that `initAdapter` installs. Add and edit open `TaskManageAdd1Act` and reload
 * the list in the `startAtyForResult` callback. Deletes go through a confirmation dialog, then a
 * `ViewModel` call whose result arrives on an `EventLiveData` that `initUi` observes to toast and
 * reload.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.TaskManage
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.ui.u2.aty.TaskManageAdd1Act
import com.qc.nyb.plus.widget.SearchLayout1
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag014Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder

/**
 * `sn` is sent with every list request; `idType` is only forwarded to the add/edit screen.
 */
class TaskManageFrag1(
    private val sn: String, private val idType: String
) : BasicListFrag<TaskManageFrag1.ViewModel, TaskManage.ListData1>() {

    private lateinit var mDataBinding: AppFrag014Binding

    override fun getContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.app_frag014, container, false
        )

        // Lets LiveData expressions in the inflated layout follow this fragment's lifecycle.
        mDataBinding.lifecycleOwner = this

        return mDataBinding.root
    }

    override fun initUi() {
        super.initUi()
        val dimen1 by lazy {
            resources.getDimensionPixelSize(R.dimen.x12)
        }
        val dimen2 by lazy {
            resources.getDimensionPixelSize(R.dimen.x4)
        }
        // Spacing around each list item, resolved on first use
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Each row gets `x12` on the left and right and `x4` on the top and bottom, so two
                // adjacent rows sit `2 × x4` apart, because their offsets add.
                outRect.set(dimen1, dimen2, dimen1, dimen2)
            }
        })

        view?.findViewById<SearchLayout1>(R.id.search_layout)?.setOnSearchClickListener {
            // The search text is kept in a field, so every later `getListData` call keeps
            // filtering by it until another search replaces it; this includes paging and the
            // reloads after add, edit or delete.
            mSearchContent = it
            refreshList()
        }

        view?.findViewById<View>(R.id.v8)?.setOnClickListener {
            // Add mode sends only `idType`; the absence of `isEdit` and `id` is what separates it
            // from the edit intent built in `initAdapter`.
            startAtyForResult(
                Intent(requireContext(), TaskManageAdd1Act::class.java).apply {
                    putExtra(
                        "idType", idType
                    )
                }
            ) {
                refreshList()
            }
        }

        viewModel.apply {
            // Both delete results are handled the same way: on success a toast and a full reload,
            // otherwise the response's error message.
            mDelete1Resp.observe(this@TaskManageFrag1) {
                if (it.mSuccess) {
                    toast("删除成功")
                    refreshList()
                } else {
                    toast(it.getErrorMsg(requireContext()))
                }
            }
            mDelete2Resp.observe(this@TaskManageFrag1) {
                if (it.mSuccess) {
                    toast("删除成功")
                    refreshList()
                } else {
                    toast(it.getErrorMsg(requireContext()))
                }
            }
        }
    }

    override fun initAdapter(): BasicListAdapter<TaskManage.ListData1> {
        return ListAdapter().apply {
            // Edit mode passes `isEdit = true`, the row's `id` and this fragment's `idType` to the
            // same screen used for adding.
            mOnClick1 = { _, data ->
                startAtyForResult(
                    Intent(requireContext(), TaskManageAdd1Act::class.java).apply {
                        putExtra(
                            "isEdit", true
                        )
                        putExtra(
                            "id", data.id
                        )
                        putExtra(
                            "idType", idType
                        )
                    }
                ) {
                    refreshList()
                }
            }
            mOnClick2 = { _, data ->
                PromptDialog(requireContext()).setTitle("提示信息")
                    .setContent("确定删除该分组下的所有设备的所有待执行任务？")
                    .setCancelButtonText("取消").setOnCancelClickListener {}
                    .setConfirmButtonText("确定").setOnConfirmClickListener {
                        // The dialog text describes removing all pending tasks of every device in
                        // the group; this calls `delete1` with the row's `id`.
                        viewModel.delete1(data.id)
                    }.show()
            }
            mOnClick3 = { _, data ->
                PromptDialog(requireContext()).setTitle("提示信息").setContent("确定删除？")
                    .setCancelButtonText("取消").setOnCancelClickListener {}
                    .setConfirmButtonText("确定").setOnConfirmClickListener {
                        // A plain confirmation that calls `delete2` with the same row `id`.
                        viewModel.delete2(data.id)
                    }.show()
            }
        }
    }

    /**
     * Stays null until the first search; it is sent as is, so a null reaches the module unchanged.
     */
    private var mSearchContent: String? = null

    override fun getListData(refresh: Boolean, params: Any?) {
        // Whatever `params` the base class passes is ignored and replaced by this `Bundle`, which
        // the base class hands on to `ViewModel.getListData`.
        super.getListData(refresh, Bundle().apply {
            putString("sn", sn)
            putString("searchContent", mSearchContent)
        })
    }

    class ViewModel : BasicListVm<TaskManage.ListData1>() {

        private val mModule by lazy {
            getModule(IModule2::class.java)
        }

        override fun getListData(mPageDto: PageDto<TaskManage.ListData1>, mParams: Any?) {
            // A safe cast, so null or non-`Bundle` params leave both values null; `sn` then goes
            // through `valid()`, while `searchContent` stays nullable.
            val args = mParams as? Bundle

            val sn = args?.getString("sn")
            val searchContent = args?.getString("searchContent")

            // `observeResp` with the `PageDto` delivers the loaded page to the base list view
            // model.
            mModule.getTaskManageList1(
                mPageDto.mPageNum, mPageDto.mPageSize, sn.valid(), searchContent
            ).observeResp(this, mPageDto)
        }

        val mDelete1Resp by lazy {
            EventLiveData<SimpleResp>()
        }

        fun delete1(id: String) {
            // Shows a loading indicator for the request; both outcomes post a `SimpleResp`, so the
            // fragment hears about failures as well as success.
            mModule.deleteTask1(id).observeResp(
                withLoading = true, vm = this@ViewModel, onSuccess = {
                    mDelete1Resp.postValue(SimpleResp.success())
                }, onError = {
                    mDelete1Resp.postValue(SimpleResp.error(it))
                }
            )
        }

        val mDelete2Resp by lazy {
            EventLiveData<SimpleResp>()
        }

        fun delete2(id: String) {
            // Same flow as `delete1`, but through `deleteTask2` and reported on `mDelete2Resp`.
            mModule.deleteTask2(id).observeResp(
                withLoading = true, vm = this@ViewModel, onSuccess = {
                    mDelete2Resp.postValue(SimpleResp.success())
                }, onError = {
                    mDelete2Resp.postValue(SimpleResp.error(it))
                }
            )
        }
    }

    class ListAdapter : BasicListAdapter<TaskManage.ListData1>() {

        /**
         * The callbacks receive the bound position and row; a null callback makes that button
         * click do nothing.
         */
        var mOnClick1: ((Int, TaskManage.ListData1) -> Unit)? = null
        var mOnClick2: ((Int, TaskManage.ListData1) -> Unit)? = null
        var mOnClick3: ((Int, TaskManage.ListData1) -> Unit)? = null

        override fun getItemLayout(): Int {
            return R.layout.app_item025
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // Listeners are set again on every bind, so a recycled holder always captures the
            // current `pos` and `data`.
            val data = list[pos]
            holder.setText(R.id.im25v1, data.name.valid())
                .setText(
                    R.id.im25v2, "设备类型：${data.deviceTypeName.valid()}"
                )
                .setText(
                    R.id.im25v3, "创建时间：${data.createDate.valid()}"
                )

            holder.get<View>(R.id.im25v5).setOnClickListener {
                mOnClick1?.invoke(pos, data)
            }
            holder.get<View>(R.id.im25v6).setOnClickListener {
                mOnClick2?.invoke(pos, data)
            }
            holder.get<View>(R.id.im25v7).setOnClickListener {
                mOnClick3?.invoke(pos, data)
            }
        }

    }
}
