/*
 * Exercises the inventory, cost and material screens reached from the management tab: each test
 * changes data through the views, then checks the server store and the list the screen shows after
 * it reloads. The seeded data hold one harvested batch, pick plan 1302 with stock 500 (番茄,
 * FQ20240301), and material 1401 (复合肥) with a single purchase of 100 kg. use() writes a use of
 * that purchase straight into planting plan 1201, so cost, remaining stock and usage records have
 * a value to show. The helpers at the end find list rows, pick options from dialogs and read the
 * image-based number widget. Dialogs and popup windows are reached through Robolectric's shadows
 * after settle().
 */
package com.qc.nyb;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qcloud.agriculture.R;
import com.qcloud.common.widgets.custom.SearchView;
import com.qcloud.production.ui.inventory.ScrapActivity;
import com.qcloud.production.ui.inventory.TestingReportActivity;
import com.qcloud.production.ui.inventory.TestingReportModifyActivity;
import com.qcloud.production.ui.material.AddActivity;
import com.qcloud.production.ui.material.ModifyActivity;
import com.qcloud.production.ui.material.PurchaseActivity;
import com.qcloud.production.ui.material.SearchActivity;
import com.qcloud.production.ui.material.UsageRecordsActivity;
import com.qcloud.production.ui.material.WarehousingRecordsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older classes' harvested stock (inventory), cost and materials, from the main screen's management
 * tab (its buttons open the screens through the ARouter route table), logged in through these classes' own login.
 */
public class OlderStockTest extends OlderFarmScreens {

    /** Inventory: the base's harvested stock is listed; its testing report is opened, edited and saved. */
    @Test
    public void testingReportIsEdited() {
        Activity inventory = manage(R.id.btn_manage_stock, com.qcloud.production.ui.inventory.ManageActivity.class);
        RecyclerView list = inventory.findViewById(R.id.list_content);
        // The adapter is set after the screen opens, so it is checked for null before its count is
        // read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The single row shows the batch's crop, variety, batch number and date.
        assertTrue(texts(inventory).containsAll(List.of("番茄", "粉果番茄", "FQ20240301", "2024-08-01")));
        row(list, 0).findViewById(R.id.btnDetails).performClick();
        Activity reports = nextScreen(TestingReportActivity.class);
        RecyclerView reportList = reports.findViewById(R.id.list_content);
        // The report list loads on its own, so its one row is awaited before the texts are read.
        waitFor(() -> reportList.getAdapter().getItemCount() == 1);
        assertTrue(texts(reports).containsAll(List.of("番茄", "FQ20240301", "农残检测", "有机磷")));
        row(reportList, 0).findViewById(R.id.container).performClick();
        Activity report = nextScreen(TestingReportModifyActivity.class);
        // Waiting for the loaded result 合格 means the new value is typed into a form that has
        // already been filled.
        waitFor(() -> "合格".contentEquals(((TextView) report.findViewById(R.id.etResult)).getText()));
        ((TextView) report.findViewById(R.id.etResult)).setText("不合格");
        photo(report);
        click(report, "保存");
        waitFor(report::isFinishing);
        // Report 1311 is the one opened from the list, and only its testingResult is checked.
        assertEquals("不合格", server.store.get("olderDetection", 1311).get("testingResult").getAsString());
        returnResult(reports, report);
        // After the result returns, the report list is expected to show the report again.
        waitFor(() -> texts(reports).contains("有机磷"));
    }

    /** A new testing report: category, date, item, result and a voucher photo; the server keeps it. */
    @Test
    public void testingReportIsAdded() {
        Activity inventory = manage(R.id.btn_manage_stock, com.qcloud.production.ui.inventory.ManageActivity.class);
        RecyclerView list = inventory.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.btnAdd).performClick();
        Activity add = nextScreen(TestingReportModifyActivity.class);
        assertTrue(texts(add).containsAll(List.of("番茄", "FQ20240301", "2024-08-01")));
        // Category option at position 1 is saved as type "2", as checked below.
        pick(add.findViewById(R.id.elCategory), 1);
        add.findViewById(R.id.elDate).findViewById(R.id.layoutOption).performClick();
        settle();
        // The date popup's finish button accepts the date the picker shows without changing it.
        shadowOf(add.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_finish).performClick();
        ((TextView) add.findViewById(R.id.etProject)).setText("铅");
        ((TextView) add.findViewById(R.id.etResult)).setText("合格");
        photo(add);
        click(add, "保存");
        waitFor(add::isFinishing);
        JsonObject report = server.store.first("olderDetection", d -> d.get("testingItem").getAsString().equals("铅"));
        assertEquals("2", report.get("type").getAsString());
        // The new report is tied to pick plan 1302, the batch whose row was used.
        assertEquals("1302", report.get("pickBatchPlanId").getAsString());
        // img holds the id of the uploaded photo, which must exist in the store's file table.
        assertNotNull(server.store.get("file", report.get("img").getAsString()));
    }

    /** Scrap: the quantity confirmed is taken off the stock on the server. */
    @Test
    public void stockIsScrapped() {
        Activity inventory = manage(R.id.btn_manage_stock, com.qcloud.production.ui.inventory.ManageActivity.class);
        RecyclerView list = inventory.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.btnScrap).performClick();
        Activity scrap = nextScreen(ScrapActivity.class);
        assertTrue(texts(scrap).containsAll(List.of("番茄", "FQ20240301", "香洲示范基地")));
        ((TextView) scrap.findViewById(R.id.etQuantity)).setText("100");
        ((TextView) scrap.findViewById(R.id.etReason)).setText("腐烂");
        // Saving first asks for confirmation in a dialog; the scrap is sent only after 确认.
        click(scrap.findViewById(R.id.btnSave), "报废");
        click(dialog().getWindow().getDecorView(), "确认");
        waitFor(scrap::isFinishing);
        // The 100 confirmed is written to the plan's scrapAmount, and its reason to a new scrap
        // record.
        assertEquals(100, server.store.get("olderPickPlan", 1302).get("scrapAmount").getAsInt());
        assertEquals("腐烂", server.store.first("olderScrap", s -> true).get("scrapReason").getAsString());
        returnResult(inventory, scrap);
        // The row's stock drops from 500 to 500 − 100 = 400, read digit by digit from the number
        // widget.
        waitFor(() -> "400".equals(shownNumber(row(list, 0).findViewById(R.id.numberView))));
    }


    /** Cost: a batch's inputs cost what the plans use of each purchase; its details list each use. */
    @Test
    public void costIsListedWithItsInputs() {
        // use(4) must run before the screen opens so the list loads the use: 4 kg at 2.5 gives the
        // 10.0 shown below.
        use(4);
        Activity cost = manage(R.id.btn_manage_cost, com.qcloud.production.ui.cost.ManageActivity.class);
        RecyclerView list = cost.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(texts(cost).containsAll(List.of("番茄", "粉果番茄", "FQ20240301", "2024-03-01")));
        assertEquals("10.0", shownNumber(row(list, 0).findViewById(R.id.numberView)));
        row(list, 0).findViewById(R.id.container).performClick();
        Activity details = nextScreen(com.qcloud.production.ui.cost.DetailsActivity.class);
        RecyclerView inputs = details.findViewById(R.id.list_content);
        waitFor(() -> inputs.getAdapter().getItemCount() == 1);
        // Each use row shows the material with its cost (4 × 2.5 = ￥10.0), the quantity and the
        // date.
        assertTrue(texts(details).containsAll(List.of("复合肥\n￥10.0元", "4kg", "2024-03-05")));
    }

    /** A new pesticide: its base, the register entry the search finds, specification and unit; saved and listed. */
    @Test
    public void pesticideIsAdded() {
        Activity materials = manage(R.id.btn_manage_info, com.qcloud.production.ui.material.ManageActivity.class);
        click(materials, "新增农资");
        Activity add = nextScreen(AddActivity.class);
        // Base option 0 is saved as farmId 21.
        pick(add.findViewById(R.id.elFarm), 0);
        add.findViewById(R.id.etPesticide).performClick();
        Activity search = nextScreen(SearchActivity.class);
        ((SearchView) search.findViewById(R.id.searchView)).getEditText().setText("吡虫啉");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Typing the search text alone narrows the register results to one entry.
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.layoutContainer).performClick();
        click(search, "确定");
        // The chosen register entry fills the form's licence, kind and maker, checked on the next
        // line.
        returnResult(add, search);
        assertTrue(texts(add).containsAll(List.of("PD20080001 吡虫啉可湿性粉剂", "杀虫剂", "江苏农化有限公司")));
        ((TextView) add.findViewById(R.id.etSpecifications)).setText("200g/袋");
        ((TextView) add.findViewById(R.id.etUnit)).setText("袋");
        click(add, "保存");
        waitFor(add::isFinishing);
        JsonObject saved = server.store.first("olderSource", m -> m.get("sourceName").getAsString().equals("吡虫啉可湿性粉剂"));
        // The category is saved as "1", with the register number copied into license.
        assertEquals("1", saved.get("sourceCategory").getAsString());
        assertEquals("21", saved.get("farmId").getAsString());
        assertEquals("PD20080001", saved.get("license").getAsString());
        returnResult(materials, add);
        waitFor(() -> texts(materials).containsAll(List.of("吡虫啉可湿性粉剂", "·PD20080001", "杀虫剂", "200g/袋")));
    }

    /** Editing a fertilizer: the specification and licence changed are saved (the maker kept) and the list shows them. */
    @Test
    public void materialIsModified() {
        // A licence is set first so that the edit below can append to it.
        server.store.update("olderSource", 1401, com.google.gson.JsonParser.parseString("{license: '肥字(2020)0001'}").getAsJsonObject());
        Activity materials = manage(R.id.btn_manage_info, com.qcloud.production.ui.material.ManageActivity.class);
        // The 农肥 tab holds the fertilizer rows; materialRow searches whichever page is shown.
        click(materials, "农肥");
        View fertilizer = materialRow(materials, "复合肥");
        fertilizer.findViewById(R.id.layoutEdit).performClick();
        Activity modify = nextScreen(ModifyActivity.class);
        assertTrue(texts(modify).containsAll(List.of("香洲示范基地", "复合肥", "无机肥料", "丰收肥业")));
        ((TextView) modify.findViewById(R.id.etSpecifications)).setText("25kg/袋");
        ((TextView) modify.findViewById(R.id.etLicense)).append("号");
        click(modify, "保存");
        waitFor(modify::isFinishing);
        assertEquals("25kg/袋", server.store.get("olderSource", 1401).get("standard").getAsString());
        // sourceTypeId and the maker are unchanged by the edit.
        assertEquals("1", server.store.get("olderSource", 1401).get("sourceTypeId").getAsString());
        assertEquals(List.of("丰收肥业", "肥字(2020)0001号"), List.of(server.store.get("olderSource", 1401).get("manufacturer").getAsString(),
                server.store.get("olderSource", 1401).get("license").getAsString()));
        returnResult(materials, modify);
        waitFor(() -> texts(materials).contains("25kg/袋"));
    }

    /** A purchase adds to what was bought and what is left; what the plans use is taken off what is left. */
    @Test
    public void materialIsPurchased() {
        use(4);
        Activity materials = manage(R.id.btn_manage_info, com.qcloud.production.ui.material.ManageActivity.class);
        click(materials, "农肥");
        // 100kg bought and 96kg left, since use(4) takes 4 kg off the first purchase.
        assertTrue(texts(materialRow(materials, "复合肥")).containsAll(List.of("100kg", "96kg")));
        materialRow(materials, "复合肥").findViewById(R.id.layoutPurchase).performClick();
        Activity purchase = nextScreen(PurchaseActivity.class);
        assertTrue(texts(purchase).containsAll(List.of("复合肥", "kg")));
        ((TextView) purchase.findViewById(R.id.etQuantity)).setText("50");
        // Each of the three dates is set through its own popup, with a settle after the finish tap
        // so the next popup is the latest one.
        for (int date : new int[]{R.id.olPurchaseDate, R.id.olProductionDate, R.id.olValidityDate}) {
            purchase.findViewById(date).findViewById(R.id.layoutOption).performClick();
            settle();
            shadowOf(purchase.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_finish).performClick();
            settle();
        }
        // Supplier option 1 is saved as supplierId 1202.
        pick(purchase.findViewById(R.id.olSupplier), 1);
        ((TextView) purchase.findViewById(R.id.etPrice)).setText("3");
        click(purchase, "确定");
        waitFor(purchase::isFinishing);
        JsonArray stocks = server.store.get("olderSource", 1401).getAsJsonArray("stocks");
        // The new purchase is the last entry in the material's stocks array.
        JsonObject bought = stocks.get(stocks.size() - 1).getAsJsonObject();
        assertEquals("50", bought.get("amount").getAsString());
        assertEquals("1202", bought.get("supplierId").getAsString());
        assertEquals("3", bought.get("price").getAsString());
        returnResult(materials, purchase);
        // 150 = 100 + 50 bought and 146 = 96 + 50 left.
        waitFor(() -> texts(materialRow(materials, "复合肥")).containsAll(List.of("150kg", "146kg")));
    }

    /** A purchase without its quantity is caught on the screen, which stays open; nothing is bought. */
    @Test
    public void purchaseWithoutQuantityIsCaught() {
        Activity materials = manage(R.id.btn_manage_info, com.qcloud.production.ui.material.ManageActivity.class);
        click(materials, "农肥");
        materialRow(materials, "复合肥").findViewById(R.id.layoutPurchase).performClick();
        Activity purchase = nextScreen(PurchaseActivity.class);
        click(purchase, "确定");
        // The missing quantity is reported by a toast before anything is sent.
        assertEquals("请输入采购数量", toast());
        assertFalse(purchase.isFinishing());
        // The stocks array still holds only its seeded purchase.
        assertEquals(1, server.store.get("olderSource", 1401).getAsJsonArray("stocks").size());
    }

    /** Records: the purchases of the bases' inputs, and the inputs the plans use. */
    @Test
    public void recordsAreListed() {
        use(4);
        Activity materials = manage(R.id.btn_manage_info, com.qcloud.production.ui.material.ManageActivity.class);
        // The record button opens a dialog: option 0 leads to purchases and option 1 to uses.
        materials.findViewById(R.id.layoutRecord).performClick();
        settle();
        pickFromDialog(0);
        Activity purchases = nextScreen(WarehousingRecordsActivity.class);
        RecyclerView bought = purchases.findViewById(R.id.list_content);
        // Two purchases: 复合肥 100kg and 番茄种子 20包.
        waitFor(() -> bought.getAdapter().getItemCount() == 2);
        assertTrue(texts(purchases).containsAll(List.of("复合肥", "肥料", "香洲示范基地", "100kg", "番茄种子", "20包")));
        // The dialog is reopened from the materials screen to reach the second kind of record.
        materials.findViewById(R.id.layoutRecord).performClick();
        settle();
        pickFromDialog(1);
        Activity uses = nextScreen(UsageRecordsActivity.class);
        RecyclerView used = uses.findViewById(R.id.list_content);
        waitFor(() -> used.getAdapter().getItemCount() == 1);
        assertTrue(texts(uses).containsAll(List.of("复合肥", "番茄", "4kg", "追施复合肥", "FQ20240301", "2024-03-05")));
    }

    /** A scrap above the stock is refused by the server with its message; the screen stays and the stock is kept. */
    @Test
    public void scrapAboveStockIsRefused() {
        Activity inventory = manage(R.id.btn_manage_stock, com.qcloud.production.ui.inventory.ManageActivity.class);
        RecyclerView list = inventory.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.btnScrap).performClick();
        Activity scrap = nextScreen(ScrapActivity.class);
        ((TextView) scrap.findViewById(R.id.etQuantity)).setText("501");
        click(scrap.findViewById(R.id.btnSave), "报废");
        click(dialog().getWindow().getDecorView(), "确认");
        waitFor(() -> "报废数量不能大于库存".equals(toast()));
        assertFalse(scrap.isFinishing());
        // The refused scrap leaves no scrapAmount field on plan 1302.
        assertFalse(server.store.get("olderPickPlan", 1302).has("scrapAmount"));
    }

    // ---------------------------------------------------------------------------------------------

    /** The row of the material list (on any category's page) that shows the name. */
    private static View materialRow(Activity materials, String name) {
        // The one-element array lets the lambda hand back the view it finds, because a lambda
        // cannot assign a local variable; the search runs over the whole window, so the row is
        // found on whichever category page is shown.
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(materials.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView
                && v.getParent() != null && ((View) v.getParent()).getId() == R.id.list_content && texts(v).contains(name))) != null);
        return found[0];
    }

    private static void pickFromDialog(int position) {
        // Waits until a dialog holding a list has appeared, then taps the row at the position by
        // its parent view.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.recyclerView) != null);
        row(dialog().findViewById(R.id.recyclerView), position).findViewById(R.id.parent).performClick();
        settle();
    }

    /** The seed's planting plan uses the quantity of the first purchase of 复合肥 (2.5 a kg). */
    private void use(int quantity) {
        // The use points at material 1401's purchase 1411 and is added straight to plan 1201's
        // fsDo array, which must already exist; screens opened afterwards read it.
        JsonObject used = new JsonObject();
        used.addProperty("sourceId", "1401");
        used.addProperty("stockId", "1411");
        used.addProperty("outAmount", quantity);
        server.store.get("olderPlan", 1201).getAsJsonArray("fsDo").add(used);
    }

    /** The number a NumView shows, one digit image each. */
    private static String shownNumber(View numView) {
        // Settles first so the digit images have been laid out before they are read.
        settle();
        int[] digits = {R.mipmap.icon_num_0, R.mipmap.icon_num_1, R.mipmap.icon_num_2, R.mipmap.icon_num_3, R.mipmap.icon_num_4,
                R.mipmap.icon_num_5, R.mipmap.icon_num_6, R.mipmap.icon_num_7, R.mipmap.icon_num_8, R.mipmap.icon_num_9};
        ViewGroup shown = numView.findViewById(R.id.list_value);
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < shown.getChildCount(); i++) {
            // Each image's source resource id is taken from its drawable's shadow: the point image
            // gives "." and any other image gives its index in digits, so images of 4, 0 and 0
            // read as "400".
            int res = shadowOf(((android.widget.ImageView) shown.getChildAt(i)).getDrawable()).getCreatedFromResId();
            number.append(res == R.mipmap.icon_decimal_point ? "." : String.valueOf(java.util.Arrays.stream(digits).boxed().collect(java.util.stream.Collectors.toList()).indexOf(res)));
        }
        return number.toString();
    }

    /** Taps the option row and picks the option at the position from the dialog that offers them. */
    private static void pick(View option, int position) {
        // The dialog showing before the tap is kept so the wait below can tell a new dialog from
        // one left over.
        Dialog before = ShadowDialog.getLatestDialog();
        View target = option.findViewById(R.id.layoutOption);
        // Option rows use layoutOption, and rows without one use layoutContainer.
        if (target == null) target = option.findViewById(R.id.layoutContainer);
        target.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        pickFromDialog(position);
    }
}
