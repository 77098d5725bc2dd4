package com.qc.nyb.plus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.data.DataOnMap;
import com.qc.nyb.plus.data.ParcelizeOpt;
import com.qc.nyb.plus.data.TokenDto;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.u1.aty.FarmDetailAty;
import com.qc.nyb.plus.ui.u1.aty.FarmMgtAty;
import com.qc.nyb.plus.ui.u1.aty.FarmModifyAty;
import com.qc.nyb.plus.ui.u1.aty.MassifMgtAty;
import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty01;
import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty02;
import com.qc.nyb.plus.ui.u2.frag.SuptFrag005;
import com.qc.nyb.plus.ui.u2.frag.SuptFrag006;
import com.qc.nyb.toc.R;
import com.qcloud.apt.app.ActivityExtraExtKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Massifs and farms: a massif drawn on a farm's map and saved through its form, a massif's details,
 * edit and delete, and the farm list with a farm's details and massifs, against the server stand-in.
 * The manager's map and massif list tabs open the massif screens with the farm and the massif the map
 * draws; here the farm map of the drawing screen, which draws the same massifs, stands for them.
 */
public class MassifFarmTest extends AppTest {
    private static final String FARM = "21", FARM_NAME = "香洲示范基地";

    /** Add: the polygon drawn on the map and the form's values are saved; the farm's map then shows it. */
    @Test
    public void drawnMassifIsSavedAndShownOnTheFarmMap() {
        logIn(1, UserManager.ROLE_MANAGER);
        SuptMassifAty02 add = openFarmMap();
        BaiduMap map = map(add);
        assertTrue(massifs(map).containsAll(List.of("东区一号地", "西区大棚")));
        List<LatLng> drawn = List.of(new LatLng(22.2700, 113.5750), new LatLng(22.2700, 113.5760), new LatLng(22.2690, 113.5760));
        for (LatLng p : drawn) map.getOnMapClickListener().onMapClick(p);
        PolygonOptions polygon = (PolygonOptions) map.getOverlays().stream().map(Overlay::getOptions)
                .filter(o -> o instanceof PolygonOptions).findFirst().orElseThrow();
        assertEquals(drawn, polygon.getPoints());

        tap(view(add, SuptFrag005.class, R.id.v5));
        String acreage = ((TextView) view(add, SuptFrag006.class, R.id.v2)).getText().toString();
        assertTrue(Double.parseDouble(acreage) > 0);
        ((EditText) view(add, SuptFrag006.class, R.id.v1)).setText("北区新地");
        tap(view(add, SuptFrag006.class, R.id.v3));
        choose("大棚");
        tap(view(add, SuptFrag006.class, R.id.v4));
        choose("张经理");
        tap(view(add, SuptFrag006.class, R.id.v10));
        waitFor(add::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        JsonObject saved = server.store.first("massif", m -> m.get("name").getAsString().equals("北区新地"));
        assertEquals(FARM, saved.get("farmId").getAsString());
        assertEquals(acreage, saved.get("acreage").getAsString());
        assertEquals("2", saved.get("lotType").getAsString());
        assertEquals("1", saved.get("administrant").getAsString());
        assertEquals(drawn.stream().map(p -> p.longitude + ":" + p.latitude).collect(Collectors.joining(";")),
                saved.get("longitudeLatitude").getAsString());
        assertTrue(massifs(map(openFarmMap())).contains("北区新地"));
    }

    /** Drawing: fewer than three points, or edges that cross, are no massif; undoing the crossing point is. */
    @Test
    public void drawingNeedsThreePointsThatDoNotCross() {
        logIn(1, UserManager.ROLE_MANAGER);
        SuptMassifAty02 add = openFarmMap();
        BaiduMap map = map(add);
        map.getOnMapClickListener().onMapClick(new LatLng(22.270, 113.570));
        map.getOnMapClickListener().onMapClick(new LatLng(22.270, 113.572));
        tap(view(add, SuptFrag005.class, R.id.v5));
        assertEquals("无效地块，请重新绘制", toast());
        assertNull(shown(add, SuptFrag006.class));

        map.getOnMapClickListener().onMapClick(new LatLng(22.268, 113.570));
        map.getOnMapClickListener().onMapClick(new LatLng(22.268, 113.572));
        tap(view(add, SuptFrag005.class, R.id.v5));
        assertEquals("无效地块，请重新绘制", toast());
        assertNull(shown(add, SuptFrag006.class));

        tap(view(add, SuptFrag005.class, R.id.v4));
        tap(view(add, SuptFrag005.class, R.id.v5));
        assertNotNull(shown(add, SuptFrag006.class));
    }

    /** Detail and delete: the massif's details show; deleting it removes it from the server and the farm's map. */
    @Test
    public void massifDetailShowsTheMassifAndDeletesIt() {
        logIn(1, UserManager.ROLE_MANAGER);
        SuptMassifAty01 detail = openDetail("东区一号地");
        assertTrue(texts(detail).containsAll(List.of("东区一号地", FARM_NAME, "12.5亩", "大田", "李师傅", "拱北大道1号", "D-01")));
        assertFalse(texts(detail).contains("电子地图编号"));

        tapText(detail, "删除地块");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNull(server.store.get("massif", 711));
        assertFalse(massifs(map(openFarmMap())).contains("东区一号地"));
    }

    /** Delete error: a massif already gone from the server is reported, and its screen stays. */
    @Test
    public void deletingAMassifAlreadyGoneShowsTheServersMessage() {
        logIn(1, UserManager.ROLE_MANAGER);
        SuptMassifAty01 detail = openDetail("西区大棚");
        server.store.delete("massif", 712);
        tapText(detail, "删除地块");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("地块不存在", toast());
        assertFalse(detail.isFinishing());
    }

    /** Edit: the form opens filled in; the saved change is on the server and the detail shows it. */
    @Test
    public void editedMassifIsSavedAndTheDetailShowsIt() {
        logIn(1, UserManager.ROLE_MANAGER);
        SuptMassifAty01 detail = openDetail("东区一号地");
        tapText(detail, "编辑地块");
        SuptMassifAty02 edit = (SuptMassifAty02) next();
        EditText name = (EditText) view(edit, SuptFrag006.class, R.id.v1);
        assertEquals("东区一号地", name.getText().toString());
        assertTrue(texts(edit).containsAll(List.of("12.5", "大田", "李师傅", "D-01")));
        name.setText("东区示范地");
        tap(view(edit, SuptFrag006.class, R.id.v10));
        waitFor(edit::isFinishing);

        JsonObject saved = server.store.get("massif", 711);
        assertEquals("东区示范地", saved.get("name").getAsString());
        assertEquals("1", saved.get("lotType").getAsString());
        assertTrue(saved.get("longitudeLatitude").getAsString().startsWith("113.570:22.270"));
        shadowOf(detail).receiveResult(new Intent(detail, SuptMassifAty02.class), shadowOf(edit).getResultCode(),
                shadowOf(edit).getResultIntent());
        waitFor(() -> texts(detail).contains("东区示范地"));
        assertFalse(texts(detail).contains("东区一号地"));
    }

    /** Farms: the list opens a farm's details and the farm's massifs, whose filter then takes another farm. */
    @Test
    public void farmListOpensAFarmsDetailsAndMassifs() {
        logIn(2, UserManager.ROLE_EXECUTOR);
        FarmMgtAty farms = launch(FarmMgtAty.class);
        waitFor(() -> texts(farms).containsAll(List.of(FARM_NAME, "斗门果蔬基地")));

        tapText(farms, FARM_NAME);
        FarmDetailAty detail = (FarmDetailAty) next();
        waitFor(() -> texts(detail).contains("广东省珠海市香洲区拱北街道"));
        assertTrue(texts(detail).containsAll(List.of(FARM_NAME, "王场长", "拱北大道1号", "113.57", "22.27")));

        tapText(farms, "地块管理");
        MassifMgtAty massifs = (MassifMgtAty) next();
        waitFor(() -> texts(massifs).containsAll(List.of("东区一号地", "西区大棚")));
        assertTrue(texts(massifs).contains(FARM_NAME));
        assertFalse(texts(massifs).contains("南坡果园"));
        tap(massifs.findViewById(R.id.v1));
        choose("斗门果蔬基地");
        waitFor(() -> texts(massifs).contains("南坡果园"));
        assertTrue(texts(massifs.findViewById(R.id.v2)).contains("斗门果蔬基地"));
    }

    /** The new-farm form asks for the farm's name before anything else, then saves the farm with its region;
     *  the list that opened the form shows it. */
    @Test
    public void farmFormAsksForTheNameThenSavesTheFarm() {
        logIn(2, UserManager.ROLE_EXECUTOR);
        FarmMgtAty farms = launch(FarmMgtAty.class);
        tap(farms.findViewById(R.id.tht_v6));
        FarmModifyAty form = (FarmModifyAty) next();
        tap(form.findViewById(R.id.v11));
        assertEquals(form.getString(R.string.cw_0161), toast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.v2)).setText("白蕉新基地");
        ((EditText) form.findViewById(R.id.v8)).setText("白蕉镇8号");
        tap(form.findViewById(R.id.v4));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String area : List.of("广东省", "珠海市", "斗门区", "白蕉镇")) {
            waitFor(() -> texts(picker).contains(area));
            click(picker, area);
        }
        tap(picker.findViewById(R.id.btn_confirm));
        tap(form.findViewById(R.id.v11));
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.cw_0156), toast());
        JsonObject saved = server.store.first("farm", f -> f.get("farmName").getAsString().equals("白蕉新基地"));
        assertEquals(List.of("44", "4404", "440403", "440403001", "白蕉镇8号"), List.of(saved.get("provinceCode").getAsString(),
                saved.get("cityCode").getAsString(), saved.get("districtCode").getAsString(),
                saved.get("townsCode").getAsString(), saved.get("address").getAsString()));
        waitFor(() -> texts(farms).contains("白蕉新基地"));

        tapText(farms, "白蕉新基地");
        FarmDetailAty detail = (FarmDetailAty) next();
        waitFor(() -> texts(detail).contains("白蕉镇8号"));
    }

    private void logIn(int user, String role) {
        TokenDto token = new TokenDto();
        token.setToken(server.issueToken(server.store.get("user", user)));
        UserManager.Companion.getInstance().onLoginSuccess(token);
        UserManager.Companion.getInstance().setRole(role);
    }

    /** The drawing screen for farm 21, opened as the manager's map opens it for a new massif. */
    private static SuptMassifAty02 openFarmMap() {
        ArrayList<ParcelizeOpt> farms = new ArrayList<>(List.of(new ParcelizeOpt(FARM, FARM_NAME), new ParcelizeOpt("22", "斗门果蔬基地")));
        Intent intent = ActivityExtraExtKt.intentToSuptMassifAty02(RuntimeEnvironment.getApplication(), FARM, null,
                22.27, 113.57, farms.get(0), farms);
        SuptMassifAty02 add = launch(SuptMassifAty02.class, intent);
        waitFor(() -> !massifs(map(add)).isEmpty());
        return add;
    }

    /** The massif's screen, opened with the massif the farm's map draws, as a tap on it opens it. */
    private static SuptMassifAty01 openDetail(String name) {
        DataOnMap.Dto1.I3 massif = overlays(map(openFarmMap())).stream()
                .filter(m -> m.getMassifValue().equals(name)).findFirst().orElseThrow();
        SuptMassifAty01 detail = launch(SuptMassifAty01.class, ActivityExtraExtKt.intentToSuptMassifAty01(
                RuntimeEnvironment.getApplication(), massif.getFarmKey(), massif.getFarmValue(), massif));
        waitFor(() -> texts(detail).contains("删除地块"));
        return detail;
    }

    private static BaiduMap map(SuptMassifAty02 screen) {
        return ((TextureMapView) view(screen, SuptFrag005.class, R.id.map_view)).getMap();
    }

    private static List<DataOnMap.Dto1.I3> overlays(BaiduMap map) {
        return map.getOverlays().stream().filter(o -> o.getExtraInfo() != null && o.getExtraInfo().containsKey("massif"))
                .map(o -> (DataOnMap.Dto1.I3) o.getExtraInfo().getParcelable("massif")).collect(Collectors.toList());
    }

    private static List<String> massifs(BaiduMap map) {
        return overlays(map).stream().map(DataOnMap.Dto1.I3::getMassifValue).collect(Collectors.toList());
    }

    private static Fragment shown(FragmentActivity screen, Class<? extends Fragment> cls) {
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> cls.isInstance(f) && f.isVisible()).findFirst().orElse(null);
    }

    private static View view(FragmentActivity screen, Class<? extends Fragment> cls, int id) {
        Fragment fragment = shown(screen, cls);
        if (fragment == null) throw new AssertionError(cls.getSimpleName() + " is not shown");
        return fragment.requireView().findViewById(id);
    }

    private static void tapText(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** Picks the option in the option dialog shown last. */
    private static void choose(String text) {
        Dialog dialog = dialog();
        click(dialog.getWindow().getDecorView(), text);
        assertFalse(dialog.isShowing());
    }

    /** The text of the toast shown last; it then expires, as after its time on screen. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        List<String> shown = texts(toast.getView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shown.isEmpty() ? null : shown.get(0);
    }
}
