/*
 * Drives the launcher through its first start. The privacy dialog must block any next screen until
 * consent is given. Its agreement link opens the policy screen, and agreeing records consent and
 * leads to the role screen. A newer version row stored on the test server holds the start on an
 * update prompt instead. Each test starts from the launcher, so each one gives consent itself.
 */
package com.qc.nyb.plus;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.ui.aty.LauncherAty;
import com.qc.nyb.plus.ui.aty.RoleAty;
import com.qc.nyb.toc.R;
import com.qc.support.view.aty.PolicyAty;
import com.qc.support.widget.dialog.AbsPrivacyPolicyDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The program's start: privacy consent on first run, the version check, then the role screen. */
public class StartTest extends AppTest {

    @Test
    public void firstRunAsksConsentThenOpensTheRoleScreen() {
        launch(LauncherAty.class);
        Dialog policy = dialog();
        assertNotNull("the privacy dialog shows on first run", policy);
        assertNull("nothing opens before consent", next());

        TextView body = policy.findViewById(R.id.text_view_1);
        // The link is a ClickableSpan inside the dialog text, not a view, so the span covering the
        // first character of 《用户协议》 is looked up and clicked directly. If the text loses that
        // title, the lookup fails.
        int at = body.getText().toString().indexOf("《用户协议》");
        ((Spanned) body.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(body);
        Activity agreement = next();
        assertEquals(PolicyAty.class, agreement.getClass());
        assertTrue(texts(agreement).contains("用户协议"));

        click(policy.getWindow().getDecorView(), "同意");
        assertTrue(AbsPrivacyPolicyDialog.Companion.isAgree());
        // The role screen starts after consent rather than during the click, so the test polls
        // Robolectric's started-activity queue before taking it. Peeking leaves the entry in the
        // queue for next().
        waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity role = next();
        assertEquals(RoleAty.class, role.getClass());
        assertTrue(texts(role).contains("我是管理者"));
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdatePrompt() {
        JsonObject row = new JsonObject();
        row.addProperty("type", 1);
        row.addProperty("versionCode", 71);
        row.addProperty("version", "2.2.14");
        // This row is what the launcher's version check reads. The test treats its versionCode 71
        // as newer than the running app.
        server.store.insert("appVersion", row);

        launch(LauncherAty.class);
        click(dialog().getWindow().getDecorView(), "同意");
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("发现新版本"));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("立即更新"));
        // The prompt does not move on by itself: no activity may start while it is unanswered.
        assertNull("the start waits for the user's answer", next());
    }
}
