/*
 * Drives the app's entrance, login, password, settings, base-info, role-check and expired-login
 * flows under Robolectric, then checks the result both on screen and in the server's stored
 * tables. Each test launches a screen and drives views through the click, type and check helpers.
 * After each step, nextScreen polls next() for the activity the app started and asserts its exact
 * class. Tests that need an account go through loginByPassword, which chains openLogin,
 * openLoginByAccount and the account form, so later steps rely on the token TokenUtil then holds.
 * Assertions read server.account and server.store to confirm what reached the server.
 */
package com.qc.nyb;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qcloud.agriculture.R;
import com.qcloud.agriculture.ui.main.widget.EntranceActivity;
import com.qcloud.agriculture.ui.main.widget.MainActivity;
import com.qcloud.agriculture.ui.mine.widget.BaseInfoActivity;
import com.qcloud.agriculture.ui.mine.widget.BaseListActivity;
import com.qcloud.agriculture.ui.mine.widget.SettingActivity;
import com.qcloud.agriculture.ui.mine.widget.VerifyRoleActivity;
import com.qcloud.agriculture.ui.user.widget.ChangePasswordActivity;
import com.qcloud.agriculture.ui.user.widget.ForgetPasswordActivity;
import com.qcloud.agriculture.ui.user.widget.LoginActivity;
import com.qcloud.agriculture.ui.user.widget.LoginByAccountActivity;
import com.qcloud.agriculture.ui.user.widget.ResetSuccessActivity;
import com.qcloud.agriculture.ui.user.widget.VerifyMobileActivity;
import com.qcloud.qclib.utils.MD5Util;
import com.qcloud.qclib.utils.TokenUtil;
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older classes' entrance and account jobs, from the entrance screen the host starts
 * (EntranceActivity), against the server stand-in.
 */
public class OlderAccountTest extends AppTest {
    /**
     * Every login and password check uses this mobile, and assertPassword looks up the user row by
     * it. The server data must hold an account with this mobile and password, or loginByPassword
     * never reaches MainActivity.
     */
    private static final String MOBILE = "13900000011", PASSWORD = "a123456";

    /** Guest: "try it" logs in as the server's guest account and opens the main screen. */
    @Test
    public void guestEntersMainScreen() {
        Activity entrance = launch(EntranceActivity.class);
        click(entrance, R.id.btn_experience);
        MainActivity main = nextScreen(MainActivity.class);
        // containsAll ignores order and extra texts, so the four tab labels only need to appear
        // somewhere on the main screen.
        assertTrue(texts(main).containsAll(List.of("首页", "管理", "销售", "我的")));
        // loggedIn first asserts that the current token maps to a server account, so a missing
        // login fails there rather than with a null here.
        assertEquals("体验用户", loggedIn().get("name").getAsString());
    }

    /** SMS login: the code the server sent to the phone logs the account in. */
    @Test
    public void smsCodeLogsIn() {
        Activity login = openLogin();
        type(login, R.id.et_mobile, MOBILE);
        check(login, R.id.cb_agree);
        click(login, R.id.btn_get_code);
        // Waits for the code area to show before typing into it, so the code is entered only after
        // the code request has been made.
        waitFor(() -> login.findViewById(R.id.layout_verify_code).getVisibility() == View.VISIBLE);
        // No login button is clicked after the code is typed; the test expects entering the code
        // alone to lead to MainActivity.
        type(login, R.id.et_code, lastSms(MOBILE));
        nextScreen(MainActivity.class);
        assertEquals(MOBILE, loggedIn().get("mobile").getAsString());
    }

    /** Password login: the account's password (sent as MD5) logs it in. */
    @Test
    public void passwordLogsIn() {
        loginByPassword(MOBILE, PASSWORD);
        assertEquals(MOBILE, loggedIn().get("mobile").getAsString());
    }

    /** An empty password is caught on the screen: a hint, and no request. */
    @Test
    public void emptyPasswordIsCaught() {
        Activity account = openLoginByAccount();
        type(account, R.id.et_account, MOBILE);
        check(account, R.id.cb_agree);
        click(account, R.id.btn_login);
        assertEquals(account.getString(R.string.hint_input_password), toast());
        // next() returning null shows that no screen was started.
        assertNull(next());
        // No account is mapped to the current token, so no login request succeeded.
        assertNull(server.account(TokenUtil.INSTANCE.getToken()));
    }

    /** Forgotten password: picture code, SMS code, new password; the account then logs in with it. */
    @Test
    public void forgottenPasswordIsReset() {
        Activity account = openLoginByAccount();
        click(account, R.id.btn_forget_password);
        Activity verify = nextScreen(VerifyMobileActivity.class);
        // The picture code image must be visible before its code is read, so the app has already
        // fetched it.
        waitFor(() -> verify.findViewById(R.id.iv_pic_code).getVisibility() == View.VISIBLE);
        type(verify, R.id.et_mobile, MOBILE);
        // Reads the code from the first row of the picCode table, which is the one the app's
        // request produced.
        type(verify, R.id.et_pic_code, server.store.table("picCode").get(0).get("code").getAsString());
        click(verify, R.id.btn_get_code);
        // Waits for any sent row so that lastSms finds one and its non-empty assertion holds.
        waitFor(() -> !server.store.table("sent").isEmpty());
        type(verify, R.id.et_verify_code, lastSms(MOBILE));
        // Lets the app react to the typed code before next is tapped.
        settle();
        click(verify, R.id.btn_next);
        Activity reset = nextScreen(ForgetPasswordActivity.class);
        type(reset, R.id.et_password, "b654321");
        type(reset, R.id.et_password_again, "b654321");
        click(reset, R.id.btn_confirm);
        nextScreen(ResetSuccessActivity.class);
        assertPassword("b654321");
    }

    /** Change password from the settings: the server keeps the new one and the login screen opens. */
    @Test
    public void passwordIsChanged() {
        // openSetting needs the main screen of an account that is logged in, so it takes the
        // result of loginByPassword.
        Activity setting = openSetting(loginByPassword(MOBILE, PASSWORD));
        click(setting, R.id.btn_change_password);
        Activity change = nextScreen(ChangePasswordActivity.class);
        type(change, R.id.et_old_password, PASSWORD);
        type(change, R.id.et_new_password, "c111222");
        type(change, R.id.et_new_password_again, "c111222");
        click(change, R.id.btn_save);
        nextScreen(LoginActivity.class);
        assertPassword("c111222");
    }

    /** Mine tab shows the account; logging out in the settings leads back to the entrance. */
    @Test
    public void mineShowsUserAndLogsOut() {
        MainActivity main = loginByPassword(MOBILE, PASSWORD);
        // Keeps the token before logout because TokenUtil may no longer hold it afterwards; the
        // final assertion checks that the server forgot this token.
        String token = TokenUtil.INSTANCE.getToken();
        Activity setting = openSetting(main);
        assertTrue(texts(main).contains("所属公司：示范农业公司"));
        click(setting, R.id.btn_logout);
        // Logout asks for confirmation in a dialog, and its positive button completes it.
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive);
        confirm.performClick();
        nextScreen(EntranceActivity.class);
        assertNull(server.account(token));
    }

    /** Base list and edit: the list shows the company's farms; a farm's new name, manager and area are saved. */
    @Test
    public void baseInfoIsEdited() {
        MainActivity main = loginByPassword(MOBILE, PASSWORD);
        mine(main);
        click(main, R.id.btn_base_info);
        Activity list = nextScreen(BaseListActivity.class);
        RecyclerView rows = list.findViewById(R.id.list_content);
        // The company has two farms, so the list is complete once the adapter reports two rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).containsAll(List.of("香洲示范基地", "斗门果蔬基地")));
        // Position 1 is the second farm, the one whose name is checked below and whose row is read
        // back as farm 22.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity info = nextScreen(BaseInfoActivity.class);
        // Waits until the loaded name is shown, because typing earlier could be overwritten when
        // the farm's data arrives.
        waitFor(() -> "斗门果蔬基地".equals(((TextView) info.findViewById(R.id.et_base_name)).getText().toString()));
        type(info, R.id.et_base_name, "斗门新基地");
        click(info, R.id.tv_charge_person);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog persons = ShadowDialog.getLatestDialog();
        RecyclerView options = persons.findViewById(R.id.recyclerView);
        settle();
        // Picks the last person in the dialog's list by tapping the row's parent view; the saved
        // personInCharge is expected to be 12.
        options.findViewHolderForAdapterPosition(options.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.parent).performClick();
        click(info, R.id.tv_select_city);
        // The area picker is a popup window, so its views are found through the application's
        // latest popup rather than the activity.
        View picker = shadowOf(info.getApplication()).getLatestPopupWindow().getContentView();
        // Each round waits until the list shows the expected area first, then taps it. The list is
        // found again every round, and the area is captured per round for the wait.
        for (String area : List.of("广东省", "珠海市", "香洲区", "拱北街道")) {
            RecyclerView areas = picker.findViewById(R.id.recycler_view);
            waitFor(() -> areas.getAdapter().getItemCount() > 0 && area.equals(texts(areas.getChildAt(0)).get(0)));
            areas.getChildAt(0).performClick();
        }
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals("广东省珠海市香洲区拱北街道", ((TextView) info.findViewById(R.id.tv_select_city)).getText().toString());
        click(info, R.id.btn_save);
        waitFor(() -> "保存成功".equals(toast()));
        // Reads the farm's stored row to check what the save request sent.
        JsonObject farm = server.store.get("farm", 22);
        assertEquals("斗门新基地", farm.get("farmName").getAsString());
        assertEquals("12", farm.get("personInCharge").getAsString());
        // The town code stored for the last picked level.
        assertEquals("440402001", farm.get("townsCode").getAsString());

        // The province is picked again, and its tab tapped before its cities arrive.
        click(info, R.id.tv_select_city);
        // Goes back to the province tab and waits for the provinces to list.
        picker.findViewById(R.id.btn_province).performClick();
        RecyclerView areas = picker.findViewById(R.id.recycler_view);
        waitFor(() -> areas.getChildCount() > 0 && "广东省".equals(texts(areas.getChildAt(0)).get(0)));
        areas.getChildAt(0).performClick();
        // Taps the province tab again at once, before the cities for the chosen province have
        // loaded.
        picker.findViewById(R.id.btn_province).performClick();
        settle();
        waitFor(() -> areas.getChildCount() > 0);
        // The first row is still the province, so the cities that arrive late are not shown on the
        // province tab.
        assertEquals("the cities go to the city tab", "广东省", texts(areas.getChildAt(0)).get(0));
        picker.findViewById(R.id.btn_confirm).performClick();
        // Confirming after a new province shows only the province, with the earlier city, district
        // and town gone.
        assertEquals("a new province drops the old city, district and town", "广东省",
                ((TextView) info.findViewById(R.id.tv_select_city)).getText().toString());
    }

    /** Role verification: the chosen bases are shown and confirming closes the screen. */
    @Test
    public void roleIsVerified() {
        MainActivity main = loginByPassword(MOBILE, PASSWORD);
        mine(main);
        click(main, R.id.btn_check_account);
        Activity verify = nextScreen(VerifyRoleActivity.class);
        click(verify, R.id.tv_base);
        Dialog bases = ShadowDialog.getLatestDialog();
        // Runs delayed main-looper work for 300 ms so the dialog's checkbox exists before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((CompoundButton) bases.findViewById(R.id.cb_select)).setChecked(true);
        bases.findViewById(R.id.btn_confirm).performClick();
        settle();
        // startsWith allows more names after the two checked bases.
        assertTrue(((TextView) verify.findViewById(R.id.tv_base)).getText().toString().startsWith("测试基地1号,测试基地2号"));
        click(verify, R.id.btn_confirm);
        // Confirming shows a dialog whose back button is expected to finish the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_back).performClick();
        assertTrue(verify.isFinishing());
    }

    /** Login expired (-400): the screen that gets it hands over to the entrance. */
    @Test
    public void expiredLoginLeadsToEntrance() {
        MainActivity main = loginByPassword(MOBILE, PASSWORD);
        // Dropping the token on the server makes the next request answer as an expired login.
        server.dropToken(TokenUtil.INSTANCE.getToken());
        // Opening the mine tab sends a request with the dropped token.
        mine(main);
        nextScreen(EntranceActivity.class);
        // The app clears its stored token when it hands over to the entrance.
        assertNull(TokenUtil.INSTANCE.getToken());
    }

    // ---------------------------------------------------------------------------------------------

    private Activity openLogin() {
        // Every login path starts from a fresh entrance screen.
        Activity entrance = launch(EntranceActivity.class);
        click(entrance, R.id.btn_login);
        return nextScreen(LoginActivity.class);
    }

    private Activity openLoginByAccount() {
        click(openLogin(), R.id.btn_login_by_account);
        return nextScreen(LoginByAccountActivity.class);
    }

    /**
     * Fills account and password, ticks the agreement, then logs in; the agreement must be ticked,
     * as in the other login tests.
     */
    private MainActivity loginByPassword(String mobile, String password) {
        Activity account = openLoginByAccount();
        type(account, R.id.et_account, mobile);
        type(account, R.id.et_password, password);
        check(account, R.id.cb_agree);
        click(account, R.id.btn_login);
        return nextScreen(MainActivity.class);
    }

    /**
     * Index 3 is the fourth tab, matching the fourth label checked in guestEntersMainScreen;
     * settle lets the tab's content build.
     */
    private static void mine(MainActivity main) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(3, true);
        settle();
    }

    private static Activity openSetting(MainActivity main) {
        mine(main);
        // Waits until the user name is filled, meaning the account info has loaded, before the
        // settings screen opens.
        waitFor(() -> !((TextView) main.findViewById(R.id.tv_user_name)).getText().toString().isEmpty());
        click(main, R.id.btn_setting);
        return nextScreen(SettingActivity.class);
    }

    /** The account the app's login token belongs to on the server. */
    private JsonObject loggedIn() {
        JsonObject account = server.account(TokenUtil.INSTANCE.getToken());
        assertNotNull("logged in", account);
        return account;
    }

    /** The server keeps the account's password as the app sends it (MD5, lower case). */
    private void assertPassword(String password) {
        // Takes the first user row with MOBILE; the tests change only this account's password.
        JsonObject user = server.store.first("user", u -> u.get("mobile").getAsString().equals(MOBILE));
        // The expected value is the MD5 of the plain password, lower-cased, compared with what the
        // server stored.
        assertEquals(MD5Util.INSTANCE.md5Encode(password).toLowerCase(), user.get("password").getAsString());
    }

    private String lastSms(String mobile) {
        // Collects every sent row for this mobile; the last one in store order is taken as the
        // newest code.
        List<JsonObject> sms = server.store.find("sent", r -> r.get("mobile").getAsString().equals(mobile));
        assertFalse("an SMS code was sent", sms.isEmpty());
        return sms.get(sms.size() - 1).get("code").getAsString();
    }

    /** Waits until the app starts the given screen, then runs it. */
    private static <T extends Activity> T nextScreen(Class<T> cls) {
        // A one-element array lets the lambda keep the activity it found, since it cannot assign a
        // local variable.
        Activity[] found = new Activity[1];
        waitFor(() -> (found[0] = next()) != null);
        // Class equality is exact, so a subclass of the expected screen fails.
        assertEquals(cls, found[0].getClass());
        return cls.cast(found[0]);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Settles after each click so work the click posts has run before the next step.
        settle();
    }

    /**
     * Does not settle; callers settle or wait afterwards where the app reacts to the text.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void check(Activity activity, int id) {
        ((CompoundButton) activity.findViewById(id)).setChecked(true);
    }

    /** The text of the last toast (the older classes' toasts are custom text views). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown, which lets waits poll it.
        if (toast == null) return null;
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
