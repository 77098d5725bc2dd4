// Stand-in for the app's backend server: farm work, the plans of a crop batch's periods, for the executor's and the
// manager's farm-work screens: a plan's detail, executing and deleting a plan, production records (work done without
// a plan) added and edited, and the works a period offers. The lists are part Crops' farmwork/list (rows as listItem).
// Table farmWorkPlan, one row a plan: batchId, periodId (the batch period's id), periodName, name (the work) and
// farmActId, administrantId/administrantName (the executor), planWorkDate, planAmPm ("1" morning, "2" afternoon),
// workTime, status ("0" to do, "1" done, "2" overdue), planType ("0" planned, "1" out of plan: a record added when
// done), farmSource (materials used: id, name, userAmount), images and deviceImages (picture URLs), createUserId,
// createUser, createDate. Seed rows may give planDaysAgo instead of planWorkDate (and workTime as a time of day).
// Table farmAct: the works a base period offers (id, name, periodId). Batches and their periods are part Crops'
// tables (batch, batchPeriod); materials part Material's (farmSource), each use of one a row of its sourceUse.
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class FarmWork implements Backend.Part {
    private static final String TABLE = "farmWorkPlan";
    private Backend b;

    @Override
    public void routes(Backend b) {
        this.b = b;
        for (JsonObject plan : b.store.table(TABLE)) {
            if (!plan.has("planDaysAgo")) continue;
            String day = LocalDate.now().minusDays(plan.remove("planDaysAgo").getAsLong()).toString();
            plan.addProperty("planWorkDate", day);
            if (!str(plan, "workTime").isEmpty()) plan.addProperty("workTime", day + " " + str(plan, "workTime"));
        }

        b.on("nybapp/batch/farmwork/toDoBatchPeriodPlan", req -> {
            req.requireUser();
            return detail(plan(req.param("planId")));
        });

        // only who created a plan deletes it; its materials' uses go with it
        b.on("nybapp/batch/farmwork/deleteBatchPeriodPlan", req -> {
            JsonObject user = req.requireUser(), plan = plan(req.param("planId"));
            if (!str(plan, "createUserId").equals(str(user, "id"))) throw new ApiError(500, "只能删除自己创建的农事");
            dropUses(plan);
            b.store.delete(TABLE, plan.get("id"));
            return true;
        });

        // executing a plan: done at workTime, with the pictures taken and chosen; its materials are used then
        b.on("nybapp/batch/farmwork/saveBatchPeriodPlan", req -> {
            JsonObject user = req.requireUser(), plan = plan(req.param("productionBatchPeriodPlanId"));
            if (!str(plan, "administrantId").equals(str(user, "id"))) throw new ApiError(500, "该农事不由您执行");
            if ("1".equals(str(plan, "status"))) throw new ApiError(500, "该农事已执行");
            JsonObject changes = new JsonObject();
            changes.addProperty("workTime", required(req, "workTime", "请选择实际执行时间"));
            changes.addProperty("status", "1");
            changes.add("images", urls(req.param("localImgs", "")));
            changes.add("deviceImages", urls(req.param("deviceImgs", "")));
            b.store.update(TABLE, plan.get("id"), changes);
            recordUses(plan);
            return true;
        });

        b.on("nybapp/batch/farmwork/addFinishBatchPeriodPlan", req -> {
            JsonObject user = req.requireUser(), plan = new JsonObject();
            plan.addProperty("status", "1");
            plan.addProperty("planType", "1");
            plan.addProperty("createUserId", str(user, "id"));
            plan.addProperty("createUser", str(user, "name"));
            plan.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            fillRecord(req, user, plan);
            b.store.insert(TABLE, plan);
            recordUses(plan);
            return plan;
        });

        b.on("nybapp/batch/farmwork/updateFinishBatchPeriodPlan", req -> {
            JsonObject user = req.requireUser(), plan = plan(req.param("productionPeriodPlanId"));
            if (!str(plan, "administrantId").equals(str(user, "id")) && !str(plan, "createUserId").equals(str(user, "id")))
                throw new ApiError(500, "该农事不由您执行");
            dropUses(plan);
            fillRecord(req, user, plan);
            if (req.param("planAmPm") != null) plan.addProperty("planAmPm", req.param("planAmPm"));
            recordUses(plan);
            return plan;
        });

        // the works a base period offers (FarmWorkOpt: name, value)
        b.on("nybapp/batch/getFarmworkByPeriod", req -> {
            req.requireUser();
            String period = req.param("periodId", "");
            JsonArray list = new JsonArray();
            for (JsonObject act : b.store.find("farmAct", r -> str(r, "periodId").equals(period))) {
                JsonObject opt = new JsonObject();
                opt.addProperty("name", str(act, "name"));
                opt.addProperty("value", str(act, "id"));
                list.add(opt);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }

    /** A production record's fields from the form of FarmWorkModifyAty (Module4.getCreateFarmWorkParams). */
    private void fillRecord(Request req, JsonObject user, JsonObject plan) {
        JsonObject batch = b.store.get("batch", required(req, "productionBatchId", "请选择作物"));
        JsonObject period = b.store.get("batchPeriod", required(req, "productionPeriodId", "请选择时期"));
        if (batch == null) throw new ApiError(500, "批次不存在");
        if (period == null || !str(period, "batchId").equals(str(batch, "id"))) throw new ApiError(500, "时期不属于所选批次");
        String work = required(req, "farmWorkId", "请选择农事");
        JsonObject act = b.store.get("farmAct", work);
        String workTime = required(req, "workTime", "请选择实际执行时间");
        JsonObject executor = b.store.get("user", req.param("administrant", str(user, "id")));
        if (executor == null) executor = user;
        plan.addProperty("batchId", str(batch, "id"));
        plan.addProperty("periodId", str(period, "id"));
        plan.addProperty("periodName", str(period, "periodName"));
        plan.addProperty("farmActId", act == null ? "" : str(act, "id"));
        plan.addProperty("name", act == null ? work : str(act, "name"));
        plan.addProperty("administrantId", str(executor, "id"));
        plan.addProperty("administrantName", str(executor, "name"));
        plan.addProperty("adminImage", str(executor, "headImg"));
        plan.addProperty("workTime", workTime);
        plan.addProperty("planWorkDate", workTime.substring(0, Math.min(10, workTime.length())));
        if (!plan.has("planAmPm")) plan.addProperty("planAmPm", workTime.compareTo(plan.get("planWorkDate").getAsString() + " 12") < 0 ? "1" : "2");
        plan.add("images", urls(req.param("localImgs", "")));
        plan.add("deviceImages", urls(req.param("deviceImgs", "")));
        // an edit that sends no materials (a planned work's are not the executor's to change) keeps them
        if (req.param("fsDo") == null && plan.has("farmSource")) return;
        JsonArray materials = new JsonArray();
        for (JsonElement e : JsonParser.parseString(req.param("fsDo", "[]")).getAsJsonArray()) {
            JsonObject use = e.getAsJsonObject();
            JsonObject source = b.store.get("farmSource", str(use, "sourceId"));
            if (source == null) throw new ApiError(500, "农资不存在");
            BigDecimal amount;
            try {
                amount = new BigDecimal(str(use, "useAmount"));
            } catch (NumberFormatException ex) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0) throw new ApiError(500, "请输入" + str(source, "sourceName") + "的使用量");
            JsonObject material = new JsonObject();
            material.addProperty("id", str(source, "id"));
            material.addProperty("name", str(source, "sourceName"));
            material.addProperty("userAmount", amount.stripTrailingZeros().toPlainString());
            materials.add(material);
        }
        plan.add("farmSource", materials);
    }

    /** The plan's materials as uses in part Material's sourceUse, on the day the work was done. */
    private void recordUses(JsonObject plan) {
        JsonObject p = b.store.get(TABLE, plan.get("id")), batch = b.store.get("batch", str(p, "batchId"));
        for (JsonElement e : array(p, "farmSource")) {
            JsonObject material = e.getAsJsonObject(), use = new JsonObject();
            use.addProperty("sourceId", str(material, "id"));
            use.addProperty("useAmount", str(material, "userAmount"));
            use.addProperty("workTime", str(p, "workTime").substring(0, Math.min(10, str(p, "workTime").length())));
            use.addProperty("batchNumber", str(batch, "batchNumber"));
            use.addProperty("cropName", str(batch, "cropName"));
            use.addProperty("periodName", str(p, "periodName"));
            use.addProperty("baseFarmWorkName", str(p, "name"));
            use.addProperty("planId", str(p, "id"));
            use.addProperty("administrant", str(p, "administrantId"));
            b.store.insert("sourceUse", use);
        }
    }

    private void dropUses(JsonObject plan) {
        for (JsonObject use : b.store.find("sourceUse", r -> str(r, "planId").equals(str(plan, "id")))) b.store.delete("sourceUse", use.get("id"));
    }

    /** A row of part Crops' farm-work list (FarmWork.Dto1, Dto2): the plan with its batch's crop, massif and number. */
    public static JsonObject listItem(Backend b, JsonObject plan) {
        JsonObject row = plan.deepCopy(), batch = b.store.get("batch", str(plan, "batchId"));
        row.addProperty("cropName", str(batch, "cropName"));
        row.addProperty("massifName", str(batch, "massifName"));
        row.addProperty("batchNumber", str(batch, "batchNumber"));
        return row;
    }

    /** FarmWork.Dto4: batchInfo, planInfo, the pictures and the materials. */
    private JsonObject detail(JsonObject plan) {
        JsonObject batch = b.store.get("batch", str(plan, "batchId")), batchInfo = new JsonObject(), planInfo = new JsonObject();
        batchInfo.addProperty("batchId", str(batch, "id"));
        batchInfo.addProperty("batchNum", str(batch, "batchNumber"));
        for (String f : new String[]{"cropName", "massifName", "farmId", "farmName"}) batchInfo.addProperty(f, str(batch, f));
        String[][] fields = {{"periodId", "periodId"}, {"farmWarn", "periodName"}, {"planName", "name"}, {"chargeMan", "administrantName"},
                {"administrantId", "administrantId"}, {"planWorkDate", "planWorkDate"}, {"planAmPm", "planAmPm"}, {"createUser", "createUser"},
                {"createDate", "createDate"}, {"workTime", "workTime"}, {"planType", "planType"}, {"status", "status"},
                {"farmWorkId", "farmActId"}, {"createUserId", "createUserId"}};
        for (String[] f : fields) planInfo.addProperty(f[0], str(plan, f[1]));
        planInfo.add("farmSource", array(plan, "farmSource"));
        JsonObject dto = new JsonObject();
        dto.addProperty("id", str(plan, "id"));
        dto.add("batchInfo", batchInfo);
        dto.add("planInfo", planInfo);
        dto.add("localImgs", array(plan, "images"));
        dto.add("deviceImgs", array(plan, "deviceImages"));
        dto.add("farmSource", array(plan, "farmSource"));
        return dto;
    }

    private JsonObject plan(String id) {
        JsonObject plan = id == null ? null : b.store.get(TABLE, id);
        if (plan == null) throw new ApiError(500, "农事不存在");
        return plan;
    }

    private static JsonArray urls(String joined) {
        JsonArray out = new JsonArray();
        for (String url : joined.split(";")) if (!url.trim().isEmpty()) out.add(url.trim());
        return out;
    }

    private static JsonArray array(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    private static String required(Request req, String name, String message) {
        String v = req.param(name, null);
        if (v == null || v.trim().isEmpty()) throw new ApiError(500, message);
        return v.trim();
    }

    private static String str(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
