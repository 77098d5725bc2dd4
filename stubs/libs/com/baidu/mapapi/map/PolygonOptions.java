// Stand-in for the Baidu Map SDK's PolygonOptions: a polygon the app asks for (points, fill, stroke,
// extra data).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int fillColor = 0xFF000000;
    private Stroke stroke;
    private boolean dottedStroke;
    private PolylineDottedLineType dottedStrokeType;

    /** The points are copied, so later changes to the caller's list don't move the polygon. */
    public PolygonOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions dottedStroke(boolean dotted) {
        dottedStroke = dotted;
        return this;
    }

    public PolygonOptions dottedStrokeType(PolylineDottedLineType type) {
        dottedStrokeType = type;
        return this;
    }

    public PolygonOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
