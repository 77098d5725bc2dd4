// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): how series stack (False: not at all).
package com.github.aachartmodel.aainfographics.enums;

public enum AAChartStackingType {
    False, Normal
}
