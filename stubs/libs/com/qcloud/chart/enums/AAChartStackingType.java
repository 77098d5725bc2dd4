// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): how series stack (False: not at all).
package com.qcloud.chart.enums;

public enum AAChartStackingType {
    False, Normal
}
