// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): the category axis.
package com.github.aachartmodel.aainfographics.options;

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
