// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the full options of a chart, as AAOptionsConstructor makes them from an AAChartModel.
package com.qcloud.chart.options;

import com.qcloud.chart.creator.AASeriesElement;
import com.qcloud.chart.enums.AAChartType;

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

    public AAOptions colors(String... colors) {
        this.colors = colors;
        return this;
    }

    public AAOptions title(AATitle title) {
        this.title = title;
        return this;
    }
}
