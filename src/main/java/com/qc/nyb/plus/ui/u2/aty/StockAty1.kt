package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.qc.nyb.plus.anim.HideAnim
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.getFarmOpt
import com.qc.nyb.plus.ext.removeTrailingZeros
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.FilterLayout2
import com.qc.nyb.plus.widget.SearchLayout2
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.optionDialog
import com.qc.support.ext.stringKey
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.listener.ScrollListener
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.goStockAty4
import com.qcloud.apt.app.goStockAty5
import com.qcloud.apt.app.goStockAty6
import com.qcloud.apt.app.goStockAty7
import com.qcloud.apt.app.intentToMaterialAty1
import com.qcloud.apt.app.intentToMaterialAty2
import com.qcloud.apt.app.intentToMaterialAty3
import com.qcloud.apt.app.intentToStockAty2
import com.qcloud.apt.app.intentToStockAty3
import com.qcloud.apt.app.materialType
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qc.support.ext.isLoginTimeout
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Stock list screen. Three filter chips and a search box build the query. Each row offers edit,
 * reduce, add, record, detail and delete actions, and screens opened for a result refresh the list
 * when they return.
 */
class StockAty1 : BasicListAty<StockAty1.ViewModel, Stock.ItemDto1>() {

    companion object {
        /**
         * These keys match the keys of typeOptList ("-1", "1", "2").
         */
        private const val TYPE1: String = "-1"
        private const val TYPE2: String = "1"
        private const val TYPE3: String = "2"
    }

    /**
     * Created at the end of initUi(). The scroll callbacks use safe calls, so scrolling before
     * then does nothing.
     */
    private var mHideAnim:HideAnim? = null

    /**
     * The three chips are assigned in initUi() only when findViewById finds the view. They must be
     * set before any selector's click listener runs.
     */
    private lateinit var mFilter1: FilterLayout2
    private lateinit var mFilter2: FilterLayout2
    private lateinit var mFilter3: FilterLayout2
    /**
     * Set by a non-empty search and cleared when the category changes. It is sent as
     * "searchContent" in the list query.
     */
    private var mSearchContent: String? = null

    /**
     * The category selector. Its selected key is read by getListData(), so the first list load
     * creates this dialog, and the intent's default category is sent even if the user never opens
     * it. Picking an option updates the chip, drops the current search text and reloads.
     */
    private val mSelector1: BasicOptionDialog by lazy {
        optionDialog.apply {
            setTitle(getString(R.string.cw_0066))
            setSelectOption(defTypeOpt)
            setOptions(materialTypeOptList)
            setOnClickListener {
                mFilter1.setText(it.value)
                mSearchContent = null
                findViewById<SearchLayout2>(R.id.v2)?.clear()
                refreshList()
            }
        }
    }
    /**
     * The farm selector starts with no options. onClick4() fills it from the view model on first
     * use.
     */
    private val mSelector2: BasicOptionDialog by lazy {
        optionDialog.apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener {
                mFilter2.setText(it.value)
                refreshList()
            }
        }
    }
    /**
     * Preselects typeOptList[1], the same option whose label initUi() writes into mFilter3. Change
     * both together.
     */
    private val mSelector3: BasicOptionDialog by lazy {
        optionDialog.apply {
            setTitle(getString(R.string.cw_0066))
            val options = typeOptList
            setSelectOption(options[1])
            setOptions(options)
            setOnClickListener {
                mFilter3.setText(it.value)
                refreshList()
            }
        }
    }

    /**
     * Falls back to "" when there is no intent or no material type on it. With "", defTypeOpt
     * finds no match.
     */
    private val defType: String
        get() = intent?.materialType ?: ""
    /**
     * Picks the material option whose key equals defType, otherwise the first option. For example,
     * defType "" gives the option with key "2".
     */
    private val defTypeOpt: StringOption
        get() {
            val key = defType
            val options = materialTypeOptList
            val defOpt: StringOption? = options.firstOrNull { it.mKey == key }
            return defOpt ?: options[0]
        }

    /**材料类型选项*/
    private val materialTypeOptList: List<StringOption>
        get() = listOf(
                StringOption("2", getString(R.string.cw_0289)),
                StringOption("1", getString(R.string.cw_0291)),
                StringOption("3", getString(R.string.cw_0290))
        )

    /**
     * A new list is built on every access, so index-based defaults (options[1]) always refer to
     * key "1".
     */
    private val typeOptList: List<StringOption>
        get() = listOf(
                StringOption("-1", getString(R.string.cw_0299)),
                StringOption("1", getString(R.string.cw_0300)),
                StringOption("2", getString(R.string.cw_0301))
        )

    /**
     * Inflates a custom view with two buttons and adds it to the themed toolbar next to the title.
     */
    private fun initToolbar() {
        val toolbarView = LayoutInflater.from(this).inflate(R.layout.app_layout012, null, false)
        toolbarView.findViewById<View>(R.id.ly12v1)?.setOnClickListener {
            onClick1()
        }
        toolbarView.findViewById<View>(R.id.ly12v2)?.setOnClickListener {
            onClick2()
        }

        findViewById<ThemeToolbar>(R.id.toolbar)?.apply {
            setTitle(getString(R.string.cw_0297))
            addCustomView(toolbarView)
        }
    }

    private fun onClick1() {
        // Passes the category from the intent, not the one currently chosen in mSelector1.
        goStockAty7(defType)
    }

    private fun onClick2() {
        goStockAty6(true, defType)
    }

    private fun onClick3() {
        // Taps are ignored while a refresh runs, so the filters cannot change under a load in
        // flight.
        if (refreshLayout.isRefreshing) {
            return
        }
        mSelector1.show()
    }

    /**
     * The farm options come from three sources, in this order: options already set on the dialog,
     * then the view model's cached mOptList, then a request. With the default requestMethod, the
     * request's response fires mOptResp, whose observer calls onClick4(null). If the list is still
     * empty then, the user gets a toast instead of another request, so there is no loop.
     */
    private fun onClick4(requestMethod: (() -> Unit)? = { viewModel.getFarmOpt() }) {
        if (refreshLayout.isRefreshing) {
            return
        }
        val selector2 = mSelector2
        val empty = StringOption("", getString(R.string.cw_0461))
        val noOpt = getString(R.string.cw_0315)
        val options = selector2.optList
        if (options.isNullOrEmpty()) {
            val vmOptions = viewModel.mOptList
            if (vmOptions.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(noOpt)
                }
            } else {
                // An empty-key entry is prepended so the first row of the farm dialog uses the
                // cw_0461 label, the same text initUi() puts on the chip. Once set, the dialog
                // keeps these options and later taps skip the view model.
                val opts = ArrayList<IOption>(0)
                opts.add(empty)
                opts.addAll(vmOptions)
                selector2.setOptions(opts)
                selector2.show()
            }
        } else {
            selector2.show()
        }
    }

    private fun onClick5() {
        if (refreshLayout.isRefreshing) {
            return
        }
        mSelector3.show()
    }

    /**
     * Opens the create screen matching the selected category key. Any other key, or no selection,
     * does nothing.
     */
    private fun onClick6() {
        val type = mSelector1.selectOption?.stringKey
        when (type) {
            "1" -> {
                startAtyForResult(this, intentToMaterialAty3(null)) {
                    refreshList()
                }
            }

            "2" -> {
                startAtyForResult(this, intentToMaterialAty1(null)) {
                    refreshList()
                }
            }

            "3" -> {
                startAtyForResult(this, intentToMaterialAty2(null)) {
                    refreshList()
                }
            }
        }
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty_stock1)
    }

    override fun initAdapter(): BasicListAdapter<Stock.ItemDto1> {
        val adapter = ListAdapter(this)
        adapter.mOnClickListener = object : ListAdapter.OnClickListener {
            override fun onEditClick(pos: Int) {
                // pos comes from holder.viewHolder.pos, which onBind sets. It indexes the
                // adapter's current list.
                val dto = adapter.getList_2()[pos]
                // Edit uses the currently selected category to choose the editor, the same way
                // onClick6() does, but passes the row so it is edited rather than created.
                val type: String? = mSelector1.selectOption?.stringKey
                when (type) {
                    "1" -> {
                        startAtyForResult(this@StockAty1, this@StockAty1.intentToMaterialAty3(dto)) {
                            refreshList()
                        }
                    }

                    "2" -> {
                        startAtyForResult(this@StockAty1, this@StockAty1.intentToMaterialAty1(dto)) {
                            refreshList()
                        }
                    }

                    "3" -> {
                        startAtyForResult(this@StockAty1, this@StockAty1.intentToMaterialAty2(dto)) {
                            refreshList()
                        }
                    }
                }
            }

            override fun onReduceClick(pos: Int) {
                val dto = adapter.getList_2()[pos]
                // A null inventory counts as zero. Any positive amount, even "0.5", allows
                // reducing. A string that is not a number throws NumberFormatException.
                val inventory = (dto.inventory ?: "0").toBigDecimal()
                if (inventory.signum() <= 0) {
                    toast("当前库存不足")
                    return
                }
                startAtyForResult(
                        this@StockAty1,
                        this@StockAty1.intentToStockAty3(null, dto)
                ) {
                    refreshList()
                }
            }

            override fun onAddClick(pos: Int) {
                val dto = adapter.getList_2()[pos]
                startAtyForResult(
                        this@StockAty1,
                        this@StockAty1.intentToStockAty2(null, dto)
                ) {
                    refreshList()
                }
            }

            override fun onRecordClick(pos: Int) {
                val dto = adapter.getList_2()[pos]
                this@StockAty1.goStockAty5(dto.id, dto.getUnit())
            }

            override fun onDetailClick(pos: Int) {
                val dto = adapter.getList_2()[pos]
                this@StockAty1.goStockAty4(dto.id, dto.getUnit())
            }

            override fun onDeleteClick(pos: Int) {
                val dto = adapter.getList_2()[pos]
                // The id is taken when the prompt opens. The confirm button sends both the id and
                // the position, and the position comes back through mDeleteResp to remove that
                // row.
                val id = dto.id.valid()
                val dialog = PromptDialog(this@StockAty1)
                dialog.setTitle(getString(R.string.cw_0316))
                dialog.setContent(getString(R.string.cw_0317))
                dialog.setOnConfirmClickListener {
                    viewModel.delete(id, pos)
                }
                dialog.show()
            }
        }
        return adapter
    }

    override fun initUi() {
        // Observers are attached before super.initUi() and before the silent farm request at the
        // end of this method.
        initObserver()

        super.initUi()

        initToolbar()

        findViewById<SearchLayout2>(R.id.v2)?.setOnSearchClickListener {
            // An empty search is ignored, so the previous search text stays in effect.
            if (it.isNullOrEmpty()) {
                return@setOnSearchClickListener
            }
            mSearchContent = it
            refreshList()
        }
        findViewById<FilterLayout2>(R.id.v3)?.apply {
            mFilter1 = this
            // The chip labels start from the same defaults the selectors preselect: defTypeOpt for
            // category, the cw_0461 "empty" label for farm, and typeOptList[1] for type.
            setText(defTypeOpt.mValue)
            setOnClickListener { onClick3() }
        }
        findViewById<FilterLayout2>(R.id.v4)?.apply {
            mFilter2 = this
            setText(getString(R.string.cw_0461))
            setOnClickListener { onClick4() }
        }
        findViewById<FilterLayout2>(R.id.v5)?.apply {
            mFilter3 = this
            setText(typeOptList[1].mValue)
            setOnClickListener { onClick5() }
        }
        findViewById<View>(R.id.v6)?.setOnClickListener { onClick6() }

        recyclerView.apply {
            // The dimensions are read lazily once and then reused on every offset pass.
            val dp8 by lazy { this@StockAty1.resources.getDimensionPixelSize(R.dimen.x8) }
            val dp12 by lazy { this@StockAty1.resources.getDimensionPixelSize(R.dimen.x12) }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // With 3 items: position 0 gets top dp12 and bottom 0, position 1 gets top dp8
                    // and bottom 0, and position 2 gets top dp8 and bottom dp8. The last item
                    // therefore also leaves a gap below it.
                    val pos = parent.getChildAdapterPosition(view)
                    val top = if (pos > 0) dp8 else dp12
                    val size = (mListAdapter?.getList_2()?.size ?: 0)
                    outRect.set(0, top, 0, if (pos < size - 1) 0 else dp8)
                }
            })
            // Scrolling direction drives HideAnim on the v6 button, calling upAnim() or
            // downAnim().
            addOnScrollListener(ScrollListener().apply {
                setOnScrollDirectionListener(object : ScrollListener.OnScrollDirectionListener {
                    override fun scrollUp(dy: Int) {
                        mHideAnim?.upAnim()
                    }

                    override fun scrollDown(dy: Int) {
                        mHideAnim?.downAnim()
                    }
                })
            })
        }

        mHideAnim = HideAnim(findViewById(R.id.v6))
        // A silent request fills mOptList early, so the first tap on the farm chip can open the
        // dialog without waiting.
        viewModel.getFarmOpt(true)
    }

    override fun getListData(refresh: Boolean, params: Any?) {
        val bundle = Bundle()
        // These bundle keys must match the ones ViewModel.getListData reads. Reading the selectors
        // here creates them if needed. The farm key is null or "" until a farm is picked.
        bundle.putString("category", mSelector1.selectOption?.stringKey)
        bundle.putString("farm", mSelector2.selectOption?.stringKey)
        bundle.putString("searchContent", mSearchContent)
        super.getListData(refresh, bundle)
    }

    private fun initObserver() {
        // Passing null means the second pass of onClick4() either shows the options or toasts, and
        // never requests again.
        viewModel.mOptResp.easyObserve(this) { onClick4(null) }
        viewModel.mDeleteResp.easyObserve(this) {
            val adapter:BasicListAdapter<Stock.ItemDto1>? = mListAdapter
            // The event carries the deleted row's position as given to delete().
            adapter?.remove(it)
        }
    }

    /**
     * Inflates app_item_material2 rows. Click events are forwarded as list positions through
     * mOnClickListener.
     */
    class ListAdapter(private val ctx: Context) : BasicListAdapter<Stock.ItemDto1>() {

        var mOnClickListener: OnClickListener? = null

        override fun getItemLayout(): Int {
            return R.layout.app_item_material2
        }

        /**
         * The click handlers read holder.viewHolder.pos at click time rather than capturing it
         * here. A recycled holder therefore reports the position it was last bound to.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val contentView = holder.viewHolder.contentView
            contentView.findViewById<AppCompatTextView>(R.id.im2v9)?.apply {
                // The color, bgDrawable and drawableTop getters each build a new object, so no two
                // buttons share a drawable or its pressed state.
                setTextColor(color)
                background = bgDrawable
                setOnClickListener {
                    mOnClickListener?.onReduceClick(holder.viewHolder.pos)
                }
                setCompoundDrawablesWithIntrinsicBounds(null, drawableTop1, null, null)
            }
            contentView.findViewById<AppCompatTextView>(R.id.im2v10)?.apply {
                setTextColor(color)
                background = bgDrawable
                setOnClickListener {
                    mOnClickListener?.onAddClick(holder.viewHolder.pos)
                }
                setCompoundDrawablesWithIntrinsicBounds(null, drawableTop2, null, null)
            }
            contentView.findViewById<AppCompatTextView>(R.id.im2v11)?.apply {
                setTextColor(color)
                background = bgDrawable
                setOnClickListener {
                    mOnClickListener?.onRecordClick(holder.viewHolder.pos)
                }
                setCompoundDrawablesWithIntrinsicBounds(null, drawableTop3, null, null)
            }
            contentView.findViewById<AppCompatTextView>(R.id.im2v12)?.apply {
                setTextColor(color)
                background = bgDrawable
                setOnClickListener {
                    mOnClickListener?.onDetailClick(holder.viewHolder.pos)
                }
                setCompoundDrawablesWithIntrinsicBounds(null, drawableTop4, null, null)
            }
            contentView.findViewById<View>(R.id.im2v5)?.apply {
                setOnClickListener {
                    mOnClickListener?.onEditClick(holder.viewHolder.pos)
                }
            }
            // Uses the fill color color_FDE7CD.
            val dp2 = ctx.resources.getDimension(R.dimen.x2)
            val color = ContextCompat.getColor(ctx, R.color.color_FDE7CD)
            contentView.findViewById<View>(R.id.im2v2)?.apply {
                val drawable = GradientDrawable()
                drawable.setColor(color)
                // cornerRadii lists x/y pairs for top-left, top-right, bottom-right and
                // bottom-left. Only the right-hand corners get the dp2 radius.
                drawable.cornerRadii = floatArrayOf(0.0F, 0.0F, dp2, dp2, dp2, dp2, 0.0F, 0.0F)
                background = drawable
            }
            contentView.findViewById<View>(R.id.im2v15)?.setOnClickListener {
                mOnClickListener?.onDeleteClick(holder.viewHolder.pos)
            }
            return holder
        }

        override fun onBind(context: Context, holder: BaseViewHolder, position: Int) {
            // Set before anything else so the click handlers from onCreateViewHolder see this
            // row's position.
            holder.setPos(position)
            val swipeRevealLayout = holder.get<SwipeRevealLayout>(R.id.im2v13)
            if (swipeRevealLayout.isOpened) {swipeRevealLayout.close(false)}// 复用时关闭展开布局
            val dto = getList_2()[position]
            // stripTrailingZeros plus toPlainString turns "12.500" into "12.5" and "100" into
            // "100", not "1E+2". A null inventory shows "0".
            val inventory = BigDecimal(dto.inventory ?: "0").stripTrailingZeros().toPlainString()
            val fNetContent = dto.netContent.removeTrailingZeros().valid()
            // Maps the unit code to a suffix. Any other code shows the number alone. For example,
            // "500" with code "2" becomes "500公斤", and the inventory line reads "12.5（500公斤）".
            val netContent = when (dto.sourceUnit) {
                "1" -> fNetContent + "克"
                "2" -> fNetContent + "公斤"
                "3" -> fNetContent + "毫升"
                "4" -> fNetContent + "升"
                "5" -> fNetContent + "棵/株"
                else -> fNetContent
            }
            holder.setText(R.id.im2v2, dto.sourceCategoryStr.valid())
                    .setText(R.id.im2v3, dto.farmName.valid())
                    .setText(R.id.im2v4, dto.sourceName.valid())
                    .setText(R.id.im2v6, dto.manufacturer.valid())
                    .setText(R.id.im2v7, inventory + if (netContent.isEmpty()) "" else "（$netContent）")

            // 设置背景布局高度
            val bgView:View = holder.get(R.id.im2v14)
            val bgLayoutParam = bgView.layoutParams
            val fgView:View = holder.get(R.id.im2v16)
            // The foreground is measured with no constraints, and the revealed background under
            // the swipe layout is then given that same height.
            fgView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            bgLayoutParam.height = fgView.measuredHeight
            bgView.layoutParams = bgLayoutParam
        }

        /**
         * Every pos is an index into the adapter's current list at the time of the click.
         */
        interface OnClickListener {
            fun onEditClick(pos: Int)
            fun onReduceClick(pos: Int)
            fun onAddClick(pos: Int)
            fun onRecordClick(pos: Int)
            fun onDetailClick(pos: Int)
            fun onDeleteClick(pos: Int)
        }

        /**
         * ColorStateList takes the first state set that matches. Pressed-and-enabled gives
         * color_2EB976, and the empty set matches everything else with color_666666.
         */
        private val color: ColorStateList
            get() {
                val color1 = ContextCompat.getColor(ctx, R.color.color_666666)
                val color2 = ContextCompat.getColor(ctx, R.color.color_2EB976)
                val states = arrayOf(
                        intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                        intArrayOf()
                )
                val colors = intArrayOf(color2, color1)
                return ColorStateList(states, colors)
            }

        /**
         * The pressed entry must come before WILD_CARD, because the wildcard matches every state
         * and would hide it. drawableTop2 to drawableTop4 and bgDrawable follow the same order.
         */
        private val drawableTop1: Drawable
            get() {
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(ctx, R.mipmap.ic_092))
                drawable.addState(StateSet.WILD_CARD, ContextCompat.getDrawable(ctx, R.mipmap.ic_088))
                return drawable
            }

        private val drawableTop2: Drawable
            get() {
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(ctx, R.mipmap.ic_093))
                drawable.addState(StateSet.WILD_CARD, ContextCompat.getDrawable(ctx, R.mipmap.ic_089))
                return drawable
            }

        private val drawableTop3: Drawable
            get() {
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(ctx, R.mipmap.ic_094))
                drawable.addState(StateSet.WILD_CARD, ContextCompat.getDrawable(ctx, R.mipmap.ic_090))
                return drawable
            }

        private val drawableTop4: Drawable
            get() {
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(ctx, R.mipmap.ic_095))
                drawable.addState(StateSet.WILD_CARD, ContextCompat.getDrawable(ctx, R.mipmap.ic_091))
                return drawable
            }

        /**
         * White normally, color_CCEEDA while pressed.
         */
        private val bgDrawable: Drawable
            get() {
                val drawable1 = GradientDrawable()
                drawable1.setColor(Color.WHITE)
                val drawable2 = GradientDrawable()
                drawable2.setColor(ContextCompat.getColor(ctx, R.color.color_CCEEDA))
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_pressed), drawable2)
                drawable.addState(StateSet.WILD_CARD, drawable1)
                return drawable
            }

    }

    /**
     * Loads stock pages and farm options and deletes stock entries. Results go back to the
     * activity through the EventLiveData fields.
     */
    class ViewModel : BasicListVm<Stock.ItemDto1>() {

        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3: IModule3 by lazy { getModule(IModule3::class.java) }
        private val iModule4: IModule4 by lazy { getModule(IModule4::class.java) }
        /**
         * Handed to iModule3.getFarmOpt together with mOptResp. The activity reads it when
         * mOptResp fires.
         */
        val mOptList: ArrayList<IOption> by lazy { ArrayList(0) }// 牧场选项
        val mOptResp: EventLiveData<SimpleResp> by lazy { EventLiveData() }
        val mDeleteResp: EventLiveData<ValueResp<Int>> by lazy{ EventLiveData() }

        /*获取牧场下拉框*/
        fun getFarmOpt(silent: Boolean = false) {
            iModule3.getFarmOpt(silent, this, mOptList, mOptResp)
        }

        /*库存信息删除*/
        fun delete(id:String, position: Int) {
            // stopLoading() runs on both success and error. A login timeout posts nothing. A
            // success with null data is posted as a failure with code 499.
            startLoading()
            iModule4.deleteStock(id).enqueue(object :ModuleCallbackX<BaseResp<Any>> {
                override fun onSuccess(t: BaseResp<Any>) {
                    stopLoading()
                    if (t.data != null) {
                        mDeleteResp.postValue(ValueResp(position, true))
                    } else {
                        mDeleteResp.postValue(ValueResp(null, false, ErrorResp(499, mLogMsg = "请求成功但返回数据为null")))
                    }
                }

                override fun onError(status: Int, message: String) {
                    stopLoading()
                    if (isLoginTimeout(status)) {return}
                    mDeleteResp.postValue(ValueResp(null, false, ErrorResp(status, mPromptMsg = message)))
                }

                override fun onComplete() {
                }

            })
        }

        /**
         * Reads the filter bundle built by the activity. A missing bundle or missing keys pass
         * null for that filter.
         */
        override fun getListData(mPageDto: PageDto<Stock.ItemDto1>, mParams: Any?) {
            val bundle: Bundle? = mParams as? Bundle
            // Captured before the request so onError can tell a first-page refresh from a
            // load-more.
            val firstPage = mPageDto.isFirstPage()
            iModule2.getStockList(
                null,
                null,
                bundle?.getString("farm"),
                bundle?.getString("category"),
                bundle?.getString("searchContent")
            ).enqueue(object : ModuleCallback<ListResp<Stock.ItemDto1>> {
                override fun onSuccess(resp: ListResp<Stock.ItemDto1>) {
                    mPageDto.let {dto ->
                        dto.mTotalNum = resp.totalSize ?: 0
                        dto.mListData.addAll(resp.list ?: emptyList())
                        refreshListData(dto)
                    }
                }

                override fun onError(code: Int, text: String) {
                    // Called before the login-timeout check, so the page counter is rolled back
                    // even when no error is shown.
                    decPageNum()
                    if (isLoginTimeout(code)) {return}
                    val errorResp = ErrorResp(code, mPromptMsg = text)
                    if (firstPage) {
                        finishRefresh(errorResp)
                    } else {
                        finishLoadMore(errorResp)
                    }
                }
            })
        }
    }
}
