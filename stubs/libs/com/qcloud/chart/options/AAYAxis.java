// Stand-in for AAChartCore (the chart library the app bundles under com.qcloud.chart): the value axis the chart model's y-axis settings go to.
package com.qcloud.chart.options;

public class AAYAxis {
    public AATitle title;
    public Float lineWidth;
    public Float gridLineWidth;
    public Boolean visible;
}
