/*
 * Drives the manager's and the executor's home shells, their tabs, the profile settings and the
 * about screen, then checks both what the screens show and what the server's store holds. Each
 * test logs in first and then launches a shell or screen. tab() moves between tabs with a real tap
 * at the tab's share of the screen width, and shown() then finds the fragment that is visible.
 * Labels are read as strings through text() and figures(), and toast() reads the latest toast from
 * either its own layout or its plain text. Anything that depends on a server reply is polled with
 * waitFor.
 */
package com.qc.nyb.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.aty.AboutAty;
import com.qc.nyb.plus.ui.aty.RoleAty;
import com.qc.nyb.plus.ui.u1.aty.HomeAty;
import com.qc.nyb.plus.ui.u1.frag.HomeFrag;
import com.qc.nyb.plus.ui.u2.aty.SettingAty;
import com.qc.nyb.plus.ui.u2.aty.SuptHomeAty;
import com.qc.nyb.plus.ui.u2.frag.MineFrag;
import com.qc.nyb.plus.ui.u2.frag.ProduceFrag;
import com.qc.nyb.plus.ui.u2.frag.SuptHomeFrag01;
import com.qc.nyb.toc.R;
import com.qc.support.view.aty.PolicyAty;
import com.qc.support.widget.refresh_layout.RefreshLayout;
import com.qcloud.qclib.utils.TokenUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home shells and their tabs, the dashboards' farm-work figures, the mine tab, the
 * profile settings and the about screens, from a login through the program's own screens.
 */
public class HomeMineTest extends AppTest {

    /** The manager's shell opens on the map tab; the production tab counts every plan; back twice leaves. */
    @Test
    public void managerTabsShowTheFiguresAndBackTwiceLeaves() {
        loginAsManager();
        SuptHomeAty home = launch(SuptHomeAty.class);
        // The manager's shell starts on tab 0, the map tab.
        assertTrue(shown(home) instanceof SuptHomeFrag01);

        tab(home, 1);
        Fragment produce = shown(home);
        assertTrue(produce instanceof ProduceFrag);
        // The four counts come from the plans in the server's store; the wait polls until the
        // asynchronous load has filled all four at once.
        waitFor(() -> figures(produce, R.id.ly13v5, R.id.ly13v6, R.id.ly13v7, R.id.ly13v8).equals(List.of("6", "2", "2", "2")));
        assertEquals("种植中批次：1", text(produce, R.id.v4));
        assertTrue(texts(produce.requireView()).containsAll(List.of("已完成种植作物", "添加种植")));

        // One more plan with status "2" is added: after the refresh, ly13v5 goes from 6 to 7 and
        // ly13v7 from 2 to 3, while the other two counts are not rechecked.
        JsonObject plan = new JsonObject();
        plan.addProperty("status", "2");
        plan.addProperty("administrantId", "1");
        server.store.insert("farmWorkPlan", plan);
        ((RefreshLayout) produce.requireView().findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> figures(produce, R.id.ly13v5, R.id.ly13v7).equals(List.of("7", "3")));

        // The first back is consumed, since onKeyDown returns true, and only shows a toast; the
        // screen stays open.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        // The second back ends the program through an exit call, so a security manager is
        // installed that turns that exit into a SecurityException. Its empty checkPermission lets
        // every other check pass, so only exit is stopped and the test's JVM survives.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // This line is reached only if the second back did not try to exit.
            fail("the second back leaves the program");
        } catch (SecurityException left) {
            assertTrue(home.isFinishing());
        } finally {
            // The previous security manager is put back even on failure, so later tests can exit
            // and check permissions as before.
            System.setSecurityManager(before);
        }
    }

    /** The executor's home counts only the plans given to them; a figure opens the work of its status. */
    @Test
    public void executorHomeCountsOwnWorkAndOpensAStatus() {
        loginAsExecutor();
        HomeAty home = launch(HomeAty.class);
        Fragment frag = shown(home);
        assertTrue(frag instanceof HomeFrag);
        // These counts are lower than the manager's total of 6 because only plans given to the
        // logged-in executor are counted.
        waitFor(() -> figures(frag, R.id.fwv7, R.id.fwv16, R.id.fwv10, R.id.fwv13).equals(List.of("5", "2", "1", "2")));
        assertTrue(texts(frag.requireView()).containsAll(List.of("设备管理", "今日事", "添加生产记录")));

        frag.requireView().findViewById(R.id.fwv2).performClick();
        // getNextStartedActivity takes the intent off the queue, so later checks of started
        // screens don't see it again.
        Intent work = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.qc.nyb.plus.ui.aty.FarmWorkAty", work.getComponent().getClassName());
        // The tapped figure passes its status as the list screen's farmWorkStatus extra.
        assertEquals("2", work.getStringExtra("farmWorkStatus"));

        tab(home, 1);
        assertTrue(texts(shown(home).requireView()).contains("李师傅"));
        tab(home, 0);
        // Going back to tab 0 must show a HomeFrag again after the mine tab was opened.
        assertTrue("an opened tab shows again", shown(home) instanceof HomeFrag);
    }

    /** A refresh the server answers with an expired login sends the user to the role screen; the figures stay. */
    @Test
    public void anExpiredLoginOnRefreshLeadsToTheRoleScreen() {
        loginAsExecutor();
        HomeAty home = launch(HomeAty.class);
        Fragment frag = shown(home);
        waitFor(() -> text(frag, R.id.fwv7).equals("5"));

        // The server now refuses the current token, so the next refresh is answered as an expired
        // login.
        server.dropToken(TokenUtil.INSTANCE.getToken());
        ((RefreshLayout) frag.requireView().findViewById(R.id.refreshLayout)).autoRefresh();
        // peek leaves the intent queued; the next line takes it off to check its target.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(RoleAty.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录超时！请重新登录！", toast());
        // The failed refresh leaves the figure loaded earlier in place.
        assertEquals("5", text(frag, R.id.fwv7));
    }

    /** The mine tab shows the account the server holds; logging out drops the token and opens the role screen. */
    @Test
    public void mineTabShowsTheProfileAndLogsOut() {
        loginAsManager();
        // The token is read before logging out, because logging out drops it and the server is
        // then asked about this exact token.
        String token = TokenUtil.INSTANCE.getToken();
        Fragment mine = mineTab();
        assertTrue(texts(mine.requireView()).containsAll(List.of("张经理", "管理者", "所属企业：示范农业公司")));

        click(mine.requireView(), "退出登录");
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(RoleAty.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A null account means the server no longer knows the token.
        assertNull(server.account(token));
    }

    /** An empty name is refused on the spot; a new one is saved on the server and shown. */
    @Test
    public void renameChecksTheNameAndSavesIt() {
        loginAsExecutor();
        HomeAty home = launch(HomeAty.class);
        tab(home, 1);
        // On the executor's mine tab, v1 opens the u1 SettingAty, not the manager's u2 SettingAty
        // imported above.
        shown(home).requireView().findViewById(R.id.v1).performClick();
        settle();
        Activity setting = next();
        assertEquals(com.qc.nyb.plus.ui.u1.aty.SettingAty.class, setting.getClass());
        waitFor(() -> texts(setting).contains("李师傅"));

        setting.findViewById(R.id.v3).performClick();
        settle();
        View sheet = dialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.v2)).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // an earlier toast ends
        // The confirm label is read from the app's string resource, so the click matches whatever
        // text that resource holds.
        String confirm = setting.getString(R.string.cw_0151);
        click(sheet, confirm);
        assertEquals("请输入名称", toast());
        // The sheet stays open after the refusal, so the same sheet can be edited and confirmed
        // again.
        assertNotNull(dialog());

        ((EditText) sheet.findViewById(R.id.v2)).setText("王师傅");
        click(sheet, confirm);
        waitFor(() -> texts(setting).contains("王师傅"));
        assertEquals("王师傅", server.store.get("user", 2).get("name").getAsString());
    }

    /** A picture from the album is uploaded through FileModule and becomes the account's avatar. */
    @Test
    public void avatarFromTheAlbumIsUploadedAndSaved() throws Exception {
        loginAsManager();
        SettingAty setting = launch(SettingAty.class);
        setting.findViewById(R.id.v1).performClick();
        settle();
        click(dialog().getWindow().getDecorView(), "从相册选择");
        // The album screen is started for a result; its request intent is kept so the result can
        // be sent back to it.
        Intent album = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals("com.qc.support.act.ImageSelectAct", album.getComponent().getClassName());

        // A real 4x4 PNG is written to a temporary file so the upload has a decodable image to
        // send.
        File file = File.createTempFile("avatar", ".png");
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        // The result is handed back as the album screen would return it: RESULT_OK and a list of
        // paths under KEY_RESULT.
        shadowOf(setting).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("KEY_RESULT", new ArrayList<>(List.of(file.getPath()))));
        // The manager's row starts with an empty headImg; this waits until the upload and the
        // profile save have both happened.
        waitFor(() -> !server.store.get("user", 1).get("headImg").getAsString().isEmpty());
        String url = server.store.get("user", 1).get("headImg").getAsString();
        // The saved avatar must be the URL the store recorded for the uploaded file.
        assertEquals(server.store.first("file", r -> true).get("url").getAsString(), url);
        // The local user record must also end up holding the new avatar, not only the server.
        waitFor(() -> url.equals(UserManager.Companion.getInstance().getUserDto().getMAvatar()));
    }

    /** About shows the version; the executor's manual and the account-deletion notice open from it. */
    @Test
    public void aboutOpensTheManualAndTheDeletionNotice() {
        loginAsExecutor();
        HomeAty home = launch(HomeAty.class);
        tab(home, 1);
        click(shown(home).requireView(), "关于我们");
        Activity about = next();
        assertEquals(AboutAty.class, about.getClass());
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tht_v7)).getText().toString());
        assertTrue(texts(about).contains("v2.2.13"));

        about.findViewById(R.id.v2).performClick();
        // For the executor, v2 opens the manual as a PolicyAty page.
        Intent manual = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PolicyAty.class.getName(), manual.getComponent().getClassName());

        about.findViewById(R.id.v4).performClick();
        settle();
        // v4 shows the account-deletion notice as a dialog, not as a new screen.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("账号注销"));
    }

    /** The manager has no manual yet: the about screen says so instead of opening a page. */
    @Test
    public void managerIsToldTheManualIsNotOpen() {
        loginAsManager();
        AboutAty about = launch(AboutAty.class);
        about.findViewById(R.id.v2).performClick();
        settle();
        assertEquals("操作手册暂未开放", toast());
        // No screen is started, only the toast is shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Opens the manager's shell on tab 3, the mine tab, and waits until the profile has loaded the
     * name.
     */
    private Fragment mineTab() {
        SuptHomeAty home = launch(SuptHomeAty.class);
        tab(home, 3);
        Fragment mine = shown(home);
        assertTrue(mine instanceof MineFrag);
        waitFor(() -> texts(mine.requireView()).contains("张经理"));
        return mine;
    }

    /** Taps the bottom bar's tab at [pos] as a finger does, and lets its animation run. */
    private static void tab(FragmentActivity home, int pos) {
        // The x of the tap is the middle of the tab's slot across the full screen width: with 4
        // tabs on a 360px-wide screen, tab 3 gives 360 × 3.5 / 4 = 315. The y of 10 falls inside
        // the bar.
        View bar = home.findViewById(R.id.navigation_bar);
        // The manager's shell has four tabs; any other shell is taken to have two.
        int tabs = home instanceof SuptHomeAty ? 4 : 2;
        float x = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels * (pos + 0.5f) / tabs;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The finger is lifted 50 ms after it went down, so the pair reads as one tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
        // Two seconds of main-looper time let the tab's switch animation finish before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    /** The tab the shell shows now. */
    private static Fragment shown(FragmentActivity home) {
        // Keeps fragments that are added, not hidden and whose view is attached to a parent;
        // reduce returns the last of these in the manager's list, and orElseThrow fails the test
        // if there is none.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().getParent() != null)
                .reduce((a, b) -> b).orElseThrow();
    }

    /**
     * Returns the texts in the same order as the given ids, so they can be compared with a list of
     * expected figures.
     */
    private static List<String> figures(Fragment frag, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(text(frag, id));
        return out;
    }

    private static String text(Fragment frag, int id) {
        return String.valueOf(((TextView) frag.requireView().findViewById(id)).getText());
    }

    private static String toast() {
        // With no toast shown yet, null is returned.
        if (ShadowToast.getLatestToast() == null) return null;
        // A toast with its own layout is read from that layout's text_view; a plain toast is read
        // through its text.
        return ShadowToast.getLatestToast().getView() == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view)).getText());
    }
}
