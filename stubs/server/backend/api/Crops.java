// Stand-in for the app's backend server: crops and crop batches (a massif's batches, finished batches, adding,
// editing and copying a batch, a batch's detail, plan, records and monitoring devices).
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Paging;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Tables: farm (farmName) and massif (farmId, name) as Farms keeps them, crop, basePeriod (the default planting cycle), batch (status "1" growing, "3"
 * finished), batchPeriod (batchId, sort, days, farmActs), farmWorkPlan (batchId, periodId, administrantId, status
 * "0" to do / "1" done / "2" overdue); deviceType and device (massifId) as Devices keeps them, and user for the staff.
 */
public final class Crops implements Backend.Part {
    private static final String FINISHED = "3";

    @Override
    public void routes(Backend b) {
        b.on("nybapp/batch/searchBatchList", req -> {
            req.requireUser();
            boolean finished = Boolean.parseBoolean(req.param("batchFinish", "false"));
            String farm = req.param("search_EQ_farmId", null), name = req.param("search_LIKE_cropName", null);
            String status = req.param("search_EQ_status", null);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject batch : b.store.table("batch")) {
                // a status asked for picks the batches; without one, batchFinish tells growing from finished ones
                if (status != null ? !status.equals(str(batch, "status")) : finished != FINISHED.equals(str(batch, "status"))) continue;
                if (farm != null && !farm.equals(str(batch, "farmId"))) continue;
                if (name != null && !str(batch, "cropName").contains(name)) continue;
                rows.add(withProgress(batch));
            }
            return Paging.listResp(req, rows);
        });
        b.on("nybapp/batch/findCrops", req -> {
            req.requireUser();
            String name = req.param("name", "");
            JsonArray crops = new JsonArray();
            for (JsonObject crop : b.store.find("crop", r -> str(r, "name").contains(name))) crops.add(opt(crop, "name"));
            return list(crops);
        });
        b.on("nybapp/batch/getDefulePeriod", req -> {
            req.requireUser();
            JsonArray periods = new JsonArray();
            for (JsonObject p : b.store.table("basePeriod")) {
                JsonObject opt = new JsonObject();
                opt.addProperty("id", str(p, "id"));
                opt.addProperty("name", str(p, "name"));
                periods.add(opt);
            }
            return list(periods);
        });
        b.on("nybapp/batch/editBatch", req -> {
            req.requireUser();
            JsonObject batch = batch(b, req.param("batchId"));
            JsonObject dto = new JsonObject();
            dto.add("batch", withProgress(batch));
            JsonArray periods = new JsonArray();
            for (JsonObject p : periods(b, batch)) {
                JsonObject period = new JsonObject();
                period.addProperty("id", str(p, "id"));
                period.addProperty("basePeriodId", str(p, "periodId"));
                period.addProperty("basePeriodName", str(p, "periodName"));
                period.addProperty("periodDay", str(p, "days"));
                JsonArray acts = new JsonArray();
                for (JsonElement act : p.getAsJsonArray("farmActs")) {
                    JsonObject a = new JsonObject();
                    a.addProperty("name", act.getAsString());
                    a.addProperty("value", act.getAsString());
                    acts.add(a);
                }
                period.add("list", acts);
                periods.add(period);
            }
            dto.add("periods", periods);
            return dto;
        });
        b.on("nybapp/batch/add", req -> saveBatch(b, req, null));
        b.on("nybapp/batch/update", req -> saveBatch(b, req, batch(b, req.param("id"))));
        b.on("nybapp/batch/batchDetail", req -> {
            req.requireUser();
            JsonObject batch = withProgress(batch(b, req.param("batchId")));
            batch.addProperty("batchId", str(batch, "id"));
            batch.addProperty("qrcode", b.absolute("trace/batch/" + str(batch, "id")));
            JsonObject dto = new JsonObject();
            dto.add("baseInfo", batch);
            JsonArray periods = new JsonArray();
            for (JsonObject p : periods(b, batch)) {
                JsonObject period = new JsonObject();
                period.addProperty("periodName", str(p, "periodName"));
                period.addProperty("dateDuring", p.get("days").getAsInt());
                periods.add(period);
            }
            dto.add("periodInfo", periods);
            return dto;
        });
        b.on("nybapp/batch/farmwork/list", req -> {
            JsonObject user = req.requireUser();
            String batch = req.param("search_EQ_productionBatchId", req.param("batchId", null));
            String period = req.param("periodId", null), status = req.param("status", null);
            String executor = req.param("executor", req.param("userId", null));
            if ("WORKER".equals(req.param("role", null))) executor = str(user, "id");
            String from = req.param("search_GTE_planWorkDate", null), to = req.param("search_LTE_planWorkDate", null);
            String planDay = req.param("search_EQ_planWorkDate", req.param("date", null));
            String workDay = req.param("search_EQ_workTime", null);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject plan : b.store.table("farmWorkPlan")) {
                String planDate = str(plan, "planWorkDate");
                if (batch != null && !batch.equals(str(plan, "batchId"))) continue;
                if (period != null && !period.equals(str(plan, "periodId"))) continue;
                if (status != null && !status.equals(str(plan, "status"))) continue;
                if (executor != null && !executor.equals(str(plan, "administrantId"))) continue;
                if (from != null && planDate.compareTo(from) < 0 || to != null && planDate.compareTo(to) > 0) continue;
                if (planDay != null && !planDate.equals(planDay)) continue;
                if (workDay != null && !str(plan, "workTime").startsWith(workDay)) continue;
                rows.add(FarmWork.listItem(b, plan));
            }
            return Paging.listResp(req, rows);
        });
        b.on("nybapp/batch/farmwork/getBatchPeriods", req -> {
            req.requireUser();
            JsonObject batch = batch(b, req.param("productionBatchId"));
            LocalDate start = LocalDate.parse(str(batch, "plantingDate"));
            JsonArray periods = new JsonArray();
            for (JsonObject p : periods(b, batch)) {
                JsonObject opt = new JsonObject();
                opt.addProperty("id", str(p, "id"));
                opt.addProperty("periodName", str(p, "periodName"));
                opt.addProperty("periodId", str(p, "periodId"));
                opt.addProperty("startTime", start.toString());
                start = start.plusDays(p.get("days").getAsInt());
                opt.addProperty("endTime", start.minusDays(1).toString());
                periods.add(opt);
            }
            return list(periods);
        });
        b.on("nybapp/batch/farmwork/getStaffs", req -> {
            JsonObject user = req.requireUser();
            batch(b, req.param("productionBatchId"));
            JsonArray staff = new JsonArray();
            for (JsonObject u : b.store.find("user", eq("companyId", str(user, "companyId")))) staff.add(opt(u, "name"));
            return list(staff);
        });
        b.on("nybapp/massif/deviceTypeSelect", req -> {
            req.requireUser();
            JsonArray types = new JsonArray();
            for (JsonObject t : b.store.table("deviceType")) types.add(opt(t, "name"));
            JsonObject opts = new JsonObject();
            opts.add("items", types);
            return opts;
        });
        b.on("nybapp/batch/deviceList", req -> {
            req.requireUser();
            JsonObject batch = batch(b, req.param("batchId"));
            String type = req.param("searchDeviceTypeId", null), online = req.param("searchIsConnect", null);
            String search = req.param("searchLikeNameOrSn", null);
            JsonArray devices = new JsonArray();
            for (JsonObject d : b.store.find("device", eq("massifId", str(batch, "massifId")))) {
                if (type != null && !type.equals(str(d, "deviceTypeId"))) continue;
                if (online != null && !online.equals(str(d, "isConnect"))) continue;
                if (search != null && !str(d, "deviceName").contains(search) && !str(d, "serialNumber").contains(search)) continue;
                JsonObject device = d.deepCopy();
                JsonObject deviceType = b.store.get("deviceType", str(d, "deviceTypeId"));
                device.addProperty("deviceTypeName", deviceType == null ? "" : str(deviceType, "name"));
                devices.add(device);
            }
            return list(devices);
        });
    }

    /** nybapp/batch/add and update: the form of SuptCropAty03; the periods come as a JSON array. */
    private static Object saveBatch(Backend b, Request req, JsonObject old) {
        req.requireUser();
        JsonObject farm = b.store.get("farm", required(req, "farmId", "请选择所属基地"));
        JsonObject massif = b.store.get("massif", required(req, "massifId", "请选择所属地块"));
        if (farm == null || massif == null || !str(massif, "farmId").equals(str(farm, "id")))
            throw new ApiError(500, "地块不属于所选基地");
        String cropIdOrName = required(req, "cropIdOrName", "请输入作物名称");
        JsonObject crop = b.store.get("crop", cropIdOrName);
        if (crop == null) crop = b.store.first("crop", eq("name", cropIdOrName));
        if (crop == null) {
            crop = new JsonObject();
            crop.addProperty("name", cropIdOrName);
            b.store.insert("crop", crop);
        }
        String plantingDate = required(req, "plantingDate", "请选择种植日期");
        JsonArray periods = JsonParser.parseString(required(req, "periods", "请添加种植周期")).getAsJsonArray();
        if (periods.size() == 0) throw new ApiError(500, "请添加种植周期");
        int days = 0;
        for (JsonElement p : periods) days += p.getAsJsonObject().get("days").getAsInt();

        JsonObject row = new JsonObject();
        row.addProperty("cropId", str(crop, "id"));
        row.addProperty("cropName", str(crop, "name"));
        row.addProperty("cropMainImg", crop.has("cropMainImg") ? str(crop, "cropMainImg") : "");
        row.addProperty("farmId", str(farm, "id"));
        row.addProperty("farmName", str(farm, "farmName"));
        row.addProperty("massifId", str(massif, "id"));
        row.addProperty("massifName", str(massif, "name"));
        row.addProperty("acreage", required(req, "acreage", "请输入种植面积"));
        row.addProperty("pickUnit", required(req, "pickUnit", "请输入计量单位"));
        row.addProperty("estimateCapacity", required(req, "estimateCapacity", "请输入预计收成"));
        row.addProperty("category", required(req, "category", "请输入品类"));
        row.addProperty("plantingDate", LocalDate.parse(plantingDate).toString());
        row.addProperty("platdays", days);
        if (old == null) {
            row.addProperty("status", "1");
            b.store.insert("batch", row);
            row.addProperty("batchNumber", "PC" + plantingDate.replace("-", "") + str(row, "id"));
        } else {
            b.store.update("batch", old.get("id"), row);
            for (JsonObject p : b.store.find("batchPeriod", eq("batchId", str(old, "id")))) b.store.delete("batchPeriod", p.get("id"));
            row = old;
        }
        int sort = 0;
        for (JsonElement e : periods) {
            JsonObject p = e.getAsJsonObject(), period = new JsonObject();
            period.addProperty("batchId", str(row, "id"));
            period.addProperty("periodId", p.has("periodId") ? p.get("periodId").getAsString() : "");
            period.addProperty("periodName", p.get("periodName").getAsString());
            period.addProperty("sort", p.has("sort") ? p.get("sort").getAsInt() : sort);
            period.addProperty("days", p.get("days").getAsInt());
            period.add("farmActs", p.has("farmActs") ? p.get("farmActs") : new JsonArray());
            b.store.insert("batchPeriod", period);
            sort++;
        }
        return withProgress(row);
    }

    private static String required(Request req, String name, String message) {
        String v = req.param(name, null);
        if (v == null || v.trim().isEmpty()) throw new ApiError(500, message);
        return v.trim();
    }

    private static JsonObject batch(Backend b, String id) {
        JsonObject batch = id == null ? null : b.store.get("batch", id);
        if (batch == null) throw new ApiError(500, "批次不存在");
        return batch;
    }

    private static List<JsonObject> periods(Backend b, JsonObject batch) {
        List<JsonObject> periods = b.store.find("batchPeriod", eq("batchId", str(batch, "id")));
        periods.sort((x, y) -> Integer.compare(x.get("sort").getAsInt(), y.get("sort").getAsInt()));
        return periods;
    }

    /**
     * A copy of the batch with what follows from its dates: the end of its planting cycle, the days it has grown
     * (until today, or until its harvest when finished) and that as a percent of the cycle.
     */
    private static JsonObject withProgress(JsonObject batch) {
        JsonObject row = batch.deepCopy();
        LocalDate start = LocalDate.parse(str(batch, "plantingDate"));
        int cycle = batch.get("platdays").getAsInt();
        String harvest = str(batch, "caishouDate");
        LocalDate until = FINISHED.equals(str(batch, "status")) && !harvest.isEmpty() ? LocalDate.parse(harvest) : LocalDate.now();
        long grown = Math.max(0, ChronoUnit.DAYS.between(start, until));
        row.addProperty("plantingDateStr", start.toString());
        row.addProperty("plantEndDate", start.plusDays(cycle).toString());
        row.addProperty("growthDate", String.valueOf(grown));
        row.addProperty("periodPercent", String.valueOf(cycle <= 0 ? 0 : Math.min(100, grown * 100 / cycle)));
        return row;
    }

    /** An option as Opt reads it: name and value (the row's id). */
    private static JsonObject opt(JsonObject row, String nameField) {
        JsonObject opt = new JsonObject();
        opt.addProperty("name", str(row, nameField));
        opt.addProperty("value", str(row, "id"));
        return opt;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    private static Predicate<JsonObject> eq(String field, String value) {
        return r -> str(r, field).equals(value);
    }

    static String str(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
