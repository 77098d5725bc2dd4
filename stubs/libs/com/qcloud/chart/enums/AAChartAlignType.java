// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the alignments the app names.
package com.qcloud.chart.enums;

public enum AAChartAlignType {
    Left
}
