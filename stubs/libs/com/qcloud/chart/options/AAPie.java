// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): pie settings.
package com.qcloud.chart.options;

public class AAPie {
    public Float size;
    public AADataLabels dataLabels;

    public AAPie size(Float size) {
        this.size = size;
        return this;
    }

    public AAPie dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }
}
