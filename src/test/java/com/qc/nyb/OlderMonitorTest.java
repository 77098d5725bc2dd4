/*
 * Drives the older monitoring screens (environment, soil, video, devices and valves) from the main
 * screen's manager tab, and checks the chart series, the lists and the store rows they leave
 * behind. The class extends AppTest rather than OlderFarmScreens, so it keeps private copies of
 * the login, navigation, click, option and toast helpers. Before each test, RxJava's computation
 * scheduler is swapped for a TestScheduler and restored afterwards, so timed work runs only when a
 * test advances the clock. Valve commands the app sends are read back from the store's "sent" rows
 * on the "valve" channel. Most device and valve tests start from openDevices, which waits for its
 * five rows.
 */
package com.qc.nyb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.qcloud.agriculture.ui.main.widget.EntranceActivity;
import com.qcloud.agriculture.ui.main.widget.MainActivity;
import com.qcloud.agriculture.ui.user.widget.LoginActivity;
import com.qcloud.agriculture.ui.user.widget.LoginByAccountActivity;
import com.qcloud.chart.creator.AAChartView;
import com.qcloud.chart.creator.AASeriesElement;
import com.qcloud.common.widgets.custom.SwitchButton;
import com.qcloud.monitor.R;
import com.qcloud.monitor.beans.DeviceBean;
import com.qcloud.monitor.media.IjkVideoView;
import com.qcloud.monitor.ui.widget.DeviceActivity;
import com.qcloud.monitor.ui.widget.DeviceDetailsActivity;
import com.qcloud.monitor.ui.widget.DeviceModifyAty;
import com.qcloud.monitor.ui.widget.EnvironmentActivity;
import com.qcloud.monitor.ui.widget.PlayerActivity;
import com.qcloud.monitor.ui.widget.RoomTempActivity;
import com.qcloud.monitor.ui.widget.SFDeviceTapListAty;
import com.qcloud.monitor.ui.widget.SoilActivity;
import com.qcloud.monitor.ui.widget.TrackActivity;
import com.qcloud.monitor.ui.widget.VideoActivity;
import com.qcloud.monitor.ui.widget.WaterQualityActivity;
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older classes' monitoring jobs, from the screens the main screen's manager tab starts through the
 * ARouter tables, with the base manager logged in through the older classes' own login; readings, videos
 * and valves come from the server stand-in's seed (older_monitor.json).
 */
public class OlderMonitorTest extends AppTest {
    /** The valve list's timed refresh runs on RxJava's computation scheduler: here on a clock the test moves. */
    private final TestScheduler clock = new TestScheduler();

    /**
     * Must run before the screens start, so any computation-scheduler work they schedule binds to
     * the test clock.
     */
    @Before
    public void holdClock() {
        // The handler ignores the default scheduler and returns the same TestScheduler every time,
        // so delays and intervals advance only through clock.advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void releaseClock() {
        // A null handler restores the default computation scheduler, so later tests in the same
        // process use real time again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** Environment: the first device's elements with their latest readings, and its 30-day chart. */
    @Test
    public void environmentShowsReadingsAndChart() {
        Activity env = openFromManager(R.id.btn_monitor_environment, EnvironmentActivity.class);
        // An empty series array means the chart is not set yet, so waiting for one series waits
        // for the first load.
        waitFor(() -> series(env).length == 1);
        assertEquals("香洲气象站", text(env, R.id.tv_device));
        assertTrue(texts(env).containsAll(List.of("空气温度", "26.5℃", "空气湿度", "68.0%")));
        // The 30-day series of the first element, as its data values are printed: three points,
        // the last being the latest reading also shown as text.
        assertEquals(List.of("23.0", "23.0", "26.5"), values(series(env)[0]));
    }

    /** The chart follows the chosen element, the compared device and the period (today only, once 30 days is off). */
    @Test
    public void chartFollowsElementDeviceAndPeriod() {
        Activity env = openFromManager(R.id.btn_monitor_environment, EnvironmentActivity.class);
        waitFor(() -> series(env).length == 1);
        RecyclerView elements = env.findViewById(R.id.list_element);
        // Choosing the second element replaces the series with that element's data, here a single
        // value of 68.0.
        elements.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> values(series(env)[0]).equals(List.of("68.0")));

        // Switches back to the first element before a device is added to the comparison, so both
        // series are for the same element.
        elements.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(env, R.id.tv_other_device);
        choose("斗门气象站");
        dialog().findViewById(R.id.btnConfirm).performClick();
        // The compared device adds a second series after the first.
        waitFor(() -> series(env).length == 2);
        assertEquals(List.of("20.0", "21.5"), values(series(env)[1]));

        ((CompoundButton) env.findViewById(R.id.cb_30_day)).setChecked(false);
        waitFor(() -> values(series(env)[0]).equals(List.of("26.5")));
        assertEquals(List.of("21.5"), values(series(env)[1]));
    }

    /** Soil: the soil station's elements and chart. */
    @Test
    public void soilShowsReadingsAndChart() {
        Activity soil = openFromManager(R.id.btn_monitor_soil, SoilActivity.class);
        waitFor(() -> series(soil).length == 1);
        assertEquals("土壤墒情站", text(soil, R.id.tv_device));
        assertTrue(texts(soil).containsAll(List.of("土壤水分", "32.5%", "土壤温度", "19.5℃")));
        assertEquals(List.of("30.0", "32.5"), values(series(soil)[0]));
    }

    /** Room temperature and activity track open from their buttons, water quality through its route. */
    @Test
    public void screensWithoutDataOpen() {
        MainActivity main = managerTab(login());
        click(main, R.id.btn_monitor_temp);
        assertTrue(texts(nextScreen(RoomTempActivity.class)).contains("室温监测"));
        click(main, R.id.btn_activity_track);
        assertTrue(texts(nextScreen(TrackActivity.class)).contains("活动轨迹"));
        // Water quality has no button here, so it opens by its ARouter path.
        ARouter.getInstance().build("/monitor/WaterQualityActivity").navigation();
        assertTrue(texts(nextScreen(WaterQualityActivity.class)).contains("水质监测"));
    }

    /** Video: today's recordings of the first camera's first channel; one plays in the player. */
    @Test
    public void videoListPlays() {
        Activity video = openFromManager(R.id.btn_monitor_video, VideoActivity.class);
        RecyclerView list = video.findViewById(R.id.list_info);
        // Two recordings fall on today for the first camera's first channel.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("CAM-001", text(video, R.id.tv_device));
        assertEquals("大棚入口", text(video, R.id.tv_channel));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity player = nextScreen(PlayerActivity.class);
        IjkVideoView view = player.findViewById(R.id.video_view);
        // The player is given the server's base URL followed by the recording's file path.
        assertEquals(server.url() + "video/CAM-001-1-am.mp4", view.getVideoPath());
        assertTrue(view.isPlaying());
        assertTrue(texts(player).contains("大棚入口 上午"));
    }

    /** The video list follows the channel and the 30-day period. */
    @Test
    public void videoListFollowsChannelAndPeriod() {
        Activity video = openFromManager(R.id.btn_monitor_video, VideoActivity.class);
        RecyclerView list = video.findViewById(R.id.list_info);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((CompoundButton) video.findViewById(R.id.cb_30_day)).setChecked(true);
        // Turning on the 30-day period adds one older recording, giving three.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(video, R.id.tv_channel);
        choose("育苗区");
        // Switching to the 育苗区 channel leaves its one recording within 30 days.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("育苗区", text(video, R.id.tv_channel));
    }

    /** Device management: an unbound device is assigned to a base; the server keeps it and the list shows it. */
    @Test
    public void deviceIsUnboundAndAssigned() {
        DeviceActivity devices = openDevices();
        row(devices, 0).findViewById(R.id.btn_unbind).performClick();
        waitFor(() -> "解绑成功".equals(toast()));
        waitFor(() -> "请选择基地".equals(text(row(devices, 0), R.id.tv_base)));
        // The server row records the unbinding as isBand 0.
        assertEquals("0", device(301).get("isBand").getAsString());

        // Once unbound, tapping the base opens the base picker instead of the hint.
        row(devices, 0).findViewById(R.id.tv_base).performClick();
        settle();
        choose("斗门果蔬基地");
        waitFor(() -> "斗门果蔬基地".equals(text(row(devices, 0), R.id.tv_base)));
        assertEquals(22, device(301).get("farmId").getAsInt());
        // The address shown changes with the new base.
        assertEquals("白蕉镇2号", text(row(devices, 0), R.id.tv_address));
    }

    /** A device bound to a base must be unbound before its base changes: a hint, and no base list. */
    @Test
    public void boundDeviceKeepsItsBase() {
        DeviceActivity devices = openDevices();
        row(devices, 0).findViewById(R.id.tv_base).performClick();
        settle();
        // A bound device only gets a hint toast; no picker opens and farmId stays 21.
        assertEquals("改变设备所属基地前请先解绑", toast());
        assertNull(dialog());
        assertEquals(21, device(301).get("farmId").getAsInt());
    }

    /** A device handed to a sub-company leaves the company's list. */
    @Test
    public void deviceIsHandedToSubCompany() {
        DeviceActivity devices = openDevices();
        row(devices, 1).findViewById(R.id.btn_send_to_child).performClick();
        settle();
        choose("斗门分公司");
        // Handing device 302 on drops the company's list from five rows to four.
        waitFor(() -> rows(devices).getAdapter().getItemCount() == 4);
        assertEquals(32, device(302).get("companyId").getAsInt());
        assertFalse(texts(devices).contains("ENV-002"));
    }

    /** Renaming a device: the name given on the rename screen shows in its row. */
    @Test
    public void deviceIsRenamed() {
        DeviceActivity devices = openDevices();
        row(devices, 2).findViewById(R.id.iv_modify).performClick();
        // The rename screen is launched by hand from the intent the row started; its result is
        // then passed back with that same intent as the request.
        Intent request = shadowOf(devices).getNextStartedActivity();
        Activity modify = launch(DeviceModifyAty.class, request);
        ((TextView) modify.findViewById(R.id.et_name)).setText("一号墒情站");
        click(modify, R.id.btn_save);
        assertTrue(modify.isFinishing());
        shadowOf(devices).receiveResult(request, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        settle();
        assertEquals("一号墒情站", text(row(devices, 2), R.id.tv_device_name));
    }

    /** Valves: a closed valve is opened after the prompt; the machine records the switch and the row shows it. */
    @Test
    public void valveIsSwitchedOn() {
        Activity valves = openValves();
        // Valve 401, in the first row, starts closed; the switch asks for confirmation before
        // anything is sent.
        row(valves, 0).findViewById(R.id.tv_switch).performClick();
        settle();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定开启该阀门吗？"));
        dialog().findViewById(R.id.btn_positive).performClick();
        waitFor(() -> "已开启".equals(text(row(valves, 0), R.id.tv_status)));
        assertTrue(((SwitchButton) row(valves, 0).findViewById(R.id.switch_button)).isChecked());
        assertEquals("1", server.store.get("monitorValve", 401).get("status").getAsString());
        JsonObject command = lastValveCommand();
        // A single-valve command carries that valve's id as ctlCode and 1 as onOrOff to open it.
        assertEquals("401", command.get("ctlCode").getAsString());
        assertEquals("1", command.get("onOrOff").getAsString());
    }

    /** The status filter's options map to the server's filter: "opened" lists the open valves only. */
    @Test
    public void valvesAreFilteredByStatus() {
        Activity valves = openValves();
        // The search view opens the status options; 已开启 should list only the open valves.
        click(valves, R.id.search_view);
        choose("已开启");
        RecyclerView list = valves.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("2号阀门", text(row(valves, 0), R.id.tv_name));
    }

    /** Every ten seconds the list shows the valves' state as the machine reports it. */
    @Test
    public void valvesRefreshOnTime() {
        Activity valves = openValves();
        JsonObject open = new JsonObject();
        open.addProperty("status", "1");
        // Changes the row directly, as the machine reporting a new state would; the screen has not
        // been told.
        server.store.update("monitorValve", 403, open);
        // Moving the test clock by ten seconds fires the list's timed refresh, which reads the
        // changed status.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> "已开启".equals(text(row(valves, 2), R.id.tv_status)));
    }

    /** One-key stop closes every valve listed; one-key start opens the ones chosen. */
    @Test
    public void allValvesStopAndChosenStart() {
        Activity valves = openValves();
        click(valves, R.id.btn_stop_all);
        waitFor(() -> server.store.find("monitorValve", v -> v.get("status").getAsString().equals("1")).isEmpty());
        // Stop-all sends one command whose ctlCode joins every listed valve id with commas.
        assertEquals("401,402,403", lastValveCommand().get("ctlCode").getAsString());
        waitFor(() -> "已关闭".equals(text(row(valves, 1), R.id.tv_status)));

        click(valves, R.id.btn_start_all);
        // Start-all opens a picker dialog; only the option at position 2 is chosen, so only valve
        // 403 is opened and 401 stays closed.
        Dialog taps = dialog();
        RecyclerView options = taps.findViewById(R.id.recycler_view);
        settle();
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        taps.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "已开启".equals(text(row(valves, 2), R.id.tv_status)));
        assertEquals("403", lastValveCommand().get("ctlCode").getAsString());
        assertEquals("0", server.store.get("monitorValve", 401).get("status").getAsString());
    }

    /** A switch the server refuses (the machine is gone) leaves the valve as it was, with the reason shown. */
    @Test
    public void refusedSwitchKeepsValve() {
        Activity valves = openValves();
        // Deleting machine 304 makes the server refuse the switch; the second-row valve, already
        // open, must stay shown as open.
        server.store.delete("monitorDevice", 304);
        row(valves, 1).findViewById(R.id.tv_switch).performClick();
        waitFor(() -> "设备不存在".equals(toast()));
        assertEquals("已开启", text(row(valves, 1), R.id.tv_status));
    }

    /** Device details: the machine's state from the server; switching it off closes all its valves. */
    @Test
    public void detailsSwitchMachineOff() {
        MainActivity main = login();
        DeviceBean bean = new DeviceBean();
        bean.setDeviceId("304");
        bean.setSerialNumber("SF-001");
        bean.setConnect("1");
        // The details screen is launched directly with the intent built from a bean, after login
        // so the session exists.
        Activity details = launch(DeviceDetailsActivity.class, DeviceDetailsActivity.Companion.actionStart(main, bean));
        waitFor(() -> texts(details).containsAll(List.of("SF-001", "已连接")));
        click(details, R.id.constraint_layout);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定关闭设备吗？"));
        dialog().findViewById(R.id.btn_positive).performClick();
        waitFor(() -> server.store.find("monitorValve", v -> v.get("status").getAsString().equals("1")).isEmpty());
        // Switching the whole machine off sends a valve command without ctlCode, and every valve
        // in the store ends up closed.
        assertFalse(lastValveCommand().has("ctlCode"));
        settle();
        // After the switch-off, the same tap prompts to switch the machine on.
        click(details, R.id.constraint_layout);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定开启设备吗？"));
    }

    // ---------------------------------------------------------------------------------------------

    private MainActivity login() {
        click(launch(EntranceActivity.class), R.id.btn_login);
        click(nextScreen(LoginActivity.class), R.id.btn_login_by_account);
        Activity account = nextScreen(LoginByAccountActivity.class);
        ((TextView) account.findViewById(R.id.et_account)).setText("13900000011");
        ((TextView) account.findViewById(R.id.et_password)).setText("a123456");
        ((CompoundButton) account.findViewById(R.id.cb_agree)).setChecked(true);
        click(account, R.id.btn_login);
        return nextScreen(MainActivity.class);
    }

    private static MainActivity managerTab(MainActivity main) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(1, true);
        settle();
        return main;
    }

    /** Logs in, opens the manager tab and taps the module's button. */
    private <T extends Activity> T openFromManager(int button, Class<T> cls) {
        MainActivity main = managerTab(login());
        click(main, button);
        return nextScreen(cls);
    }

    private DeviceActivity openDevices() {
        DeviceActivity devices = openFromManager(R.id.btn_manage_device, DeviceActivity.class);
        // The seed holds five devices; waiting for all five makes sure the list has loaded before
        // row positions are used.
        waitFor(() -> rows(devices).getAdapter().getItemCount() == 5);
        return devices;
    }

    /** The water-and-fertilizer machine's valves, through its row's details link. */
    private Activity openValves() {
        DeviceActivity devices = openDevices();
        // Row 3 is the water-and-fertilizer machine; its details link must be visible before it is
        // tapped.
        assertEquals(View.VISIBLE, row(devices, 3).findViewById(R.id.tv_details).getVisibility());
        row(devices, 3).findViewById(R.id.tv_details).performClick();
        Activity valves = nextScreen(SFDeviceTapListAty.class);
        RecyclerView list = valves.findViewById(R.id.recycler_view);
        // The machine's three valves, 401 to 403, must load before tests address rows 0 to 2.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        return valves;
    }

    private JsonObject device(int id) {
        return server.store.get("monitorDevice", id);
    }

    private JsonObject lastValveCommand() {
        // Rows on the "valve" channel are the commands sent to the machine; the last one that find
        // returns is taken as the latest.
        List<JsonObject> sent = server.store.find("sent", r -> r.get("channel").getAsString().equals("valve"));
        assertFalse("a valve command was sent", sent.isEmpty());
        return sent.get(sent.size() - 1);
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.list_content);
    }

    private static View row(Activity activity, int position) {
        // The device list and the valve list use different view ids, so the activity type decides
        // which one to read.
        RecyclerView list = activity instanceof DeviceActivity ? rows(activity) : activity.findViewById(R.id.recycler_view);
        // Scrolling first makes sure a view holder exists for the position before it is read.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the option with that text in the option dialog shown last. */
    private static void choose(String option) {
        Dialog dialog = dialog();
        assertNotNull("an option dialog shows", dialog);
        RecyclerView options = dialog.findViewById(R.id.recyclerView);
        settle();
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            View item = options.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains(option)) {
                // Clicks the item's parent view, since that view carries the option's click
                // handler; clicking the row itself is not relied on.
                item.findViewById(R.id.parent).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private static AASeriesElement[] series(Activity activity) {
        AAChartView chart = activity.findViewById(R.id.chart_view);
        // Returns an empty array while the chart has no options or series, so waits on the length
        // work before the first load.
        return chart.getChartOptions() == null || chart.getChartOptions().series == null ? new AASeriesElement[0] : chart.getChartOptions().series;
    }

    private static List<String> values(AASeriesElement series) {
        // Each data point is printed with String.valueOf, so a reading of 23 compares as "23.0".
        return Arrays.stream(series.data).map(String::valueOf).collect(Collectors.toList());
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T nextScreen(Class<T> cls) {
        Activity[] found = new Activity[1];
        // The array lets the lambda keep the activity that next() returned while polling.
        waitFor(() -> (found[0] = next()) != null);
        assertEquals(cls, found[0].getClass());
        return cls.cast(found[0]);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** The text of the last toast (the older classes' toasts are custom text views). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A custom text view's text is read directly, and a standard toast's text through the
        // shadow.
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
