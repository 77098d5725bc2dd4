// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): makes the full chart options from a chart model.
package com.qcloud.chart.creator;

import com.qcloud.chart.options.AAOptions;
import com.qcloud.chart.options.AAPlotOptions;
import com.qcloud.chart.options.AATitle;
import com.qcloud.chart.options.AATooltip;
import com.qcloud.chart.options.AAXAxis;
import com.qcloud.chart.options.AAYAxis;

public final class AAOptionsConstructor {
    /** The options share the model's arrays (categories, series), as the model holds them now. */
    public static AAOptions configureChartOptions(AAChartModel model) {
        AAOptions options = new AAOptions();
        options.chartType = model.chartType;
        options.backgroundColor = model.backgroundColor;
        options.polar = model.polar;
        options.scrollablePlotArea = model.scrollablePlotArea;
        options.legendEnabled = model.legendEnabled;
        options.touchEventEnabled = model.touchEventEnabled;
        options.title = new AATitle().text(model.title);
        AAXAxis xAxis = new AAXAxis();
        xAxis.categories = model.categories;
        xAxis.visible = model.xAxisVisible;
        xAxis.gridLineWidth = model.xAxisGridLineWidth;
        options.xAxis = xAxis;
        AAYAxis yAxis = new AAYAxis();
        yAxis.title = new AATitle().text(model.yAxisTitle);
        yAxis.lineWidth = model.yAxisLineWidth;
        yAxis.gridLineWidth = model.yAxisGridLineWidth;
        yAxis.visible = model.yAxisVisible;
        options.yAxis = yAxis;
        AATooltip tooltip = new AATooltip();
        // The tooltip is always enabled in this stub, whatever the model holds, while AAChartCore
        // copies the model's tooltipEnabled setting and also sets type-specific plot options that
        // this stub leaves out.
        tooltip.enabled = true;
        tooltip.valueSuffix = model.tooltipValueSuffix;
        options.tooltip = tooltip;
        AAPlotOptions plotOptions = new AAPlotOptions();
        plotOptions.stacking = model.stacking;
        plotOptions.dataLabelsEnabled = model.dataLabelsEnabled;
        plotOptions.markerRadius = model.markerRadius;
        plotOptions.borderRadius = model.borderRadius;
        options.plotOptions = plotOptions;
        options.series = model.series;
        return options;
    }
}
