// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): the tooltip (formatter is JavaScript the chart runs).
package com.github.aachartmodel.aainfographics.options;

public class AATooltip {
    public Boolean enabled;
    public String valueSuffix;
    public Boolean shared;
    public Boolean useHTML;
    public String formatter;
    public String backgroundColor;
    public String borderColor;
    public AAStyle style;

    public AATooltip shared(Boolean shared) {
        this.shared = shared;
        return this;
    }

    public AATooltip useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    /**
     * The string is stored as given here; AAChartCore's formatter setter wraps the JavaScript
     * function in parentheses and cleans it up before storing it.
     */
    public AATooltip formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }

    public AATooltip backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AATooltip borderColor(String borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public AATooltip style(AAStyle style) {
        this.style = style;
        return this;
    }
}
