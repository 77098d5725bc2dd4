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

import static org.junit.Assert.*;

/** The older classes' planting batches and their plans, from the main screen's management tab. */
public class OlderPlantTest extends OlderFarmScreens {
    private static final int NEXT_YEAR = LocalDate.now().getYear() + 1;

    /** The batch list narrows to a base, then to one of its plots. */
    @Test
    public void plantListFiltersByBaseAndLand() {
        PlantActivity plants = openPlants();
        RecyclerView rows = plants.findViewById(R.id.list_content);
        row(rows, "批次号：PC202403011626");
        row(rows, "批次号：PC202404011627");
        click(plants, R.id.btn_land);
        assertEquals(plants.getString(R.string.toast_select_base_first), toast());

        click(plants, R.id.btn_base);
        choose("香洲示范基地");
        click(plants, R.id.btn_land);
        choose("西区大棚");
        waitFor(() -> findRow(rows, "批次号：PC202403011626") == null && findRow(rows, "批次号：PC202404011627") != null);
        assertEquals(List.of("香洲示范基地", "西区大棚"), List.of(text(plants, R.id.tv_base), text(plants, R.id.tv_land)));
    }

    /** A new batch: base, crop found by name, plot, variety, area, dates and ways of planting are saved and listed. */
    @Test
    public void batchIsPlanted() {
        PlantActivity plants = openPlants();
        click(plants, R.id.btn_add);
        AddActivity add = nextScreen(AddActivity.class);
        click(add, R.id.btn_save);
        assertEquals(add.getString(R.string.hint_select_belong_base), toast());

        click(add, R.id.tv_belong_base);
        choose("香洲示范基地");
        type(add, R.id.et_crops, "辣");
        ((TextView) add.findViewById(R.id.et_crops)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        choose("辣椒");
        click(add, R.id.tv_belong_land);
        choose("西区大棚");
        click(add, R.id.tv_crop_variety);
        choose("朝天椒");
        type(add, R.id.et_plant_area, "3");
        type(add, R.id.et_pre_harvest, "900");
        click(add, R.id.tv_plant_date);
        pickDate(NEXT_YEAR, 3, 1);
        click(add, R.id.tv_harvest_date);
        pickDate(NEXT_YEAR, 6, 30);
        click(add, R.id.tv_plant_end_date);
        pickDate(NEXT_YEAR, 7, 10);
        assertEquals(add.getString(R.string.toast_plant_time_big_harvest_time), toast());
        assertEquals("", text(add, R.id.tv_plant_end_date));
        click(add, R.id.tv_plant_end_date);
        pickDate(NEXT_YEAR, 3, 10);
        click(add, R.id.tv_plant_standard);
        choose("无公害农产品");
        click(add, R.id.tv_plant_environment);
        choose("日光温室");
        click(add, R.id.tv_plant_method);
        choose("温室辣椒");
        click(add, R.id.btn_save);
        waitFor(add::isFinishing);

        JsonObject batch = server.store.first("batch", b -> is(b, "varietyId", 1611));
        assertEquals(List.of("21", "1607", "712", "3.0", "900.0", NEXT_YEAR + "-03-01", NEXT_YEAR + "-03-10", NEXT_YEAR + "-06-30", "1615", "1617", "1613"),
                List.of("farmId", "cropId", "massifId", "acreage", "estimatedOutput", "plantingDate", "plantEndDate", "estimateHarvestDate",
                        "standId", "envId", "methodId").stream().map(f -> batch.get(f).getAsString()).collect(java.util.stream.Collectors.toList()));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(plants);
        row(plants.findViewById(R.id.list_content), "品种：朝天椒");
    }

    /** Editing a batch: its details show; a new plot and harvest date are saved. */
    @Test
    public void batchIsEdited() {
        PlantActivity plants = openPlants();
        row(plants.findViewById(R.id.list_content), "批次号：PC202403011626").performClick();
        EditActivity edit = nextScreen(EditActivity.class);
        waitFor(() -> "PC202403011626".equals(text(edit, R.id.tv_batch)));
        assertEquals(List.of("香洲示范基地", "辣椒", "东区一号地", "线椒", "2024-06-30"), List.of(text(edit, R.id.tv_belong_base),
                text(edit, R.id.tv_crops), text(edit, R.id.tv_belong_land), text(edit, R.id.tv_crop_variety), text(edit, R.id.tv_harvest_date)));
        click(edit, R.id.tv_belong_land);
        choose("西区大棚");
        click(edit, R.id.tv_harvest_date);
        pickDate(2024, 7, 15);
        click(edit, R.id.btn_save);
        waitFor(edit::isFinishing);
        JsonObject batch = server.store.get("batch", 1626);
        assertEquals("712", batch.get("massifId").getAsString());
        assertEquals("2024-07-15", batch.get("estimateHarvestDate").getAsString());
    }

    /** A farming plan for a batch: growth stage, kind and act of work, date and executor are saved. */
    @Test
    public void farmingPlanIsAdded() {
        PlantActivity plants = openPlants();
        row(plants.findViewById(R.id.list_content), "批次号：PC202403011626").findViewById(R.id.btn_add_farming_plan).performClick();
        AddFarmingPlanActivity plan = nextScreen(AddFarmingPlanActivity.class);
        waitFor(() -> "PC202403011626".equals(text(plan, R.id.tv_batch)));
        assertEquals("王场长", text(plan, R.id.tv_plan_publisher));
        click(plan, R.id.tv_growth_cycle);
        choose("结果期");
        click(plan, R.id.tv_farming_behavior);
        assertEquals(plan.getString(R.string.toast_select_farming_type_first), toast());
        click(plan, R.id.tv_farming_type);
        choose("植保");
        click(plan, R.id.tv_farming_behavior);
        choose("喷药");
        click(plan, R.id.tv_implement_date);
        pickDate(NEXT_YEAR, 4, 2);
        click(plan, R.id.tv_plan_executor);
        choose("李师傅");
        click(plan, R.id.btn_save);
        waitFor(plan::isFinishing);
        JsonObject saved = server.store.first("plan", p -> is(p, "batchId", 1626));
        assertEquals(List.of("1635", "1622", "1624", NEXT_YEAR + "-04-02", "2", "11", "0"), List.of("periodId", "activityCategoryId",
                "farmActivityId", "planWorkDate", "administrant", "createUser", "status").stream().map(f -> saved.get(f).getAsString())
                .collect(java.util.stream.Collectors.toList()));
        assertEquals(0, saved.getAsJsonArray("fsDo").size());
    }

    /** A harvesting plan: a date before today is refused; a later date and the executor are saved. */
    @Test
    public void harvestingPlanIsAdded() {
        PlantActivity plants = openPlants();
        row(plants.findViewById(R.id.list_content), "批次号：PC202404011627").findViewById(R.id.btn_add_harvesting_plan).performClick();
        AddHarvestingPlanActivity plan = nextScreen(AddHarvestingPlanActivity.class);
        waitFor(() -> "茄子".equals(text(plan, R.id.tv_crops)));
        click(plan, R.id.tv_implement_date);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        pickDate(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        assertEquals(plan.getString(R.string.toast_time_no_big_curr_time), toast());
        click(plan, R.id.tv_implement_date);
        pickDate(NEXT_YEAR, 7, 20);
        click(plan, R.id.tv_plan_executor);
        choose("王场长");
        click(plan, R.id.btn_save);
        waitFor(plan::isFinishing);
        JsonObject saved = server.store.first("pickPlan", p -> is(p, "batchId", 1627)
                && is(p, "pickDatePlan", NEXT_YEAR + "-07-20"));
        assertEquals("11", saved.get("administrant").getAsString());
    }

    private static PlantActivity openPlants() {
        MainActivity main = login();
        tab(main, 1);
        click(main, R.id.btn_manage_plant);
        return nextScreen(PlantActivity.class);
    }
}
