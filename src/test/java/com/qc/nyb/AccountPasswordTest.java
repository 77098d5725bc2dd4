/*
 * Walks through the password screens step by step against the test server: the reset screen
 * reached from login, its refusals, and the change screen of a logged-in executor. The helpers
 * keep one order. The picture code must be on the server before smsStep types it, and the SMS
 * record must exist before its code is typed. The stored hash, read from the server, shows whether
 * a new password took effect.
 */
package com.qc.nyb;

import android.app.Activity;
import android.widget.TextView;

import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.u1.aty.ExAty002;
import com.qc.nyb.plus.ui.u1.aty.ExAty003;
import com.qc.nyb.plus.ui.u2.aty.LoginAty;
import com.qc.nyb.toc.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The forgotten password (from the login screen) and the password change (logged in). */
public class AccountPasswordTest extends AccountScreens {

    /** Shows the screen after its entry animation, with the picture code it fetched. */
    private Activity ready(Activity screen) {
        showWindow(screen);
        pass(1500);
        waitFor(() -> issuedCaptcha() != null);
        settle();
        return screen;
    }

    /** Picks the bound account from the option dialog the screen opens. */
    private static void chooseAccount(Activity screen, String name) {
        // Tests type the mobile before this; the short pass lets the dialog lay out its options
        // before one is found by its shown text.
        click(screen, R.id.v1);
        waitFor(() -> dialog() != null);
        pass(100);
        click(dialog().getWindow().getDecorView(), name);
    }

    /** Asks for the SMS code with the picture code and types the code the server "sent". */
    private void smsStep(Activity screen, String mobile) {
        type(screen, R.id.v7, issuedCaptcha());
        // Requests the SMS, then waits for the server's record of the code it sent.
        click(screen, R.id.v9);
        waitFor(() -> smsCode(mobile) != null);
        type(screen, R.id.v6, smsCode(mobile));
    }

    private static void newPassword(Activity screen, String password, String again) {
        type(screen, R.id.v14, password);
        type(screen, R.id.v15, again);
        click(screen, R.id.v10);
    }

    @Test
    public void managerResetsAForgottenPasswordThroughAnSmsCode() {
        // Sets the role directly, as the role screen would, because this test starts at the login
        // screen.
        UserManager.Companion.getInstance().setRole(UserManager.ROLE_MANAGER);
        Activity login = ready(launch(LoginAty.class));
        click(login, R.id.v9);
        assertEquals("com.qc.nyb.plus.ui.u2.aty.SuptAty008", started());
        Activity reset = ready(next());

        type(reset, R.id.v5, "13800000001");
        chooseAccount(reset, "张经理");
        assertEquals("张经理", ((TextView) reset.findViewById(R.id.v1)).getText().toString());
        smsStep(reset, "13800000001");
        // Submits the first step, after which the second step with the password fields and rule
        // text shows.
        click(reset, R.id.v10);
        pass(1000);
        assertTrue(shown(reset, R.id.v12));
        assertEquals("密码长度不少于6位，需含有小写字母和数字", ((TextView) reset.findViewById(R.id.v22)).getText().toString());

        newPassword(reset, "b654321", "b654321");
        // Waits until the server stores the new password's hash for account 1.
        waitFor(() -> md5("b654321").equals(storedPassword(1)));
        pass(1000);
        assertTrue(shown(reset, R.id.v13));
        // The same button on the final step closes the screen.
        click(reset, R.id.v10);
        assertTrue(reset.isFinishing());
        // login throws if the server refuses, so this proves the new password works.
        login(UserManager.ROLE_MANAGER, "13800000001", "b654321");
    }

    @Test
    public void forgottenPasswordStepsRefuseWrongInput() {
        UserManager.Companion.getInstance().setRole(UserManager.ROLE_EXECUTOR);
        Activity reset = ready(launch(ExAty003.class));

        // A mobile with no account is refused when the account list is requested.
        type(reset, R.id.v5, "13900000000");
        click(reset, R.id.v1);
        waitFor(() -> reset.getString(R.string.cw_0245).equals(toast()));
        pass(3000);

        type(reset, R.id.v5, "13800000002");
        chooseAccount(reset, "李师傅");
        smsStep(reset, "13800000002");
        assertEquals(reset.getString(R.string.cw_0247), toast());
        pass(3000);
        String sent = smsCode("13800000002");
        // A code sure to differ from the one sent; the screen must stay on the first step.
        type(reset, R.id.v6, sent.equals("000000") ? "111111" : "000000");
        click(reset, R.id.v10);
        waitFor(() -> "短信验证码错误".equals(toast()));
        assertFalse(shown(reset, R.id.v12));
        pass(3000);

        type(reset, R.id.v6, sent);
        click(reset, R.id.v10);
        pass(1000);
        assertTrue(shown(reset, R.id.v12));
        // A password without digits shows the rule message under the field; that click and the
        // mismatched pair after it leave the stored hash unchanged, as the final check shows.
        type(reset, R.id.v14, "abcdefg");
        assertEquals("新密码需含有数字", ((TextView) reset.findViewById(R.id.v23)).getText().toString());
        click(reset, R.id.v10);
        newPassword(reset, "b654321", "b654322");
        pass(600);
        assertEquals(reset.getString(R.string.cw_0136), toast());
        settle();
        assertEquals(md5(PASSWORD), storedPassword(2));
    }

    @Test
    public void executorChangesPasswordAndOnlyTheNewOneLogsIn() {
        loginAsExecutor();
        Activity change = ready(launch(ExAty002.class));
        // The change screen shows the logged-in mobile with its middle four digits masked.
        assertEquals("138****0002", ((TextView) change.findViewById(R.id.v5)).getText().toString());

        smsStep(change, "13800000002");
        click(change, R.id.v10);
        pass(1000);
        assertTrue(shown(change, R.id.v12));
        newPassword(change, "c246810", "c246810");
        waitFor(() -> md5("c246810").equals(storedPassword(2)));
        pass(1000);
        assertTrue(shown(change, R.id.v13));
        click(change, R.id.v10);
        assertEquals("com.qc.nyb.plus.ui.aty.RoleAty", started());

        // The old password must now be refused, which login reports by throwing AssertionError.
        assertThrows(AssertionError.class, () -> login(UserManager.ROLE_EXECUTOR, "13800000002", PASSWORD));
        login(UserManager.ROLE_EXECUTOR, "13800000002", "c246810");
    }
}
