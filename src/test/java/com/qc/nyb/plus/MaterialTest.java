/*
 * Robolectric tests of the materials and stock screens, driven from the manager's tab 3 through
 * the Home host below and checked against both what the screens show and what server.store holds.
 * Before each test, user 1 is logged in with the manager role. open() and returnTo() share the
 * request field. open() takes the intent the last screen started, checks its class and launches
 * it. returnTo() waits for that screen to finish and hands its result back with the same intent,
 * so each returnTo must follow the open of the screen it closes. tap(), confirmDate() and
 * returnTo() end in settle() before the test reads the views again.
 */
package com.qc.nyb.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.data.TokenDto;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.u2.aty.MaterialAty1;
import com.qc.nyb.plus.ui.u2.aty.MaterialAty2;
import com.qc.nyb.plus.ui.u2.aty.MaterialAty3;
import com.qc.nyb.plus.ui.u2.aty.StockAty1;
import com.qc.nyb.plus.ui.u2.aty.StockAty2;
import com.qc.nyb.plus.ui.u2.aty.StockAty3;
import com.qc.nyb.plus.ui.u2.aty.StockAty4;
import com.qc.nyb.plus.ui.u2.aty.StockAty6;
import com.qc.nyb.plus.ui.u2.aty.StockAty7;
import com.qc.nyb.plus.ui.u2.frag.MaterialFrag;
import com.qc.nyb.toc.R;
import com.qc.support.ext.UiExtKt;
import com.qc.support.view.aty.BasicAty;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Materials and stock, from the manager's tab 3. */
public class MaterialTest extends AppTest {

    /** Tab 3 of the manager's home as the home shell hosts it: MaterialFrag put into the shell's container. */
    public static class Home extends BasicAty {
        /**
         * Builds the shell's layout in code: a bare FrameLayout with the id the fragment is put
         * into.
         */
        @Override
        protected void setContentView() {
            FrameLayout container = new FrameLayout(this);
            // The id must be set before initUi runs, since replaceFragment looks the container up
            // by R.id.frame_layout.
            container.setId(R.id.frame_layout);
            setContentView(container);
        }

        /**
         * Runs after setContentView, so the container already exists when MaterialFrag is added.
         */
        @Override
        protected void initUi() {
            UiExtKt.replaceFragment(getSupportFragmentManager(), R.id.frame_layout, null, new MaterialFrag(), false, 0, 0, null);
        }
    }

    /**
     * Intent of the screen most recently opened by open(), kept so returnTo() can pass it to
     * receiveResult as the request that started that screen.
     */
    private Intent request;

    /**
     * Runs before every test, so each one starts with user 1 logged in as manager and a token the
     * server issued for that user.
     */
    @Before
    public void managerLoggedIn() {
        TokenDto token = new TokenDto();
        token.setToken(server.issueToken(server.store.get("user", 1)));
        UserManager.Companion.getInstance().onLoginSuccess(token);
        UserManager.Companion.getInstance().setRole("ROLE_MANAGER");
    }

    @Test
    public void overviewShowsTheNewestStockInAndOutAndTheUsageSummedByBatch() {
        Activity home = launch(Home.class);
        // Waits for the last value to load, so the other rows are read from a loaded screen.
        waitFor(() -> texts(home).contains("-20"));
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains("+30"));
        assertTrue(shown.contains("吡虫啉可湿性粉剂"));
        assertTrue(shown.contains("-10"));
        // The batch's usage is summed: 3 + 2 used in one farm work shows as -5.
        assertTrue("3 and 2 used in one farm work of the batch", shown.contains("-5"));
    }

    /**
     * A fixed 360x640 dp screen with native graphics lays text out at real widths, so the title's
     * position can be compared with the records view.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aNewSeedJoinsTheCatalogue() {
        Activity home = launch(Home.class);
        tap(home, R.id.v1);
        Activity list = open(StockAty1.class);
        waitFor(() -> texts(list).contains("红富士苹果苗"));
        View title = list.findViewById(R.id.tht_v7), records = list.findViewById(R.id.ly12v1);
        // records' left is relative to its parent, so the parent's left is added to measure it
        // from the same container as the title's right edge.
        assertTrue("使用记录 clear of 库存管理", title.getRight() <= ((View) records.getParent()).getLeft() + records.getLeft());
        click(list.getWindow().getDecorView(), "新增");
        Activity form = open(MaterialAty1.class);
        type(form, R.id.v2, "嘎啦苹果苗");
        type(form, R.id.v5, "1");
        tap(form, R.id.v3);
        pick("香洲示范基地");
        // The picked farm 香洲示范基地 is saved as farmId 21, and the seed list from tab button v1 saves
        // category 2.
        submit(form);
        returnTo(list, form);
        waitFor(() -> texts(list).contains("嘎啦苹果苗"));

        JsonObject saved = server.store.first("farmSource", r -> r.get("sourceName").getAsString().equals("嘎啦苹果苗"));
        assertEquals("2", saved.get("sourceCategory").getAsString());
        assertEquals("21", saved.get("farmId").getAsString());
        assertEquals("5", saved.get("sourceUnit").getAsString());
    }

    @Test
    public void aPesticideFoundInTheRegisterIsAddedWithItsRegisteredData() {
        Activity home = launch(Home.class);
        tap(home, R.id.v3);
        Activity list = open(StockAty1.class);
        waitFor(() -> texts(list).contains("吡虫啉可湿性粉剂"));
        click(list.getWindow().getDecorView(), "新增");
        Activity form = open(MaterialAty3.class);
        View search = form.findViewById(R.id.v10);
        ((TextView) search.findViewById(R.id.slv1)).setText("多菌灵");
        search.findViewById(R.id.slv3).performClick();
        pick("多菌灵悬浮剂");
        // Choosing a register entry fills its registration number, and the name field v2 becomes
        // read-only.
        assertEquals("PD20090002", text(form, R.id.v9));
        assertFalse("filled from the register", form.findViewById(R.id.v2).isEnabled());
        tap(form, R.id.v3);
        pick("斗门果蔬基地");
        type(form, R.id.v5, "200");
        tap(form, R.id.v12);
        pick("毫升");
        submit(form);
        returnTo(list, form);
        waitFor(() -> texts(list).contains("多菌灵悬浮剂"));

        JsonObject saved = server.store.first("farmSource", r -> r.get("sourceName").getAsString().equals("多菌灵悬浮剂"));
        // The register entry is saved with its pesticide id, and picking 毫升 saves unit code 3.
        assertEquals("1232", saved.get("pesticideId").getAsString());
        assertEquals("1", saved.get("sourceCategory").getAsString());
        assertEquals("3", saved.get("sourceUnit").getAsString());
    }

    @Test
    public void anEditedFertilizerIsSavedInPlaceAndADeletedOneLeavesTheCatalogue() {
        Activity home = launch(Home.class);
        tap(home, R.id.v2);
        Activity list = open(StockAty1.class);
        waitFor(() -> texts(list).contains("硫酸钾复合肥"));
        tap(list, R.id.im2v5);
        Activity form = open(MaterialAty2.class);
        waitFor(() -> texts(form).containsAll(List.of("硫酸钾复合肥", "复合肥", "香洲示范基地", "公斤")));
        // The form opens filled from record 1302, with the standard shown in v8 before it is
        // changed.
        assertEquals("袋", text(form, R.id.v8));
        type(form, R.id.v2, "硫酸钾复合肥（高钾）");
        type(form, R.id.v8, "每袋50公斤");
        submit(form);
        returnTo(list, form);
        waitFor(() -> texts(list).contains("硫酸钾复合肥（高钾）"));
        assertEquals("硫酸钾复合肥（高钾）", server.store.get("farmSource", 1302).get("sourceName").getAsString());
        assertEquals("每袋50公斤", server.store.get("farmSource", 1302).get("standard").getAsString());
        // The catalogue still holds three rows after the edit, so the change updated record 1302
        // rather than adding a row.
        assertEquals(3, server.store.table("farmSource").size());

        // im2v15 on the row opens a confirm dialog, and the record leaves the store only after 确定.
        tap(list, R.id.im2v15);
        pick("确定");
        waitFor(() -> !texts(list).contains("硫酸钾复合肥（高钾）"));
        assertNull(server.store.get("farmSource", 1302));
    }

    @Test
    public void stockInRaisesAndStockOutLowersTheInventory() {
        Activity home = launch(Home.class);
        tap(home, R.id.v2);
        Activity list = open(StockAty1.class);
        // Starting stock is 30; the stock-in of 20 should show 50, and the stock-out of 5 should
        // then show 45.
        waitFor(() -> texts(list).contains("30（50公斤）"));

        click(list.getWindow().getDecorView(), "入库");
        Activity in = open(StockAty2.class);
        type(in, R.id.v6, "20");
        type(in, R.id.v8, "120");
        type(in, R.id.v9, "绿源农资公司");
        tap(in, R.id.v7);
        confirmDate();
        submit(in);
        returnTo(list, in);
        waitFor(() -> texts(list).contains("50（50公斤）"));
        // 1402 is a stock-in record already in the store, so leaving it out finds the row this
        // test added.
        JsonObject stockIn = server.store.first("sourceIn", r -> r.get("sourceId").getAsString().equals("1302") && r.get("id").getAsLong() != 1402);
        assertEquals("20", stockIn.get("inAmount").getAsString());
        assertEquals("1201", stockIn.get("providerId").getAsString());
        // The price is stored as a total: 20 units at 120 each gives 2400.0.
        assertEquals("2400.0", stockIn.get("inPrice").getAsString());

        click(list.getWindow().getDecorView(), "出库");
        Activity out = open(StockAty3.class);
        type(out, R.id.v6, "5");
        tap(out, R.id.v7);
        confirmDate();
        tap(out, R.id.v14);
        pick("李师傅");
        submit(out);
        returnTo(list, out);
        waitFor(() -> texts(list).contains("45（50公斤）"));
        // Leaves out the existing stock-out record 1502, for the same reason as the stock-in
        // lookup.
        JsonObject stockOut = server.store.first("sourceOut", r -> r.get("sourceId").getAsString().equals("1302") && r.get("id").getAsLong() != 1502);
        assertEquals("5", stockOut.get("useAmount").getAsString());
        assertEquals("2", stockOut.get("administrant").getAsString());
    }

    @Test
    public void stockOutNeedsAQuantityWithinTheInventory() {
        Activity home = launch(Home.class);
        tap(home, R.id.v2);
        Activity list = open(StockAty1.class);
        waitFor(() -> texts(list).contains("硫酸钾复合肥"));
        click(list.getWindow().getDecorView(), "出库");
        Activity out = open(StockAty3.class);

        // Each check shows its message and keeps the screen open: an empty amount, then "." (not a
        // number), then 31, which is more than the 30 in stock.
        assertEquals("请输入出库数量", toastOf(() -> submit(out)));
        type(out, R.id.v6, ".");
        assertEquals("请输入出库数量", toastOf(() -> submit(out)));
        type(out, R.id.v6, "31");
        assertEquals("库存剩余30袋，不足以出库", toastOf(() -> submit(out)));
        assertFalse(out.isFinishing());
        // The store still has the two stock-out rows it started with, so no rejected submit
        // reached the server.
        assertEquals(2, server.store.table("sourceOut").size());
    }

    @Test
    public void anEditedStockInRecordIsSavedInPlace() {
        Activity home = launch(Home.class);
        waitFor(() -> texts(home).contains("+30"));
        // v6 on home opens the newest stock-in record for editing; the form loads its supplier and
        // amount 30 from the server.
        tap(home, R.id.v6);
        Activity edit = open(StockAty2.class);
        waitFor(() -> "绿源农资公司".equals(text(edit, R.id.v9)));
        assertEquals("30", text(edit, R.id.v6));
        type(edit, R.id.v6, "25");
        submit(edit);
        returnTo(home, edit);
        waitFor(() -> texts(home).contains("+25"));

        JsonObject record = server.store.get("sourceIn", 1403);
        assertEquals("25", record.get("inAmount").getAsString());
        assertEquals("1303", record.get("sourceId").getAsString());
        // Still three stock-in rows, so the edit changed record 1403 instead of adding one.
        assertEquals(3, server.store.table("sourceIn").size());
    }

    @Test
    public void aDeletedStockInRecordLeavesTheRecordsAndTheInventory() {
        Activity home = launch(Home.class);
        tap(home, R.id.v4);
        Activity records = open(StockAty6.class);
        waitFor(() -> texts(records).contains("吡虫啉可湿性粉剂"));
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // v11 on the first row asks to delete that record, and settle() lets its confirm dialog
        // show.
        rows.getChildAt(0).findViewById(R.id.v11).performClick();
        settle();
        pick("确定");
        waitFor(() -> !texts(records).contains("吡虫啉可湿性粉剂"));
        assertNull(server.store.get("sourceIn", 1403));

        tap(home, R.id.v3);
        Activity list = open(StockAty1.class);
        waitFor(() -> texts(list).contains("吡虫啉可湿性粉剂"));
        // With record 1403 gone, the pesticide's stock reads 0.
        assertTrue(texts(list).contains("0（500克）"));
    }

    @Test
    public void recordsOfOneMaterialSwitchBetweenStockInAndStockOut() {
        Activity home = launch(Home.class);
        tap(home, R.id.v1);
        Activity list = open(StockAty1.class);
        waitFor(() -> texts(list).contains("红富士苹果苗"));
        click(list.getWindow().getDecorView(), "出入库明细");
        Activity records = open(StockAty4.class);
        // The detail list opens on stock-in records; choosing 出库 in v1 swaps them for the
        // stock-out record.
        waitFor(() -> texts(records).contains("+200（1颗/株）"));

        tap(records, R.id.v1);
        pick("出库");
        waitFor(() -> texts(records).contains("-50（1颗/株）"));
        assertFalse(texts(records).contains("+200（1颗/株）"));
    }

    @Test
    public void usageByBatchFollowsTheDateFilter() {
        Activity home = launch(Home.class);
        tap(home, R.id.v12);
        Activity usage = open(StockAty7.class);
        waitFor(() -> texts(usage).contains("施肥"));
        assertTrue(texts(usage).contains("栽苗"));

        // Picking today's date in the filter leaves none of the batch's farm works in the list.
        usage.findViewById(R.id.v5).performClick();
        settle();
        confirmDate();
        waitFor(() -> !texts(usage).contains("施肥"));
        assertFalse(texts(usage).contains("栽苗"));
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Chooses the option in the dialog that shows it (once a loading dialog has made way). */
    private static void pick(String option) {
        // A loading dialog can be on top first, so this waits until the last dialog lists the
        // option before clicking it.
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains(option));
        click(dialog().getWindow().getDecorView(), option);
    }

    private static void submit(Activity activity) {
        click(activity.getWindow().getDecorView(), "提交");
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the last one started, running; its intent is kept for the result. */
    private <T extends Activity> T open(Class<T> cls) {
        // Fails here if the last action started no screen of the expected class.
        request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), request.getComponent().getClassName());
        return launch(cls, request);
    }

    /** Waits for the opened screen to finish and hands its result to the screen that opened it. */
    private void returnTo(Activity caller, Activity opened) {
        waitFor(opened::isFinishing);
        // The caller gets the result as if its own startActivityForResult had returned, keyed to
        // the kept request.
        shadowOf(caller).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        settle();
    }

    /** Confirms the date picker on top (today's date). */
    private static void confirmDate() {
        try {
            // The date picker is found as the window added last among the app's root views,
            // reached through WindowManagerGlobal's private mViews list.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            // The last view in the list is the newest window, and v2 in it confirms the date
            // already shown.
            List<?> views = (List<?>) field.get(global);
            ((View) views.get(views.size() - 1)).findViewById(R.id.v2).performClick();
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of leaving the picker open.
            throw new AssertionError(e);
        }
        settle();
    }

    /** The text of the toast the action shows, once the one shown before has hidden. */
    private static String toastOf(Runnable action) {
        // Lets any earlier toast expire first, so the toast read below is the one this action
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        action.run();
        Toast toast = ShadowToast.getLatestToast();
        // Reads the message from the text_view in the toast's own layout.
        return ((TextView) toast.getView().findViewById(R.id.text_view)).getText().toString();
    }
}
