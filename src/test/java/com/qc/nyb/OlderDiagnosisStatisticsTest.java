/*
 * Checks the manager tab's module grid and the diagnosis and statistics screens it opens, entering
 * as a guest through the entrance screen each time. gridButtonsOpenTheirScreens clicks each button
 * and reads the intent it started. The other tests go through openFromManager, then drive the crop
 * search, the option dialogs, or read the options held by the chart view. Helpers settle the main
 * looper after clicks, and nextScreen polls next() for the started activity and checks its exact
 * class.
 */
package com.qc.nyb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qcloud.agriculture.ui.land.widget.LandActivity;
import com.qcloud.agriculture.ui.main.widget.EntranceActivity;
import com.qcloud.agriculture.ui.main.widget.MainActivity;
import com.qcloud.agriculture.ui.plant.widget.PlantActivity;
import com.qcloud.chart.creator.AAChartView;
import com.qcloud.chart.enums.AAChartType;
import com.qcloud.chart.options.AAOptions;
import com.qcloud.common.widgets.custom.SearchView;
import com.qcloud.diagnosis.R;
import com.qcloud.diagnosis.ui.ai.AnalysisActivity;
import com.qcloud.diagnosis.ui.consult.ExpertActivity;
import com.qcloud.monitor.ui.widget.DeviceActivity;
import com.qcloud.monitor.ui.widget.EnvironmentActivity;
import com.qcloud.monitor.ui.widget.RoomTempActivity;
import com.qcloud.monitor.ui.widget.SoilActivity;
import com.qcloud.monitor.ui.widget.TrackActivity;
import com.qcloud.monitor.ui.widget.VideoActivity;
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar;
import com.qcloud.statistics.ui.widget.CostStatisticsActivity;
import com.qcloud.statistics.ui.widget.InfoStatisticsActivity;
import com.qcloud.statistics.ui.widget.PlantStatisticsActivity;
import com.qcloud.statistics.ui.widget.SaleStatisticsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older classes' module grid (the manager tab of MainActivity, entered as a guest through the
 * entrance screen), and the diagnosis and statistics screens its buttons open through the ARouter
 * tables. Diagnosis and statistics show fixed data; they ask the server nothing.
 */
public class OlderDiagnosisStatisticsTest extends AppTest {

    /** Each grid button opens its module's screen; the buttons without a handler open nothing. */
    @Test
    public void gridButtonsOpenTheirScreens() {
        // LinkedHashMap keeps insertion order, so buttons are clicked and any failure reported in
        // the listed order.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.btn_manage_land, LandActivity.class);
        screens.put(R.id.btn_manage_plant, PlantActivity.class);
        // Several modules share class names, such as the three CropSearchActivity classes, so
        // these are fully qualified.
        screens.put(R.id.btn_farming_plan, com.qcloud.production.ui.plan.PlantingActivity.class);
        screens.put(R.id.btn_harvesting_plan, com.qcloud.production.ui.plan.HarvestingActivity.class);
        screens.put(R.id.btn_manage_product, com.qcloud.production.ui.crop.ManageActivity.class);
        screens.put(R.id.btn_monitor_environment, EnvironmentActivity.class);
        screens.put(R.id.btn_monitor_soil, SoilActivity.class);
        screens.put(R.id.btn_monitor_temp, RoomTempActivity.class);
        screens.put(R.id.btn_activity_track, TrackActivity.class);
        screens.put(R.id.btn_monitor_video, VideoActivity.class);
        screens.put(R.id.btn_manage_device, DeviceActivity.class);
        screens.put(R.id.btn_diagnose_ai, com.qcloud.diagnosis.ui.ai.CropSearchActivity.class);
        screens.put(R.id.btn_manage_disease, com.qcloud.diagnosis.ui.disease.CropSearchActivity.class);
        screens.put(R.id.btn_manage_pests, com.qcloud.diagnosis.ui.pest.CropSearchActivity.class);
        screens.put(R.id.btn_expert_consultation, ExpertActivity.class);
        screens.put(R.id.btn_statistics_plant, PlantStatisticsActivity.class);
        screens.put(R.id.btn_statistics_info, InfoStatisticsActivity.class);
        screens.put(R.id.btn_statistics_sale, SaleStatisticsActivity.class);
        screens.put(R.id.btn_statistics_cost, CostStatisticsActivity.class);
        // A single guest login serves every click in this test.
        MainActivity main = managerTab();
        for (Map.Entry<Integer, Class<?>> entry : screens.entrySet()) {
            main.findViewById(entry.getKey()).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent started by its own click.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("a screen for " + entry.getValue().getSimpleName(), started);
            // Compares class names from the intent's component, since the started screen is never
            // created here.
            assertEquals(entry.getValue().getName(), started.getComponent().getClassName());
        }
        // Because the loop above consumed every intent, a null after each of these clicks shows
        // the button started nothing.
        for (int id : new int[]{R.id.btn_monitor_water_quality, R.id.btn_automatic_irrigation, R.id.btn_automatic_oxygenation,
                R.id.btn_automatic_disinfection, R.id.btn_automatic_feed}) {
            main.findViewById(id).performClick();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    /** AI diagnosis: the crop chosen among those found for the typed name leads to the analysis and its results. */
    @Test
    public void aiDiagnosisShowsAnalysis() {
        Activity search = openFromManager(R.id.btn_diagnose_ai, com.qcloud.diagnosis.ui.ai.CropSearchActivity.class);
        assertTrue(texts(search).contains("AI诊断"));
        // searchFor keeps retyping until at least one crop shows, since the found count varies.
        RecyclerView crops = searchFor(search, "葡萄");
        assertEquals("葡萄1", text(row(crops, 0), R.id.tvCrop));
        // Chooses the first crop and confirms; the analysis screen should follow.
        chooseAndConfirm(search, crops, 0);
        Activity analysis = nextScreen(AnalysisActivity.class);
        RecyclerView results = analysis.findViewById(R.id.recyclerView);
        // The analysis lists two results.
        assertEquals(2, results.getAdapter().getItemCount());
        assertTrue(texts(row(results, 0)).containsAll(List.of("葡萄白粉病", "90.36%")));
    }

    /** Confirming before a crop is chosen only asks for one. */
    @Test
    public void confirmWithoutCropIsCaught() {
        Activity search = openFromManager(R.id.btn_diagnose_ai, com.qcloud.diagnosis.ui.ai.CropSearchActivity.class);
        searchFor(search, "葡萄");
        // Confirms with crops listed but none chosen.
        search.findViewById(R.id.btnConfirm).performClick();
        settle();
        assertEquals("请选择农作物", toast());
        // No screen follows the refused confirm.
        assertNull(next());
    }

    /** Disease handling: after the crop, one of its diseases is chosen and its guide shows. */
    @Test
    public void diseaseGuideShows() {
        Activity search = openFromManager(R.id.btn_manage_disease, com.qcloud.diagnosis.ui.disease.CropSearchActivity.class);
        chooseAndConfirm(search, searchFor(search, "葡萄"), 0);
        // Choosing the crop opens a dialog listing its diseases with a heading.
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(List.of("请选择农作物病害", "叶斑病", "轮纹病", "葡萄白粉病", "葡萄白纹羽病")));
        chooseInDialog("葡萄白粉病");
        Activity guide = nextScreen(com.qcloud.diagnosis.ui.disease.GuideActivity.class);
        // The guide screen's description should start with the chosen disease's text.
        assertTrue(text(guide.getWindow().getDecorView(), R.id.tvDescription).startsWith("葡萄白粉病是由"));
    }

    /** Pest handling: after the crop, one of its pests is chosen and the guide shows. */
    @Test
    public void pestGuideShows() {
        Activity search = openFromManager(R.id.btn_manage_pests, com.qcloud.diagnosis.ui.pest.CropSearchActivity.class);
        assertTrue(texts(search).contains("虫害管理"));
        chooseAndConfirm(search, searchFor(search, "苹果"), 0);
        // The pest dialog lists the crop's pests with a heading.
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(List.of("请选择农作物虫害", "苹毛金龟子", "葡萄斑叶蝉")));
        chooseInDialog("苹毛金龟子");
        Activity guide = nextScreen(com.qcloud.diagnosis.ui.pest.GuideActivity.class);
        assertTrue(text(guide.getWindow().getDecorView(), R.id.tvMeasures).startsWith("1.选用抗病品种"));
    }

    /** Expert consultation lists the experts. */
    @Test
    public void expertsAreListed() {
        Activity experts = openFromManager(R.id.btn_expert_consultation, ExpertActivity.class);
        RecyclerView list = experts.findViewById(R.id.list_content);
        // Two experts complete the list.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // row scrolls to the second expert so its holder exists before its texts are read.
        assertTrue(texts(row(list, 1)).containsAll(List.of("张三", "教授", "离线")));
    }

    /** Planting statistics: planting and harvest per crop as two area series over the crops. */
    @Test
    public void plantStatisticsChart() {
        // chart waits for the options and their series before any field is read.
        AAOptions chart = chart(openFromManager(R.id.btn_statistics_plant, PlantStatisticsActivity.class));
        assertEquals(AAChartType.Areaspline, chart.chartType);
        // Nine crops form the x axis.
        assertEquals(9, chart.xAxis.categories.length);
        assertEquals("红杨桃", chart.xAxis.categories[0]);
        assertEquals("种植", chart.series[0].name);
        assertEquals("采收", chart.series[1].name);
        // The first two planting values; subList leaves the rest unchecked.
        assertEquals(List.of(200f, 180f), Arrays.asList(chart.series[0].data).subList(0, 2));
        assertEquals("单位：亩/KG", chart.title.text);
        // A crosshair is set on the x axis.
        assertNotNull(chart.xAxis.crosshair);
    }

    /** Information statistics: each input category's share as a pie of [name, value] points. */
    @Test
    public void infoStatisticsPie() {
        AAOptions chart = chart(openFromManager(R.id.btn_statistics_info, InfoStatisticsActivity.class));
        assertEquals(AAChartType.Pie, chart.chartType);
        // Each pie point is an Object array of category name and value.
        Object[] points = chart.series[0].data;
        assertEquals(6, points.length);
        // First and last of the six points.
        assertArrayEquals(new Object[]{"微量元素肥料", 200f}, (Object[]) points[0]);
        assertArrayEquals(new Object[]{"氨肥剂", 220f}, (Object[]) points[5]);
    }

    /** Sales statistics: sales per crop as columns. */
    @Test
    public void saleStatisticsColumns() {
        AAOptions chart = chart(openFromManager(R.id.btn_statistics_sale, SaleStatisticsActivity.class));
        assertEquals(AAChartType.Column, chart.chartType);
        assertEquals("销售", chart.series[0].name);
        assertEquals(9, chart.series[0].data.length);
        assertEquals("芒果", chart.xAxis.categories[8]);
        // Index 8 is the ninth and last crop.
        assertEquals(250f, chart.series[0].data[8]);
    }

    /** Cost statistics: cost per crop as an area line, in thousands of yuan. */
    @Test
    public void costStatisticsLine() {
        AAOptions chart = chart(openFromManager(R.id.btn_statistics_cost, CostStatisticsActivity.class));
        assertEquals(AAChartType.Areaspline, chart.chartType);
        assertEquals("成本", chart.series[0].name);
        // Index 3 is the fourth crop, matching the category checked below.
        assertEquals(120f, chart.series[0].data[3]);
        assertEquals("龙眼", chart.xAxis.categories[3]);
        assertEquals("单位：千元", chart.title.text);
    }

    // ---------------------------------------------------------------------------------------------

    /** Enters as a guest through the entrance screen and opens the manager tab. */
    private static MainActivity managerTab() {
        // The entrance button's id comes from the app module's R class, the rest from the
        // diagnosis R class.
        launch(EntranceActivity.class).findViewById(com.qcloud.agriculture.R.id.btn_experience).performClick();
        MainActivity main = nextScreen(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(1, true);
        settle();
        return main;
    }

    /**
     * Each call starts a fresh entrance and guest login, then waits for the screen of the given
     * class.
     */
    private static <T extends Activity> T openFromManager(int button, Class<T> cls) {
        managerTab().findViewById(button).performClick();
        settle();
        return nextScreen(cls);
    }

    /** Types the crop's name; the search finds a random number of crops (none at times), so it is typed again until some show. */
    private static RecyclerView searchFor(Activity search, String name) {
        RecyclerView crops = search.findViewById(R.id.recyclerView);
        TextView box = ((SearchView) search.findViewById(R.id.search_view)).getEditText();
        // The lambda sets the text on every poll, so each check runs the search again until it
        // returns rows.
        waitFor(() -> {
            box.setText(name);
            return crops.getAdapter().getItemCount() > 0;
        });
        // Settles so the found rows are laid out before the callers read them.
        settle();
        return crops;
    }

    private static void chooseAndConfirm(Activity search, RecyclerView crops, int position) {
        // Tapping the row's container chooses it; settle before confirm so the choice is
        // registered.
        row(crops, position).findViewById(R.id.layoutContainer).performClick();
        settle();
        search.findViewById(R.id.btnConfirm).performClick();
        settle();
    }

    /** Taps the option with that text in the option dialog, then its confirm button. */
    private static void chooseInDialog(String option) {
        android.app.Dialog dialog = dialog();
        RecyclerView options = dialog.findViewById(R.id.recyclerView);
        // Settles so option rows are laid out; the loop relies on each position having a holder.
        settle();
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            View item = options.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains(option)) {
                item.findViewById(R.id.parent).performClick();
                settle();
                dialog.findViewById(R.id.btnConfirm).performClick();
                settle();
                return;
            }
        }
        // No option held that text.
        throw new AssertionError("no option " + option);
    }

    private static AAOptions chart(Activity activity) {
        AAChartView view = activity.findViewById(R.id.chart_view);
        // Chart options are set after the screen opens, so the wait covers both the options and
        // their series.
        waitFor(() -> view.getChartOptions() != null && view.getChartOptions().series != null);
        return view.getChartOptions();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so a holder exists at the position, and settles so it is laid out.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T nextScreen(Class<T> cls) {
        Activity[] found = new Activity[1];
        // Same polling as in the account tests: the array keeps what the lambda found.
        waitFor(() -> (found[0] = next()) != null);
        assertEquals(cls, found[0].getClass());
        return cls.cast(found[0]);
    }

    /** The text of the last toast (the older classes' toasts are custom text views). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has shown yet, so waits can poll it.
        if (toast == null) return null;
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
