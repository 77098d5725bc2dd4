package com.qc.nyb.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.data.TokenDto;
import com.qc.nyb.plus.data.UserDto;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.aty.FarmWorkAty;
import com.qc.nyb.plus.ui.u1.aty.DevPicOptAty;
import com.qc.nyb.plus.ui.u1.aty.FarmWorkDetailAty;
import com.qc.nyb.plus.ui.u1.aty.FarmWorkExecuteAty;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qcloud.apt.app.ActivityExtraExtKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The executor's farm work against the server stand-in: the lists of today's and of all work, a plan's detail,
 * executing and deleting it, and adding a production record. The executor's home and Mine tab open the list
 * with FarmWorkAty's extras (status, today, addable); here the test does. A tall screen shows whole lists.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class FarmWorkTest extends AppTest {
    private static final String TODAY = LocalDate.now().toString();

    /** Today's work, the work of each status, and all work after the toolbar's switch. */
    @Test
    public void myFarmWorkTodayAndAll() {
        logIn();
        Activity list = openList("");
        waitFor(() -> texts(list).contains("施肥"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("今日事", "施肥", "中耕", "东区一号地", "番茄 | PC20240301501",
                TODAY + " 上午", "未执行", "已执行", "硫酸钾复合肥 x2")));
        assertFalse(shown.contains("除草"));
        assertFalse("the list's own bar", list.findViewById(R.id.frame_layout).findViewById(R.id.toolbar).isShown());

        click(list.getWindow().getDecorView(), "已逾期");
        waitFor(() -> texts(list).contains("除草"));
        assertFalse(texts(list).contains("施肥"));

        ((ThemeToolbar) list.findViewById(R.id.toolbar)).getRightBtn().performClick();
        settle();
        waitFor(() -> texts(list).contains("全部事") && texts(list).contains("施肥"));
        assertTrue(texts(list).toString(), texts(list).contains("2024-04-10 上午"));
    }

    /** Turning the phone builds the list again from the screen's extras. */
    @Test
    public void theListIsBuiltAgainWhenThePhoneTurns() {
        logIn();
        ActivityController<FarmWorkAty> screen = Robolectric.buildActivity(FarmWorkAty.class, listIntent("")).setup();
        screen.recreate();
        settle();
        waitFor(() -> texts(screen.get()).contains("施肥"));
        assertTrue(texts(screen.get()).toString(), texts(screen.get()).containsAll(List.of("今日事", "未执行", "已执行")));
    }

    /** A planned work's detail; executing it with a time and a camera's picture; the detail then shows it done. */
    @Test
    public void executeAPlannedWork() {
        logIn();
        Activity list = openList("0");
        waitFor(() -> texts(list).contains("施肥"));
        click(list.getWindow().getDecorView(), "施肥");
        Activity detail = next();
        assertTrue(detail instanceof FarmWorkDetailAty);
        waitFor(() -> texts(detail).contains("执行"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("未执行", "番茄", "香洲示范基地", "生长期",
                "李师傅", TODAY + " 上午", "硫酸钾复合肥 x2")));
        assertFalse(texts(detail).contains("删除"));

        Intent request = tapAndNext(detail, "执行");
        Activity execute = lastOpened;
        assertTrue(execute instanceof FarmWorkExecuteAty);
        String time = pickTime(execute);

        choosePicture(execute);

        click(execute.getWindow().getDecorView(), "提交");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(execute::isFinishing);
        JsonObject plan = server.store.get("farmWorkPlan", 1951);
        assertEquals("1", plan.get("status").getAsString());
        assertEquals(time, plan.get("workTime").getAsString());
        assertEquals(List.of(server.url() + "file/dev/1204-a.jpg"), strings(plan, "deviceImages"));
        JsonObject use = server.store.first("sourceUse", u -> u.get("planId").getAsString().equals("1951"));
        assertEquals("1302", use.get("sourceId").getAsString());
        assertEquals("2", use.get("useAmount").getAsString());

        shadowOf(detail).receiveResult(request, shadowOf(execute).getResultCode(), shadowOf(execute).getResultIntent());
        waitFor(() -> texts(detail).contains("修改"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("已执行", time)));
    }

    /**
     * A production record added from the list: farm, crop batch, period, work, a material and its amount, the
     * time; the list then shows it, and the material's usage holds it. A material without an amount is refused first.
     */
    @Test
    public void addAProductionRecord() {
        logIn();
        Activity list = openList("");
        waitFor(() -> texts(list).contains("施肥"));
        Intent request = tapAndNext(list, "添加生产记录");
        Activity add = lastOpened;

        tap(add, R.id.ly05v1);
        click(dialog().getWindow().getDecorView(), "香洲示范基地");
        pick(add, add.findViewById(R.id.ly05v2), "PC20240301501");
        tap(add, R.id.ly06v1);
        waitFor(() -> dialog() != null);
        click(dialog().getWindow().getDecorView(), "生长期");
        pick(add, add.findViewById(R.id.ly06v2), "打药");
        Activity materials = pick(add, add.findViewById(R.id.ly06v5), "硫酸钾复合肥");
        assertFalse(texts(materials).contains("吡虫啉可湿性粉剂"));
        String time = pickTime(add);

        click(add.getWindow().getDecorView(), "提交");
        assertEquals("请输入硫酸钾复合肥的使用量", toast());
        assertEquals(null, server.store.first("farmWorkPlan", p -> p.get("name").getAsString().equals("打药")));
        ((EditText) ((RecyclerView) add.findViewById(R.id.ly06v6)).getChildAt(0).findViewById(R.id.v2)).setText("3");
        click(add.getWindow().getDecorView(), "提交");
        waitFor(add::isFinishing);

        JsonObject plan = server.store.first("farmWorkPlan", p -> p.get("name").getAsString().equals("打药"));
        assertEquals("501", plan.get("batchId").getAsString());
        assertEquals("702", plan.get("periodId").getAsString());
        assertEquals("2", plan.get("administrantId").getAsString());
        assertEquals(time, plan.get("workTime").getAsString());
        assertEquals(List.of("1", "1"), List.of(plan.get("status").getAsString(), plan.get("planType").getAsString()));
        JsonObject use = server.store.first("sourceUse", u -> u.get("planId").getAsString().equals(plan.get("id").getAsString()));
        assertEquals(List.of("1302", "3", "打药"), List.of(use.get("sourceId").getAsString(), use.get("useAmount").getAsString(),
                use.get("baseFarmWorkName").getAsString()));

        shadowOf(list).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> texts(list).contains("打药"));
        assertTrue(texts(list).contains("硫酸钾复合肥 x3"));
    }

    /** The executor deletes the overdue work he created; the work he was given offers no delete. */
    @Test
    public void deleteOwnWork() {
        logIn();
        Activity list = openList("2");
        waitFor(() -> texts(list).contains("除草"));
        click(list.getWindow().getDecorView(), "除草");
        Activity detail = next();
        waitFor(() -> texts(detail).contains("删除"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("已逾期", "执行")));
        click(detail.getWindow().getDecorView(), "删除");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(null, server.store.get("farmWorkPlan", 1953));
    }

    /** Executing needs the time it was done: without one the screen says so and sends nothing. */
    @Test
    public void executingNeedsATime() {
        logIn();
        Activity execute = launch(FarmWorkExecuteAty.class, ActivityExtraExtKt.intentToFarmWorkExecuteAty(
                RuntimeEnvironment.getApplication(), "1951", "501"));
        click(execute.getWindow().getDecorView(), "提交");
        assertEquals("请选择实际执行时间", toast());
        assertEquals(null, dialog());
        assertEquals("0", server.store.get("farmWorkPlan", 1951).get("status").getAsString());
    }

    /** A done work's record edited from its detail: a camera's picture added, its time and materials kept. */
    @Test
    public void editADoneWork() {
        logIn();
        Activity list = openList("1");
        waitFor(() -> texts(list).contains("中耕"));
        click(list.getWindow().getDecorView(), "中耕");
        Activity detail = next();
        waitFor(() -> texts(detail).contains("修改"));
        Intent request = tapAndNext(detail, "修改");
        Activity edit = lastOpened;
        assertTrue(texts(edit).toString(), texts(edit).containsAll(List.of("香洲示范基地", "番茄", "PC20240301501", "中耕", TODAY + " 08:30")));

        choosePicture(edit);
        click(edit.getWindow().getDecorView(), "提交");
        waitFor(edit::isFinishing);
        JsonObject plan = server.store.get("farmWorkPlan", 1952);
        assertEquals(List.of(server.url() + "file/dev/1204-a.jpg"), strings(plan, "deviceImages"));
        assertEquals(TODAY + " 08:30", plan.get("workTime").getAsString());
        assertEquals("中耕", plan.get("name").getAsString());

        shadowOf(detail).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> texts(detail).contains("设备图片"));
    }

    // ---------------------------------------------------------------------------------------------

    private Activity lastOpened;

    private void logIn() {
        TokenDto token = new TokenDto();
        token.setToken(server.issueToken(server.store.get("user", 2)));
        UserManager.Companion.getInstance().onLoginSuccess(token);
        UserManager.Companion.getInstance().setRole(UserManager.ROLE_EXECUTOR);
        UserManager.Companion.getInstance().setUserDto(new UserDto("2", "", "李师傅", "13800000002", "示范农业公司", "执行者"));
    }

    /** FarmWorkAty as the executor's home opens it: a status ("" all), today's work, adding allowed. */
    private static Activity openList(String status) {
        return launch(FarmWorkAty.class, listIntent(status));
    }

    private static Intent listIntent(String status) {
        return ActivityExtraExtKt.intentToFarmWorkAty(RuntimeEnvironment.getApplication(), status, true, true, null, null);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** Taps the view and runs the screen it starts for a result; returns the request. */
    private Intent tapAndNext(Activity screen, View view) {
        view.performClick();
        settle();
        return opened();
    }

    /** Taps the view showing the text and runs the screen it starts for a result; returns the request. */
    private Intent tapAndNext(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
        return opened();
    }

    private Intent opened() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertNotNull(started);
        lastOpened = next();
        return started;
    }

    /** Opens a picker from the screen, chooses the entry once it shows and confirms; the screen gets the choice. */
    private Activity pick(Activity screen, View opener, String entry) {
        Intent request = tapAndNext(screen, opener);
        Activity picker = lastOpened;
        waitFor(() -> texts(picker).contains(entry));
        click(picker.getWindow().getDecorView(), entry);
        click(picker.getWindow().getDecorView(), "确定");
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        return picker;
    }

    /** Chooses the newest picture of the batch's camera (its first channel) on DevPicOptAty. */
    private void choosePicture(Activity screen) {
        Intent request = tapAndNext(screen, "选择设备图片");
        Activity pictures = lastOpened;
        assertTrue(pictures instanceof DevPicOptAty);
        RecyclerView picList = pictures.findViewById(R.id.recycler_view);
        waitFor(() -> picList.getAdapter().getItemCount() == 2);
        picList.getChildAt(0).findViewById(R.id.v4).performClick();
        settle();
        click(pictures.getWindow().getDecorView(), "确定");
        shadowOf(screen).receiveResult(request, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        settle();
    }

    /** Opens the execution time picker and confirms the time it offers; returns what the row then shows. */
    private static String pickTime(Activity screen) {
        screen.findViewById(R.id.ly07v1).performClick();
        settle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        picker.getContentView().findViewById(R.id.btn_finish).performClick();
        settle();
        return ((com.qc.nyb.plus.widget.OptionLayout) screen.findViewById(R.id.ly07v1)).getRightTextView().getText().toString();
    }

    private static List<String> strings(JsonObject row, String field) {
        List<String> out = new java.util.ArrayList<>();
        row.getAsJsonArray(field).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** The text of the toast shown last; it then expires, as after its time on screen. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        List<String> shown = toast == null || toast.getView() == null ? List.of() : texts(toast.getView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shown.isEmpty() ? null : shown.get(0);
    }
}
