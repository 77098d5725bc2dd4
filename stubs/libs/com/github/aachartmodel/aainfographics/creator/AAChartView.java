// Stand-in for AAChartCore's AAChartView (the chart library the app bundles under com.github.aachartmodel.aainfographics): a renderer
// (the library draws in a WebView), so a plain view that keeps the last chart options it is given, and
// the model when it is drawn from one.
package com.github.aachartmodel.aainfographics.creator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.aachartmodel.aainfographics.options.AAOptions;

public class AAChartView extends View {
    private AAChartModel chartModel;
    private AAOptions chartOptions;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        chartModel = model;
        chartOptions = model.aa_toAAOptions();
        invalidate();
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        chartModel = null;
        chartOptions = options;
        invalidate();
    }

    public AAChartModel getChartModel() {
        return chartModel;
    }

    public AAOptions getChartOptions() {
        return chartOptions;
    }
}
