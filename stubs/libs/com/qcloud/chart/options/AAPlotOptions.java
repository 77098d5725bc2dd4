// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): settings for every series (stacking, labels, marker radius, column corners) and for pies.
package com.qcloud.chart.options;

import com.qcloud.chart.enums.AAChartStackingType;

public class AAPlotOptions {
    public AAPie pie;
    public AAChartStackingType stacking;
    public Boolean dataLabelsEnabled;
    public Float markerRadius;
    public Float borderRadius;
}
