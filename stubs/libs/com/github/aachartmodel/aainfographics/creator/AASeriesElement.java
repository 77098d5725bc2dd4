// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): one data series (data, colours, fill: a colour string or an AAGradientColor map).
package com.github.aachartmodel.aainfographics.creator;

public class AASeriesElement {
    public String name;
    public Object[] data;
    public Object color;
    public Object fillColor;
    public Float lineWidth;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement color(Object color) {
        this.color = color;
        return this;
    }

    public AASeriesElement fillColor(Object fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public AASeriesElement lineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }
}
