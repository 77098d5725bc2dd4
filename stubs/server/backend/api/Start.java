// Stand-in for the app's backend server: the start job, the launcher's version check.
package backend.api;

import backend.Backend;
import backend.Request;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Start implements Backend.Part {
    @Override
    public void routes(Backend b) {
        // IApi1.checkVersion: version = the app's versionCode, type = 1. Answers VersionDto from table
        // "appVersion": the newest row of that type, isUpdate when its versionCode is above the app's.
        b.on("admin/appVersion/index", req -> {
            int current = req.intParam("version", 0);
            String type = req.param("type", "1");
            JsonObject newest = null;
            for (JsonObject row : b.store.find("appVersion", r -> r.get("type").getAsString().equals(type)))
                if (newest == null || code(row) > code(newest)) newest = row;
            JsonObject dto = new JsonObject();
            boolean update = newest != null && code(newest) > current;
            dto.addProperty("isUpdate", update);
            if (newest != null) {
                // the launcher compares "version" with its own versionCode as a number
                dto.addProperty("version", String.valueOf(code(newest)));
                if (newest.has("content")) dto.add("content", newest.get("content"));
            }
            if (update) dto.addProperty("url", packageUrl(b, newest));
            return dto;
        });
    }

    private static int code(JsonObject row) {
        return row.get("versionCode").getAsInt();
    }

    /** The row's url on this server; a row without one gets a package file kept by the server. */
    private static String packageUrl(Backend b, JsonObject row) {
        if (!row.has("url")) {
            String version = row.get("version").getAsString();
            byte[] bytes = ("Stand-in package of version " + version).getBytes(StandardCharsets.UTF_8);
            JsonObject file = b.saveFile(new Request.FilePart("file", "nyb-" + version + ".apk",
                    "application/vnd.android.package-archive", bytes));
            JsonObject change = new JsonObject();
            change.add("url", file.get("url"));
            b.store.update("appVersion", row.get("id"), change);
        }
        return b.absolute(row.get("url").getAsString());
    }
}
