// Stand-in for the app's backend server: the monitoring devices of a company (list, filters, rename, farm,
// sub-company, unbind, open), their place on a massif, their readings and element charts (one endpoint
// family per vendor, chosen by the app from the serial's prefix) and their pictures and videos.
// Readings and media are the devices' part: they come from seed/devices.json, dated in days before today.
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Paging;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

public final class Devices implements Backend.Part {
    /** Serial prefixes of the vendors with their own endpoints; other serials use nybapp/device/stat. */
    private static final Map<String, String> VENDORS = Map.of(
            "jiangyu", "QC000200020602", "tianyufamen", "QC000600100901",
            "xphchongqing", "QC000900010601", "xphshuifei", "QC000600120601");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private Backend b;

    @Override
    public void routes(Backend b) {
        this.b = b;
        // The executor's device management
        b.on("nybapp/systemdata/device/list", req -> {
            JsonObject user = req.requireUser();
            Predicate<JsonObject> filter = d -> visible(user, d)
                    && eq(req, "search_EQ_isConnect", d, "isConnect") && eq(req, "search_EQ_deviceTypeId", d, "deviceTypeId")
                    && eq(req, "search_EQ_farmId", d, "farmId")
                    && str(d, "deviceName").contains(req.param("search_LIKE_deviceName", ""));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : b.store.find("device", filter)) rows.add(listItem(user, d));
            return listResp(req, rows);
        });
        b.on("nybapp/systemdata/device/getSubCompany", req -> {
            String company = str(req.requireUser(), "companyId");
            return options(b.store.find("company", c -> str(c, "parentId").equals(company)), "name");
        });
        b.on("nybapp/systemdata/device/getSelect", req -> {
            req.requireUser();
            return options(b.store.table("deviceType"), "name");
        });
        b.on("nybapp/systemdata/device/assignToFarm", req -> {
            JsonObject device = own(req, "deviceId");
            JsonObject farm = farm(req.requireUser(), req.param("farmId"));
            device.add("farmId", farm.get("id"));
            JsonObject data = new JsonObject();
            data.addProperty("farmAddr", str(farm, "address"));
            return data;
        });
        b.on("nybapp/systemdata/device/deviceToSubCompany", req -> {
            JsonObject device = own(req, "deviceId");
            JsonObject company = b.store.get("company", req.param("companyId", ""));
            if (company == null || !str(company, "parentId").equals(str(req.requireUser(), "companyId")))
                throw new ApiError(500, "请选择下级公司");
            device.add("companyId", company.get("id"));
            return true;
        });
        b.on("nybapp/systemdata/device/updateDeviceName", req -> {
            JsonObject device = own(req, "deviceId");
            if (req.param("deviceName", "").trim().isEmpty()) throw new ApiError(500, "请输入设备名称");
            device.addProperty("deviceName", req.param("deviceName").trim());
            return true;
        });
        b.on("nybapp/systemdata/device/unbind", req -> {
            JsonObject device = own(req, "id");
            for (String field : new String[]{"companyId", "farmId", "massifId", "latitude", "longitude", "cma"}) device.remove(field);
            return true;
        });
        // IApi4.openDevice (p1 = device id, p2 = 1 to open, 0 to close): the command goes to the device
        b.on("nybapp", req -> {
            JsonObject device = own(req, "p1");
            device.addProperty("switchStatus", "1".equals(req.param("p2")) ? "1" : "0");
            JsonObject command = new JsonObject();
            command.add("deviceId", device.get("id"));
            command.add("switchStatus", device.get("switchStatus"));
            b.record("device", command);
            return true;
        });

        // A device's place on a massif
        b.on("nybapp/massif/getDeviceSelectDataByFarmId", req -> selectData(req, false));
        b.on("nybapp/massif/getDeviceSelectDataByFarmIdEdit", req -> selectData(req, true));
        b.on("nybapp/massif/getDeviceById", req -> {
            JsonObject device = own(req, "id");
            List<String> massifIds = Arrays.asList(req.param("massifIds", str(device, "massifId")).split(","));
            JsonArray batchs = new JsonArray();
            for (JsonObject batch : b.store.find("batch", r -> massifIds.contains(str(r, "massifId")))) {
                JsonObject opt = new JsonObject();
                opt.addProperty("batchId", str(batch, "id"));
                opt.addProperty("batchName", batchName(batch));
                batchs.add(opt);
            }
            JsonObject data = new JsonObject();
            data.add("batchs", batchs);
            JsonArray channels = device.has("channels") ? device.getAsJsonArray("channels") : new JsonArray();
            data.add("channels", channels);
            JsonArray cbs = new JsonArray();
            for (JsonElement channel : channels) {
                JsonObject cb = new JsonObject();
                cb.add("channel", channel);
                for (String pair : str(device, "cma").split(";"))
                    if (pair.startsWith(channel.getAsString() + "_")) {
                        String batchId = pair.substring(pair.indexOf('_') + 1);
                        JsonObject batch = b.store.get("batch", batchId);
                        cb.addProperty("batchId", batchId);
                        if (batch != null) cb.addProperty("batchValue", batchName(batch));
                    }
                cbs.add(cb);
            }
            data.add("cbs", cbs);
            JsonArray mds = new JsonArray();
            if (!str(device, "massifId").isEmpty()) {
                JsonObject md = new JsonObject();
                md.add("deviceId", device.get("id"));
                md.add("deviceSn", device.get("serialNumber"));
                md.add("massifId", device.get("massifId"));
                mds.add(md);
            }
            data.add("mds", mds);
            return data;
        });
        b.on("nybapp/massif/addDevice", req -> {
            JsonObject device = own(req, "newDeviceId");
            JsonObject massif = b.store.get("massif", req.param("massifIds", ""));
            if (massif == null || !str(massif, "farmId").equals(req.param("farmId"))) throw new ApiError(500, "请选择关联地块");
            String old = req.param("oldDeviceId", "");
            if (!old.isEmpty() && !old.equals(str(device, "id"))) unplace(own(req, "oldDeviceId"));
            device.add("massifId", massif.get("id"));
            device.add("farmId", massif.get("farmId"));
            for (String field : new String[]{"latitude", "longitude", "cma"})
                if (req.param(field) != null) device.addProperty(field, req.param(field));
            return true;
        });
        b.on("nybapp/massif/delDevice", req -> {
            unplace(own(req, "oldDeviceId"));
            return true;
        });

        // Readings and element charts
        b.on("nybapp/massif/deviceDdetail", req -> {
            JsonObject device = visibleDevice(req, req.param("deviceId", ""));
            String sn = str(device, "serialNumber");
            JsonArray values = new JsonArray();
            LocalDateTime time = null;
            for (JsonObject element : b.store.find("deviceElement", e -> str(e, "serialNumber").equals(sn))) {
                JsonObject latest = null;
                for (JsonObject r : readings(sn, str(element, "element"), t -> true))
                    if (latest == null || at(r).isAfter(at(latest))) latest = r;
                if (latest == null) continue;
                if (time == null || at(latest).isAfter(time)) time = at(latest);
                JsonObject opt = new JsonObject();
                opt.addProperty("name", str(element, "elementDesc"));
                opt.addProperty("value", str(latest, "value"));
                values.add(opt);
            }
            JsonObject info = new JsonObject();
            info.addProperty("deviceName", str(device, "deviceName"));
            info.addProperty("deviceId", str(device, "id"));
            info.addProperty("serialNumber", sn);
            info.addProperty("isConnect", str(device, "isConnect"));
            if (time != null) info.addProperty("time", time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            info.add("deviceDataList", values);
            JsonObject data = new JsonObject();
            data.add("deviceInfo", info);
            return data;
        });
        for (String vendor : new String[]{"device", "jiangyu", "tianyufamen", "xphchongqing", "xphshuifei"}) {
            String stat = "nybapp/" + vendor + "/stat/";
            b.on(stat + "elementList", req -> {
                String sn = vendorDevice(req, vendor);
                JsonArray list = new JsonArray();
                for (JsonObject e : b.store.find("deviceElement", r -> str(r, "serialNumber").equals(sn))) {
                    JsonObject opt = new JsonObject();
                    opt.add("element", e.get("element"));
                    opt.add("elementDesc", e.get("elementDesc"));
                    list.add(opt);
                }
                return listData(list);
            });
            // through the day asked for
            b.on(stat + "elementReportByDate", req -> chart(req, vendor, at -> at.toLocalDate().toString()
                    .equals(req.param("date", "")), at -> at.format(DateTimeFormatter.ofPattern("HH:mm"))));
            // by day: the days of a month, the last 30 days, the last 7 days (jiangyu)
            b.on(stat + "elementReportByMonth", req -> chart(req, vendor, at -> at.format(DateTimeFormatter.ofPattern("yyyy-MM"))
                    .equals(req.param("month", "")), at -> at.format(DateTimeFormatter.ofPattern("MM-dd"))));
            b.on(stat + "elementReportByThirtyDays", req -> chart(req, vendor, at -> !at.toLocalDate()
                    .isBefore(LocalDate.now().minusDays(29)), at -> at.format(DateTimeFormatter.ofPattern("MM-dd"))));
            b.on(stat + "elementReportByWeek", req -> chart(req, vendor, at -> !at.toLocalDate()
                    .isBefore(LocalDate.now().minusDays(req.intParam("date", 7) - 1)), at -> at.format(DateTimeFormatter.ofPattern("MM-dd"))));
            // the last hours (jiangyu: 1, 3, 6 or 12)
            b.on(stat + "elementReportByHour", req -> chart(req, vendor, at -> at.isAfter(LocalDateTime.now()
                    .minusHours(req.intParam("hour", 1))), at -> at.format(DateTimeFormatter.ofPattern("HH:mm"))));
        }

        // Pictures (eleIndex 31) and videos (30) of a camera channel, and an insect monitor's pictures
        b.on("nybapp/base/getDeviceImgs", req -> {
            JsonObject device = serialDevice(req, req.param("searchSerialNumber", ""));
            String kind = "30".equals(req.param("eleIndex")) ? "video" : "image";
            String from = req.param("beginDate", ""), to = req.param("endDate", "");
            return media(req, device, r -> str(r, "kind").equals(kind) && str(r, "channel").equals(req.param("channel", "1"))
                    && (from.isEmpty() || day(r).compareTo(from) >= 0) && (to.isEmpty() || day(r).compareTo(to) <= 0));
        });
        // the cameras on a crop batch's massif (part Crops' batch) and a camera's channels, for choosing its pictures
        b.on("nybapp/base/getCaramerDeviceByBatchId", req -> {
            JsonArray devices = new JsonArray();
            for (JsonObject d : cameras(req)) {
                JsonObject opt = new JsonObject();
                opt.addProperty("id", str(d, "id"));
                opt.addProperty("name", str(d, "deviceName"));
                opt.addProperty("deviceSn", str(d, "serialNumber"));
                devices.add(opt);
            }
            JsonObject data = new JsonObject();
            data.add("devices", devices);
            return data;
        });
        b.on("nybapp/base/getCaramerChannleByBatchIdAndDeviceId", req -> {
            JsonObject camera = cameras(req).stream().filter(d -> str(d, "id").equals(req.param("deviceId", ""))).findFirst()
                    .orElseThrow(() -> new ApiError(500, "设备不存在"));
            JsonObject data = new JsonObject();
            data.add("channels", camera.get("channels"));
            return data;
        });
        b.on("nybapp/xphchongqing/stat/getDeviceImgs", req -> {
            JsonObject device = serialDevice(req, vendorDevice(req, "xphchongqing"));
            String date = req.param("searchImgDate", "");
            return media(req, device, r -> str(r, "kind").equals("image") && (date.isEmpty() || day(r).equals(date)));
        });
    }

    // ---------------------------------------------------------------------------------------------

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A batch as the app names it: its crop and its batch number. */
    private static String batchName(JsonObject batch) {
        return str(batch, "cropName") + " " + str(batch, "batchNumber");
    }

    private static boolean eq(Request req, String param, JsonObject row, String field) {
        String v = req.param(param, "");
        return v.isEmpty() || v.equals(str(row, field));
    }

    /** A company sees its own devices and those it handed to its sub-companies. */
    private boolean visible(JsonObject user, JsonObject device) {
        String company = str(user, "companyId"), owner = str(device, "companyId");
        return !owner.isEmpty() && (owner.equals(company) || str(b.store.get("company", owner), "parentId").equals(company));
    }

    private JsonObject visibleDevice(Request req, String id) {
        JsonObject device = b.store.get("device", id);
        if (device == null || !visible(req.requireUser(), device)) throw new ApiError(500, "设备不存在");
        return device;
    }

    /** The device of the id parameter, which only its own company may change. */
    private JsonObject own(Request req, String idParam) {
        JsonObject device = visibleDevice(req, req.param(idParam, ""));
        if (!str(device, "companyId").equals(str(req.requireUser(), "companyId"))) throw new ApiError(500, "该设备已分配给下级公司");
        return device;
    }

    private JsonObject serialDevice(Request req, String sn) {
        JsonObject device = b.store.first("device", d -> str(d, "serialNumber").equals(sn));
        return visibleDevice(req, device == null ? "" : str(device, "id"));
    }

    /** The devices with camera channels on the massif of the batch asked for, that the user's company sees. */
    private List<JsonObject> cameras(Request req) {
        JsonObject user = req.requireUser(), batch = b.store.get("batch", req.param("batchId", ""));
        if (batch == null) throw new ApiError(500, "批次不存在");
        return b.store.find("device", d -> d.has("channels") && str(d, "massifId").equals(str(batch, "massifId")) && visible(user, d));
    }

    /** The serial asked for, when this vendor's endpoints serve it (the prefix decides). */
    private String vendorDevice(Request req, String vendor) {
        String sn = req.param("deviceSn", req.param("searchSerialNumber", ""));
        String prefix = VENDORS.get(vendor);
        boolean served = prefix != null ? sn.startsWith(prefix) : VENDORS.values().stream().noneMatch(sn::startsWith);
        if (!served) throw new ApiError(500, "设备不存在");
        return str(serialDevice(req, sn), "serialNumber");
    }

    private JsonObject farm(JsonObject user, String id) {
        JsonObject farm = b.store.get("farm", id == null ? "" : id);
        if (farm == null || !str(farm, "companyId").equals(str(user, "companyId"))) throw new ApiError(500, "请选择农场");
        return farm;
    }

    private JsonObject listItem(JsonObject user, JsonObject d) {
        JsonObject item = d.deepCopy();
        item.addProperty("isOwn", str(d, "companyId").equals(str(user, "companyId")) ? "1" : "0");
        item.addProperty("deviceTypeName", str(b.store.get("deviceType", str(d, "deviceTypeId")), "name"));
        JsonObject farm = b.store.get("farm", str(d, "farmId"));
        item.addProperty("farmKey", str(d, "farmId"));
        item.addProperty("farmName", str(farm, "farmName"));
        item.addProperty("addr", str(farm, "address"));
        item.addProperty("iconUrl", b.absolute(str(d, "iconUrl")));
        return item;
    }

    private static JsonObject options(List<JsonObject> rows, String nameField) {
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject opt = new JsonObject();
            opt.addProperty("name", str(r, nameField));
            opt.addProperty("value", str(r, "id"));
            list.add(opt);
        }
        return listData(list);
    }

    private static JsonObject listData(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Paging.listResp with a data object beside the page, as the app reads a success only with data. */
    private static Backend.Answer listResp(Request req, List<JsonObject> rows) {
        Backend.Answer page = Paging.listResp(req, rows), answer = new Backend.Answer(new JsonObject());
        for (Map.Entry<String, JsonElement> e : page.top.entrySet()) answer.top.add(e.getKey(), e.getValue());
        return answer;
    }

    private JsonArray massifs(String farmId) {
        JsonArray list = new JsonArray();
        for (JsonObject m : b.store.find("massif", r -> str(r, "farmId").equals(farmId))) list.add(m.deepCopy());
        return list;
    }

    /** The company's devices free to place on a massif (and, when editing, those placed on this farm). */
    private JsonObject selectData(Request req, boolean edit) {
        JsonObject farm = farm(req.requireUser(), req.param("farmId"));
        Map<String, JsonArray> byType = new TreeMap<>();
        for (JsonObject d : b.store.find("device", d -> str(d, "companyId").equals(str(farm, "companyId"))
                && (str(d, "massifId").isEmpty() || edit && str(d, "farmId").equals(str(farm, "id"))))) {
            JsonObject opt = new JsonObject();
            for (String field : new String[]{"id", "deviceName", "serialNumber", "longitude", "latitude"})
                if (d.has(field)) opt.addProperty(field, str(d, field));
            byType.computeIfAbsent(str(b.store.get("deviceType", str(d, "deviceTypeId")), "name"), k -> new JsonArray()).add(opt);
        }
        JsonArray devices = new JsonArray();
        byType.forEach((type, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("typeName", type);
            group.add("devices", list);
            devices.add(group);
        });
        JsonObject data = new JsonObject();
        data.add("devices", devices);
        data.add("massifs", massifs(str(farm, "id")));
        return data;
    }

    private static void unplace(JsonObject device) {
        for (String field : new String[]{"massifId", "latitude", "longitude", "cma"}) device.remove(field);
    }

    /** A reading's or picture's time: daysAgo days before today, at its hour and minute. */
    private static LocalDateTime at(JsonObject r) {
        return LocalDate.now().minusDays(r.get("daysAgo").getAsLong())
                .atTime(r.get("hour").getAsInt(), r.has("minute") ? r.get("minute").getAsInt() : 0);
    }

    private static String day(JsonObject r) {
        return at(r).toLocalDate().format(DAY);
    }

    private List<JsonObject> readings(String sn, String element, Predicate<LocalDateTime> when) {
        List<JsonObject> rows = b.store.find("deviceReading", r -> str(r, "serialNumber").equals(sn)
                && str(r, "element").equals(element) && when.test(at(r)));
        rows.sort((x, y) -> at(x).compareTo(at(y)));
        return rows;
    }

    /**
     * The element's readings in the asked span, averaged per label. The program's own endpoints answer
     * xlist / yList, the vendors' xAxis / yAxis.
     */
    private JsonObject chart(Request req, String vendor, Predicate<LocalDateTime> when, Function<LocalDateTime, String> label) {
        String sn = vendorDevice(req, vendor);
        Map<String, double[]> sums = new TreeMap<>();
        for (JsonObject r : readings(sn, req.param("element", ""), when)) {
            double[] sum = sums.computeIfAbsent(label.apply(at(r)), k -> new double[2]);
            sum[0] += r.get("value").getAsDouble();
            sum[1]++;
        }
        JsonArray x = new JsonArray(), y = new JsonArray();
        sums.forEach((k, sum) -> {
            x.add(k);
            y.add(Math.round(sum[0] / sum[1] * 100) / 100.0);
        });
        boolean own = "device".equals(vendor) || "jiangyu".equals(vendor);
        JsonObject data = new JsonObject();
        data.add(own ? "xlist" : "xAxis", x);
        data.add(own ? "yList" : "yAxis", y);
        return data;
    }

    private Backend.Answer media(Request req, JsonObject device, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> found = b.store.find("deviceMedia", r -> str(r, "serialNumber").equals(str(device, "serialNumber")) && filter.test(r));
        found.sort((x, y) -> at(y).compareTo(at(x)));
        for (JsonObject r : found) {
            JsonObject item = new JsonObject();
            item.addProperty("elementValue", b.absolute(str(r, "url")));
            item.addProperty("collectDate", at(r).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            rows.add(item);
        }
        return listResp(req, rows);
    }
}
