package com.qc.nyb;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qcloud.agriculture.R;
import com.qcloud.agriculture.ui.main.widget.EntranceActivity;
import com.qcloud.agriculture.ui.main.widget.MainActivity;
import com.qcloud.agriculture.ui.user.widget.LoginActivity;
import com.qcloud.agriculture.ui.user.widget.LoginByAccountActivity;
import com.qcloud.common.widgets.custom.SwitchButton;
import com.qcloud.production.ui.crop.ManageActivity;
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

/**
 * The older classes' production crops and plans, from the main screen's management tab (its buttons
 * open the screens through the ARouter route table), logged in through these classes' own login.
 */
public class OlderProductionTest extends AppTest {

    /** Crops: the list shows the base's crops; switching one off disables it on the server. */
    @Test
    public void cropIsListedAndDisabled() {
        Activity crops = manage(R.id.btn_manage_product, ManageActivity.class);
        RecyclerView list = crops.findViewById(R.id.list_content);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(crops).containsAll(List.of("番茄", "柑橘")));
        ((SwitchButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switchButton)).performClick();
        waitFor(() -> "1".equals(server.store.get("crop", 401).get("status").getAsString()));
    }

    // ---------------------------------------------------------------------------------------------

    /** Logs in with the base manager's password and opens the management tab's entry. */
    private <T extends Activity> T manage(int button, Class<T> screen) {
        Activity entrance = launch(EntranceActivity.class);
        entrance.findViewById(R.id.btn_login).performClick();
        settle();
        Activity login = nextScreen(LoginActivity.class);
        login.findViewById(R.id.btn_login_by_account).performClick();
        settle();
        Activity account = nextScreen(LoginByAccountActivity.class);
        ((TextView) account.findViewById(R.id.et_account)).setText("13900000011");
        ((TextView) account.findViewById(R.id.et_password)).setText("a123456");
        ((CompoundButton) account.findViewById(R.id.cb_agree)).setChecked(true);
        account.findViewById(R.id.btn_login).performClick();
        MainActivity main = nextScreen(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(1, true);
        settle();
        main.findViewById(button).performClick();
        return nextScreen(screen);
    }

    /** Waits until the app starts the given screen, then runs it. */
    private static <T extends Activity> T nextScreen(Class<T> cls) {
        Activity[] found = new Activity[1];
        waitFor(() -> (found[0] = next()) != null);
        assertEquals(cls, found[0].getClass());
        return cls.cast(found[0]);
    }
}
