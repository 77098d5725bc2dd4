// Stand-in for the app's backend server: the home screens and the mine tab. The dashboards' farm-work
// figures (nybapp/batch/farmwork/index), counted from part FarmWork's plans (table farmWorkPlan: status "0" to
// do, "1" done, "2" overdue; a worker's own by administrantId, a planner's all) and the crop batches in planting
// (part Crops' table batch, status other than "3" finished); logging out (app/loginOut: the token is dropped);
// the profile's name and avatar (nybapp/updateNameAndPhoto: name, or headImg as the id of an uploaded file,
// whose url the user row keeps).
package backend.api;

import backend.ApiError;
import backend.Backend;
import com.google.gson.JsonObject;

public final class Home implements Backend.Part {
    @Override
    public void routes(Backend b) {
        // IApi2.getStatData: StatDataDto (count, executed, overdue, unenforced, planting)
        b.on("nybapp/batch/farmwork/index", req -> {
            JsonObject user = req.requireUser();
            boolean own = "WORKER".equals(req.param("role", null));
            int[] counts = new int[3];
            for (JsonObject plan : b.store.table("farmWorkPlan")) {
                if (own && !str(plan, "administrantId").equals(str(user, "id"))) continue;
                String status = str(plan, "status");
                counts["1".equals(status) ? 1 : "2".equals(status) ? 2 : 0]++;
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("count", String.valueOf(counts[0] + counts[1] + counts[2]));
            dto.addProperty("executed", String.valueOf(counts[1]));
            dto.addProperty("overdue", String.valueOf(counts[2]));
            dto.addProperty("unenforced", String.valueOf(counts[0]));
            dto.addProperty("planting", String.valueOf(b.store.find("batch", r -> !"3".equals(str(r, "status"))).size()));
            return dto;
        });
        // IModule1.logout
        b.on("app/loginOut", req -> {
            req.requireUser();
            b.dropToken(req.token());
            return new JsonObject();
        });
        // IApi1.updateUserName (Resp.NameModify: nickName, isexist) and IApi1.updateUserAvatar
        b.on("nybapp/updateNameAndPhoto", req -> {
            JsonObject user = b.store.get("user", req.requireUser().get("id"));
            String name = req.param("name", null), headImg = req.param("headImg", null);
            if (name != null) {
                if (name.trim().isEmpty()) throw new ApiError(500, "请输入名称");
                user.addProperty("name", name);
            }
            if (headImg != null) {
                JsonObject file = b.store.get("file", headImg);
                if (file == null) throw new ApiError(500, "图片不存在");
                user.add("headImg", file.get("url"));
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("nickName", str(user, "name"));
            dto.addProperty("isexist", 0);
            return dto;
        });
    }

    private static String str(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? "" : row.get(key).getAsString();
    }
}
