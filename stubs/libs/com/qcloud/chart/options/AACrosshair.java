// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the crosshair line of an axis.
package com.qcloud.chart.options;

import com.qcloud.chart.enums.AAChartLineDashStyleType;

public class AACrosshair {
    public AAChartLineDashStyleType dashStyle;
    public String color;
    public Float width;

    public AACrosshair dashStyle(AAChartLineDashStyleType dashStyle) {
        this.dashStyle = dashStyle;
        return this;
    }

    public AACrosshair color(String color) {
        this.color = color;
        return this;
    }

    public AACrosshair width(Float width) {
        this.width = width;
        return this;
    }
}
