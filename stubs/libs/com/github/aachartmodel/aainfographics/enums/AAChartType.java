// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): the chart types the app names.
package com.github.aachartmodel.aainfographics.enums;

public enum AAChartType {
    Areaspline, Pie, Column, Spline
}
