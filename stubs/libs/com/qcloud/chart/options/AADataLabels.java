// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the labels on data points.
package com.qcloud.chart.options;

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
