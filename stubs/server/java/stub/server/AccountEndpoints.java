/*
 * Account, password, registration and certification-info endpoints of the server stand-in
 * (the app builds them with ApiDomain.serviceUrl).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class AccountEndpoints {

    /** AuthInfo fields that the basic-info form may change, by JSON type. */
    private static final Set<String> NUMBER_FIELDS = new HashSet<>(Arrays.asList("gridID", "level", "education", "title"));
    private static final Set<String> TEXT_FIELDS = new HashSet<>(Arrays.asList(
            "userName", "idNumber", "gridName", "levelName", "profile", "graduationSchool", "major", "workUnit"));
    private static final Set<String> NUMBER_LIST_FIELDS = new HashSet<>(Arrays.asList("scopeGrid"));
    private static final Set<String> TEXT_LIST_FIELDS = new HashSet<>(Arrays.asList("scopeGridName"));

    private AccountEndpoints() {
    }

    /** POST account, password (URL-encoded once more by LoginTask), organType: data = User with token. */
    static Reply login(Req req, Store store) {
        String account = req.param("account");
        String password = req.param("password");
        if (account == null || password == null) {
            return Reply.fail("请输入账号和密码");
        }
        JsonObject acc = store.accountByLogin(account);
        if (acc == null || !passwordMatches(acc, decodeOnce(password))) {
            return Reply.fail("账号或密码错误");
        }
        return Reply.ok("登录成功", userJson(acc, store.issueToken(acc)));
    }

    /** GET token: data = User of the token. */
    static Reply profile(Req req, Store store) {
        JsonObject acc = store.accountByToken(req.token());
        if (acc == null) {
            return Reply.badToken();
        }
        return Reply.ok(userJson(acc, req.token()));
    }

    /** GET token: data = AuthInfo of the token's user (status 3 = certified). */
    static Reply verifyInfo(Req req, Store store) {
        JsonObject acc = store.accountByToken(req.token());
        if (acc == null) {
            return Reply.badToken();
        }
        return Reply.ok(authInfoJson(acc));
    }

    /** POST token, userID and the basic-info form keys: changes the AuthInfo, data = AuthInfo. */
    static Reply updateBaseInfo(Req req, Store store) {
        JsonObject acc = store.accountByToken(req.token());
        if (acc == null) {
            return Reply.badToken();
        }
        long userID = req.longParam("userID", Store.userId(acc));
        if (userID != Store.userId(acc)) {
            return Reply.fail("无权修改该用户信息");
        }
        String bad = applyBaseFields(authInfo(acc), req);
        if (bad != null) {
            return Reply.fail("参数格式错误: " + bad);
        }
        JsonObject info = authInfo(acc);
        JsonObject user = acc.getAsJsonObject("user");
        if (info.has("profile")) {
            user.add("profile", info.get("profile"));
        }
        if (info.has("userName")) {
            user.add("userName", info.get("userName"));
        }
        user.addProperty("changedDate", System.currentTimeMillis());
        return Reply.ok("保存成功", authInfoJson(acc));
    }

    /**
     * POST token and the three certification steps (basic fields as in baseInfo/update; skilled*
     * ids and names, experience; certifications = JSON array of {type, certificationType,
     * certifications}): stores them as the safety certification and puts it under review (status 2).
     */
    static Reply submitVerify(Req req, Store store) {
        JsonObject acc = store.accountByToken(req.token());
        if (acc == null) {
            return Reply.badToken();
        }
        JsonObject info = authInfo(acc);
        String bad = applyBaseFields(info, req);
        if (bad != null) {
            return Reply.fail("参数格式错误: " + bad);
        }
        JsonObject safety = info.has("safety") && info.get("safety").isJsonObject()
                ? info.getAsJsonObject("safety") : new JsonObject();
        safety.addProperty("userID", Store.userId(acc));
        for (String key : new String[]{"skilledIndustry", "skilledField", "skilledWork"}) {
            String value = req.param(key);
            if (value != null) {
                try {
                    safety.addProperty(key, Integer.parseInt(value.trim()));
                } catch (NumberFormatException e) {
                    return Reply.fail("参数格式错误: " + key);
                }
            }
        }
        for (String key : new String[]{"skilledIndustryName", "skilledFieldName", "skilledWorkName", "experience"}) {
            if (req.param(key) != null) {
                safety.addProperty(key, req.param(key));
            }
        }
        String certs = req.param("certifications");
        if (certs != null) {
            JsonArray list = new JsonArray();
            try {
                for (JsonElement e : com.google.gson.JsonParser.parseString(certs).getAsJsonArray()) {
                    JsonObject in = e.getAsJsonObject();
                    int certType = in.get("certificationType").getAsInt();
                    JsonObject c = new JsonObject();
                    c.addProperty("userID", Store.userId(acc));
                    c.addProperty("type", in.has("type") ? in.get("type").getAsInt() : 1);
                    c.addProperty("certificationType", certType);
                    c.addProperty("certificationName", certificationName(store, certType));
                    c.addProperty("certifications", in.get("certifications").getAsString());
                    list.add(c);
                }
            } catch (RuntimeException e) {
                return Reply.fail("参数格式错误: certifications");
            }
            safety.add("certifications", list);
        }
        safety.addProperty("status", 2);
        safety.remove("failReason");
        info.add("safety", safety);
        info.addProperty("status", 2);
        return Reply.ok("提交成功", authInfoJson(acc));
    }

    /** The name of a certificate type value from the stored type list, or "" when unknown. */
    private static String certificationName(Store store, int value) {
        for (JsonElement e : store.array("certificationTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("value") && t.get("value").getAsInt() == value) {
                return Store.str(t, "name", "");
            }
        }
        return "";
    }

    /** Copies the basic-info form keys into info; returns the first key with a bad number, or null. */
    private static String applyBaseFields(JsonObject info, Req req) {
        for (String key : req.params.keySet()) {
            String value = req.params.get(key);
            if (NUMBER_FIELDS.contains(key)) {
                try {
                    info.addProperty(key, Long.parseLong(value.trim()));
                } catch (NumberFormatException e) {
                    return key;
                }
            } else if (TEXT_FIELDS.contains(key)) {
                info.addProperty(key, value);
            } else if (NUMBER_LIST_FIELDS.contains(key) || TEXT_LIST_FIELDS.contains(key)) {
                JsonArray list = new JsonArray();
                for (String item : value.split(",")) {
                    String v = item.trim();
                    if (v.isEmpty()) {
                        continue;
                    }
                    if (NUMBER_LIST_FIELDS.contains(key)) {
                        try {
                            list.add(Long.parseLong(v));
                        } catch (NumberFormatException e) {
                            return key;
                        }
                    } else {
                        list.add(v);
                    }
                }
                info.add(key, list);
            }
        }
        return null;
    }

    /** POST token, password: sets the password, data = {token} with a new token. */
    static Reply modifyPassword(Req req, Store store) {
        JsonObject acc = store.accountByToken(req.token());
        if (acc == null) {
            return Reply.badToken();
        }
        String password = req.param("password");
        if (password == null) {
            return Reply.fail("请输入新密码");
        }
        acc.addProperty("password", password);
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issueToken(acc));
        return Reply.ok("修改密码成功", data);
    }

    /** account: sends a reset code to the account's phone. */
    static Reply forgotPassword(Req req, Store store) {
        String account = req.param("account");
        if (store.accountByLogin(account) == null) {
            return Reply.fail("账号不存在");
        }
        store.newSmsCode(account);
        return Reply.ok("验证码已发送", null);
    }

    /** account, password, verifyCode: sets the password when the code is the one sent. */
    static Reply resetPassword(Req req, Store store) {
        String account = req.param("account");
        JsonObject acc = store.accountByLogin(account);
        if (acc == null) {
            return Reply.fail("账号不存在");
        }
        String code = req.param("verifyCode");
        if (code == null || !code.equals(store.smsCodes.get(account))) {
            return Reply.fail("验证码错误");
        }
        String password = req.param("password");
        if (password == null) {
            return Reply.fail("请输入新密码");
        }
        acc.addProperty("password", password);
        store.smsCodes.remove(account);
        return Reply.ok("密码已重置", null);
    }

    /** POST phone: ret 0 while no account uses the phone. */
    static Reply checkPhone(Req req, Store store) {
        String phone = req.param("phone");
        if (phone == null) {
            return Reply.fail("请输入手机号");
        }
        if (store.accountByLogin(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        return Reply.ok("手机号可以注册", null);
    }

    /** POST phone: sends a register code. */
    static Reply sendRegisterCode(Req req, Store store) {
        String phone = req.param("phone");
        if (phone == null) {
            return Reply.fail("请输入手机号");
        }
        if (store.accountByLogin(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        store.newSmsCode(phone);
        return Reply.ok("验证码已发送", null);
    }

    /** POST phone, password, verifyCode, source: creates a not yet certified account named by the phone. */
    static Reply register(Req req, Store store) {
        String phone = req.param("phone");
        String password = req.param("password");
        String code = req.param("verifyCode");
        if (phone == null || password == null) {
            return Reply.fail("请输入手机号和密码");
        }
        if (store.accountByLogin(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (code == null || !code.equals(store.smsCodes.get(phone))) {
            return Reply.fail("验证码错误");
        }
        store.smsCodes.remove(phone);
        long userID = store.nextUserId();
        long now = System.currentTimeMillis();

        JsonObject user = new JsonObject();
        user.addProperty("userID", userID);
        user.addProperty("userName", phone);
        user.addProperty("phone", phone);
        user.addProperty("status", 1);
        user.addProperty("createdDate", now);
        user.addProperty("changedDate", now);

        JsonObject safety = new JsonObject();
        safety.addProperty("userID", userID);
        safety.addProperty("status", 1);
        safety.add("certifications", new JsonArray());
        JsonObject info = new JsonObject();
        info.addProperty("userID", userID);
        info.addProperty("userName", phone);
        info.addProperty("status", 1);
        info.add("scopeGrid", new JsonArray());
        info.add("scopeGridName", new JsonArray());
        info.add("safety", safety);

        JsonObject acc = new JsonObject();
        acc.addProperty("account", phone);
        acc.addProperty("password", password);
        acc.addProperty("adviserQualified", false);
        acc.add("user", user);
        acc.add("authInfo", info);
        store.array("accounts").add(acc);
        return Reply.ok("注册成功", null);
    }

    /** GET token: data = [{name, value}]. */
    static Reply certificationTypes(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        return Reply.ok(store.array("certificationTypes").deepCopy());
    }

    /** GET token, dictID: data = the dictionary values of that dictionary. */
    static Reply dictvalSearch(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String dictID = req.param("dictID");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("dictvals")) {
            JsonObject d = e.getAsJsonObject();
            if (dictID == null || dictID.equals(Store.str(d, "dictID", null))) {
                out.add(d.deepCopy());
            }
        }
        return Reply.ok(out);
    }

    // ---- helpers ----

    private static boolean passwordMatches(JsonObject acc, String password) {
        return password.equals(Store.str(acc, "password", null));
    }

    /** LoginTask URL-encodes the password before the form encoding, so one more decode gives it back. */
    private static String decodeOnce(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The stored user with the session token; the password is not sent. */
    private static JsonObject userJson(JsonObject acc, String token) {
        JsonObject user = acc.getAsJsonObject("user").deepCopy();
        user.addProperty("token", token);
        return user;
    }

    private static JsonObject authInfo(JsonObject acc) {
        if (!acc.has("authInfo") || !acc.get("authInfo").isJsonObject()) {
            JsonObject info = new JsonObject();
            info.addProperty("userID", Store.userId(acc));
            info.addProperty("status", 1);
            acc.add("authInfo", info);
        }
        return acc.getAsJsonObject("authInfo");
    }

    /** The stored AuthInfo with userID, and userName and profile from the user where it has none. */
    private static JsonObject authInfoJson(JsonObject acc) {
        JsonObject info = authInfo(acc).deepCopy();
        JsonObject user = acc.getAsJsonObject("user");
        info.addProperty("userID", Store.userId(acc));
        for (String key : new String[]{"userName", "profile"}) {
            if (!info.has(key) && user.has(key)) {
                info.add(key, user.get(key));
            }
        }
        return info;
    }
}
