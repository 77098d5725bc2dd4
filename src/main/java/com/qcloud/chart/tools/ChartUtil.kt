/*
 * Sets up preset chart models and turns them into options with crosshairs, pie sizing, a fixed
 * six-colour palette and HTML tooltips. The caller builds a model with one of the
 * create…ChartModel functions, then passes it to an options function. That function converts the
 * model and writes extra settings onto the nullable xAxis, plotOptions and tooltip sections. Each
 * tooltip formatter is JavaScript source text that holds the Kotlin lists as array literals built
 * by javaScriptStringWithList. It looks up values by this.point.index, so each list must be in the
 * same order as the series data.
 */
package com.qcloud.chart.tools

import com.qcloud.chart.creator.AAChartModel
import com.qcloud.chart.creator.AAOptionsConstructor
import com.qcloud.chart.enums.AAChartLineDashStyleType
import com.qcloud.chart.enums.AAChartStackingType
import com.qcloud.chart.enums.AAChartType
import com.qcloud.chart.options.AACrosshair
import com.qcloud.chart.options.AADataLabels
import com.qcloud.chart.options.AAOptions
import com.qcloud.chart.options.AAPie
import com.qcloud.chart.options.AAStyle

import java.util.Random

object ChartUtil {

    /**
     * The tooltip functions use these colours for background, border and text. LINE_COLOR is also
     * the crosshair colour and the fallback value of randomHexStr.
     */
    const val BG_COLOR = "#F6F6F6"
    const val LINE_COLOR = "#4ECFC0"
    const val TEXT_COLOR = "#333333"
    const val LINE_WIDTH = 2f

    /**
     * These colours are passed to options.colors in this order by all three pie option functions.
     */
    const val FAN_COLOR_1 = "#9966FF"
    const val FAN_COLOR_2 = "#05C9A3"
    const val FAN_COLOR_3 = "#75EBDB"
    const val FAN_COLOR_4 = "#179FC5"
    const val FAN_COLOR_5 = "#2AB8C6"
    const val FAN_COLOR_6 = "#676DFF"

    /**
     * Element chart gradient color
     * @return  gradient color map
     */
    fun createElementGradientColor() = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
            arrayOf(arrayOf(0, "rgba(197,224,192,1)"),
                    arrayOf(1, "rgba(197,224,192,0.1)")))


    /**
     * 生成折线图表
     * @return  AAChartModel
     */
    fun createLineChartModel() = AAChartModel().apply {
        // The empty title strings and a marker radius of 0 leave the area-spline chart with no
        // title text and no point markers.
        chartType(AAChartType.Areaspline)
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(1f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .title("")
                .legendEnabled(true)
                .touchEventEnabled(true)
                .markerRadius(0f)
    }


    /**
     * 生成扇形图表
     * @return  AAChartModel
     */
    fun createFanChartModel() = AAChartModel().apply {
        chartType(AAChartType.Pie)
                .xAxisVisible(false)
                .yAxisVisible(false)
                .legendEnabled(false)
                .dataLabelsEnabled(true)
                .tooltipValueSuffix("")
                .touchEventEnabled(true)
                .polar(true)
    }


    /**
     * 生成柱形图表
     * @return  AAChartModel
     */
    fun createBarChartModel() = AAChartModel().apply {
        // Stacking False keeps several column series side by side rather than piled up.
        chartType(AAChartType.Column)
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(1f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .stacking(AAChartStackingType.False)
                .legendEnabled(true)
                .touchEventEnabled(true)
                .markerRadius(0f)
    }



    /**
     * Adds an x-axis crosshair to the options of the given chart model.
     * @param charModel
     * @return AAOptions
     */
    fun createCrosshairOptions(charModel: AAChartModel): AAOptions {
        // The crosshair is added only when the converted options have an xAxis; otherwise the
        // options come back unchanged.
        val aaOptions = charModel.aa_toAAOptions()
        aaOptions.xAxis?.crosshair(createCrosshair())
        return aaOptions
    }

    /**
     * For the slice at index i, the tooltip shows the point name, then "◉tipName:" and yValue[i].
     * For example, yValue [1.5, 2.0] with tipName "产量" shows "◉产量:2.0" on the second slice.
     */
    fun createFanOptions(charModel: AAChartModel, yValue: List<Float>, tipName: String): AAOptions {
        // tipName is escaped because it sits inside a double-quoted JavaScript string.
        val formatterStr = """
            function () {
                let yList = ${javaScriptStringWithList(yValue)};

                let xValue = this.point.name + "<br/>";
                let yValue = "◉${escapeJsString(tipName)}:" + yList[this.point.index] + "<br/>";
                
                let wholeContentString = xValue + yValue;
                
                return wholeContentString;
            }
            """.trimIndent()
        // The pie settings are applied only when plotOptions exists. The label format shows one
        // decimal of the percentage, so 12.345 is shown as 12.3%.
        val options = AAOptionsConstructor.configureChartOptions(charModel)
        options.plotOptions?.pie = AAPie()
                .size(160f)
                .dataLabels(AADataLabels()
                        .enabled(true)
                        .format("{point.name}:{point.percentage:.1f}%"))

        options.colors(arrayOf(FAN_COLOR_1, FAN_COLOR_2, FAN_COLOR_3, FAN_COLOR_4, FAN_COLOR_5, FAN_COLOR_6))
        // shared(false) makes each tooltip describe a single point, which matches the use of
        // this.point in the formatter.
        options.tooltip?.shared(false)
                ?.useHTML(true)
                ?.formatter(formatterStr)
                ?.backgroundColor(BG_COLOR)
                ?.borderColor(LINE_COLOR)
                ?.style(AAStyle()
                        .color(TEXT_COLOR)
                        .fontSize(12f))
        return options
    }

    /**
     * This works like createFanOptions, but the tooltip is one line: the name, a space, the value,
     * then the unit. For example, value 3.5 with unit "吨" gives "name 3.5吨".
     */
    fun createYuliangFanOptions(charModel: AAChartModel, yValue: List<Float>, unit: String): AAOptions {
        val formatterStr = """
            function () {
                let yList = ${javaScriptStringWithList(yValue)};

                let xValue = this.point.name + " ";
                let yValue = yList[this.point.index] + "${escapeJsString(unit)}<br/>";
                
                let wholeContentString = xValue + yValue;
                
                return wholeContentString;
            }
            """.trimIndent()
        val options = AAOptionsConstructor.configureChartOptions(charModel)
        options.plotOptions?.pie = AAPie()
                .size(160f)
                .dataLabels(AADataLabels()
                        .enabled(true)
                        .format("{point.name}:{point.percentage:.1f}%"))

        options.colors(arrayOf(FAN_COLOR_1, FAN_COLOR_2, FAN_COLOR_3, FAN_COLOR_4, FAN_COLOR_5, FAN_COLOR_6))
        options.tooltip?.shared(false)
                ?.useHTML(true)
                ?.formatter(formatterStr)
                ?.backgroundColor(BG_COLOR)
                ?.borderColor(LINE_COLOR)
                ?.style(AAStyle()
                        .color(TEXT_COLOR)
                        .fontSize(12f))
        return options
    }


    /**
     * All three lists are read at the same slice index. If one list is shorter than the number of
     * slices, JavaScript gives undefined for that slice and the tooltip shows "undefined".
     */
    fun createKakouFanOptions(charModel: AAChartModel,
                          allValue: List<Int>,
                          enterValue: List<Int>,
                          leaveValue: List<Int>): AAOptions {
        val formatterStr = """
            function () {
                let allList = ${javaScriptStringWithList(allValue)};
                let enterList = ${javaScriptStringWithList(enterValue)};
                let leaveList = ${javaScriptStringWithList(leaveValue)};

                let xValue = this.point.name + "<br/>";
                let allValue = "总数: " + allList[this.point.index] + "辆<br/>";
                let enterValue = "进入: " + enterList[this.point.index] + "辆<br/>";
                let leaveValue = "离开: " + leaveList[this.point.index] + "辆<br/>";
                
                let wholeContentString = xValue + allValue + enterValue + leaveValue;
                
                return wholeContentString;
            }
            """.trimIndent()
        val options = AAOptionsConstructor.configureChartOptions(charModel)
        options.plotOptions?.pie = AAPie()
                .size(160f)
                .dataLabels(AADataLabels()
                        .enabled(true)
                        .format("{point.name}:{point.percentage:.1f}%"))

        options.colors(arrayOf(FAN_COLOR_1, FAN_COLOR_2, FAN_COLOR_3, FAN_COLOR_4, FAN_COLOR_5, FAN_COLOR_6))
        options.tooltip?.shared(false)
                ?.useHTML(true)
                ?.formatter(formatterStr)
                ?.backgroundColor(BG_COLOR)
                ?.borderColor(LINE_COLOR)
                ?.style(AAStyle()
                        .color(TEXT_COLOR)
                        .fontSize(12f))
        return options
    }



    /**
     * X轴坐标转换
     */
    fun parseXLabel(xList: List<String>) : String {
        // The returned formatter treats the axis value as a zero-based index into xList. For
        // example, with ["一月","二月"], the value 1 is labelled "二月".
        return """
            function () {
                return ${javaScriptStringWithList(xList)}[this.value];
            }
            """.trimIndent()
    }


    /**
     * Returns a random hex String prefixed with "#".
     *
     * @param len the length of random hex String
     */
    fun randomHexStr(len: Int): String {
        // Each character comes from nextInt(16), which gives a single hex digit that is then
        // uppercased. For example, len 6 gives "#" plus six digits, and len 0 or less gives just
        // "#". Any exception makes the function return LINE_COLOR instead.
        try {
            val buffer = StringBuffer()
            for (i in 0 until len) {
                buffer.append(Integer.toHexString(Random().nextInt(16)))
            }
            return "#" + buffer.toString().toUpperCase()
        } catch (e: Exception) {
        }
        return LINE_COLOR
    }

    /**
     * Every element becomes an escaped, single-quoted string with a trailing comma. For example,
     * [1.5f, 2f] gives "['1.5','2.0',]". JavaScript ignores the final comma, and a null element
     * becomes the text 'null'.
     */
    private fun javaScriptStringWithList(list: List<*> ) : String {
        var jsFormatterStr = ""
        list.forEach {
            jsFormatterStr += "'${escapeJsString(it.toString())}',"
        }
        return "[$jsFormatterStr]"
    }

    // Escapes text placed inside a quoted JavaScript string literal
    private fun escapeJsString(value: String): String {
        // Backslashes are replaced first so that the backslashes added by the later replacements
        // are not doubled. Both quote kinds are escaped, so the result fits in either a
        // single-quoted or a double-quoted literal.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
    }


    /**
     * This crosshair is used only by createCrosshairOptions. It is a long dash-dot line, one unit
     * wide, in LINE_COLOR.
     */
    private fun createCrosshair(): AACrosshair {
        return AACrosshair()
                .dashStyle(AAChartLineDashStyleType.LongDashDot)
                .color(LINE_COLOR)
                .width(1f)
    }

}
