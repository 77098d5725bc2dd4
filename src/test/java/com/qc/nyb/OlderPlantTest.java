/*
 * Exercises the planting-batch screens end to end. Each test logs in and opens the batch list
 * through openPlants, then drives widgets by id and by the text of a choice. It checks three
 * things: the toast shown, the text on screen, or the rows the fake server's store kept. Expected
 * ids and batch numbers such as FQ20240301 and GJ20240101 come from the production seed that every
 * test starts from. Dates for new batches and plans are built on NEXT_YEAR so they stay ahead of
 * today whenever the suite runs.
 */
package com.qc.nyb;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.qcloud.agriculture.R;
import com.qcloud.agriculture.ui.main.widget.MainActivity;
import com.qcloud.agriculture.ui.plant.widget.AddActivity;
import com.qcloud.agriculture.ui.plant.widget.AddFarmingPlanActivity;
import com.qcloud.agriculture.ui.plant.widget.AddHarvestingPlanActivity;
import com.qcloud.agriculture.ui.plant.widget.EditActivity;
import com.qcloud.agriculture.ui.plant.widget.PlantActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/**
 * The older classes' planting batches and their plans, from the main screen's management tab, on the
 * crops, plots and batches of the production seed (older_production.json).
 */
public class OlderPlantTest extends OlderFarmScreens {
    /**
     * Worked out once when the class loads; run in 2025 it gives 2026, so a date like 2026-03-01
     * is after today and passes the screens' checks against the current date.
     */
    private static final int NEXT_YEAR = LocalDate.now().getYear() + 1;

    /** The batch list narrows to a base, then to one of its plots. */
    @Test
    public void plantListFiltersByBaseAndLand() {
        PlantActivity plants = openPlants();
        RecyclerView rows = plants.findViewById(R.id.list_content);
        // Before any filter is set, the unfiltered list must already hold the GJ batch.
        row(rows, "批次号：GJ20240101");
        // All four filter controls must be laid out with a positive width before any is tapped.
        assertTrue(List.of(R.id.btn_base, R.id.tv_base, R.id.btn_land, R.id.tv_land).stream().allMatch(id -> plants.findViewById(id).getWidth() > 0));
        click(plants, R.id.btn_land);
        // The plot picker needs a base first; tapping it with no base only gives the select-base
        // toast.
        assertEquals(plants.getString(R.string.toast_select_base_first), toast());

        click(plants, R.id.btn_base);
        choose("香洲示范基地");
        // After a base is chosen the GJ batch must leave the list; findRow returning null marks
        // that, whereas row requires the row to be there.
        waitFor(() -> findRow(rows, "批次号：GJ20240101") == null);
        click(plants, R.id.btn_land);
        choose("二号地块");
        // The second plot has no batches in the seed, so the list shows its empty-state text.
        waitFor(() -> texts(plants).contains("噢~暂时还没有数据哦~"));
        click(plants, R.id.btn_land);
        choose("一号大棚");
        row(rows, "批次号：FQ20240301");
        // Both filter labels must show the chosen base and plot.
        assertEquals(List.of("香洲示范基地", "一号大棚"), List.of(text(plants, R.id.tv_base), text(plants, R.id.tv_land)));
    }

    /** A new batch: base, crop found by name, plot, variety, area, dates and ways of planting are saved and listed. */
    @Test
    public void batchIsPlanted() {
        PlantActivity plants = openPlants();
        click(plants, R.id.btn_add);
        AddActivity add = nextScreen(AddActivity.class);
        click(add, R.id.btn_save);
        // Saving an empty form is refused first for the base field.
        assertEquals(add.getString(R.string.hint_select_belong_base), toast());

        click(add, R.id.tv_belong_base);
        choose("香洲示范基地");
        type(add, R.id.et_crops, "番");
        ((TextView) add.findViewById(R.id.et_crops)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        choose("番茄");
        click(add, R.id.tv_belong_land);
        choose("二号地块");
        click(add, R.id.tv_crop_variety);
        choose("粉果番茄");
        type(add, R.id.et_plant_area, "3");
        type(add, R.id.et_pre_harvest, "900");
        click(add, R.id.tv_plant_date);
        pickDate(NEXT_YEAR, 3, 1);
        click(add, R.id.tv_harvest_date);
        pickDate(NEXT_YEAR, 6, 30);
        click(add, R.id.tv_plant_end_date);
        pickDate(NEXT_YEAR, 7, 10);
        // A planting end of Jul 10 is after the Jun 30 harvest date, so it is refused with a
        // toast.
        assertEquals(add.getString(R.string.toast_plant_time_big_harvest_time), toast());
        // The refused date is not kept, so the end-date label is empty again.
        assertEquals("", text(add, R.id.tv_plant_end_date));
        click(add, R.id.tv_plant_end_date);
        // Mar 10 lies between the Mar 1 planting date and the Jun 30 harvest date, so it is
        // accepted.
        pickDate(NEXT_YEAR, 3, 10);
        click(add, R.id.tv_plant_standard);
        choose("绿色食品标准");
        click(add, R.id.tv_plant_environment);
        choose("大棚");
        click(add, R.id.tv_plant_method);
        choose("大棚番茄");
        click(add, R.id.btn_save);
        // The screen finishing is taken as the end of the save before the store is read.
        waitFor(add::isFinishing);

        // The new batch is found by the plot id the seed gives the second plot (902), because its
        // batch number is only known from the stored row, as read below.
        JsonObject batch = server.store.first("olderBatch", b -> is(b, "massifId", 902));
        // Each field is compared as a string. Area typed as 3 comes back as "3.0" and yield 900 as
        // "900.0", so the store holds them as decimals.
        assertEquals(List.of("21", "401", "801", "3.0", "900.0", NEXT_YEAR + "-03-01", NEXT_YEAR + "-03-10", NEXT_YEAR + "-06-30", "501", "511", "601"),
                fields(batch, "farmId", "cropId", "varietyId", "acreage", "estimatedOutput", "plantingDate", "plantEndDate", "estimateHarvestDate",
                        "standId", "envId", "methodId"));
        // Resuming the list screen by hand lets it reload, as when the add screen closes, before
        // the new batch number is looked for.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(plants);
        row(plants.findViewById(R.id.list_content), "批次号：" + batch.get("batchNumber").getAsString());
    }

    /** Editing a batch: its details show; a new plot and planting end and harvest dates are saved. */
    @Test
    public void batchIsEdited() {
        PlantActivity plants = openPlants();
        row(plants.findViewById(R.id.list_content), "批次号：FQ20240301").performClick();
        EditActivity edit = nextScreen(EditActivity.class);
        // Details load after the screen opens, so the batch label is awaited before the other
        // fields are read.
        waitFor(() -> "FQ20240301".equals(text(edit, R.id.tv_batch)));
        assertEquals(List.of("香洲示范基地", "番茄", "一号大棚", "粉果番茄", "2024-03-01"), List.of(text(edit, R.id.tv_belong_base),
                text(edit, R.id.tv_crops), text(edit, R.id.tv_belong_land), text(edit, R.id.tv_crop_variety), text(edit, R.id.tv_plant_date)));
        click(edit, R.id.tv_belong_land);
        choose("二号地块");
        click(edit, R.id.tv_plant_end_date);
        pickDate(2024, 3, 10);
        click(edit, R.id.tv_harvest_date);
        pickDate(2024, 7, 15);
        click(edit, R.id.btn_save);
        waitFor(edit::isFinishing);
        // The edited batch is read by its seed id 1001, the FQ batch. The new plot appears as
        // massifId 902, the same id the second plot got in batchIsPlanted.
        assertEquals(List.of("902", "2024-03-10", "2024-07-15"), fields(server.store.get("olderBatch", 1001), "massifId", "plantEndDate", "estimateHarvestDate"));
    }

    /** A farming plan for a batch: growth stage, kind and act of work, date and executor are saved. */
    @Test
    public void farmingPlanIsAdded() {
        PlantActivity plants = openPlants();
        // The plan button inside the FQ row is tapped, which ties the plan to that batch (batchId
        // 1001 below).
        row(plants.findViewById(R.id.list_content), "批次号：FQ20240301").findViewById(R.id.btn_add_farming_plan).performClick();
        AddFarmingPlanActivity plan = nextScreen(AddFarmingPlanActivity.class);
        waitFor(() -> "FQ20240301".equals(text(plan, R.id.tv_batch)));
        // The publisher is filled in without any input.
        assertEquals("王场长", text(plan, R.id.tv_plan_publisher));
        click(plan, R.id.tv_growth_cycle);
        choose("结果期");
        click(plan, R.id.tv_farming_behavior);
        // The farm act depends on the farm kind, so tapping it before a kind is chosen is refused
        // with a toast.
        assertEquals(plan.getString(R.string.toast_select_farming_type_first), toast());
        click(plan, R.id.tv_farming_type);
        choose("施肥");
        click(plan, R.id.tv_farming_behavior);
        choose("叶面施肥");
        click(plan, R.id.tv_implement_date);
        pickDate(NEXT_YEAR, 4, 2);
        click(plan, R.id.tv_plan_executor);
        choose("李师傅");
        click(plan, R.id.btn_save);
        waitFor(plan::isFinishing);
        // The seed already has plan 1201 on batch 1001, so that plan is excluded to reach the new
        // one.
        JsonObject saved = server.store.first("olderPlan", p -> is(p, "batchId", 1001) && !is(p, "id", 1201));
        assertEquals(List.of("1102", "701", "712", NEXT_YEAR + "-04-02", "2", "11", "0"),
                fields(saved, "periodId", "activityCategoryId", "farmActivityId", "planWorkDate", "administrant", "createUser", "status"));
        // No inputs were chosen, so the plan's fsDo array is empty.
        assertEquals(0, saved.getAsJsonArray("fsDo").size());
    }

    /** A harvesting plan: a date before today is refused; a later date and the executor are saved. */
    @Test
    public void harvestingPlanIsAdded() {
        PlantActivity plants = openPlants();
        // The GJ row's harvesting button ties this plan to batch 1002.
        row(plants.findViewById(R.id.list_content), "批次号：GJ20240101").findViewById(R.id.btn_add_harvesting_plan).performClick();
        AddHarvestingPlanActivity plan = nextScreen(AddHarvestingPlanActivity.class);
        waitFor(() -> "柑橘".equals(text(plan, R.id.tv_crops)));
        click(plan, R.id.tv_implement_date);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Yesterday is worked out at run time, so it is before today on any day the suite runs and
        // must be refused.
        pickDate(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        assertEquals(plan.getString(R.string.toast_time_no_big_curr_time), toast());
        click(plan, R.id.tv_implement_date);
        pickDate(NEXT_YEAR, 7, 20);
        click(plan, R.id.tv_plan_executor);
        choose("王场长");
        click(plan, R.id.btn_save);
        waitFor(plan::isFinishing);
        // Matching on both batch and the chosen date singles out the plan saved here.
        JsonObject saved = server.store.first("olderPickPlan", p -> is(p, "batchId", 1002) && is(p, "pickDatePlan", NEXT_YEAR + "-07-20"));
        assertEquals(List.of("11", "0"), fields(saved, "administrant", "status"));
    }

    /**
     * Shared entry for every test: log in, switch to the tab at index 1 and tap plant management,
     * then return the batch list screen the tests drive.
     */
    private static PlantActivity openPlants() {
        MainActivity main = login();
        tab(main, 1);
        click(main, R.id.btn_manage_plant);
        return nextScreen(PlantActivity.class);
    }

    /**
     * Reads the named fields as strings in the given order, so one List equality check covers a
     * whole row. A field missing from the row makes Gson's get return null, and getAsString then
     * throws.
     */
    private static List<String> fields(JsonObject row, String... names) {
        return List.of(names).stream().map(f -> row.get(f).getAsString()).collect(Collectors.toList());
    }
}
