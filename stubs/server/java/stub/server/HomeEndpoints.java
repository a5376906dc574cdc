/*
 * Home-screen, message-centre, push and upgrade endpoints of the server stand-in.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    /** POST (no login needed): data = [{appName, appKey, functions[]}]. */
    static Reply expertMenu(Req req, Store store) {
        return Reply.ok(store.array("menus").deepCopy());
    }

    /**
     * GET token, expert_id: ret 0 for a qualified adviser; ret 20000 with data {tip,
     * service_telphone} otherwise.
     */
    static Reply adviserQualification(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject expert = store.accountByUserId(req.longParam("expert_id", Store.userId(self)));
        if (expert == null) {
            return Reply.fail("专家不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("expert_id", Store.userId(expert));
        if (expert.has("adviserQualified") && expert.get("adviserQualified").getAsBoolean()) {
            data.addProperty("qualified", true);
            return Reply.ok(data);
        }
        JsonObject tips = store.object("adviserTips");
        data.addProperty("tip", Store.str(tips, "tip", ""));
        data.addProperty("service_telphone", Store.str(tips, "service_telphone", ""));
        return Reply.envelope(Reply.RET_NOT_QUALIFIED, Store.str(tips, "tip", ""), data);
    }

    /**
     * POST targetType, targetID, pageNum, pageSize (message tab) or startDate, userID (push fetch):
     * data = {list, pageNum, pageSize, total, pages}, newest first. The list requests come through
     * JsonRequest, whose token is App.getPushClientId(); a token that is sent must be valid.
     */
    static Reply messageList(Req req, Store store) {
        String token = req.token();
        JsonObject self = token == null ? null : store.accountByToken(token);
        if (token != null && self == null) {
            return Reply.badToken();
        }
        long target = req.longParam("targetID", req.longParam("userID", self == null ? 0 : Store.userId(self)));
        if (store.accountByUserId(target) == null) {
            return Reply.fail("用户不存在");
        }
        if (self != null && Store.userId(self) != target) {
            return Reply.fail("无权查看该用户的消息");
        }
        String targetType = req.param("targetType");
        String startDate = req.param("startDate");
        long since = req.longParam("startDate", 0);

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("targetID").getAsLong() != target) {
                continue;
            }
            if (targetType != null && m.has("targetType") && !targetType.equals(Store.str(m, "targetType", null))) {
                continue;
            }
            if (startDate != null && m.get("createDate").getAsLong() <= since) {
                continue;
            }
            found.add(m);
        }
        found.sort(Comparator.comparingLong((JsonObject m) -> m.get("createDate").getAsLong()).reversed());

        int total = found.size();
        int pageSize = (int) req.longParam("pageSize", total == 0 ? 10 : total);
        pageSize = pageSize <= 0 ? 10 : pageSize;
        int pageNum = (int) Math.max(1, req.longParam("pageNum", 1));
        int from = Math.min(total, (pageNum - 1) * pageSize);
        int to = Math.min(total, from + pageSize);

        JsonArray list = new JsonArray();
        for (JsonObject m : found.subList(from, to)) {
            list.add(messageJson(m));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        data.addProperty("total", total);
        data.addProperty("pages", (total + pageSize - 1) / pageSize);
        return Reply.list(data);
    }

    /** POST token, userID, messageID: removes the user's message from the store. */
    static Reply messageDelete(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long userID = req.longParam("userID", Store.userId(self));
        if (userID != Store.userId(self)) {
            return Reply.fail("无权删除该消息");
        }
        long messageID = req.longParam("messageID", -1);
        JsonArray messages = store.array("messages");
        for (int i = 0; i < messages.size(); i++) {
            JsonObject m = messages.get(i).getAsJsonObject();
            if (m.get("messageID").getAsLong() == messageID && m.get("targetID").getAsLong() == userID) {
                messages.remove(i);
                return Reply.ok("删除成功", null);
            }
        }
        return Reply.fail("消息不存在");
    }

    /** POST channelID, token, userID, clientType, deviceType: records the push channel of the user. */
    static Reply pushRegister(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        String channelID = req.param("channelID");
        if (channelID == null) {
            return Reply.fail("缺少channelID");
        }
        JsonArray regs = store.array("pushRegistrations");
        for (int i = regs.size() - 1; i >= 0; i--) {
            if (channelID.equals(Store.str(regs.get(i).getAsJsonObject(), "channelID", null))) {
                regs.remove(i);
            }
        }
        JsonObject reg = new JsonObject();
        reg.addProperty("channelID", channelID);
        reg.addProperty("userID", Store.userId(self));
        reg.addProperty("clientType", req.param("clientType"));
        reg.addProperty("deviceType", req.param("deviceType"));
        reg.addProperty("registeredAt", System.currentTimeMillis());
        regs.add(reg);
        return Reply.ok("推送注册成功", null);
    }

    /**
     * GET androidVersionCode: data = the stored release {name, androidVersionCode,
     * androidVersionName, url, size, content, mandatoryUpgrade} when it is newer, else null.
     */
    static Reply versionUpgrade(Req req, Store store) {
        long current = req.longParam("androidVersionCode", 0);
        JsonObject release = store.object("appRelease");
        if (!release.has("androidVersionCode") || release.get("androidVersionCode").getAsLong() <= current) {
            return Reply.ok("已是最新版本", null);
        }
        JsonObject data = release.deepCopy();
        data.remove("file");
        String file = Store.str(release, "file", null);
        Store.StoredFile f = file == null ? null : store.files.get(file);
        if (f != null) {
            data.addProperty("url", FileEndpoints.urlOf(req, file));
            data.addProperty("size", f.bytes.length);
        }
        return Reply.ok(data);
    }

    /** The stored message as the app reads it; payload goes out as a JSON string. */
    private static JsonObject messageJson(JsonObject m) {
        JsonObject out = m.deepCopy();
        JsonElement payload = out.get("payload");
        if (payload != null && (payload.isJsonObject() || payload.isJsonArray())) {
            out.addProperty("payload", payload.toString());
        }
        return out;
    }
}
