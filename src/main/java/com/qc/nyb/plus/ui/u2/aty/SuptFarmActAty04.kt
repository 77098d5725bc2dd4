/*
 * Runs a farm-activity statistics screen with two panels, chosen by the isToday flag, each filled
 * from its own set of chart requests. The nested ViewModel sends the requests and posts each
 * result to a separate EventLiveData; the activity observes all five and draws each into its own
 * chart view and placeholder container. Pull-to-refresh or the toolbar toggle calls
 * getDetailsData, which shows loading states for the visible panel and asks the ViewModel for only
 * that panel's data. Each handler picks between the chart, an empty message and an error with a
 * retry for that one chart, so a failed request leaves the other charts untouched.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.github.aachartmodel.aainfographics.creator.AAChartModel
import com.github.aachartmodel.aainfographics.creator.AAOptionsConstructor
import com.github.aachartmodel.aainfographics.creator.AASeriesElement
import com.github.aachartmodel.aainfographics.enums.AAChartStackingType
import com.github.aachartmodel.aainfographics.enums.AAChartType
import com.github.aachartmodel.aainfographics.options.AADataLabels
import com.github.aachartmodel.aainfographics.options.AAPie
import com.github.aachartmodel.aainfographics.options.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.options.AAStyle
import com.github.aachartmodel.aainfographics.tools.AAGradientColor
import com.github.aachartmodel.aainfographics.tools.AALinearGradientDirection
import com.github.aachartmodel.aainfographics.tools.ChartUtil
import com.qc.nyb.plus.data.Chart
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty008Binding
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.blankLayout
import com.qc.support.view.aty.refreshLayout
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.goSuptFarmActAty05
import com.qcloud.apt.app.goSuptFarmActAty06
import com.qcloud.apt.app.isToday
import com.qcloud.qclib.utils.DateUtil

/**
 * The activity keeps one chart model per chart view, built once, and overwrites its categories and
 * series on each response instead of building a new model.
 */
class SuptFarmActAty04 : BasicDetailsAty<SuptFarmActAty04.ViewModel>() {
    /**
     * Built on first use by inflating app_aty008 into the details container of the base class;
     * every handler and init method goes through this one binding, so the layout is inflated once.
     */
    private val mDataBinding: AppAty008Binding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty008)
    }
    /**
     * Picks the panel: true shows v2 and loads charts 4 and 5, false shows v1 and loads charts 1
     * to 3. It starts from the launching intent and is flipped by onClick1.
     */
    private var isToday: Boolean = false
    /**
     * Kept so onClick1 can swap the toolbar icon after setup; it stays null if the inflated action
     * layout has no ly20v1 button.
     */
    private var mView1: AppCompatImageButton? = null

    /**
     * Pie model for the v1 panel. Models 1 and 4 are separate instances from the same factory, so
     * changes made for one panel never leak into the other.
     */
    private val mChartModel1: AAChartModel by lazy {
        getFanChartModel()
    }

    private val mChartModel2: AAChartModel by lazy {
        getColumnChartModel()
    }

    private val mChartModel3: AAChartModel by lazy {
        getLineChartModel()
    }

    /**
     * Pie model for the v2 panel, filled by onChart4Resp.
     */
    private val mChartModel4: AAChartModel by lazy {
        getFanChartModel()
    }

    private val mChartModel5: AAChartModel by lazy {
        getLineChartModel()
    }

    /**
     * Base for the area-spline charts 3 and 5: no data labels, no legend, touch enabled and small
     * point markers; categories, scroll width and series are added later by the response handlers.
     */
    private fun getLineChartModel(): AAChartModel {
        return AAChartModel()
            .chartType(AAChartType.Areaspline)
            .dataLabelsEnabled(false)
            .xAxisGridLineWidth(0.5f)
            .yAxisGridLineWidth(1f)
            .yAxisLineWidth(0f)
            .yAxisGridLineWidth(0.5f)
            .yAxisTitle("")
            .title("")
            .legendEnabled(false)
            .touchEventEnabled(true)
            .markerRadius(3f)
    }

    /**
     * Base for both pie charts; colours, pie size and tooltip are set later on the options built
     * from it, not on the model.
     */
    private fun getFanChartModel(): AAChartModel {
        return AAChartModel()
            .chartType(AAChartType.Pie)
            .backgroundColor("#FFFFFF")
            .dataLabelsEnabled(false)
            .legendEnabled(false)
    }

    /**
     * Base for the column chart 2; stacking is set to False here, but onChart2Resp sets it to
     * Normal each time data arrives, so the drawn chart is always stacked.
     */
    private fun getColumnChartModel(): AAChartModel {
        return AAChartModel()
            .chartType(AAChartType.Column)
            .dataLabelsEnabled(false)
            .yAxisGridLineWidth(1f)
            .yAxisLineWidth(1f)
            .yAxisTitle("")
            .stacking(AAChartStackingType.False)
            .legendEnabled(false)
            .touchEventEnabled(true)
            .markerRadius(0f)
    }

    /**
     * Toggles between the two panels from the toolbar button.
     */
    private fun onClick1() {
        // Toggling is ignored during a refresh, so a response from the old panel's requests cannot
        // arrive after the panel has already been swapped.
        if (refreshLayout.isRefreshing) {
            return
        }
        // The flag is changed before the icon, title and visibility are updated, because all of
        // them and getDetailsData read it.
        isToday = !isToday
        mView1?.setImageResource(if (isToday) R.mipmap.ic_038 else R.mipmap.ic_039)
        toolbar.setTitle(if (isToday) getString(R.string.cw_0445) else getString(R.string.cw_0444))

        val dataBinding = mDataBinding

        // Exactly one of v1 and v2 is visible at any time, the same rule that initUi1 and initUi2
        // follow at startup.
        dataBinding.v1.root.visibility = if (isToday) View.GONE else View.VISIBLE
        dataBinding.v2.root.visibility = if (isToday) View.VISIBLE else View.GONE

        // Reloads through the base class so the panel that has just become visible gets fresh
        // data.
        refreshPage()
    }

    /**
     * onClick2 and onClick3 both open the same screen with argument "1"; they are bound to ly22v3
     * and ly22v4 in initUi1.
     */
    private fun onClick2() {
        goSuptFarmActAty05("1")
    }

    private fun onClick3() {
        goSuptFarmActAty05("1")
    }

    /**
     * onClick4 and onClick5 are bound to ly22v28 and ly22v29 and pass "0" and "2".
     */
    private fun onClick4() {
        goSuptFarmActAty05("0")
    }

    private fun onClick5() {
        goSuptFarmActAty05("2")
    }

    /**
     * The v2 counterparts open goSuptFarmActAty06 instead: ly21v10 and ly21v11 pass "1", ly21v12
     * passes "0".
     */
    private fun onClick6() {
        goSuptFarmActAty06("1")
    }

    private fun onClick7() {
        goSuptFarmActAty06("1")
    }

    private fun onClick8() {
        goSuptFarmActAty06("0")
    }

    /**
     * Called by the base class to set up the screen; it reads the flag first because the toolbar
     * and both panels use it.
     */
    override fun initUiSub() {
        // The elvis operator covers a null intent, so a screen started without an intent shows the
        // v1 panel.
        isToday = intent?.isToday() ?: false

        // Observers are registered before any request can post a result, with the activity as
        // lifecycle owner so they stop when it is destroyed.
        initObserver()
        initToolbar()
        initUi1()
        initUi2()

        // Shows the page-level content at once; each chart keeps its own placeholder container for
        // loading, empty and error states.
        blankLayout.displayContent()
    }

    private fun initToolbar() {
        // Inflated without a parent, so the view is attached only if the toolbar can take a custom
        // view below.
        val actionView = LayoutInflater.from(this)
            .inflate(R.layout.app_layout020, null)
        // The icon uses the same isToday rule as onClick1, so the button starts in step with the
        // title.
        actionView?.findViewById<AppCompatImageButton>(R.id.ly20v1)?.also {
            mView1 = it
            it.setImageResource(if (isToday) R.mipmap.ic_038 else R.mipmap.ic_039)
            it.setOnClickListener { onClick1() }
        }

        toolbar.also {
            it.setTitle(if (isToday) getString(R.string.cw_0445) else getString(R.string.cw_0444))
            // The action view is added only when the toolbar is a ThemeToolbar; with any other
            // toolbar the title is still set, but the toggle button never appears.
            if (it is ThemeToolbar) {
                it.addCustomView(actionView)
            }
        }
    }

    /**
     * Each EventLiveData is wired to exactly one handler, and each handler writes only to its own
     * chart view and container.
     */
    private fun initObserver() {
        viewModel.also {
            it.mResp1.observe(this) { resp -> onChart1Resp(resp) }
            it.mResp2.observe(this) { resp -> onChart2Resp(resp) }
            it.mResp3.observe(this) { resp -> onChart3Resp(resp) }
            it.mResp4.observe(this) { resp -> onChart4Resp(resp) }
            it.mResp5.observe(this) { resp -> onChart5Resp(resp) }
        }
    }

    /**
     * Draws the v2 area chart with two series on shared x categories, or shows an empty or error
     * state in ly21v19.
     */
    private fun onChart5Resp(resp: ValueResp<Chart.Dto4>) {
        val data = resp.mResp

        val dataBinding = mDataBinding

        val blankLayout = dataBinding.v2.ly21v19

        // Failure and a null body are both treated as errors; missing lists inside a successful
        // body are replaced with empty ones and treated as no data.
        if (resp.mSuccess && data != null) {
            val xList = data.xList ?: emptyList()
            val yList1 = data.yList1 ?: emptyList()
            val yList2 = data.yList2 ?: emptyList()

            // All three lists must be non-empty; their lengths are not compared, so a shorter y
            // list simply leaves fewer points drawn.
            if (xList.isNotEmpty() && yList1.isNotEmpty() && yList2.isNotEmpty()) {
                val aaChartView = dataBinding.v2.ly21v20

                val chartModel = mChartModel5

                // The model is reused between refreshes, so each call replaces the previous
                // categories, scroll area and series.
                with(chartModel) {
                    categories(xList.toTypedArray())
                    // The plot is given 40 px per category: 10 categories give a minimum width of
                    // 400, so long ranges scroll instead of squeezing points together.
                    scrollablePlotArea(
                        AAScrollablePlotArea()
                            .minWidth(xList.size * 40)
                            .scrollPositionX(-1f)
                    )
                    series(
                        arrayOf(
                            AASeriesElement()
                                .color("#2EB976")
                                .fillColor(
                                    AAGradientColor.linearGradient(
                                        AALinearGradientDirection.ToBottom,
                                        arrayOf(
                                            arrayOf(0, "rgba(46, 185, 118, 0.2)"),
                                            arrayOf(1, "rgba(46, 185, 118, 0.01)")
                                        )
                                    )
                                )
                                .name("计划内已执行")
                                .data(yList1.toTypedArray<Any>()),

                            AASeriesElement()
                                .color("#FFB80F")
                                .fillColor(
                                    AAGradientColor.linearGradient(
                                        AALinearGradientDirection.ToBottom,
                                        arrayOf(
                                            arrayOf(0, "rgba(255, 184, 15, 0.2)"),
                                            arrayOf(1, "rgba(255, 184, 15, 0.01)")
                                        )
                                    )
                                )
                                .name("计划外已执行")
                                .data(yList2.toTypedArray<Any>()),
                        )
                    )
                }

                // Crosshair options are built from the filled model, so the model must be complete
                // before this call.
                aaChartView.aa_drawChartWithChartOptions(
                    ChartUtil.createCrosshairOptions(chartModel)
                )

                blankLayout.displayContent()
            } else {
                // A successful but empty result shows the empty state instead of an error.
                blankLayout.mtDel.apply {
                    setEmptyText("暂无数据")
                    display(true)
                }
            }
        } else {
            // The error text comes from the response itself, and retry asks again for chart 5
            // only, not the whole panel.
            blankLayout.errDel.apply {
                setErrorText(resp.getErrorMsg(this@SuptFarmActAty04))
                setOnRetryClickListener {
                    viewModel.refreshChart5()
                }
                display(true)
            }
        }
    }

    /**
     * Fills the three v2 counters and the v2 pie from one response, which carries both the
     * counters and the pie data.
     */
    private fun onChart4Resp(resp: ValueResp<Chart.Dto2.I1>) {
        // Ends the pull-to-refresh here for any result, success or failure; chart 5 in the same
        // panel may still be loading.
        refreshLayout.finishRefresh()
        val data = resp.mResp

        // Missing fields count as 0, so the counters below are written even on failure and then
        // show 0.
        val val1 = data?.inside ?: 0
        val val2 = data?.outside ?: 0
        val val3 = data?.pending ?: 0

        val dataBinding = mDataBinding

        val blankLayout = dataBinding.v2.ly21v14
        // The counters are set before the success check, so they always show the values from the
        // latest response.
        dataBinding.v2.also { v2 ->
            v2.ly21v2.text = val1.toString()
            v2.ly21v5.text = val2.toString()
            v2.ly21v8.text = val3.toString()
        }

        // The success branch runs only when the request succeeded and returned a body; anything
        // else shows the retryable error.
        if (resp.mSuccess && (data != null)) {

            // The pie is drawn if any count is above zero; with all three at 0 the empty state is
            // shown, since a pie has nothing to draw.
            if (val1 > 0 || val2 > 0 || val3 > 0) {
                val list1 = listOf(
                    "已执行", "待执行"
                )

                // The first two counts are merged into one slice: inside 3, outside 2, pending 4
                // gives slice values [5, 4].
                val list2 = listOf(
                    val1 + val2,
                    val3,
                )

                val aaChartView = dataBinding.v2.ly21v15

                val chartModel = mChartModel4

                // Each pie point is a [name, value] pair
                @Suppress("UNCHECKED_CAST")
                val list3 = arrayOfNulls<Any>(list1.size) as Array<Any>

                // Builds [name, value] pairs by index; list1 and list2 have the same length, so
                // each slot of list3 is filled.
                try {
                    list1.withIndex().forEach { (index, name) ->
                        list3[index] = arrayOf(name, list2[index])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Categories and series come from the same list1, so slice order, category order
                // and the colour order set below all match.
                with(chartModel) {
                    categories(list1.toTypedArray())
                    series(
                        arrayOf(
                            AASeriesElement()
                                .name("")
                                .data(list3),
                        )
                    )
                }

                // Options are built from the model so pie-specific settings that the model does
                // not expose can be set on them before drawing.
                val aaOptions = AAOptionsConstructor.configureChartOptions(chartModel)

                with(aaOptions) {
                    // Colours follow slice order: the first for the merged slice, the second for
                    // the pending slice.
                    colors(arrayOf("#56DE9D", "#87DBFF",))

                    // A fixed size of 120 is used, and labels are turned off on the pie plot
                    // options as well as on the model.
                    plotOptions?.pie = AAPie().size(120f).dataLabels(AADataLabels().enabled(false))

                    // The tooltip script holds list2 as a literal array and reads the value by
                    // point index, so with [5, 4] hovering the second slice shows 4 next to a dot
                    // in that slice's colour.
                    tooltip
                        ?.shared(false)
                        ?.style(AAStyle().color("#333333").fontSize(12f))
                        ?.useHTML(true)
                        ?.formatter(
                            """
            function () {
                var list1 = ${ChartUtil.toJavaScriptString(list2)};
                var value1 = this.point.name + ':' + '&nbsp&nbsp';
                var value2 = list1[this.point.index];
                var value3 = '<span style=\"' + 'color:' + this.point.color + '; font-size:13px\"' + '>●</span>  ';
                var content = value3 + value1 + value2;
                return content;
            }
            """.trimIndent()
                        )
                }

                // Drawn only after the colours, pie options and tooltip have been set on
                // aaOptions; setting them after this call would not change the chart already
                // drawn.
                aaChartView.aa_drawChartWithChartOptions(aaOptions)

                blankLayout.displayContent()
            } else {
                //暂无数据
                blankLayout.mtDel.apply {
                    setEmptyText("暂无数据")
                    display(true)
                }
            }
        } else {
            blankLayout.errDel.apply {
                setErrorText(resp.getErrorMsg(this@SuptFarmActAty04))
                setOnRetryClickListener {
                    viewModel.refreshChart4()
                }
                display(true)
            }
        }
    }

    /**
     * Same flow as onChart4Resp for the v1 panel, with a fourth count and a third slice.
     */
    private fun onChart1Resp(resp: ValueResp<Chart.Dto2.I1>) {
        refreshLayout.finishRefresh()
        val data = resp.mResp

        // Missing counts become 0 and are written to the four v1 counters before the success
        // check, so a failure shows zeros.
        val val1 = data?.inside ?: 0
        val val2 = data?.outside ?: 0
        val val3 = data?.pending ?: 0
        val val4 = data?.overdue ?: 0

        val dataBinding = mDataBinding

        val blankLayout = dataBinding.v1.ly22v12
        dataBinding.v1.also { v1 ->
            v1.ly22v3.text = val1.toString()
            v1.ly22v4.text = val2.toString()
            v1.ly22v6.text = val3.toString()
            v1.ly22v9.text = val4.toString()
        }

        if (resp.mSuccess && (data != null)) {

            // Drawn if any of the four counts is positive; inside and outside only appear merged
            // in the first slice.
            if (val1 > 0 || val2 > 0 || val3 > 0 || val4 > 0) {
                val list1 = listOf(
                    "已执行", "待执行", "已逾期"
                )

                // Three slices: for inside 1, outside 1, pending 0, overdue 2 this gives [2, 0,
                // 2], and the zero slice takes no area but still has a tooltip entry.
                val list2 = listOf(
                    val1 + val2,
                    val3,
                    val4
                )

                val aaChartView = dataBinding.v1.ly22v13

                val chartModel = mChartModel1

                // Each pie point is a [name, value] pair
                @Suppress("UNCHECKED_CAST")
                val list3 = arrayOfNulls<Any>(list1.size) as Array<Any>

                try {
                    list1.withIndex().forEach { (index, name) ->
                        list3[index] = arrayOf(name, list2[index])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                with(chartModel) {
                    categories(list1.toTypedArray())
                    series(
                        arrayOf(
                            AASeriesElement()
                                .name("")
                                .data(list3),
                        )
                    )
                }

                val aaOptions = AAOptionsConstructor.configureChartOptions(chartModel)

                with(aaOptions) {
                    // Third colour for the third slice; the same index order is used by the
                    // tooltip script and by list3.
                    colors(arrayOf("#56DE9D", "#87DBFF", "#FA5A76"))

                    plotOptions?.pie = AAPie().size(120f).dataLabels(AADataLabels().enabled(false))

                    // The script is the same as the v2 pie, with an extra fixed text after the
                    // point name; it reads values by index from the embedded list2.
                    tooltip
                        ?.shared(false)
                        ?.style(AAStyle().color("#333333").fontSize(12f))
                        ?.useHTML(true)
                        ?.formatter(
                            """
            function () {
                var list1 = ${ChartUtil.toJavaScriptString(list2)};
                var value1 = this.point.name + '农事:' + '&nbsp&nbsp';
                var value2 = list1[this.point.index];
                var value3 = '<span style=\"' + 'color:' + this.point.color + '; font-size:13px\"' + '>●</span>  ';
                var content = value3 + value1 + value2;
                return content;
            }
            """.trimIndent()
                        )
                }

                aaChartView.aa_drawChartWithChartOptions(aaOptions)

                blankLayout.displayContent()
            } else {
                //暂无数据
                blankLayout.mtDel.apply {
                    setEmptyText("暂无数据")
                    display(true)
                }
            }
        } else {
            blankLayout.errDel.apply {
                setErrorText(resp.getErrorMsg(this@SuptFarmActAty04))
                setOnRetryClickListener {
                    viewModel.refreshChart1()
                }
                display(true)
            }
        }
    }

    /**
     * Draws the v1 stacked column chart with three series over shared x categories, or shows an
     * empty or error state in ly22v18.
     */
    private fun onChart2Resp(resp: ValueResp<Chart.Dto1>) {
        val data = resp.mResp
        val dataBinding = mDataBinding
        val blankLayout = dataBinding.v1.ly22v18

        if (resp.mSuccess && data != null) {
            val xList = data.xList ?: emptyList()
            val yList1 = data.executed ?: emptyList()
            val yList2 = data.unenforced ?: emptyList()
            val yList3 = data.overdue ?: emptyList()

            // All four lists must be non-empty; one empty series hides the whole chart even if the
            // others have data.
            if (xList.isNotEmpty() && yList1.isNotEmpty() && yList2.isNotEmpty() && yList3.isNotEmpty()) {
                val aaChartView = dataBinding.v1.ly22v21

                val chartModel = mChartModel2

                with(chartModel) {
                    // Set on every response, so the False stacking from getColumnChartModel never
                    // reaches the drawn chart; the corner radius is applied the same way.
                    stacking = AAChartStackingType.Normal
                    borderRadius = 10f
                    categories(xList.toTypedArray())
                    scrollablePlotArea(
                        AAScrollablePlotArea()
                            .minWidth(xList.size * 40)
                            .scrollPositionX(-1f)
                    )
                    series(
                        arrayOf(
                            AASeriesElement()
                                .color("#60E9A8")
                                .fillColor(
                                    AAGradientColor.linearGradient(
                                        AALinearGradientDirection.ToBottom,
                                        arrayOf(
                                            arrayOf(0, "rgba(96, 233, 168, 0.2)"),
                                            arrayOf(1, "rgba(96, 233, 168, 0.01)")
                                        )
                                    )
                                )
                                .name("已执行")
                                .data(yList1.toTypedArray<Any>()),

                            AASeriesElement()
                                .color("#37CEFF")
                                .fillColor(
                                    AAGradientColor.linearGradient(
                                        AALinearGradientDirection.ToBottom,
                                        arrayOf(
                                            arrayOf(0, "rgba(55, 206, 255, 0.2)"),
                                            arrayOf(1, "rgba(55, 206, 255, 0.01)")
                                        )
                                    )
                                )
                                .name("待执行")
                                .data(yList2.toTypedArray<Any>()),

                            AASeriesElement()
                                .color("#FA5577")
                                .fillColor(
                                    AAGradientColor.linearGradient(
                                        AALinearGradientDirection.ToBottom,
                                        arrayOf(
                                            arrayOf(0, "rgba(250, 85, 119, 0.2)"),
                                            arrayOf(1, "rgba(250, 85, 119, 0.01)")
                                        )
                                    )
                                )
                                .name("已逾期")
                                .data(yList3.toTypedArray<Any>())
                        )
                    )
                }

                aaChartView.aa_drawChartWithChartOptions(
                    ChartUtil.createCrosshairOptions(chartModel)
                )

                blankLayout.displayContent()
            } else {
                blankLayout.mtDel.apply {
                    setEmptyText("暂无数据")
                    display(true)
                }
            }
        } else {
            blankLayout.errDel.apply {
                setErrorText(resp.getErrorMsg(this@SuptFarmActAty04))
                setOnRetryClickListener {
                    viewModel.refreshChart2()
                }
                display(true)
            }
        }
    }

    /**
     * Draws the v1 single-series area chart and writes the total of its values into ly22v27.
     */
    private fun onChart3Resp(resp: ValueResp<Chart.Dto3>) {
        val data = resp.mResp
        val dataBinding = mDataBinding
        val blankLayout = dataBinding.v1.ly22v23

        if (resp.mSuccess && data != null) {
            val xList = data.xList ?: emptyList()
            val yList = data.yList ?: emptyList()

            if (xList.isNotEmpty() && yList.isNotEmpty()) {
                // The total is the sum of yList: values [1, 0, 2] give 3 in the label. It is
                // written only when both lists are non-empty, so on empty or failed data the label
                // keeps its previous text.
                dataBinding.v1.ly22v27.also {
                    it.text = String.format("逾期总次数：%d", yList.sum())
                }

                val aaChartView = dataBinding.v1.ly22v26

                val chartModel = mChartModel3

                with(chartModel) {
                    categories(xList.toTypedArray())
                    scrollablePlotArea(
                        AAScrollablePlotArea()
                            .minWidth(xList.size * 40)
                            .scrollPositionX(-1f)
                    )
                    series(
                        arrayOf(
                            AASeriesElement()
                                .color("#FA5577")
                                .fillColor(
                                    AAGradientColor.linearGradient(
                                        AALinearGradientDirection.ToBottom,
                                        arrayOf(
                                            arrayOf(0, "rgba(250, 85, 119, 0.2)"),
                                            arrayOf(1, "rgba(250, 85, 119, 0.01)")
                                        )
                                    )
                                )
                                .name("已逾期")
                                .data(yList.toTypedArray<Any>())
                        )
                    )
                }

                aaChartView.aa_drawChartWithChartOptions(
                    ChartUtil.createCrosshairOptions(chartModel)
                )

                blankLayout.displayContent()
            } else {
                blankLayout.mtDel.apply {
                    setEmptyText("暂无数据")
                    display(true)
                }
            }
        } else {
            blankLayout.errDel.apply {
                setErrorText(resp.getErrorMsg(this@SuptFarmActAty04))
                setOnRetryClickListener {
                    viewModel.refreshChart3()
                }
                display(true)
            }
        }
    }

    /**
     * Prepares the v1 panel: visibility from isToday, three labelled colour swatches and four
     * click targets.
     */
    private fun initUi1() {
        val dataBinding = mDataBinding

        dataBinding.v1.apply {
            this.root.visibility = if (isToday) View.GONE else View.VISIBLE

            // Each swatch gets a vertical gradient; with BOTTOM_TOP the first colour is at the
            // bottom and the second at the top.
            ly22v14.also { view ->
                view.textView.text = getString(R.string.cw_0446)

                // A new GradientDrawable is made per view, so no two swatches share one drawable.
                GradientDrawable().also {
                    it.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    val gradientColors = IntArray(2).also { l ->
                        l[0] = ContextCompat.getColor(view.context, R.color.color_4BCE8F)
                        l[1] = ContextCompat.getColor(view.context, R.color.color_5FECA8)
                    }

                    it.colors = gradientColors
                }.also {
                    view.setColorDrawable(it)
                }
            }

            ly22v15.also { view ->
                view.textView.text = getString(R.string.cw_0447)

                GradientDrawable().also {
                    it.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    val gradientColors = IntArray(2).also { l ->
                        l[0] = ContextCompat.getColor(view.context, R.color.color_87CBFF)
                        l[1] = ContextCompat.getColor(view.context, R.color.color_87E7FF)
                    }

                    it.colors = gradientColors
                }.also {
                    view.setColorDrawable(it)
                }
            }

            ly22v16.also { view ->
                view.textView.text = "已逾期"

                GradientDrawable().also {
                    it.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    val gradientColors = IntArray(2).also { l ->
                        l[0] = ContextCompat.getColor(view.context, R.color.color_F5317F)
                        l[1] = ContextCompat.getColor(view.context, R.color.color_FF7C6E)
                    }

                    it.colors = gradientColors
                }.also {
                    view.setColorDrawable(it)
                }
            }

            // Counter views are bound to onClick2 to onClick5, which open the detail screen with
            // the argument each one passes.
            ly22v3.setOnClickListener { onClick2() }
            ly22v4.setOnClickListener { onClick3() }
            ly22v28.setOnClickListener { onClick4() }
            ly22v29.setOnClickListener { onClick5() }
        }
    }

    /**
     * Prepares the v2 panel the same way as initUi1, with four swatches and three click targets;
     * its visibility is the opposite of v1.
     */
    private fun initUi2() {
        val dataBinding = mDataBinding

        dataBinding.v2.apply {
            this.root.visibility = if (isToday) View.VISIBLE else View.GONE

            ly21v16.also { view ->
                view.textView.text = getString(R.string.cw_0446)

                GradientDrawable().also {
                    it.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    val gradientColors = IntArray(2).also { l ->
                        l[0] = ContextCompat.getColor(view.context, R.color.color_4BCE8F)
                        l[1] = ContextCompat.getColor(view.context, R.color.color_5FECA8)
                    }

                    it.colors = gradientColors
                }.also {
                    view.setColorDrawable(it)
                }
            }

            ly21v17.also { view ->
                view.textView.text = getString(R.string.cw_0447)

                GradientDrawable().also {
                    it.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    val gradientColors = IntArray(2).also { l ->
                        l[0] = ContextCompat.getColor(view.context, R.color.color_87CBFF)
                        l[1] = ContextCompat.getColor(view.context, R.color.color_87E7FF)
                    }

                    it.colors = gradientColors
                }.also {
                    view.setColorDrawable(it)
                }
            }

            ly21v21.also { view ->
                view.textView.text = getString(R.string.cw_0451)

                GradientDrawable().also {
                    it.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    val gradientColors = IntArray(2).also { l ->
                        l[0] = ContextCompat.getColor(view.context, R.color.color_4BCE8F)
                        l[1] = ContextCompat.getColor(view.context, R.color.color_5FECA8)
                    }

                    it.colors = gradientColors
                }.also {
                    view.setColorDrawable(it)
                }
            }

            ly21v22.also { view ->
                view.textView.text = getString(R.string.cw_0452)

                GradientDrawable().also {
                    it.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    val gradientColors = IntArray(2).also { l ->
                        l[0] = ContextCompat.getColor(view.context, R.color.color_FFB80E)
                        l[1] = ContextCompat.getColor(view.context, R.color.color_FFD001)
                    }

                    it.colors = gradientColors
                }.also {
                    view.setColorDrawable(it)
                }
            }

            // The v2 click targets open goSuptFarmActAty06 through onClick6 to onClick8.
            ly21v10.setOnClickListener { onClick6() }
            ly21v11.setOnClickListener { onClick7() }
            ly21v12.setOnClickListener { onClick8() }
        }
    }

    /**
     * Puts the three v1 chart containers into their loading state, then starts all three v1
     * requests.
     */
    private fun refreshData1() {
        val dataBinding = mDataBinding

        dataBinding.v1.apply {
            this.ly22v12.ldgDel.display(true)
            this.ly22v18.ldgDel.display(true)
            this.ly22v23.ldgDel.display(true)
        }

        // The three requests run independently and can finish in any order; each response replaces
        // only its own container's loading state.
        viewModel.refreshData1()
    }

    /**
     * v2 version: loading state on the pie and area containers, then both v2 requests.
     */
    private fun refreshData2() {
        val dataBinding = mDataBinding

        dataBinding.v2.apply {
            this.ly21v14.ldgDel.display(true)
            this.ly21v19.ldgDel.display(true)
        }

        viewModel.refreshData2()
    }

    /**
     * Called by the base class to load data; only the visible panel is requested, so the hidden
     * panel keeps whatever it showed last.
     */
    override fun getDetailsData() {
        if (isToday) {
            refreshData2()
        } else {
            refreshData1()
        }
    }

    /**
     * Returns true unconditionally to this base-class hook.
     */
    override fun isEnableRefreshAgain(): Boolean {
        return true
    }

    /**
     * Holds one EventLiveData per chart and sends each request; it never reads the data, it only
     * wraps each result in a ValueResp for the activity.
     */
    class ViewModel : BasicVm() {
        /**
         * Obtained on first use through getModule from the base ViewModel.
         */
        private val iModule2: IModule2 by lazy {
            getModule(IModule2::class.java)
        }

        /**
         * Created on first access; the activity touches all five in initObserver, so they exist
         * before any request is sent.
         */
        val mResp1: EventLiveData<ValueResp<Chart.Dto2.I1>> by lazy {
            EventLiveData<ValueResp<Chart.Dto2.I1>>()
        }
        val mResp2: EventLiveData<ValueResp<Chart.Dto1>> by lazy {
            EventLiveData<ValueResp<Chart.Dto1>>()
        }

        val mResp3: EventLiveData<ValueResp<Chart.Dto3>> by lazy {
            EventLiveData<ValueResp<Chart.Dto3>>()
        }
        /**
         * Same type as mResp1 but a separate stream, so the v1 and v2 pies never receive each
         * other's results.
         */
        val mResp4: EventLiveData<ValueResp<Chart.Dto2.I1>> by lazy {
            EventLiveData<ValueResp<Chart.Dto2.I1>>()
        }
        val mResp5: EventLiveData<ValueResp<Chart.Dto4>> by lazy {
            EventLiveData<ValueResp<Chart.Dto4>>()
        }

        /**
         * On success, posts the inner data (it.data?.data) with success true; on error, posts a
         * null body, success false and the error so the activity can show its message.
         */
        fun refreshChart1() {
            iModule2.getChartData1()
                .enqueue(observeResp(
                    onSuccess = {
                        mResp1.postValue(ValueResp(it.data?.data, true))
                    },
                    onError = {
                        mResp1.postValue(ValueResp(null, false, it))
                    }
                ))
        }

        /**
         * Charts 2, 3 and 5 post it.data directly, while charts 1 and 4 take the nested data
         * field.
         */
        fun refreshChart2() {
            iModule2.getChartData2()
                .enqueue(observeResp(
                    onSuccess = {
                        mResp2.postValue(ValueResp(it.data, true))
                    },
                    onError = {
                        mResp2.postValue(ValueResp(null, false, it))
                    }
                ))
        }

        fun refreshChart3() {
            iModule2.getChartData3()
                .enqueue(observeResp(
                    onSuccess = {
                        mResp3.postValue(ValueResp(it.data, true))
                    },
                    onError = {
                        mResp3.postValue(ValueResp(null, false, it))
                    }
                ))
        }

        /**
         * Sends the three v1 requests together without waiting on each other; the activity calls
         * this after setting the loading states.
         */
        fun refreshData1() {
            refreshChart1()
            refreshChart2()
            refreshChart3()
        }

        fun refreshChart4() {
            // Asks for the current date as a string in yyyy-MM-dd form, computed when the request
            // is sent.
            iModule2.getChartData4(DateUtil.getCurrTime("yyyy-MM-dd"))
                .enqueue(observeResp(
                    onSuccess = {
                        mResp4.postValue(ValueResp(it.data?.data, true))
                    },
                    onError = {
                        mResp4.postValue(ValueResp(null, false, it))
                    }
                ))
        }

        fun refreshChart5() {
            iModule2.getChartData5()
                .enqueue(observeResp(
                    onSuccess = {
                        mResp5.postValue(ValueResp(it.data, true))
                    },
                    onError = {
                        mResp5.postValue(ValueResp(null, false, it))
                    }
                ))
        }

        /**
         * Sends the two v2 requests together; the v2 pull-to-refresh ends when the chart 4 result
         * arrives.
         */
        fun refreshData2() {
            refreshChart4()
            refreshChart5()
        }
    }
}
