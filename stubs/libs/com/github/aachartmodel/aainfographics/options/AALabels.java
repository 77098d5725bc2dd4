// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): axis labels (the app sets none).
package com.github.aachartmodel.aainfographics.options;

public class AALabels {
}
