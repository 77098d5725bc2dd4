/*
 * Lets the user pick items from a farm's stock list, narrowed by category and search text, and
 * returns the picks to the caller as a Serializable ArrayList under "opt". getListData packs the
 * farm key, category key and search text into a Bundle, and ViewModel reads them back to call
 * getStockList, mapping each Stock.ItemDto1 into a MaterialOpt. Searching and filtering first
 * store their value in mSearchContent or mCurCatOpt and then call refreshList, so the next load
 * picks them up. The save button starts disabled, is enabled by a selection change, and is hidden
 * while the keyboard is open or the first page is empty.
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
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.subclass.SoftKeyboardListener
import com.qc.nyb.plus.widget.FilterLayout1
import com.qc.nyb.plus.widget.SearchLayout1
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.delay
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.getFarmKey
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 选择农资库存
 */
class MaterialOptAty : BasicListAty<MaterialOptAty.ViewModel, MaterialOpt>() {

    //农场key
    private val mFarmKey: String by lazy {
        intent?.getFarmKey().valid()
    }

    //搜索内容
    private var mSearchContent: String? = null

    private val mBtnSave: ThemeButton1? by lazy {
        findViewById<ThemeButton1>(R.id.v4)
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty_material_opt)
    }

    override fun initUi() {
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0079))
        //添加item间距
        val dp12 by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val dp16 by lazy { resources.getDimensionPixelSize(R.dimen.x16) }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos: Int = parent.getChildAdapterPosition(view)
                // Every row gets 16 side and 12 top spacing, and only the last row also gets 12 at
                // the bottom; with 3 rows, pos 2 gives 3 >= 3 and gets the bottom gap, while pos 0
                // gets 0. With no adapter list the size is 0, so every row gets it.
                outRect.set(dp16, dp12, dp16, if ((pos + 1) >= (mListAdapter?.list_2?.size ?: 0)) dp12 else 0)
            }
        })

        //搜索
        findViewById<SearchLayout1>(R.id.v1)?.setOnSearchClickListener { text ->
            if (!(text.isNullOrEmpty() && mSearchContent == text)) {
                // This is skipped only when the text is null or empty and equals the stored
                // search, so repeating a non-empty query still reloads, and an empty text after a
                // null search also reloads.
                onSearch(text)
            }
        }
        //分类筛选
        findViewById<FilterLayout1>(R.id.v2)?.also {
            it.setText(getString(R.string.cw_0012))
            it.setOnClickListener {
                onFilter()
            }
        }
        //禁用保存按钮
        mBtnSave?.setEnable(false)
        //保存
        mBtnSave?.setOnClickListener {
            // The selection is copied into an ArrayList so it can travel as a Serializable extra,
            // and a null selection yields an empty list.
            val list = ArrayList(mAdapter.getSelectList() ?: emptyList())
            setResult(Activity.RESULT_OK, Intent().putExtra("opt", list as Serializable))
            finish()
        }
        //键盘收起，显示保存按钮
        SoftKeyboardListener.setListener(this
        ) { show: Boolean, _: Int ->
            if (!show) {
                //延迟显示保存按钮
                delay(200, TimeUnit.MILLISECONDS) {
                    mBtnSave?.visibility = View.VISIBLE
                }
            } else {
                // The button hides at once when the keyboard opens, while showing it waits
                // 200 ms after the keyboard closes.
                mBtnSave?.visibility = View.GONE
            }
        }
    }

    override fun initAdapter(): BasicListAdapter<MaterialOpt> {
        // This returns the same lazy mAdapter that the save handler reads, so the list shown and
        // the selection returned share one adapter.
        return mAdapter
    }

    override fun onRefreshResp(pageDto: PageDto<MaterialOpt>) {
        super.onRefreshResp(pageDto)

        //首页无数据时隐藏保存按钮
        val show = !(pageDto.isFirstPage() && pageDto.mListData.isNullOrEmpty())
        // The button is hidden only when the first page came back empty; any page with rows, or
        // any later page, shows it.
        mBtnSave?.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun getListData(refresh: Boolean, params: Any?) {
        super.getListData(refresh, Bundle().also {
            //农场key
            it.putString("farmKey", mFarmKey)
            //分类
            it.putString("categoryKey", mCurCatOpt?.let { opt -> getStringKey(opt) })
            //搜索内容
            it.putString("searchContent", mSearchContent)
        })
    }

    private val mAdapter: ListAdapter by lazy {
        ListAdapter(this@MaterialOptAty, true).also {
            // Any selection change enables saving, a deselection included, and nothing here
            // disables the button again.
            it.mOnSelectChangeListener = {
                mBtnSave?.setEnable(true)
            }
        }
    }

    class ViewModel: BasicListVm<MaterialOpt>() {

        private val iModule2: IModule2 by lazy {
            getModule(IModule2::class.java)
        }

        override fun getListData(mPageDto: PageDto<MaterialOpt>, mParams: Any?) {
            // Any params that are not a Bundle give null here, so all three request arguments are
            // sent as null.
            val bundle = (mParams as? Bundle)
            iModule2.getStockList(farmKey = bundle?.getString("farmKey"), categoryKey = bundle?.getString(
                "categoryKey"),
                searchContent = bundle?.getString("searchContent")
            ).enqueue(object : ModuleCallback<ListResp<Stock.ItemDto1>> {
                override fun onSuccess(resp: ListResp<Stock.ItemDto1>) {
                    val newList = resp.list?.map {
                        MaterialOpt().also { opt ->
                            opt.mCategory = it.sourceCategoryStr
                            opt.mValue2 = it.sourceName
                            opt.mStock = it.inventory
                            opt.mNumber = it.pesticideNum
                            opt.mFactory = it.manufacturer
                            opt.mStandard = it.standard
                            opt.id = it.id
                        }
                    } ?: emptyList<MaterialOpt>()
                    // The total is set to the number of rows in this response, while the rows are
                    // appended to what mPageDto already holds.
                    mPageDto.mTotalNum = newList.size
                    mPageDto.mListData.addAll(newList)
                    refreshListData(mPageDto)
                }

                override fun onError(status: Int, message: String) {
                    // decPageNum runs before the timeout check, so it runs on every error, but on
                    // a login timeout finishRefresh is not called.
                    decPageNum()
                    if(isLoginTimeout(status)) return
                    finishRefresh(ErrorResp(status, mPromptMsg = message))
                }
            })
        }
    }

    //region--选择分类---------------------------------------
    //当前选中的分类
    internal var mCurCatOpt: IOption? = null
    //分类列表
    private val mCatOptList: List<StringOption> by lazy {
        listOf(
            StringOption("", getString(R.string.cw_0012)),
            StringOption("1", getString(R.string.cw_0146)),
            StringOption("2", getString(R.string.cw_0147)),
            StringOption("3", getString(R.string.cw_0148)),
        )
    }
    //分类选择器
    private val mCatOptSelector: BasicOptionDialog by lazy {
        getOptionDialog().also {
            it.setTitle(getString(R.string.cw_0145))
            it.setOptions(mCatOptList)
            it.setOnClickListener {
                // A pick updates the filter label, stores the option for getListData, and reloads
                // the list.
                findViewById<FilterLayout1>(R.id.v2)?.setText(it.value)
                mCurCatOpt = it
                refreshList()
            }
            // The first option is preselected, so the dialog opens on it the first time.
            it.selectOption = mCatOptList[0]
        }
    }

    private fun onFilter() {
        // Filtering is ignored during a refresh, so the category cannot change while a load is
        // running.
        if (refreshLayout.isRefreshing) return

        mCatOptSelector.show()
    }
    //endregion---------------------------------------

    private fun onSearch(searchContent: String?) {
        // Like onFilter, this drops the search while a refresh runs, leaving mSearchContent
        // unchanged.
        if (refreshLayout.isRefreshing) return
        mSearchContent = searchContent
        refreshList()
    }

    class ListAdapter(private val ctx: Context, isMulti: Boolean)
        : OptionListAdapter<MaterialOpt>(ctx, isMulti) {

        override fun isClickable(pos: Int): Boolean {
            // Every row can be clicked.
            return true
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            super.onBind(ctx, holder, pos)
            val data = list_2[pos]
            // A null stock is shown as "0"; stripTrailingZeros with toPlainString turns "12.500"
            // into "12.5" and "100.00" into "100" rather than "1E+2", so with a standard of "kg"
            // the text reads "12.5（kg）".
            holder.setText(R.id.v3, data.mNumber.valid())
                .setText(R.id.v7, String.format("%s（%s）",
                    BigDecimal(data.mStock ?: "0")
                        .stripTrailingZeros().toPlainString(),
                    data.mStandard.valid()
                ))
        }

        override fun getItemLayout(): Int {
            return R.layout.app_item_material_opt
        }
    }
}
