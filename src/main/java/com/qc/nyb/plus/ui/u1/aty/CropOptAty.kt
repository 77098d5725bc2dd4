/*
 * Shows a paged, single-choice list of crop options for the farm given in the launching intent,
 * and returns the chosen option as the "opt" extra with RESULT_OK. The ViewModel requests pages
 * through the module call and reports back through refreshListData, finishRefresh or
 * finishLoadMore. ListAdapter overrides replaceList and addList to keep a copy of every loaded
 * item, so the search box filters locally without a new request. The activity enables the save
 * button on selection, and hides it while the keyboard is up or when the first page is empty.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.adapter.OptionListAdapter
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.ext.getData026
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.subclass.SoftKeyboardListener
import com.qc.nyb.plus.widget.SearchLayout1
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.delay
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getCropOpt
import com.qcloud.apt.app.getFarm
import com.qcloud.qclib.base.module.ModuleCallback
import java.util.concurrent.TimeUnit

/**
 * 作物选择
 */
class CropOptAty : BasicListAty<CropOptAty.ViewModel, CropOpt>() {

    override fun setContentView() = setContentView(R.layout.app_aty_crop_opt)

    private val mBtnSave by lazy { findViewById<ThemeButton1?>(R.id.v2) }

    private val mAdapter by lazy {
        ListAdapter(this).apply {
            // Save is enabled only while the adapter reports a selection; initUi starts it
            // disabled.
            mOnSelectChangeListener = {
                mBtnSave?.setEnable(it)
            }

            // Receives the filtered list from search; an empty result shows the blank layout with
            // the empty prompt in place of the rows.
            mOnSearchListener = {
                if (it.isEmpty()) {
                    blankLayout.mtDel.apply {
                        setEmptyText(getEmptyPrompt())
                        display(true)
                    }

                } else {
                    blankLayout.displayContent()
                }
            }
        }
    }

    private val mOrigCropOpt ///原始选中项
            by lazy { intent?.getCropOpt() }

    override fun initUi() {
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0082))

        val x12 by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val x16 by lazy { resources.getDimensionPixelSize(R.dimen.x16) }

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // Every item gets x16 side insets and an x12 top inset, and only the last item
                // also gets x12 at the bottom. For example, with 3 items, positions 0 and 1 get 0
                // because 1<3 and 2<3, while position 2 gets x12 because 3<3 fails.
                outRect.set(
                    x16, x12, x16,
                    if (position + 1 < (mListAdapter?.getList_2()?.size ?: 0)) 0 else x12
                )
            }
        })

        findViewById<SearchLayout1?>(R.id.v1)?.apply {
            setOnSearchClickListener {
                if (it.isNullOrEmpty() &&
                    mSearchContent == it  //////搜索内容为空且原始搜索内容为空
                ) {
                    //////不响应搜索
                } else {
                    // A new search scrolls up, filters only what is already loaded, and then
                    // clears the selection.
                    mSearchContent = it
                    ///滚动到顶部
                    recyclerView.scrollToPosition(0)
                    ///刷新显示
                    mAdapter.search(it)

                    ///取消选中
                    mAdapter.clearSelect()
                }
            }
        }

        mBtnSave?.setEnable(false)
        mBtnSave?.setOnClickListener {
            // With no selection the activity still finishes, but without setting a result.
            mAdapter.getSelect()?.also {
                setResult(
                    Activity.RESULT_OK, Intent().putExtra("opt", it)
                )
            }

            finish()
        }
        // Save hides while the keyboard is shown and reappears 200 ms after it closes.
        SoftKeyboardListener.setListener(this) { visible, _->
            if (visible)   ///键盘显示时
                mBtnSave?.visibility = View.GONE
            else   ///键盘隐藏时
                delay(200, TimeUnit.MILLISECONDS) { mBtnSave?.visibility = View.VISIBLE }
        }
    }

    override fun initAdapter(): BasicListAdapter<CropOpt> = mAdapter

    override fun onRefreshResp(pageDto: PageDto<CropOpt>) {
        super.onRefreshResp(pageDto)
        // A null list counts as empty, so save hides when the first page brings no items.
        val isEmpty = pageDto.mListData?.isEmpty() ?: true
        mBtnSave?.visibility = if (pageDto.isFirstPage() && isEmpty)
            View.GONE else View.VISIBLE

        // mIsReset starts true and is cleared here, so the option from the intent is preselected
        // only on the first first-page response, not on later refreshes.
        if (pageDto.isFirstPage() && mIsReset) {
            mIsReset = false
            ///刷新选中
            mOrigCropOpt?.let { item ->
                mAdapter.setSelectList(listOf(item))
            }
        }
    }

    override fun getListData(refresh: Boolean, params: Any?) {
        // Parameters travel as a Bundle that ViewModel.getListData unpacks by the same keys.
        val map = Bundle().apply {
            putString("farm", intent?.getFarm())
            putString("searchContent", mSearchContent)
        }
        super.getListData(refresh, map)
    }

    ///////是否重置列表
    private var mIsReset = true

    ///////搜索内容
    private var mSearchContent: String? = null

    class ListAdapter(
        ctx: Context, multi: Boolean = false
    ) : OptionListAdapter<CropOpt>(ctx, multi) {
        ///原始列表，用于过滤使用
        private val mOrigList by lazy { ArrayList<CropOpt>(0) }

        /**
         * The full copy is replaced before the list is shown, so search can later filter from
         * everything loaded.
         */
        override fun replaceList(list: List<CropOpt>?) {
            mOrigList.apply {
                clear()
                addAll(list ?: emptyList())
            }

            super.replaceList(list)
        }

        override fun addList(list: MutableList<CropOpt>?) {
            // Later pages join the full copy unfiltered, but while a non-empty search text is set
            // only matching items are appended to what is shown.
            mOrigList.addAll(list ?: emptyList())
            val text = mSearchText?.takeIf { it.isNotEmpty() }
            super.addList(
                if (text == null) list
                else list?.filter { item -> item.matches(text) }?.toMutableList()
            )
        }

        fun search(searchContent: String?) {
            mSearchText = searchContent
            // Null or empty text restores the full loaded list; otherwise only items whose crop or
            // batch value contains the text remain, e.g. "ab" keeps a batch value "xabc".
            val list =
                (searchContent?.takeIf { it.isNotEmpty() }?.let {
                    mOrigList.filter { item -> item.matches(it) }
                } ?: mOrigList)

            mOnSearchListener?.invoke(list)
            super.replaceList(list)
        }

        var mOnSearchListener: ((List<CropOpt>) -> Unit)? = null

        /**
         * An item matches when either value, after valid(), contains the text.
         */
        private fun CropOpt.matches(text: String) =
            mCropValue.valid().contains(text) || mBatchValue.valid().contains(text)

        private var mSearchText: String? = null
    }

    class ViewModel : BasicListVm<CropOpt>() {
        private val iModule3 by lazy { getModule(IModule3::class.java) }

        override fun getListData(mPageDto: PageDto<CropOpt>, mParams: Any?) {
            val params = (mParams as? Bundle)
            val farm = params?.getString("farm").valid()
            val searchContent = params?.getString("searchContent").valid()
            val call = iModule3.getCropOpt(farm, mPageDto.mPageSize, mPageDto.mPageNum)

            // When getData026() returns non-null, the request is never enqueued; the block given
            // to call.delay randomly either adds that lambda's items with total 9999 or sets error
            // 499.
            val data026 = getData026()
            // Captured before the call so the error path knows which finish method to use.
            val isFirstPage = mPageDto.isFirstPage()

            (data026?.let {
                ///使用假数据,模拟延时效果
                call.delay {
                    if (randomBoolean()) {
                        mPageDto.mTotalNum = 9999
                        mPageDto.mListData.addAll(it.invoke())
                        refreshListData(mPageDto)
                    } else {
                        mPageDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
                        refreshListData(mPageDto)
                    }
                }
            }) ?: kotlin.run {
                call.enqueue(object : ModuleCallback<ListResp<CropOpt>> {
                    override fun onSuccess(t: ListResp<CropOpt>) {
                        // A null total becomes 0 and a null list adds nothing.
                        mPageDto.mTotalNum = t.totalSize ?: 0
                        mPageDto.mListData.addAll(t.list ?: emptyList())
                        refreshListData(mPageDto)
                    }

                    override fun onError(status: Int, message: String) {
                        decPageNum()  ///遇到失败时，pageNum-1
                        // On login timeout the page number is already rolled back, but neither
                        // refresh nor load more is finished.
                        if (status.isLoginTimeout()) return

                        ErrorResp(status, mPromptMsg = message).let {
                            if (isFirstPage) finishRefresh(it) ////第一页
                            else finishLoadMore(it)
                        }
                    }
                })
            }
        }
    }
}
