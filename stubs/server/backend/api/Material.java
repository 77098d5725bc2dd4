// Stand-in for the app's backend server: materials and stock. The catalogue (table "farmSource"), stock in
// records ("sourceIn"), stock out / distribution records ("sourceOut") and farm-work usage ("sourceUse"),
// with the option lists the forms read (suppliers, fertilizer and pesticide types, the pesticide register;
// farms and keepers are part Farms's). Every stock figure is computed from the records: inventory = stock in - stock out.
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Paging;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Material implements Backend.Part {
    private static final Map<String, String> CATEGORY = Map.of("1", "农药", "2", "种苗", "3", "农肥");
    private Backend b;

    @Override
    public void routes(Backend b) {
        this.b = b;
        b.on("nybapp/farmSource/getSuppliers", req -> options(req, "supplier"));
        b.on("nybapp/farmSource/getFertilizerTypes", req -> options(req, "fertilizerType"));
        b.on("nybapp/farmSource/getNongyaoTypes", req -> options(req, "pesticideType"));
        b.on("nybapp/farmSource/findPesticide", req -> {
            req.requireUser();
            String text = req.param("nameOrNum", "");
            JsonArray list = new JsonArray();
            for (JsonObject p : b.store.find("pesticide", r -> !text.isEmpty()
                    && (str(r, "name").contains(text) || str(r, "pcode").contains(text)))) {
                JsonObject opt = p.deepCopy();
                opt.addProperty("value", str(p, "id"));
                opt.addProperty("pname", name("pesticideType", str(p, "nyType")));
                list.add(opt);
            }
            return listDto(list);
        });

        b.on("nybapp/farmSource/list", req -> {
            req.requireUser();
            String farm = req.param("search_EQ_farmId", ""), category = req.param("search_EQ_sourceCategory", "");
            String like = req.param("search_LIKE_sourceName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : b.store.table("farmSource"))
                if ((farm.isEmpty() || str(s, "farmId").equals(farm)) && (category.isEmpty() || str(s, "sourceCategory").equals(category))
                        && str(s, "sourceName").contains(like)) rows.add(source(s));
            return Paging.listResp(req, rows);
        });
        b.on("nybapp/farmSource/add", req -> saveSource(req, new JsonObject()));
        b.on("nybapp/farmSource/update", req -> saveSource(req, existing("farmSource", req.param("id", ""), "该农资不存在")));
        b.on("nybapp/farmSource/delete", req -> {
            req.requireUser();
            JsonObject s = existing("farmSource", req.param("id", ""), "该农资不存在");
            for (String table : List.of("sourceIn", "sourceOut", "sourceUse"))
                for (JsonObject r : b.store.find(table, ofSource(str(s, "id")))) b.store.delete(table, r.get("id"));
            b.store.delete("farmSource", s.get("id"));
            return true;
        });

        // stock in: inAmount, inDate, inPrice (the total), providerId (a supplier's id or a new supplier's name)
        b.on("nybapp/farmSource/stock", req -> {
            JsonObject user = req.requireUser();
            JsonObject row = req.param("id") == null ? new JsonObject() : existing("sourceIn", req.param("id"), "该入库记录不存在");
            if (!row.has("sourceId")) row.addProperty("sourceId", str(existing("farmSource", req.param("sourceId", ""), "该农资不存在"), "id"));
            BigDecimal amount = positive(req, "inAmount", "请输入入库数量");
            String date = required(req, "inDate", "请选择入库日期");
            String provider = required(req, "providerId", "请输入供应商");
            JsonObject supplier = b.store.get("supplier", provider);
            if (supplier == null) supplier = b.store.first("supplier", r -> str(r, "name").equals(provider));
            if (supplier == null) {
                supplier = new JsonObject();
                supplier.addProperty("name", provider);
                b.store.insert("supplier", supplier);
            }
            row.addProperty("inAmount", plain(amount));
            row.addProperty("inDate", date);
            row.addProperty("inPrice", req.param("inPrice", "0"));
            row.addProperty("providerId", str(supplier, "id"));
            row.addProperty("dateInProduct", req.param("dateInProduct", ""));
            row.addProperty("dateOfExpiry", req.param("dateOfExpiry", ""));
            if (!row.has("id")) {
                row.add("createUser", user.get("id"));
                b.store.insert("sourceIn", row);
            }
            return true;
        });
        // stock out: useAmount, useDate, administrant (the warehouse keeper); never more than the inventory
        b.on("nybapp/farmSource/saveDistribute", req -> {
            req.requireUser();
            JsonObject row = req.param("id") == null ? new JsonObject() : existing("sourceOut", req.param("id"), "该出库记录不存在");
            if (!row.has("sourceId")) row.addProperty("sourceId", str(existing("farmSource", req.param("sourceId", ""), "该农资不存在"), "id"));
            BigDecimal amount = positive(req, "useAmount", "请输入出库数量");
            String date = required(req, "useDate", "请选择出库日期");
            String keeper = required(req, "administrant", "请选择仓管人员");
            BigDecimal available = inventory(str(row, "sourceId"));
            if (row.has("id")) available = available.add(number(row, "useAmount"));
            if (amount.compareTo(available) > 0) throw new ApiError(500, "库存不足，当前库存" + plain(available));
            row.addProperty("useAmount", plain(amount));
            row.addProperty("useDate", date);
            row.addProperty("administrant", keeper);
            if (!row.has("id")) b.store.insert("sourceOut", row);
            return true;
        });
        b.on("nybapp/farmSource/toUpdateStock", req -> record(req, "sourceIn", "sourceStock", "该入库记录不存在"));
        b.on("nybapp/farmSource/toUpdateDistribute", req -> record(req, "sourceOut", "sourceDistribute", "该出库记录不存在"));
        b.on("nybapp/farmSource/inventory/sourceInDelete", req -> deleteRecord(req, "sourceIn", "该入库记录不存在"));
        b.on("nybapp/farmSource/inventory/sourceOutDelete", req -> deleteRecord(req, "sourceOut", "该出库记录不存在"));

        b.on("nybapp/farmSource/inventory/sourceIn", req -> records(req, "sourceIn", "inDate", filter(req), this::stockIn));
        b.on("nybapp/farmSource/inventory/sourceOut", req -> records(req, "sourceOut", "useDate", filter(req), this::stockOut));
        b.on("nybapp/farmSource/inventory/listInputRecordBySourceId", req -> records(req, "sourceIn", "inDate", bySource(req), this::stockIn));
        b.on("nybapp/farmSource/inventory/listUsedRecordBySourceId", req -> records(req, "sourceOut", "useDate", bySource(req), this::stockOut));
        b.on("nybapp/farmSource/inventory/sourceUserInBatch", req -> {
            String date = req.param("search_EQ_workTime", "");
            Predicate<JsonObject> where = filter(req);
            return usage(req, where.and(r -> date.isEmpty() || str(r, "workTime").equals(date)));
        });
        b.on("nybapp/farmSource/inventory/sourceUserInBatchWithSourceId", req -> usage(req, bySource(req)));
    }

    /** A catalogue row as ItemDto1 reads it, with its farm, category and type names and its stock. */
    private JsonObject source(JsonObject s) {
        JsonObject out = s.deepCopy();
        String id = str(s, "id");
        out.addProperty("id", id);
        out.addProperty("farmName", farmName(str(s, "farmId")));
        out.addProperty("sourceCategoryStr", CATEGORY.getOrDefault(str(s, "sourceCategory"), ""));
        out.addProperty("fertilizerTypeStr", name("fertilizerType", str(s, "fertilizerType")));
        out.addProperty("pesticideTypeStr", name("pesticideType", str(s, "pesticideType")));
        out.addProperty("totalIn", plain(total("sourceIn", id, "inAmount")));
        out.addProperty("totalOut", plain(total("sourceOut", id, "useAmount")));
        out.addProperty("inventory", plain(inventory(id)));
        return out;
    }

    private Object saveSource(Request req, JsonObject row) {
        req.requireUser();
        String category = req.param("sourceCategory", "");
        if (!CATEGORY.containsKey(category)) throw new ApiError(500, "请选择农资分类");
        existing("farm", req.param("farmId", ""), "请选择所属基地");
        for (String field : List.of("farmId", "sourceCategory", "sourceName", "standard", "manufacturer", "fertilizerType",
                "pesticideNum", "pesticideType", "netContent", "sourceUnit"))
            if (req.param(field) != null) row.addProperty(field, req.param(field));
        String pesticideId = req.param("pesticideId");
        if (pesticideId != null) {
            // a pesticide picked from the register: its name, number, type and maker come from there
            JsonObject p = existing("pesticide", pesticideId, "该农药不存在");
            row.addProperty("pesticideId", pesticideId);
            row.addProperty("sourceName", str(p, "name"));
            row.addProperty("pesticideNum", str(p, "pcode"));
            row.addProperty("pesticideType", str(p, "nyType"));
            row.addProperty("manufacturer", str(p, "millName"));
        }
        if (str(row, "sourceName").isEmpty()) throw new ApiError(500, "请输入名称");
        if (!row.has("id")) {
            row.addProperty("createDate", LocalDate.now().toString());
            b.store.insert("farmSource", row);
        }
        return true;
    }

    /** The record and its material in the shape of Stock.Dto3 (the edit screens' load). */
    private Object record(Request req, String table, String field, String missing) {
        req.requireUser();
        JsonObject r = existing(table, req.param("id", ""), missing);
        JsonObject s = b.store.get("farmSource", r.get("sourceId"));
        JsonObject dto = new JsonObject(), source = new JsonObject(), rec = r.deepCopy();
        source.addProperty("sourceId", str(r, "sourceId"));
        source.addProperty("name", str(s, "sourceName"));
        source.addProperty("farmName", farmName(str(s, "farmId")));
        source.addProperty("manufacturer", str(s, "manufacturer"));
        source.addProperty("sourceCategory", str(s, "sourceCategory"));
        if (table.equals("sourceOut")) rec.add("userAmout", r.get("useAmount"));
        dto.add("source", source);
        dto.add(field, rec);
        return dto;
    }

    private Object deleteRecord(Request req, String table, String missing) {
        req.requireUser();
        b.store.delete(table, existing(table, req.param("id", ""), missing).get("id"));
        return true;
    }

    /** The records (newest first) that pass where and whose material exists, each shaped by the material. */
    private Object records(Request req, String table, String dateField, Predicate<JsonObject> where,
                           java.util.function.BiFunction<JsonObject, JsonObject, JsonObject> shape) {
        req.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : newestFirst(table, dateField)) {
            JsonObject s = b.store.get("farmSource", r.get("sourceId"));
            if (s != null && where.test(with(r, s))) rows.add(shape.apply(r, s));
        }
        return Paging.listResp(req, rows);
    }

    private JsonObject stockIn(JsonObject r, JsonObject s) {
        JsonObject out = common(r, s);
        out.addProperty("sourceCategoryStr", CATEGORY.getOrDefault(str(s, "sourceCategory"), ""));
        out.addProperty("inAmount", str(r, "inAmount"));
        out.addProperty("inDateStr", str(r, "inDate"));
        out.addProperty("inPrice", str(r, "inPrice"));
        out.addProperty("dateInProductStr", str(r, "dateInProduct"));
        out.addProperty("dateOfExpiryStr", str(r, "dateOfExpiry"));
        BigDecimal amount = number(r, "inAmount");
        if (amount.signum() > 0) out.addProperty("unitPrice", plain(number(r, "inPrice").divide(amount, 2, RoundingMode.HALF_UP)));
        out.addProperty("createUserName", name("user", str(r, "createUser")));
        return out;
    }

    private JsonObject stockOut(JsonObject r, JsonObject s) {
        JsonObject out = common(r, s);
        out.addProperty("sourceId", str(s, "id"));
        out.addProperty("farmId", str(s, "farmId"));
        out.addProperty("sourceCategory", CATEGORY.getOrDefault(str(s, "sourceCategory"), ""));
        out.addProperty("unit", str(s, "standard"));
        out.addProperty("useAmount", str(r, "useAmount"));
        out.addProperty("useDate", str(r, "useDate"));
        out.addProperty("useDateStr", str(r, "useDate"));
        out.addProperty("administrant", str(r, "administrant"));
        out.addProperty("administrantName", name("user", str(r, "administrant")));
        return out;
    }

    private JsonObject common(JsonObject r, JsonObject s) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(r, "id"));
        out.addProperty("farmName", farmName(str(s, "farmId")));
        for (String f : List.of("sourceName", "manufacturer", "standard", "netContent", "sourceUnit")) out.addProperty(f, str(s, f));
        return out;
    }

    /** Farm-work usage summed per batch, plan and material (ItemDto2), newest work first. */
    private Object usage(Request req, Predicate<JsonObject> where) {
        req.requireUser();
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject r : newestFirst("sourceUse", "workTime")) {
            JsonObject s = b.store.get("farmSource", r.get("sourceId"));
            if (s == null || !where.test(with(r, s))) continue;
            String key = str(r, "batchNumber") + "/" + str(r, "planId") + "/" + str(s, "id");
            JsonObject sum = sums.get(key);
            if (sum == null) {
                sum = r.deepCopy();
                sum.remove("id");
                sum.addProperty("administrant", name("user", str(r, "administrant")));
                sum.addProperty("farmName", farmName(str(s, "farmId")));
                sum.addProperty("category", str(s, "sourceCategory"));
                sum.addProperty("categoryName", CATEGORY.getOrDefault(str(s, "sourceCategory"), ""));
                for (String f : List.of("sourceName", "standard", "netContent", "sourceUnit", "fertilizerType", "pesticideType"))
                    sum.addProperty(f, str(s, f));
                sum.addProperty("useAmount", "0");
                sums.put(key, sum);
            }
            sum.addProperty("useAmount", plain(number(sum, "useAmount").add(number(r, "useAmount"))));
        }
        return Paging.listResp(req, new ArrayList<>(sums.values()));
    }

    private Predicate<JsonObject> filter(Request req) {
        String farm = req.param("search_EQ_farmId", ""), category = req.param("search_EQ_sourceCategory", "");
        return r -> (farm.isEmpty() || str(r, "farmId").equals(farm)) && (category.isEmpty() || str(r, "sourceCategory").equals(category));
    }

    private Predicate<JsonObject> bySource(Request req) {
        return ofSource(req.param("sourceId", ""));
    }

    private static Predicate<JsonObject> ofSource(String id) {
        return r -> str(r, "sourceId").equals(id);
    }

    /** A record with its material's farm and category beside it, for the filters. */
    private static JsonObject with(JsonObject r, JsonObject s) {
        JsonObject out = r.deepCopy();
        out.addProperty("farmId", str(s, "farmId"));
        out.addProperty("sourceCategory", str(s, "sourceCategory"));
        return out;
    }

    private List<JsonObject> newestFirst(String table, String dateField) {
        List<JsonObject> rows = b.store.table(table);
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, dateField)).thenComparing(r -> r.get("id").getAsLong()).reversed());
        return rows;
    }

    private BigDecimal inventory(String sourceId) {
        return total("sourceIn", sourceId, "inAmount").subtract(total("sourceOut", sourceId, "useAmount"));
    }

    private BigDecimal total(String table, String sourceId, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject r : b.store.find(table, ofSource(sourceId))) sum = sum.add(number(r, field));
        return sum;
    }

    private Object options(Request req, String table) {
        req.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject r : b.store.table(table)) list.add(option(r.get("name"), r.get("id")));
        return listDto(list);
    }

    private static JsonObject option(JsonElement name, JsonElement value) {
        JsonObject opt = new JsonObject();
        opt.add("name", name);
        opt.addProperty("value", value.getAsString());
        return opt;
    }

    private static JsonObject listDto(JsonArray list) {
        JsonObject dto = new JsonObject();
        dto.add("list", list);
        return dto;
    }

    private String farmName(String id) {
        return str(b.store.get("farm", id), "farmName");
    }

    private String name(String table, String id) {
        JsonObject row = id.isEmpty() ? null : b.store.get(table, id);
        return row == null ? "" : str(row, "name");
    }

    private JsonObject existing(String table, String id, String missing) {
        JsonObject row = id.isEmpty() ? null : b.store.get(table, id);
        if (row == null) throw new ApiError(500, missing);
        return row;
    }

    private static String required(Request req, String name, String missing) {
        String value = req.param(name, "");
        if (value.isEmpty()) throw new ApiError(500, missing);
        return value;
    }

    private static BigDecimal positive(Request req, String name, String missing) {
        try {
            BigDecimal value = new BigDecimal(required(req, name, missing));
            if (value.signum() > 0) return value;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError(500, missing);
    }

    private static BigDecimal number(JsonObject row, String field) {
        String text = str(row, field);
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
