// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): settings for every series (stacking, labels, marker radius, column corners) and for pies.
package com.github.aachartmodel.aainfographics.options;

import com.github.aachartmodel.aainfographics.enums.AAChartStackingType;

public class AAPlotOptions {
    public AAPie pie;
    public AAChartStackingType stacking;
    public Boolean dataLabelsEnabled;
    public Float markerRadius;
    public Float borderRadius;
}
