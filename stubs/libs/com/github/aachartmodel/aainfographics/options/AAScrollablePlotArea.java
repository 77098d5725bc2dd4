// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): a plot area that scrolls once narrower than minWidth pixels.
package com.github.aachartmodel.aainfographics.options;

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
