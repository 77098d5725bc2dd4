package com.qc.nyb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qc.nyb.plus.ext.HostExt;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.ui.vm.LoginVm;
import com.qc.nyb.plus.widget.PicVerifyCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the jobs' tests: the server stand-in from stubs/server runs for each test and the app's own
 * host setting points at it; helpers drive the screens the way a user does and read what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The password of the shared accounts (seed accounts.json: manager 13800000001, executor 13800000002). */
    protected static final String PASSWORD = "a123456";

    protected Backend server;

    /**
     * The app's toast is one object that takes no new text while it shows, and an earlier test's
     * looper, which would have hidden it, is gone: each test starts with it hidden.
     */
    @Before
    public void hideToast() throws ReflectiveOperationException {
        java.lang.reflect.Field showing = com.qc.support.widget.toast.ToastCustom.class.getDeclaredField("mShowing");
        showing.setAccessible(true);
        showing.set(com.qc.support.widget.toast.ToastCustom.Companion.getInstance(), false);
    }

    @Before
    public void startServer() throws Exception {
        server = Backend.start();
        HostExt.INSTANCE.setHost(server.url());
        // ARouter (the older classes' navigation) initialises once per class loader and keeps the
        // application of that test as the context it starts screens from: give it this test's.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Screens and view models of earlier tests stay subscribed to the default EventBus (the class
        // loader is shared, and a login expiry would reach them): each test gets its own.
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps the roots it read first, made from an earlier test's folders: each test reads its own.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Shows the activity's window as a device does: Robolectric leaves it not app-visible, so views that
     * follow their window's visibility (the picture and SMS code views, the device cards) never start. Its
     * views then draw on each frame.
     */
    protected static void showWindow(Activity activity) {
        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        if (root != null) ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        settle();
    }

    /** Logs in as the shared manager the way the login screen does (see login). */
    protected void loginAsManager() {
        login(UserManager.ROLE_MANAGER, "13800000001", PASSWORD);
    }

    /** Logs in as the shared executor the way the login screen does (see login). */
    protected void loginAsExecutor() {
        login(UserManager.ROLE_EXECUTOR, "13800000002", PASSWORD);
    }

    /**
     * The program's own login: the role as RoleAty stores it, a picture code from the server (the captcha
     * view's model), then LoginVm with that code; UserManager then keeps the token the server issued and
     * the user. Fails when the server refuses.
     */
    protected void login(String role, String mobile, String password) {
        UserManager.Companion.getInstance().setRole(role);
        PicVerifyCodeView.ViewModel picture = new PicVerifyCodeView.ViewModel();
        picture.refreshVerifyCode();
        waitFor(() -> picture.getMResp().getValue() != null);
        LoginVm vm = new LoginVm();
        vm.login(mobile, password, issuedCaptcha());
        waitFor(() -> vm.getMLoginResp().getValue() != null);
        if (!vm.getMLoginResp().getValue().getMSuccess() || !UserManager.Companion.getInstance().isLoginValid())
            throw new AssertionError("login refused: " + vm.getMLoginResp().getValue().getMErrorResp());
    }

    /** The picture code the server last issued to the app (its session in table "session"). */
    protected String issuedCaptcha() {
        JsonObject session = server.store.first("session", r -> r.has("captcha") && !r.get("captcha").isJsonNull());
        return session == null ? null : session.get("captcha").getAsString();
    }

    /** Runs the main looper until the condition holds, letting network replies arrive meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending main-thread work and short network exchanges settle. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return controller.get();
    }

    /** The screen the app started last (from any activity), now running; null when none was started. */
    protected static Activity next() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every text shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Clicks the shown view whose text is [text] (or its clickable parent), as a user's tap does. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog shown last, if it is still showing. */
    protected static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A user's tap: on the view, or on the first view inside it that listens for clicks. */
    protected static void tap(View view) {
        clickable(view).performClick();
        settle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) return found;
        }
        return view;
    }
}
