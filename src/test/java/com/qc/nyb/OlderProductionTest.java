/*
 * Drives the older production screens under Robolectric: crops, planting methods, varieties,
 * history, and farming and harvesting plans. Each test opens one list through manage and walks
 * from the list to detail screens with rowScreen, rowButton and the option pickers. Picker dialogs
 * are reached through ShadowDialog.getLatestDialog, and the date popup through the shadow
 * application's latest popup window. settle is called after taps that start screens or dialogs. A
 * detail screen's result is handed back with returnResult so the list reloads, and each save is
 * checked in the fake server's store by table name and seed id.
 */
package com.qc.nyb;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qcloud.agriculture.R;
import com.qcloud.common.widgets.custom.SwitchButton;
import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.production.ui.crop.CropModifyActivity;
import com.qcloud.production.ui.crop.DrawUpActivity;
import com.qcloud.production.ui.crop.HistoricalActivity;
import com.qcloud.production.ui.crop.ManageActivity;
import com.qcloud.production.ui.crop.MethodActivity;
import com.qcloud.production.ui.crop.MethodModifyActivity;
import com.qcloud.production.ui.crop.VarietyActivity;
import com.qcloud.production.ui.crop.VarietyModifyActivity;
import com.qcloud.production.ui.plan.FarmingPlanCreateAty;
import com.qcloud.production.ui.plan.HarvestingActivity;
import com.qcloud.production.ui.plan.HarvestingDetailsActivity;
import com.qcloud.production.ui.plan.InputsListActivity;
import com.qcloud.production.ui.plan.MyHarvestingDetailsActivity;
import com.qcloud.production.ui.plan.MyPlantingDetailsActivity;
import com.qcloud.production.ui.plan.MyTaskActivity;
import com.qcloud.production.ui.plan.PlantingActivity;
import com.qcloud.production.ui.plan.PlantingDetailsActivity;
import com.qcloud.production.widgets.DisplayLayout;
import com.qcloud.production.widgets.option.ExhibitionLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older classes' production crops and plans, from the main screen's management tab (its buttons
 * open the screens through the ARouter route table), logged in through these classes' own login.
 */
public class OlderProductionTest extends OlderFarmScreens {

    /** Crops: the list shows the base's crops; switching one off disables it on the server. */
    @Test
    public void cropIsListedAndDisabled() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        RecyclerView list = crops.findViewById(R.id.list_content);
        // Rows arrive after the crop request, so the adapter count is awaited; the seeded base has
        // two crops.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(crops).containsAll(List.of("番茄", "柑橘")));
        ((SwitchButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switchButton)).performClick();
        waitFor(() -> "1".equals(server.store.get("olderCrop", 401).get("status").getAsString()));
    }


    /** A new crop: bases, names, category and a photo; the server keeps it and the list shows it. */
    @Test
    public void cropIsAdded() throws Exception {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        click(crops, "新增作物");
        Activity add = nextScreen(CropModifyActivity.class);
        pick(option(add, "所属基地"), 0);
        // The base dialog needs its confirm button after the pick; the first base is stored as
        // farmIds "21".
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        type(add, R.id.etName, "黄瓜");
        type(add, R.id.etScientificName, "Cucumis sativus");
        type(add, R.id.etAlias, "青瓜");
        // The category at position 1 is stored as categoryId "302".
        pick(option(add, "作物分类"), 1);
        photo(add);
        click(add, "保存");
        waitFor(add::isFinishing);
        JsonObject crop = server.store.first("olderCrop", c -> c.get("cropName").getAsString().equals("黄瓜"));
        assertEquals("21", crop.get("farmIds").getAsString());
        assertEquals("302", crop.get("categoryId").getAsString());
        // The photo must have been uploaded as a file row, reached through the crop's
        // masterImageId.
        assertNotNull(server.store.get("file", crop.get("masterImageId").getAsString()));
        // Handing the add screen's result to the list makes it reload to three crops.
        returnResult(crops, add);
        RecyclerView list = crops.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    /** A crop saved without its base is caught on the screen, before any request. */
    @Test
    public void cropWithoutBaseIsCaught() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        click(crops, "新增作物");
        Activity add = nextScreen(CropModifyActivity.class);
        type(add, R.id.etName, "黄瓜");
        click(add, "保存");
        assertEquals("请选择所属基地", toast());
        assertFalse(add.isFinishing());
        // The store still holds only the two seeded crops, so no crop was created.
        assertEquals(2, server.store.table("olderCrop").size());
    }

    /** Planting methods: a new method with its standard, environment and growth cycles is saved and listed. */
    @Test
    public void methodIsAdded() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        // The method button on crop row 0 opens that crop's planting methods; the seed has one,
        // shown as the greenhouse tomato.
        Activity methods = rowButton(crops, 0, R.id.btnMethod, MethodActivity.class);
        RecyclerView list = methods.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(methods).contains("大棚番茄"));
        click(methods, "新增种植方式");
        Activity add = nextScreen(MethodModifyActivity.class);
        type(add, R.id.etDays, "露地番茄");
        pick(option(add, "种植标准"), 1);
        pick(option(add, "种植环境"), 1);
        RecyclerView cycles = add.findViewById(R.id.recyclerView);
        // After one add tap, rows 0 and 1 both exist, and typeRow fills each with a name and a day
        // count.
        click(add, "添加生长周期");
        typeRow(cycles, 0, "育苗期", "20");
        typeRow(cycles, 1, "采收期", "40");
        click(add, "保存");
        waitFor(add::isFinishing);
        JsonObject method = server.store.first("olderMethod", m -> m.get("methodName").getAsString().equals("露地番茄"));
        assertEquals("502", method.get("standardId").getAsString());
        assertEquals("512", method.get("environmentId").getAsString());
        // Cycles are tied to the method by comparing the JsonElement ids directly; the names must
        // come back in the order they were typed.
        assertEquals(List.of("育苗期", "采收期"), server.store.find("olderLifeCycle", c -> c.get("methodId").equals(method.get("id")))
                .stream().map(c -> c.get("lifeCycleName").getAsString()).collect(Collectors.toList()));
        returnResult(methods, add);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Plan draw-up: each growth cycle is a tab of its farm work; a work added to the first is saved. */
    @Test
    public void cropPlanIsDrawnUp() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        Activity methods = rowButton(crops, 0, R.id.btnMethod, MethodActivity.class);
        RecyclerView list = methods.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The draft button on the method row opens plan draw-up for that method's growth cycles.
        Activity drawUp = rowButton(methods, 0, R.id.tvDraft, DrawUpActivity.class);
        waitFor(() -> texts(drawUp).containsAll(List.of("育苗期", "结果期")));
        RecyclerView plans = drawUp.findViewById(R.id.recyclerView);
        // The adapter is set after loading, so it is null-checked before its two rows are counted.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        click(drawUp, "添加农事计划");
        // After the add tap, the row at index 1 is filled. The store then holds two plans for
        // cycle 611, and the second one is this row: activity 712, start day 5.
        View plan = row(plans, 1);
        pick((View) plan.findViewById(R.id.flCategory), 0);
        pick((View) plan.findViewById(R.id.flAction), 1);
        ((TextView) plan.findViewById(R.id.etStart)).setText("5");
        ((TextView) plan.findViewById(R.id.etEnd)).setText("6");
        click(drawUp, "保存");
        waitFor(drawUp::isFinishing);
        List<JsonObject> saved = server.store.find("olderCropPlan", p -> p.get("lifeCycleId").getAsString().equals("611"));
        assertEquals(2, saved.size());
        assertEquals("712", saved.get(1).get("activityId").getAsString());
        assertEquals("5", saved.get(1).get("startDateNum").getAsString());
    }

    /** Varieties: the crop's varieties are listed; a new one is saved and shown. */
    @Test
    public void varietyIsAdded() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        // The variety button on crop row 0 opens its varieties; the seed has one.
        Activity varieties = rowButton(crops, 0, R.id.btnVariety, VarietyActivity.class);
        RecyclerView list = varieties.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(varieties).contains("粉果番茄"));
        click(varieties, "新增品种");
        Activity add = nextScreen(VarietyModifyActivity.class);
        type(add, R.id.etName, "樱桃番茄");
        click(add, "保存");
        waitFor(add::isFinishing);
        assertNotNull(server.store.first("olderVariety", v -> v.get("varietyName").getAsString().equals("樱桃番茄")));
        returnResult(varieties, add);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Planting history: the crop's production batches on the base. */
    @Test
    public void plantingHistoryIsListed() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        // History for crop row 0 has one seeded batch, listed with its plot, batch number and
        // variety.
        Activity history = rowButton(crops, 0, R.id.btnHistory, HistoricalActivity.class);
        RecyclerView list = history.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(history).containsAll(List.of("一号大棚", "FQ20240301", "粉果番茄")));
    }

    /** Planting plan: the plan's details take an input (chosen on the inputs screen) and a photo; the server keeps both. */
    @Test
    public void plantingPlanIsUpdatedWithInputs() throws Exception {
        Activity plans = manage(R.id.btn_farming_plan, PlantingActivity.class);
        // waitForTexts returns only once the texts show, so wrapping it in assertTrue reads the
        // wait as a check.
        assertTrue(waitForTexts(plans, "番茄", "一号大棚", "• 追施复合肥"));
        Activity details = rowScreen(plans, 0, PlantingDetailsActivity.class);
        // Input 0 is ticked on the inputs screen.
        Activity choose = chooseInput(details, 0);
        // Tapping "+" on the first input sets its amount to 1, checked below as outAmount 1.
        click(row(choose.findViewById(R.id.list_content), 0), "+");
        click(choose, "确定");
        // The chosen inputs come back to the details screen, which then lists the input name with
        // its count, x1.
        returnResult(details, choose);
        assertTrue(texts(details).contains("复合肥x1"));
        photo(details);
        click(details, "保存");
        waitFor(details::isFinishing);
        JsonObject plan = server.store.get("olderPlan", 1201);
        // The first fsDo entry records where the input came from: seed source 1401 and stock 1411.
        JsonObject used = plan.getAsJsonArray("fsDo").get(0).getAsJsonObject();
        assertEquals("1401", used.get("sourceId").getAsString());
        assertEquals("1411", used.get("stockId").getAsString());
        assertEquals(1, used.get("outAmount").getAsInt());
        // The attached photo is kept in localImgs, so the stored string must not be empty.
        assertFalse(plan.get("localImgs").getAsString().isEmpty());
    }

    /** A new farm-work plan: base, crop, plot, batch, cycle, work and date chosen in turn; the list then shows it. */
    @Test
    public void farmingPlanIsCreated() {
        Activity plans = manage(R.id.btn_farming_plan, PlantingActivity.class);
        RecyclerView list = plans.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The right-hand icon of the title bar opens the create screen.
        plans.findViewById(R.id.icon_view_right).performClick();
        settle();
        Activity create = nextScreen(FarmingPlanCreateAty.class);
        choose(create, R.id.tv_option_1, 0);
        TextView crop = create.findViewById(R.id.et_option_2);
        crop.setText("番");
        crop.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // As in the batch screens, a prefix plus the IME search action lists matching crops, here
        // in a dialog.
        chooseFromDialog(0);
        // Options 3 to 7 are picked in field order, taking the first entry each time.
        for (int option : new int[]{R.id.tv_option_3, R.id.tv_option_4, R.id.tv_option_5, R.id.tv_option_6, R.id.tv_option_7})
            choose(create, option, 0);
        create.findViewById(R.id.tv_option_8).performClick();
        // The date option opens a popup window, not a dialog, and its finish button accepts the
        // date it shows.
        shadowOf(create.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_finish).performClick();
        click(create, "保存");
        waitFor(create::isFinishing);
        // Any plan other than seeded 1201 is the new one. Taking the first entry everywhere gives
        // period 1101, activity 711 and batch 1001.
        JsonObject plan = server.store.first("olderPlan", p -> !p.get("id").getAsString().equals("1201"));
        assertEquals("1101", plan.get("periodId").getAsString());
        assertEquals("711", plan.get("farmActivityId").getAsString());
        assertEquals(1001, plan.get("batchId").getAsInt());
        returnResult(plans, create);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Harvesting plan: its details take the quantity to pick; the server keeps it. */
    @Test
    public void harvestingPlanIsUpdated() {
        Activity plans = manage(R.id.btn_harvesting_plan, HarvestingActivity.class);
        assertTrue(waitForTexts(plans, "番茄", "• 采收", "2024-07-01"));
        Activity details = rowScreen(plans, 0, HarvestingDetailsActivity.class);
        waitFor(() -> texts(details).contains("FQ20240301"));
        // The quantity field is found by its type, UnderlineEditText, rather than by an id.
        EditText quantity = (EditText) find(details.getWindow().getDecorView(), v -> v instanceof UnderlineEditText);
        quantity.setText("120");
        click(details, "保存");
        waitFor(details::isFinishing);
        // Typing 120 must be stored as the pick amount of seeded plan 1301.
        assertEquals(120, server.store.get("olderPickPlan", 1301).get("pickAmount").getAsInt());
    }

    /** My tasks: a planting task done with a photo is finished on the server. */
    @Test
    public void myPlantingTaskIsDone() throws Exception {
        Activity plans = manage(R.id.btn_farming_plan, PlantingActivity.class);
        click(plans, "我的任务");
        Activity tasks = nextScreen(MyTaskActivity.class);
        Activity task = rowScreen(tasks, 0, MyPlantingDetailsActivity.class);
        waitFor(() -> texts(task).contains("追施复合肥"));
        photo(task);
        click(task, "完成");
        waitFor(task::isFinishing);
        // Finishing the task sets the seeded plan 1201 to status 1.
        assertEquals(1, server.store.get("olderPlan", 1201).get("status").getAsInt());
    }

    /** My tasks: a harvesting task done is finished on the server. */
    @Test
    public void myHarvestingTaskIsDone() {
        Activity harvests = manage(R.id.btn_harvesting_plan, HarvestingActivity.class);
        click(harvests, "我的任务");
        Activity harvestTasks = nextScreen(MyTaskActivity.class);
        Activity harvest = rowScreen(harvestTasks, 0, MyHarvestingDetailsActivity.class);
        waitFor(() -> texts(harvest).contains("FQ20240301"));
        click(harvest, "完成");
        waitFor(harvest::isFinishing);
        // Finishing the harvest task sets the seeded pick plan 1301 to status 1.
        assertEquals(1, server.store.get("olderPickPlan", 1301).get("status").getAsInt());
    }

    /** The crop list follows the base chosen above it. */
    @Test
    public void cropsFollowTheChosenBase() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        RecyclerView list = crops.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Choosing the base at position 1 narrows the list to that base's single crop.
        pick(crops.findViewById(R.id.layoutFarm), 1);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(crops).containsAll(List.of("斗门果蔬基地", "柑橘")));
        assertFalse(texts(crops).contains("番茄"));
    }

    /** A switch the server refuses is turned back, with the server's message. */
    @Test
    public void refusedCropSwitchIsTurnedBack() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        RecyclerView list = crops.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Crop 401 is removed from the store after the list has loaded, so row 0 still shows it
        // while the server no longer has it.
        server.store.delete("olderCrop", 401);
        SwitchButton button = row(list, 0).findViewById(R.id.switchButton);
        button.performClick();
        waitFor(() -> "作物不存在".equals(toast()));
        settle();
        // After the refusal the row is looked up again, and its switch must be back to checked,
        // the state it had before the tap.
        assertTrue(((SwitchButton) row(list, 0).findViewById(R.id.switchButton)).isChecked());
    }

    /** An input chosen without a quantity is caught on the inputs screen, which stays open. */
    @Test
    public void inputWithoutQuantityIsCaught() {
        Activity plans = manage(R.id.btn_farming_plan, PlantingActivity.class);
        // Input 1 is ticked without tapping "+", so it has no amount.
        Activity choose = chooseInput(rowScreen(plans, 0, PlantingDetailsActivity.class), 1);
        click(choose, "确定");
        assertEquals("请填写投入品用量", toast());
        assertFalse(choose.isFinishing());
    }

    // ---------------------------------------------------------------------------------------------

    /** From the plan's details, opens the inputs screen and ticks the input at the position. */
    private Activity chooseInput(Activity details, int position) {
        // The batch number showing means the details have loaded.
        waitFor(() -> texts(details).contains("FQ20240301"));
        DisplayLayout inputs = details.findViewById(R.id.dlInputs);
        // The last child of the inputs layout is the one tapped to add inputs.
        inputs.getChildAt(inputs.getChildCount() - 1).performClick();
        settle();
        Activity choose = nextScreen(InputsListActivity.class);
        RecyclerView list = choose.findViewById(R.id.list_content);
        // The seed offers two inputs, so both rows are awaited before one is ticked.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, position).findViewById(R.id.container).performClick();
        settle();
        return choose;
    }

    /** Opens the screen a tap on the list's row starts. */
    private <T extends Activity> T rowScreen(Activity activity, int position, Class<T> screen) {
        RecyclerView list = activity.findViewById(R.id.list_content);
        // Waiting until the list has more than position rows means row always has a row to return.
        // The tap goes to the row's layout view.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        row(list, position).findViewById(R.id.layout).performClick();
        settle();
        return nextScreen(screen);
    }

    /**
     * Always returns true, so callers can put the wait inside assertTrue.
     */
    private static boolean waitForTexts(Activity activity, String... shown) {
        waitFor(() -> texts(activity).containsAll(List.of(shown)));
        return true;
    }

    /** Taps the option and picks from the dialog that offers them. */
    private static void choose(Activity activity, int option, int position) {
        activity.findViewById(option).performClick();
        chooseFromDialog(position);
    }

    private static void chooseFromDialog(int position) {
        // Waits for the latest dialog to be showing with its option list. Unlike pick, it does not
        // compare against the dialog that was latest before the tap.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row(options, position).findViewById(R.id.parent).performClick();
        settle();
    }

    /** Opens the row's button's screen. */
    private <T extends Activity> T rowButton(Activity activity, int position, int button, Class<T> screen) {
        RecyclerView list = activity.findViewById(R.id.list_content);
        // Same wait as in rowScreen, but the tap goes to the given button inside the row.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        row(list, position).findViewById(button).performClick();
        settle();
        return nextScreen(screen);
    }

    /** The option row (ExhibitionLayout) whose title starts with the text. */
    private static View option(Activity activity, String title) {
        // Searches the whole window; startsWith means a longer title that begins with the text
        // also matches.
        View found = find(activity.getWindow().getDecorView(), v -> v instanceof ExhibitionLayout
                && ((TextView) v.findViewById(R.id.tvTitle)).getText().toString().startsWith(title));
        // Fails with the title as the message when no option row matches.
        assertNotNull(title, found);
        return found;
    }

    /** Taps the option row and picks the option at the position from the dialog that offers them. */
    private static void pick(View option, int position) {
        // The dialog that was latest before the tap is remembered, so the wait can tell the new
        // picker apart, for example when the confirmed base dialog in cropIsAdded is still the
        // latest.
        Dialog before = ShadowDialog.getLatestDialog();
        View target = option.findViewById(R.id.layoutOption);
        // Option rows use one of three clickable ids, tried in this order. If none is found,
        // target stays null and performClick throws.
        if (target == null) target = option.findViewById(R.id.layoutContainer);
        if (target == null) target = option.findViewById(R.id.layoutClickable);
        target.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row(options, position).findViewById(R.id.parent).performClick();
        settle();
    }

    /**
     * Fills a growth-cycle row: the name goes in etContent and the day count in etDays.
     */
    private static void typeRow(RecyclerView list, int position, String name, String days) {
        View row = row(list, position);
        ((TextView) row.findViewById(R.id.etContent)).setText(name);
        ((TextView) row.findViewById(R.id.etDays)).setText(days);
    }
}
