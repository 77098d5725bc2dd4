/*
 * Opens, one by one, screens and dialogs that nothing in the program starts, and checks what each
 * shows and how its controls respond. These cover the device-option list enabling its confirm
 * button, the massif map following the location client, the plant form's validation toast, and the
 * error, success and duration dialogs handing their result to a callback. The video player closing
 * on an EventBus event is checked too. Dialogs and the screens started by other code use the demo
 * screen as their host. Kotlin callbacks are written as Java lambdas that return Unit.INSTANCE.
 */
package com.qc.nyb.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.TextureMapView;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.data.DevOpt1;
import com.qc.nyb.plus.ui.aty.DemoAty;
import com.qc.nyb.plus.ui.u1.aty.DevOptAty;
import com.qc.nyb.plus.ui.u2.aty.Dev1Act;
import com.qc.nyb.plus.ui.u2.aty.MassifDrawAty;
import com.qc.nyb.plus.ui.u2.aty.PlantAddAct;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.dialog.DurationDialog;
import com.qc.nyb.plus.widget.dialog.ErrorDialog;
import com.qc.nyb.plus.widget.dialog.SuccessDialog;
import com.qc.nyb.toc.R;
import com.qc.nyb.toc.databinding.AtyDemoBinding;
import com.qcloud.qclib.video.QcloudVideoActivity;
import com.qcloud.qclib.widget.customview.wheelview.WheelView;
import com.qcloud.qclib.video.VideoEvents;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens and dialogs that no code of the program opens: each is started through the host (its
 * manifest entry, or a running screen for a dialog) and shows what its own code puts on it.
 */
public class UnwiredScreensTest extends AppTest {

    @Test
    public void demoScreenShowsItsButtonAndLine() {
        DemoAty demo = launch(DemoAty.class);
        // The binding is built from the content frame's first child, so it checks that the
        // generated binding class still fits the inflated layout; a non-null v3 means the layout
        // still has that id.
        AtyDemoBinding binding = AtyDemoBinding.bind(((android.view.ViewGroup) demo.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding.v3);
        assertTrue(texts(demo).contains("示例按钮"));
    }

    /** Ten device rows; the confirm button waits for a choice, and the header names the farm and massif. */
    @Test
    public void deviceOptionsEnableConfirmOnceOneIsChosen() {
        // The two extras fill the header, where the test expects them prefixed: 一号基地 is shown as
        // 基地：一号基地 and 东地块 as 地块：东地块.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevOptAty.class)
                .putExtra("farmValue", "一号基地").putExtra("massifValue", "东地块");
        DevOptAty screen = launch(DevOptAty.class, intent);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The rows arrive after launch returns, so the test waits until the adapter holds all ten
        // before reading any text.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        List<String> shown = texts(screen);
        assertTrue(shown.contains("基地：一号基地"));
        assertTrue(shown.contains("地块：东地块"));
        ThemeButton1 confirm = screen.findViewById(R.id.v4);
        assertFalse(confirm.getTextView().isEnabled());
        // Under Robolectric the RecyclerView has no size, and so no row views, until it is
        // measured and laid out. Laying it out at 1080×1920 creates the rows, so row 0 can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertTrue(confirm.getTextView().isEnabled());
        click(screen.getWindow().getDecorView(), "确定");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deviceScreenTitlesItselfWithTheChosenDevice() {
        Activity host = launch(DemoAty.class);
        DevOpt1 device = new DevOpt1("7", "大棚一号摄像头", "QC0001");
        ArrayList<DevOpt1> all = new ArrayList<>();
        all.add(device);
        // startAct gets the chosen device and the whole list. The new screen must show the chosen
        // device's name, the second DevOpt1 argument.
        Dev1Act.Companion.startAct(host, device, all);
        Activity screen = next();
        assertTrue(screen instanceof Dev1Act);
        assertTrue(texts(screen).contains("大棚一号摄像头"));
    }

    /** The map follows the device's location fix. */
    @Test
    public void massifDrawingMapMovesToTheDeviceLocation() {
        // The location stub keeps this value in a static that every later test would also see. The
        // finally block sets it back to null, which restores the default location even when an
        // assertion fails.
        LocationClient.setDeviceLocation(22.5, 113.9);
        try {
            MassifDrawAty screen = launch(MassifDrawAty.class);
            TextureMapView map = screen.findViewById(R.id.map_view);
            // The fix is posted to the main looper, so the camera moves only after launch returns.
            // The test polls until the target latitude is 22.5 within 1e-9, and only then checks
            // the longitude.
            waitFor(() -> map.getMap().getMapStatus() != null && map.getMap().getMapStatus().target != null
                    && Math.abs(map.getMap().getMapStatus().target.latitude - 22.5) < 1e-9);
            assertEquals(113.9, map.getMap().getMapStatus().target.longitude, 1e-9);
        } finally {
            LocationClient.setDeviceLocation(null, null);
        }
    }

    /** The plant number is the one field the form asks for. */
    @Test
    public void plantFormAsksForThePlantNumber() {
        PlantAddAct screen = launch(PlantAddAct.class);
        assertTrue(texts(screen).contains("新增植株"));
        ((TextView) screen.findViewById(R.id.v3)).setText("红富士");
        click(screen.getWindow().getDecorView(), "提交");
        assertEquals("请输入植株编号", toast());
    }

    @Test
    public void errorAndSuccessDialogsShowTheirTextAndCloseOnTheButton() {
        Activity host = launch(DemoAty.class);
        // A Java lambda can't assign a captured local, so a two-slot array records whether each
        // callback ran: slot 0 for the error dialog and slot 1 for the success dialog.
        boolean[] clicked = new boolean[2];
        ErrorDialog error = new ErrorDialog(host).setTitle("提交失败").setContent("网络异常").setOnClickListener(() -> {
            clicked[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        error.show();
        settle();
        List<String> shown = texts(error.getWindow().getDecorView());
        // The assertion message is the list of texts found, so a failure shows what the dialog did
        // contain.
        assertTrue(shown.toString(), shown.contains("提交失败") && shown.contains("网络异常") && shown.contains("确定"));
        click(error.getWindow().getDecorView(), "确定");
        assertTrue(clicked[0]);
        assertFalse(error.isShowing());

        SuccessDialog success = new SuccessDialog(host).setTitle("保存成功").setOnClickListener(() -> {
            clicked[1] = true;
            return kotlin.Unit.INSTANCE;
        });
        success.show();
        settle();
        assertTrue(texts(success.getWindow().getDecorView()).contains("保存成功"));
        click(success.getWindow().getDecorView(), "确定");
        assertTrue(clicked[1]);
        assertFalse(success.isShowing());
    }

    /** The wheels open on the given hour and half hour, and confirm hands them on. */
    @Test
    public void durationDialogConfirmsTheSelectedHourAndMinute() {
        Activity host = launch(DemoAty.class);
        // -1 marks a callback that never ran.
        int[] chosen = {-1, -1};
        // setSelectOption(9, 30) opens the hour wheel at index 9 and the minute wheel at index 1,
        // the entry for 30. Confirming must turn index 1 back into 30 and close the dialog.
        DurationDialog dialog = new DurationDialog(host).setSelectOption(9, 30).setOnConfirmClickListener((h, m) -> {
            chosen[0] = h;
            chosen[1] = m;
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
        settle();
        assertEquals(9, ((WheelView) dialog.findViewById(R.id.wheel_view_left)).getSelectedIndex());
        assertEquals(1, ((WheelView) dialog.findViewById(R.id.wheel_view_right)).getSelectedIndex());
        dialog.findViewById(R.id.button_confirm).performClick();
        assertEquals(9, chosen[0]);
        assertEquals(30, chosen[1]);
        assertFalse(dialog.isShowing());
    }

    /** The full-screen player shows the title it is opened with and closes on the player's quit event. */
    @Test
    public void videoScreenShowsItsTitleAndClosesOnQuit() {
        Activity host = launch(DemoAty.class);
        // Only the URL and the title are checked; the other arguments are passed as they stand.
        // The URL points at the local host, so no real stream is needed.
        QcloudVideoActivity.Companion.openActivity(host, "http://127.0.0.1/v.mp4", "", "一号棚监控", -1, true);
        Activity screen = next();
        assertTrue(screen instanceof QcloudVideoActivity);
        assertTrue(texts(screen).contains("一号棚监控"));
        // The screen must finish when this VideoEvents code is posted on the default EventBus.
        EventBus.getDefault().post(new VideoEvents(366006));
        settle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Returns the first text of the latest toast, or null when no toast was shown or it holds no
     * text. A toast with a custom view is read through that view's texts. One without a view uses
     * the text Robolectric recorded for it.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        List<String> shown = toast.getView() == null ? List.of(ShadowToast.getTextOfLatestToast()) : texts(toast.getView());
        return shown.isEmpty() ? null : shown.get(0);
    }
}
