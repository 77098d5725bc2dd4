/*
 * A screen for picking stock materials from a paged list, filtered by category and search text,
 * that returns the picked items to the calling Activity. getListData packs the farm key from the
 * intent, the category key of the chosen option and the search text into a Bundle, and the nested
 * ViewModel hands them to getStockList, whose callback gets the page. ListAdapter keeps the picked
 * items in mSelectList, matched by string key, and that list is seeded from the intent in initUi.
 * Changing the category or search text reloads from the first page. The save button returns the
 * picks in the result.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.qc.nyb.plus.anim.HideAnim
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.ext.removeTrailingZeros
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.subclass.SoftKeyboardListener
import com.qc.nyb.plus.widget.FilterLayout2
import com.qc.nyb.plus.widget.SearchLayout2
import com.qc.nyb.plus.widget.ThemeButton4
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.ext.delay
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.listener.ScrollListener
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getFarmKey
import com.qcloud.apt.app.getMaterialOpt
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * 物料选择
 */
class MaterialAty4 : BasicListAty<MaterialAty4.ViewModel, MaterialOpt>() {

    /**
     * Built in initUi around the save button and driven by scroll direction, so it stays null
     * until then.
     */
    private var mHideAnim: HideAnim? = null
    /**
     * Last submitted search text, sent as "searchContent" on every page request, including
     * load-more, until the next search.
     */
    private var mSearchContent: String? = null
    /**
     * Created on first use, from getListData or onFilter, with the first option preselected, so
     * its key is sent as the category until the user picks another.
     */
    private val mSelector1 by lazy {
        getOptionDialog().also { dialog ->
            getTypeOptList().also { list ->
                dialog.setTitle(getString(R.string.cw_0145))
                dialog.setOptions(list)
                dialog.setOnClickListener(OptionClickListener(this@MaterialAty4))
                dialog.setSelectOption(list[0])
            }
        }
    }

    /**
     * Not called in this class. It sets the filter label to the option's value and reloads, and
     * the category key is then read back from mSelector1 in getListData.
     */
    fun onTypeChange(newType: IOption) {
        findViewById<FilterLayout2>(R.id.v2)?.setText(newType.value)
        refreshList()
    }

    /**
     * Keys are not in display order. The option keyed "1" comes last, and the first entry, keyed
     * "", is the default.
     */
    private fun getTypeOptList(): List<IOption> {
        return listOf(
            StringOption("", getString(R.string.cw_0012)),
            StringOption("2", getString(R.string.cw_0289)),
            StringOption("3", getString(R.string.cw_0290)),
            StringOption("1", getString(R.string.cw_0291)),
        )
    }

    /**
     * Ignored while a refresh is running, so the stored text always matches the results being
     * loaded.
     */
    private fun onSearch(searchContent: String?) {
        if (refreshLayout.isRefreshing) return
        mSearchContent = searchContent
        refreshList()
    }

    private fun onFilter() {
        if (refreshLayout.isRefreshing) return
        mSelector1.show()
    }

    /**
     * The result is only set when something is picked. With no picks the screen finishes with the
     * Activity's default result and no "opt" extra, and the list is copied into an ArrayList so it
     * can be put in the Intent as Serializable.
     */
    private fun onSaveClick() {
        val list = (mListAdapter as? ListAdapter)?.mSelectList ?: emptyList()
        if (list.isNotEmpty()) {
            setResult(Activity.RESULT_OK, Intent().putExtra("opt", ArrayList(list) as Serializable))
        }
        finish()
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty003)
    }

    override fun initUi() {
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0079))
        // Passed as Lazy values, so the dimensions are read only when the decoration uses them.
        val margin = lazy { resources.getDimensionPixelSize(R.dimen.x6) }
        val divider = lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        recyclerView.addItemDecoration(ItemSpaceDecoration(divider, margin))

        // Scrolling up calls upAnim and scrolling down calls downAnim on the save-button
        // animation.
        val mScrollListener = ScrollListener().also {
            it.setOnScrollDirectionListener(object : ScrollListener.OnScrollDirectionListener {
                override fun scrollUp(dy: Int) {
                    mHideAnim?.upAnim()
                }

                override fun scrollDown(dy: Int) {
                    mHideAnim?.downAnim()
                }
            })
        }
        recyclerView.addOnScrollListener(mScrollListener)

        findViewById<FilterLayout2>(R.id.v2)?.also {
            it.setText(getString(R.string.cw_0012))
            it.setOnClickListener { onFilter() }
        }
        findViewById<SearchLayout2>(R.id.v3)?.setOnSearchClickListener { v ->
            if (v.isNullOrEmpty() && mSearchContent == v) return@setOnSearchClickListener //搜索内容一致
            onSearch(v)
        }
        val btnSave = findViewById<ThemeButton4>(R.id.v4)
        btnSave?.setOnClickListener { onSaveClick() }
        mHideAnim = HideAnim(btnSave)
        // When the keyboard closes, ShowSaveButton runs after 200 ms. When it opens, the button is
        // hidden at once.
        SoftKeyboardListener.setListener(this) { show, _ ->
            if (!show) {
                delay(200, TimeUnit.MILLISECONDS, ShowSaveButton(btnSave))
            } else {
                btnSave?.visibility = View.GONE
            }
        }
        // Seeds the selection before any data arrives, so rows whose string key matches a
        // passed-in item show as picked when bound.
        val optList = intent?.getMaterialOpt() ?: emptyList()
        if (optList.isNotEmpty()) {
            (mListAdapter as? ListAdapter)?.mSelectList?.also {
                it.addAll(optList)
            }
            mListAdapter?.notifyDataSetChanged()
        }
    }

    override fun initAdapter(): BasicListAdapter<MaterialOpt> = ListAdapter()

    @Suppress("SimplifyBooleanWithConstants")
    override fun onRefreshResp(pageDto: PageDto<MaterialOpt>) {
        super.onRefreshResp(pageDto)
        // Hides the save button only when the first page comes back empty. Any later page, or a
        // non-empty first page, shows it again.
        val hide = (pageDto.isFirstPage() && pageDto.mListData.isNullOrEmpty())
        findViewById<View>(R.id.v4)?.visibility = if (hide == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The Bundle keys must match the ones read in ViewModel.getListData, or that filter is sent as
     * null.
     */
    override fun getListData(refresh: Boolean, params: Any?) {
        val bundle = Bundle()
        bundle.putString("farmKey", valid(intent?.getFarmKey()))
        val type = mSelector1.selectOption?.key as? String
        bundle.putString("categoryKey", type)
        bundle.putString("searchContent", mSearchContent)
        super.getListData(refresh, bundle)
    }

    class ListAdapter : BasicListAdapter<MaterialOpt>() {

        /**
         * Holds the picked items across pages and refreshes, compared only by getStringKey.
         */
        val mSelectList by lazy { arrayListOf<MaterialOpt>() }

        /**
         * Toggles a pick. It removes the stored item with the same key, which may be a different
         * instance from the row's item, or else adds the row's item, and then rebinds that one
         * row.
         */
        private fun onClick(ctx: Context, pos: Int) {
            val opt = list[pos]
            val selectList = mSelectList
            var select = findOptFromSelectList(pos)
            if (select != null) {
                selectList.remove(select)
            } else {
                selectList.add(opt)
            }
            notifyItemChanged(pos)
        }

        /**
         * Returns null for a position outside the list. Otherwise it does a linear scan of the
         * picks by string key.
         */
        private fun findOptFromSelectList(pos: Int): IOption? {
            if (pos < 0 || pos > list.size - 1) return null
            val opt = list[pos]
            val key = getStringKey(opt)
            return mSelectList.firstOrNull { key == getStringKey(it) }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val viewHolder = holder.viewHolder
            val contentView = viewHolder.contentView
            val ctx = contentView.context
            // The listener is attached once per holder and reads pos when clicked, so a recycled
            // holder acts on the row it was last bound to.
            contentView.findViewById<View>(R.id.v1)?.setOnClickListener {
                onClick(it.context, viewHolder.pos)
            }
            contentView.findViewById<View>(R.id.v2)
                ?.setBackground(ContextCompat.getDrawable(ctx, R.drawable.dw_020))
            contentView.findViewById<View>(R.id.v4)
                ?.setBackground(ContextCompat.getDrawable(ctx, R.drawable.dw_018))
            return holder
        }

        override fun onBind(
            ctx: Context,
            holder: BaseViewHolder,
            pos: Int
        ) {
            // Stores the position that the click listener set up in onCreateViewHolder reads.
            holder.pos = pos
            val show = findOptFromSelectList(pos) != null
            val opt = this@ListAdapter.list[pos]
            // The v9 text is netContent after removeTrailingZeros plus a label picked by
            // sourceUnit codes "1" to "5". For example, code "2" appends the "公斤" label, and any
            // other code appends nothing.
            holder.setText(R.id.v2, valid(opt.mCategory))
                .setText(R.id.v5, valid(opt.mValue2))
                .setText(R.id.v6, "x" + valid(opt.mStock, "0"))
                .setText(R.id.v7, valid(opt.mNumber))
                .setVisible(R.id.v7, View.VISIBLE)
                .setText(R.id.v8, valid(opt.mFactory))
                .setText(
                    R.id.v9,
                    String.format(
                        "%s%s",
                        opt.netContent.removeTrailingZeros(),
                        when (opt.sourceUnit) {
                            "1" -> "克"
                            "2" -> "公斤"
                            "3" -> "毫升"
                            "4" -> "升"
                            "5" -> "/株"
                            else -> ""
                        }
                    )
                )
                .setImageResource(R.id.v3, if (show) R.mipmap.ic_113 else R.mipmap.ic_112)
            // Outlines the card with an x2-wide stroke, green when picked and grey otherwise, but
            // only if its background is a GradientDrawable.
            val background = holder.get<View>(R.id.v4).background
            if (background is GradientDrawable) {
                background.setStroke(
                    ctx.resources.getDimensionPixelOffset(R.dimen.x2),
                    ContextCompat.getColor(
                        ctx,
                        if (show) R.color.color_02AA48 else R.color.color_E5E5E5

                    )
                )
            }
        }

        override fun getItemLayout(): Int {
            return R.layout.app_item005
        }
    }

    class ViewModel : BasicListVm<MaterialOpt>() {

        private val iModule2 by lazy { getModule(IModule2::class.java) }

        /**
         * A missing or non-Bundle param sends null for all three filters. The request is enqueued
         * asynchronously, and StockCallback gets the page object and this ViewModel.
         */
        override fun getListData(mPageDto: PageDto<MaterialOpt>, mParams: Any?) {
            val bundle = (mParams as? Bundle)
            val response = iModule2.getStockList(
                mPageDto.mPageNum,
                mPageDto.mPageSize,
                bundle?.getString("farmKey"),
                bundle?.getString("categoryKey"),
                bundle?.getString("searchContent"),
            )
            response.enqueue(StockCallback(mPageDto, this))
        }
    }
}
