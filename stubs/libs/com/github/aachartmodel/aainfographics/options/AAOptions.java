// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): the full options of a chart, as AAOptionsConstructor makes them from an AAChartModel.
package com.github.aachartmodel.aainfographics.options;

import com.github.aachartmodel.aainfographics.creator.AASeriesElement;
import com.github.aachartmodel.aainfographics.enums.AAChartType;

public class AAOptions {
    public AAChartType chartType;
    public Object backgroundColor;
    public Boolean polar;
    public AAScrollablePlotArea scrollablePlotArea;
    public Boolean legendEnabled;
    public Boolean touchEventEnabled;
    public AATitle title;
    public AAXAxis xAxis;
    public AAYAxis yAxis;
    public AATooltip tooltip;
    public AAPlotOptions plotOptions;
    public AASeriesElement[] series;
    public Object[] colors;

    public AAOptions colors(Object[] colors) {
        this.colors = colors;
        return this;
    }
}
