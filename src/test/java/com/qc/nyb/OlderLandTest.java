package com.qc.nyb;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.qcloud.agriculture.R;
import com.qcloud.agriculture.ui.land.widget.AddActivity;
import com.qcloud.agriculture.ui.land.widget.AddMapActivity;
import com.qcloud.agriculture.ui.land.widget.LandActivity;
import com.qcloud.agriculture.ui.main.widget.MainActivity;
import com.qcloud.agriculture.ui.plant.widget.PlantActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older classes' home map and plots, from the main screen a logged-in base manager sees, on the plots
 * of the production seed (older_production.json) as the land job draws them.
 */
public class OlderLandTest extends OlderFarmScreens {

    /**
     * Runs before every test so the plots already carry outlines and attributes when the app first
     * fetches them.
     */
    @Before
    public void drawPlots() {
        // Each row is the plot id, lotType, administrant, acreage and outline; the outline is
        // "longitude:latitude" corners joined by commas, so 901 is a four-corner rectangle and 902
        // and 903 are triangles.
        String[][] plots = {{"901", "2", "11", "2", "113.570:22.270,113.572:22.270,113.572:22.268,113.570:22.268"},
                {"902", "1", "1", "5.5", "113.566:22.270,113.568:22.270,113.568:22.269"},
                {"903", "3", "2", "8", "113.290:22.210,113.293:22.210,113.293:22.207"}};
        for (String[] p : plots) {
            JsonObject plot = new JsonObject();
            plot.addProperty("lotType", p[1]);
            plot.addProperty("administrant", p[2]);
            plot.addProperty("acreage", p[3]);
            plot.addProperty("longitudeLatitude", p[4]);
            // Writes the fields onto the seeded row with that id rather than adding a new row.
            server.store.update("olderMassif", p[0], plot);
        }
    }

    /** Home map: the chosen base's plots are drawn with the weather there; a tapped plot's crops open. */
    @Test
    public void homeMapShowsPlotsAndWeather() {
        MainActivity main = login();
        chooseBase(main, "香洲示范基地");
        BaiduMap map = map(main);
        // The map draws asynchronously, so the test waits until both plot names appear among the
        // polygons.
        waitFor(() -> plots(map).containsAll(List.of("一号大棚", "二号地块")));
        assertFalse(plots(map).contains("三号果园"));
        waitFor(() -> "26℃".equals(text(main, R.id.tv_temperature)));

        // The point at latitude 22.269, longitude 113.571 lies inside plot 901's rectangle
        // (longitude 113.570–113.572, latitude 22.268–22.270) and outside 902's triangle, which
        // spans longitude 113.566–113.568.
        map.getOnMapClickListener().onMapClick(new LatLng(22.269, 113.571));
        Dialog info = waitForDialog();
        // The lotType 2 and administrant 11 written in drawPlots are expected here as their
        // labels.
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(List.of("一号大棚", "地类：大棚", "负责人：王场长")));
        info.findViewById(R.id.btn_curr_crops).performClick();
        PlantActivity plants = nextScreen(PlantActivity.class);
        // Waits for the crop list to hold rows before reading the screen.
        list(plants, R.id.list_content);
        assertEquals("一号大棚", text(plants, R.id.tv_land));
        assertTrue(texts(plants).contains("番茄"));
        assertFalse(texts(plants).contains("柑橘"));
    }

    /** Devices close together on screen form one marker; tapping it zooms in; devices at one spot list, and one's readings show. */
    @Test
    public void devicesClusterAndShowReadings() {
        JsonObject soil = new JsonObject();
        for (String[] f : new String[][]{{"companyId", "1"}, {"farmId", "21"}, {"deviceName", "土壤墒情仪"}, {"serialNumber", "TR-002"},
                {"latitude", "22.271"}, {"longitude", "113.571"}}) soil.addProperty(f[0], f[1]);
        // This inserted device shares farm 21 with the seeded devices.
        server.store.insert("device", soil); // beside the greenhouse weather station
        MainActivity main = login();
        chooseBase(main, "香洲示范基地");
        BaiduMap map = map(main);
        // Devices at the same spot share one marker, so the expected count is the number of
        // distinct latitude and longitude strings in farm 21, not the number of devices.
        long placed = server.store.find("device", d -> is(d, "farmId", "21") && d.has("latitude")).stream()
                .map(d -> d.get("latitude").getAsString() + d.get("longitude").getAsString()).distinct().count(); // one marker a spot
        waitFor(() -> markers(map).size() == placed);
        // At zoom 12, every marker is expected to merge into a single cluster.
        map.setMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.zoomTo(12f));
        settle();
        assertEquals(1, markers(map).size());

        // Tapping the cluster should zoom to 20 and split it back into one marker per spot.
        map.getOnMarkerClickListener().onMarkerClick(markers(map).get(0));
        settle();
        assertEquals(20f, map.getMapStatus().zoom, 0f);
        assertEquals(placed, markers(map).size());

        // Picks the marker at the inserted device's spot; its list should hold two devices, the
        // new one and the one already there.
        Marker two = markers(map).stream().filter(m -> m.getPosition().latitude == 22.271 && m.getPosition().longitude == 113.571).findFirst().get();
        map.getOnMarkerClickListener().onMarkerClick(two);
        Dialog devices = waitForDialog();
        RecyclerView list = devices.findViewById(R.id.list_device);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(devices.getWindow().getDecorView(), "大棚气象站");
        // Waits for the device sheet to be replaced first; otherwise waitForDialog would return
        // the old sheet.
        waitFor(() -> dialog() != devices);
        Dialog readings = waitForDialog();
        assertTrue(texts(readings.getWindow().getDecorView()).containsAll(List.of("编号：QC0001000106010001", "空气温度")));
    }

    /** Land: a plot drawn on the map with its name, type and manager is saved to the current base and listed. */
    @Test
    public void landIsDrawnAndAdded() {
        MainActivity main = login();
        chooseBase(main, "香洲示范基地");
        LandActivity land = openLand(main);
        // Location permissions are granted before the drawing screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        click(land, R.id.btn_add);
        AddMapActivity draw = nextScreen(AddMapActivity.class);
        // The drawing screen opens with a dialog, which must be confirmed before map taps are
        // handled.
        waitForDialog().findViewById(R.id.btn_positive).performClick();
        BaiduMap map = ((TextureMapView) draw.findViewById(R.id.map_view)).getMap();
        // Four taps make a rectangle 0.001 degrees on each side, walked corner to corner so that
        // no edges cross.
        for (double[] p : new double[][]{{22.2700, 113.5780}, {22.2700, 113.5790}, {22.2690, 113.5790}, {22.2690, 113.5780}})
            map.getOnMapClickListener().onMapClick(new LatLng(p[0], p[1]));
        click(draw, R.id.btn_save);

        AddActivity add = nextScreen(AddActivity.class);
        assertEquals("香洲示范基地", text(add, R.id.tv_base));
        // The area is filled in by the screen from the drawn outline, not typed.
        assertEquals("17.2", text(add, R.id.et_area));
        type(add, R.id.et_name, "三号大棚");
        click(add, R.id.tv_type);
        choose("大棚");
        click(add, R.id.tv_charge_person);
        choose("王场长");
        click(add, R.id.btn_confirm);
        waitFor(add::isFinishing);

        // farmId 21 is the base chosen above; lotType and administrant come from the chosen
        // options.
        JsonObject plot = server.store.first("olderMassif", m -> is(m, "massifName", "三号大棚"));
        assertEquals("21", plot.get("farmId").getAsString());
        assertEquals("2", plot.get("lotType").getAsString());
        assertEquals("11", plot.get("administrant").getAsString());
        assertEquals(4, plot.get("longitudeLatitude").getAsString().split(",").length);
        // The list is expected to reload on resume, so onResume is triggered by hand to show the
        // new plot.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(land);
        row(land.findViewById(R.id.list_content), "三号大棚");
    }

    /** Edges that cross are refused; undoing the last point and drawing a plain plot goes on. */
    @Test
    public void crossingPlotIsRefused() {
        MainActivity main = login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Drawing starts from the home screen's add button here, without choosing a base first.
        main.findViewById(R.id.btn_add).performClick();
        AddMapActivity draw = nextScreen(AddMapActivity.class);
        waitForDialog().findViewById(R.id.btn_positive).performClick();
        BaiduMap map = ((TextureMapView) draw.findViewById(R.id.map_view)).getMap();
        // These points, taken in order, form a bow tie: the edge from the first point to the
        // second crosses the edge from the third point to the fourth.
        for (double[] p : new double[][]{{22.2700, 113.5700}, {22.2690, 113.5710}, {22.2700, 113.5710}, {22.2690, 113.5700}})
            map.getOnMapClickListener().onMapClick(new LatLng(p[0], p[1]));
        click(draw, R.id.btn_save);
        assertEquals("请勿重叠", toast());
        // A refused save starts no screen.
        assertNull(next());

        // Two undos leave the first two points; adding (22.269, 113.570) then makes a triangle
        // with no crossing edges.
        click(draw, R.id.btn_return);
        click(draw, R.id.btn_return);
        map.getOnMapClickListener().onMapClick(new LatLng(22.2690, 113.5700));
        click(draw, R.id.btn_save);
        nextScreen(AddActivity.class);
    }

    /** Editing a plot: its saved name, type and manager show, a name is needed, and the changes are kept. */
    @Test
    public void landIsEdited() {
        LandActivity land = openLand(login());
        row(land.findViewById(R.id.list_content), "二号地块").performClick();
        AddActivity edit = nextScreen(AddActivity.class);
        // The form fills from the server after it opens, so the test waits for the saved name.
        waitFor(() -> "二号地块".equals(text(edit, R.id.et_name)));
        assertEquals("大田", text(edit, R.id.tv_type));
        assertEquals("张经理", text(edit, R.id.tv_charge_person));
        // a name is needed: the form says so and nothing is sent
        type(edit, R.id.et_name, "");
        click(edit, R.id.btn_confirm);
        assertEquals(edit.getString(R.string.hint_input_land_name), toast());
        // An empty name keeps the form open and sends nothing.
        assertFalse(edit.isFinishing());
        type(edit, R.id.et_name, "二号地块（东）");
        click(edit, R.id.tv_charge_person);
        choose("王场长");
        click(edit, R.id.btn_confirm);
        waitFor(edit::isFinishing);
        JsonObject plot = server.store.get("olderMassif", 902);
        assertEquals("二号地块（东）", plot.get("massifName").getAsString());
        assertEquals("11", plot.get("administrant").getAsString());
        // The type was not touched, so the lotType 1 written in drawPlots stays.
        assertEquals("1", plot.get("lotType").getAsString());
    }

    /** The plot list: a plot's manager can be called; a plot without batches is deleted, one with batches stays with the server's warning. */
    @Test
    public void landIsCalledAndDeletedUnlessPlanted() {
        LandActivity land = openLand(login());
        RecyclerView rows = land.findViewById(R.id.list_content);
        row(rows, "二号地块").findViewById(R.id.btn_call).performClick();
        assertTrue(texts(waitForDialog().getWindow().getDecorView()).contains("13800000001"));
        // Dismissed so that the later waitForDialog calls find the delete prompt, not this one.
        dialog().dismiss();

        longPress(rows, "二号地块");
        waitForDialog().findViewById(R.id.btn_positive).performClick();
        waitFor(() -> server.store.get("olderMassif", 902) == null);
        // The check that 一号大棚 is still listed makes sure the list has reloaded, not merely
        // emptied.
        waitFor(() -> findRow(rows, "二号地块") == null && findRow(rows, "一号大棚") != null);

        longPress(rows, "一号大棚");
        waitForDialog().findViewById(R.id.btn_positive).performClick();
        // The refusal comes from the server and shows as a dialog, and the plot row stays.
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("该地块已有种植批次，不允许删除"));
        assertNotNull(server.store.get("olderMassif", 901));
    }

    // ---------------------------------------------------------------------------------------------

    private static void chooseBase(MainActivity main, String base) {
        // Waits for the current base name to load before opening the picker.
        waitFor(() -> !text(main, R.id.tv_base).isEmpty());
        click(main, R.id.btn_base);
        choose(base);
        waitFor(() -> base.equals(text(main, R.id.tv_base)));
    }

    private static LandActivity openLand(MainActivity main) {
        tab(main, 1);
        click(main, R.id.btn_manage_land);
        return nextScreen(LandActivity.class);
    }

    private static BaiduMap map(Activity activity) {
        return ((TextureMapView) activity.findViewById(R.id.map_view)).getMap();
    }

    /** The names of the plots drawn, as their polygons carry them. */
    private static List<String> plots(BaiduMap map) {
        // Only polygons with extra info count; each carries the plot as a JSON string under
        // key_of_land, and its massifName is read from that.
        return map.getOverlays().stream().filter(o -> o.getOptions() instanceof PolygonOptions && o.getExtraInfo() != null)
                .map(o -> new com.google.gson.JsonParser().parse(o.getExtraInfo().getString("key_of_land")).getAsJsonObject().get("massifName").getAsString())
                .collect(Collectors.toList());
    }

    private static List<Marker> markers(BaiduMap map) {
        return map.getOverlays().stream().filter(o -> o instanceof Marker).map(o -> (Marker) o).collect(Collectors.toList());
    }

    /** The bottom sheets fill their views a moment after they open. */
    private static Dialog waitForDialog() {
        waitFor(() -> dialog() != null);
        // Advances the main looper 300 ms so that the sheet's views are filled before the dialog
        // is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return dialog();
    }

    private static void longPress(RecyclerView rows, String text) {
        row(rows, text).performLongClick();
        settle();
    }
}
