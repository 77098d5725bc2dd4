package com.qc.nyb.plus;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.data.DataOnMap;
import com.qc.nyb.plus.ui.u1.aty.ExDevAty01;
import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty01;
import com.qc.nyb.plus.ui.u2.aty.TaskManageAct;
import com.qc.nyb.plus.ui.u2.aty.TaskManageAdd1Act;
import com.qc.nyb.plus.ui.u2.aty.TaskManageAdd2Act;
import com.qc.nyb.plus.ui.u2.frag.SuptHomeFrag01;
import com.qc.nyb.plus.ui.u2.frag.SuptHomeFrag02;
import com.qc.nyb.plus.ui.u2.frag.SuptHomeFrag03;
import com.qc.nyb.plus.ui.u2.frag.TaskManageFrag1;
import com.qc.nyb.plus.ui.u2.frag.TaskManageFrag2;
import com.qc.nyb.plus.ui.u2.frag.TaskManageFrag3;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.view.frag.BasicListFrag;
import com.qc.support.widget.SwitchButton;
import com.qcloud.qclib.refresh.PullRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The manager's map tab (inside the home tab's map/list switch): the chosen farm's massifs and devices,
 * their filters and search, a massif's details and a device's card; a valve's task management, which a
 * valve on the map opens: its task groups, pending and done tasks.
 */
public class MapValveTaskTest extends AppTest {
    private static final String VALVE = "QC0006001009010001";

    /** The first farm's massifs and devices are drawn; the status filter and the search narrow the devices. */
    @Test
    public void theMapDrawsTheFarmAndFiltersItsDevices() {
        Fragment map = openMap();
        assertTrue(texts(map.requireView()).contains("香洲示范基地"));
        assertEquals(List.of("东区一号地", "西区大棚"), massifs(map));
        assertTrue(devices(map).containsAll(List.of("1号阀门", "2号阀门", "水肥一体机")));
        // The camera frames the farm's first massif and its devices.
        LatLng camera = map(map).getMapStatus().target;
        assertTrue(camera + " is not on the farm", Math.abs(camera.latitude - 22.27) < 0.01 && Math.abs(camera.longitude - 113.57) < 0.01);

        tap(map, R.id.bn_left);
        tap(map, R.id.bn_dev_status);
        click(dialog().getWindow().getDecorView(), "离线");
        waitFor(() -> devices(map).equals(List.of("2号阀门")));
        assertEquals(List.of("东区一号地", "西区大棚"), massifs(map));

        tap(map, R.id.bn_dev_status);
        click(dialog().getWindow().getDecorView(), "全部");
        tap(map, R.id.bn_right);
        ((EditText) map.requireView().findViewById(R.id.slv1)).setText("水肥");
        tap(map, R.id.slv3);
        waitFor(() -> devices(map).equals(List.of("水肥一体机")));
    }

    /** The device-type filter offers the types of the company's devices and keeps that type's devices. */
    @Test
    public void theTypeFilterKeepsOneTypeOfDevice() {
        Fragment map = openMap();
        tap(map, R.id.bn_left);
        tap(map, R.id.bn_dev_type);
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(List.of("全部", "智能阀门", "水肥一体机", "气象站")));
        click(dialog().getWindow().getDecorView(), "智能阀门");
        waitFor(() -> devices(map).equals(List.of("1号阀门", "2号阀门")));
    }

    /** A tapped massif opens its details; deleted there, it is gone from the server and from the map. */
    @Test
    public void aMassifDeletedFromItsDetailsLeavesTheMap() {
        Fragment map = openMap();
        map(map).getOnMapClickListener().onMapClick(new LatLng(22.2697, 113.5675));
        settle();
        click(dialog().getWindow().getDecorView(), "地块详情");
        Activity detail = next();
        assertEquals(SuptMassifAty01.class, detail.getClass());
        waitFor(() -> texts(detail).contains("删除地块"));
        click(detail.getWindow().getDecorView(), "删除地块");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        assertNull(server.store.get("massif", 712));
        result(map.requireActivity(), detail);
        waitFor(() -> massifs(map).equals(List.of("东区一号地")));
    }

    /** The map's menu switches to the list of the chosen farm's massifs, and back to the map, without a massif deleted there. */
    @Test
    public void theMenuSwitchesToTheFarmsMassifList() {
        Fragment map = openMap();
        tap(map, R.id.ly08v4);
        tap(map, R.id.ly08v3);
        Fragment list = map.requireParentFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SuptHomeFrag03).findFirst().orElseThrow();
        waitFor(() -> list.isVisible() && texts(list.requireView()).containsAll(List.of("东区一号地", "西区大棚", "基地定位：拱北大道1号")));
        assertTrue(map.isHidden());
        tap(row(list, "西区大棚").findViewById(R.id.im19v3));
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> !texts(list.requireView()).contains("西区大棚"));
        tap(((ThemeToolbar) list.requireView().findViewById(R.id.toolbar)).getLeftBtnView());
        assertTrue(list.isHidden() && !map.isHidden());
        waitFor(() -> massifs(map).equals(List.of("东区一号地")));
    }

    /** A tapped valve shows its latest readings; its task management opens on the valve's groups. */
    @Test
    public void aTappedValveShowsItsReadingsAndOpensItsTasks() {
        Activity tasks = openTasks();
        waitFor(() -> texts(tasks).contains("东区灌溉组"));
        assertTrue(texts(tasks).contains("设备类型：智能阀门"));
        assertEquals(VALVE, tasks.getIntent().getStringExtra("sn"));
        assertEquals("1601", tasks.getIntent().getStringExtra("id"));
    }

    /** An insect and weather station's card (on the executor's device page) shows its latest readings and place. */
    @Test
    public void aStationsCardShowsItsLatestReadings() {
        Activity device = devicePage("虫情测报灯");
        waitFor(() -> texts(device).contains("施肥压-V：23 V"));
        assertTrue(texts(device).containsAll(List.of("室外温度：", "地址：白蕉镇2号")));
    }

    /** The valve's card shows its ball's state; a turn is recorded as the valve's command and shown on refresh. */
    @Test
    public void aValveTurnedOnItsCardIsRecordedAndShown() {
        Activity device = devicePage("1号阀门");
        waitFor(() -> texts(device).containsAll(List.of("阀门开度：360 °", "类型：L")));
        assertEquals(View.GONE, device.findViewById(R.id.fm_control_middle).getVisibility());
        tap(device.findViewById(R.id.fm_control_left));
        waitFor(() -> server.store.first("sent", c -> c.get("channel").getAsString().equals("valve")) != null);
        JsonObject command = server.store.first("sent", c -> c.get("channel").getAsString().equals("valve"));
        assertEquals(List.of(VALVE, "1", "180"), List.of(command.get("deviceSn").getAsString(),
                command.get("ctrModel").getAsString(), command.get("famenNo").getAsString()));
        assertEquals("操作成功", toast());
        ((PullRefreshLayout) device.findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor(() -> texts(device).contains("阀门开度：180 °"));
        assertEquals(View.VISIBLE, device.findViewById(R.id.fm_control_middle).getVisibility());
    }

    /** The fertigation machine's card shows its relays; a switched channel is recorded and kept on refresh. */
    @Test
    public void aFertigationChannelSwitchedOnItsCardIsRecorded() {
        Activity device = devicePage("水肥一体机");
        waitFor(() -> texts(device).contains("施肥压力：120 KPa"));
        assertTrue(((SwitchButton) device.findViewById(R.id.switch4)).isChecked());
        assertFalse(((SwitchButton) device.findViewById(R.id.switch5)).isChecked());
        tap(device.findViewById(R.id.switch5));
        waitFor(() -> server.store.first("sent", c -> c.has("commCmdParams") && c.get("commCmdParams").getAsString().equals("2_1")) != null);
        assertEquals("操作成功", toast());
        ((PullRefreshLayout) device.findViewById(R.id.refresh_layout)).autoRefresh();
        settle();
        waitFor(() -> ((SwitchButton) device.findViewById(R.id.switch5)).isChecked());
        assertTrue(((SwitchButton) device.findViewById(R.id.switch4)).isChecked());
        assertEquals(1, server.store.find("sent", c -> c.has("commCmdParams")).size());
    }

    /** A group of valves is added (its devices chosen from the valve type's) and renamed; the list shows it. */
    @Test
    public void aValveGroupIsAddedThenRenamed() {
        Activity tasks = openTasks();
        Fragment groups = tab(tasks, 0);
        waitFor(() -> texts(groups.requireView()).contains("东区灌溉组"));
        assertTrue(texts(groups.requireView()).contains("新增分组"));
        tap(groups.requireView().findViewById(R.id.v8));
        TaskManageAdd1Act add = (TaskManageAdd1Act) next();
        View form = form(add);
        ((EditText) form.findViewById(R.id.v1)).setText("西区灌溉组");
        tap(form.findViewById(R.id.v3));
        assertEquals("请选择组内设备", toast());
        tap(form.findViewById(R.id.v2));
        click(dialog().getWindow().getDecorView(), "1号阀门");
        click(dialog().getWindow().getDecorView(), "确定");
        assertTrue(texts(form).contains("1号阀门"));
        tap(form.findViewById(R.id.v3));
        waitFor(add::isFinishing);
        JsonObject group = server.store.first("taskGroup", g -> g.get("name").getAsString().equals("西区灌溉组"));
        assertEquals("1611", group.get("deviceIds").getAsString());
        assertEquals("1601", group.get("deviceTypeId").getAsString());
        result(tasks, add);
        waitFor(() -> texts(groups.requireView()).containsAll(List.of("东区灌溉组", "西区灌溉组")));

        tap(row(groups, "东区灌溉组").findViewById(R.id.im25v5));
        TaskManageAdd1Act edit = (TaskManageAdd1Act) next();
        waitFor(() -> texts(form(edit)).contains("1号阀门,2号阀门"));
        assertEquals("东区灌溉组", ((EditText) form(edit).findViewById(R.id.v1)).getText().toString());
        ((EditText) form(edit).findViewById(R.id.v1)).setText("东区一组");
        tap(form(edit).findViewById(R.id.v3));
        waitFor(edit::isFinishing);
        assertEquals("东区一组", server.store.get("taskGroup", 1621).get("name").getAsString());
        assertEquals("1611,1612", server.store.get("taskGroup", 1621).get("deviceIds").getAsString());
    }

    /** A task added for the valve is pending (at its time, the ball's position from the switches) until done. */
    @Test
    public void aValveTaskIsPendingUntilItIsDone() {
        Activity tasks = openTasks();
        Fragment pending = tab(tasks, 1);
        waitFor(() -> texts(pending.requireView()).contains("1号阀门 阀门开度180°"));
        assertTrue(texts(pending.requireView()).containsAll(List.of("删除全部", "新增任务")));
        tap(pending.requireView().findViewById(R.id.fiv_add));
        TaskManageAdd2Act add = (TaskManageAdd2Act) next();
        waitFor(() -> add.getDetailsLayout().getBlankLayout().isDisplayingContent());
        tap(add.findViewById(R.id.button));
        assertEquals("请选择执行时间", toast());
        ((OptionLayout) add.findViewById(R.id.option_layout4)).setRightText("2030-06-01 07:00");
        ((SwitchButton) add.findViewById(R.id.switch2)).setChecked(true);
        ((SwitchButton) add.findViewById(R.id.switch1)).setChecked(true);
        assertFalse(((SwitchButton) add.findViewById(R.id.switch2)).isChecked());
        tap(add.findViewById(R.id.button));
        waitFor(add::isFinishing);
        JsonObject task = server.store.first("valveTask", t -> t.get("expectSendTime").getAsString().equals("2030-06-01 07:00"));
        assertEquals(VALVE, task.get("deviceSn").getAsString());
        assertEquals("180", task.get("famenNo").getAsString());
        result(tasks, add);
        waitFor(() -> texts(pending.requireView()).contains("预计执行时间：2030-06-01 07:00"));

        server.store.update("valveTask", task.get("id"), done("2", "2030-06-01 07:00"));
        BasicListFrag<?, ?> done = tab(tasks, 2);
        done.refreshList();
        waitFor(() -> texts(done.requireView()).contains("实际执行时间：2030-06-01 07:00"));
        assertTrue(texts(done.requireView()).containsAll(List.of("执行成功", "执行失败")));
    }

    /** A group task goes to each valve of the group chosen among the valve's groups. */
    @Test
    public void aGroupTaskGoesToEachValveOfTheGroup() {
        Activity tasks = openTasks();
        tap(tab(tasks, 1).requireView().findViewById(R.id.fiv_add));
        TaskManageAdd2Act add = (TaskManageAdd2Act) next();
        waitFor(() -> add.getDetailsLayout().getBlankLayout().isDisplayingContent());
        tap(add.findViewById(R.id.radio_button2));
        tap(add.findViewById(R.id.button));
        assertEquals("请选择分组", toast());
        tap(add.findViewById(R.id.option_layout1));
        click(dialog().getWindow().getDecorView(), "东区灌溉组");
        ((OptionLayout) add.findViewById(R.id.option_layout4)).setRightText("2030-07-01 06:30");
        tap(add.findViewById(R.id.button));
        waitFor(add::isFinishing);
        assertEquals(List.of("QC0006001009010001", "QC0006001009010002"), server.store.find("valveTask",
                t -> t.get("expectSendTime").getAsString().equals("2030-07-01 06:30")).stream()
                .map(t -> t.get("deviceSn").getAsString()).sorted().collect(Collectors.toList()));
    }

    /** Pending tasks are deleted one by one, all of the valve's, or all of a group's valves'; done ones stay. */
    @Test
    public void pendingTasksAreDeletedByTaskValveOrGroup() {
        server.store.insert("valveTask", pending("QC0006001009010001", "2030-05-02 06:00"));
        Activity tasks = openTasks();
        Fragment pending = tab(tasks, 1);
        waitFor(() -> texts(pending.requireView()).contains("预计执行时间：2030-05-02 06:00"));
        tap(row(pending, "预计执行时间：2030-05-02 06:00").findViewById(R.id.im26v3));
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> !texts(pending.requireView()).contains("预计执行时间：2030-05-02 06:00"));
        assertEquals(List.of("1631", "1632"), pendingIds());

        tap(pending.requireView().findViewById(R.id.ib_delete));
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> texts(pending.requireView()).contains("暂无数据"));
        assertEquals(List.of("1632"), pendingIds());

        Fragment groups = tab(tasks, 0);
        tap(row(groups, "东区灌溉组").findViewById(R.id.im25v6));
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> pendingIds().isEmpty());
        assertEquals(2, server.store.find("valveTask", t -> true).size());
        tap(row(groups, "东区灌溉组").findViewById(R.id.im25v7));
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> texts(groups.requireView()).contains("暂无数据"));
        assertNull(server.store.get("taskGroup", 1621));
    }

    // ---------------------------------------------------------------------------------------------

    /** The device's page, from the executor's device list, its window shown. */
    private Activity devicePage(String name) {
        loginAsExecutor();
        Activity devices = launch(ExDevAty01.class);
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; !texts(list).contains(name) && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
        }
        tap(row(list, name).findViewById(R.id.v6));
        Activity device = next();
        // Robolectric reports its windows as not shown; the system tells the views when theirs is.
        device.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return device;
    }

    /** The home tab's map/list switch, hosted as the manager's home hosts it, on its map. */
    private Fragment openMap() {
        loginAsManager();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SuptHomeFrag01()).commitNow();
        settle();
        Fragment map = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SuptHomeFrag02).findFirst().orElseThrow();
        waitFor(() -> !massifs(map).isEmpty() && !devices(map).isEmpty());
        return map;
    }

    /** Task management of the 1号阀门, from its card on the map. */
    private Activity openTasks() {
        Fragment map = openMap();
        Marker valve = markers(map).stream().filter(m -> "1号阀门".equals(device(m).getDevValue())).findFirst().orElseThrow();
        map(map).getOnMarkerClickListener().onMarkerClick(valve);
        View card = dialog().getWindow().getDecorView();
        waitFor(() -> texts(card).contains("ID：" + VALVE));
        assertTrue(texts(card).containsAll(List.of("左压 Pa", "210", "主板温度 ℃", "31.5")));
        click(card, "任务管理");
        Activity tasks = next();
        assertEquals(TaskManageAct.class, tasks.getClass());
        return tasks;
    }

    private static BaiduMap map(Fragment map) {
        return ((TextureMapView) map.requireView().findViewById(R.id.map_view)).getMap();
    }

    private static List<String> massifs(Fragment map) {
        return map(map).getOverlays().stream().map(Overlay::getOptions).filter(o -> o instanceof PolygonOptions)
                .map(o -> ((DataOnMap.Dto1.I3) o.getExtraInfo().getParcelable("massif")).getMassifValue()).collect(Collectors.toList());
    }

    /** The devices drawn alone on a marker (a marker of several shows their count). */
    private static List<Marker> markers(Fragment map) {
        return map(map).getOverlays().stream().filter(o -> o instanceof Marker && o.getExtraInfo() != null
                && o.getExtraInfo().containsKey("dev")).map(o -> (Marker) o).collect(Collectors.toList());
    }

    private static DataOnMap.Dto1.I2 device(Marker marker) {
        return marker.getExtraInfo().getParcelable("dev");
    }

    private static List<String> devices(Fragment map) {
        return markers(map).stream().map(m -> device(m).getDevValue()).filter(n -> n.contains("阀门") || n.contains("水肥"))
                .sorted().collect(Collectors.toList());
    }

    /** The add or edit form of a task group, as the screen shows it. */
    private static View form(TaskManageAdd1Act screen) {
        ViewGroup content = screen.getDetailsLayout().getContentLayout();
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    private static void result(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** The list row of the tab with the text. */
    private static View row(Fragment tab, String text) {
        return row(tab.requireView().findViewById(R.id.recycler_view), text);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " is not listed");
    }

    /** Shows the task screen's tab (0 groups, 1 pending, 2 done) and gives its page. */
    private static BasicListFrag<?, ?> tab(Activity tasks, int index) {
        ((ViewPager2) tasks.findViewById(R.id.v2)).setCurrentItem(index, false);
        settle();
        Class<?> page = List.of(TaskManageFrag1.class, TaskManageFrag2.class, TaskManageFrag3.class).get(index);
        return (BasicListFrag<?, ?>) ((FragmentActivity) tasks).getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().orElseThrow();
    }

    private List<String> pendingIds() {
        return server.store.find("valveTask", t -> t.get("status").getAsString().equals("1")).stream()
                .map(t -> t.get("id").getAsString()).sorted().collect(Collectors.toList());
    }

    private static JsonObject pending(String sn, String time) {
        JsonObject task = done("1", null);
        task.addProperty("deviceSn", sn);
        task.addProperty("taskName", "补充任务");
        task.addProperty("expectSendTime", time);
        return task;
    }

    private static JsonObject done(String status, String respTime) {
        JsonObject changes = new JsonObject();
        changes.addProperty("status", status);
        if (respTime != null) changes.addProperty("respTime", respTime);
        return changes;
    }

    private static void tap(Fragment screen, int id) {
        tap(screen.requireView().findViewById(id));
    }

    /** The text of the toast shown last; it then expires, as after its time on screen. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        List<String> shown = toast == null || toast.getView() == null ? List.of() : texts(toast.getView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shown.isEmpty() ? null : shown.get(0);
    }
}
