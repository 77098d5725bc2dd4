// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): the dash styles the app names.
package com.github.aachartmodel.aainfographics.enums;

public enum AAChartLineDashStyleType {
    LongDashDot
}
