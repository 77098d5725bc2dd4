// Stand-in for the Baidu Map SDK's BaiduMap: a renderer, so nothing is drawn; it keeps the overlays,
// camera, my-location data and listeners the app gives it, so that a test can read back what the app
// drew and drive the listeners. Camera changes are reported to the status listener on the main looper.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_SATELLITE = 2;
    /** The status listener's reason for a camera change the app made. */
    private static final int REASON_DEV_ANIMATION = 3;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final TextureMapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = 1;
    private boolean poiShown = true;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private boolean loaded;
    private OnMapClickListener onMapClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnMapLoadedCallback onMapLoadedCallback;

    BaiduMap(TextureMapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options instanceof MarkerOptions
                ? new Marker(this, (MarkerOptions) options) : new Overlay(this, options);
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<? extends OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            if (o != null) added.add(addOverlay(o));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public void clear() {
        overlays.clear();
    }

    /** What is drawn now, oldest first. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status, viewWidth(), viewHeight());
        final MapStatus now = status;
        MAIN.post(() -> {
            OnMapStatusChangeListener l = onMapStatusChangeListener;
            if (l == null) return;
            l.onMapStatusChangeStart(now, REASON_DEV_ANIMATION);
            l.onMapStatusChange(now);
            l.onMapStatusChangeFinish(now);
        });
    }

    /** There is no animation here: the camera moves at once, as with setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * This stub only records the flag, and nothing reads it, whereas the real map shows or hides
     * its POI labels. setMapType and setMyLocationData likewise only store their values here,
     * where the real map changes what it displays.
     */
    public void showMapPoi(boolean show) {
        poiShown = show;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getMyLocationData() {
        return myLocationData;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    public OnMarkerDragListener getOnMarkerDragListener() {
        return onMarkerDragListener;
    }

    /** The callback runs once the map view is attached to a window (at once if it already was). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded && callback != null) MAIN.post(callback::onMapLoaded);
    }

    void onViewAttached() {
        if (loaded) return;
        loaded = true;
        OnMapLoadedCallback callback = onMapLoadedCallback;
        if (callback != null) callback.onMapLoaded();
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
