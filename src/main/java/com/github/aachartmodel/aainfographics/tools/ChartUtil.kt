/*
 * Prebuilt chart models and options for area, column and pie charts, plus helpers that turn Kotlin
 * lists into JavaScript array literals for tooltip and label formatter functions. A caller first
 * builds an AAChartModel with one of the create*ChartModel methods, then converts it with
 * createCrosshairOptions, createFanOptions or createYuliangFanOptions. The fan variants embed the
 * given values into the tooltip script, so those values must be in the same order as the pie's
 * points. setYAxisTickInterval is applied to finished options once their series data is set.
 */
package com.github.aachartmodel.aainfographics.tools

import com.github.aachartmodel.aainfographics.creator.AAChartModel
import com.github.aachartmodel.aainfographics.creator.AAOptionsConstructor
import com.github.aachartmodel.aainfographics.enums.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.enums.AAChartStackingType
import com.github.aachartmodel.aainfographics.enums.AAChartType
import com.github.aachartmodel.aainfographics.options.AACrosshair
import com.github.aachartmodel.aainfographics.options.AADataLabels
import com.github.aachartmodel.aainfographics.options.AAOptions
import com.github.aachartmodel.aainfographics.options.AAPie
import com.github.aachartmodel.aainfographics.options.AAStyle

import java.util.Random

object ChartUtil {
    const val TEXT_COLOR = "#333333"
    const val BG_COLOR = "#F6F6F6"
    const val LINE_COLOR = "#4ECFC0"
    const val FAN_COLOR_1 = "#9966FF"
    const val FAN_COLOR_2 = "#05C9A3"
    const val FAN_COLOR_3 = "#75EBDB"
    const val FAN_COLOR_4 = "#179FC5"
    const val FAN_COLOR_5 = "#2AB8C6"
    const val FAN_COLOR_6 = "#676DFF"
    const val LINE_WIDTH = 2F

    /**
     * Fades one colour from full opacity at the top (stop 0) to alpha 0.1 at the bottom (stop 1).
     */
    fun createElementGradientColor() = AAGradientColor.linearGradient(
        AALinearGradientDirection.ToBottom,
        arrayOf(arrayOf(0, "rgba(197,224,192,1)"), arrayOf(1, "rgba(197,224,192,0.1)"))
    )

    fun createLineChartModel(): AAChartModel {
        return AAChartModel().chartType(AAChartType.Areaspline)
                .dataLabelsEnabled(false)
                .yAxisLineWidth(1f)
                .yAxisGridLineWidth(1f)
                .yAxisTitle("")
                .title("")
                .legendEnabled(true)
                .touchEventEnabled(true)
                .markerRadius(0f)
    }

    /**
     * Configures a pie with both axes and the legend hidden and data labels shown, setting fields
     * directly rather than through the builder chain.
     */
    fun createFanChartModel(): AAChartModel {
        val chartModel = AAChartModel()
        chartModel.chartType = AAChartType.Pie
        chartModel.xAxisVisible = false
        chartModel.yAxisVisible = false
        chartModel.legendEnabled = false
        chartModel.dataLabelsEnabled = true
        chartModel.tooltipValueSuffix = ""
        chartModel.touchEventEnabled = true
        chartModel.polar = true
        return chartModel
    }

    fun createBarChartModel(): AAChartModel {
        return AAChartModel().chartType(AAChartType.Column)
            .dataLabelsEnabled(false)
            .yAxisLineWidth(1f)
            .yAxisGridLineWidth(1f)
            .yAxisTitle("")
            .stacking(AAChartStackingType.False)
            .legendEnabled(true)
            .touchEventEnabled(true)
            .markerRadius(0f)
    }

    /**
     * The crosshair is added only when the converted options contain an xAxis; otherwise the
     * options are returned unchanged.
     */
    fun createCrosshairOptions(charModel: AAChartModel): AAOptions {
        return charModel.aa_toAAOptions().also {
            it.xAxis?.crosshair(createCrosshair())
        }
    }

    fun createFanOptions(
        charModel: AAChartModel,
        yValue: List<Float>,
        tipName: String
    ): AAOptions {
        // The tooltip looks up the y text by this.point.index, so yValue[i] must belong to the
        // i-th pie point; the percentage shown on the slice comes from the series data, not from
        // yValue.
        val formatter = """
            function () {
                let yList = ${javaScriptStringWithList(yValue)};

                let xValue = this.point.name + "<br/>";
                let yValue = "◉$tipName:" + yList[this.point.index] + "<br/>";
                
                let wholeContentString = xValue + yValue;
                
                return wholeContentString;
            }
            """.trimIndent()
        val aaOptions = AAOptionsConstructor.configureChartOptions(charModel).also {
            it.plotOptions?.pie = AAPie()
                .size(160f)
                .dataLabels(
                    AADataLabels()
                        .enabled(true)
                        .format("{point.name}:{point.percentage:.1f}%")
                )
        }
        // Six colours are set; they are assigned to slices in order.
        aaOptions.colors(
        arrayOf(
            FAN_COLOR_1, FAN_COLOR_2,
            FAN_COLOR_3, FAN_COLOR_4,
            FAN_COLOR_5, FAN_COLOR_6)
        )
        aaOptions.tooltip?.let {
            it.shared(false)
                ?.useHTML(true)
                ?.formatter(formatter)
                ?.backgroundColor(BG_COLOR)
                ?.borderColor(LINE_COLOR)
                ?.style(AAStyle().color(TEXT_COLOR).fontSize(12f))
        }
        return aaOptions
    }

    /**
     * Same pie setup as createFanOptions, but the tooltip shows the name and value on one line
     * with the unit appended instead of the tipName prefix.
     */
    fun createYuliangFanOptions(
        charModel: AAChartModel,
        yValue: List<Float>,
        unit: String,
    ): AAOptions {
        val formatter = """
            function () {
                let yList = ${javaScriptStringWithList(yValue)};

                let xValue = this.point.name + " ";
                let yValue = yList[this.point.index] + "$unit<br/>";
                
                let wholeContentString = xValue + yValue;
                
                return wholeContentString;
            }
            """.trimIndent()
        val aaOptions = AAOptionsConstructor.configureChartOptions(charModel).also {
            it.plotOptions?.pie = AAPie()
                .size(160f)
                .dataLabels(
                    AADataLabels()
                        .enabled(true)
                        .format("{point.name}:{point.percentage:.1f}%")
                )
        }
        aaOptions.colors(
            arrayOf(
                FAN_COLOR_1, FAN_COLOR_2,
                FAN_COLOR_3, FAN_COLOR_4,
                FAN_COLOR_5, FAN_COLOR_6
            )
        )
        aaOptions.tooltip?.let {
            it.shared(false)
                ?.useHTML(true)
                ?.formatter(formatter)
                ?.backgroundColor(BG_COLOR)
                ?.borderColor(LINE_COLOR)
                ?.style(AAStyle().color(TEXT_COLOR).fontSize(12f))
        }
        return aaOptions
    }

    /**
     * Axis values are used as indexes into xList, so with xList ["Mon","Tue","Wed"] a tick at
     * value 2 shows "Wed"; non-integer positions find no entry in the array.
     */
    fun parseXLabel(xList: List<String>): String {
        return """
            function () {
                return ${javaScriptStringWithList(xList)}[this.value];
            }
            """.trimIndent()
    }

    /**
     * Builds len random hex digits, uppercases them and prefixes "#", so len 6 gives a string such
     * as "#A3F09C"; any exception falls back to LINE_COLOR.
     */
    fun randomHexStr(len: Int): String {
        return try {
            val buffer = StringBuffer()
            for (i in 0 until len) {
                buffer.append(Random().nextInt(16).toString(16))
            }
            "#" + buffer.toString().toUpperCase()
        } catch (e: Exception) {
            LINE_COLOR
        }
    }

    /**
     * Each element is quoted and followed by a comma, so [1.5, 2.0] becomes "['1.5','2.0',]"; in
     * the script the values are strings, and an empty list gives "[]".
     */
    fun javaScriptStringWithList(list: List<Any>): String {
        var str = ""
        list.forEach {
            str += "'$it',"
        }
        return "[$str]"
    }

    private fun createCrosshair(): AACrosshair {
        return AACrosshair()
            .dashStyle(AAChartLineDashStyleType.LongDashDot)
            .color(LINE_COLOR)
            .width(1f)
    }

    /**
     * Same output as javaScriptStringWithList, as a plain call and as an extension on the list.
     */
    @JvmName("listToJavaScriptString")
    fun toJavaScriptString(list: List<Any>): String = list.toJavaScriptString()

    /**
     * Builds the same text as javaScriptStringWithList, element by element.
     */
    fun List<Any>.toJavaScriptString(): String {
        var str = ""
        forEach {
            str += "'$it',"
        }
        return "[$str]"
    }

    /**
     * Sets yAxis.tickInterval from the largest numeric data value across all series, aiming at
     * about five intervals.
     */
    fun setYAxisTickInterval(aaOptions: AAOptions) {
        var maxY = 0.0f
        aaOptions.series?.forEach {
            // Only Int and Float points are kept; Int is widened to Float and every other type is
            // dropped by mapNotNull, and a series with null data is skipped entirely.
            val list = it.data?.mapNotNull{ d ->
                try {
                    when(d) {
                        is Int -> d * 1.0f
                        is Float -> d
                        else -> null
                    }
                } catch (e: Exception) {
                    0.0f
                }
            } ?: return@forEach
            // maxY holds the largest value seen so far across series; an empty list contributes 0.
            maxY = maxY.coerceAtLeast(list.maxOrNull() ?: 0.0f) * 1.0f
        }
        if (maxY > 0) {
            // Example: maxY 37 gives 37 % 10 = 7, so nMax = 40 and the interval is 8; maxY 50
            // gives nMax = 60 and an interval of 12.
            if (maxY > 1) {
                // round the maximum up to the next multiple of 10 and split it into five ticks
                val nMax = maxY + (10 - (maxY % 10))
                val tickInterval = nMax / 5
                aaOptions.yAxis?.tickInterval = tickInterval * 1.0f
            } else {
                // Values in (0, 1] are split directly, so maxY 0.5 gives an interval of 0.1.
                aaOptions.yAxis?.tickInterval = maxY / 5
            }
        } else {
            // With no positive data the interval falls back to 0.2.
            aaOptions.yAxis?.tickInterval = 0.2f
        }

    }
}
