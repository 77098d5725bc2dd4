/*
 * Shows a bottom popup for picking a region step by step through up to four levels, with tabs on
 * top and an option list below. A horizontal tab list holds each level's current choice, and a
 * vertical list shows the options of the active level. The caller loads data by answering
 * `setRequestCallback` with `refreshOptions` or `displayError`. Loaded levels are cached by level
 * index and parent key, so returning to a tab or reopening the popup does not request the data
 * again. `mTabPos` is the shared cursor that the tab clicks, list clicks and data refreshes all
 * read and move.
 */
package com.qc.support.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.option.StringOption
import com.qc.support.interfaces.IOption
import com.qc.support.interfaces.IRegionOption
import com.qc.support.manager.ProxyManager
import com.qcloud.qclib.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import timber.log.Timber

/**
 * 地区选择器组件
 */
open class RegionPicker(
        private val context: Context,
        layoutRes: Int = R.layout.sup_widget_region_picker
) {

    /**
     * Marks parameters and fields whose Int value is one of the level indexes below, which are
     * also the tab positions and the first-level keys of `mOptionCacheList`.
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class Type {
        companion object {
            const val PROVINCE = 0
            const val CITY = 1
            const val DISTRICT = 2
            const val TOWN = 3
        }
    }

    companion object {

        /**
         * Looks up a class registered under RegionPicker's canonical name and builds it through
         * its public `(Context)` constructor. If nothing is registered, or the result is not a
         * RegionPicker, it falls back to a plain RegionPicker. `getConstructor` throws when the
         * registered class has no such constructor. The elapsed build time is logged through
         * Timber.
         */
        fun instance(mContext: Context): RegionPicker {
            var regionPicker: RegionPicker? = null
            val regionPickerName = RegionPicker::class.java.canonicalName
            val clz = ProxyManager.instance.getClass(regionPickerName)
            if (clz != null) {
                val startTime = System.currentTimeMillis()
                regionPicker = clz.getConstructor(Context::class.java)?.newInstance(mContext) as? RegionPicker
                Timber.tag("性能").d("init RegionPicker cost ${System.currentTimeMillis() - startTime}ms")
            }
            return regionPicker ?: RegionPicker(mContext)
        }

    }


    private lateinit var mView: View
    private var mRequestCallback: ((mKey: String?) -> Unit)? = null
    private var mOnConfirmClickListener: ((first: IOption?, second: IOption?, third: IOption?, fourth: IOption?) -> Unit)? = null
    private var mOnCancelClickListener: (() -> Unit)? = null

    /**
     * Created on first `show`/`dismiss`, at a fixed height from the dimension resource. The
     * dismiss listener restores the window alpha to 1, undoing the 0.3 dimming that `show`
     * applies.
     */
    private val mPopWindow: PopupWindow by lazy {
        val window = PopupWindow(
                mView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelOffset(R.dimen.x400)
        )
        window.animationStyle = R.style.AnimationPopupWindow_bottom_to_up
        window.isTouchable = true
        window.isOutsideTouchable = false
        window.isFocusable = true
        window.setBackgroundDrawable(ColorDrawable())
        window.setOnDismissListener {
            setPopWindowBgAlpha(1f)
        }
        window
    }
    internal val mRecyclerView1: RecyclerView by lazy { (mView.findViewById(R.id.recycler_view_1)) }
    internal val mRecyclerView2: RecyclerView by lazy { (mView.findViewById(R.id.recycler_view_2)) }
    /**
     * Starts with one empty placeholder tab. On a tab click it moves `mTabPos` only if the tab
     * changed, then shows that level's cached options. Those are keyed by the previous tab's key,
     * or by 0 for the province level. The clicked tab's value is highlighted by `getPosition`.
     * When nothing is cached, only `mTabPos` and the tab highlight change, and the option list
     * keeps its contents.
     */
    private val mListAdapter1: ListAdapter1 by lazy {
        val listAdapter1 = ListAdapter1(getTabLayoutRes(), getSelectColor(), getUnSelectColor())
        listAdapter1.replaceList(arrayListOf(StringOption("", "")))
        listAdapter1.mOnItemClickListener = { pos ->
            var refreshState = false
            if (pos != mTabPos) {
                mTabPos = pos
                refreshState = true
            }

            if (refreshState) {
                val option = listAdapter1.list[pos]
                val map = if (pos > 0) {
                    mOptionCacheList[pos]?.get(listAdapter1.list[pos - 1].key)
                } else {
                    mOptionCacheList[0]?.get(0)
                }
                if (map != null && map.isNotEmpty()) {
                    val position = getPosition(map, option)
                    mListAdapter2.replaceList(map, position)
                    mRecyclerView1.post {
                        (mRecyclerView1.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
                    }
                    mRecyclerView2.post {
                        (mRecyclerView2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position
                                ?: 0, 0)
                    }
                }
            }
        }
        listAdapter1
    }
    internal val mListAdapter2: ListAdapter by lazy {
        val listAdapter = ListAdapter(getSelectColor(), getUnSelectColor())
        listAdapter.setOnClickListener(::onListItemClick)
        listAdapter
    }
    internal var mTabPos: Int = 0
    private val mBlankLayout: BlankLayout by lazy { (mView.findViewById(R.id.blank_layout)) }
    /**
     * Two-level cache: the outer key is the level index (0–3) and the inner key is the parent
     * option's key. The province list has no parent, so it sits at `[PROVINCE][PROVINCE]`, which
     * is `[0][0]`.
     */
    internal val mOptionCacheList: HashMap<Any?, HashMap<Any?, ArrayList<IRegionOption>>> by lazy { HashMap<Any?, HashMap<Any?, ArrayList<IRegionOption>>>(0) }

    /**
     * `mView` must be inflated before any lazy view or adapter is touched, because they all read
     * it. Here `initTab`/`initList` create both adapters, so the open color and layout hooks run
     * during construction, before any subclass fields are set. On retry, the previous tab's key is
     * sent again, or null at level 0. Because of the `as? String` cast, a non-String key is also
     * sent as null.
     */
    init {
        mView = LayoutInflater.from(context).inflate(layoutRes, LinearLayout(context), false)
        initClickEvent(mView)
        initTab(mView)
        initList(mView)
        mBlankLayout.errDel.setOnRetryClickListener {
            val list = mListAdapter1.list
            val mKey = if (mTabPos > 0) {
                val key = list[mTabPos - 1].key as? String
                key
            } else {
                null
            }
            getOptions(mKey)
        }
    }

    /**
     * Records the choice in the current tab and then moves to the next level, which is filled from
     * the cache or requested. For example, choosing city `c` at tab 1 makes the tabs `[p, c, ""]`,
     * sets `mTabPos` to 2 and looks up `mOptionCacheList[2][c.key]`. At TOWN, the tab is updated
     * and `mTabPos` stays 3.
     */
    internal fun onListItemClick(pos: Int) {
        val listAdapter = mListAdapter2
        val option = listAdapter.list[pos]
        // 刷新当前选项卡
        refreshTab(option)
        // 刷新下一个选项卡
        val nextPos = mTabPos + 1
        if (nextPos > Type.TOWN) return
        mTabPos = nextPos
        val list = mOptionCacheList[mTabPos]?.get(option.key)
        if (list.isNullOrEmpty()) {
            val mKey = option.key as? String
            getOptions(mKey)
        } else {
            listAdapter.replaceList(list, null)
            mRecyclerView2.post {
                (mRecyclerView2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * Matches by `value`, not `key`, and returns the first match, or null when none matches.
     */
    internal fun getPosition(list: List<IOption>, option: IOption): Int? {
        list.forEachIndexed { index, opt ->
            if (option.value == opt.value) return index
        }
        return null
    }

    /**
     * Writes the option into the current tab. Below TOWN, `next` drops every deeper tab and
     * appends a fresh placeholder that becomes the selected tab. This is why changing an upper
     * level clears all lower choices.
     */
    private fun refreshTab(option: IOption) {
        val adapter = mListAdapter1
        val curPos = mTabPos
        val list = adapter.list
        if (curPos >= 0 && curPos < list.size) {
            list[curPos] = option
        }
        if (curPos < Type.TOWN) {
            adapter.next(curPos)
        } else {
            adapter.notifyItemChanged(curPos)
        }
        mRecyclerView1.post {
            (mRecyclerView1.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(curPos, 0)
        }
    }

    /**
     * Both views are looked up as nullable, so a custom layout may leave them out. Confirm passes
     * the first four tabs in order and null for missing ones. An unfilled last tab is passed as
     * the placeholder option with an empty value, not null. For example, `[p, c, ""]` gives `(p,
     * c, placeholder, null)`.
     */
    private fun initClickEvent(view: View) {
        val ivClose: AppCompatImageView? = view.findViewById(R.id.iv_close)
        ivClose?.setOnClickListener {
            dismiss()
            mOnCancelClickListener?.invoke()
        }

        val btnConfirm: AppCompatTextView? = view.findViewById(R.id.btn_confirm)
        btnConfirm?.setOnClickListener {
            dismiss()
            val list = mListAdapter1.list
            mOnConfirmClickListener?.invoke(
                    if (list.size > 0) list[0] else null,
                    if (list.size > 1) list[1] else null,
                    if (list.size > 2) list[2] else null,
                    if (list.size > 3) list[3] else null
            )
        }
    }

    private fun initTab(view: View) {
        mRecyclerView1?.let {
            it.adapter = mListAdapter1
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun initList(view: View) {
        mRecyclerView2?.let {
            it.adapter = mListAdapter2
            it.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Shows the loading state and hands the key to the caller. The key is null for the province
     * level, otherwise the parent option's key. The state is only replaced when the caller answers
     * with `refreshOptions` or `displayError`.
     */
    private fun getOptions(mKey: String?) {
        mBlankLayout.ldgDel.display(true)
        mRequestCallback?.invoke(mKey)
    }

    /**
     * Requires `context` to be an Activity, because the cast fails otherwise. It changes the alpha
     * of the whole activity window.
     */
    private fun setPopWindowBgAlpha(alpha: Float) {
        val activity = context as Activity
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    /**
     * Used when a level comes back empty: it steps back to the parent tab and drops the
     * placeholder, so the parent becomes the last, selected tab. For example, an empty district
     * result at `mTabPos` 2 leaves the tabs `[p, c]` with tab 1 selected.
     */
    private fun displayPrevious() {
        val previousPos = mTabPos - 1
        mTabPos = previousPos
        mListAdapter1.next(previousPos, false)
        mBlankLayout.displayContent()
    }

    protected open fun getTabLayoutRes(): Int {
        return R.layout.sup_item_region_picker_tab
    }

    fun displayError(error: String) {
        val errDel = mBlankLayout.errDel
        errDel.display(true)
        errDel.setErrorText(error)
    }

    /**
     * Opening restores state only when the province list is cached, and otherwise requests it from
     * scratch. `pos` becomes the last filled tab: the one before the first empty-valued tab, or
     * the last tab when none is empty. For `[p, c, ""]`, `pos` is 1, the tabs become `[p, c]` and
     * the list shows `[1][p.key]` with `c` highlighted. When `pos` is 0 or less, the tabs and list
     * are left as they were.
     */
    fun show() {
        if (mPopWindow.isShowing) return
        setPopWindowBgAlpha(0.3f)
        mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0)
        val cacheMap = mOptionCacheList[Type.PROVINCE]
        val cacheList = cacheMap?.get(Type.PROVINCE)
        val hasCache = !(cacheMap == null || cacheList == null || cacheList.isEmpty())
        if (hasCache) {
            // 恢复到上次停留的选项卡
            val list = mListAdapter1.list
            var pos = list.size - 1
            for ((index, opt) in list.withIndex()) {
                if (opt.value.isNullOrEmpty()) {
                    pos = index - 1
                    break
                }
            }
            if (pos > 0) {
                mTabPos = pos
                val parent = list[pos - 1]
                val opt = list[pos]
                mListAdapter1.next(pos, false)
                val cacheOptions = mOptionCacheList[pos]?.get(parent.key)
                val options = cacheOptions ?: listOf()
                val position = getPosition(options, opt)
                mListAdapter2.replaceList(options, position)
                mRecyclerView2.post {
                    (mRecyclerView2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position
                            ?: 0, 0)
                }
            }
        } else {
            // 从头开始
            getOptions(null)
        }
    }

    fun dismiss() {
        if (!mPopWindow.isShowing) return
        mPopWindow.dismiss()
    }

    /**
     * Treats the options as children of the current tab's parent (tab `mTabPos - 1`). An empty
     * result at a deeper level steps back one tab, while at level 0 it shows the empty state. An
     * existing cached list is refilled in place; otherwise a new list is added. `isRefreshSuccess`
     * is null when the level has no map yet or the parent key is null. In that case a fresh map
     * replaces the level, holding the options only under a non-null parent key. The list is then
     * shown with nothing selected.
     */
    fun refreshOptions(options: List<IRegionOption>?) {
        val type = mTabPos
        val cacheTabPos = type - 1
        val blankLayout = mBlankLayout
        if (options.isNullOrEmpty()) {
            // 数据为空
            if (type > 0) {
                displayPrevious()
            } else {
                blankLayout.mtDel.display(true)
                blankLayout.mtDel.setEmptyText(blankLayout.context.getString(R.string.base_cw_0007))
            }
            return
        }
        val list = mListAdapter1.list
        val curOption = if (cacheTabPos < 0 || cacheTabPos >= list.size) null else list[cacheTabPos]
        val cacheMap = mOptionCacheList
        if (type == Type.PROVINCE) {
            val key = Type.PROVINCE
            val value = HashMap<Any?, ArrayList<IRegionOption>>(0)
            value[key] = ArrayList(options)
            cacheMap[type] = value
        } else if (type > Type.PROVINCE && type <= Type.TOWN) {
            val isRefreshSuccess = cacheMap[type]?.let { map ->
                curOption?.key?.let {
                    map[it]?.let { list ->
                        list.clear()
                        list.addAll(options)
                    } ?: run {
                        map[it] = ArrayList(options)
                    }
                    Unit
                }
            }

            if (isRefreshSuccess == null) {
                val map = HashMap<Any?, ArrayList<IRegionOption>>(0)
                cacheMap[type] = map
                if (curOption?.key != null) {
                    map[curOption.key] = ArrayList(options)
                }
            }
        }

        mListAdapter2.replaceList(options, null)
        mRecyclerView2.post {
            mRecyclerView2.scrollToPosition(0)
        }
        blankLayout.displayContent()
    }

    fun setOnConfirmClickListener(mListener: ((first: IOption?, second: IOption?, third: IOption?, fourth: IOption?) -> Unit)?) {
        this.mOnConfirmClickListener = mListener
    }

    fun setOnCancelClickListener(mListener: () -> Unit) {
        this.mOnCancelClickListener = mListener
    }

    /**
     * The callback must eventually answer with `refreshOptions` or `displayError`.
     */
    fun setRequestCallback(mCallback: ((mKey: String?) -> Unit)?) {
        this.mRequestCallback = mCallback
    }

    fun setTitle(mTitle: String) {
        val tvTitle: AppCompatTextView? = mView.findViewById(R.id.tv_title)
        tvTitle?.let {
            it.text = mTitle
        }
    }

    /**
     * Called while the adapters are built during construction, so an override should not depend on
     * subclass state.
     */
    protected open fun getSelectColor(): Int {
        return Color.BLACK
    }

    protected open fun getUnSelectColor(): Int {
        return Color.GRAY
    }

    /**
     * Tab strip adapter, where `mSelectPos` is the highlighted tab and `view_2` is its indicator,
     * colored when each holder is created.
     */
    private class ListAdapter1(
            private val customLayoutRes: Int,
            private val selectColor: Int,
            private val unSelectColor: Int
    ) : BasicListAdapter<IOption>() {
        override fun getItemLayout(): Int {
            return customLayoutRes
        }

        var mOnItemClickListener: ((pos: Int) -> Unit)? = null
        private var mSelectPos = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            viewHolder.viewHolder.get<View>(R.id.view_2).setBackgroundColor(selectColor)
            return viewHolder
        }

        /**
         * An empty value shows the placeholder label from resources. A click re-highlights the tab
         * and always forwards the position, even when the tab is unchanged. The owner ignores an
         * unchanged position.
         */
        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val tvTab = holder.get<AppCompatTextView>(R.id.view_1)
            val option = list[pos]
            val selected = pos == mSelectPos
            tvTab.text = if (option.value.isNullOrEmpty()) {
                ctx.getString(R.string.base_cw_0021)
            } else {
                option.value
            }
            tvTab.setTextColor(if (selected) selectColor else unSelectColor)

            tvTab.setOnClickListener {
                val prePos = mSelectPos
                if (pos != prePos) {
                    mSelectPos = pos
                    notifyItemChanged(prePos)
                    notifyItemChanged(mSelectPos)
                }
                mOnItemClickListener?.invoke(pos)
            }
            holder.setVisible(R.id.view_2, if (pos != mSelectPos) View.INVISIBLE else View.VISIBLE)
        }


        /**
         * 选择指定index并构造下一个
         *
         * @param pos      在指定索引pos下创建下一个
         * @param withNew  是否构造下一个
         */
        fun next(pos: Int, withNew: Boolean = true) {
            // Keeps items `0..pos` inclusive and selects the new last item. With `[p, c, d, ""]`,
            // `next(1)` gives `[p, c, ""]` with tab 2 selected, while `next(1, false)` gives `[p,
            // c]` with tab 1 selected. A `pos` past the end of the list throws.
            val newList = ArrayList<IOption>(0)
            val range = IntRange(0, pos)
            for (i in range) {
                newList.add(list[i])
            }
            if (withNew) {
                newList.add(StringOption("", ""))
            }
            mSelectPos = newList.size - 1
            replaceList(newList)
        }
    }

    /**
     * Option list adapter, where a null `mSelectPos` means no row is highlighted. Both default
     * colors are black, so the two colors differ only when the caller passes them.
     */
    class ListAdapter(
            private val mSelectColor: Int = Color.BLACK,
            private val mUnSelectColor: Int = Color.BLACK
    ) : BasicListAdapter<IOption>() {

        private var mSelectPos: Int? = null
        private var mOnClickListener: ((pos: Int) -> Unit)? = null

        override fun getItemLayout(): Int {
            return R.layout.sup_item_option
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val option = list[pos]
            holder.setVisible(R.id.dividing_line, View.GONE)
                    .setText(R.id.text_view, option.value.orEmpty())
                    .setTextColor(R.id.text_view, if (mSelectPos == null || pos != mSelectPos) mUnSelectColor else mSelectColor)
            (holder.get<AppCompatTextView>(R.id.text_view)).gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // The old and new rows are both refreshed so only one stays highlighted, and then the
            // owner is told.
            holder.get<View>(R.id.constraint_layout).setOnClickListener {
                val prePos = mSelectPos
                mSelectPos = pos
                prePos?.let { notifyItemChanged(it) }
                notifyItemChanged(pos)
                mOnClickListener?.invoke(pos)
            }
        }

        fun setOnClickListener(mOnClickListener: (pos: Int) -> Unit) {
            this.mOnClickListener = mOnClickListener
        }

        /**
         * The selection is set before the list is replaced, so the rebind that follows already
         * uses it.
         */
        fun replaceList(list: List<IOption>?, selectPos: Int? = null) {
            this.mSelectPos = selectPos
            super.replaceList(list)
        }

    }
}
