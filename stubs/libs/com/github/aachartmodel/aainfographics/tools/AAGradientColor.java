// Stand-in for AAChartCore (the chart library the app bundles under com.github.aachartmodel.aainfographics): a linear gradient fill as the chart takes it: a map of "linearGradient"
// (x1, y1, x2, y2 as shares of the shape's box, from the direction) and "stops" (offset, colour pairs).
package com.github.aachartmodel.aainfographics.tools;

import java.util.HashMap;
import java.util.Map;

public final class AAGradientColor {
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, Object[] stops) {
        int[] box;
        switch (direction) {
            case ToTop: box = new int[]{0, 1, 0, 0}; break;
            case ToBottom: box = new int[]{0, 0, 0, 1}; break;
            case ToLeft: box = new int[]{1, 0, 0, 0}; break;
            case ToRight: box = new int[]{0, 0, 1, 0}; break;
            case ToTopLeft: box = new int[]{1, 1, 0, 0}; break;
            case ToTopRight: box = new int[]{0, 1, 1, 0}; break;
            case ToBottomLeft: box = new int[]{1, 0, 0, 1}; break;
            default: box = new int[]{0, 0, 1, 1}; break;
        }
        Map<String, Object> linear = new HashMap<>();
        linear.put("x1", box[0]);
        linear.put("y1", box[1]);
        linear.put("x2", box[2]);
        linear.put("y2", box[3]);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", linear);
        gradient.put("stops", stops);
        return gradient;
    }
}
