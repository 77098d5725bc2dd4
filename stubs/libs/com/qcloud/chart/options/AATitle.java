// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): a chart or axis title.
package com.qcloud.chart.options;

import com.qcloud.chart.enums.AAChartAlignType;

public class AATitle {
    public String text;
    public AAChartAlignType align;
    public AAStyle style;

    public AATitle text(String text) {
        this.text = text;
        return this;
    }

    public AATitle align(AAChartAlignType align) {
        this.align = align;
        return this;
    }

    public AATitle style(AAStyle style) {
        this.style = style;
        return this;
    }
}
