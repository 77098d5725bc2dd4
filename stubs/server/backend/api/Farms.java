// Stand-in for the app's backend server: the farms (bases) of the user's company and their massifs
// (plots): the farm list, a farm's details, saving a farm and the areas of its form, the massif list
// and map data of a farm, one massif, the massif types and managers, and adding, editing and deleting
// a massif.
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

public final class Farms implements Backend.Part {
    /** The massif fields the add and update forms send, as the app names them. */
    private static final String[] FORM = {"name", "acreage", "lotType", "administrant", "lightCode", "electronicMapCode"};

    @Override
    public void routes(Backend b) {
        // IApi3.getFarmMassifOpt: ListDto<FarmOpt>, each farm with its massifs.
        b.on("nybapp/base/getFarms", req -> list(farms(b, req.requireUser()).stream().map(f -> {
            JsonObject opt = new JsonObject();
            opt.add("value", f.get("id"));
            opt.add("name", f.get("farmName"));
            JsonArray massifs = new JsonArray();
            for (JsonObject m : massifs(b, f)) massifs.add(item(b, m, f));
            opt.add("massifList", massifs);
            return opt;
        }).collect(Collectors.toList())));

        // IApi2.getFarmDetail: Farm.DetailDto.
        b.on("nybapp/massif/details", req -> {
            JsonObject farm = farm(b, req.requireUser(), req.param("farmId", ""));
            JsonObject dto = new JsonObject();
            dto.add("farmName", farm.get("farmName"));
            dto.add("address", farm.get("address"));
            dto.addProperty("latitude", str(farm, "latitude"));
            dto.addProperty("longitude", str(farm, "longitude"));
            dto.addProperty("personInChargeName", str(b.store.get("user", str(farm, "personInCharge")), "name"));
            JsonObject region = new JsonObject();
            String[][] levels = {{"province", "provinceCode", "provinceName"}, {"city", "cityCode", "cityName"},
                    {"county", "districtCode", "countyName"}, {"street", "townsCode", "streetName"}};
            for (String[] level : levels) {
                String code = str(farm, level[1]);
                String name = str(b.store.first("area", a -> str(a, "code").equals(code)), "areaName");
                region.addProperty(level[0], code);
                region.addProperty(level[2], name);
                dto.addProperty(level[2], name);
            }
            dto.add("region", region);
            return dto;
        });

        // IApi2.saveFarm: a new farm of the user's company, or the farm of "id" changed, from the form's fields.
        b.on("nybapp/base/saveFarm", req -> {
            JsonObject user = req.requireUser();
            if (req.param("farmName", "").isEmpty()) throw new ApiError(500, "请输入基地名称");
            JsonObject row = new JsonObject();
            String[][] fields = {{"farmName", "farmName"}, {"province", "provinceCode"}, {"city", "cityCode"},
                    {"county", "districtCode"}, {"street", "townsCode"}, {"address", "address"}};
            for (String[] f : fields) row.addProperty(f[1], req.param(f[0], ""));
            for (String k : new String[]{"latitude", "longitude"})
                if (!req.param(k, "").isEmpty()) row.addProperty(k, Double.parseDouble(req.param(k)));
            if (req.param("id", "").isEmpty()) {
                row.add("companyId", user.get("companyId"));
                b.store.insert("farm", row);
            } else b.store.update("farm", farm(b, user, req.param("id")).get("id"), row);
            return true;
        });

        // IApi2.getRegionOption: ListDto of the areas under "code" (the provinces without it), as the older
        // classes' supportArea/getAreaChilds lists them.
        b.on("nybapp/supportArea/getAreaChilds", req -> {
            req.requireUser();
            return list(b.store.find("area", a -> str(a, "parent").equals(req.param("code", "0"))));
        });

        // IApi2.getMassifList: ListDto<Massif.ItemDto> of one farm, or of every farm when farmId is empty.
        b.on("nybapp/base/getMassifByFarmId", req -> {
            JsonObject user = req.requireUser();
            String farmId = req.param("farmId", "");
            List<JsonObject> farms = farmId.isEmpty() ? farms(b, user) : List.of(farm(b, user, farmId));
            JsonArray items = new JsonArray();
            for (JsonObject f : farms) for (JsonObject m : massifs(b, f)) items.add(item(b, m, f));
            return list(items);
        });

        // IApi2.getMapData: DataOnMap.Dto1, the farm, its massifs with their outlines and its devices on the map.
        b.on("nybapp/massif/viewByFarm", req -> {
            JsonObject farm = farm(b, req.requireUser(), req.param("farmId", ""));
            JsonObject dto = new JsonObject();
            JsonObject f = new JsonObject();
            for (String k : new String[]{"id", "farmName", "address", "latitude", "longitude"}) f.add(k, farm.get(k));
            dto.add("farm", f);
            JsonArray list = new JsonArray();
            for (JsonObject m : massifs(b, farm)) list.add(massif(b, m));
            dto.add("massifList", list);
            dto.add("deviceList", DeviceControl.onMap(b, req, farm));
            return dto;
        });

        // IApi2.getMassif: Massif.Dto1, whose "lotType" is the type's name and "typeKey" its key.
        b.on("nybapp/massif/getMassifById", req -> {
            JsonObject m = massifOf(b, req.requireUser(), req.param("id", ""));
            JsonObject full = massif(b, m), i1 = new JsonObject();
            for (String k : new String[]{"id", "name", "lightCode", "acreage", "administrant", "chargeName", "electronicMapCode", "address"})
                i1.add(k, full.get(k));
            i1.add("typeKey", m.get("lotType"));
            i1.add("lotType", full.get("lotTypeStr"));
            JsonObject farm = b.store.get("farm", str(m, "farmId"));
            i1.add("farmKey", farm.get("id"));
            i1.add("farmValue", farm.get("farmName"));
            JsonObject dto = new JsonObject();
            dto.add("massif", i1);
            return dto;
        });

        // IApi3.getMassifTypeOpt: MassifTypeOptList, {"lotType": [{key, name}]}.
        b.on("nybapp/massif/index", req -> {
            req.requireUser();
            JsonArray types = new JsonArray();
            for (JsonObject t : b.store.table("massifType")) {
                JsonObject opt = new JsonObject();
                opt.add("key", t.get("key"));
                opt.add("name", t.get("name"));
                types.add(opt);
            }
            JsonObject dto = new JsonObject();
            dto.add("lotType", types);
            return dto;
        });

        // IApi3.getWarehouseKeeperOpt: ListDto<Opt> of the people of the farm's company (guests are none).
        b.on("nybapp/massif/getMassifManagers", req -> {
            JsonObject farm = farm(b, req.requireUser(), req.param("farmId", ""));
            return list(b.store.find("user", u -> str(u, "companyId").equals(str(farm, "companyId"))
                    && !str(u, "guest").equals("true")).stream().map(u -> {
                JsonObject opt = new JsonObject();
                opt.add("name", u.get("name"));
                opt.addProperty("value", str(u, "id"));
                return opt;
            }).collect(Collectors.toList()));
        });

        // IApi4.addMassif / modifyMassif: the form's fields; an update without an outline keeps the drawn one.
        b.on("nybapp/massif/add", req -> {
            JsonObject farm = farm(b, req.requireUser(), req.param("farmId", ""));
            JsonObject row = form(b, req);
            if (str(row, "longitudeLatitude").isEmpty()) throw new ApiError(500, "请绘制地块");
            row.addProperty("farmId", str(farm, "id"));
            b.store.insert("massif", row);
            return true;
        });
        b.on("nybapp/massif/update", req -> {
            JsonObject user = req.requireUser();
            JsonObject m = massifOf(b, user, req.param("id", ""));
            JsonObject farm = farm(b, user, req.param("farmId", str(m, "farmId")));
            JsonObject changes = form(b, req);
            if (str(changes, "longitudeLatitude").isEmpty()) changes.remove("longitudeLatitude");
            changes.addProperty("farmId", str(farm, "id"));
            b.store.update("massif", m.get("id"), changes);
            return true;
        });

        // IApi4.deleteMassif.
        b.on("nybapp/massif/delete", req -> {
            b.store.delete("massif", massifOf(b, req.requireUser(), req.param("id", "")).get("id"));
            return true;
        });
    }

    /** The massif form's fields, checked as the server would. */
    private static JsonObject form(Backend b, Request req) {
        JsonObject row = new JsonObject();
        for (String k : FORM) row.addProperty(k, req.param(k, ""));
        row.addProperty("longitudeLatitude", req.param("longitudeLatitude", ""));
        if (str(row, "name").isEmpty()) throw new ApiError(500, "请输入地块名称");
        try {
            if (Double.parseDouble(str(row, "acreage")) <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new ApiError(500, "请输入正确的地块面积");
        }
        if (b.store.first("massifType", t -> str(t, "key").equals(str(row, "lotType"))) == null)
            throw new ApiError(500, "请选择地块类型");
        if (b.store.get("user", str(row, "administrant")) == null) throw new ApiError(500, "请选择地块负责人");
        return row;
    }

    /** The farms of the user's company. */
    private static List<JsonObject> farms(Backend b, JsonObject user) {
        return b.store.find("farm", f -> str(f, "companyId").equals(str(user, "companyId")));
    }

    private static JsonObject farm(Backend b, JsonObject user, String id) {
        JsonObject farm = b.store.get("farm", id);
        if (farm == null || !str(farm, "companyId").equals(str(user, "companyId"))) throw new ApiError(500, "基地不存在");
        return farm;
    }

    private static List<JsonObject> massifs(Backend b, JsonObject farm) {
        return b.store.find("massif", m -> str(m, "farmId").equals(str(farm, "id")));
    }

    private static JsonObject massifOf(Backend b, JsonObject user, String id) {
        JsonObject m = b.store.get("massif", id);
        if (m == null) throw new ApiError(500, "地块不存在");
        farm(b, user, str(m, "farmId"));
        return m;
    }

    /** A massif as the map and the massif list read it (DataOnMap.Dto1.I3). */
    private static JsonObject massif(Backend b, JsonObject m) {
        JsonObject dto = m.deepCopy();
        JsonObject type = b.store.first("massifType", t -> str(t, "key").equals(str(m, "lotType")));
        dto.addProperty("lotTypeStr", str(type, "name"));
        dto.addProperty("lotTypeColor", str(type, "color"));
        dto.addProperty("chargeName", str(b.store.get("user", str(m, "administrant")), "name"));
        dto.addProperty("address", str(b.store.get("farm", str(m, "farmId")), "address"));
        return dto;
    }

    /** A massif as the massif management list reads it (Massif.ItemDto, MassifOpt). */
    private static JsonObject item(Backend b, JsonObject m, JsonObject farm) {
        JsonObject full = massif(b, m), item = new JsonObject();
        for (String k : new String[]{"id", "name", "lotTypeStr", "acreage"}) item.add(k, full.get(k));
        item.add("personInChargeName", full.get("chargeName"));
        item.add("address", farm.get("address"));
        return item;
    }

    private static JsonObject list(Object rows) {
        JsonObject dto = new JsonObject();
        dto.add("list", Backend.GSON.toJsonTree(rows));
        return dto;
    }

    private static String str(JsonObject row, String key) {
        JsonElement v = row == null ? null : row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
