// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): pie settings.
package com.github.aachartmodel.aainfographics.options;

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
