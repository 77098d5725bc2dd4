// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): makes the full chart options from a chart model.
package com.github.aachartmodel.aainfographics.creator;

import com.github.aachartmodel.aainfographics.options.AAOptions;
import com.github.aachartmodel.aainfographics.options.AAPlotOptions;
import com.github.aachartmodel.aainfographics.options.AATitle;
import com.github.aachartmodel.aainfographics.options.AATooltip;
import com.github.aachartmodel.aainfographics.options.AAXAxis;
import com.github.aachartmodel.aainfographics.options.AAYAxis;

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
        options.yAxis = new AAYAxis().title(new AATitle().text(model.yAxisTitle)).lineWidth(model.yAxisLineWidth)
                .gridLineWidth(model.yAxisGridLineWidth).visible(model.yAxisVisible);
        AATooltip tooltip = new AATooltip();
        // The tooltip is always enabled in this stub, whatever the model holds, while AAChartCore
        // copies the model's tooltipEnabled setting; the stub also sets no type-specific plot
        // options for pie or other chart types.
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
