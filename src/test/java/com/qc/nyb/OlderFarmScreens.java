package com.qc.nyb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.qcloud.agriculture.R;
import com.qcloud.agriculture.ui.main.widget.EntranceActivity;
import com.qcloud.agriculture.ui.main.widget.MainActivity;
import com.qcloud.agriculture.ui.user.widget.LoginActivity;
import com.qcloud.agriculture.ui.user.widget.LoginByAccountActivity;
import com.qcloud.production.adapter.SentPictureListAdapter;
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar;
import com.qcloud.qclib.widget.customview.wheelview.DatePicker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the older classes' land, planting, sales, production and stock tests: a base manager logged in through
 * their own login (entrance, password), and the pickers the screens use.
 */
public abstract class OlderFarmScreens extends AppTest {

    /** Entrance → login → password login as the base manager: the main screen on its home tab. */
    protected static MainActivity login() {
        Activity entrance = launch(EntranceActivity.class);
        click(entrance, R.id.btn_login);
        click(nextScreen(LoginActivity.class), R.id.btn_login_by_account);
        Activity account = nextScreen(LoginByAccountActivity.class);
        type(account, R.id.et_account, "13900000011");
        type(account, R.id.et_password, "a123456");
        ((CompoundButton) account.findViewById(R.id.cb_agree)).setChecked(true);
        click(account, R.id.btn_login);
        return nextScreen(MainActivity.class);
    }

    protected static void tab(MainActivity main, int position) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(position, true);
        settle();
    }

    /** Waits until the app starts the given screen, then runs it. */
    protected static <T extends Activity> T nextScreen(Class<T> cls) {
        Activity[] found = new Activity[1];
        waitFor(() -> (found[0] = next()) != null);
        assertEquals(cls, found[0].getClass());
        return cls.cast(found[0]);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the list to hold rows, then returns it. */
    protected static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Picks the option shown as [text] in the option dialog that is open now (waiting for it). */
    protected static void choose(String text) {
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.recyclerView) != null);
        Dialog options = dialog();
        settle();
        click(options.getWindow().getDecorView(), text);
    }

    /** Picks the date in the date picker that is open now. */
    protected static void pickDate(int year, int month, int day) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((DatePicker) popup).setSelectedItem(year, month, day);
        popup.getContentView().findViewById(R.id.btn_finish).performClick();
        settle();
    }

    /** The text of the last toast (the older classes' toasts are custom text views). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Adds a row to the server's table (JSON written leniently: {id: 1, name: 'x'}). */
    protected void insert(String table, String row) {
        server.store.insert(table, com.google.gson.JsonParser.parseString(row).getAsJsonObject());
    }

    /** The server row's field reads as the value (rows of other parts may lack the field). */
    protected static boolean is(com.google.gson.JsonObject row, String field, Object value) {
        return row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value));
    }

    /** The row of the list that shows [text], scrolled into view (waiting for it to load). */
    protected static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = findRow(list, text)) != null);
        return found[0];
    }

    protected static View findRow(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) return holder.itemView;
        }
        return null;
    }

    /** Logs in and opens the management tab's entry. */
    protected static <T extends Activity> T manage(int button, Class<T> screen) {
        MainActivity main = login();
        tab(main, 1);
        click(main, button);
        return nextScreen(screen);
    }

    /** Hands the finished screen's result to the screen that started it. */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    protected static View row(RecyclerView list, int position) {
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    protected static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** A photo taken with the camera screen the picture list opens: the camera writes it where the screen asks. */
    protected static void photo(Activity activity) {
        RecyclerView pictures = activity.findViewById(R.id.pictureRecyclerView);
        row(pictures, 0).findViewById(R.id.layoutAdd).performClick();
        settle();
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row(ways, 0).findViewById(R.id.parent).performClick();
        settle();
        shadowOf(activity).getNextStartedActivityForResult();
        Activity camera = next();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(activity.getApplication()).getNextStartedActivity();
        try (OutputStream out = camera.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        int before = ((SentPictureListAdapter) pictures.getAdapter()).getPictures().size();
        returnResult(activity, camera);
        waitFor(() -> ((SentPictureListAdapter) pictures.getAdapter()).getPictures().size() > before);
    }
}
