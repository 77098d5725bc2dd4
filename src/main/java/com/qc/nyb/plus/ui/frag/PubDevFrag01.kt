/*
 * Shows one device's monitoring screen: a list of current readings, an optional card for specific
 * device kinds, and an area-spline chart of one element over a chosen time range, which can be
 * compared with sibling devices. initUi wires the filter fields and auto-refreshes. refresh() then
 * asks the ViewModel for the readings and the chart, and the filter selectors write their choice
 * into a field and call refreshChartData again. The ViewModel loads the element options first when
 * its cache is empty. It then sends one chart request per device, merges the answers and posts
 * them to EventLiveData that initObserver routes back into the views. While a chart request is
 * pending, isChartLoading makes the filter click handlers return early.
 */
package com.qc.nyb.plus.ui.frag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.aachartmodel.aainfographics.creator.AAChartModel
import com.github.aachartmodel.aainfographics.creator.AASeriesElement
import com.github.aachartmodel.aainfographics.enums.AAChartType
import com.github.aachartmodel.aainfographics.options.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.tools.AAGradientColor
import com.github.aachartmodel.aainfographics.tools.AALinearGradientDirection
import com.github.aachartmodel.aainfographics.tools.ChartUtil
import com.qc.nyb.plus.data.AxisData
import com.qc.nyb.plus.data.DevOpt1
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.plus.interfaces.ICustomDevice
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.CQDevView
import com.qc.nyb.plus.widget.FMDevView
import com.qc.nyb.plus.widget.FilterLayout3
import com.qc.nyb.plus.widget.SFDevView
import com.qc.nyb.plus.widget.dialog.MultiSelector
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag005Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getCallback
import com.qc.support.ext.getDatePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.setDate
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.manager.ProxyManager
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.ScreenUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.customview.wheelview.DateTimePicker
import timber.log.Timber
import java.util.Calendar

/**
 * The constructor values are vars so the public refresh(devSn, devKey) can point this same
 * fragment at another device. mDevValue, mDevOptList and mBatchKey are never reassigned and keep
 * their original values.
 */
class PubDevFrag01(private var mDevValue: String? = null,
                   private var mDevKey: String? = null,
                   private var mDevSn: String? = null,
                   private var mDevOptList: List<IOption>? = null,
                   private var mBatchKey: String? = null) : BasicFragWithVm<PubDevFrag01.ViewModel>() {
    /**
     * Assigned in getContentView. Every handler and observer reads it, so none of them may run
     * before the view is created.
     */
    private lateinit var mDataBinding: AppFrag005Binding

    //region property
    private val mColorList1 by lazy { arrayListOf("#3271AE", "#046BDB", "#7FDBFF", "#F012BE", "#58D68D", "#AC44CF", "#2D98DA", "#4828A7") }

    /**
     * Top stop (offset 0) of the vertical gradient fill under each series, indexed like
     * mColorList1.
     */
    private val mColorList2 by lazy { arrayListOf("#013D75", "#0166D5", "#0166D5", "#D8177F", "#17862E", "#6D05BE", "#00B382", "#000B7A") }

    /**
     * Bottom stop (offset 1) of the same gradient fill.
     */
    private val mColorList3 by lazy { arrayListOf("#164F82", "#3597D6", "#1AA9FF", "#6D05BE", "#93FCC2", "#C8D8FF", "#888AE5", "#080C58") }

    /**
     * Set true in refreshChartData and back to false in onChartDataResp. onClick1, onClick2 and
     * onClick3 ignore taps while it is true; onClick5 does not check it.
     */
    private var isChartLoading = false

    private val mListAdapter by lazy { ListAdapter() }

    /**
     * Element selector. It starts with no options; onClick5 fills it from viewModel.mOptList1. Its
     * selected option is sent as elementOpt, and the second space-separated word of that option's
     * value becomes the chart's unit.
     */
    private val mSelector1 by lazy {
        requireContext().getOptionDialog().apply {
            setTitle("请选择")
            setOnClickListener { opt ->
                mDataBinding.v1.ly27v10.setText(opt.value)
                refreshChartData()
            }
        }
    }

    /**
     * Time-range type selector, with the first type preselected. The pick is matched against list
     * positions. Position 1 clears and enables the month field and reloads at once, because an
     * empty field means "recent 30 days". Position 2 clears and enables the date field but waits
     * for a date to be picked. Any other type disables the field and reloads.
     */
    private val mSelector2 by lazy {
        val options = mTypeOptList
        requireContext().getOptionDialog().apply {
            setTitle("请选择")
            setSelectOption(options[0])
            setOptions(options)
            setOnClickListener { opt ->
                mDataBinding.v1.ly27v4.setText(opt.value)
                when (opt.getStringKey()) {
                    options[1].mKey -> {
                        mDataBinding.v1.ly27v5.setText("")
                        setFilterEnable(mDataBinding.v1.ly27v5, true)
                        refreshChartData()
                    }
                    options[2].mKey -> {
                        mDataBinding.v1.ly27v5.setText("")
                        setFilterEnable(mDataBinding.v1.ly27v5, true)
                    }
                    else -> {
                        setFilterEnable(mDataBinding.v1.ly27v5, false)
                        refreshChartData()
                    }
                }
            }
        }
    }

    /**
     * Year-month picker, used by onClick3 for every type except position 2. Its range runs from
     * the start of 2000 to day 28 of the current month.
     */
    private val mSelector3 by lazy {
        val ctx = requireContext()
        val title = getString(R.string.cw_0256)
        var picker: DatePicker? = null
        // prefer a proxied DatePicker class when one is registered
        val clazz = ProxyManager.instance.getClass(DatePicker::class.java.canonicalName)
        if (clazz != null) {
            val start = System.currentTimeMillis()
            // The proxied class is built through its (Context, int) constructor with mode 1, the
            // same mode as the fallback DatePicker below. If it builds something that is not a
            // DatePicker, the plain one is used instead.
            val instance = clazz.getConstructor(Context::class.java, Int::class.javaPrimitiveType)?.newInstance(ctx, 1)
            if (instance is DatePicker) {
                picker = instance
            }
            val msg = "init DatePicker"
            Timber.tag("性能").d("${if (msg.isEmpty()) "" else "$msg "}cost ${System.currentTimeMillis() - start}ms")
        }
        val datePicker = picker ?: DatePicker(ctx, 1)
        if (title.isNotEmpty()) {
            datePicker.setTitleText(title)
        }
        datePicker.setRangeStart(2000, 1, 1)
        // Calendar.MONTH counts from zero, hence the + 1; for example, a stored 2 becomes month 3.
        var year = Calendar.getInstance().get(Calendar.YEAR)
        var month = Calendar.getInstance().get(Calendar.MONTH) + 1
        datePicker.setRangeEnd(year, month, 28)
        try {
            val parts = "".split("-")
            val selYear = parts[0].toInt()
            val selMonth = parts[1].toInt()
            if (selYear <= year) {
                year = selYear
            }
            if (selYear <= year && selMonth <= month) {
                month = selMonth
            }
        } catch (e: Exception) {
        }
        // Opens on the current year and month unless the block above replaced them.
        datePicker.setSelectedItem(year, month)
        datePicker.setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
            override fun onDatePicked(year: String, month: String) {
                // Writes "year-month", which refreshChartData sends as the month parameter when
                // the type is at position 1.
                mDataBinding.v1.ly27v5.setText("$year-$month")
                refreshChartData()
            }
        })
        // Clearing empties the field, so the next request for position 1 falls back to recently30.
        datePicker.setMOnClearClickListener(DateTimePicker.OnClearClickListener {
            mDataBinding.v1.ly27v5.setText("")
            refreshChartData()
        })
        datePicker
    }

    /**
     * Full date picker for the custom type (position 2). The picked date is written to the field
     * and sent as the date parameter.
     */
    private val mSelector4 by lazy {
        requireContext().getDatePicker(null, getString(R.string.cw_0066), { date ->
            mDataBinding.v1.ly27v5.setText(date)
            refreshChartData()
        }, null, false, true)
    }

    /**
     * Multi-select of sibling devices. Confirming reloads the chart, and refreshChartData adds
     * every selected option to the device list it sends.
     */
    private val mSelector5 by lazy {
        MultiSelector(requireContext(), "请选择").apply {
            setOptList(otherDevOptList)
            mOnConfirmClickListener = {
                refreshChartData()
            }
        }
    }

    // 1：当天
    // 2：近30天
    // 3：自定义
    // 4：1小时
    // 5：3小时
    // 6：6小时
    // 7：12小时
    // 8：7天
    private val mTypeOptList by lazy {
        val devSN = mDevSn.valid()
        // refreshChartData, mSelector2 and onClick3 test positions 0, 1 and 2. Both lists must
        // therefore keep today, 30 days and custom at those positions. The extra keys "4" to "8"
        // reach the else branch of refreshChartData and are sent as the date.
        if (devSN.startsWith("QC000200020602")) {
            arrayListOf(StringOption("1", "当天"),
                        StringOption("2", "近30天"),
                        StringOption("3", "自定义"),
                        StringOption("4", "1小时"),
                        StringOption("5", "3小时"),
                        StringOption("6", "6小时"),
                        StringOption("7", "12小时"),
                        StringOption("8", "7天"))
        } else {
            arrayListOf(StringOption("1", "当天"), StringOption("2", "近30天"), StringOption("3", "自定义"))
        }
    }

    /**
     * lineChartModel builds a new model on every access. Caching one here lets onChartDataResp
     * change the categories and series of the same instance on each reload.
     */
    private val mChartModel by lazy { lineChartModel }
    //endregion

    private val lineChartModel: AAChartModel
        get() = AAChartModel().chartType(AAChartType.Areaspline)
            .dataLabelsEnabled(false)
            .xAxisGridLineWidth(0.5F)
            .yAxisGridLineWidth(1F)
            .yAxisLineWidth(0F)
            .yAxisGridLineWidth(0.5F)
            .yAxisTitle("")
            .title("")
            .legendEnabled(false)
            .touchEventEnabled(true)
            .markerRadius(3F) // 折点半径

    private val otherDevOptList: List<IOption>
        get() {
            var optList: List<IOption> = mDevOptList ?: emptyList()
            // Devices are grouped by the first 14 characters of the serial. A shorter serial is
            // used whole. With no serial, every option is offered
            // unfiltered.
            val currentDevSN = mDevSn?.take(14)
            val currOptList: List<IOption> = if (currentDevSN.isNullOrEmpty()) {
                optList
            } else {
                val list = ArrayList<IOption>()
                optList.forEach {
                    if (it is DevOpt1) {
                        val devSN = it.devSn.valid()
                        // With current serial ABCDEFGHIJKLMN01, the prefix is ABCDEFGHIJKLMN. An
                        // option ABCDEFGHIJKLMN02 passes, while the current device itself and
                        // options with a blank serial are skipped. Options that are not DevOpt1
                        // are dropped whenever a serial is present.
                        if (devSN.isNotEmpty() && devSN != mDevSn && devSN.startsWith(currentDevSN)) {
                            list.add(it)
                        }
                    }
                }
                list
            }
            return currOptList
        }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lifecycle owner lets the layout's bindings to vm follow this fragment's lifecycle.
        mDataBinding = DataBindingUtil.inflate<AppFrag005Binding>(inflater, R.layout.app_frag005, container, false).apply {
            lifecycleOwner = this@PubDevFrag01
        }
        return mDataBinding.root
    }

    /**
     * Observers are registered first, so they already exist when autoRefresh at the end triggers
     * the first requests.
     */
    override fun initUi() {
        initObserver()
        mDataBinding.vm = viewModel
        with(mDataBinding.v1) {
            ly27v1.adapter = mListAdapter
            ly27v3.apply {
                initFilterUi(this)
                setOnClickListener { onClick1() }
            }
            ly27v4.apply {
                // Shows the first type's label, which matches the option mSelector2 preselects.
                setText(mTypeOptList[0].value)
                initFilterUi(this)
                setOnClickListener { onClick2() }
            }
            ly27v5.apply {
                // The date/month field stays disabled until mSelector2 picks position 1 or 2.
                setFilterEnable(ly27v5, false)
                initFilterUi(this)
                setOnClickListener { onClick3() }
            }
            ly27v10.apply {
                initFilterUi(this)
                setOnClickListener { onClick5() }
            }
            // Hidden for manager users and shown to everyone else.
            ly27v12.visibility = if (isManagerUser()) View.GONE else View.VISIBLE
        }
        initCustomLayout()
        mDataBinding.refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    refresh()
                }
            })
        }.autoRefresh()
    }

    /**
     * Enables or disables a filter field. mSelector2 uses it to open the date/month field only for
     * the types that read it.
     */
    private fun setFilterEnable(filter: FilterLayout3, enable: Boolean) {
        filter.apply {
            setEnabled(enable)
        }
    }

    /**
     * Gives a filter field a rounded, light grey background, with the corner radius taken from
     * dimension x4.
     */
    private fun initFilterUi(view: View) {
        val ctx = requireContext()
        view.background = GradientDrawable().apply {
            cornerRadius = ctx.resources.getDimension(R.dimen.x4)
            setColor(ContextCompat.getColor(ctx, R.color.color_F0F0F0))
        }
    }

    /**
     * Rebuilds the custom card area for the current serial. The kinds are checked in the order FM,
     * SF, CQ and the first match wins, so at most one card is added. Old cards are removed first,
     * so switching devices never leaves two cards.
     */
    private fun initCustomLayout() {
        val devSN = mDevSn.valid()
        with(mDataBinding.v1.customLayout) {
            removeAllViews()
            // The valve, fertigation and insect/weather devices get their card (readings and controls).
            val customDevView: View? = if (FMDevView.isFMDev(devSN)) {
                FMDevView(requireContext()).apply { mSn = mDevSn }
            } else if (SFDevView.isSFDev(devSN)) {
                SFDevView(requireContext()).apply { mSn = mDevSn }
            } else if (CQDevView.isCQDev(devSN)) {
                CQDevView(requireContext()).apply {
                    mSn = mDevSn
                }
            } else {
                null
            }
            customDevView?.let {
                addView(customDevView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    private fun initObserver() {
        with(viewModel) {
            mResp1.observe(this@PubDevFrag01) { dataList ->
                onResp1(dataList)
            }
            mResp2.observe(this@PubDevFrag01) { resp -> onChartDataResp(resp) }
            mResp3.observe(this@PubDevFrag01) { opt ->
                setDefaultElementOpt(opt)
            }
            // mResp4 is only posted by getOptList1 when it has no callback, that is, after
            // onClick5's default request. Calling onClick5(null) then shows the freshly loaded
            // list, or a toast when it is still empty. Passing null stops it from sending another
            // request.
            mResp4.observe(this@PubDevFrag01) {
                onClick5(null)
            }
            // Both FM responses go only to the first child, and only when it is an FMDevView.
            // initCustomLayout adds at most one card, so that child is the card if one exists.
            mFMDevResp1.observe(this@PubDevFrag01) { resp: ValueResp<FMDevView.Data.Control> ->
                with(mDataBinding.v1.customLayout) {
                    if (childCount > 0) {
                        getChildAt(0).let {
                            if (it is FMDevView) {
                                it.refreshControlView(resp)
                            }
                        }
                    }
                }
            }
            mFMDevResp2.observe(this@PubDevFrag01) { resp: ValueResp<FMDevView.Data.Msg> ->
                with(mDataBinding.v1.customLayout) {
                    if (childCount > 0) {
                        getChildAt(0).let {
                            if (it is FMDevView) {
                                it.refreshMsgView(resp)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the readings list and the chart, then asks each child that implements ICustomDevice
     * to refresh itself for the current serial.
     */
    private fun refresh() {
        viewModel.getMonitorData(mDevKey.valid())
        refreshChartData()

        val devSN = mDevSn.valid()
        with(mDataBinding.v1.customLayout) {
            for (i in 0 until childCount) {
                getChildAt(i).let {
                    if (it is ICustomDevice) {
                        it.refresh(devSN)
                    }
                }
            }
        }
    }

    /**
     * Switches the fragment to another device. The element selector, the sibling selection and the
     * ViewModel's cached element list are reset, so the next getChartData loads options for the
     * new serial. Before the fragment is added, only the fields are stored, and the later initUi
     * uses them.
     */
    fun refresh(devSn: String? = null, devKey: String? = null) {
        mDevSn = devSn
        mDevKey = devKey
        if (isAdded) {
            mSelector1.apply {
                setSelectOption(null)
                setOptions(emptyList())
            }
            // onClick1 refills the sibling list whenever getOpts() comes back empty.
            mSelector5.setOptList(null)
            viewModel.mOptList1.clear()
            initCustomLayout()
            mDataBinding.refreshLayout.autoRefresh()
        }
    }

    private fun onResp1(list: List<Opt>) {
        val ctx = requireContext()
        // Worked example: with a 1080 px screen, x8 = 16 px and x102 = 204 px, the result is (1080
        // − 16) / 204 + 1 = 5 + 1 = 6 columns.
        val maxColumnCount = (ScreenUtil.getScreenWidth(ctx) - ctx.resources.getDimensionPixelOffset(R.dimen.x8)) / ctx.resources.getDimensionPixelOffset(R.dimen.x102) + 1
        val dataSize = list.size
        // Items that fit within maxColumnCount go in one horizontal row. More items use a
        // horizontally scrolling grid with two rows.
        mDataBinding.v1.ly27v1.layoutManager = if (dataSize <= maxColumnCount) {
            LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        } else {
            GridLayoutManager(ctx, 2, RecyclerView.HORIZONTAL, false).apply {
                // With a maximum of 6 and 9 items, doubleColumnCount is 3. Positions 0 to 5 take
                // span 1, making three columns of two, and positions 6 to 8 take span 2, so there
                // are 6 columns in all. At 12 or more items there is no lookup and every item
                // takes span 1.
                if (dataSize < maxColumnCount * 2) {
                    val doubleColumnCount = dataSize - maxColumnCount
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // the first columns hold two items, the rest one item across both rows
                        override fun getSpanSize(position: Int): Int =
                            if (position < doubleColumnCount * 2) 1 else 2
                    }
                }
            }
        }
        mListAdapter.replaceList(list)
    }

    /**
     * Called when the ViewModel picks the first element by itself. It keeps the label and the
     * selector's selection in step with what was requested.
     */
    private fun setDefaultElementOpt(opt: IOption) {
        mDataBinding.v1.ly27v10.setText(opt.value)
        mSelector1.setSelectOption(opt)
    }

    private fun onChartDataResp(resp: ValueResp<List<Data.I1>>) {
        isChartLoading = false
        val ctx = requireContext()
        if (resp.mSuccess) {
            val dataList: List<Data.I1> = resp.mResp ?: emptyList()
            val xAxisList: List<String> = if (dataList.isEmpty()) {
                emptyList()
            } else {
                // The x labels come only from the first series; every other series is measured
                // against them.
                dataList[0].d1?.data?.x ?: emptyList()
            }
            val xAxisSize = xAxisList.size
            // A series whose y count differs from the x count is replaced by zeros. For example,
            // with 24 labels, a device that returned 20 values is drawn as 24 zeros, so every
            // series lines up.
            val zeroDataList = FloatArray(xAxisSize) { 0F }.toList()
            val yValueList = ArrayList<List<Float>>(0)
            dataList.forEach {
                yValueList.add((it.d1?.data?.y ?: emptyList()).let { list ->
                    if (list.size != xAxisSize) {
                        zeroDataList
                    } else {
                        list
                    }
                })
            }
            // Example: an option value "温度 ℃" gives "℃". A value with no space makes get(1) throw,
            // which is caught, and the unit becomes empty.
            val unit: String = try {
                mSelector1.getSelectOption()?.value?.split(" ")?.get(1).valid()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            if (xAxisList.isNotEmpty()) {
                with(mDataBinding.v1.ly27v8) {
                    with(mChartModel) {
                        categories(xAxisList.toTypedArray())
                        // The plot area is at least 40 per category wide, so 30 categories need
                        // 1200 and the chart scrolls horizontally.
                        scrollablePlotArea(AAScrollablePlotArea().minWidth((xAxisList.size * 40)).scrollPositionX(-1F))
                        val aaSeriesElementArray: ArrayList<AASeriesElement> = ArrayList(0)
                        yValueList.forEachIndexed { seriesIndex, yAxisList ->
                            if (yAxisList.isNotEmpty()) {
                                // d2 holds the device serial, so each series is named after its
                                // device.
                                val name = if (seriesIndex in 0..dataList.size - 1) {
                                    dataList[seriesIndex].d2.valid()
                                } else {
                                    ""
                                }
                                // Colours repeat every eight series: the ninth series uses the
                                // same colours as the first.
                                val colorIndex = seriesIndex % 8
                                val element = AASeriesElement()
                                element.name = name
                                element.data = yAxisList.toTypedArray<Any>()
                                element.color = mColorList1[colorIndex]
                                element.fillColor = AAGradientColor.linearGradient(
                                        AALinearGradientDirection.ToBottom,
                                        arrayOf(
                                                arrayOf(
                                                        0,
                                                        mColorList2[colorIndex]
                                                ),
                                                arrayOf(
                                                        1,
                                                        mColorList3[colorIndex]
                                                )
                                        ))
                                aaSeriesElementArray.add(element)
                            }
                        }
                        series = aaSeriesElementArray.toTypedArray()
                        // The tooltip is built from the same model with crosshair options. For
                        // each point, the HTML formatter prints a coloured dot, the series name,
                        // the y value and the unit. The Kotlin template inserts the unit into the
                        // script when it is built.
                        aa_drawChartWithChartOptions(ChartUtil.createCrosshairOptions(mChartModel).apply {
                            this.tooltip?.useHTML(true)?.formatter("""
                    function () {
                        var str = '';
                        str += this.x + '<br/>';
                        for (var i = 0; i < this.points.length; i++) {
                            var thisPoint = this.points[i];
                            var prefixStr = '<span style=\"' + 'color:' + thisPoint.color + '; font-size:13px\"' + '>●</span>';
                            str += prefixStr;
                            str += thisPoint.series.name + ': <b>' + thisPoint.y + '</b> $unit<br/>';
                         }
                        return str;
                    }
                    """.trimIndent())
                        })
                    }
                }
                // The chart is only shown when there are x labels; a response without them shows
                // the empty state instead.
                mDataBinding.v1.ly27v7.displayContent()
            } else {
                mDataBinding.v1.ly27v7.apply {
                    mtDel.apply {
                        setEmptyText("暂无数据")
                        display(true)
                    }
                }
            }
        } else {
            // On failure the error text is shown with a retry button that sends the same request
            // again.
            mDataBinding.v1.ly27v7.apply {
                errDel.apply {
                    setErrorText(resp.getErrorMsg(ctx))
                    setOnRetryClickListener {
                        refreshChartData()
                    }
                    display(true)
                }
            }
        }
    }

    /**
     * Shows the loading state and turns the selected type into exactly one request mode. Position
     * 0 sends today's date. Position 1 sends the field as the month, or recently30 when the field
     * is empty. Position 2 sends the field as the date, and any other key is sent as the date
     * itself.
     */
    private fun refreshChartData() {
        mDataBinding.v1.ly27v7.getLdgDel().display(true)
        isChartLoading = true

        val mTypeOptList = mTypeOptList
        val type = mSelector2.getSelectOption()?.getStringKey()
        var date: String? = null
        var month: String? = null
        var recently30 = false
        when (type) {
            mTypeOptList[0].mKey -> {
                // Today's date as yyyy-MM-dd, for example "2000-01-31".
                date = DateUtil.getCurrTime("yyyy-MM-dd")
            }
            mTypeOptList[1].mKey -> {
                val text = mDataBinding.v1.ly27v5.getText()
                if (text.isEmpty()) {
                    recently30 = true
                } else {
                    month = text
                }
            }
            mTypeOptList[2].mKey -> {
                date = mDataBinding.v1.ly27v5.getText()
            }
            else -> {
                // the remaining types pass their key as the date
                date = type
            }
        }

        // OPT列表
        val list = ArrayList<IOption>(0)
        list.addAll(mSelector5.getSelectOptList())
        val opt = DevOpt1()
        opt.devSn = mDevSn
        opt.devKey = mDevKey
        opt.devValue = mDevValue
        list.add(opt)

        // elementOpt is null before any element has been chosen. The ViewModel then loads the
        // element list and picks the first entry.
        viewModel.getChartData(batchKey = mBatchKey,
                               sn = mDevSn.valid(),
                               elementOpt = mSelector1.getSelectOption(),
                               date = date,
                               month = month,
                               recently30 = recently30,
                               devList = list)
    }

    /**
     * Opens the sibling picker, or shows a toast when no sibling shares the serial prefix. The
     * options are set only when the picker has none, so earlier selections survive reopening.
     */
    private fun onClick1() {
        if (isChartLoading) return
        // 多选设备
        val optList = otherDevOptList
        if (optList.isEmpty()) {
            toast("暂无可选设备")
            return
        }

        val mSelector5 = mSelector5
        if (mSelector5.getOpts().isEmpty()) {
            mSelector5.setOptList(optList)
        }
        mSelector5.show()
    }

    private fun onClick2() {
        if (isChartLoading) return
        mSelector2.show()
    }

    /**
     * The custom type opens the full date picker, seeded with the field's current text; every
     * other type opens the year-month picker. Both are anchored at the bottom of the first child
     * of the activity's content view, and nothing is shown when the activity is gone.
     */
    private fun onClick3() {
        if (isChartLoading) return
        val mTypeOptList = mTypeOptList
        when (mSelector2.getSelectOption()?.getStringKey()) {
            mTypeOptList[2].mKey -> {
                mSelector4.apply {
                    setDate(mDataBinding.v1.ly27v5.getText())
                }.run {
                    (activity?.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                        showAtLocation(it, Gravity.BOTTOM, 0, 0)
                    }
                }
            }
            else -> {
                mSelector3.run {
                    (activity?.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                        showAtLocation(it, Gravity.BOTTOM, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Opens the element selector. If the selector already has options, it is shown. Otherwise, if
     * the ViewModel cache has options, they are copied in and shown. If neither has any,
     * requestMethod loads them; with null, a toast is shown instead. The default request answers
     * through mResp4, which calls back here with null.
     */
    private fun onClick5(requestMethod: (() -> Unit)? = {
        viewModel.getOptList1(mBatchKey, mDevSn.valid())
    }) {
        val noOptPrompt = getString(R.string.cw_0315)
        val mSelector11 = mSelector1
        val optList = mSelector11.getOptList()
        if (optList.isNullOrEmpty()) {
            val opts: List<IOption>? = viewModel.mOptList1
            if (opts.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(noOptPrompt)
                }
            } else {
                val optList1 = ArrayList<IOption>(0)
                optList1.addAll(opts)
                mSelector11.setOptions(optList1)
                mSelector11.show()
            }
        } else {
            mSelector11.show()
        }
    }

    /**
     * I1 holds one device's chart answer: d1 is the response body and d2 is the serial set in
     * getChartDataReal.
     */
    class Data {
        class I1 {
            var d1: BaseResp<AxisData>? = null

            var d2: String? = null
        }
    }

    /**
     * Holds the requests and the LiveData the fragment observes. mOptList1 is shared between
     * getOptList1, getChartData and the fragment.
     */
    class ViewModel : BasicVm() {
        val mResp1 by lazy { EventLiveData<List<Opt>>() }

        val mResp2 by lazy { EventLiveData<ValueResp<List<Data.I1>>>() }

        val mResp3 by lazy { EventLiveData<IOption>() }

        val mResp4 by lazy { EventLiveData<SimpleResp>() }

        val mFMDevResp1 by lazy { EventLiveData<ValueResp<FMDevView.Data.Control>>() }

        val mFMDevResp2 by lazy { EventLiveData<ValueResp<FMDevView.Data.Msg>>() }

        /**
         * ObservableField only notifies when the value changes. onMonitorDataResp sets null and
         * then false, so observers hear false even when false was already stored.
         */
        val mObs1 by lazy { ObservableField<Boolean>() }

        /**
         * Success or error of the last readings request, posted by onMonitorDataResp.
         */
        val mObs2 by lazy { ObservableField<ValueResp<Any>>() }

        /**
         * Cached element options for the current device. When it is empty, getChartData loads it
         * before requesting any chart.
         */
        val mOptList1 by lazy { ArrayList<IOption>() }

        private val iModule2 by lazy { getModule(IModule2::class.java) }

        private val iModule3 by lazy { getModule(IModule3::class.java) }

        /**
         * An empty device data list is reported as a "暂无数据" error. mResp1 is posted only when
         * there is at least one reading.
         */
        fun getMonitorData(devKey: String) {
            iModule2.getDevMonitorData(devKey).enqueue(getCallback(onSuccess = {
                val opts = it.data?.data?.deviceDataList ?: emptyList()
                val errorResp = if (opts.isEmpty()) {
                    ErrorResp(mPromptMsg = "暂无数据")
                } else {
                    null
                }
                onMonitorDataResp(errorResp)
                if (errorResp == null) {
                    mResp1.postValue(opts)
                }
            }, onError = {
                onMonitorDataResp(it)
            }))
        }

        private fun onMonitorDataResp(errorResp: ErrorResp?) {
            with(mObs1) {
                set(null)
                set(false)
            }
            mObs2.set(ValueResp(mSuccess = errorResp == null, mErrorResp = errorResp))
        }

        /**
         * 获取图表数据[刷新监测界面图标]<br></br>
         *
         * @param sn          设备序列号
         * @param elementOpt  因子项
         * @param date        日期
         * @param month       月份日期
         * @param recently30  近一个月
         * @param devList     设备列表
         */
        fun getChartData(batchKey: String? = null,
                         sn: String,
                         elementOpt: IOption?,
                         date: String?,
                         month: String?,
                         recently30: Boolean = false,
                         devList: List<IOption>? = null) {
            // With no cached elements, the list is loaded first. A load error is posted as the
            // chart failure. An empty list gives "暂无数据", and otherwise the first element is used
            // in place of elementOpt.
            if (mOptList1.isEmpty()) {
                getOptList1(batchKey, sn) {
                    if (it == null) {
                        if (mOptList1.isEmpty()) {
                            mResp2.postValue(ValueResp(mSuccess = false, mErrorResp = ErrorResp(mPromptMsg = "暂无数据")))
                        } else {
                            val defOpt = mOptList1.get(0)
                            // Tells the fragment which element was chosen for it, so the element
                            // label and selector match the request.
                            mResp3.postValue(defOpt)
                            getChartDataReal(batchKey, defOpt, date, month, recently30, devList)
                        }
                    } else {
                        mResp2.postValue(ValueResp(mSuccess = false, mErrorResp = it))
                    }
                }
            } else {
                getChartDataReal(batchKey, elementOpt, date, month, recently30, devList)
            }
        }

        /**
         * 获取设备监测因子项<br></br>
         * @param sn 设备序列号
         */
        fun getOptList1(batchKey: String? = null,
                        sn: String,
                        callback: ((ErrorResp?) -> Unit)? = null) {
            val resp = mResp4
            // Replaces the cache with the response list, or with an empty list when it has none. A
            // given callback receives null or the error. Without a callback, the result is posted
            // on mResp4 as a success flag.
            iModule3.getDevElementOpt(batchKey, sn).enqueue(getCallback(onSuccess = {
                with(mOptList1) {
                    clear()
                    addAll(it.data?.list ?: emptyList())
                }

                if (callback != null) {
                    callback.invoke(null)
                } else {
                    resp.postValue(SimpleResp(true))
                }
            }, onError = {
                if (callback != null) {
                    callback.invoke(it)
                } else {
                    resp.postValue(SimpleResp(false))
                }
            }))
        }

        /**
         * 获取图表数据
         */
        private fun getChartDataReal(batchKey: String? = null,
                                     elementOpt: IOption?,
                                     date: String?,
                                     month: String?,
                                     recently30: Boolean = false,
                                     devList: List<IOption>? = null) {
            // Sends one chart request per DevOpt1 serial in devList and merges the answers into a
            // single mResp2 post.
            val key = elementOpt?.getStringKey()
            val elementKey = key.valid()
            val sns = ArrayList<String>(0)
            devList?.forEach {
                if (it is DevOpt1) {
                    sns.add(it.devSn.valid())
                }
            }
            val dataList = ArrayList<Data.I1>(0)
            var lastError: ErrorResp? = null
            val totalCount = sns.size
            var finishCount = 0
            // collects the response of every device and posts once all have returned
            val action = { sn: String, resp: BaseResp<AxisData>?, error: ErrorResp? ->
                finishCount += 1
                if (error != null) {
                    lastError = error
                } else if (resp != null) {
                    dataList.add(Data.I1().apply {
                        d1 = resp
                        d2 = sn
                    })
                }
                if (finishCount == totalCount) {
                    if (dataList.isEmpty() && lastError != null) {
                        mResp2.postValue(ValueResp(mSuccess = false, mErrorResp = lastError))
                    } else {
                        mResp2.postValue(ValueResp<List<Data.I1>>(dataList, mSuccess = true))
                    }
                }
            }

            // date takes precedence over month, and month over recently30. If none is set, for
            // example the custom type with an empty field, an empty success is posted, and the
            // fragment shows the empty state.
            if (!date.isNullOrEmpty()) {
                for (sn in sns) {
                    getChartData1(batchKey, sn, elementKey, date, action)
                }
            } else if (!month.isNullOrEmpty()) {
                for (sn in sns) {
                    getChartData2(batchKey, sn, elementKey, month, action)
                }
            } else if (recently30) {
                for (sn in sns) {
                    getChartData3(batchKey, sn, elementKey, action)
                }
            } else {
                mResp2.postValue(ValueResp<List<Data.I1>>(dataList, mSuccess = true))
            }
        }

        /**
         * 根据日期获取<br></br>
         */
        private fun getChartData1(batchKey: String? = null,
                                  sn: String,
                                  elementKey: String?,
                                  date: String?,
                                  callback: (String, BaseResp<AxisData>?, ErrorResp?) -> Unit) {
            // Request by day. The serial is passed through to the callback so the merged result
            // can label the series.
            iModule2.getDevChartData1(batchKey, sn, elementKey.valid(), date.valid()).enqueue(getCallback(onSuccess = {
                callback(sn, it, null)
            }, onError = {
                callback(sn, null, it)
            }))
        }

        /**
         * 根据月份日期(年-月)获取<br></br>
         */
        private fun getChartData2(batchKey: String? = null,
                                  sn: String,
                                  elementKey: String?,
                                  month: String?,
                                  callback: (String, BaseResp<AxisData>?, ErrorResp?) -> Unit) {
            // Request by year-month, with the serial passed through like getChartData1.
            iModule2.getDevChartData2(batchKey, sn, elementKey.valid(), month.valid()).enqueue(getCallback(onSuccess = {
                callback(sn, it, null)
            }, onError = {
                callback(sn, null, it)
            }))
        }

        /**
         * 根据近一个月<br></br>
         */
        private fun getChartData3(batchKey: String? = null,
                                  sn: String,
                                  elementKey: String?,
                                  callback: (String, BaseResp<AxisData>?, ErrorResp?) -> Unit) {
            // Request for the recent 30 days, with no date parameter and the serial passed
            // through.
            iModule2.getDevChartData3(batchKey, sn, elementKey.valid()).enqueue(getCallback(onSuccess = {
                callback(sn, it, null)
            }, onError = {
                callback(sn, null, it)
            }))
        }
    }

    /**
     * Fills app_item012 for each reading, with the option's value in im12v1 and its key in im12v2.
     */
    class ListAdapter : BasicListAdapter<Opt>() {
        override fun getItemLayout(): Int = R.layout.app_item012

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val obj = list[pos]
            holder.setText(R.id.im12v1, obj.value.valid())
                    .setText(R.id.im12v2, obj.getStringKey().valid())
        }
    }
}
