// Stand-in for the app's backend server: the program's log in and passwords. Picture code (app/captcha),
// log in with mobile, MD5 password and picture code, user info, the password rule, the accounts of a mobile,
// SMS codes (a device's part: each one sent is recorded, channel "sms") and their check, forgotten and
// changed password. Accounts are the rows of table "user" (password as the app sends it, MD5 lower case;
// "isDefault" "1" while the account still has a password it must change). A client's picture code and
// login are kept in its session (table "session", id = the session cookie).
package backend.api;

import backend.ApiError;
import backend.Backend;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class Login implements Backend.Part {
    /** Digits 0-9 on a 3x5 grid, 15 bits each, top row first. */
    private static final int[] GLYPHS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};
    private final Random random = new Random();

    @Override
    public void routes(Backend b) {
        // IApi1.getPicVerifyCode: PicVerifyCodeDto.result, the picture (base64 PNG) of a new code for this session.
        b.on("app/captcha", req -> {
            String code = String.format("%04d", random.nextInt(10000));
            setSession(b, req, "captcha", code);
            JsonObject dto = new JsonObject();
            dto.addProperty("result", "data:image/png;base64," + picture(code));
            return dto;
        });
        // IApi1.loginByAccount: TokenDto (token, isDefault "1" when the password must be changed).
        b.on("app/nybapp/login", req -> {
            checkCaptcha(b, req, req.param("captcha", ""));
            JsonObject user = b.store.first("user", u -> str(u, "mobile").equals(req.param("mobile", ""))
                    && str(u, "password").equals(req.param("password", "")));
            if (user == null) throw new ApiError(500, "账号或密码错误");
            setSession(b, req, "userId", user.get("id").getAsString());
            JsonObject dto = new JsonObject();
            dto.addProperty("token", b.issueToken(user));
            dto.addProperty("isDefault", "1".equals(str(user, "isDefault")) ? "1" : "0");
            return dto;
        });
        // IApi2.getUser: UserDto of the token's account, or of the session's login (the app asks before it keeps the token).
        b.on("nybapp/userInfo", req -> {
            String sessionUser = str(b.store.get("session", req.session()), "userId");
            JsonObject user = req.user() != null || sessionUser.isEmpty() ? req.requireUser() : b.store.get("user", sessionUser);
            JsonObject dto = b.store.get("user", user.get("id")).deepCopy();
            dto.remove("password");
            return dto;
        });
        // IApi1.getPwRule: PwRuleDto from table "pwdRule" (the app checks a new password against it before MD5).
        b.on("admin/getPwdRule", req -> {
            JsonObject rule = b.store.first("pwdRule", r -> true).deepCopy();
            rule.remove("id");
            return rule;
        });
        // IApi3.getAccountOpt: the accounts bound to a mobile, ListDto<AccountOpt> (id, account).
        b.on("admin/getMobileUser", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : b.store.find("user", u -> str(u, "mobile").equals(req.param("mobile", "")))) {
                JsonObject opt = new JsonObject();
                opt.add("id", u.get("id"));
                opt.add("account", u.get("name"));
                list.add(opt);
            }
            JsonObject dto = new JsonObject();
            dto.add("list", list);
            return dto;
        });
        // IApi1.getSmsVerifyCode1 (not logged in): picture code, then an SMS to the chosen account's mobile.
        b.on("admin/sms/sendSmsCodeNoLogin", req -> {
            checkCaptcha(b, req, req.param("picCode", ""));
            JsonObject user = b.store.get("user", req.param("userId", ""));
            if (user == null || !str(user, "mobile").equals(req.param("mobile", ""))) throw new ApiError(500, "帐号不存在");
            return sendSms(b, user);
        });
        // IApi1.getSmsVerifyCode2 (logged in): picture code, then an SMS to the account's own mobile.
        b.on("app/sendSmsCodeLoginWithoutUser", req -> {
            JsonObject user = req.requireUser();
            checkCaptcha(b, req, req.param("picCode", ""));
            return sendSms(b, user);
        });
        // IApi1.checkSmsVerifyCode: UidDto.uid, the ticket that lets the password be set once.
        b.on("admin/sms/checkSmsCodeNoLogin", req -> ticket(b, b.store.get("user", req.param("userId", "")), req.param("smsCode", "")));
        b.on("app/checkSmsCodeWithLogin", req -> ticket(b, req.requireUser(), req.param("smsCode", "")));
        // IApi1.forgetPw and IApi1.modifyPw: the new password (MD5) for the account of the ticket.
        b.on("admin/setPwd", req -> setPassword(b, req.param("userId", ""), req.param("uid", ""), req.param("pwd", "")));
        b.on("app/changePwd", req -> setPassword(b, req.requireUser().get("id").getAsString(), req.param("uid", ""), req.param("newPwd", "")));
    }

    private static void setSession(Backend b, Request req, String field, String value) {
        String id = req.session();
        if (b.store.get("session", id) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            b.store.insert("session", row);
        }
        JsonObject change = new JsonObject();
        change.addProperty(field, value);
        b.store.update("session", id, change);
    }

    /** The picture code must be the one this session was last given; each one is good for one check. */
    private static void checkCaptcha(Backend b, Request req, String code) {
        JsonObject session = b.store.get("session", req.session());
        String issued = str(session, "captcha");
        if (session != null) {
            JsonObject used = new JsonObject();
            used.add("captcha", JsonNull.INSTANCE);
            b.store.update("session", session.get("id"), used);
        }
        if (issued.isEmpty() || !issued.equalsIgnoreCase(code)) throw new ApiError(500, "图形验证码错误");
    }

    private JsonObject sendSms(Backend b, JsonObject user) {
        JsonObject sms = new JsonObject();
        sms.add("mobile", user.get("mobile"));
        sms.addProperty("userId", user.get("id").getAsString());
        sms.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        b.record("sms", sms);
        return new JsonObject();
    }

    /** The code must be the last SMS code sent for the account. */
    private static JsonObject ticket(Backend b, JsonObject user, String code) {
        if (user == null) throw new ApiError(500, "帐号不存在");
        String userId = user.get("id").getAsString();
        List<JsonObject> sent = b.store.find("sent", r -> str(r, "channel").equals("sms") && str(r, "userId").equals(userId));
        if (sent.isEmpty() || !str(sent.get(sent.size() - 1), "code").equals(code)) throw new ApiError(500, "短信验证码错误");
        JsonObject row = new JsonObject();
        row.addProperty("uid", UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("userId", userId);
        b.store.insert("pwdTicket", row);
        JsonObject dto = new JsonObject();
        dto.add("uid", row.get("uid"));
        return dto;
    }

    private static JsonObject setPassword(Backend b, String userId, String uid, String password) {
        JsonObject ticket = b.store.first("pwdTicket", r -> str(r, "uid").equals(uid) && str(r, "userId").equals(userId));
        if (ticket == null) throw new ApiError(500, "验证已失效，请重新获取短信验证码");
        if (password.isEmpty()) throw new ApiError(500, "请输入新密码");
        b.store.delete("pwdTicket", ticket.get("id"));
        JsonObject change = new JsonObject();
        change.addProperty("password", password);
        change.addProperty("isDefault", "0");
        b.store.update("user", userId, change);
        return new JsonObject();
    }

    /** The code drawn in block digits, as base64 PNG. */
    private static String picture(String code) throws Exception {
        int cell = 5, w = code.length() * 4 + 1;
        BufferedImage image = new BufferedImage(w * cell, 7 * cell, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) {
            int col = x / cell - 1, row = y / cell - 1, digit = col / 4, bit = col % 4;
            boolean on = col >= 0 && row >= 0 && row < 5 && digit < code.length() && bit < 3
                    && (GLYPHS[code.charAt(digit) - '0'] >> (14 - row * 3 - bit) & 1) == 1;
            image.setRGB(x, y, on ? 0x1B5E20 : 0xF1F8E9);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static String str(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }
}
