// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): a band drawn across an axis (the app sets none).
package com.github.aachartmodel.aainfographics.options;

public class AAPlotBandsElement {
}
