// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the category axis.
package com.qcloud.chart.options;

public class AAXAxis {
    public String[] categories;
    public Boolean visible;
    public Float gridLineWidth;
    public AACrosshair crosshair;

    public AAXAxis crosshair(AACrosshair crosshair) {
        this.crosshair = crosshair;
        return this;
    }
}
