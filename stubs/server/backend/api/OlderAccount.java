// Stand-in for the app's backend server: the older classes' entrance and account (api/mobile/...): guest,
// SMS-code and password login, picture code, forgotten and changed password, logout, user info, the farms
// (bases) with their details, areas and managers. Accounts are the rows of table "user" (password as the
// app sends it, MD5 lower case); SMS codes go out through the device record (channel "sms").
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Paging;
import backend.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Handlers registered under "api/mobile/" log in, send and check codes, change passwords, and read
 * the user and the company's farms, areas and managers from the Backend's store. Every login path
 * ends in login(), which answers the user's id, name, apiUserType (0 when absent) and a token from
 * issueToken. SMS codes are six random digits passed to b.record("sms", ...), and checkCode
 * compares only with the last "sent" row of channel "sms" for that mobile. The four-digit picture
 * code is kept in table "picCode", drawn by picture() as a scaled PNG, and deleted once sendCode
 * matches it.
 */
public final class OlderAccount implements Backend.Part {
    private static final String M = "api/mobile/";
    /** 3x5 pixel digits for the picture code, one row of three bits each. */
    private static final int[][] DIGITS = {{7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};
    private final Random random = new Random();

    @Override
    public void routes(Backend b) {
        b.on(M + "experience", req -> login(b, b.store.first("user", u -> u.has("guest"))));
        b.on(M + "sendCodeByLogin", req -> sendCode(b, account(b, req.param("mobile", ""))));
        b.on(M + "loginByMobile", req -> {
            JsonObject user = account(b, req.param("mobile", ""));
            checkCode(b, user, req.param("smsCode", ""));
            return login(b, user);
        });
        b.on(M + "login", req -> {
            JsonObject user = b.store.first("user", u -> str(u, "mobile").equals(req.param("username", ""))
                    && str(u, "password").equals(req.param("password", "")));
            if (user == null) throw new ApiError(500, "账号或密码错误");
            return login(b, user);
        });
        b.on(M + "flashVCode", req -> {
            String code = String.format("%04d", random.nextInt(10000));
            JsonObject row = new JsonObject();
            row.addProperty("code", code);
            b.store.insert("picCode", row);
            JsonObject data = new JsonObject();
            data.addProperty("vcodeImage", "data:image/png;base64," + picture(code));
            return data;
        });
        b.on(M + "sendCode", req -> {
            JsonObject pic = b.store.first("picCode", r -> str(r, "code").equals(req.param("vcode", "")));
            if (pic == null) throw new ApiError(500, "图形验证码错误");
            b.store.delete("picCode", pic.get("id"));
            return sendCode(b, account(b, req.param("mobile", "")));
        });
        b.on(M + "forgetPassword", req -> {
            JsonObject user = account(b, req.param("mobile", ""));
            checkCode(b, user, req.param("code", ""));
            return setPassword(b, user, req.param("newPassword", ""));
        });
        b.on(M + "changePassword", req -> {
            JsonObject user = b.store.get("user", req.requireUser().get("id"));
            if (!str(user, "password").equals(req.param("oldPassword", ""))) throw new ApiError(500, "旧密码错误");
            return setPassword(b, user, req.param("newPassword", ""));
        });
        b.on(M + "logout", req -> {
            req.requireUser();
            b.dropToken(req.token());
            return new JsonObject();
        });
        b.on(M + "user/userInfo", req -> {
            JsonObject user = b.store.get("user", req.requireUser().get("id"));
            JsonObject info = new JsonObject();
            info.add("userId", user.get("id"));
            info.add("userName", user.get("name"));
            info.add("mobile", user.get("mobile"));
            info.add("account", user.get("mobile"));
            info.add("headImg", user.get("headImg"));
            info.add("companyId", user.get("companyId"));
            info.add("companyName", user.get("companyName"));
            info.add("apiUserTypeName", user.get("roleName"));
            info.addProperty("apiUserType", user.has("apiUserType") ? user.get("apiUserType").getAsInt() : 0);
            return info;
        });
        b.on(M + "plants/showFarmList", req -> {
            JsonElement company = req.requireUser().get("companyId");
            return Paging.returnData(req, b.store.find("farm", f -> f.get("companyId").equals(company)).stream().map(f -> {
                JsonObject option = new JsonObject();
                option.add("farmId", f.get("id"));
                option.add("farmName", f.get("farmName"));
                return option;
            }).collect(Collectors.toList()));
        });
        b.on(M + "farm/detail", req -> {
            req.requireUser();
            JsonObject farm = b.store.get("farm", req.param("id", ""));
            if (farm == null) throw new ApiError(500, "基地不存在");
            JsonObject info = farm.deepCopy();
            for (String level : new String[]{"province", "city", "district", "towns"}) {
                JsonObject area = b.store.first("area", a -> str(a, "code").equals(str(farm, level + "Code")));
                if (area != null) info.add(level + "Name", area.get("areaName"));
            }
            JsonObject person = b.store.get("user", str(farm, "personInCharge"));
            if (person != null) info.add("personInChargeName", person.get("name"));
            return info;
        });
        b.on(M + "farm/update", req -> {
            req.requireUser();
            JsonObject change = new JsonObject();
            for (String[] f : new String[][]{{"farmName", "farmName"}, {"personInCharge", "personInCharge"}, {"province", "provinceCode"},
                    {"city", "cityCode"}, {"district", "districtCode"}, {"towns", "townsCode"}, {"address", "address"}})
                change.addProperty(f[1], req.param(f[0], ""));
            change.addProperty("longitude", Double.parseDouble(req.param("longitude", "0")));
            change.addProperty("latitude", Double.parseDouble(req.param("latitude", "0")));
            if (b.store.update("farm", req.param("id", ""), change) == null) throw new ApiError(500, "基地不存在");
            return new JsonObject();
        });
        b.on(M + "supportArea/getAreaChilds", req -> Paging.returnData(req,
                b.store.find("area", a -> str(a, "parent").equals(req.param("code", "0")))));
        b.on(M + "plants/getCompanyManagers", req -> {
            JsonElement company = req.requireUser().get("companyId");
            return Paging.returnData(req, b.store.find("user", u -> company.equals(u.get("companyId"))).stream().map(u -> {
                JsonObject option = new JsonObject();
                option.add("id", u.get("id"));
                option.add("name", u.get("name"));
                return option;
            }).collect(Collectors.toList()));
        });
    }

    /** The account of the mobile number; an unknown number is refused. */
    private static JsonObject account(Backend b, String mobile) {
        JsonObject user = b.store.first("user", u -> str(u, "mobile").equals(mobile));
        if (user == null) throw new ApiError(500, "该手机号未注册");
        return user;
    }

    private static JsonObject login(Backend b, JsonObject user) {
        if (user == null) throw new ApiError(500, "账号不存在");
        JsonObject bean = new JsonObject();
        bean.add("userId", user.get("id"));
        bean.add("userName", user.get("name"));
        bean.addProperty("apiUserType", user.has("apiUserType") ? user.get("apiUserType").getAsInt() : 0);
        bean.addProperty("apiToken", b.issueToken(user));
        return bean;
    }

    /** Sends a new six-digit code to the account's phone (a device record, channel "sms"). */
    private JsonObject sendCode(Backend b, JsonObject user) {
        JsonObject sms = new JsonObject();
        sms.add("mobile", user.get("mobile"));
        sms.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        b.record("sms", sms);
        return new JsonObject();
    }

    /** The code must be the last one sent to the account's phone. */
    private static void checkCode(Backend b, JsonObject user, String code) {
        List<JsonObject> sent = b.store.find("sent", r -> str(r, "channel").equals("sms") && str(r, "mobile").equals(str(user, "mobile")));
        if (sent.isEmpty() || !str(sent.get(sent.size() - 1), "code").equals(code)) throw new ApiError(500, "验证码错误");
    }

    private static JsonObject setPassword(Backend b, JsonObject user, String password) {
        if (password.isEmpty()) throw new ApiError(500, "请输入新密码");
        JsonObject change = new JsonObject();
        change.addProperty("password", password);
        b.store.update("user", user.get("id"), change);
        return new JsonObject();
    }

    /** The code drawn in pixel digits, as base64 PNG. */
    private static String picture(String code) throws Exception {
        int scale = 6;
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xEEEEEE);
        for (int i = 0; i < code.length(); i++) {
            int[] rows = DIGITS[code.charAt(i) - '0'];
            for (int r = 0; r < 5; r++) for (int c = 0; c < 3; c++) if ((rows[r] >> (2 - c) & 1) == 1)
                for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++)
                    image.setRGB((1 + i * 4 + c) * scale + dx, (1 + r) * scale + dy, 0x2E7D32);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static String str(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }
}
