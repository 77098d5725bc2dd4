package com.qc.nyb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qc.nyb.toc.R;
import com.qcloud.qclib.utils.MD5Util;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** What the role, login and password screens' tests share: the clock, typing, toasts, started screens. */
abstract class AccountScreens extends AppTest {

    /** Lets the screens' animations and delays run their course (the clock of the main looper moves on). */
    static void pass(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** The text of the toast shown last (the app's custom toast view). */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view)).getText());
    }

    /** Waits until the app starts a screen and names it (the intent stays for next()). */
    static String started() {
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The last SMS code the server "sent" to the mobile (its device record). */
    String smsCode(String mobile) {
        List<JsonObject> sent = server.store.find("sent", r -> r.get("channel").getAsString().equals("sms")
                && r.get("mobile").getAsString().equals(mobile));
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).get("code").getAsString();
    }

    String storedPassword(int userId) {
        return server.store.get("user", userId).get("password").getAsString();
    }

    static String md5(String password) {
        return MD5Util.INSTANCE.md5Encode(password);
    }
}
