/*
 * Checks device screens end to end against the server object from AppTest: readings and charts,
 * camera pictures and videos, placing a device on a massif, and the executor's device list.
 * Manager tests open the device screen as the map does, through openFromMap with a tab index, and
 * place devices through SuptDevAty02 and its SuptDevFrag02 form. Executor tests log in as user 2
 * and work through ExDevAty01's list, its row menus and dialogs. Results are checked in the
 * store's device rows and in the shown texts, chart options and adapter counts. Toasts are read
 * through a helper that also lets them expire, so a later toast is not confused with an earlier
 * one.
 */
package com.qc.nyb.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.github.aachartmodel.aainfographics.creator.AAChartView;
import com.qc.nyb.AppTest;
import com.google.gson.JsonObject;
import com.qc.nyb.plus.data.DataOnMap;
import com.qc.nyb.plus.data.DevOpt1;
import com.qc.nyb.plus.data.TokenDto;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.aty.PubDevAty01;
import com.qc.nyb.plus.ui.aty.PubDevAty02;
import com.qc.nyb.plus.ui.u1.aty.ExDevAty01;
import com.qc.nyb.plus.ui.u1.aty.ExDevAty02;
import com.qc.nyb.plus.ui.u2.aty.SuptDevAty01;
import com.qc.nyb.plus.ui.u2.aty.SuptDevAty02;
import com.qc.nyb.plus.widget.GSYVideoPlayer;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.support.widget.BlankLayout;
import com.qc.nyb.toc.R;
import com.qcloud.apt.app.ActivityExtraExtKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Devices: their readings and charts, pictures and videos, their place on a massif, the executor's management. */
public class DevicesTest extends AppTest {

    /** The device the map opens shows its latest readings and today's chart of its first element. */
    @Test
    public void aDeviceShowsItsReadingsAndTodaysChart() {
        // User 1 with the manager role; executor tests use user 2.
        logIn(1, UserManager.ROLE_MANAGER);
        // Tab 0 is the data tab; the device list also carries a second station, added by
        // openFromMap.
        Activity data = openFromMap("QC0001000106010001", "1201", "大棚气象站", 0);
        waitFor(() -> texts(data).contains("17.5"));
        assertTrue(texts(data).containsAll(List.of("空气温度 ℃", "17.5", "空气湿度 %", "65")));
        AAChartView chart = data.findViewById(R.id.ly27v8);
        waitFor(() -> chart.getChartOptions() != null);
        // Today's chart plots one point per reading, here 16.5 then 17.5, the last being the
        // latest reading shown above.
        assertEquals(List.of(16.5f, 17.5f), Arrays.asList(chart.getChartOptions().series[0].data));
        // The series is named by the device's serial.
        assertEquals("QC0001000106010001", chart.getChartOptions().series[0].name);
    }

    /** A vendor's device (its serial's prefix) is charted by that vendor's endpoints, with its own ranges. */
    @Test
    public void aVendorsDeviceIsChartedByItsOwnEndpoints() {
        logIn(1, UserManager.ROLE_MANAGER);
        Activity data = openFromMap("QC0002000206020001", "1202", "雨量监测站", 0);
        AAChartView chart = data.findViewById(R.id.ly27v8);
        waitFor(() -> chart.getChartOptions() != null);
        // The first range shows one point, 1.2.
        assertEquals(List.of(1.2f), Arrays.asList(chart.getChartOptions().series[0].data));

        // The range button opens a dialog; 7天 widens the chart to two points, 3.4 and 1.2.
        tap(data.findViewById(R.id.ly27v4));
        click(dialog().getWindow().getDecorView(), "7天");
        waitFor(() -> chart.getChartOptions().series[0].data.length == 2);
        assertEquals(List.of(3.4f, 1.2f), Arrays.asList(chart.getChartOptions().series[0].data));

        // A third serial prefix is charted from its own data, a single value of 23.
        AAChartView insects = openFromMap("QC0009000106010001", "1203", "虫情测报灯", 0).findViewById(R.id.ly27v8);
        waitFor(() -> insects.getChartOptions() != null);
        assertEquals(List.of(23f), Arrays.asList(insects.getChartOptions().series[0].data));
    }

    /** A device that has sent nothing says so, for its readings and for its chart. */
    @Test
    public void aDeviceThatSentNothingShowsNoData() {
        logIn(1, UserManager.ROLE_MANAGER);
        Activity data = openFromMap("QC0001000206010001", "1205", "土壤墒情仪", 0);
        // Both the readings area and the chart area show 暂无数据, so the text is counted twice.
        waitFor(() -> texts(data).stream().filter("暂无数据"::equals).count() == 2);
        // With no data the chart is never given options.
        assertEquals(null, ((AAChartView) data.findViewById(R.id.ly27v8)).getChartOptions());
    }

    /** The map's camera shows its latest picture and video; its lists go by camera, a video plays. */
    @Test
    public void aCamerasPicturesAndVideosByCamera() {
        logIn(1, UserManager.ROLE_MANAGER);
        // Tab 1 is the pictures and videos tab.
        Activity device = openFromMap("QC0003000106010001", "1204", "大棚摄像头", 1);
        GSYVideoPlayer latestVideo = device.findViewById(R.id.ly26v4);
        waitFor(() -> latestVideo.getOriginUrl() != null);
        // The latest video's address is the server's url plus file/dev/1204-d.mp4.
        assertEquals(server.url() + "file/dev/1204-d.mp4", latestVideo.getOriginUrl());
        // The content is shown, not the blank layout's empty state.
        assertTrue(((BlankLayout) device.findViewById(R.id.ly26v9)).isDisplayingContent());

        tap(device.findViewById(R.id.ly26v5));
        Activity pictures = next();
        waitFor(() -> list(pictures).getAdapter().getItemCount() == 2);
        // Pictures are labelled with their date and time, here today at midnight.
        assertTrue(texts(pictures).contains(today() + " 00:00"));
        tap(pictures.findViewById(R.id.v3));
        // Filtering by 2号摄像头 leaves one of the two pictures.
        click(dialog().getWindow().getDecorView(), "2号摄像头");
        waitFor(() -> list(pictures).getAdapter().getItemCount() == 1);

        tap(device.findViewById(R.id.ly26v6));
        Activity videos = next();
        waitFor(() -> list(videos).getAdapter().getItemCount() == 1);
        // Playing the only video opens a player with the same address as the latest video.
        tap(list(videos).getChildAt(0).findViewById(R.id.im21v2));
        Activity player = next();
        assertEquals(server.url() + "file/dev/1204-d.mp4", ((GSYVideoPlayer) player.findViewById(R.id.player)).getOriginUrl());
    }

    /** The executor's device detail shows an insect monitor's pictures, which its vendor serves. */
    @Test
    public void anExecutorSeesAnInsectMonitorsPictures() {
        logIn(2, UserManager.ROLE_EXECUTOR);
        Activity devices = launch(ExDevAty01.class);
        // The executor's list holds nine devices, including those of sub-companies.
        waitFor(() -> list(devices).getAdapter().getItemCount() == 9);
        tap(item(devices, "虫情测报灯").findViewById(R.id.v6));
        Activity device = next();
        assertEquals(ExDevAty02.class, device.getClass());
        // bn_right on the executor's device screen switches to the pictures, one for the insect
        // lamp.
        tap(device.findViewById(R.id.bn_right));
        waitFor(() -> ((RecyclerView) device.findViewById(R.id.ly31v4)).getAdapter().getItemCount() == 1);
        assertTrue(texts(device).contains(today() + " 00:00"));
    }

    /** A manager marks a point on the farm's map, picks a free device and a massif, and saves it there. */
    @Test
    public void aManagerPlacesAFreeDeviceOnAMassif() {
        logIn(1, UserManager.ROLE_MANAGER);
        // Two massifs, each drawn on the map from its polygon string.
        ArrayList<DataOnMap.Dto1.I3> massifs = new ArrayList<>(List.of(massif("711", "东区一号地"), massif("712", "西区大棚")));
        Activity add = launch(SuptDevAty02.class, ActivityExtraExtKt.intentToSuptDevAty02(
                RuntimeEnvironment.getApplication(), "21", massifs, false, null, null));
        TextureMapView map = add.findViewById(R.id.map_view);
        // Each massif adds two overlays, so 4 overlays give 4 / 2 = 2 massifs.
        assertEquals(2, map.getMap().getOverlays().size() / 2);
        // Both heights must be above zero, so the layout leaves room for the map and its buttons.
        assertTrue("the map and its buttons show", map.getHeight() > 0 && add.findViewById(R.id.v5).getHeight() > 0);
        // A map click is simulated through the map's own listener, marking the point that is saved
        // below.
        map.getMap().getOnMapClickListener().onMapClick(new LatLng(22.2711, 113.5711));
        // v5 goes on from the map to the form fragment tagged SuptDevFrag02.
        tap(add.findViewById(R.id.v5));

        View form = fragment(add, "SuptDevFrag02");
        tap(form.findViewById(R.id.v10));
        // Saving before a device is chosen shows this toast and saves nothing.
        assertEquals("请选择设备", toast());
        tap(form.findViewById(R.id.v1));
        click(dialog().getWindow().getDecorView(), "土壤墒情仪");
        tap(form.findViewById(R.id.v2));
        click(dialog().getWindow().getDecorView(), "东区一号地");
        tap(form.findViewById(R.id.v10));
        waitFor(add::isFinishing);
        // The free device 1205 is now on massif 711, with the clicked point stored as strings.
        JsonObject device = server.store.get("device", 1205);
        assertEquals("711", device.get("massifId").getAsString());
        assertEquals("22.2711", device.get("latitude").getAsString());
        assertEquals("113.5711", device.get("longitude").getAsString());
    }

    /** A placed device opens with its device and massif shown (its buttons' words whole), saving keeps its place, and deleting it takes it off the massif. */
    @Test
    public void aPlacedDeviceIsShownAndDeleted() {
        logIn(1, UserManager.ROLE_MANAGER);
        // true with device 1201 opens the file of an already placed device, so no massif list is
        // passed.
        Activity file = launch(SuptDevAty02.class, ActivityExtraExtKt.intentToSuptDevAty02(
                RuntimeEnvironment.getApplication(), "21", null, true, "1201", "大棚气象站"));
        View form = fragment(file, "SuptDevFrag02");
        waitFor(() -> texts(form).contains("东区一号地"));
        assertTrue(texts(form).contains("大棚气象站"));
        TextView save = ((ThemeButton4) form.findViewById(R.id.v9)).getTextView();
        // The save button's label must be tall enough for at least one line of text.
        assertTrue("保存 holds a line of its text", save.getLineHeight() <= save.getHeight());
        tap(form.findViewById(R.id.v9));
        waitFor(file::isFinishing);
        // Saving without moving keeps the stored latitude of 22.271.
        assertEquals("22.271", server.store.get("device", 1201).get("latitude").getAsString());

        // Relaunched with the same intent to reach the saved device again for deleting.
        Activity again = launch(SuptDevAty02.class, file.getIntent());
        View form2 = fragment(again, "SuptDevFrag02");
        waitFor(() -> texts(form2).contains("东区一号地"));
        // v8 deletes after the 确定 confirmation; the device then has no massifId.
        tap(form2.findViewById(R.id.v8));
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(again::isFinishing);
        assertFalse(server.store.get("device", 1201).has("massifId"));
    }

    /** A camera's channel watches a batch named by its crop and number; the file shows it again and previews it. */
    @Test
    public void aCameraChannelWatchesABatch() {
        logIn(1, UserManager.ROLE_MANAGER);
        Activity file = launch(SuptDevAty02.class, ActivityExtraExtKt.intentToSuptDevAty02(
                RuntimeEnvironment.getApplication(), "21", null, true, "1204", "大棚摄像头"));
        View form = fragment(file, "SuptDevFrag02");
        waitFor(() -> texts(form).contains("1号摄像头"));
        // The first channel row's button opens a batch picker that lists batches as crop and batch
        // number.
        tap(((RecyclerView) form.findViewById(R.id.v3)).getChildAt(0).findViewById(R.id.im22v3));
        click(dialog().getWindow().getDecorView(), "番茄 PC20240301501");
        tap(form.findViewById(R.id.v9));
        waitFor(file::isFinishing);
        // The stored cma value includes 1_501, built from the first channel and batch 501.
        assertTrue(server.store.get("device", 1204).get("cma").getAsString().contains("1_501"));

        Activity again = launch(SuptDevAty02.class, file.getIntent());
        View form2 = fragment(again, "SuptDevFrag02");
        waitFor(() -> texts(form2).contains("番茄 PC20240301501"));
        // The preview button offers 图片 or 视频 and opens PubDevAty01 or PubDevAty02.
        View preview = ((RecyclerView) form2.findViewById(R.id.v3)).getChildAt(0).findViewById(R.id.im22v2);
        tap(preview);
        click(dialog().getWindow().getDecorView(), "图片");
        assertEquals(PubDevAty01.class, next().getClass());
        tap(preview);
        click(dialog().getWindow().getDecorView(), "视频");
        assertEquals(PubDevAty02.class, next().getClass());
    }

    /** The executor's devices (his company's and its sub-companies'), filtered by farm and status, one renamed. */
    @Test
    public void anExecutorFiltersAndRenamesDevices() {
        logIn(2, UserManager.ROLE_EXECUTOR);
        Activity devices = launch(ExDevAty01.class);
        waitFor(() -> list(devices).getAdapter().getItemCount() == 9);
        tap(devices.findViewById(R.id.v2));
        // The farm filter leaves two devices, and the 离线 status filter then leaves only the insect
        // lamp.
        click(dialog().getWindow().getDecorView(), "斗门果蔬基地");
        waitFor(() -> list(devices).getAdapter().getItemCount() == 2);
        tap(devices.findViewById(R.id.v4));
        click(dialog().getWindow().getDecorView(), "离线");
        waitFor(() -> list(devices).getAdapter().getItemCount() == 1);
        assertTrue(texts(devices).contains("虫情测报灯"));
        // The row's menu button shows 更多操作.
        assertTrue(texts(list(devices).getChildAt(0)).contains("更多操作"));

        tap(list(devices).getChildAt(0).findViewById(R.id.v5));
        click(dialog().getWindow().getDecorView(), "编辑");
        // The rename dialog replaces the menu dialog, so dialog() now returns it.
        View rename = dialog().getWindow().getDecorView();
        ((TextView) rename.findViewById(R.id.v2)).setText("东区虫情灯");
        tap(rename.findViewById(R.id.v5));
        waitFor(() -> texts(devices).contains("东区虫情灯"));
        assertEquals("修改成功", toast());
        // The new name is saved on device 1203 and shown in the list.
        assertEquals("东区虫情灯", server.store.get("device", 1203).get("deviceName").getAsString());
    }

    /** A device handed to a sub-company, another moved to a farm and then unbound from the company. */
    @Test
    public void anExecutorHandsOutMovesAndUnbindsDevices() {
        logIn(2, UserManager.ROLE_EXECUTOR);
        Activity devices = launch(ExDevAty01.class);
        waitFor(() -> list(devices).getAdapter().getItemCount() == 9);
        menu(devices, "雨量监测站", "分配");
        View hand = dialog().getWindow().getDecorView();
        tap(hand.findViewById(R.id.v2));
        // The company is picked from a drop-down popup, not a dialog, hence pick instead of click.
        pick("示范农业二分公司");
        tap(hand.findViewById(R.id.v4));
        // The save is asynchronous, so the test waits until device 1202 has company 1231.
        waitFor(() -> "1231".equals(server.store.get("device", 1202).get("companyId").getAsString()));
        assertEquals("分配成功", toast());
        waitFor(() -> texts(devices).contains("雨量监测站"));
        tap(item(devices, "雨量监测站").findViewById(R.id.v5));
        // The menu entry ly28v3 is disabled for a device of a sub-company.
        assertFalse("a sub-company's device is not renamed here", dialog().findViewById(R.id.ly28v3).isEnabled());
        dialog().dismiss();

        menu(devices, "大棚气象站", "档案");
        View file = dialog().getWindow().getDecorView();
        tap(file.findViewById(R.id.v5));
        // Moving to a farm saves at once and then shows that farm's address, 白蕉镇2号.
        pick("斗门果蔬基地");
        waitFor(() -> texts(file).contains("白蕉镇2号"));
        assertEquals("22", server.store.get("device", 1201).get("farmId").getAsString());
        // v7 unbinds the device from the company after 确定; the list drops to eight and the device
        // loses its companyId.
        tap(file.findViewById(R.id.v7));
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> list(devices).getAdapter().getItemCount() == 8);
        assertFalse(server.store.get("device", 1201).has("companyId"));
        assertFalse(texts(devices).contains("大棚气象站"));
    }

    // ---------------------------------------------------------------------------------------------

    private static View item(Activity devices, String device) {
        RecyclerView list = list(devices);
        // Scans only the laid-out rows, so the device must be on screen; otherwise an
        // AssertionError names it.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(device)) return list.getChildAt(i);
        throw new AssertionError(device + " is not listed");
    }

    /** Opens the menu of the listed device and picks the entry. */
    private static void menu(Activity devices, String device, String entry) {
        tap(item(devices, device).findViewById(R.id.v5));
        click(dialog().getWindow().getDecorView(), entry);
    }

    /** Picks the entry of the drop-down list shown last. */
    private static void pick(String entry) {
        // Searches the latest popup's content for its ListView and clicks the entry whose adapter
        // item equals the text, then lets the main looper settle.
        ListView list = listView(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (entry.equals(list.getAdapter().getItem(i))) {
                // A null view is passed, so the list's click listener is relied on for the
                // selection.
                list.performItemClick(null, i, i);
                settle();
                return;
            }
        throw new AssertionError(entry + " is not offered");
    }

    /**
     * Depth-first search, returning the first ListView found, or null if there is none.
     */
    private static ListView listView(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static DataOnMap.Dto1.I3 massif(String key, String name) {
        DataOnMap.Dto1.I3 massif = new DataOnMap.Dto1.I3();
        massif.setMassifKey(key);
        massif.setMassifValue(name);
        // A triangle of three longitude:latitude points joined by semicolons, around the point
        // clicked in the placement test.
        massif.setLatLngStr("113.570:22.270;113.572:22.270;113.572:22.272");
        return massif;
    }

    private static View fragment(Activity screen, String tag) {
        // Throws if no fragment has the tag or the fragment has no view yet.
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** The text of the toast shown last; it then expires, as after its time on screen. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Unlike CropTest's helper, a toast without a custom view gives null here.
        List<String> shown = toast == null || toast.getView() == null ? List.of() : texts(toast.getView());
        // Four seconds of main-looper time pass, so the toast is gone before the next one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shown.isEmpty() ? null : shown.get(0);
    }

    private static String today() {
        // ISO date yyyy-MM-dd, as the picture labels show it.
        return java.time.LocalDate.now().toString();
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    private void logIn(int user, String role) {
        TokenDto token = new TokenDto();
        token.setToken(server.issueToken(server.store.get("user", user)));
        UserManager.Companion.getInstance().onLoginSuccess(token);
        UserManager.Companion.getInstance().setRole(role);
    }

    /** SuptDevAty01 as the manager's map opens it for a device (tab 0: data, 1: pictures and videos). */
    private static Activity openFromMap(String sn, String key, String name, int tab) {
        // The device list always includes a second station, 1206, next to the one opened.
        ArrayList<DevOpt1> devices = new ArrayList<>(List.of(new DevOpt1(key, name, sn),
                new DevOpt1("1206", "分公司气象站", "QC0001000106010002")));
        Intent intent = ActivityExtraExtKt.intentToSuptDevAty01(RuntimeEnvironment.getApplication(), sn, key, name, devices, tab, null);
        return launch(SuptDevAty01.class, intent);
    }
}
