// Stand-in for the app's backend server: farm work, the plans of a crop batch's periods, for the executor's and the
// manager's farm-work screens: a plan's detail, executing and deleting a plan, production records (work done without
// a plan) added and edited, and the works a period offers; the manager's plans created and edited, the work of a
// status by batch and period, the calendar's days with work and the statistics, all counted from the plans.
// The lists are part Crops' farmwork/list (rows as listItem).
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FarmWork implements Backend.Part {
    private static final String TABLE = "farmWorkPlan";
    private static final String MANAGER = "ROLE_MANAGER";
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
            if (!str(plan, "administrantId").equals(str(user, "id")) && !MANAGER.equals(str(user, "role")))
                throw new ApiError(500, "该农事不由您执行");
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

        // works by name (and the base periods of a batch): the manager's work picker
        b.on("nybapp/batch/farmwork/selectFarmWork", req -> {
            req.requireUser();
            String name = req.param("name", ""), batch = req.param("batchId", null);
            List<String> basePeriods = new ArrayList<>();
            if (batch != null) for (JsonObject p : periods(batch(batch))) basePeriods.add(str(p, "periodId"));
            JsonArray list = new JsonArray();
            for (JsonObject act : b.store.find("farmAct", r -> str(r, "name").contains(name)))
                if (batch == null || basePeriods.contains(str(act, "periodId"))) list.add(opt(str(act, "name"), str(act, "id")));
            return list(list);
        });

        // the plan form of a batch: its periods with their dates and the staff who may execute
        b.on("nybapp/batch/farmwork/addFarmActPlan", req -> {
            JsonObject user = req.requireUser(), batch = batch(req.param("batchId"));
            JsonArray periods = new JsonArray();
            for (JsonObject p : periods(batch)) {
                JsonObject opt = new JsonObject();
                for (String f : new String[]{"id", "periodName", "periodId", "startTime", "endTime"}) opt.addProperty(f, str(p, f));
                periods.add(opt);
            }
            JsonArray staff = new JsonArray();
            for (JsonObject u : b.store.find("user", r -> str(r, "companyId").equals(str(user, "companyId")))) staff.add(opt(str(u, "name"), str(u, "id")));
            JsonObject data = new JsonObject();
            data.add("productionPeriods", periods);
            data.add("personlist", staff);
            return data;
        });

        b.on("nybapp/batch/farmwork/saveFarmActPlan", req -> {
            JsonObject user = req.requireUser(), plan = new JsonObject();
            plan.addProperty("status", "0");
            plan.addProperty("planType", "0");
            plan.addProperty("createUserId", str(user, "id"));
            plan.addProperty("createUser", str(user, "name"));
            plan.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            fillPlan(req, plan);
            return b.store.insert(TABLE, plan);
        });

        // a work done out of plan keeps its date
        b.on("nybapp/batch/farmwork/updateBatchPeriodPlan", req -> {
            req.requireUser();
            JsonObject plan = plan(req.param("productionBatchPeriodPlanId"));
            fillPlan(req, plan);
            return plan;
        });

        // the days of a month with work: the planner's all, a worker's own
        b.on("nybapp/batch/farmwork/myCalendar", req -> {
            JsonObject user = req.requireUser();
            String month = String.format("%04d-%02d-", req.intParam("year", 0), req.intParam("month", 0));
            boolean own = "WORKER".equals(req.param("role", null));
            Map<String, JsonObject> days = new TreeMap<>();
            for (JsonObject plan : b.store.table(TABLE)) {
                String day = str(plan, "planWorkDate");
                if (!day.startsWith(month) || own && !str(plan, "administrantId").equals(str(user, "id"))) continue;
                JsonObject event = days.computeIfAbsent(day, d -> {
                    JsonObject e = new JsonObject();
                    e.addProperty("date", d);
                    for (String f : new String[]{"executed", "overTime", "unExecuted"}) e.addProperty(f, false);
                    return e;
                });
                event.addProperty(new String[]{"unExecuted", "executed", "overTime"}[status(plan)], true);
            }
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            return list(list);
        });

        // the work of one status by batch and period (FarmWork.Dto6List): all days, or the day asked for
        b.on("nybapp/batch/getFarmAct", req -> {
            req.requireUser();
            String status = req.param("itemsearch", ""), day = req.param("date", null);
            String farm = req.param("search_EQ_farmId", null), massif = req.param("search_EQ_massifId", null);
            String number = req.param("search_LIKE_batchNumber", ""), crop = req.param("search_LIKE_cropName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject batch : b.store.table("batch")) {
                if (farm != null && !farm.equals(str(batch, "farmId")) || massif != null && !massif.equals(str(batch, "massifId"))) continue;
                if (!str(batch, "batchNumber").contains(number) || !str(batch, "cropName").contains(crop)) continue;
                JsonArray perList = new JsonArray();
                for (JsonObject p : periods(batch)) {
                    JsonArray tasks = new JsonArray();
                    for (JsonObject plan : b.store.find(TABLE, r -> str(r, "periodId").equals(str(p, "id")) && str(r, "status").equals(status))) {
                        if (day != null && !str(plan, "1".equals(status) ? "workTime" : "planWorkDate").startsWith(day)) continue;
                        JsonObject task = new JsonObject();
                        String[][] fields = {{"id", "id"}, {"administrant", "administrantName"}, {"workTime", "workTime"}, {"planName", "name"},
                                {"planType", "planType"}, {"status", "status"}, {"planDate", "planWorkDate"}};
                        for (String[] f : fields) task.addProperty(f[0], str(plan, f[1]));
                        tasks.add(task);
                    }
                    if (tasks.size() == 0) continue;
                    JsonObject period = new JsonObject();
                    period.addProperty("periodId", str(p, "id"));
                    period.addProperty("periodName", str(p, "periodName"));
                    period.addProperty("startDate", str(p, "startTime"));
                    period.addProperty("endDate", str(p, "endTime"));
                    period.add("taskpager", tasks);
                    perList.add(period);
                }
                if (perList.size() == 0) continue;
                JsonObject row = new JsonObject();
                for (String[] f : new String[][]{{"batchId", "id"}, {"batchNumber", "batchNumber"}, {"farmName", "farmName"},
                        {"massifName", "massifName"}, {"cropName", "cropName"}, {"cropMainImg", "cropMainImg"}}) row.addProperty(f[0], str(batch, f[1]));
                row.add("perList", perList);
                rows.add(row);
            }
            int pageNo = Math.max(1, req.intParam("pageNo", 1)), pageSize = req.intParam("pageSize", Math.max(1, rows.size()));
            JsonArray items = new JsonArray();
            rows.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).forEach(items::add);
            JsonObject result = new JsonObject(), data = new JsonObject();
            result.add("items", items);
            result.addProperty("pageNo", pageNo);
            result.addProperty("pageSize", pageSize);
            result.addProperty("totalRow", rows.size());
            data.add("result", result);
            return data;
        });

        // counts of all work, or of one day's: done in plan / out of plan, to do, overdue (Chart.Dto2)
        b.on("nybapp/production/person/index", req -> {
            req.requireUser();
            String day = req.param("date", null);
            int[] counts = new int[4];
            for (JsonObject plan : b.store.table(TABLE)) {
                int s = status(plan);
                if (day != null && !str(plan, s == 1 ? "workTime" : "planWorkDate").startsWith(day)) continue;
                counts[s == 1 ? ("1".equals(str(plan, "planType")) ? 1 : 0) : s == 0 ? 2 : 3]++;
            }
            JsonObject totals = new JsonObject(), data = new JsonObject();
            String[] names = {"inside", "outside", "pending", "overdue"};
            for (int i = 0; i < 4; i++) totals.addProperty(names[i], counts[i]);
            totals.addProperty("executed", counts[0] + counts[1]);
            data.add("data", totals);
            return data;
        });

        // done, to do and overdue by the month planned, the last six months (Chart.Dto1)
        b.on("nybapp/production/person/periodPlanByMonth", req -> {
            req.requireUser();
            List<String> months = lastMonths();
            int[][] counts = new int[3][months.size()];
            for (JsonObject plan : b.store.table(TABLE)) {
                int i = months.indexOf(str(plan, "planWorkDate").substring(0, Math.min(7, str(plan, "planWorkDate").length())));
                if (i >= 0) counts[new int[]{1, 0, 2}[status(plan)]][i]++;
            }
            JsonObject data = new JsonObject();
            data.add("xline", Backend.GSON.toJsonTree(months));
            data.add("executed", Backend.GSON.toJsonTree(counts[0]));
            data.add("unenforced", Backend.GSON.toJsonTree(counts[1]));
            data.add("overdue", Backend.GSON.toJsonTree(counts[2]));
            return data;
        });

        // overdue work by the month planned, the last six months (Chart.Dto3)
        b.on("nybapp/production/person/overdueFinish", req -> {
            req.requireUser();
            List<String> months = lastMonths();
            int[] counts = new int[months.size()];
            for (JsonObject plan : b.store.table(TABLE)) {
                int i = months.indexOf(str(plan, "planWorkDate").substring(0, Math.min(7, str(plan, "planWorkDate").length())));
                if (i >= 0 && status(plan) == 2) counts[i]++;
            }
            JsonObject data = new JsonObject();
            data.add("xline", Backend.GSON.toJsonTree(months));
            data.add("yline", Backend.GSON.toJsonTree(counts));
            return data;
        });

        // work done in plan and out of plan by day, the last seven days (Chart.Dto4)
        b.on("nybapp/production/person/planTypeStatistical", req -> {
            req.requireUser();
            List<String> days = new ArrayList<>();
            for (int i = 6; i >= 0; i--) days.add(LocalDate.now().minusDays(i).toString());
            int[][] counts = new int[2][days.size()];
            for (JsonObject plan : b.store.table(TABLE)) {
                int i = days.indexOf(str(plan, "workTime").substring(0, Math.min(10, str(plan, "workTime").length())));
                if (i >= 0 && status(plan) == 1) counts["1".equals(str(plan, "planType")) ? 1 : 0][i]++;
            }
            JsonObject data = new JsonObject();
            data.add("xline", Backend.GSON.toJsonTree(days));
            data.add("inside", Backend.GSON.toJsonTree(counts[0]));
            data.add("outside", Backend.GSON.toJsonTree(counts[1]));
            return data;
        });
    }

    /** A plan's fields from SuptFarmActAty01's form (Module4.createFarmWork2). */
    private void fillPlan(Request req, JsonObject plan) {
        JsonObject batch = batch(required(req, "productionBatchId", "请选择批次"));
        JsonObject period = b.store.get("batchPeriod", required(req, "productionPeriodId", "请选择种植周期"));
        if (period == null || !str(period, "batchId").equals(str(batch, "id"))) throw new ApiError(500, "种植周期不属于该批次");
        JsonObject act = b.store.get("farmAct", required(req, "farmWorkId", "请选择农事活动"));
        if (act == null) throw new ApiError(500, "农事活动不存在");
        JsonObject executor = b.store.get("user", required(req, "administrant", "请选择执行人"));
        if (executor == null) throw new ApiError(500, "执行人不存在");
        boolean outOfPlan = "1".equals(str(plan, "planType"));
        if (!outOfPlan) {
            plan.addProperty("planWorkDate", required(req, "planWorkDate", "请选择计划执行日期"));
            plan.addProperty("planAmPm", required(req, "planAmPm", "请选择计划执行时间"));
        }
        plan.addProperty("batchId", str(batch, "id"));
        plan.addProperty("periodId", str(period, "id"));
        plan.addProperty("periodName", str(period, "periodName"));
        plan.addProperty("farmActId", str(act, "id"));
        plan.addProperty("name", str(act, "name"));
        plan.addProperty("administrantId", str(executor, "id"));
        plan.addProperty("administrantName", str(executor, "name"));
        plan.addProperty("adminImage", str(executor, "headImg"));
        if (!plan.has("workTime")) plan.addProperty("workTime", "");
        for (String f : new String[]{"images", "deviceImages"}) if (!plan.has(f)) plan.add(f, new JsonArray());
        if (req.param("fsDo") != null || !plan.has("farmSource")) plan.add("farmSource", materials(req));
    }

    /** 0 to do, 1 done, 2 overdue. */
    private static int status(JsonObject plan) {
        String s = str(plan, "status");
        return "1".equals(s) ? 1 : "2".equals(s) ? 2 : 0;
    }

    /** "yyyy-MM" of this month and the five before, oldest first. */
    private static List<String> lastMonths() {
        List<String> months = new ArrayList<>();
        for (int i = 5; i >= 0; i--) months.add(LocalDate.now().minusMonths(i).toString().substring(0, 7));
        return months;
    }

    private JsonObject batch(String id) {
        JsonObject batch = id == null ? null : b.store.get("batch", id);
        if (batch == null) throw new ApiError(500, "批次不存在");
        return batch;
    }

    /** The batch's periods in order, each with startTime and endTime from the planting date and the days before it. */
    private List<JsonObject> periods(JsonObject batch) {
        List<JsonObject> periods = b.store.find("batchPeriod", r -> str(r, "batchId").equals(str(batch, "id")));
        periods.sort((x, y) -> Integer.compare(x.get("sort").getAsInt(), y.get("sort").getAsInt()));
        LocalDate start = LocalDate.parse(str(batch, "plantingDate"));
        List<JsonObject> dated = new ArrayList<>();
        for (JsonObject p : periods) {
            JsonObject d = p.deepCopy();
            d.addProperty("startTime", start.toString());
            start = start.plusDays(p.get("days").getAsInt());
            d.addProperty("endTime", start.minusDays(1).toString());
            dated.add(d);
        }
        return dated;
    }

    private static JsonObject opt(String name, String value) {
        JsonObject opt = new JsonObject();
        opt.addProperty("name", name);
        opt.addProperty("value", value);
        return opt;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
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
        plan.add("farmSource", materials(req));
    }

    /** The materials of a form's fsDo (JSON: sourceId, useAmount), each with an amount above 0. */
    private JsonArray materials(Request req) {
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
        return materials;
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
