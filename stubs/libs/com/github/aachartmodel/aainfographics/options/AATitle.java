// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): a chart or axis title.
package com.github.aachartmodel.aainfographics.options;

public class AATitle {
    public String text;

    public AATitle text(String text) {
        this.text = text;
        return this;
    }
}
