// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): a text style.
package com.github.aachartmodel.aainfographics.options;

public class AAStyle {
    public String color;
    public Float fontSize;

    public AAStyle color(String color) {
        this.color = color;
        return this;
    }

    public AAStyle fontSize(Float fontSize) {
        this.fontSize = fontSize;
        return this;
    }
}
