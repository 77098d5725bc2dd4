/*
 * Exercises the module layer that screens rely on, against the in-process test server. A version
 * check goes through ModuleDelegate to IModule1 and ends in one of its two callbacks, with data, a
 * server error or a network failure. A token the server forgets ends the session and brings back
 * the role screen. The stock records screen must page through its rows and stop after the last
 * page. logIn gives the paged and expired-token tests a session without passing through the login
 * screen.
 */
package com.qcloud.qclib;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qc.nyb.AppTest;
import com.qc.nyb.plus.data.TokenDto;
import com.qc.nyb.plus.data.VersionDto;
import com.qc.nyb.plus.manager.UserManager;
import com.qc.nyb.plus.module.IModule1;
import com.qc.nyb.plus.ui.aty.RoleAty;
import com.qc.nyb.plus.ui.u2.aty.StockAty4;
import com.qc.nyb.toc.R;
import com.qc.support.data.resp.BaseResp;
import com.qcloud.qclib.base.module.ModuleCallback;
import com.qcloud.qclib.base.module.ModuleDelegate;
import com.qcloud.qclib.utils.TokenUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.ApiError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules every job rests on: a module call reaches the @ProxyTarget implementation and the server;
 * status 200 is success, -400 a login that expired (token cleared, the login screen again), any other
 * status or a network failure the error path; a paged list loads page by page until there is no more.
 */
public class FrameworkTest extends AppTest {

    /**
     * Logs in as store user 1. The server issues a token for that user, the token goes to
     * UserManager as after a real login, and the manager role is set. The token is returned so
     * that a test can revoke it.
     */
    private String logIn() {
        String token = server.issueToken(server.store.get("user", 1));
        TokenDto dto = new TokenDto();
        dto.setToken(token);
        UserManager.Companion.getInstance().onLoginSuccess(dto);
        UserManager.Companion.getInstance().setRole(UserManager.ROLE_MANAGER);
        return token;
    }

    /** Runs the call through the program's module machinery and returns what its callback got. */
    private static List<Object> checkVersion() {
        List<Object> result = new ArrayList<>();
        // checkVersion(70) is enqueued, not run at once, so the callback comes later. The list
        // gets the data on success, or the status then the message on error, and waitFor blocks
        // until one of them has run.
        new ModuleDelegate().getModule(IModule1.class).checkVersion(70).enqueue(new ModuleCallback<BaseResp<VersionDto>>() {
            @Override
            public void onSuccess(BaseResp<VersionDto> t) {
                result.add(t.getData());
            }

            @Override
            public void onError(int status, String message) {
                result.add(status);
                result.add(message);
            }
        });
        waitFor(() -> !result.isEmpty());
        return result;
    }

    @Test
    public void aModuleCallSucceedsOrTakesTheErrorPath() {
        Object data = checkVersion().get(0);
        // With no handler installed, the server answers with lastVersion "70", matching the 70
        // sent.
        assertEquals("70", ((VersionDto) data).getLastVersion());

        // An ApiError thrown in a handler reaches the app as that status and message, and the
        // module passes both to onError unchanged.
        server.on("admin/appVersion/index", req -> {
            throw new ApiError(500, "服务器繁忙");
        });
        assertEquals(List.of(500, "服务器繁忙"), checkVersion());

        // Once the server is stopped, the call fails at the network level, which the framework
        // reports as 404 with 网络请求失败. The server stays stopped for the rest of this test.
        server.stop();
        assertEquals(List.of(404, "网络请求失败"), checkVersion());
    }

    @Test
    public void anExpiredLoginClearsTheTokenAndOpensTheLoginScreenAgain() {
        String token = logIn();
        // The token stays on the device but the server no longer accepts it, so the records
        // screen's first request meets an expired login.
        server.dropToken(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockAty4.class)
                .putExtra("id", "1301").putExtra("standard", "1颗/株");
        launch(StockAty4.class, intent);
        waitFor(() -> TokenUtil.INSTANCE.getToken() == null);
        Activity login = next();
        assertEquals(RoleAty.class, login.getClass());
    }

    @Test
    public void aPagedListLoadsPageByPageUntilThereIsNoMore() {
        logIn();
        // Inserts 44 rows for source 1301, with amounts 1 to 44. The test expects 45 in all, so
        // the store must already hold one such row. Pages of 20 then give 20, 40, and finally 45.
        for (int i = 0; i < 44; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("sourceId", "1301");
            row.addProperty("inAmount", String.valueOf(i + 1));
            row.addProperty("inDate", "2024-04-01");
            row.addProperty("inPrice", "10");
            row.addProperty("providerId", "1201");
            row.addProperty("createUser", 1);
            server.store.insert("sourceIn", row);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockAty4.class)
                .putExtra("id", "1301").putExtra("standard", "1颗/株");
        Activity records = launch(StockAty4.class, intent);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);

        // Scrolling to the last loaded row asks for the next page. The count grows from 20 to 40
        // to 45, the last page holding 5.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 40);
        list.scrollToPosition(39);
        waitFor(() -> list.getAdapter().getItemCount() == 45);
        // After the short page, scrolling to the end must add no rows and open no screen, such as
        // the login screen after an error.
        list.scrollToPosition(44);
        settle();
        assertEquals("no page after the last", 45, list.getAdapter().getItemCount());
        assertNull(next());
    }
}
