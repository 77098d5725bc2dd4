// Stand-in for the app's backend server: the older classes' production crops and plans (api/mobile/...):
// crops with their categories, planting methods, growth cycles and their farm-work plans, varieties and
// planting history; planting (farm-work) plans and harvesting plans of the production batches, the inputs
// a plan uses and the options the screens offer; the harvested stock with its testing reports and scrap,
// the inputs' cost per batch, and the bases' inputs (materials) with their purchases and uses (the plans'
// "fsDo"); pesticides are looked up in the program's register and suppliers are the program's (material.json).
// Everything is computed from the tables of seed/older_production.json and what the app saves.
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Paging;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Registers the production handlers on the Backend; each handler reads and writes rows through
 * b.store and scopes them with inFarms to the bases of the signed-in user's company. inFarms
 * accepts a row whose farmId, or any id in its comma- or semicolon-separated farmIds, is one of
 * those bases and, when the named farm parameter is sent, equals it. Most responses are fresh
 * objects built by helpers such as crop, batch, planRow, source and stock from joined rows.
 * Quantities are derived rather than stored: uses() flattens every farm-work plan's fsDo entries
 * into usage records priced from the chosen purchase, amounts() sets the purchases against those
 * uses, and stock() takes what was picked less what was scrapped and sold. saveCycles matches the
 * sent growth cycles to the existing ones by position, so a shorter list deletes the trailing
 * cycles together with their crop plans.
 */
public final class OlderProduction implements Backend.Part {
    private static final String M = "api/mobile/";
    /** Plan states as the plan lists show them: 0 to execute, 1 done, 2 overdue, 3 to do. */
    private static final int DONE = 1;

    @Override
    public void routes(Backend b) {
        // ---- crops ----
        b.on(M + "crops/list", req -> Paging.returnData(req, b.store.find("olderCrop", inFarms(b, req, "farmId")).stream()
                .map(c -> crop(b, c)).collect(Collectors.toList())));
        b.on(M + "crops/update", req -> {
            req.requireUser();
            JsonObject change = new JsonObject();
            change.addProperty("status", req.param("status", "0"));
            if (b.store.update("olderCrop", req.param("cropId", ""), change) == null) throw new ApiError(500, "作物不存在");
            return new JsonObject();
        });
        b.on(M + "category/showCategoryList", req -> Paging.returnData(req, b.store.find("olderCropCategory", c -> str(c, "parent").equals("0"))
                .stream().map(c -> {
                    JsonObject parent = category(c);
                    JsonArray children = new JsonArray();
                    for (JsonObject child : b.store.find("olderCropCategory", x -> str(x, "parent").equals(str(c, "id")))) children.add(category(child));
                    parent.add("childCategories", children);
                    return parent;
                }).collect(Collectors.toList())));
        b.on(M + "crops/show", req -> {
            JsonObject crop = row(b, "olderCrop", req.param("cropId", ""), "作物不存在");
            JsonObject details = crop(b, crop);
            JsonArray farmIds = new JsonArray(), farms = new JsonArray();
            for (String id : ids(str(crop, "farmIds"))) farmIds.add(id);
            for (JsonObject farm : companyFarms(b, req)) farms.add(farm(farm));
            details.add("farmIds", farmIds);
            details.add("farms", farms);
            for (String f : new String[]{"alias", "family", "belong", "categoryId", "masterImageId"}) details.add(f, crop.get(f));
            JsonObject category = b.store.get("olderCropCategory", str(crop, "categoryId"));
            details.addProperty("categoryName", str(category, "categoryName"));
            return details;
        });
        b.on(M + "crops/save", req -> {
            JsonObject crop = cropFields(req);
            crop.addProperty("status", "0");
            crop.addProperty("sourceName", "自建");
            return b.store.insert("olderCrop", crop);
        });
        b.on(M + "crops/edit", req -> b.store.update("olderCrop", row(b, "olderCrop", req.param("cropId", ""), "作物不存在").get("id"), cropFields(req)));
        b.on(M + "crops/findCrops", req -> cropLabels(b, req, "name"));
        b.on(M + "crops/search", req -> cropLabels(b, req, "cropName"));
        b.on(M + "crops/showCropList", req -> Paging.returnData(req, b.store.find("olderCrop", inFarms(b, req, "farmId")).stream()
                .map(c -> crop(b, c)).collect(Collectors.toList())));
        // ---- planting methods, growth cycles and their plans ----
        b.on(M + "plants/showStandardList", req -> Paging.returnData(req, options(b, "olderStandard", "standardId", "standardName")));
        b.on(M + "plants/showEnvsList", req -> Paging.returnData(req, options(b, "olderEnvironment", "environmentId", "environmentName")));
        b.on(M + "method/list", req -> Paging.listResp(req, b.store.find("olderMethod", m -> str(m, "cropId").equals(req.param("cropId", "")))
                .stream().map(m -> {
                    JsonObject method = method(b, m);
                    method.add("methodId", m.get("id"));
                    method.add("cropId", m.get("cropId"));
                    method.add("standName", method.get("standardName"));
                    return method;
                }).collect(Collectors.toList())));
        b.on(M + "method/show", req -> {
            JsonObject method = row(b, "olderMethod", req.param("methodId", ""), "种植方式不存在");
            JsonArray cycles = new JsonArray();
            for (JsonObject cycle : lifeCycles(b, method)) cycles.add(cycle);
            JsonObject details = new JsonObject();
            details.add("method", method(b, method));
            details.add("lifeCycle", cycles);
            return details;
        });
        b.on(M + "method/save", req -> {
            JsonObject method = methodFields(req);
            method.add("cropId", row(b, "olderCrop", req.param("cropId", ""), "作物不存在").get("id"));
            return saveCycles(b, req, b.store.insert("olderMethod", method));
        });
        b.on(M + "method/edit", req -> saveCycles(b, req,
                b.store.update("olderMethod", row(b, "olderMethod", req.param("methodId", ""), "种植方式不存在").get("id"), methodFields(req))));
        b.on(M + "plans/show", req -> {
            JsonArray cycles = new JsonArray();
            for (JsonObject cycle : lifeCycles(b, row(b, "olderMethod", req.param("methodId", ""), "种植方式不存在"))) {
                JsonArray plans = new JsonArray();
                for (JsonObject plan : b.store.find("olderCropPlan", p -> str(p, "lifeCycleId").equals(str(cycle, "lifeCycleId")))) {
                    JsonObject item = plan.deepCopy();
                    item.addProperty("categoryName", str(b.store.get("olderActCategory", str(plan, "categoryId")), "categoryName"));
                    item.addProperty("activityName", str(b.store.get("olderActivity", str(plan, "activityId")), "activityName"));
                    plans.add(item);
                }
                cycle.add("planList", plans);
                cycles.add(cycle);
            }
            JsonObject data = new JsonObject();
            data.add("lifeCycles", cycles);
            return data;
        });
        b.on(M + "plans/save", req -> {
            row(b, "olderMethod", req.param("methodId", ""), "种植方式不存在");
            for (JsonElement cycle : JsonParser.parseString(req.param("plantPlans", "[]")).getAsJsonArray()) {
                String cycleId = str(cycle.getAsJsonObject(), "lifeCycleId");
                for (JsonObject old : b.store.find("olderCropPlan", p -> str(p, "lifeCycleId").equals(cycleId))) b.store.delete("olderCropPlan", old.get("id"));
                for (JsonElement plan : cycle.getAsJsonObject().getAsJsonArray("planList")) {
                    JsonObject row = plan.getAsJsonObject().deepCopy();
                    row.addProperty("lifeCycleId", cycleId);
                    b.store.insert("olderCropPlan", row);
                }
            }
            return new JsonObject();
        });
        b.on(M + "plants/showActCategoryList", req -> Paging.returnData(req, options(b, "olderActCategory", "categoryId", "categoryName")));
        b.on(M + "plants/showActivityList", req -> Paging.returnData(req, b.store.find("olderActivity",
                a -> str(a, "categoryId").equals(req.param("categoryId", ""))).stream().map(a -> {
                    JsonObject option = new JsonObject();
                    option.add("activityId", a.get("id"));
                    option.add("activityName", a.get("activityName"));
                    return option;
                }).collect(Collectors.toList())));
        // ---- varieties and planting history ----
        b.on(M + "variety/list", req -> {
            JsonObject crop = row(b, "olderCrop", req.param("cropId", ""), "作物不存在");
            JsonArray results = new JsonArray();
            for (JsonObject v : b.store.find("olderVariety", v -> str(v, "cropId").equals(str(crop, "id")))) {
                JsonObject variety = v.deepCopy();
                variety.add("cropName", crop.get("cropName"));
                results.add(variety);
            }
            JsonObject data = new JsonObject();
            data.add("results", results);
            return data;
        });
        b.on(M + "variety/save", req -> {
            JsonObject variety = new JsonObject();
            variety.add("cropId", row(b, "olderCrop", req.param("cropId", ""), "作物不存在").get("id"));
            variety.addProperty("varietyName", required(req, "varietyName", "请输入品种名称"));
            variety.addProperty("createDate", LocalDate.now().toString());
            return b.store.insert("olderVariety", variety);
        });
        b.on(M + "variety/edit", req -> {
            JsonObject change = new JsonObject();
            change.addProperty("varietyName", required(req, "varietyName", "请输入品种名称"));
            if (b.store.update("olderVariety", req.param("varietyId", ""), change) == null) throw new ApiError(500, "品种不存在");
            return new JsonObject();
        });
        b.on(M + "batch/plant/searchBatchList", req -> Paging.listResp(req, b.store.find("olderBatch", inFarms(b, req, req.param("from") != null ? "from" : "farmId")
                .and(x -> matches(req, "cropId", x, "cropId")).and(x -> matches(req, "massif", x, "massifId"))).stream().map(x -> {
                    JsonObject batch = batch(b, x);
                    LocalDate start = LocalDate.parse(str(x, "plantingDate")), end = LocalDate.parse(str(x, "plantEndDate"));
                    LocalDate now = LocalDate.now().isBefore(end) ? LocalDate.now() : end;
                    batch.addProperty("growthDate", Math.max(0, ChronoUnit.DAYS.between(start, now)));
                    batch.addProperty("growDuring", ChronoUnit.DAYS.between(start, end));
                    batch.addProperty("plantingDateStr", str(x, "plantingDate"));
                    batch.addProperty("plantEndDateStr", str(x, "plantEndDate"));
                    batch.addProperty("status", now.equals(end) ? 2 : 1);
                    batch.addProperty("statusStr", now.equals(end) ? "已结束" : "种植中");
                    JsonObject variety = b.store.get("olderVariety", str(x, "varietyId"));
                    batch.addProperty("cropVarietyName", str(variety, "varietyName"));
                    batch.add("cropMainImg", crop(b, b.store.get("olderCrop", str(x, "cropId"))).get("masterImage"));
                    return batch;
                }).collect(Collectors.toList())));
        // ---- options of the plan screens ----
        b.on(M + "plants/getTaskPlanStatus", req -> Paging.returnData(req, b.store.table("olderTaskStatus")));
        b.on(M + "plants/getSourceCategory", req -> Paging.returnData(req, b.store.table("olderSourceCategory")));
        b.on(M + "plants/getMassifManagers", req -> {
            JsonElement company = req.requireUser().get("companyId");
            return Paging.returnData(req, b.store.find("user", u -> company.equals(u.get("companyId")) && !u.has("guest")).stream()
                    .map(u -> idName(u.get("id"), u.get("name"))).collect(Collectors.toList()));
        });
        b.on(M + "batch/getMassifByFarmId", req -> Paging.returnData(req, b.store.find("olderMassif", inFarms(b, req, "farmId")).stream()
                .map(m -> idName(m.get("id"), m.get("massifName"))).collect(Collectors.toList())));
        b.on(M + "batch/getMassifIdByFarmIdAndCropId", req -> {
            List<JsonObject> batches = b.store.find("olderBatch", inFarms(b, req, "farmId").and(x -> matches(req, "cropId", x, "cropId")));
            return Paging.returnData(req, b.store.find("olderMassif", m -> batches.stream().anyMatch(x -> str(x, "massifId").equals(str(m, "id"))))
                    .stream().map(m -> idName(m.get("id"), m.get("massifName"))).collect(Collectors.toList()));
        });
        b.on(M + "batch/getProductionBatchByMassifIdAndCropId", req -> Paging.returnData(req, b.store.find("olderBatch",
                inFarms(b, req, "").and(x -> matches(req, "massifId", x, "massifId")).and(x -> matches(req, "cropId", x, "cropId")))
                .stream().map(x -> batch(b, x)).collect(Collectors.toList())));
        b.on(M + "plants/getBatchPeriod", req -> Paging.returnData(req, b.store.find("olderPeriod", p -> str(p, "batchId").equals(req.param("batchId", "")))
                .stream().map(p -> {
                    JsonObject option = new JsonObject();
                    option.add("periodId", p.get("id"));
                    option.add("periodName", p.get("periodName"));
                    return option;
                }).collect(Collectors.toList())));
        b.on(M + "batch/farmSourceList", req -> Paging.listResp(req, b.store.find("olderSource", inFarms(b, req, "")
                .and(s -> matches(req, "sourceCategory", s, "sourceCategory"))).stream().map(s -> source(b, s)).collect(Collectors.toList())));
        // ---- planting (farm-work) plans ----
        b.on(M + "batch/batchPlan", req -> Paging.listResp(req, plans(b, req, "olderPlan", "planWorkDate").stream().map(p -> {
            JsonObject plan = planRow(b, p);
            plan.add("planWorkDate", p.get("planWorkDate"));
            plan.addProperty("farmActivityName", str(b.store.get("olderActivity", str(p, "farmActivityId")), "activityName"));
            return plan;
        }).collect(Collectors.toList())));
        b.on(M + "batch/batchPeriodPlan", req -> {
            JsonObject plan = row(b, "olderPlan", req.param("planId", ""), "计划不存在");
            JsonObject details = planDetails(b, plan);
            JsonObject period = b.store.get("olderPeriod", str(plan, "periodId"));
            details.add("periodId", plan.get("periodId"));
            details.addProperty("periodName", str(period, "periodName"));
            details.add("activityCategoryId", plan.get("activityCategoryId"));
            details.addProperty("activityCategoryName", str(b.store.get("olderActCategory", str(plan, "activityCategoryId")), "categoryName"));
            details.add("farmActivityId", plan.get("farmActivityId"));
            details.addProperty("farmActivityName", str(b.store.get("olderActivity", str(plan, "farmActivityId")), "activityName"));
            details.add("planWorkDate", plan.get("planWorkDate"));
            JsonArray inputs = new JsonArray(), pictures = new JsonArray();
            for (JsonElement used : plan.getAsJsonArray("fsDo")) {
                JsonObject use = used.getAsJsonObject(), source = b.store.get("olderSource", str(use, "sourceId"));
                if (source == null) continue;
                JsonObject input = source(b, source);
                for (JsonElement date : input.getAsJsonArray("inDates"))
                    if (str(date.getAsJsonObject(), "id").equals(str(use, "stockId"))) input.add("selectedPurchaseDate", date);
                input.add("outAmount", use.get("outAmount"));
                inputs.add(input);
            }
            for (String id : ids(str(plan, "localImgs"))) {
                JsonObject file = b.store.get("file", id), picture = new JsonObject();
                picture.addProperty("id", id);
                picture.addProperty("url", str(file, "url"));
                pictures.add(picture);
            }
            details.add("farmSource", inputs);
            details.add("localImgs", pictures);
            return details;
        });
        b.on(M + "batch/upBatchPeriodPlan", req -> {
            JsonObject plan = row(b, "olderPlan", req.param("planId", ""), "计划不存在");
            JsonObject change = planFields(b, req);
            String[][] fields = {{"administrant", "administrant"}, {"localImgs", "localImgs"}};
            for (String[] f : fields) if (req.param(f[0]) != null) change.addProperty(f[1], req.param(f[0]));
            if (req.intParam("type", 0) == 1) change.addProperty("status", DONE);
            return b.store.update("olderPlan", plan.get("id"), change);
        });
        b.on(M + "batch/upBatchPeriodPlanExt", req -> {
            JsonObject user = req.requireUser();
            JsonObject period = row(b, "olderPeriod", req.param("productionBatchPeriodId", ""), "请选择生长周期");
            JsonObject plan = planFields(b, req);
            plan.add("batchId", period.get("batchId"));
            plan.add("administrant", user.get("id"));
            plan.add("createUser", user.get("id"));
            plan.addProperty("status", 0);
            plan.addProperty("localImgs", "");
            if (!plan.has("fsDo")) plan.add("fsDo", new JsonArray());
            return b.store.insert("olderPlan", plan);
        });
        // ---- harvesting plans ----
        b.on(M + "batch/searchPickBatchPlan", req -> Paging.listResp(req, plans(b, req, "olderPickPlan", "pickDatePlan").stream().map(p -> {
            JsonObject plan = planRow(b, p);
            plan.add("planWorkDate", p.get("pickDatePlan"));
            plan.addProperty("farmActivityName", "采收");
            return plan;
        }).collect(Collectors.toList())));
        b.on(M + "batch/pickBatchPlanDetail", req -> {
            JsonObject plan = row(b, "olderPickPlan", req.param("id", ""), "计划不存在");
            JsonObject details = planDetails(b, plan);
            details.add("pickDatePlanStr", plan.get("pickDatePlan"));
            details.add("pickAmount", plan.get("pickAmount"));
            details.addProperty("farmActivityName", "采收");
            return details;
        });
        b.on(M + "batch/execPickBatchPlan", req -> {
            JsonObject plan = row(b, "olderPickPlan", req.param("id", ""), "计划不存在");
            JsonObject change = new JsonObject();
            if (req.param("pickDatePlan") != null) change.addProperty("pickDatePlan", req.param("pickDatePlan"));
            if (req.param("pickAmount") != null) change.addProperty("pickAmount", req.intParam("pickAmount", 0));
            if (req.param("administrant") != null) change.addProperty("administrant", req.param("administrant"));
            if (req.intParam("type", 0) == 1) change.addProperty("status", DONE);
            return b.store.update("olderPickPlan", plan.get("id"), change);
        });
        // ---- inventory: harvested stock, its testing reports and scrap ----
        b.on(M + "pickBatch/searchPickBatchList", req -> {
            Predicate<JsonObject> inFarms = inFarms(b, req, "farmId");
            return Paging.listResp(req, b.store.find("olderPickPlan", p -> str(p, "status").equals(String.valueOf(DONE)) && amount(p, "pickAmount") > 0
                    && inFarms.and(x -> matches(req, "cropId", x, "cropId")).test(b.store.get("olderBatch", str(p, "batchId")))
                    && (req.param("startDate", "").isEmpty() || str(p, "pickDatePlan").compareTo(req.param("startDate")) >= 0)
                    && (req.param("endDate", "").isEmpty() || str(p, "pickDatePlan").compareTo(req.param("endDate")) <= 0))
                    .stream().map(p -> stock(b, p)).collect(Collectors.toList()));
        });
        b.on(M + "plants/getCheckType", req -> Paging.returnData(req, b.store.table("olderCheckType")));
        b.on(M + "pickBatch/detail", req -> {
            JsonObject plan = pickPlan(b, req);
            JsonArray detections = new JsonArray();
            for (JsonObject d : b.store.find("olderDetection", d -> str(d, "pickBatchPlanId").equals(str(plan, "id")))) detections.add(detection(b, d));
            JsonObject data = new JsonObject();
            data.add("detections", detections);
            return data;
        });
        b.on(M + "pickBatch/detectionDetail", req -> {
            JsonObject d = row(b, "olderDetection", req.param("detectionId", ""), "检测报告不存在"), details = detection(b, d);
            JsonObject stock = stock(b, b.store.get("olderPickPlan", str(d, "pickBatchPlanId")));
            for (String f : new String[]{"pickDate", "batchNumber", "cropName"}) details.add(f, stock.get(f));
            details.add("pickBatchPlanId", d.get("pickBatchPlanId"));
            details.add("testingResult", d.get("testingResult"));
            JsonArray imgs = new JsonArray();
            for (String id : ids(str(d, "img"))) {
                JsonObject picture = new JsonObject();
                picture.addProperty("id", id);
                picture.addProperty("url", str(b.store.get("file", id), "url"));
                imgs.add(picture);
            }
            details.add("imgs", imgs);
            return details;
        });
        b.on(M + "pickBatch/addDetection", req -> {
            JsonObject d = detectionFields(req);
            d.add("pickBatchPlanId", pickPlan(b, req).get("id"));
            return b.store.insert("olderDetection", d);
        });
        b.on(M + "pickBatch/upDetection", req -> {
            JsonObject d = row(b, "olderDetection", req.param("id", ""), "检测报告不存在");
            return b.store.update("olderDetection", d.get("id"), detectionFields(req));
        });
        b.on(M + "pickBatch/addScrap", req -> {
            JsonObject plan = pickPlan(b, req), scrap = new JsonObject();
            long quantity = req.intParam("scrapAmount", 0);
            if (quantity <= 0) throw new ApiError(500, "请输入报废数量");
            if (quantity > stock(b, plan).get("stock").getAsLong()) throw new ApiError(500, "报废数量不能大于库存");
            JsonObject change = new JsonObject();
            change.addProperty("scrapAmount", amount(plan, "scrapAmount") + quantity);
            b.store.update("olderPickPlan", plan.get("id"), change);
            scrap.add("pickBatchPlanId", plan.get("id"));
            scrap.addProperty("scrapAmount", quantity);
            scrap.addProperty("scrapReason", req.param("scrapReason", ""));
            scrap.add("createUser", req.requireUser().get("id"));
            return b.store.insert("olderScrap", scrap);
        });
        // ---- cost: what the inputs the batches' farm work uses cost ----
        b.on(M + "capital/list", req -> Paging.listResp(req, b.store.find("olderBatch", inFarms(b, req, "farmId")
                .and(x -> matches(req, "cropId", x, "cropId"))).stream().map(x -> {
                    JsonObject cost = new JsonObject();
                    cost.add("batchId", x.get("id"));
                    for (String f : new String[]{"cropId", "farmId", "batchNumber", "plantingDate"}) cost.add(f, x.get(f));
                    cost.addProperty("cropName", str(b.store.get("olderCrop", str(x, "cropId")), "cropName"));
                    cost.addProperty("varietyName", str(b.store.get("olderVariety", str(x, "varietyId")), "varietyName"));
                    cost.addProperty("productCost", uses(b).stream().filter(u -> str(u, "batchId").equals(str(x, "id")))
                            .map(u -> u.get("cost").getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
                    cost.addProperty("unit", "元");
                    return cost;
                }).collect(Collectors.toList())));
        b.on(M + "capital/show", req -> Paging.listResp(req, uses(b).stream().filter(u -> matches(req, "batchId", u, "batchId")
                && matches(req, "categoryId", u, "categoryId") && matches(req, "executorId", u, "administrant")
                && str(u, "workTime").compareTo(req.param("inputBeginTime", "")) >= 0
                && str(u, "workTime").compareTo(req.param("inputEndTime", "9")) <= 0).map(u -> {
                    JsonObject usage = new JsonObject();
                    for (String[] f : new String[][]{{"sourceName", "sourceNme"}, {"dosage", "dosage"}, {"unit", "unit"}, {"productCost", "cost"},
                            {"inputTime", "workTime"}, {"executorName", "execUser"}}) usage.add(f[0], u.get(f[1]));
                    usage.addProperty("priceUnit", "元");
                    return usage;
                }).collect(Collectors.toList())));
        // ---- materials: the bases' inputs, their purchases (stock in) and uses ----
        b.on(M + "sources/list", req -> {
            JsonArray sources = new JsonArray();
            for (JsonObject s : b.store.find("olderSource", inFarms(b, req, "farmId").and(s -> matches(req, "categoryId", s, "sourceCategory")))) {
                JsonObject m = new JsonObject();
                String[][] fields = {{"sourceId", "id"}, {"sourceName", "sourceName"}, {"categoryId", "sourceCategory"}, {"standard", "standard"},
                        {"unit", "sourceUnit"}, {"facturer", "manufacturer"}, {"license", "license"}, {"farmId", "farmId"}, {"cropId", "cropId"},
                        {"sourceTypeId", "sourceTypeId"}, {"sourceTypeName", "sourceTypeName"}};
                for (String[] f : fields) m.add(f[0], s.get(f[1]));
                m.addProperty("categoryName", categoryName(b, s));
                m.addProperty("farmName", str(b.store.get("farm", str(s, "farmId")), "farmName"));
                m.addProperty("cropName", str(b.store.get("olderCrop", str(s, "cropId")), "cropName"));
                m.addProperty("totalIn", amounts(b, s)[0]);
                m.addProperty("inventory", amounts(b, s)[0] - amounts(b, s)[1]);
                sources.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("sources", sources);
            return data;
        });
        b.on(M + "sources/save", req -> {
            JsonObject s = sourceFields(b, req);
            s.addProperty("farmId", req.param("farmId", ""));
            s.addProperty("sourceCategory", required(req, "categoryId", "未知的农资类型"));
            for (String f : new String[]{"sourceName", "standard", "sourceUnit"}) if (str(s, f).isEmpty()) throw new ApiError(500, "请输入农资名称、规格和单位");
            if (!inFarms(b, req, "").test(s)) throw new ApiError(500, "请选择所属基地");
            s.add("stocks", new JsonArray());
            return b.store.insert("olderSource", s);
        });
        b.on(M + "sources/edit", req -> b.store.update("olderSource", material(b, req).get("id"), sourceFields(b, req)));
        b.on(M + "sources/search", req -> Paging.returnData(req, b.store.find("pesticide", p -> str(p, "name").contains(req.param("input", ""))
                || str(p, "pcode").contains(req.param("input", ""))).stream().map(p -> {
                    JsonObject label = new JsonObject();
                    label.addProperty("label", str(p, "pcode") + " " + str(p, "name"));
                    label.add("registrationNumber", p.get("pcode"));
                    label.add("name", p.get("name"));
                    label.addProperty("category", str(b.store.get("pesticideType", str(p, "nyType")), "name"));
                    label.add("manufacturer", p.get("millName"));
                    return label;
                }).collect(Collectors.toList())));
        b.on(M + "sources/showSupplierList", req -> {
            material(b, req);
            JsonArray suppliers = new JsonArray();
            for (JsonObject s : b.store.table("supplier")) {
                JsonObject supplier = new JsonObject();
                supplier.add("supplierId", s.get("id"));
                supplier.add("supplierName", s.get("name"));
                suppliers.add(supplier);
            }
            JsonObject data = new JsonObject();
            data.add("suppliers", suppliers);
            return data;
        });
        b.on(M + "sources/stock", req -> {
            JsonObject s = material(b, req), in = new JsonObject();
            if (req.intParam("inAmount", 0) <= 0) throw new ApiError(500, "请输入采购数量");
            if (b.store.get("supplier", req.param("supplierId", "")) == null) throw new ApiError(500, "请选择供应商");
            in.addProperty("id", b.store.find("olderSource", x -> true).stream().flatMap(x -> stocks(x).stream())
                    .mapToLong(x -> x.get("id").getAsLong()).max().orElse(0) + 1);
            String[][] fields = {{"inDate", "inDate"}, {"inAmount", "amount"}, {"inPrice", "price"}, {"dateInProduct", "dateInProduct"},
                    {"dateOfExpiry", "dateOfExpiry"}, {"supplierId", "supplierId"}};
            for (String[] f : fields) in.addProperty(f[1], req.param(f[0], ""));
            s.getAsJsonArray("stocks").add(in);
            return in;
        });
        b.on(M + "sources/stockList", req -> Paging.listResp(req, b.store.find("olderSource", inFarms(b, req, "")
                .and(s -> matches(req, "sourceId", s, "id") && matches(req, "categoryId", s, "sourceCategory"))).stream()
                .flatMap(s -> stocks(s).stream().map(stock -> {
                    JsonObject record = new JsonObject();
                    record.add("sourceNme", s.get("sourceName"));
                    record.addProperty("categoryName", categoryName(b, s));
                    record.addProperty("farmName", str(b.store.get("farm", str(s, "farmId")), "farmName"));
                    record.add("standard", s.get("standard"));
                    record.add("unit", s.get("sourceUnit"));
                    for (String[] f : new String[][]{{"inAmount", "amount"}, {"inDate", "inDate"}, {"dateInProduct", "dateInProduct"}, {"unitPrice", "price"}})
                        record.add(f[0], stock.get(f[1]));
                    record.addProperty("priceUnit", "元");
                    return record;
                })).collect(Collectors.toList())));
        b.on(M + "sources/employList", req -> {
            List<String> farms = companyFarms(b, req).stream().map(f -> str(f, "id")).collect(Collectors.toList());
            return Paging.listResp(req, uses(b).stream().filter(u -> farms.contains(str(u, "farmId")) && matches(req, "sourceId", u, "sourceId")
                    && matches(req, "categoryId", u, "categoryId")).collect(Collectors.toList()));
        });
    }

    // ---- rows as the app reads them ----

    private static JsonObject crop(Backend b, JsonObject c) {
        JsonObject crop = new JsonObject();
        crop.add("cropId", c.get("id"));
        for (String f : new String[]{"cropName", "scientificName", "sourceName", "status"}) crop.add(f, c.get(f));
        crop.addProperty("farmName", ids(str(c, "farmIds")).stream().map(id -> str(b.store.get("farm", id), "farmName"))
                .collect(Collectors.joining(",")));
        crop.addProperty("masterImage", str(b.store.get("file", str(c, "masterImageId")), "url"));
        return crop;
    }

    /** Saves what the crop screen sends into the row; every field is required but family and belong. */
    private static JsonObject cropFields(Request req) {
        req.requireUser();
        JsonObject crop = new JsonObject();
        String[][] fields = {{"farmIds", "请选择所属基地"}, {"cropName", "请输入作物名称"}, {"scientificName", "请输入作物学名"},
                {"alias", "请输入作物别名"}, {"categoryId", "请选择作物分类"}, {"masterImageId", "请至少上传一张图片"}};
        for (String[] f : fields) crop.addProperty(f[0], required(req, f[0], f[1]));
        crop.addProperty("family", req.param("family", ""));
        crop.addProperty("belong", req.param("belong", ""));
        return crop;
    }

    private static JsonObject category(JsonObject c) {
        JsonObject category = new JsonObject();
        category.add("categoryId", c.get("id"));
        category.add("categoryName", c.get("categoryName"));
        return category;
    }

    private static JsonObject farm(JsonObject f) {
        JsonObject farm = new JsonObject();
        farm.add("farmId", f.get("id"));
        farm.add("farmName", f.get("farmName"));
        return farm;
    }

    private static JsonObject method(Backend b, JsonObject m) {
        JsonObject method = new JsonObject();
        method.add("methodName", m.get("methodName"));
        method.add("standardId", m.get("standardId"));
        method.addProperty("standardName", str(b.store.get("olderStandard", str(m, "standardId")), "standardName"));
        method.add("environmentId", m.get("environmentId"));
        method.addProperty("environmentName", str(b.store.get("olderEnvironment", str(m, "environmentId")), "environmentName"));
        return method;
    }

    private static List<JsonObject> lifeCycles(Backend b, JsonObject method) {
        return b.store.find("olderLifeCycle", c -> str(c, "methodId").equals(str(method, "id"))).stream().map(c -> {
            JsonObject cycle = new JsonObject();
            cycle.add("lifeCycleId", c.get("id"));
            cycle.add("lifeCycleName", c.get("lifeCycleName"));
            cycle.add("lifeCycleDays", c.get("lifeCycleDays"));
            return cycle;
        }).collect(Collectors.toList());
    }

    private static JsonObject methodFields(Request req) {
        req.requireUser();
        JsonObject method = new JsonObject();
        method.addProperty("methodName", required(req, "methodName", "请输入种植方式"));
        method.addProperty("standardId", required(req, "standardId", "请选择种植标准"));
        method.addProperty("environmentId", required(req, "environmentId", "请选择种植环境"));
        return method;
    }

    /** The method's growth cycles in the order sent ("a;b", "10;20"): kept in place, added, or removed with their plans. */
    private static JsonObject saveCycles(Backend b, Request req, JsonObject method) {
        List<String> names = Arrays.asList(req.param("lifeCycleName", "").split(";", -1)), days = Arrays.asList(req.param("lifeCycleDays", "").split(";", -1));
        if (names.size() != days.size() || names.contains("") || days.contains("")) throw new ApiError(500, "请输入生长周期名称和天数");
        List<JsonObject> cycles = b.store.find("olderLifeCycle", c -> str(c, "methodId").equals(str(method, "id")));
        for (int i = 0; i < names.size(); i++) {
            JsonObject cycle = new JsonObject();
            cycle.add("methodId", method.get("id"));
            cycle.addProperty("lifeCycleName", names.get(i));
            cycle.addProperty("lifeCycleDays", days.get(i));
            if (i < cycles.size()) b.store.update("olderLifeCycle", cycles.get(i).get("id"), cycle);
            else b.store.insert("olderLifeCycle", cycle);
        }
        for (JsonObject gone : cycles.subList(Math.min(names.size(), cycles.size()), cycles.size())) {
            b.store.delete("olderLifeCycle", gone.get("id"));
            for (JsonObject plan : b.store.find("olderCropPlan", p -> str(p, "lifeCycleId").equals(str(gone, "id")))) b.store.delete("olderCropPlan", plan.get("id"));
        }
        return method;
    }

    private static JsonObject batch(Backend b, JsonObject x) {
        JsonObject batch = new JsonObject();
        batch.add("id", x.get("id"));
        batch.add("batchNumber", x.get("batchNumber"));
        batch.add("cropId", x.get("cropId"));
        batch.addProperty("cropName", str(b.store.get("olderCrop", str(x, "cropId")), "cropName"));
        batch.addProperty("farmName", str(b.store.get("farm", str(x, "farmId")), "farmName"));
        batch.addProperty("massifName", str(b.store.get("olderMassif", str(x, "massifId")), "massifName"));
        return batch;
    }

    /** An input with its stock: the purchases ("inDates") and what is left of them after the plans' uses. */
    private static JsonObject source(Backend b, JsonObject s) {
        JsonObject source = new JsonObject();
        source.add("sourceId", s.get("id"));
        for (String f : new String[]{"sourceName", "sourceUnit", "standard"}) source.add(f, s.get(f));
        source.addProperty("sourceCategoryStr", str(b.store.first("olderSourceCategory", c -> str(c, "key").equals(str(s, "sourceCategory"))), "value"));
        JsonArray dates = new JsonArray();
        for (JsonElement stock : s.getAsJsonArray("stocks")) {
            JsonObject date = new JsonObject();
            date.add("id", stock.getAsJsonObject().get("id"));
            date.add("inDate", stock.getAsJsonObject().get("inDate"));
            dates.add(date);
        }
        source.add("inDates", dates);
        source.addProperty("inventory", String.valueOf(amounts(b, s)[0] - amounts(b, s)[1]));
        return source;
    }

    /** The plans of the user's bases that the list's filters keep: state, date, executor (userId), plot. */
    private static List<JsonObject> plans(Backend b, Request req, String table, String dateField) {
        Predicate<JsonObject> inFarms = inFarms(b, req, "");
        return b.store.find(table, p -> inFarms.test(b.store.get("olderBatch", str(p, "batchId"))) && matches(req, "status", p, "status")
                        && matches(req, dateField, p, dateField) && matches(req, "userId", p, "administrant")
                        && matches(req, "massifId", b.store.get("olderBatch", str(p, "batchId")), "massifId"))
                .stream().sorted(Comparator.comparing(p -> str(p, dateField))).collect(Collectors.toList());
    }

    private static JsonObject planRow(Backend b, JsonObject p) {
        JsonObject plan = batch(b, b.store.get("olderBatch", str(p, "batchId")));
        plan.add("id", p.get("id"));
        plan.add("status", p.get("status"));
        plan.addProperty("administrantName", str(b.store.get("user", str(p, "administrant")), "name"));
        plan.addProperty("avatar", "");
        return plan;
    }

    /** What both plan details show: base, crop, plot, batch, executor and publisher. */
    private static JsonObject planDetails(Backend b, JsonObject plan) {
        JsonObject batch = b.store.get("olderBatch", str(plan, "batchId"));
        JsonObject details = batch(b, batch);
        details.add("batchId", batch.get("id"));
        details.add("farmId", batch.get("farmId"));
        details.addProperty("administrant", str(plan, "administrant"));
        details.addProperty("administrantName", str(b.store.get("user", str(plan, "administrant")), "name"));
        details.addProperty("createUser", str(plan, "createUser"));
        details.addProperty("createUserName", str(b.store.get("user", str(plan, "createUser")), "name"));
        return details;
    }

    /** A farm-work plan's cycle, work, date and inputs ("fsDo": [{sourceId, stockId, outAmount}]) as sent. */
    private static JsonObject planFields(Backend b, Request req) {
        req.requireUser();
        JsonObject plan = new JsonObject();
        String[][] fields = {{"productionBatchPeriodId", "periodId"}, {"activityCategoryId", "activityCategoryId"},
                {"farmActivityId", "farmActivityId"}, {"planWorkDate", "planWorkDate"}};
        for (String[] f : fields) if (req.param(f[0]) != null) plan.addProperty(f[1], req.param(f[0]));
        if (req.param("fsDo") != null) plan.add("fsDo", JsonParser.parseString(req.param("fsDo")).getAsJsonArray());
        return plan;
    }

    /** A harvest done (olderPickPlan) as stock: what was picked less what was scrapped. */
    private static JsonObject stock(Backend b, JsonObject p) {
        JsonObject x = b.store.get("olderBatch", str(p, "batchId")), stock = batch(b, x);
        stock.add("pickBatchPlanId", p.get("id"));
        stock.add("farmId", x.get("farmId"));
        stock.addProperty("cropVariety", str(b.store.get("olderVariety", str(x, "varietyId")), "varietyName"));
        stock.add("pickDate", p.get("pickDatePlan"));
        stock.addProperty("unit", "公斤");
        BigDecimal sold = b.store.find("olderSaleInfo", i -> str(i, "pickBatchPlanId").equals(str(p, "id"))).stream()
                .map(i -> new BigDecimal(str(i, "amount").isEmpty() ? "0" : str(i, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        stock.add("batchId", p.get("batchId"));
        stock.addProperty("administrant", str(b.store.get("user", str(p, "administrant")), "name"));
        stock.addProperty("pickAmount", amount(p, "pickAmount"));
        stock.addProperty("saleAmount", sold);
        stock.addProperty("scrapAmount", amount(p, "scrapAmount"));
        stock.addProperty("stock", new BigDecimal(new BigDecimal(amount(p, "pickAmount") - amount(p, "scrapAmount")).subtract(sold).stripTrailingZeros().toPlainString()));
        return stock;
    }

    /** The harvest done that the request names (pickBatchPlanId), on one of the user's bases. */
    private static JsonObject pickPlan(Backend b, Request req) {
        JsonObject plan = b.store.get("olderPickPlan", req.param("pickBatchPlanId", ""));
        if (plan == null || !inFarms(b, req, "").test(b.store.get("olderBatch", str(plan, "batchId")))) throw new ApiError(500, "库存不存在");
        return plan;
    }

    /** A testing report as its list shows it: passed unless the result says it did not ("不合格"). */
    private static JsonObject detection(Backend b, JsonObject d) {
        JsonObject report = new JsonObject();
        report.add("id", d.get("id"));
        report.add("type", d.get("type"));
        report.addProperty("typeStr", str(b.store.first("olderCheckType", t -> str(t, "key").equals(str(d, "type"))), "value"));
        report.add("detectionDateStr", d.get("detectionDate"));
        report.add("testingItem", d.get("testingItem"));
        report.addProperty("isQualified", !str(d, "testingResult").contains("不合格"));
        return report;
    }

    private static JsonObject detectionFields(Request req) {
        req.requireUser();
        JsonObject d = new JsonObject();
        String[][] fields = {{"type", "请选择检测类别"}, {"detectionDate", "请选择送检日期"}, {"testingItem", "请输入送检项目"},
                {"testingResult", "请输入检测结果"}, {"img", "请至少上传一张检测凭证"}};
        for (String[] f : fields) d.addProperty(f[0], required(req, f[0], f[1]));
        return d;
    }

    /** The input the request names (sourceId), on one of the user's bases. */
    private static JsonObject material(Backend b, Request req) {
        JsonObject s = b.store.get("olderSource", req.param("sourceId", ""));
        if (s == null || !inFarms(b, req, "").test(s)) throw new ApiError(500, "农资不存在");
        return s;
    }

    /** What the material screens send, under the table's names: only the fields sent. */
    private static JsonObject sourceFields(Backend b, Request req) {
        req.requireUser();
        JsonObject s = new JsonObject();
        String[][] fields = {{"sourceName", "sourceName"}, {"standard", "standard"}, {"unit", "sourceUnit"}, {"manufacturer", "manufacturer"},
                {"cropId", "cropId"}, {"pesticideNum", "license"}, {"fertilizerLicense", "license"}, {"pesticideType", "sourceTypeName"},
                {"fertilizerType", "sourceTypeId"}};
        for (String[] f : fields) if (req.param(f[0]) != null) s.addProperty(f[1], req.param(f[0]));
        if (s.has("sourceTypeId"))
            s.addProperty("sourceTypeName", str(b.store.first("olderFertilizerType", t -> str(t, "key").equals(str(s, "sourceTypeId"))), "value"));
        return s;
    }

    private static String categoryName(Backend b, JsonObject s) {
        return str(b.store.first("olderSourceCategory", c -> str(c, "key").equals(str(s, "sourceCategory"))), "value");
    }

    private static List<JsonObject> stocks(JsonObject s) {
        List<JsonObject> stocks = new ArrayList<>();
        for (JsonElement stock : s.getAsJsonArray("stocks")) stocks.add(stock.getAsJsonObject());
        return stocks;
    }

    /** An input's amount bought and amount the plans use. */
    private static long[] amounts(Backend b, JsonObject s) {
        return new long[]{stocks(s).stream().mapToLong(in -> amount(in, "amount")).sum(),
                uses(b).stream().filter(u -> str(u, "sourceId").equals(str(s, "id"))).mapToLong(u -> amount(u, "dosage")).sum()};
    }

    /** Every input a farm-work plan uses ("fsDo"), as the usage records show it, with its batch, base, category and cost. */
    private static List<JsonObject> uses(Backend b) {
        List<JsonObject> uses = new ArrayList<>();
        for (JsonObject plan : b.store.table("olderPlan")) for (JsonElement used : plan.getAsJsonArray("fsDo")) {
            JsonObject fs = used.getAsJsonObject(), s = b.store.get("olderSource", str(fs, "sourceId")), x = b.store.get("olderBatch", str(plan, "batchId"));
            if (s == null || x == null) continue;
            JsonObject in = stocks(s).stream().filter(st -> str(st, "id").equals(str(fs, "stockId"))).findFirst().orElse(new JsonObject());
            JsonObject use = new JsonObject();
            use.add("sourceId", s.get("id"));
            use.add("sourceNme", s.get("sourceName"));
            use.add("categoryId", s.get("sourceCategory"));
            use.addProperty("categoryName", categoryName(b, s));
            use.add("unit", s.get("sourceUnit"));
            use.addProperty("dosage", amount(fs, "outAmount"));
            use.addProperty("cost", new BigDecimal(str(in, "price").isEmpty() ? "0" : str(in, "price")).multiply(BigDecimal.valueOf(amount(fs, "outAmount"))));
            use.add("batchId", x.get("id"));
            use.add("batchNumber", x.get("batchNumber"));
            use.add("farmId", x.get("farmId"));
            use.addProperty("cropName", str(b.store.get("olderCrop", str(x, "cropId")), "cropName"));
            use.addProperty("activityName", str(b.store.get("olderActivity", str(plan, "farmActivityId")), "activityName"));
            use.add("workTime", plan.get("planWorkDate"));
            use.addProperty("administrant", str(plan, "administrant"));
            use.addProperty("execUser", str(b.store.get("user", str(plan, "administrant")), "name"));
            uses.add(use);
        }
        return uses;
    }

    /** The crops of the base (farmId) whose name holds the text under the parameter, as label options. */
    private static JsonObject cropLabels(Backend b, Request req, String param) {
        return Paging.returnData(req, b.store.find("olderCrop", inFarms(b, req, "farmId")
                .and(c -> str(c, "cropName").contains(req.param(param, "")))).stream().map(c -> {
                    JsonObject option = new JsonObject();
                    option.add("value", c.get("id"));
                    option.add("label", c.get("cropName"));
                    return option;
                }).collect(Collectors.toList()));
    }

    // ---- helpers ----

    /** Rows of the user's company's bases; a farm parameter that is sent and not empty keeps that base only. */
    private static Predicate<JsonObject> inFarms(Backend b, Request req, String farmParam) {
        List<String> farms = companyFarms(b, req).stream().map(f -> str(f, "id")).collect(Collectors.toList());
        String farm = farmParam.isEmpty() ? "" : req.param(farmParam, "");
        return r -> r != null && (r.has("farmIds") ? ids(str(r, "farmIds")) : List.of(str(r, "farmId"))).stream()
                .anyMatch(id -> farms.contains(id) && (farm.isEmpty() || farm.equals(id)));
    }

    private static List<JsonObject> companyFarms(Backend b, Request req) {
        JsonElement company = req.requireUser().get("companyId");
        return b.store.find("farm", f -> company.equals(f.get("companyId")));
    }

    /** A filter parameter that is not sent or empty keeps every row. */
    private static boolean matches(Request req, String param, JsonObject row, String field) {
        String value = req.param(param, "");
        return value.isEmpty() || value.equals(str(row, field));
    }

    private static List<JsonObject> options(Backend b, String table, String idName, String nameField) {
        return b.store.table(table).stream().map(r -> {
            JsonObject option = new JsonObject();
            option.add(idName, r.get("id"));
            option.add(nameField, r.get(nameField));
            return option;
        }).collect(Collectors.toList());
    }

    private static JsonObject idName(JsonElement id, JsonElement name) {
        JsonObject option = new JsonObject();
        option.add("id", id);
        option.add("name", name);
        return option;
    }

    private static JsonObject row(Backend b, String table, String id, String missing) {
        JsonObject row = b.store.get(table, id);
        if (row == null) throw new ApiError(500, missing);
        return row;
    }

    private static String required(Request req, String param, String missing) {
        String value = req.param(param, "");
        if (value.isEmpty()) throw new ApiError(500, missing);
        return value;
    }

    private static List<String> ids(String joined) {
        return Arrays.stream(joined.split("[,;]")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private static long amount(JsonObject row, String field) {
        return str(row, field).isEmpty() ? 0 : new BigDecimal(str(row, field)).longValue();
    }

    private static String str(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }
}
