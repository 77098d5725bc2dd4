// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): a plot area that scrolls once narrower than minWidth pixels.
package com.qcloud.chart.options;

public class AAScrollablePlotArea {
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float scrollPositionX) {
        this.scrollPositionX = scrollPositionX;
        return this;
    }
}
