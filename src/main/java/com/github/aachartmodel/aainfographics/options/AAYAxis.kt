package com.github.aachartmodel.aainfographics.options

/**
 * The  Y  axis or value axis. Normally this is the vertical  axis, 
 * though if the chart is inverted this is the horizontal axis.
 * In case of multiple axes, the  yaxis  node is an array of configuration objects.
 */
class AAYAxis {
    /**
     * The title of the Y-Axis.
     */
    var title: AATitle? = null

    /**
     * Array containing the plot bands to render on the Y axis.
     */
    var plotBands: Array<AAPlotBandsElement>? = null

    /**
     * Array containing the plot lines to render on the Y axis.
     */
    var plotLines: Array<AAPlotLinesElement>? = null

    /**
     * The categorized axis labels
     * If categories are present for the xAxis, names are used instead of numbers for that axis. 
     */
    var categories: Array<String>? = null

    /**
     * If true, reverses the axis so that the highest number is closest to the origin.
     * 
     * Mind that in axes of non-category type, the points are sorted according to axis values,
     * so the order of the points in the data series is ignored.
     */
    var reversed: Boolean? = null

    /**
     * The width of the grid lines extending the ticks across the plot area.
     */
    var gridLineWidth: Float? = null

    /**
     * The dash or dot style of the grid lines.
     */
    var gridLineDashStyle: String? = null

    /**
     * The color of the grid lines extending the ticks across the plot area.
     */
    var gridLineColor: String? = null
    
    /**
     * When using an alternate grid color, a band is painted across the plot area between every other grid line.
     */
    var alternateGridColor: String? = null

    /**
     * Specifies the type of interpolation to use for the grid lines on an axis.
     */
    var gridLineInterpolation: String? = null

    /**
     * The Labels
     */
    var labels: AALabels? = null

    /**
     * The width of the line representing the axis itself.
     */
    var lineWidth: Float? = null

    /**
     * The color of the line representing the axis itself.
     */
    var lineColor: String? = null

    /**
     * Whether to display numbers that are decimals or not.
     * 
     * *Note*: If the values of AAElementSeries data are NotDecimals value, please set current value to true.
     */
    var allowDecimals: Boolean? = null

    /**
     * The maximum value of the axis. If null, the max value is `automatically calculated`.
     */
    var max: Float? = null

    /**
     * The minimum value of the axis. If null, the min value is `automatically calculated`.
     */
    var min: Float? = null

    /**
     * The distance from the plot area. Positive values move the axis line outwards (usually left), 
     * negative values move it inwards (usually right).
     */
    var off: Float? = null

    /**
     * The inside tick marks point to the plot area, towards the axis line. 
     * The outside tick marks are outside the plot area, next to the axis line.
     * Possible values: "outside", "inside".
     */
    var tickPosition: String? = null

    /**
     * The width of the tick lines.
     */
    var tickWidth: Float? = null

    /**
     * The length of the tick lines.
     */
    var tickLength: Float? = null

    /**
     * Positions for tick lines on the axis.
     */
    var tickPositions: Array<Any>? = null

    /**
     * An individual stacking configuration for axes labels.
     */
    var stackLabels: String? = null

    /**
     * Whether the axis is visible or hidden
     */
    var visible: Boolean? = null

    /**
     * Whether to render the axis line on the opposite side of the plot area.
     */
    var opposite: Boolean? = null

    /**
     * Tick interval
     */
    var tickInterval: Float? = null

    /**
     * Crosshair
     */
    var crosshair: AACrosshair? = null

    /**
     * Each setter stores its argument in the matching property and returns this, so calls can be
     * chained on one axis.
     */
    fun title(prop: AATitle): AAYAxis {
        title = prop
        return this
    }

    fun plotBands(prop: Array<AAPlotBandsElement>): AAYAxis {
        plotBands = prop
        return this
    }

    fun plotLines(prop: Array<AAPlotLinesElement>): AAYAxis {
        plotLines = prop
        return this
    }

    /**
     * The array is stored as given, not copied, so later changes to it also show on the axis.
     */
    fun categories(prop: Array<String>): AAYAxis {
        categories = prop
        return this
    }

    /**
     * Setters with a nullable parameter, like this one, also accept null, which clears the
     * property again.
     */
    fun reversed(prop: Boolean?): AAYAxis {
        reversed = prop
        return this
    }

    fun gridLineWidth(prop: Float?): AAYAxis {
        gridLineWidth = prop
        return this
    }

    fun gridLineColor(prop: String): AAYAxis {
        gridLineColor = prop
        return this
    }

    fun gridLineDashStyle(prop: String): AAYAxis {
        gridLineDashStyle = prop
        return this
    }

    fun alternateGridColor(prop: String): AAYAxis {
        alternateGridColor = prop
        return this
    }

    fun gridLineInterpolation(prop: String): AAYAxis {
        gridLineInterpolation = prop
        return this
    }

    fun labels(prop: AALabels): AAYAxis {
        labels = prop
        return this
    }

    fun lineWidth(prop: Float?): AAYAxis {
        lineWidth = prop
        return this
    }

    fun lineColor(prop: String): AAYAxis {
        lineColor = prop
        return this
    }

    fun off(prop: Float?): AAYAxis {
        off = prop
        return this
    }

    fun allowDecimals(prop: Boolean?): AAYAxis {
        allowDecimals = prop
        return this
    }

    /**
     * Passing null clears the maximum so it is calculated automatically again. min works the same
     * way.
     */
    fun max(prop: Float?): AAYAxis {
        max = prop
        return this
    }

    fun min(prop: Float?): AAYAxis {
        min = prop
        return this
    }

    /**
     * Elements are typed Any, so any kind of value passes without a check.
     */
    fun tickPositions(prop: Array<Any>): AAYAxis {
        tickPositions = prop
        return this
    }

    fun visible(prop: Boolean?): AAYAxis {
        visible = prop
        return this
    }

    fun opposite(prop: Boolean?): AAYAxis {
        opposite = prop
        return this
    }

    /**
     * Takes an Int although the property is a Float. Null is not kept: tickInterval(null) stores
     * 0.0 and tickInterval(5) stores 5.0. To leave the interval unset, assign the property
     * directly.
     */
    fun tickInterval(prop: Int?): AAYAxis {
        tickInterval = (prop ?: 0) * 1.0f
        return this
    }

    fun crosshair(prop: AACrosshair): AAYAxis {
        crosshair = prop
        return this
    }

    fun stackLabels(prop: String): AAYAxis {
        stackLabels = prop
        return this
    }

    fun tickWidth(prop: Float?): AAYAxis {
        tickWidth = prop
        return this
    }

    fun tickLength(prop: Float?): AAYAxis {
        tickLength = prop
        return this
    }

    /**
     * The property doc lists "outside" and "inside", but this setter accepts any string unchecked.
     */
    fun tickPosition(prop: String): AAYAxis {
        tickPosition = prop
        return this
    }
}
