// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the chart types the app names.
package com.qcloud.chart.enums;

public enum AAChartType {
    Areaspline, Pie, Column, Spline
}
