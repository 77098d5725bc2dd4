/*
 * Drives the manager's farm-work screens end to end under Robolectric, checking both what each
 * screen shows and what the server's store holds afterwards. Each test logs in as manager,
 * launches one screen with extras from ActivityExtraExtKt, and works it by clicks. When a tap
 * starts another screen, tapAndNext keeps the started Intent and stores the new activity in
 * lastOpened. The test itself later passes the child's result to the caller with receiveResult, so
 * callers refresh only after that step. Option rows are filled through choose, and toast reads the
 * newest toast and then idles the main looper. Date checks depend on the device clock's current
 * day.
 */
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
import com.qc.nyb.plus.data.CropOpt;
import com.qc.nyb.plus.ui.aty.FarmWorkAty;
import com.qc.nyb.plus.ui.aty.FarmWorkCalAty;
import com.qc.nyb.plus.ui.u2.aty.CropAty4;
import com.qc.nyb.plus.ui.u2.aty.SuptAty006;
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty01;
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty02;
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty03;
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty04;
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty05;
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty06;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.toc.R;
import com.qcloud.apt.app.ActivityExtraExtKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The manager's farm work against the server stand-in: plans created and edited, a plan's detail, deleting and
 * executing it, the statistics with their lists, and the calendar. The production tab and both Mine tabs (a later
 * part) open these screens with the extras they pass; here the test does. A tall screen shows whole lists.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class ManagerFarmWorkTest extends AppTest {
    /**
     * LocalDate.toString gives the ISO form, e.g. 2024-04-10, which is the form the form, detail
     * and calendar texts are matched against.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * A plan created from a batch's plan tab: period, work (CropAty3), executor, day and half-day, a material
     * (MaterialAty4) and its amount, which is asked for first; the server holds the plan and the tab lists it.
     */
    @Test
    public void createAPlanFromTheBatchPlan() {
        loginAsManager();
        // The batch detail gets batch501's keys and values, so the form it leads to is expected to
        // come filled with that crop, farm, massif and batch number.
        CropAty4 batch = launch(CropAty4.class, ActivityExtraExtKt.intentToCropAty4(RuntimeEnvironment.getApplication(), 1, batch501(), false));
        waitFor(() -> texts(batch).contains("浇水"));
        java.util.ArrayList<View> add = new java.util.ArrayList<>();
        // The add control is found by its content description rather than by visible text, hence
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION; the first match is tapped.
        batch.getWindow().getDecorView().findViewsWithText(add, "添加农事计划", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // request is the Intent the batch screen started; it is kept so that, at the end, the
        // form's result can be handed back and the tab reloads with the new plan.
        Intent request = tapAndNext(add.get(0));
        Activity form = lastOpened;
        waitFor(() -> texts(form).contains("PC20240301501"));
        assertTrue(texts(form).toString(), texts(form).containsAll(List.of("创建农事计划", "番茄", "香洲示范基地", "东区一号地")));

        // The period is chosen before the work picker is opened, because the work list is expected
        // to offer only that period's works, as the assertions below check.
        choose(form, R.id.v1, "生长期");
        Intent pickWork = tapAndNext(form.findViewById(R.id.v2));
        Activity works = lastOpened;
        waitFor(() -> texts(works).contains("打药"));
        assertTrue(texts(works).toString(), texts(works).containsAll(List.of("当前时期：生长期", "施肥", "除草")));
        assertFalse(texts(works).contains("浇水"));
        click(works.getWindow().getDecorView(), "打药");
        click(works.getWindow().getDecorView(), "保存");
        // The picker's result reaches the form only through receiveResult, with pickWork as the
        // request the form had started.
        shadowOf(form).receiveResult(pickWork, shadowOf(works).getResultCode(), shadowOf(works).getResultIntent());
        settle();
        choose(form, R.id.v3, "李师傅");
        form.findViewById(R.id.v4).performClick();
        settle();
        // The day row opens a popup, and its v2 view picks a day; the row's text is then read back
        // as day rather than computed, so later checks hold for whatever date the picker set.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.v2).performClick();
        settle();
        String day = ((OptionLayout) form.findViewById(R.id.v4)).getRightTextView().getText().toString();
        choose(form, R.id.v7, "下午");
        Intent pickMaterial = tapAndNext(form.findViewById(R.id.v5));
        Activity materials = lastOpened;
        waitFor(() -> texts(materials).contains("硫酸钾复合肥"));
        click(materials.getWindow().getDecorView(), "硫酸钾复合肥");
        click(materials.getWindow().getDecorView(), "保存");
        shadowOf(form).receiveResult(pickMaterial, shadowOf(materials).getResultCode(), shadowOf(materials).getResultIntent());
        settle();
        assertTrue(texts(form).toString(), texts(form).containsAll(List.of("生长期", "打药", "李师傅", day, "下午", "硫酸钾复合肥")));

        click(form.getWindow().getDecorView(), "保存");
        // Saving with a material but no amount must be refused with a toast, and no plan named 打药
        // may reach the store; the amount is the EditText in the first row of the v8 list.
        assertEquals("请输入硫酸钾复合肥的使用量", toast());
        assertEquals(null, server.store.first("farmWorkPlan", p -> p.get("name").getAsString().equals("打药")));
        ((EditText) ((RecyclerView) form.findViewById(R.id.v8)).getChildAt(0).findViewById(R.id.v2)).setText("3");
        click(form.getWindow().getDecorView(), "保存");
        // The form finishes only after a successful save, so waiting for isFinishing also waits
        // for the save request to complete.
        waitFor(form::isFinishing);

        JsonObject plan = server.store.first("farmWorkPlan", p -> p.get("name").getAsString().equals("打药"));
        // Field names and expected values are paired by position: batchId must be 501 from
        // batch501, planWorkDate the day read from the picker, and the remaining fields the values
        // the server recorded for this plan.
        assertEquals(List.of("501", "702", "1904", "2", day, "2", "0", "1"), List.of("batchId", "periodId", "farmActId", "administrantId",
                "planWorkDate", "planAmPm", "status", "createUserId").stream().map(f -> plan.get(f).getAsString()).collect(Collectors.toList()));
        JsonObject material = plan.getAsJsonArray("farmSource").get(0).getAsJsonObject();
        // The chosen material is stored as the first farmSource entry, with the typed amount 3 as
        // its userAmount.
        assertEquals(List.of("1302", "3"), List.of(material.get("id").getAsString(), material.get("userAmount").getAsString()));

        shadowOf(batch).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The batch tab lists 打药 only after the form's result is delivered to it under the
        // original request.
        waitFor(() -> texts(batch).contains("打药"));
    }

    /** The production tab's farm-work list; a plan's detail; deleting it; the list no longer holds it. */
    @Test
    public void detailAndDelete() {
        loginAsManager();
        Activity list = launch(FarmWorkAty.class, ActivityExtraExtKt.intentToFarmWorkAty3(RuntimeEnvironment.getApplication()));
        waitFor(() -> texts(list).contains("施肥"));
        // im7v1 is the list row that opens a plan; the screen it opens must be the detail,
        // SuptFarmActAty02.
        Intent request = tapAndNext(list.findViewById(R.id.im7v1));
        Activity detail = lastOpened;
        assertTrue(detail instanceof SuptFarmActAty02);
        waitFor(() -> texts(detail).contains("李师傅"));
        // The planned time shows as TODAY followed by the half-day, and the material as its name,
        // x, then the amount.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("待执行", "番茄", "PC20240301501", "香洲示范基地",
                "东区一号地", "生长期", "施肥", TODAY + " 上午", "硫酸钾复合肥x2", "张经理")));

        click(detail.getWindow().getDecorView(), "删除");
        // Deleting asks for confirmation first; only 确定 sends the request.
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        assertEquals("删除成功", toast());
        // Plan 1951 must be gone from the store once the detail has finished with its success
        // toast.
        assertEquals(null, server.store.get("farmWorkPlan", 1951));
        shadowOf(list).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The list reloads after the detail's result arrives; it drops 施肥 but still shows 中耕, so
        // the list was refreshed rather than emptied.
        waitFor(() -> !texts(list).contains("施肥"));
        assertTrue(texts(list).contains("中耕"));
    }

    /** The deletion's refusal: a plan that someone else created is not deleted; the detail stays with the server's reason. */
    @Test
    public void deletingAnotherOnesPlanIsRefused() {
        loginAsManager();
        // Plan 1953 is shown as overdue; after confirming, the server's refusal must appear as a
        // toast, the detail must stay open and the plan must remain stored.
        Activity detail = launch(SuptFarmActAty02.class, ActivityExtraExtKt.intentToSuptFarmActAty02(RuntimeEnvironment.getApplication(), "1953"));
        waitFor(() -> texts(detail).contains("已逾期"));
        click(detail.getWindow().getDecorView(), "删除");
        click(dialog().getWindow().getDecorView(), "确定");
        assertEquals("只能删除自己创建的农事", toast());
        assertFalse(detail.isFinishing());
        assertNotNull(server.store.get("farmWorkPlan", 1953));
    }

    /**
     * Executing a plan from its detail: the time it was done (required), a camera's picture of the batch; the
     * plan is then done with them and the detail shows it done, without the execute button.
     */
    @Test
    public void executeWithADevicePicture() {
        loginAsManager();
        Activity detail = launch(SuptFarmActAty02.class, ActivityExtraExtKt.intentToSuptFarmActAty02(RuntimeEnvironment.getApplication(), "1951"));
        waitFor(() -> texts(detail).contains("执行"));
        Intent request = tapAndNext(detail, "执行");
        Activity execute = lastOpened;
        assertTrue(execute instanceof SuptFarmActAty03);

        click(execute.getWindow().getDecorView(), "提交");
        assertEquals("请选择实际执行时间", toast());
        // Submitting without a time must only show a toast and open no confirmation dialog, so
        // dialog() is expected to return null.
        assertEquals(null, dialog());

        execute.findViewById(R.id.v1).performClick();
        settle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.btn_finish).performClick();
        settle();
        // The time row opens a picker popup whose btn_finish accepts its current value; the row's
        // text is kept as time to compare with the stored workTime.
        String time = ((OptionLayout) execute.findViewById(R.id.v1)).getRightTextView().getText().toString();

        // The pictures are picked twice; the second pick replaces the first.
        for (int pass = 0; pass < 2; pass++) {
            Intent pick = tapAndNext(execute, "选择设备图片");
            Activity pictures = lastOpened;
            assertTrue(pictures instanceof SuptAty006);
            RecyclerView picList = pictures.findViewById(R.id.recycler_view);
            // Device pictures load asynchronously; waiting for both items ensures the first row
            // exists before its im21v1 selector is tapped.
            waitFor(() -> picList.getAdapter().getItemCount() == 2);
            assertTrue(texts(pictures).toString(), texts(pictures).containsAll(List.of("大棚摄像头", "1号摄像头")));
            picList.getChildAt(0).findViewById(R.id.im21v1).performClick();
            settle();
            click(pictures.getWindow().getDecorView(), "确定");
            shadowOf(execute).receiveResult(pick, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
            settle();
        }
        // After two passes the form holds one picture, so the second pick replaced the first
        // instead of adding to it.
        assertEquals(1, ((RecyclerView) execute.findViewById(R.id.v6)).getAdapter().getItemCount());

        click(execute.getWindow().getDecorView(), "提交");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(execute::isFinishing);
        JsonObject plan = server.store.get("farmWorkPlan", 1951);
        // Status changes from the 0 a new plan is stored with to 1, and workTime equals the time
        // read from the picker.
        assertEquals(List.of("1", time), List.of(plan.get("status").getAsString(), plan.get("workTime").getAsString()));
        assertEquals(1, plan.getAsJsonArray("deviceImages").size());
        // The stored picture is a full URL built from server.url() and the picked file's path.
        assertEquals(server.url() + "file/dev/1204-a.jpg", plan.getAsJsonArray("deviceImages").get(0).getAsString());
        // Executing also records a material use for plan 1951 whose amount, 2, matches the x2
        // shown on the detail.
        assertEquals("2", server.store.first("sourceUse", u -> u.get("planId").getAsString().equals("1951")).get("useAmount").getAsString());

        shadowOf(detail).receiveResult(request, shadowOf(execute).getResultCode(), shadowOf(execute).getResultIntent());
        waitFor(() -> texts(detail).contains("已执行"));
        assertTrue(texts(detail).contains(time));
        // texts gives whole strings and List.contains compares with equals, so this matches only a
        // view whose text is exactly 执行, not the 已执行 status.
        assertFalse(texts(detail).contains("执行"));
    }

    /**
     * Editing: from a plan's detail the form comes filled, its period and work locked; another executor and
     * amount are saved to the same plan, its day kept, and the detail shows them.
     */
    @Test
    public void editAPlanFromItsDetail() {
        loginAsManager();
        Activity detail = launch(SuptFarmActAty02.class, ActivityExtraExtKt.intentToSuptFarmActAty02(RuntimeEnvironment.getApplication(), "1951"));
        waitFor(() -> texts(detail).contains("李师傅"));
        Intent request = tapAndNext(detail, "编辑");
        Activity form = lastOpened;
        waitFor(() -> texts(form).contains("PC20240301501"));
        assertTrue(texts(form).toString(), texts(form).containsAll(List.of("编辑农事计划", "生长期", "施肥", "李师傅", TODAY, "上午", "硫酸钾复合肥")));
        // In edit mode the period row v1 and the work row v2 must both be disabled; the assertion
        // fails if either one is enabled.
        assertFalse(form.findViewById(R.id.v1).isEnabled() || form.findViewById(R.id.v2).isEnabled());

        choose(form, R.id.v3, "张经理");
        ((EditText) ((RecyclerView) form.findViewById(R.id.v8)).getChildAt(0).findViewById(R.id.v2)).setText("5");
        click(form.getWindow().getDecorView(), "保存");
        waitFor(form::isFinishing);
        JsonObject plan = server.store.get("farmWorkPlan", 1951);
        // The executor changes to 张经理 with id 1, while the day stays TODAY and the half-day and
        // work keep the plan's stored values.
        assertEquals(List.of("1", "张经理", TODAY, "1", "1903"), List.of("administrantId", "administrantName", "planWorkDate", "planAmPm",
                "farmActId").stream().map(f -> plan.get(f).getAsString()).collect(Collectors.toList()));
        assertEquals("5", plan.getAsJsonArray("farmSource").get(0).getAsJsonObject().get("userAmount").getAsString());

        shadowOf(detail).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> texts(detail).contains("硫酸钾复合肥x5"));
        // After the result is delivered, the detail shows the new amount and no longer names the
        // previous executor.
        assertFalse(texts(detail).contains("李师傅"));
    }

    /**
     * The plan form's order: a work, a day or a save needs the period first; choosing another period clears the
     * day chosen for the one before (its range came from it).
     */
    @Test
    public void planFormAsksForThePeriodFirst() {
        loginAsManager();
        Activity form = launch(SuptFarmActAty01.class, ActivityExtraExtKt.intentToSuptFarmActAty01(RuntimeEnvironment.getApplication(), batch501(), null));
        waitFor(() -> texts(form).contains("PC20240301501"));
        form.findViewById(R.id.v2).performClick();
        assertEquals("请先选择种植周期", toast());
        form.findViewById(R.id.v4).performClick();
        assertEquals("请先选择种植周期", toast());
        click(form.getWindow().getDecorView(), "保存");
        assertEquals("请选择种植周期", toast());
        // Before a period is set, the work and day taps only toast and the save shows its own
        // message; a null peekNextStartedActivity proves no picker screen was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        choose(form, R.id.v1, "生长期");
        form.findViewById(R.id.v4).performClick();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.v2).performClick();
        settle();
        OptionLayout day = form.findViewById(R.id.v4);
        assertFalse(day.getRightTextView().getText().toString().isEmpty());
        choose(form, R.id.v1, "育苗期");
        // Choosing another period empties the day row, because the day's allowed range came from
        // the period chosen before.
        assertEquals("", day.getRightTextView().getText().toString());
    }

    /**
     * The statistics count the server's plans (done, to do, overdue) and draw them; today's view counts
     * today's only; the to-do entry lists the plans to do by batch and period.
     */
    @Test
    public void statisticsAndTheirLists() {
        loginAsManager();
        SuptFarmActAty04 stats = launch(SuptFarmActAty04.class, ActivityExtraExtKt.intentToSuptFarmActAty04(RuntimeEnvironment.getApplication(), false));
        android.widget.TextView overdue = stats.findViewById(R.id.ly22v9);
        // The counts arrive after loading, so the overdue value is awaited before the other three
        // count views are read.
        waitFor(() -> "2".equals(overdue.getText().toString()));
        assertEquals(List.of("2", "0", "2"), List.of(R.id.ly22v3, R.id.ly22v4, R.id.ly22v6).stream()
                .map(id -> ((android.widget.TextView) stats.findViewById(id)).getText().toString()).collect(Collectors.toList()));
        com.github.aachartmodel.aainfographics.creator.AAChartView pie = stats.findViewById(R.id.ly22v13);
        waitFor(() -> pie.getChartOptions() != null);
        // The pie's first series carries each status with its count, 2 for each; deepToString
        // flattens the nested data array so it can be compared as one string.
        assertEquals("[[已执行, 2], [待执行, 2], [已逾期, 2]]", java.util.Arrays.deepToString(pie.getChartOptions().series[0].data));
        View toggle = stats.findViewById(R.id.ly20v1); // at the bar's end, clear of the back button
        // The toggle's left edge must lie to the right of the back button's right edge, so the two
        // do not overlap.
        assertTrue(toggle.getLeft() > stats.findViewById(R.id.tht_v5).getRight());

        stats.findViewById(R.id.ly20v1).performClick();
        android.widget.TextView todayPending = stats.findViewById(R.id.ly21v8);
        // One tap switches to today's view, where only today's plans are counted; both waited
        // values must read 1 before the third is checked.
        waitFor(() -> "1".equals(todayPending.getText().toString()) && "1".equals(((android.widget.TextView) stats.findViewById(R.id.ly21v2)).getText().toString()));
        assertEquals("0", ((android.widget.TextView) stats.findViewById(R.id.ly21v5)).getText().toString());

        stats.findViewById(R.id.ly20v1).performClick();
        // A second tap returns to the full view before its to-do entry, ly22v28, is opened.
        settle();
        tapAndNext(stats.findViewById(R.id.ly22v28));
        Activity toDo = lastOpened;
        assertTrue(toDo instanceof SuptFarmActAty05);
        waitFor(() -> texts(toDo).contains("待执行2"));
        assertTrue(texts(toDo).toString(), texts(toDo).containsAll(List.of("PC20240301501", "生长期（2024-03-31 ~ 2024-05-29）")));
        // im17v3 on the batch row opens a dialog listing that period's plans to do with their
        // days; works of plans not to do must be absent.
        toDo.findViewById(R.id.im17v3).performClick();
        settle();
        List<String> works = texts(dialog().getWindow().getDecorView());
        assertTrue(works.toString(), works.containsAll(List.of("施肥", "浇水", TODAY, "2024-04-10")));
        assertFalse(works.contains("除草") || works.contains("中耕") || works.contains("补苗"));

        tapAndNext(stats.findViewById(R.id.ly21v12));
        Activity pending = lastOpened;
        assertTrue(pending instanceof SuptFarmActAty06);
        waitFor(() -> pending.findViewById(R.id.im24v1) != null);
        android.app.Dialog before = dialog();
        pending.findViewById(R.id.im24v1).performClick();
        settle();
        // A pending task row, im24v1, must open a new dialog; comparing it with the dialog open
        // before the tap proves the tap opened one.
        assertTrue("a task opens its period's work", dialog() != null && dialog() != before);
        assertTrue(texts(dialog().getWindow().getDecorView()).toString(), texts(dialog().getWindow().getDecorView()).contains("生长期（2024-03-31 ~ 2024-05-29）"));
    }

    /**
     * The calendar marks the days with work from the server; a day tapped lists its work, and a row opens
     * the plan's detail.
     */
    @Test
    public void calendarMarksDaysAndListsTheirWork() {
        loginAsManager();
        Activity cal = launch(FarmWorkCalAty.class, ActivityExtraExtKt.intentToFarmWorkCalAty(RuntimeEnvironment.getApplication(), TODAY));
        LocalDate today = LocalDate.now();
        // A day with work is expected to show its number and a mark on two lines, so the match is
        // on the day number plus a newline and a bullet.
        waitFor(() -> texts(cal).contains(today.getDayOfMonth() + "\n•"));
        // free stays within the current month and differs from today: ten days back when the day
        // of month is past 10, otherwise ten days ahead; e.g. the 25th gives the 15th, the 3rd
        // gives the 13th.
        LocalDate free = today.getDayOfMonth() > 10 ? today.minusDays(10) : today.plusDays(10);
        // An exact match on the bare number means that day is drawn without the work mark.
        assertTrue(texts(cal).contains(String.valueOf(free.getDayOfMonth())));
        waitFor(() -> texts(cal).contains("· 施肥"));
        // The list below shows today's work by default: 中耕 must be listed and 除草 must not.
        assertTrue(texts(cal).toString(), texts(cal).contains("· 中耕") && !texts(cal).contains("· 除草"));

        click(cal.getWindow().getDecorView(), String.valueOf(free.getDayOfMonth()));
        // Tapping the free day empties the list; tapping today again brings its work back.
        waitFor(() -> !texts(cal).contains("· 施肥"));
        click(cal.getWindow().getDecorView(), today.getDayOfMonth() + "\n•");
        waitFor(() -> texts(cal).contains("· 施肥"));
        click(cal.getWindow().getDecorView(), "· 施肥");
        settle();
        // No request is kept here, so next() is used directly instead of tapAndNext.
        Activity detail = next();
        assertTrue(detail instanceof SuptFarmActAty02);
        waitFor(() -> texts(detail).contains("李师傅"));
        assertTrue(texts(detail).contains("待执行"));
    }

    // ---------------------------------------------------------------------------------------------

    private Activity lastOpened;

    /** Batch 501 as the crop list hands it to its detail. */
    private static CropOpt batch501() {
        // Keys and values pair ids with the names the screens show; forms built from this batch
        // are matched against the names, and the stored plan's batchId against 501.
        CropOpt crop = new CropOpt();
        crop.setMCropKey("301");
        crop.setMCropValue("番茄");
        crop.setMBatchKey("501");
        crop.setMBatchValue("PC20240301501");
        crop.setMFarmKey("21");
        crop.setMFarmValue("香洲示范基地");
        crop.setMMassifKey("711");
        crop.setMMassifValue("东区一号地");
        return crop;
    }

    /** Taps the row that opens an option dialog and chooses the entry once it shows. */
    private static void choose(Activity screen, int row, String entry) {
        screen.findViewById(row).performClick();
        // The dialog may list its entries after it opens, so the wait covers both the dialog
        // appearing and the entry being present.
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains(entry));
        click(dialog().getWindow().getDecorView(), entry);
    }

    /** Taps the view showing the text and runs the screen it starts; returns the request. */
    private Intent tapAndNext(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
        return opened();
    }

    /** Taps the view and runs the screen it starts; returns the request. */
    private Intent tapAndNext(View view) {
        view.performClick();
        // settle runs the pending main-thread work, so the start request is recorded before opened
        // reads it.
        settle();
        return opened();
    }

    private Intent opened() {
        // peekNextStartedActivity leaves the Intent queued for next(); an assertion failure here
        // means the tap started no screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertNotNull(started);
        // The activity from next() is kept in lastOpened, and the caller uses it right after
        // tapAndNext returns.
        lastOpened = next();
        return started;
    }

    /** The text of the toast shown last; it then expires, as after its time on screen. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast, or a toast without a view, shown stays empty and the method returns null;
        // otherwise the first text of the toast's view is returned.
        List<String> shown = toast == null || toast.getView() == null ? List.of() : texts(toast.getView());
        // Idling the main looper for four seconds runs the delayed work queued in that span before
        // the text is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shown.isEmpty() ? null : shown.get(0);
    }
}
