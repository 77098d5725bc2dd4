// Stand-in for the app's backend server: the devices on a farm's map (their filters and types), the device
// cards (overview, control state, control commands of the insect/station, valve and fertigation devices)
// and the valve task management (task groups, pending and done tasks). Readings and control states are the
// devices' part: they come from the seed; a control command is recorded (table "sent") and the device then
// reports the state it was set to. Tasks stay pending until the seed or a test marks them done.
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Paging;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class DeviceControl implements Backend.Part {
    private static final String VALVE = "QC000600100901", FERTIGATION = "QC000600120601", STATION = "QC000900010601";
    /** Task status: waiting to be sent; the done ones are 2 (sent), 3 (expired) and 4 (failed). */
    private static final String PENDING = "1";

    private Backend b;

    @Override
    public void routes(Backend b) {
        this.b = b;
        // IApi3.getDetTypeOpts: the types of the company's own devices, {"items": [{name, value}]}.
        b.on("nybapp/massif/deviceTypeSelect", req -> {
            JsonObject user = req.requireUser();
            JsonArray items = new JsonArray();
            for (JsonObject t : b.store.table("deviceType")) {
                if (b.store.first("device", d -> own(user, d) && str(d, "deviceTypeId").equals(str(t, "id"))) == null) continue;
                items.add(opt(str(t, "name"), str(t, "id")));
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return data;
        });

        // The cards: an overview of the device's latest readings, its control state, commands.
        for (String[] vendor : new String[][]{{"xphchongqing", STATION}, {"tianyufamen", VALVE}, {"xphshuifei", FERTIGATION}}) {
            b.on("nybapp/" + vendor[0] + "/stat/overView", req -> overview(req, device(req, vendor[1])));
        }
        b.on("nybapp/device/task/lvchuanFamenT/getFamenType", req -> {
            JsonObject valve = device(req, VALVE), data = new JsonObject();
            data.addProperty("famenType", str(valve, "famenType"));
            data.addProperty("ballPosition", str(valve, "ballPosition"));
            return data;
        });
        // ctrModel 1 turns the ball to famenNo; ctrModel 2 adjusts the pressure by fineTuningAngle.
        b.on("nybapp/device/task/lvchuanFamenT/addTask", req -> {
            JsonObject valve = device(req, VALVE), command = new JsonObject();
            command.addProperty("deviceSn", str(valve, "serialNumber"));
            command.addProperty("ctrModel", req.param("ctrModel", ""));
            if ("2".equals(req.param("ctrModel"))) {
                if (req.intParam("fineTuningAngle", 0) <= 0) throw new ApiError(500, "请选择调节幅度");
                command.addProperty("fineTuningAngle", req.param("fineTuningAngle"));
            } else {
                String position = position(req.param("famenNo", ""));
                valve.addProperty("ballPosition", position);
                command.addProperty("famenNo", position);
            }
            b.record("valve", command);
            return true;
        });
        b.on("nybapp/device/task/xphshuifei/getStatus", req -> {
            JsonObject data = new JsonObject();
            data.add("currentData", relays(device(req, FERTIGATION)));
            return data;
        });
        // commCmdParams "<channel>_<1 on, 0 off>"; channel c is relay j(c+1).
        b.on("nybapp/device/task/xphshuifei/addTask", req -> {
            JsonObject device = device(req, FERTIGATION);
            String[] cmd = req.param("commCmdParams", "").split("_");
            if (cmd.length != 2 || !cmd[0].matches("\\d+") || !cmd[1].matches("[01]")) throw new ApiError(500, "指令错误");
            relays(device).addProperty("j" + (Integer.parseInt(cmd[0]) + 1), cmd[1]);
            JsonObject command = new JsonObject();
            command.addProperty("deviceSn", str(device, "serialNumber"));
            command.addProperty("commCmdParams", req.param("commCmdParams"));
            b.record("fertigation", command);
            return true;
        });

        // Task groups: devices of one type whose tasks are set together.
        String group = "nybapp/device/task/group/";
        b.on(group + "list", req -> {
            JsonObject user = req.requireUser();
            String sn = req.param("deviceSn", ""), name = req.param("search_LIKE_name", "");
            JsonObject member = sn.isEmpty() ? null : device(req, "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : b.store.find("taskGroup", g -> str(g, "companyId").equals(str(user, "companyId"))
                    && (member == null || ids(g).contains(str(member, "id"))) && str(g, "name").contains(name))) {
                rows.add(groupItem(g));
            }
            return page(req, rows);
        });
        b.on(group + "listAllDevice", req -> {
            JsonObject user = req.requireUser();
            JsonArray list = new JsonArray();
            for (JsonObject d : b.store.find("device", d -> own(user, d) && str(d, "deviceTypeId").equals(req.param("deviceTypeId", "")))) {
                JsonObject opt = new JsonObject();
                opt.addProperty("id", str(d, "id"));
                opt.addProperty("deviceName", str(d, "deviceName"));
                list.add(opt);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        b.on(group + "add", req -> {
            JsonObject row = groupForm(req);
            row.addProperty("createDate", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            b.store.insert("taskGroup", row);
            return true;
        });
        b.on(group + "update", req -> {
            JsonObject g = group(req, req.param("id", ""));
            JsonObject changes = groupForm(req);
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) g.add(e.getKey(), e.getValue());
            return true;
        });
        b.on(group + "toEdit", req -> {
            JsonObject g = group(req, req.param("id", "")), data = new JsonObject();
            data.add("deviceGroup", groupItem(g));
            JsonArray devices = new JsonArray();
            for (String id : ids(g)) {
                JsonObject d = b.store.get("device", id), opt = new JsonObject();
                if (d == null) continue;
                opt.addProperty("id", id);
                opt.addProperty("deviceName", str(d, "deviceName"));
                devices.add(opt);
            }
            data.add("deviceList", devices);
            return data;
        });
        b.on(group + "delete", req -> {
            b.store.delete("taskGroup", group(req, req.param("id", "")).get("id"));
            return true;
        });

        // Valve tasks: one per valve, for the valve (isGroup 0, deviceSn its serial) or each valve of a group
        // (isGroup 1, deviceSn the group's id); once (isOnce 1) or every interval minutes from start to end.
        String valve = "nybapp/device/task/lvchuanFamenT/";
        b.on(valve + "addGroupTask", req -> {
            List<JsonObject> valves = new ArrayList<>();
            if ("1".equals(req.param("isGroup"))) {
                for (String id : ids(group(req, req.param("deviceSn", "")))) valves.add(b.store.get("device", id));
            } else {
                valves.add(device(req, VALVE));
            }
            String start = req.param("finalStartTime", ""), end = req.param("finalEndTime", "");
            boolean once = "1".equals(req.param("isOnce"));
            if (start.isEmpty()) throw new ApiError(500, once ? "请选择执行时间" : "请选择生效开始时间");
            if (!once && (end.isEmpty() || req.intParam("interval", 0) <= 0)) throw new ApiError(500, "请输入重复间隔和生效结束时间");
            String position = position(req.param("famenNo", ""));
            for (JsonObject v : valves) {
                JsonObject task = new JsonObject();
                task.addProperty("deviceSn", str(v, "serialNumber"));
                task.addProperty("taskName", str(v, "deviceName") + " 阀门开度" + position + "°" + (once ? "" : "（每" + req.param("interval") + "分钟）"));
                task.addProperty("expectSendTime", start);
                task.addProperty("finalEndTime", end);
                task.addProperty("famenNo", position);
                task.addProperty("status", PENDING);
                b.store.insert("valveTask", task);
            }
            return true;
        });
        b.on(valve + "listPaddingTask", req -> page(req, tasks(req, device(req, VALVE), PENDING::equals)));
        b.on(valve + "listFinishTask", req -> {
            List<JsonObject> done = tasks(req, device(req, VALVE), s -> !PENDING.equals(s));
            java.util.Collections.reverse(done);
            return page(req, done);
        });
        b.on(valve + "deletePaddingTaskDetail", req -> {
            JsonObject task = b.store.get("valveTask", req.param("id", ""));
            if (task == null || !PENDING.equals(str(task, "status"))) throw new ApiError(500, "任务不存在");
            b.store.delete("valveTask", task.get("id"));
            return true;
        });
        b.on(valve + "deleteGroupPaddingTaskDetail", req -> {
            List<String> serials = new ArrayList<>();
            for (String id : ids(group(req, req.param("groupId", "")))) serials.add(str(b.store.get("device", id), "serialNumber"));
            deletePending(t -> serials.contains(str(t, "deviceSn")));
            return true;
        });
        b.on(valve + "deleteAllPaddingTaskDetail", req -> {
            String sn = str(device(req, VALVE), "serialNumber");
            deletePending(t -> str(t, "deviceSn").equals(sn));
            return true;
        });
    }

    /** The farm's devices placed on its map, by type, state (isConnect) and part of name or serial. */
    static JsonArray onMap(Backend b, Request req, JsonObject farm) {
        String type = req.param("searchDeviceTypeId", ""), state = req.param("searchIsConnect", ""), text = req.param("searchLikeNameOrSn", "");
        JsonArray list = new JsonArray();
        for (JsonObject d : b.store.find("device", d -> str(d, "farmId").equals(str(farm, "id")) && !str(d, "latitude").isEmpty())) {
            if (!type.isEmpty() && !type.equals(str(d, "deviceTypeId")) || !state.isEmpty() && !state.equals(str(d, "isConnect"))
                    || !str(d, "deviceName").contains(text) && !str(d, "serialNumber").contains(text)) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"id", "deviceName", "serialNumber", "deviceTypeId"}) item.addProperty(k, str(d, k));
            item.addProperty("latitude", Double.parseDouble(str(d, "latitude")));
            item.addProperty("longitude", Double.parseDouble(str(d, "longitude")));
            item.addProperty("iconUrl", b.absolute(str(d, "iconUrl")));
            list.add(item);
        }
        return list;
    }

    // ---------------------------------------------------------------------------------------------

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject opt(String name, String value) {
        JsonObject opt = new JsonObject();
        opt.addProperty("name", name);
        opt.addProperty("value", value);
        return opt;
    }

    /** The user's company's own device. */
    private static boolean own(JsonObject user, JsonObject device) {
        return str(device, "companyId").equals(str(user, "companyId"));
    }

    /** The device of the deviceSn parameter, whose serial starts with the prefix. */
    private JsonObject device(Request req, String prefix) {
        JsonObject user = req.requireUser();
        String sn = req.param("deviceSn", "");
        JsonObject device = b.store.first("device", d -> str(d, "serialNumber").equals(sn) && own(user, d));
        if (device == null || !sn.startsWith(prefix)) throw new ApiError(500, "设备不存在");
        return device;
    }

    /** The latest reading of each of the device's elements, with its place, farm and person in charge. */
    private JsonObject overview(Request req, JsonObject device) {
        String sn = str(device, "serialNumber");
        JsonObject data = new JsonObject(), latest = new JsonObject();
        for (JsonObject r : b.store.find("deviceReading", r -> str(r, "serialNumber").equals(sn))) {
            String element = str(r, "element");
            if (!latest.has(element) || ago(r) < ago(latest.getAsJsonObject(element))) latest.add(element, r);
        }
        for (Map.Entry<String, JsonElement> e : latest.entrySet()) data.addProperty(e.getKey(), str(e.getValue().getAsJsonObject(), "value"));
        if (sn.startsWith(VALVE)) data.addProperty("ballPosition", str(device, "ballPosition"));
        JsonObject farm = b.store.get("farm", str(device, "farmId"));
        data.addProperty("address", str(farm, "address"));
        if (device.has("latitude")) data.add("latitude", device.get("latitude"));
        if (device.has("longitude")) data.add("longitude", device.get("longitude"));
        data.addProperty("chargPerson", str(b.store.get("user", str(farm, "personInCharge")), "name"));
        return data;
    }

    /** Minutes before now of a reading dated as the devices' seed dates them (daysAgo, hour, minute). */
    private static long ago(JsonObject r) {
        return r.get("daysAgo").getAsLong() * 1440 - r.get("hour").getAsLong() * 60 - (r.has("minute") ? r.get("minute").getAsLong() : 0);
    }

    private static String position(String famenNo) {
        if (!Arrays.asList("90", "180", "270", "360").contains(famenNo)) throw new ApiError(500, "请选择阀门开度");
        return famenNo;
    }

    private static JsonObject relays(JsonObject device) {
        if (!device.has("relays")) device.add("relays", new JsonObject());
        return device.getAsJsonObject("relays");
    }

    private static List<String> ids(JsonObject group) {
        return Arrays.asList(str(group, "deviceIds").split(","));
    }

    private JsonObject group(Request req, String id) {
        JsonObject g = b.store.get("taskGroup", id);
        if (g == null || !str(g, "companyId").equals(str(req.requireUser(), "companyId"))) throw new ApiError(500, "分组不存在");
        return g;
    }

    private JsonObject groupForm(Request req) {
        JsonObject user = req.requireUser(), row = new JsonObject();
        if (req.param("name", "").trim().isEmpty()) throw new ApiError(500, "请输入分组名称");
        String type = req.param("deviceTypeId", "");
        List<String> ids = Arrays.asList(req.param("groupDeviceIds", "").split(","));
        for (String id : ids) {
            JsonObject d = b.store.get("device", id);
            if (d == null || !own(user, d) || !str(d, "deviceTypeId").equals(type)) throw new ApiError(500, "请选择组内设备");
        }
        row.addProperty("companyId", str(user, "companyId"));
        row.addProperty("name", req.param("name").trim());
        row.addProperty("deviceTypeId", type);
        row.addProperty("deviceIds", String.join(",", ids));
        return row;
    }

    private JsonObject groupItem(JsonObject g) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(g, "id"));
        item.addProperty("name", str(g, "name"));
        item.addProperty("deviceTypeName", str(b.store.get("deviceType", str(g, "deviceTypeId")), "name"));
        item.addProperty("createDate", str(g, "createDate"));
        return item;
    }

    /** The valve's tasks of those states whose time falls within the startTime and endTime days, the earliest first. */
    private List<JsonObject> tasks(Request req, JsonObject valve, Predicate<String> status) {
        String from = req.param("startTime", ""), to = req.param("endTime", "") + "~";
        List<JsonObject> rows = b.store.find("valveTask", t -> str(t, "deviceSn").equals(str(valve, "serialNumber"))
                && status.test(str(t, "status")) && str(t, "expectSendTime").compareTo(from) >= 0 && str(t, "expectSendTime").compareTo(to) < 0);
        rows.sort((x, y) -> str(x, "expectSendTime").compareTo(str(y, "expectSendTime")));
        return rows;
    }

    private void deletePending(Predicate<JsonObject> which) {
        for (JsonObject t : b.store.find("valveTask", t -> PENDING.equals(str(t, "status")) && which.test(t))) b.store.delete("valveTask", t.get("id"));
    }

    /** Paging.listResp with a data object beside the page: the app reads a success only with data. */
    private static Backend.Answer page(Request req, List<JsonObject> rows) {
        Backend.Answer page = Paging.listResp(req, rows), answer = new Backend.Answer(new JsonObject());
        for (Map.Entry<String, JsonElement> e : page.top.entrySet()) answer.top.add(e.getKey(), e.getValue());
        return answer;
    }
}
