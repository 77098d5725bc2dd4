// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the simple description of a chart the app builds; aa_toAAOptions makes the full options from it.
package com.qcloud.chart.creator;

import com.qcloud.chart.enums.AAChartStackingType;
import com.qcloud.chart.enums.AAChartType;
import com.qcloud.chart.options.AAOptions;
import com.qcloud.chart.options.AAScrollablePlotArea;

/**
 * Every field of this stub starts null and the setters only store their argument, unlike
 * AAChartCore's AAChartModel, whose constructor fills in defaults (chart type, legend, tooltip,
 * colours and others).
 */
public class AAChartModel {
    public AAChartType chartType;
    public Object backgroundColor;
    public String title;
    public Boolean dataLabelsEnabled;
    public Boolean legendEnabled;
    public Boolean touchEventEnabled;
    public Boolean polar;
    public Float markerRadius;
    /**
     * This stub has no borderRadius setter, so the field stays null unless assigned directly,
     * while AAChartCore's AAChartModel offers borderRadius(Float).
     */
    public Float borderRadius;
    public AAChartStackingType stacking;
    public String tooltipValueSuffix;
    public String[] categories;
    public Boolean xAxisVisible;
    public Float xAxisGridLineWidth;
    public Boolean yAxisVisible;
    public String yAxisTitle;
    public Float yAxisLineWidth;
    public Float yAxisGridLineWidth;
    public AAScrollablePlotArea scrollablePlotArea;
    public AASeriesElement[] series;

    public AAChartModel chartType(AAChartType chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel backgroundColor(Object backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel legendEnabled(Boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean touchEventEnabled) {
        this.touchEventEnabled = touchEventEnabled;
        return this;
    }

    public AAChartModel polar(Boolean polar) {
        this.polar = polar;
        return this;
    }

    public AAChartModel markerRadius(Float markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel stacking(AAChartStackingType stacking) {
        this.stacking = stacking;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String tooltipValueSuffix) {
        this.tooltipValueSuffix = tooltipValueSuffix;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel xAxisVisible(Boolean xAxisVisible) {
        this.xAxisVisible = xAxisVisible;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Float xAxisGridLineWidth) {
        this.xAxisGridLineWidth = xAxisGridLineWidth;
        return this;
    }

    public AAChartModel yAxisVisible(Boolean yAxisVisible) {
        this.yAxisVisible = yAxisVisible;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel yAxisLineWidth(Float yAxisLineWidth) {
        this.yAxisLineWidth = yAxisLineWidth;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea scrollablePlotArea) {
        this.scrollablePlotArea = scrollablePlotArea;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    public AAOptions aa_toAAOptions() {
        return AAOptionsConstructor.configureChartOptions(this);
    }
}
