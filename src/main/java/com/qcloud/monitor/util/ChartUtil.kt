/*
 * Builds preset chart models and option objects for the chart library. The model factories set up
 * spline, pie and column charts, and the option builders pass a model through AAOptionsConstructor
 * and then change the result. The pie path embeds a JavaScript tooltip formatter that reads a
 * literal array built from the caller's values, using each point's index. The caller's value list
 * must therefore line up with the pie's points. Shared color and style constants keep the tooltip,
 * the crosshair and the fallback color consistent.
 */
package com.qcloud.monitor.util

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
import com.qcloud.chart.tools.AAGradientColor
import com.qcloud.chart.tools.AALinearGradientDirection

import java.util.Random

object ChartUtil {

    /**
     * Slice palette handed to colors() in createFanOptions.
     */
    const val FAN_COLOR_1 = "#9966FF"
    const val FAN_COLOR_2 = "#05C9A3"
    const val FAN_COLOR_3 = "#75EBDB"
    const val FAN_COLOR_4 = "#179FC5"
    const val FAN_COLOR_5 = "#2AB8C6"
    const val FAN_COLOR_6 = "#676DFF"

    const val BG_COLOR = "#F6F6F6"
    /**
     * Also used as the crosshair color, the tooltip border and the randomHexStr fallback.
     */
    const val LINE_COLOR = "#02AA48"
    const val LINE_WIDTH = 2f
    const val TEXT_COLOR = "#333333"

    fun createLineChartModel(): AAChartModel {
        return AAChartModel().apply {
            // markerRadius(0f) hides point markers, so only the curve is drawn.
            chartType(AAChartType.Spline)
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(1f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .legendEnabled(true)
                .touchEventEnabled(true)
                .markerRadius(0f)
        }
    }

    fun createFanChartModel(): AAChartModel {
        return AAChartModel().apply {
            // The legend is hidden because createFanOptions labels each slice with its name and
            // percentage.
            chartType(AAChartType.Pie)
                .xAxisVisible(false)
                .yAxisVisible(false)
                .legendEnabled(false)
                .dataLabelsEnabled(true)
                .tooltipValueSuffix("")
                .touchEventEnabled(true)
                .polar(true)
        }
    }

    fun createBarChartModel(): AAChartModel {
        return AAChartModel().apply {
            // Stacking is off, so the columns of several series stand side by side.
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
    }

    fun createElementGradientColor(): Map<String, Any> {
        // Vertical fade of one color from full opacity at stop 0 (top) to 0.1 at stop 1 (bottom),
        // returned as the map form the library takes for a fill.
        return AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            arrayOf<Any>(
                arrayOf(0, "rgba(214, 248, 240, 1.0)"),
                arrayOf(1, "rgba(214, 248, 240, 0.1)")
            )
        )
    }

    fun createCrosshairOptions(charModel: AAChartModel): AAOptions {
        return AAOptionsConstructor.configureChartOptions(charModel).apply {
            // If xAxis is null after configuration, the options come back without a crosshair.
            xAxis?.crosshair(createCrosshair())
        }
    }

    fun createFanOptions(charModel: AAChartModel, yValue: List<Float>, tipName: String): AAOptions {
        return AAOptionsConstructor.configureChartOptions(charModel).apply {
            // The formatter runs in the chart's JavaScript, where this.point.index picks the
            // matching yList entry. For index 2 with yValue [1.0, 2.5, 3.0], the tip shows the
            // slice name, then "◉" + tipName + ":3.0".
            val tip = """
            function () {
                let yList = ${yValue.javaScriptStringWithList()};

                let xValue = this.point.name + "<br/>";
                let yValue = "◉${tipName}:" + yList[this.point.index] + "<br/>";
                
                let wholeContentString = xValue + yValue;
                
                return wholeContentString;
            }
            """.trimIndent()
            // A null plotOptions drops the size and label settings; the label format gives one
            // decimal, such as "A:33.3%".
            plotOptions?.pie = AAPie()
                .size(160f)
                .dataLabels(
                    AADataLabels()
                        .enabled(true)
                        .format("{point.name}:{point.percentage:.1f}%")
                )
            colors(
                FAN_COLOR_1, FAN_COLOR_2, FAN_COLOR_3,
                FAN_COLOR_4, FAN_COLOR_5, FAN_COLOR_6
            )
            // shared(false) gives one tooltip per hovered slice, and useHTML lets the formatter's
            // <br/> breaks render.
            tooltip
                ?.shared(false)
                ?.useHTML(true)
                ?.formatter(tip)
                ?.backgroundColor(BG_COLOR)
                ?.borderColor(LINE_COLOR)
                ?.style(
                    AAStyle()
                        .color(TEXT_COLOR)
                        .fontSize(12f)
                )
        }
    }

    private fun createCrosshair(): AACrosshair {
        return AACrosshair()
            .dashStyle(AAChartLineDashStyleType.LongDashDot)
            .color(LINE_COLOR)
            .width(1f)
    }

    /**
     * Builds "#" followed by len uppercase hex digits, each drawn on its own from 0 to 15, so len
     * 6 gives something like "#3FA09C". A len of zero or less yields just "#", and any exception
     * returns LINE_COLOR.
     */
    fun randomHexStr(len: Int): String {
        return try {
            val str = StringBuffer()
            repeat(len) { str.append(Integer.toHexString(Random().nextInt(16))) }
            ("#" + str.toString().uppercase())
        } catch (e: Exception) {
            LINE_COLOR
        }
    }

    /**
     * Each element is wrapped in single quotes after toString, so [1.5, 2.0] becomes
     * ['1.5','2.0',] and the tooltip shows the values as text. An empty list gives [].
     */
    private fun List<*>.javaScriptStringWithList(): String {
        var value: String = ""
        this.forEach { value += "'$it'," }
        return "[$value]"
    }

}
