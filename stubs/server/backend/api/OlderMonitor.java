// Stand-in for the app's backend server: the older classes' monitoring (api/mobile/device/..., scene/shuifei/...):
// the company's devices (table "monitorDevice": type 0 environment, 1 soil, 2 water-and-fertilizer machine,
// 3 camera), their elements and readings (statistics per day over 30 days, a month or a date range), camera
// channels and recorded videos, device management (unbind, hand to a sub-company, assign to a base) and the
// valves of a water-and-fertilizer machine: a switch is a device command, recorded (channel "valve") and
// answered with the new state. Seed rows carry "daysAgo" and get their dates from today.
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Builds the device, reading, video and valve responses from rows in b.store, once routes has
 * registered each handler on the Backend; routes first stamps every seed reading and video with a
 * date counted back from today, so later filters can compare ISO date strings. Every handler is
 * scoped to the signed-in user's company. devices() returns filtered deep copies for lists, while
 * device() returns the live row, so unbind, deviceToSubCompany, assignToFarm and onOrOff edit the
 * stored device itself. The three analysis endpoints differ only in the date predicate they hand
 * to chart(); chart() groups each named device's readings of one element by day in a TreeMap and
 * emits the min, max, two-decimal average and weekday for each day, skipping any serial number
 * without a matching device and element. A valve switch sets either the listed valves or all of
 * the machine's valves, records the command and answers with state(), which reads on or off from
 * the valves whenever the machine has any.
 */
public final class OlderMonitor implements Backend.Part {
    private static final String D = "api/mobile/device/", S = "api/mobile/scene/shuifei/";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public void routes(Backend b) {
        for (JsonObject r : b.store.table("monitorReading")) r.addProperty("date", LocalDate.now().minusDays(r.get("daysAgo").getAsInt()).toString());
        for (JsonObject v : b.store.table("monitorVideo"))
            v.addProperty("createDate", LocalDate.now().minusDays(v.get("daysAgo").getAsInt()) + " " + v.get("time").getAsString());

        b.on(D + "deviceList", req -> Paging.returnData(req, devices(b, req, d -> str(d, "type").equals(req.param("type", "0")))));
        b.on(D + "elementList", req -> {
            JsonObject device = device(b, req);
            return Paging.returnData(req, b.store.find("monitorElement", e -> str(e, "deviceId").equals(str(device, "id"))).stream().map(e -> {
                JsonObject element = e.deepCopy();
                List<JsonObject> readings = readings(b, str(device, "serialNumber"), str(e, "elementId"), r -> true);
                if (!readings.isEmpty()) element.add("newData", readings.get(readings.size() - 1).get("value"));
                return element;
            }).collect(Collectors.toList()));
        });
        b.on(D + "elementAnalysisByThirtyDays", req -> chart(b, req, r -> !LocalDate.parse(str(r, "date")).isBefore(LocalDate.now().minusDays(30))));
        b.on(D + "elementAnalysisByMonth", req -> chart(b, req, r -> str(r, "date").startsWith(month(req.param("month", "")))));
        b.on(D + "elementAnalysisBetweenDate", req -> {
            String start = day(req.param("startDate", "")), end = day(req.param("endDate", ""));
            return chart(b, req, r -> str(r, "date").compareTo(start) >= 0 && str(r, "date").compareTo(end) <= 0);
        });

        b.on(D + "companyDevice", req -> Paging.returnData(req, devices(b, req, d -> str(d, "type").equals("3")).stream().map(d -> {
            JsonObject option = new JsonObject();
            option.add("serialNumber", d.get("serialNumber"));
            option.add("deviceName", d.get("deviceName"));
            JsonArray channels = new JsonArray();
            for (JsonObject c : b.store.find("monitorChannel", c -> str(c, "deviceSn").equals(str(d, "serialNumber")))) {
                JsonObject channel = new JsonObject();
                channel.add("key", c.get("key"));
                channel.add("value", c.get("value"));
                channels.add(channel);
            }
            option.add("channelList", channels);
            return option;
        }).collect(Collectors.toList())));
        b.on(D + "appVideos", req -> {
            String sn = req.param("seriNum", ""), channelKey = req.param("elementChannel", "");
            JsonObject channel = b.store.first("monitorChannel", c -> str(c, "deviceSn").equals(sn) && str(c, "key").equals(channelKey));
            if (devices(b, req, d -> str(d, "serialNumber").equals(sn)).isEmpty() || channel == null) throw new ApiError(500, "视频通道不存在");
            String start = day(req.param("startDate", "")), end = day(req.param("endDate", "")), month = month(req.param("month", ""));
            boolean lately = "1".equals(req.param("lately", ""));
            List<JsonObject> videos = b.store.find("monitorVideo", v -> {
                String date = str(v, "createDate").substring(0, 10);
                return str(v, "deviceSn").equals(sn) && str(v, "channel").equals(channelKey)
                        && (lately ? !LocalDate.parse(date).isBefore(LocalDate.now().minusDays(30))
                        : !month.isEmpty() ? date.startsWith(month) : date.compareTo(start) >= 0 && date.compareTo(end) <= 0);
            }).stream().map(v -> {
                JsonObject video = new JsonObject();
                video.add("name", v.get("name"));
                video.addProperty("url", b.absolute(str(v, "url")));
                video.add("createDate", v.get("createDate"));
                return video;
            }).collect(Collectors.toList());
            JsonObject page = Paging.returnData(req, videos);
            JsonObject live = new JsonObject();
            live.addProperty("collectDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            live.addProperty("elementValue", b.absolute(str(channel, "liveUrl")));
            live.add("sensorName", channel.get("value"));
            page.add("realItems", live);
            return page;
        });

        b.on(D + "list", req -> Paging.listResp(req, devices(b, req, d -> true)));
        b.on(D + "unbind", req -> {
            JsonObject device = device(b, req);
            for (String f : new String[]{"farmId", "farmName", "addr"}) device.remove(f);
            device.addProperty("isBand", "0");
            return new JsonObject();
        });
        b.on(D + "getSubCompany", req -> {
            JsonElement company = req.requireUser().get("companyId");
            return Paging.returnData(req, b.store.find("subCompany", c -> company.equals(c.get("parentId"))).stream().map(c -> {
                JsonObject option = new JsonObject();
                option.addProperty("key", str(c, "id"));
                option.add("value", c.get("name"));
                return option;
            }).collect(Collectors.toList()));
        });
        b.on(D + "deviceToSubCompany", req -> {
            JsonObject device = device(b, req);
            JsonObject company = b.store.get("subCompany", req.param("companyId", ""));
            if (company == null || !company.get("parentId").equals(device.get("companyId"))) throw new ApiError(500, "子公司不存在");
            device.add("companyId", company.get("id"));
            device.add("ownCompanyName", company.get("name"));
            return new JsonObject();
        });
        b.on(D + "assignToFarm", req -> {
            JsonObject device = device(b, req);
            JsonObject farm = b.store.get("farm", req.param("farmId", ""));
            if (farm == null || !farm.get("companyId").equals(device.get("companyId"))) throw new ApiError(500, "基地不存在");
            device.add("farmId", farm.get("id"));
            device.add("farmName", farm.get("farmName"));
            device.add("addr", farm.get("address"));
            device.addProperty("isBand", "1");
            JsonObject resp = new JsonObject();
            resp.add("farmAddr", farm.get("address"));
            return resp;
        });

        b.on(S + "getCtList", req -> {
            JsonObject device = device(b, req);
            String filter = req.param("status", "0");
            return Paging.returnData(req, b.store.find("monitorValve", v -> str(v, "deviceId").equals(str(device, "id"))
                    && (filter.equals("0") || filter.equals("1") && str(v, "status").equals("0") || filter.equals("2") && str(v, "status").equals("1"))));
        });
        b.on(S + "getState", req -> state(b, device(b, req)));
        b.on(S + "onOrOff", req -> {
            JsonObject device = device(b, req);
            String onOrOff = req.param("onOrOff", "");
            if (!onOrOff.equals("0") && !onOrOff.equals("1")) throw new ApiError(500, "开关状态错误");
            String ctlCode = req.param("ctlCode");
            List<String> ids = ctlCode == null ? null : Arrays.asList(ctlCode.split(","));
            for (JsonObject valve : b.store.find("monitorValve", v -> str(v, "deviceId").equals(str(device, "id"))))
                if (ids == null || ids.contains(str(valve, "id"))) valve.addProperty("status", onOrOff);
            if (ids == null) device.addProperty("onOrOff", onOrOff);
            JsonObject command = new JsonObject();
            command.add("deviceId", device.get("id"));
            command.addProperty("onOrOff", onOrOff);
            if (ctlCode != null) command.addProperty("ctlCode", ctlCode);
            b.record("valve", command);
            return state(b, device);
        });
    }

    /** The user's company's devices that match, each with its id also as "deviceId". */
    private static List<JsonObject> devices(Backend b, Request req, Predicate<JsonObject> where) {
        JsonElement company = req.requireUser().get("companyId");
        return b.store.find("monitorDevice", d -> company.equals(d.get("companyId")) && where.test(d)).stream().map(d -> {
            JsonObject device = d.deepCopy();
            device.addProperty("deviceId", str(d, "id"));
            return device;
        }).collect(Collectors.toList());
    }

    /** The device (live row) the request names by "deviceId"; only the user's company's devices are found. */
    private static JsonObject device(Backend b, Request req) {
        JsonObject device = b.store.get("monitorDevice", req.param("deviceId", ""));
        if (device == null || !device.get("companyId").equals(req.requireUser().get("companyId"))) throw new ApiError(500, "设备不存在");
        return device;
    }

    /** A machine with valves is on while any valve is open; one without, as it was last switched. */
    private static JsonObject state(Backend b, JsonObject device) {
        List<JsonObject> valves = b.store.find("monitorValve", v -> str(v, "deviceId").equals(str(device, "id")));
        boolean on = valves.isEmpty() ? str(device, "onOrOff").equals("1") : valves.stream().anyMatch(v -> str(v, "status").equals("1"));
        JsonObject state = new JsonObject();
        state.addProperty("onOrOff", on ? "1" : "0");
        return state;
    }

    private static List<JsonObject> readings(Backend b, String sn, String element, Predicate<JsonObject> when) {
        List<JsonObject> rows = b.store.find("monitorReading", r -> str(r, "deviceSn").equals(sn) && str(r, "element").equals(element) && when.test(r));
        rows.sort((x, y) -> str(x, "date").compareTo(str(y, "date")));
        return rows;
    }

    /** One series a device ("deviceSns", ";" between) that has readings of the element in the period: min, max, average a day. */
    private static JsonObject chart(Backend b, Request req, Predicate<JsonObject> when) {
        String element = req.param("element", "");
        JsonArray series = new JsonArray();
        for (String sn : req.param("deviceSns", "").split(";")) {
            JsonObject device = devices(b, req, d -> str(d, "serialNumber").equals(sn)).stream().findFirst().orElse(null);
            JsonObject meta = device == null ? null
                    : b.store.first("monitorElement", e -> str(e, "deviceId").equals(str(device, "id")) && str(e, "elementId").equals(element));
            if (meta == null) continue;
            Map<String, List<Double>> days = new TreeMap<>();
            for (JsonObject r : readings(b, sn, element, when))
                days.computeIfAbsent(str(r, "date"), k -> new java.util.ArrayList<>()).add(r.get("value").getAsDouble());
            if (days.isEmpty()) continue;
            JsonArray x = new JsonArray(), y = new JsonArray();
            double last = 0;
            for (Map.Entry<String, List<Double>> day : days.entrySet()) {
                List<Double> values = day.getValue();
                JsonObject point = new JsonObject();
                point.addProperty("min", values.stream().mapToDouble(v -> v).min().getAsDouble());
                point.addProperty("max", values.stream().mapToDouble(v -> v).max().getAsDouble());
                point.addProperty("avg", String.format("%.2f", values.stream().mapToDouble(v -> v).average().getAsDouble()));
                point.addProperty("date", day.getKey());
                point.addProperty("week", WEEK[LocalDate.parse(day.getKey()).getDayOfWeek().getValue() - 1]);
                x.add(day.getKey());
                y.add(point);
                last = values.get(values.size() - 1);
            }
            JsonObject line = new JsonObject();
            line.addProperty("element", element);
            line.add("elementName", meta.get("elementName"));
            line.add("unit", meta.get("unit"));
            line.addProperty("deviceSn", sn);
            line.add("deviceName", device.get("deviceName"));
            line.addProperty("newData", last);
            line.add("xdatas", x);
            line.add("ydatas", y);
            series.add(line);
        }
        JsonObject data = new JsonObject();
        data.add("list", series);
        return data;
    }

    /** "2024-5-3" as "2024-05-03" (the app's pickers don't pad). */
    private static String day(String date) {
        String[] p = date.split("-");
        return p.length < 3 ? date : String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private static String month(String month) {
        String[] p = month.split("-");
        return p.length < 2 ? month : String.format("%s-%02d", p[0], Integer.parseInt(p[1]));
    }

    private static String str(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }
}
