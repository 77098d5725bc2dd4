/*
 * Drives the sales screens reached from the main screen's third tab against the in-memory server
 * store: each test logs in and opens a screen through open(), enters data through the views, then
 * checks the rows saved in the store or the texts the screens show. harvestAndSell runs before
 * every test and adds harvest plans, sale orders and sale lines dated on both sides of 2024-06-01,
 * so each list's date filter has a row to drop. A child screen's result reaches the screen that
 * opened it only through returnResult, which the tests call after the child confirms.
 */
package com.qc.nyb;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qcloud.agriculture.R;
import com.qcloud.agriculture.ui.main.widget.MainActivity;
import com.qcloud.agriculture.ui.sale.widget.SaleOrderActivity;
import com.qcloud.agriculture.ui.sale.widget.SaleOrderDetailActivity;
import com.qcloud.agriculture.ui.sale.widget.SaleProductActivity;
import com.qcloud.agriculture.ui.sale.widget.SelectProductActivity;
import com.qcloud.agriculture.ui.sale.widget.SuyuanActivity;
import com.qcloud.agriculture.ui.sale.widget.SuyuanDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

/**
 * The older classes' sales and trace codes, from the main screen's sales tab: the harvests of the
 * production seed's batches (older_production.json) and two earlier sales of them.
 */
public class OlderSaleTest extends OlderFarmScreens {

    @Before
    public void harvestAndSell() {
        // Only the status field of pick plan 1302 is rewritten, to 0; the plans added below carry
        // status 1.
        server.store.update("olderPickPlan", 1302, com.google.gson.JsonParser.parseString("{status: 0}").getAsJsonObject());
        // Plans 1628 (picked 2024-05-10) and 1629 (picked 2024-07-01) fall on either side of
        // 2024-06-01, the start date saleIsRecorded filters by, and that test expects its saved
        // line to point at 1629.
        insert("olderPickPlan", "{id: 1628, batchId: 1001, pickDatePlan: '2024-05-10', pickAmount: 500, administrant: '11', status: 1}");
        insert("olderPickPlan", "{id: 1629, batchId: 1002, pickDatePlan: '2024-07-01', pickAmount: 300, scrapAmount: 20, administrant: '1', status: 1}");
        // The orders are dated 2024-05-20 and 2024-07-15, either side of 2024-06-01, which the
        // order list uses as its start date and the trace-code list as its end date.
        insert("olderSaleOrder", "{id: 1630, orderNo: 'XS202405201630', saleDate: '2024-05-20', buyer: '张三', buyerPhone: '13700000001', salePerson: 11}");
        insert("olderSaleOrder", "{id: 1631, orderNo: 'XS202407151631', saleDate: '2024-07-15', buyer: '李四', buyerPhone: '13700000002', salePerson: 11}");
        // pickBatchPlanId is stored as a string, while the plans' ids are numbers; totalPrice acts
        // as a unit price: order 1631's 50 at 4 shows as a total of 200.0 in its detail.
        insert("olderSaleInfo", "{saleOrderId: 1630, pickBatchPlanId: '1628', amount: 100, totalPrice: 6.5, traceCodeNum: 10}");
        insert("olderSaleInfo", "{saleOrderId: 1631, pickBatchPlanId: '1629', amount: 50, totalPrice: 4, traceCodeNum: 5}");
    }

    /** A sale: stock picked from the harvests since a date, with weight, price and trace codes, is saved and leaves the stock. */
    @Test
    public void saleIsRecorded() {
        // Each open() call logs in again, so the test starts from a fresh main screen.
        SaleProductActivity sale = open(R.id.btn_sale_product, SaleProductActivity.class);
        click(sale, R.id.tv_sale_date);
        // The sale date 2024-08-01 is what the saved order must carry as saleDate.
        pickDate(2024, 8, 1);
        SelectProductActivity select = selectProduct(sale);
        RecyclerView stock = select.findViewById(R.id.list_content);
        // Confirms 番茄 is listed before any start date is set, so its disappearance below is caused
        // by the filter.
        row(stock, "番茄");
        click(select, R.id.tv_start_date);
        pickDate(2024, 6, 1);
        // After 2024-06-01 is chosen, the list is reloaded and 番茄 must drop out while 柑橘 stays.
        waitFor(() -> findRow(stock, "番茄") == null);
        row(stock, "柑橘").performClick();
        click(select, R.id.btn_confirm);
        // The chosen product shows in the sale's list only after the selection screen's result is
        // handed back.
        returnResult(sale, select);

        View item = row(sale.findViewById(R.id.list_product), "柑橘");
        ((TextView) item.findViewById(R.id.et_weight)).setText("30");
        ((TextView) item.findViewById(R.id.et_price)).setText("8");
        ((TextView) item.findViewById(R.id.et_number)).setText("3");
        // The row total is weight × price, 30 × 8 = 240.0; the trace-code count 3 plays no part in
        // it.
        assertEquals("240.0", ((TextView) item.findViewById(R.id.tv_total_price)).getText().toString());
        type(sale, R.id.et_purchaser, "王五");
        type(sale, R.id.et_purchaser_phone, "13700000009");
        click(sale, R.id.btn_confirm);
        // The screen finishes only after a successful save, so waiting here means the order is in
        // the store before it is read.
        waitFor(sale::isFinishing);

        // 王五 is the only buyer with that name, because the orders added before the test belong to
        // 张三 and 李四.
        JsonObject order = server.store.first("olderSaleOrder", o -> is(o, "buyer", "王五"));
        assertEquals(List.of("2024-08-01", "13700000009", "11"), List.of(order.get("saleDate").getAsString(),
                order.get("buyerPhone").getAsString(), order.get("salePerson").getAsString()));
        JsonObject line = server.store.first("olderSaleInfo", i -> is(i, "saleOrderId", order.get("id").getAsString()));
        // The line stores the chosen harvest 1629, the typed weight as amount (30.0), the typed
        // price as totalPrice (8.0) and the code count 3.
        assertEquals(List.of("1629", "30.0", "8.0", "3"), List.of(line.get("pickBatchPlanId").getAsString(), line.get("amount").getAsString(),
                line.get("totalPrice").getAsString(), line.get("traceCodeNum").getAsString()));
    }

    /** A sale needs a product, and no more than the stock: the form says so and keeps its entries; more can be picked. */
    @Test
    public void saleNeedsProductWithinStock() {
        SaleProductActivity sale = open(R.id.btn_sale_product, SaleProductActivity.class);
        click(sale, R.id.tv_sale_date);
        pickDate(2024, 8, 1);
        // With no product chosen, confirming shows the select-product label as a toast and saves
        // nothing.
        click(sale, R.id.btn_confirm);
        assertEquals(sale.getString(R.string.btn_select_product), toast());

        SelectProductActivity select = selectProduct(sale);
        row(select.findViewById(R.id.list_content), "番茄").performClick();
        click(select, R.id.btn_confirm);
        returnResult(sale, select);
        // 450 is typed as the weight so that the server's stock check fails.
        View item = row(sale.findViewById(R.id.list_product), "番茄");
        ((TextView) item.findViewById(R.id.et_weight)).setText("450");
        ((TextView) item.findViewById(R.id.et_price)).setText("6");
        ((TextView) item.findViewById(R.id.et_number)).setText("1");
        // The count is taken before confirming so it can show afterwards that the refused sale
        // added no order.
        int orders = server.store.table("olderSaleOrder").size();
        click(sale, R.id.btn_confirm);
        // The refusal message names the product whose stock is short.
        waitFor(() -> "番茄库存不足".equals(toast()));
        assertFalse(sale.isFinishing());
        assertEquals(orders, server.store.table("olderSaleOrder").size());
        // more products are picked from the last row
        assertEquals(View.GONE, sale.findViewById(R.id.btn_select_product).getVisibility());
        // The row's add button opens the selection screen again in place of the hidden one.
        item.findViewById(R.id.btn_add).performClick();
        nextScreen(SelectProductActivity.class);
    }

    /** Sale orders: the list narrows to the sales since a start date; an order's detail shows its lines and total. */
    @Test
    public void saleOrdersAreListedAndShown() {
        SaleOrderActivity orders = open(R.id.btn_sale_order, SaleOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.list_content);
        // 张三's order (2024-05-20) is listed until the start date excludes it.
        row(rows, "购买方：张三");
        click(orders, R.id.tv_start_date);
        pickDate(2024, 6, 1);
        waitFor(() -> findRow(rows, "购买方：张三") == null);
        // The chosen date is written back into the filter field as yyyy-MM-dd.
        assertEquals("2024-06-01", text(orders, R.id.tv_start_date));
        row(rows, "购买方：李四").findViewById(R.id.btn_detail).performClick();

        SaleOrderDetailActivity detail = nextScreen(SaleOrderDetailActivity.class);
        // The detail fills in after loading, so the purchaser is awaited before the other fields
        // are read.
        waitFor(() -> "李四".equals(text(detail, R.id.tv_purchaser)));
        assertEquals(List.of("2024-07-15", "13700000002", "¥200.0"), List.of(text(detail, R.id.tv_sale_date),
                text(detail, R.id.tv_purchaser_phone), text(detail, R.id.tv_total_amount)));
        View line = row(detail.findViewById(R.id.list_order), "柑橘");
        assertTrue(texts(line).containsAll(List.of("50.0公斤", "¥4.0", "200.0", "5")));
    }

    /** Trace codes: the sales with codes are listed; one's detail shows its codes by crop. */
    @Test
    public void traceCodesAreListedAndShown() {
        SuyuanActivity codes = open(R.id.btn_suyuan_manager, SuyuanActivity.class);
        RecyclerView rows = codes.findViewById(R.id.list_content);
        // Order 1631 (2024-07-15) is listed until an end date of 2024-06-01 excludes it.
        row(rows, "XS202407151631");
        click(codes, R.id.tv_end_date);
        pickDate(2024, 6, 1);
        waitFor(() -> findRow(rows, "XS202407151631") == null);
        View order = row(rows, "XS202405201630");
        // The count 10 and weight 100.0 come from order 1630's sale line, traceCodeNum and amount.
        assertTrue(texts(order).containsAll(List.of("赋码数量：10", "赋码重量：100.0")));
        order.findViewById(R.id.btn_detail).performClick();

        SuyuanDetailActivity detail = nextScreen(SuyuanDetailActivity.class);
        View crop = row(detail.findViewById(R.id.list_content), "番茄");
        // The trace code shown is the order number XS202405201630 followed by 01.
        assertTrue(texts(crop).containsAll(List.of("品种：粉果番茄", "溯源码：XS20240520163001", "所属基地：香洲示范基地")));
    }

    // ---------------------------------------------------------------------------------------------

    private static <T extends Activity> T open(int button, Class<T> screen) {
        MainActivity main = login();
        // Tab index 2 is the sales tab whose buttons open every screen these tests use.
        tab(main, 2);
        click(main, button);
        return nextScreen(screen);
    }

    private static SelectProductActivity selectProduct(SaleProductActivity sale) {
        // The selection screen is opened from the sale form's own select button.
        click(sale, R.id.btn_select_product);
        return nextScreen(SelectProductActivity.class);
    }
}
