/*
 * Drives the manager's crop screens end to end against the server object from AppTest, whose store
 * tables ("batch", "batchPeriod", "crop", "device", "farmWorkPlan") each test reads or changes
 * directly. Each test logs in as user 1 with the manager role, reaches the crop list through a
 * massif's detail screen, and from there opens the add form, the finished list or a batch's
 * detail. Screens opened by a tap are taken with next(), and results are fed back with
 * receiveResult, because Robolectric does not return them by itself. Assertions compare shown
 * texts and the stored rows, so a test can see both what the screen shows and what was saved.
 */
package com.qc.nyb.plus;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.data.DataOnMap;
import com.qc.nyb.plus.data.TokenDto;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.u2.aty.CropAty4;
import com.qc.nyb.plus.ui.u2.aty.SuptCropAty01;
import com.qc.nyb.plus.ui.u2.aty.SuptCropAty02;
import com.qc.nyb.plus.ui.u2.aty.SuptCropAty03;
import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty01;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.toc.R;
import com.qcloud.apt.app.ActivityExtraExtKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Crops and crop batches against the server stand-in: a farm's growing and finished batches, adding, editing
 * and copying a batch, and a batch's detail (info and QR code, plan, records, monitoring devices). The
 * manager's massif screen and produce tab open the crop list with the farm; here the massif screen does.
 */
public class CropTest extends AppTest {
    /**
     * The farm id and name handed to the massif screen; the list, the form's farm picker and the
     * saved farmId are all checked against them.
     */
    private static final String FARM = "21", FARM_NAME = "香洲示范基地";

    /** The farm's growing batches show with their details; the finished ones show on their own screen. */
    @Test
    public void farmShowsItsGrowingBatchesAndTheFinishedOnesApart() {
        logIn();
        // A growing batch on farm 22, massif 713, so it must stay out of farm 21's list, as
        // checked below.
        JsonObject other = batchRow("番薯", "22", "713");
        server.store.insert("batch", other);
        SuptCropAty01 list = openCropList();
        List<String> shown = texts(list);
        // The list counts planting days from 2024-03-01 to today, so the expected text is computed
        // the same way; on 2024-03-11 it would be 已种植10天.
        long days = ChronoUnit.DAYS.between(LocalDate.parse("2024-03-01"), LocalDate.now());
        assertTrue(shown.toString(), shown.containsAll(List.of("番茄", FARM_NAME, "东区一号地", "PC20240301501", "5亩",
                "已种植" + days + "天", "2024-03-01", "2024-06-29")));
        assertFalse(shown.contains("黄瓜"));
        assertFalse(shown.contains("番薯"));

        // The button on the first row opens the finished batches, which load on their own, hence
        // the wait for 黄瓜 before checking the rest.
        tap(row(list, 0).findViewById(R.id.im23v4));
        Activity finished = next();
        assertTrue(finished instanceof SuptCropAty02);
        waitFor(() -> texts(finished).contains("黄瓜"));
        assertTrue(texts(finished).containsAll(List.of("西区大棚", "种植时间：90天", "种植面积：8亩", "收成：800公斤")));
        assertFalse(texts(finished).contains("番茄"));
    }

    /** Add: the form's values are saved with the planting cycle; the new batch then shows in the list. */
    @Test
    public void addedBatchIsSavedAndShowsInTheList() {
        logIn();
        SuptCropAty01 list = openCropList();
        // The returned intent is kept so the form's result can be delivered to the list at the end
        // of the test.
        Intent request = tapAndNext(list, list.findViewById(R.id.v6));
        SuptCropAty03 add = (SuptCropAty03) lastOpened;
        // The form fetches its default cycle periods; the three rows must exist before their day
        // fields can be filled.
        waitFor(() -> cycleRows(add).getChildCount() == 3);

        ((EditText) add.findViewById(R.id.ly14v1)).setText("草莓");
        // Farm and massif are OptionLayouts that open an option dialog; choose waits for the
        // dialog that lists the option.
        tap(add.findViewById(R.id.ly14v2));
        choose(FARM_NAME);
        tap(add.findViewById(R.id.ly14v3));
        choose("西区大棚");
        ((EditText) add.findViewById(R.id.ly14v4)).setText("3.5");
        tap(add.findViewById(R.id.ly14v7));
        choose("斤");
        ((EditText) add.findViewById(R.id.ly14v5)).setText("600");
        ((EditText) add.findViewById(R.id.ly14v8)).setText("水果");
        String[] days = {"20", "50", "25"};
        // Each cycle row has its own field with id v6, found within the row, not on the screen.
        for (int i = 0; i < days.length; i++) ((EditText) cycleRows(add).getChildAt(i).findViewById(R.id.v6)).setText(days[i]);
        // The total is summed from the three rows: 20 + 50 + 25 = 95.
        assertEquals("95", ((TextView) add.findViewById(R.id.ly16v2)).getText().toString());
        String date = pickDate(add);
        // The picker offers today's date by default, and the form shows it in ISO form,
        // yyyy-MM-dd.
        assertEquals(LocalDate.now().toString(), date);
        click(add.getWindow().getDecorView(), "保存");
        waitFor(add::isFinishing);
        // Only read after the form finishes, so it is the success toast and not a validation
        // message.
        assertEquals("保存成功", toast());

        JsonObject saved = server.store.first("batch", b -> b.get("cropName").getAsString().equals("草莓"));
        assertEquals(FARM, saved.get("farmId").getAsString());
        // 712 is the key behind 西区大棚, the massif picked above.
        assertEquals("712", saved.get("massifId").getAsString());
        assertEquals("3.5", saved.get("acreage").getAsString());
        assertEquals("斤", saved.get("pickUnit").getAsString());
        assertEquals("600", saved.get("estimateCapacity").getAsString());
        assertEquals("水果", saved.get("category").getAsString());
        assertEquals(date, saved.get("plantingDate").getAsString());
        // platdays holds the summed cycle days, 95, as a number.
        assertEquals(95, saved.get("platdays").getAsInt());
        // Saving a new crop name also adds it to the crop table.
        assertNotNull(server.store.first("crop", c -> c.get("name").getAsString().equals("草莓")));
        // Periods are stored one row per stage and read back as "name:days" in store order.
        assertEquals(List.of("育苗期:20", "生长期:50", "采收期:25"), periods(saved.get("id").getAsString()));

        // Robolectric does not return the form's result by itself; passing the request intent with
        // the form's result code and intent runs the list's onActivityResult, which reloads it.
        shadowOf(list).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> texts(list).contains("草莓"));
        // Planted today, so zero days.
        assertTrue(texts(list).containsAll(List.of("西区大棚", "3.5亩", "已种植0天")));
    }

    /** The form checks its fields in order; a missing crop name is reported and nothing is saved. */
    @Test
    public void formWithoutACropNameIsNotSaved() {
        logIn();
        SuptCropAty01 list = openCropList();
        tapAndNext(list, list.findViewById(R.id.v6));
        SuptCropAty03 add = (SuptCropAty03) lastOpened;
        // The batch count is read before saving, so an insert would show as a changed size.
        int before = server.store.table("batch").size();
        click(add.getWindow().getDecorView(), "保存");
        // The first check of the form is the crop name, so its message is the one shown.
        assertEquals("请输入作物名称", toast());
        assertFalse(add.isFinishing());
        assertEquals(before, server.store.table("batch").size());
    }

    /** Edit from the batch detail: the saved batch fills the form, the change is saved in place and shown. */
    @Test
    public void editedBatchIsUpdatedInPlace() {
        logIn();
        CropAty4 detail = openDetail(R.id.im23v15);
        waitFor(() -> texts(detail).contains("PC20240301501"));
        // The edit button on the detail opens the same form as the add button, filled from batch
        // 501.
        Intent request = tapAndNext(detail, detail.findViewById(R.id.ly19v8));
        SuptCropAty03 edit = (SuptCropAty03) lastOpened;
        // The form loads the batch asynchronously; acreage "5" showing means it has been filled.
        waitFor(() -> "5".contentEquals(((EditText) edit.findViewById(R.id.ly14v4)).getText()));
        assertEquals("番茄", ((EditText) edit.findViewById(R.id.ly14v1)).getText().toString());
        assertEquals(FARM_NAME, rightText(edit, R.id.ly14v2));
        assertEquals("东区一号地", rightText(edit, R.id.ly14v3));
        assertEquals("2024-03-01", rightText(edit, R.id.ly16v1));
        // The cycle total of the saved batch is 30 + 60 + 30 = 120, matching the periods checked
        // after saving.
        assertEquals("120", ((TextView) edit.findViewById(R.id.ly16v2)).getText().toString());
        // The unit picker is hidden when editing, unlike in the add form, where it must be set.
        assertEquals(View.GONE, edit.findViewById(R.id.ly14v7).getVisibility());
        int before = server.store.table("batch").size();

        ((EditText) edit.findViewById(R.id.ly14v4)).setText("6");
        click(edit.getWindow().getDecorView(), "保存");
        waitFor(edit::isFinishing);
        // The count is unchanged, so the save updated batch 501 instead of adding one.
        assertEquals(before, server.store.table("batch").size());
        JsonObject batch = server.store.get("batch", 501);
        assertEquals("6", batch.get("acreage").getAsString());
        // The crop id survives the edit, as do the three periods below.
        assertEquals("301", batch.get("cropId").getAsString());
        assertEquals(List.of("育苗期:30", "生长期:60", "采收期:30"), periods("501"));

        shadowOf(detail).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> texts(detail).contains("6亩"));
    }

    /** Copy of a finished batch: its values fill a new form without its date, and it is saved as a new batch. */
    @Test
    public void copiedBatchNeedsANewDateAndIsSavedAsNew() {
        logIn();
        // The finished list is launched directly with its generated intent, not through the crop
        // list.
        SuptCropAty02 finished = (SuptCropAty02) launch(SuptCropAty02.class,
                ActivityExtraExtKt.intentToSuptCropAty02(RuntimeEnvironment.getApplication()));
        waitFor(() -> texts(finished).contains("黄瓜"));
        // The copy button on the finished row opens the form filled from that batch.
        tapAndNext(finished, row(finished, 0).findViewById(R.id.im15v3));
        SuptCropAty03 copy = (SuptCropAty03) lastOpened;
        waitFor(() -> "黄瓜".contentEquals(((EditText) copy.findViewById(R.id.ly14v1)).getText()));
        assertEquals("西区大棚", rightText(copy, R.id.ly14v3));
        // The copied form leaves the planting date empty, so the date check must fail first.
        assertEquals("", rightText(copy, R.id.ly16v1));
        // The finished batch has two cycle periods, and the copy keeps that count.
        assertEquals(2, cycleRows(copy).getChildCount());

        click(copy.getWindow().getDecorView(), "保存");
        assertEquals("请选择种植日期", toast());
        pickDate(copy);
        click(copy.getWindow().getDecorView(), "保存");
        waitFor(copy::isFinishing);
        List<JsonObject> cucumbers = server.store.find("batch", b -> b.get("cropName").getAsString().equals("黄瓜"));
        assertEquals(2, cucumbers.size());
        // The second of the two matches is taken as the new batch and the first as the original
        // 502.
        JsonObject added = cucumbers.get(1);
        // Saved with status "1", while the original keeps its status "3".
        assertEquals("1", added.get("status").getAsString());
        assertEquals("712", added.get("massifId").getAsString());
        // 90 is the copied batch's cycle total.
        assertEquals(90, added.get("platdays").getAsInt());
        assertEquals("3", server.store.get("batch", 502).get("status").getAsString());
    }

    /**
     * Detail: the batch's info and planting cycle, its QR code (it reads as the batch's trace address, which
     * copy puts on the clipboard), its plan and records, and the devices of its massif.
     */
    @Test
    public void batchDetailShowsInfoQrCodePlanRecordsAndDevices() throws Exception {
        logIn();
        CropAty4 detail = openDetail(R.id.im23v15);
        waitFor(() -> texts(detail).contains("PC20240301501"));
        assertTrue(texts(detail).containsAll(List.of("PC20240301501-作物信息", "番茄", FARM_NAME, "东区一号地", "5亩",
                "2024-03-01", "2024-06-29", "育苗期", "生长期", "采收期")));

        // Opens a dialog whose ImageView v1 holds the QR bitmap.
        tap(detail.findViewById(R.id.ly19v9));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.v1)).getDrawable()).getBitmap();
        // The code's content is built from the server's url plus trace/batch/ and the batch id
        // 501.
        String trace = server.url() + "trace/batch/501";
        assertEquals(trace, read(code));
        // The copy button puts the same address on the clipboard and confirms with a toast.
        tap(qr.findViewById(R.id.v3));
        assertEquals("已复制到剪贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(trace, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Dismissed before the tabs are switched below.
        qr.dismiss();

        // The tabs are reached by their labels, and each loads its own data, hence the waits.
        click(detail.getWindow().getDecorView(), "种植方案");
        waitFor(() -> texts(detail).contains("施肥"));
        assertTrue(texts(detail).containsAll(List.of("浇水", "待执行", "已完成", "复合肥 x10")));

        click(detail.getWindow().getDecorView(), "农事记录");
        waitFor(() -> texts(detail).contains("• 施肥"));
        assertTrue(texts(detail).containsAll(List.of("2024-04-05 15:30", "复合肥x10")));
        // The plan's 浇水 item has no farm record, so the record list shows only 施肥.
        assertFalse(texts(detail).contains("• 浇水"));

        click(detail.getWindow().getDecorView(), "监测设备");
        waitFor(() -> texts(detail).contains("大棚气象站"));
        assertTrue(texts(detail).containsAll(List.of("• 在线", "大棚摄像头", "设备SN：QC0001000106010001", "设备类型：气象站")));
        // Only the devices of this batch's massif are listed.
        assertFalse(texts(detail).contains("雨量监测站"));
    }

    /** On the batch's growth line, a period too short for its name is widened until the name fits. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aShortPeriodIsWidenedToItsName() {
        // Period 701 is set to one day before logging in, so the detail loads the shortened
        // period.
        JsonObject days = new JsonObject();
        days.addProperty("days", 1);
        server.store.update("batchPeriod", 701, days);
        logIn();
        CropAty4 detail = openDetail(R.id.im23v15);
        RecyclerView line = detail.findViewById(R.id.ly18v9);
        waitFor(() -> line.getChildCount() == 3);
        View first = line.getChildAt(0);
        // The period name is measured with the paint of another TextView on the same screen, so
        // both are taken to use the same text size.
        float name = ((TextView) detail.findViewById(R.id.ly18v8)).getPaint().measureText("育苗期");
        // The first item's content width, its width less left and right padding, must be at least
        // the name's drawn width, and the message shows the width found when it fails.
        assertTrue(first.getWidth() + " < " + name, first.getWidth() - first.getPaddingLeft() - first.getPaddingRight() >= name);
    }

    /** The crop list's data button opens the batch on its monitoring devices; the online filter narrows them. */
    @Test
    public void dataButtonOpensTheMonitoringDevicesWhichFilterByStatus() {
        logIn();
        // A device on massif 711 with isConnect "0", so only the offline filter shows it.
        JsonObject lamp = new JsonObject();
        lamp.addProperty("massifId", 711);
        lamp.addProperty("deviceName", "大棚补光灯");
        lamp.addProperty("serialNumber", "QC0009000106010009");
        lamp.addProperty("deviceTypeId", 1223);
        lamp.addProperty("isConnect", "0");
        server.store.insert("device", lamp);
        // This row button opens the detail on its devices tab, as the title shown below tells.
        CropAty4 detail = openDetail(R.id.im23v13);
        waitFor(() -> texts(detail).contains("大棚气象站"));
        assertTrue(texts(detail).contains("PC20240301501-监测设备"));
        tap(detail.findViewById(R.id.filter_view2));
        choose("离线");
        waitFor(() -> texts(detail).contains("大棚补光灯"));
        assertFalse(texts(detail).contains("大棚气象站"));
        tap(detail.findViewById(R.id.filter_view2));
        // 全部 clears the filter, so the online station shows again.
        choose("全部");
        waitFor(() -> texts(detail).contains("大棚气象站"));
    }

    /** The plan's status filter asks for that status only; a plan of another batch never shows. */
    @Test
    public void planFiltersByStatus() {
        logIn();
        // A plan row for batch 502, the finished batch, which must never be listed for 501.
        JsonObject foreign = new JsonObject();
        foreign.addProperty("batchId", "502");
        foreign.addProperty("name", "采收黄瓜");
        foreign.addProperty("planWorkDate", "2023-11-30");
        foreign.addProperty("status", "1");
        server.store.insert("farmWorkPlan", foreign);
        CropAty4 detail = openDetail(R.id.im23v12);
        waitFor(() -> texts(detail).contains("浇水"));
        assertFalse(texts(detail).contains("采收黄瓜"));
        tap(detail.findViewById(R.id.v5));
        // With the filter on 已执行 the pending 浇水 drops out while 施肥 stays, and 补苗 never shows.
        choose("已执行");
        waitFor(() -> !texts(detail).contains("浇水"));
        assertTrue(texts(detail).contains("施肥"));
        assertFalse(texts(detail).contains("补苗"));
    }

    // ---------------------------------------------------------------- helpers

    private Activity lastOpened;

    /**
     * Issues a token for user 1 from the store and sets the manager role before any screen is
     * launched, as the screens read both from UserManager.
     */
    private void logIn() {
        TokenDto token = new TokenDto();
        token.setToken(server.issueToken(server.store.get("user", 1)));
        UserManager.Companion.getInstance().onLoginSuccess(token);
        UserManager.Companion.getInstance().setRole(UserManager.ROLE_MANAGER);
    }

    /** The crop list as a massif's detail opens it: its "种植作物" button, with the massif's farm. */
    private SuptCropAty01 openCropList() {
        // Only the massif's key and its farm are set; the massif screen needs no more to show its
        // 种植作物 button.
        DataOnMap.Dto1.I3 massif = new DataOnMap.Dto1.I3();
        massif.setMassifKey("711");
        massif.setFarmKey(FARM);
        massif.setFarmValue(FARM_NAME);
        SuptMassifAty01 detail = launch(SuptMassifAty01.class, ActivityExtraExtKt.intentToSuptMassifAty01(
                RuntimeEnvironment.getApplication(), FARM, FARM_NAME, massif));
        waitFor(() -> texts(detail).contains("种植作物"));
        click(detail.getWindow().getDecorView(), "种植作物");
        // The crop list is the screen the button starts, and it is ready once 番茄 shows.
        SuptCropAty01 list = (SuptCropAty01) next();
        waitFor(() -> texts(list).contains("番茄"));
        return list;
    }

    /** The batch detail opened from the first row of the crop list by one of its buttons. */
    private CropAty4 openDetail(int button) {
        SuptCropAty01 list = openCropList();
        tapAndNext(list, row(list, 0).findViewById(button));
        return (CropAty4) lastOpened;
    }

    /** Taps the view; the screen it starts runs and is kept in lastOpened; returns the intent it was started with. */
    private Intent tapAndNext(Activity screen, View view) {
        tap(view);
        // peek does not take the intent off the queue, so next() can still start that screen; a
        // tap that starts nothing fails here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertNotNull(started);
        lastOpened = next();
        return started;
    }

    /**
     * getChildAt counts laid-out children, so position means a row on screen, not an adapter
     * position.
     */
    private static View row(Activity screen, int position) {
        RecyclerView rv = screen.findViewById(R.id.recycler_view);
        return rv.getChildAt(position);
    }

    /**
     * ly15v1 holds one child per planting-cycle period.
     */
    private static ViewGroup cycleRows(SuptCropAty03 form) {
        return form.findViewById(R.id.ly15v1);
    }

    private static String rightText(Activity screen, int id) {
        return ((OptionLayout) screen.findViewById(id)).getRightTextView().getText().toString();
    }

    /** Opens the planting date picker and confirms the date it offers; returns what the form then shows. */
    private static String pickDate(SuptCropAty03 form) {
        // Tapping the date field opens a PopupWindow, and v2 in its content view confirms the
        // offered date.
        tap(form.findViewById(R.id.ly16v1));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        tap(picker.getContentView().findViewById(R.id.v2));
        return rightText(form, R.id.ly16v1);
    }

    /**
     * Turns the batch's period rows into "name:days", for example 育苗期:20, in the order find
     * returns them.
     */
    private List<String> periods(String batchId) {
        return server.store.find("batchPeriod", p -> p.get("batchId").getAsString().equals(batchId)).stream()
                .map(p -> p.get("periodName").getAsString() + ":" + p.get("days").getAsInt())
                .collect(java.util.stream.Collectors.toList());
    }

    /**
     * Only the fields the list needs, with a fixed date of 2024-05-01 and 100 days.
     */
    private static JsonObject batchRow(String crop, String farm, String massif) {
        JsonObject row = new JsonObject();
        row.addProperty("cropName", crop);
        row.addProperty("farmId", farm);
        row.addProperty("massifId", massif);
        row.addProperty("plantingDate", "2024-05-01");
        row.addProperty("platdays", 100);
        row.addProperty("status", "1");
        return row;
    }

    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // ZXing reads the ARGB pixels as luminance and binarizes them; decode throws if no QR code
        // is found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** Picks the option in the option dialog that shows it, once it shows. */
    private static void choose(String text) {
        waitFor(() -> optionDialog(text) != null);
        Dialog dialog = optionDialog(text);
        click(dialog.getWindow().getDecorView(), text);
        // The dialog must close once the option is clicked.
        assertFalse(dialog.isShowing());
    }

    private static Dialog optionDialog(String text) {
        // Returns the first showing dialog that contains the text; shown-but-dismissed dialogs are
        // skipped.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        return null;
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast with a custom view yields its texts, and a plain one its text; null means no
        // toast or no text.
        List<String> shown = toast.getView() == null ? List.of(ShadowToast.getTextOfLatestToast()) : texts(toast.getView());
        return shown.isEmpty() ? null : shown.get(0);
    }
}
