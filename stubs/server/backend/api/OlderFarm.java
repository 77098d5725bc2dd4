// Stand-in for the app's backend server: the older classes' land, planting and sales (api/mobile/...):
// the home map (plots, devices with their readings, weather), plots (add, edit, delete), a planting
// batch's varieties and methods, batches with their farming and harvesting plans, sales
// and their trace codes. The older classes' data are the older* tables that OlderProduction keeps too
// (crops, options, plots, batches, stages, plans; the options both screens use and the harvested stock
// are answered there);
// everything is scoped to the farms of the account's company, and names beside ids are looked up at each
// answer. Plot types and placed devices with their readings are read from the program's tables (Farms,
// Devices); weather comes from the seed (a weather service's part).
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Handlers under "api/mobile/" serve the home map, plots, planting batches with their periods and
 * plans, and sales. Plots, batches, devices and sales are scoped to the farms whose companyId
 * equals the requesting user's, through farmIds and the lookups built on it. Names shown beside
 * ids are read again for each answer by land, plant, stock and order. A pick plan's stock is its
 * pickAmount less the amounts of its sale lines and its scrapAmount. saveSale sums the requested
 * amounts per plan before checking them against that stock. Batch and order numbers join the date,
 * without dashes, to the new row's id, so they are built only after insert.
 */
public final class OlderFarm implements Backend.Part {
    private static final String M = "api/mobile/";
    /** A harvesting plan that is carried out (its pickAmount picked). */
    private static final String DONE = "1";

    @Override
    public void routes(Backend b) {
        // home map
        b.on(M + "homepage/list", req -> {
            JsonObject farm = farm(b, req, req.param("farmId", ""));
            JsonObject data = new JsonObject();
            JsonArray massifs = new JsonArray(), devices = new JsonArray();
            for (JsonObject m : inFarm(b, "olderMassif", farm)) massifs.add(mapPlot(b, m, farm));
            for (JsonObject d : inFarm(b, "device", farm)) if (!str(d, "latitude").isEmpty()) devices.add(device(b, d));
            data.add("massifList", massifs);
            data.add("deviceList", devices);
            return data;
        });
        b.on(M + "homepage/showDevice", req -> {
            JsonObject d = b.store.get("device", req.param("deviceId", ""));
            if (d == null) throw new ApiError(500, "设备不存在");
            farm(b, req, str(d, "farmId"));
            String serial = str(d, "serialNumber");
            JsonArray elements = new JsonArray(), images = new JsonArray();
            for (JsonObject e : b.store.find("deviceElement", x -> str(x, "serialNumber").equals(serial))) {
                // the latest reading of the element
                JsonObject latest = b.store.find("deviceReading", r -> str(r, "serialNumber").equals(serial) && str(r, "element").equals(str(e, "element")))
                        .stream().min(Comparator.comparingDouble((JsonObject r) -> num(r, "daysAgo")).thenComparingDouble(r -> -num(r, "hour"))).orElse(null);
                String[] desc = str(e, "elementDesc").split(" ", 2);
                JsonObject element = option("key", e.get("element"), "name", new com.google.gson.JsonPrimitive(desc[0]));
                element.addProperty("unit", desc.length > 1 ? desc[1] : "");
                element.addProperty("value", num(latest, "value"));
                elements.add(element);
            }
            for (JsonObject m : b.store.find("deviceMedia", x -> str(x, "serialNumber").equals(serial) && str(x, "kind").equals("image")))
                images.add(option("key", m.get("channel"), "value", new com.google.gson.JsonPrimitive(b.absolute(str(m, "url")))));
            JsonObject data = new JsonObject();
            data.add("device", device(b, d));
            data.add("elementData", elements);
            data.add("imageData", images);
            return data;
        });
        b.on(M + "weather/weatherData", req -> {
            String[] at = req.param("location", "0:0").split(":");
            double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
            JsonObject nearest = b.store.table("olderWeather").stream().min(Comparator.comparingDouble(w ->
                    Math.hypot(num(w, "latitude") - lat, num(w, "longitude") - lng))).orElse(null);
            JsonObject data = new JsonObject();
            data.add("locationName", nearest == null ? null : nearest.get("locationName"));
            data.add("list", nearest == null ? new JsonArray() : nearest.get("list"));
            return data;
        });

        // plots
        b.on(M + "massif/list", req -> {
            Set<String> farms = farmIds(b, req);
            List<JsonObject> rows = b.store.find("olderMassif", m -> farms.contains(str(m, "farmId")));
            rows.sort(Comparator.comparingLong((JsonObject m) -> m.get("id").getAsLong()).reversed());
            return Paging.returnData(req, rows.stream().map(m -> land(b, m)).collect(Collectors.toList()));
        });
        b.on(M + "massif/getMassifById", req -> land(b, massif(b, req, req.param("id", ""))));
        b.on(M + "massif/add", req -> {
            JsonObject farm = farm(b, req, req.param("farmId", ""));
            if (req.param("longitudeLatitude", "").isEmpty()) throw new ApiError(500, "请在地图上绘制地块");
            JsonObject row = plotFields(b, req);
            row.addProperty("farmId", str(farm, "id"));
            row.addProperty("longitudeLatitude", req.param("longitudeLatitude"));
            return b.store.insert("olderMassif", row);
        });
        b.on(M + "massif/update", req -> {
            JsonObject m = massif(b, req, req.param("id", ""));
            return b.store.update("olderMassif", m.get("id"), plotFields(b, req));
        });
        b.on(M + "massif/delete", req -> {
            JsonObject m = massif(b, req, req.param("id", ""));
            if (b.store.first("olderBatch", r -> str(r, "massifId").equals(str(m, "id"))) != null)
                throw new ApiError(500, "该地块已有种植批次，不允许删除");
            b.store.delete("olderMassif", m.get("id"));
            return new JsonObject();
        });
        b.on(M + "plants/getLotType", req -> Paging.returnData(req, b.store.table("massifType").stream()
                .map(t -> option("key", t.get("key"), "value", t.get("name"))).collect(Collectors.toList())));
        // planting batches and their options
        b.on(M + "batch/getCropSeedByCropId", req -> options(req,
                b.store.find("olderVariety", v -> str(v, "cropId").equals(req.param("cropId", ""))), "varietyId", "varietyName", "varietyName"));
        b.on(M + "plants/showMethodList", req -> options(req,
                b.store.find("olderMethod", m -> str(m, "cropId").equals(req.param("cropId", ""))), "methodId", "methodName", "methodName"));
        b.on(M + "batch/plant/batchDetail", req -> {
            JsonObject r = batch(b, req, req.param("batchId", ""));
            JsonObject detail = plant(b, r);
            for (String f : new String[]{"farmId", "cropId", "massifId", "varietyId", "plantingDate", "plantEndDate", "estimateHarvestDate"})
                detail.add(f, r.get(f));
            detail.addProperty("acreage", num(r, "acreage"));
            detail.addProperty("estimatedOutput", num(r, "estimatedOutput"));
            detail.add("varietyName", detail.get("cropVarietyName"));
            detail.add("plantStandardId", r.get("standId"));
            detail.add("plantEnvironmentId", r.get("envId"));
            detail.add("plantMethodId", r.get("methodId"));
            detail.add("userName", req.requireUser().get("name"));
            return detail;
        });
        b.on(M + "batch/add", req -> {
            JsonObject farm = farm(b, req, req.param("farmId", ""));
            JsonObject crop = b.store.get("olderCrop", req.param("cropId", ""));
            if (crop == null || !grows(crop, farm)) throw new ApiError(500, "请选择作物");
            JsonObject row = batchFields(b, req, farm, crop), method = b.store.get("olderMethod", req.param("methodId", ""));
            if (b.store.get("olderStandard", req.param("standId", "")) == null || b.store.get("olderEnvironment", req.param("envId", "")) == null
                    || method == null || !str(method, "cropId").equals(str(crop, "id"))) throw new ApiError(500, "请选择种植标准、环境与方式");
            for (String f : new String[]{"standId", "envId", "methodId"}) row.addProperty(f, req.param(f));
            row.addProperty("farmId", str(farm, "id"));
            row.addProperty("cropId", str(crop, "id"));
            row.addProperty("status", "1");
            b.store.insert("olderBatch", row);
            row.addProperty("batchNumber", "PC" + req.param("plantingDate").replace("-", "") + row.get("id").getAsString());
            // the batch grows through the stages of its planting method
            for (JsonObject stage : b.store.find("olderLifeCycle", c -> str(c, "methodId").equals(str(method, "id")))) {
                JsonObject period = new JsonObject();
                period.add("batchId", row.get("id"));
                period.add("periodName", stage.get("lifeCycleName"));
                b.store.insert("olderPeriod", period);
            }
            return row;
        });
        b.on(M + "batch/update", req -> {
            JsonObject r = batch(b, req, req.param("id", ""));
            return b.store.update("olderBatch", r.get("id"), batchFields(b, req, b.store.get("farm", str(r, "farmId")), b.store.get("olderCrop", str(r, "cropId"))));
        });
        b.on(M + "batch/addBatchPeriodPlan", req -> {
            JsonObject r = batch(b, req, req.param("batchId", ""));
            JsonObject period = b.store.get("olderPeriod", req.param("productionBatchPeriodId", ""));
            JsonObject activity = b.store.get("olderActivity", req.param("farmActivityId", ""));
            if (period == null || !str(period, "batchId").equals(str(r, "id"))) throw new ApiError(500, "请选择生长周期");
            if (activity == null || !str(activity, "categoryId").equals(req.param("activityCategoryId", ""))) throw new ApiError(500, "请选择农事行为");
            JsonObject plan = planFields(req, r, "planWorkDate");
            plan.addProperty("periodId", req.param("productionBatchPeriodId"));
            for (String f : new String[]{"activityCategoryId", "farmActivityId"}) plan.addProperty(f, req.param(f));
            plan.add("fsDo", JsonParser.parseString(req.param("fsDo", "[]")));
            plan.addProperty("localImgs", "");
            return b.store.insert("olderPlan", plan);
        });
        b.on(M + "pickBatch/savePickBatchPlan", req -> {
            JsonObject plan = planFields(req, batch(b, req, req.param("batchId", "")), "pickDatePlan");
            plan.addProperty("pickAmount", 0);
            return b.store.insert("olderPickPlan", plan);
        });

        // sales (of the harvested stock that OlderProduction lists)
        b.on(M + "sale/saveSale", req -> {
            JsonObject user = req.requireUser();
            Set<String> farms = farmIds(b, req);
            if (req.param("saleDate", "").isEmpty()) throw new ApiError(500, "请选择销售日期");
            JsonArray infos = JsonParser.parseString(req.param("saleInfos", "[]")).getAsJsonArray();
            if (infos.size() == 0) throw new ApiError(500, "请选择商品");
            Map<String, Double> sold = new LinkedHashMap<>();
            for (JsonElement e : infos) {
                JsonObject info = e.getAsJsonObject();
                JsonObject plan = b.store.get("olderPickPlan", str(info, "pickBatchPlanId"));
                JsonObject stock = plan == null ? null : stock(b, plan);
                if (stock == null || !farms.contains(str(stock, "farmId"))) throw new ApiError(500, "商品不存在");
                double amount = sold.merge(str(info, "pickBatchPlanId"), num(info, "amount"), Double::sum);
                if (amount > num(stock, "stock")) throw new ApiError(500, str(stock, "cropName") + "库存不足");
            }
            JsonObject order = new JsonObject();
            for (String f : new String[]{"saleDate", "buyer", "buyerPhone"}) order.addProperty(f, req.param(f, ""));
            order.add("salePerson", user.get("id"));
            b.store.insert("olderSaleOrder", order);
            order.addProperty("orderNo", "XS" + req.param("saleDate").replace("-", "") + order.get("id").getAsString());
            for (JsonElement e : infos) {
                JsonObject info = e.getAsJsonObject().deepCopy();
                info.add("saleOrderId", order.get("id"));
                b.store.insert("olderSaleInfo", info);
            }
            return order;
        });
        b.on(M + "sale/searchSaleInfo", req -> Paging.listResp(req, orders(b, req).stream().map(o -> order(b, o)).collect(Collectors.toList())));
        b.on(M + "sale/showSale", req -> {
            JsonObject o = saleOrder(b, req, req.param("saleOrderId", ""));
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonObject info : b.store.find("olderSaleInfo", i -> str(i, "saleOrderId").equals(str(o, "id")))) {
                JsonObject stock = stock(b, b.store.get("olderPickPlan", str(info, "pickBatchPlanId")));
                JsonObject line = new JsonObject();
                for (String f : new String[]{"batchNumber", "cropName", "pickDate"}) line.add(f, stock.get(f));
                line.add("varietyName", stock.get("cropVariety"));
                line.add("unitPrice", stock.get("unit"));
                for (String f : new String[]{"amount", "totalPrice", "traceCodeNum"}) line.addProperty(f, num(info, f));
                total += num(info, "amount") * num(info, "totalPrice");
                list.add(line);
            }
            JsonObject data = new JsonObject();
            data.add("saleOrder", order(b, o));
            data.add("list", list);
            data.addProperty("totalAmount", total);
            return data;
        });
        b.on(M + "sale/searchTraceList", req -> Paging.listResp(req, orders(b, req).stream().map(o -> {
            JsonObject row = order(b, o);
            List<JsonObject> infos = b.store.find("olderSaleInfo", i -> str(i, "saleOrderId").equals(str(o, "id")));
            row.add("saleDate", o.get("saleDate"));
            row.add("salePerson", o.get("salePerson"));
            row.addProperty("traceCodeNum", infos.stream().mapToDouble(i -> num(i, "traceCodeNum")).sum());
            row.addProperty("amountSum", infos.stream().mapToDouble(i -> num(i, "amount")).sum());
            return row;
        }).filter(r -> num(r, "traceCodeNum") > 0).collect(Collectors.toList())));
        b.on(M + "sale/traceDetail", req -> {
            JsonObject o = saleOrder(b, req, req.param("orderId", ""));
            Map<String, JsonObject> byCrop = new LinkedHashMap<>();
            int n = 0;
            for (JsonObject info : b.store.find("olderSaleInfo", i -> str(i, "saleOrderId").equals(str(o, "id")))) {
                JsonObject stock = stock(b, b.store.get("olderPickPlan", str(info, "pickBatchPlanId")));
                JsonObject crop = byCrop.computeIfAbsent(str(stock, "cropId") + "/" + str(stock, "cropVariety"), k -> {
                    JsonObject c = new JsonObject();
                    for (String f : new String[]{"cropId", "cropName", "cropVariety"}) c.add(f, stock.get(f));
                    c.add("list", new JsonArray());
                    return c;
                });
                JsonObject code = new JsonObject();
                code.add("id", info.get("id"));
                code.addProperty("traceCode", str(o, "orderNo") + String.format("%02d", ++n));
                for (String f : new String[]{"batchNumber", "farmName"}) code.add(f, stock.get(f));
                code.add("varietyName", stock.get("cropVariety"));
                code.addProperty("printNum", (int) num(info, "traceCodeNum"));
                code.addProperty("weight", num(info, "amount"));
                crop.getAsJsonArray("list").add(code);
            }
            JsonObject data = new JsonObject();
            JsonArray result = new JsonArray();
            byCrop.values().forEach(result::add);
            data.add("result", result);
            data.addProperty("totalRow", result.size());
            return data;
        });
    }

    // ---------------------------------------------------------------------------------------------
    // scope

    /** The ids of the farms of the account's company. */
    private static Set<String> farmIds(Backend b, Request req) {
        JsonElement company = req.requireUser().get("companyId");
        return b.store.find("farm", f -> company.equals(f.get("companyId"))).stream().map(f -> str(f, "id")).collect(Collectors.toSet());
    }

    /** A farm of the account's company; another id is refused. */
    private static JsonObject farm(Backend b, Request req, String id) {
        if (!farmIds(b, req).contains(id)) throw new ApiError(500, "请选择基地");
        return b.store.get("farm", id);
    }

    private static List<JsonObject> inFarm(Backend b, String table, JsonObject farm) {
        return b.store.find(table, r -> str(r, "farmId").equals(str(farm, "id")));
    }

    private static JsonObject massif(Backend b, Request req, String id) {
        JsonObject m = b.store.get("olderMassif", id);
        if (m == null || !farmIds(b, req).contains(str(m, "farmId"))) throw new ApiError(500, "地块不存在");
        return m;
    }

    private static JsonObject batch(Backend b, Request req, String id) {
        JsonObject r = b.store.get("olderBatch", id);
        if (r == null || !farmIds(b, req).contains(str(r, "farmId"))) throw new ApiError(500, "种植批次不存在");
        return r;
    }

    private static JsonObject saleOrder(Backend b, Request req, String id) {
        JsonObject o = b.store.get("olderSaleOrder", id);
        if (o == null || !orders(b, req).contains(o)) throw new ApiError(500, "订单不存在");
        return o;
    }

    /** The sales of the account's company within the request's startDate..endDate, newest first. */
    private static List<JsonObject> orders(Backend b, Request req) {
        JsonElement company = req.requireUser().get("companyId");
        List<JsonObject> rows = b.store.find("olderSaleOrder", o -> {
            JsonObject seller = b.store.get("user", str(o, "salePerson"));
            return seller != null && company.equals(seller.get("companyId")) && inRange(str(o, "saleDate"), req);
        });
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "saleDate")).thenComparing(o -> o.get("id").getAsLong()).reversed());
        return rows;
    }

    private static boolean inRange(String date, Request req) {
        String start = req.param("startDate", ""), end = req.param("endDate", "");
        return (start.isEmpty() || date.compareTo(start) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0);
    }

    // ---------------------------------------------------------------------------------------------
    // fields a save sends

    private static JsonObject plotFields(Backend b, Request req) {
        String name = req.param("name", "").trim();
        if (name.isEmpty()) throw new ApiError(500, "请输入地块名称");
        if (b.store.first("massifType", t -> str(t, "key").equals(req.param("lotType", ""))) == null) throw new ApiError(500, "请选择地块类型");
        if (b.store.get("user", req.param("administrant", "")) == null) throw new ApiError(500, "请选择地块负责人");
        JsonObject row = new JsonObject();
        row.addProperty("massifName", name);
        row.addProperty("acreage", req.param("acreage", "0"));
        row.addProperty("lotType", req.param("lotType"));
        row.addProperty("administrant", req.param("administrant"));
        return row;
    }

    private static JsonObject batchFields(Backend b, Request req, JsonObject farm, JsonObject crop) {
        JsonObject m = b.store.get("olderMassif", req.param("massifId", ""));
        if (m == null || !str(m, "farmId").equals(str(farm, "id"))) throw new ApiError(500, "请选择所属地块");
        JsonObject v = b.store.get("olderVariety", req.param("varietyId", ""));
        if (v == null || !str(v, "cropId").equals(str(crop, "id"))) throw new ApiError(500, "请选择作物品种");
        String start = req.param("plantingDate", ""), end = req.param("plantEndDate", ""), harvest = req.param("estimateHarvestDate", "");
        if (start.isEmpty() || end.compareTo(start) < 0 || harvest.compareTo(end) < 0) throw new ApiError(500, "种植日期有误");
        JsonObject row = new JsonObject();
        for (String f : new String[]{"massifId", "varietyId", "acreage", "estimatedOutput", "plantingDate", "plantEndDate", "estimateHarvestDate"})
            row.addProperty(f, req.param(f, "0"));
        return row;
    }

    /** A farming or harvesting plan of the batch, to be done: its date, executor (a user of the company) and publisher. */
    private static JsonObject planFields(Request req, JsonObject batch, String dateField) {
        JsonObject user = req.requireUser();
        String date = req.param(dateField, "");
        if (date.isEmpty() || date.compareTo(LocalDate.now().toString()) < 0) throw new ApiError(500, "执行日期不能早于今天");
        if (req.param("administrant", "").isEmpty()) throw new ApiError(500, "请选择执行人");
        JsonObject plan = new JsonObject();
        plan.add("batchId", batch.get("id"));
        plan.addProperty(dateField, date);
        plan.addProperty("administrant", req.param("administrant"));
        plan.addProperty("createUser", str(user, "id"));
        plan.addProperty("status", 0);
        return plan;
    }

    // ---------------------------------------------------------------------------------------------
    // rows as the screens read them

    private static JsonObject land(Backend b, JsonObject m) {
        JsonObject farm = b.store.get("farm", str(m, "farmId"));
        JsonObject admin = b.store.get("user", str(m, "administrant"));
        JsonObject type = b.store.first("massifType", t -> str(t, "key").equals(str(m, "lotType")));
        JsonObject land = new JsonObject();
        land.add("id", m.get("id"));
        land.add("name", m.get("massifName"));
        land.add("farmId", m.get("farmId"));
        land.add("farmName", farm == null ? null : farm.get("farmName"));
        land.addProperty("acreage", num(m, "acreage"));
        land.addProperty("lotType", (int) num(m, "lotType"));
        land.add("lotTypeStr", type == null ? null : type.get("name"));
        land.add("administrant", m.get("administrant"));
        land.add("administrantName", admin == null ? null : admin.get("name"));
        land.add("administrantMobile", admin == null ? null : admin.get("mobile"));
        land.add("longitudeLatitude", path(str(m, "longitudeLatitude")));
        return land;
    }

    private static JsonObject mapPlot(Backend b, JsonObject m, JsonObject farm) {
        JsonObject land = land(b, m);
        JsonObject type = b.store.first("massifType", t -> str(t, "key").equals(str(m, "lotType")));
        JsonObject plot = new JsonObject();
        plot.add("massifId", m.get("id"));
        plot.add("massifName", m.get("massifName"));
        plot.add("acreage", land.get("acreage"));
        plot.add("lotType", land.get("lotType"));
        plot.add("lotName", land.get("lotTypeStr"));
        plot.add("chargeUserId", m.get("administrant"));
        plot.add("chargeUserName", land.get("administrantName"));
        plot.add("address", farm.get("address"));
        plot.add("longitudeLatitude", m.get("longitudeLatitude"));
        plot.add("polygonPath", land.get("longitudeLatitude"));
        plot.addProperty("colour", type == null ? "#02AA48" : str(type, "color"));
        return plot;
    }

    /** "lng:lat,lng:lat" (or ";" between points) as [{latitude, longitude}]. */
    private static JsonArray path(String points) {
        JsonArray path = new JsonArray();
        for (String p : points.split("[,;]")) {
            String[] ll = p.split(":");
            if (ll.length < 2) continue;
            JsonObject point = new JsonObject();
            point.addProperty("longitude", Double.parseDouble(ll[0]));
            point.addProperty("latitude", Double.parseDouble(ll[1]));
            path.add(point);
        }
        return path;
    }

    private static JsonObject device(Backend b, JsonObject d) {
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", str(d, "id"));
        device.add("deviceName", d.get("deviceName"));
        device.add("serialNumber", d.get("serialNumber"));
        device.addProperty("deviceIcon", str(d, "iconUrl").isEmpty() ? "" : b.absolute(str(d, "iconUrl")));
        device.addProperty("latitude", num(d, "latitude"));
        device.addProperty("longitude", num(d, "longitude"));
        return device;
    }

    /** A batch as the planting list shows it: names, dates, days grown of the days it grows, status. */
    private static JsonObject plant(Backend b, JsonObject r) {
        JsonObject crop = b.store.get("olderCrop", str(r, "cropId")), variety = b.store.get("olderVariety", str(r, "varietyId"));
        JsonObject farm = b.store.get("farm", str(r, "farmId")), m = b.store.get("olderMassif", str(r, "massifId"));
        LocalDate today = LocalDate.now();
        LocalDate start = date(r, "plantingDate", today), harvest = date(r, "estimateHarvestDate", date(r, "plantEndDate", start));
        JsonObject plant = new JsonObject();
        plant.add("id", r.get("id"));
        plant.add("batchNumber", r.get("batchNumber"));
        plant.addProperty("cropName", str(crop, "cropName"));
        plant.addProperty("cropVarietyName", str(variety, "varietyName"));
        plant.addProperty("farmName", str(farm, "farmName"));
        plant.addProperty("massifName", str(m, "massifName"));
        plant.add("plantingDateStr", r.get("plantingDate"));
        plant.add("plantEndDateStr", r.get("plantEndDate"));
        plant.addProperty("growDuring", ChronoUnit.DAYS.between(start, harvest));
        plant.addProperty("growthDate", Math.max(0, ChronoUnit.DAYS.between(start, today.isBefore(harvest) ? today : harvest)));
        boolean done = today.isAfter(harvest);
        plant.addProperty("status", done ? 3 : 1);
        plant.addProperty("statusStr", done ? "已采收" : "生长中");
        return plant;
    }

    /** A harvested pick batch as stock: what was picked, less what is sold and scrapped. */
    private static JsonObject stock(Backend b, JsonObject p) {
        JsonObject batch = b.store.get("olderBatch", str(p, "batchId"));
        JsonObject plant = plant(b, batch), admin = b.store.get("user", str(p, "administrant"));
        double sold = b.store.find("olderSaleInfo", i -> str(i, "pickBatchPlanId").equals(str(p, "id"))).stream().mapToDouble(i -> num(i, "amount")).sum();
        JsonObject s = new JsonObject();
        s.add("pickBatchPlanId", p.get("id"));
        s.add("batchId", p.get("batchId"));
        s.add("farmId", batch.get("farmId"));
        s.add("cropId", batch.get("cropId"));
        for (String f : new String[]{"batchNumber", "cropName", "farmName"}) s.add(f, plant.get(f));
        s.add("cropVariety", plant.get("cropVarietyName"));
        s.add("administrant", admin == null ? null : admin.get("name"));
        s.add("pickDate", p.get("pickDatePlan"));
        s.addProperty("unit", str(batch, "pickUnit").isEmpty() ? "公斤" : str(batch, "pickUnit"));
        s.addProperty("pickAmount", num(p, "pickAmount"));
        s.addProperty("saleAmount", sold);
        s.addProperty("scrapAmount", num(p, "scrapAmount"));
        s.addProperty("stock", num(p, "pickAmount") - sold - num(p, "scrapAmount"));
        return s;
    }

    private static JsonObject order(Backend b, JsonObject o) {
        JsonObject seller = b.store.get("user", str(o, "salePerson"));
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "orderNo", "buyer", "buyerPhone"}) row.add(f, o.get(f));
        row.add("saleDateStr", o.get("saleDate"));
        row.add("salePersonName", seller == null ? null : seller.get("name"));
        return row;
    }

    /** Rows as option pairs named as the screen's bean reads them (id under keyName, the row's field under valueName). */
    private static JsonObject options(Request req, List<JsonObject> rows, String keyName, String valueName, String field) {
        Function<JsonObject, JsonObject> pair = r -> option(keyName, new com.google.gson.JsonPrimitive(str(r, "id")), valueName, r.get(field));
        return Paging.returnData(req, rows.stream().map(pair).collect(Collectors.toList()));
    }

    private static JsonObject option(String keyName, JsonElement key, String valueName, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(keyName, key);
        o.add(valueName, value);
        return o;
    }

    /** A crop is grown on the farms it names ("21,22"). */
    private static boolean grows(JsonObject crop, JsonObject farm) {
        return List.of(str(crop, "farmIds").split("[,;]")).contains(str(farm, "id"));
    }

    private static LocalDate date(JsonObject row, String field, LocalDate fallback) {
        return str(row, field).isEmpty() ? fallback : LocalDate.parse(str(row, field));
    }

    private static String str(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    private static double num(JsonObject row, String field) {
        String v = str(row, field);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }
}
