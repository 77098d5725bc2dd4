/*
 * Drives the role screen to each role's login screen and checks the login against the test server.
 * It covers a successful manager login, the executor's refused picture codes and passwords, the
 * checks made before anything is sent, the default-password prompt, and the server host set from
 * the role screen. loginScreen is the shared path: role tap, started screen, picture code ready.
 */
package com.qc.nyb;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qc.nyb.plus.ext.HostExt;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.aty.RoleAty;
import com.qc.nyb.plus.widget.PicVerifyCodeView;
import com.qc.nyb.toc.R;
import com.qcloud.qclib.utils.TokenUtil;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Choosing the role and the server host, and logging in, from the role screen as the program starts them. */
public class AccountLoginTest extends AccountScreens {
    private static final String U2_LOGIN = "com.qc.nyb.plus.ui.u2.aty.LoginAty";
    private static final String U1_LOGIN = "com.qc.nyb.plus.ui.u1.aty.LoginAty";

    /**
     * started only peeks at the intent, so next can then launch that same screen; showWindow must
     * run first, or the picture code view never fetches its code.
     */
    private Activity loginScreen(int roleButton, String expected) {
        RoleAty role = launch(RoleAty.class);
        click(role, roleButton);
        assertEquals(expected, started());
        Activity login = next();
        showWindow(login);
        pass(1500); // the entry animation, then the picture code is fetched
        waitFor(() -> issuedCaptcha() != null);
        settle();
        return login;
    }

    /**
     * Always ticks the agreement box, so a test that wants it unticked clears it after calling
     * this.
     */
    private static void fill(Activity login, String mobile, String password, String captcha) {
        type(login, R.id.v5, mobile);
        type(login, R.id.v6, password);
        type(login, R.id.v7, captcha);
        ((CheckBox) login.findViewById(R.id.v12)).setChecked(true);
    }

    @Test
    public void managerLogsInWithTheIssuedPictureCode() {
        Activity login = loginScreen(R.id.v1, U2_LOGIN);
        assertTrue(UserManager.Companion.getInstance().isManagerUser());
        ImageView picture = (ImageView) ((ViewGroup) login.findViewById(R.id.v8)).getChildAt(0);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable); // the server's picture, decoded
        View button = login.findViewById(R.id.v10);
        // The button and its row differ only by equal side margins: a 1080-wide row with the
        // button at left 40 needs a 1000-wide button.
        assertEquals("登录 as wide as its row", ((View) button.getParent()).getWidth(), button.getWidth() + button.getLeft() * 2);

        fill(login, "13800000001", PASSWORD, issuedCaptcha());
        click(login, R.id.v10);

        assertEquals("com.qc.nyb.plus.ui.u2.aty.SuptHomeAty", started());
        assertEquals("登录成功", toast());
        // Looks up the server account for the token the app now holds, proving it is account 1's
        // token.
        JsonObject account = server.account(TokenUtil.INSTANCE.getToken());
        assertEquals(1, account.get("id").getAsInt());
        assertEquals("张经理", UserManager.Companion.getInstance().getUserDto().getMName());
        assertEquals("1", server.store.first("session", r -> r.has("userId")).get("userId").getAsString());
    }

    @Test
    public void executorLoginShowsTheServersRefusalsAndAFreshPictureCode() {
        Activity login = loginScreen(R.id.v2, U1_LOGIN);
        assertTrue(UserManager.Companion.getInstance().isExecutorUser());
        String first = issuedCaptcha();

        // Sends a code that is sure to differ from the issued one.
        fill(login, "13800000002", PASSWORD, first.equals("0000") ? "1111" : "0000");
        click(login, R.id.v10);
        waitFor(() -> "图形验证码错误".equals(toast()));
        // The refusal is followed by a new picture code; pass lets the toast hide, because the
        // app's toast takes no new text while it shows.
        waitFor(() -> issuedCaptcha() != null);
        pass(3000);

        fill(login, "13800000002", "wrong-password", issuedCaptcha());
        click(login, R.id.v10);
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(UserManager.Companion.getInstance().isLoginValid());
        waitFor(() -> issuedCaptcha() != null);
        pass(3000);

        fill(login, "13800000002", PASSWORD, issuedCaptcha());
        click(login, R.id.v10);
        // The third try, with the fresh code and the right password, reaches the executor home as
        // account 2.
        assertEquals("com.qc.nyb.plus.ui.u1.aty.HomeAty", started());
        assertEquals(2, server.account(TokenUtil.INSTANCE.getToken()).get("id").getAsInt());
    }

    @Test
    public void emptyFieldsAndTheAgreementAreCheckedBeforeSending() {
        Activity login = loginScreen(R.id.v1, U2_LOGIN);
        String captcha = issuedCaptcha();
        // Nothing is typed yet, so the first check names the empty mobile field by its hint text.
        click(login, R.id.v10);
        pass(600);
        assertEquals(((TextView) login.findViewById(R.id.v5)).getHint().toString(), toast());
        pass(3000);

        fill(login, "13800000001", PASSWORD, captcha);
        ((CheckBox) login.findViewById(R.id.v12)).setChecked(false);
        // Every field is filled but the agreement box is cleared, so only the agreement check can
        // stop the send.
        click(login, R.id.v10);
        pass(600);
        assertEquals(login.getString(R.string.cw_0093), toast());
        assertEquals(captcha, issuedCaptcha()); // nothing was sent: the picture code is unused
        assertNull(server.store.first("session", r -> r.has("userId")));
    }

    @Test
    public void defaultPasswordLeadsToTheResetScreenWithoutKeepingTheLogin() {
        // Marks account 1 as still on its default password before it logs in.
        JsonObject flag = new JsonObject();
        flag.addProperty("isDefault", "1");
        server.store.update("user", 1, flag);
        Activity login = loginScreen(R.id.v1, U2_LOGIN);

        fill(login, "13800000001", PASSWORD, issuedCaptcha());
        click(login, R.id.v10);
        waitFor(() -> dialog() != null);
        Dialog prompt = dialog();
        // Checked while the prompt is still up; the prompt's right button then opens the reset
        // screen.
        assertFalse(UserManager.Companion.getInstance().isLoginValid());
        prompt.findViewById(R.id.btn_right).performClick();
        assertEquals("com.qc.nyb.plus.ui.u2.aty.SuptAty008", started());
    }

    @Test
    public void serverHostSetOnTheRoleScreenTakesTheAppsRequests() throws Exception {
        // A second server, stopped in finally even when an assertion fails, so requests can be
        // told apart by which store records them.
        Backend other = Backend.start();
        try {
            RoleAty role = launch(RoleAty.class);
            assertTrue(texts(role).contains("服务器设置"));
            click(role, R.id.v3);
            Dialog dialog = dialog();
            TextView host = dialog.findViewById(R.id.dy11v1);
            // The host dialog opens filled with the host the app uses now.
            assertEquals(server.url(), host.getText().toString());
            host.setText(other.url());
            dialog.findViewById(R.id.dy11v4).performClick();
            assertEquals(other.url(), HostExt.INSTANCE.getHost());

            PicVerifyCodeView.ViewModel picture = new PicVerifyCodeView.ViewModel();
            // A fresh picture code request must reach the new server: its store gains a captcha
            // session, while the first server issues none.
            picture.refreshVerifyCode();
            waitFor(() -> picture.getMResp().getValue() != null);
            assertNotEquals(null, other.store.first("session", r -> r.has("captcha")));
            assertNull(issuedCaptcha());
        } finally {
            other.stop();
        }
    }
}
