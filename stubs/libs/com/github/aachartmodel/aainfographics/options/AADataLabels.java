// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): the labels on data points.
package com.github.aachartmodel.aainfographics.options;

public class AADataLabels {
    public Boolean enabled;
    public String format;

    public AADataLabels enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AADataLabels format(String format) {
        this.format = format;
        return this;
    }
}
