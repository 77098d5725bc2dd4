// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the dash styles the app names.
package com.qcloud.chart.enums;

public enum AAChartLineDashStyleType {
    LongDashDot
}
