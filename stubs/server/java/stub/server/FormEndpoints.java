/*
 * Check-form and feedback endpoints of the server stand-in shared by the risk-control modules: the
 * form search and one form's questions (stored "extraForms" in data.json), and a reply posted to a
 * hidden danger's feedback thread (kept in "feedbacks"; the modules' scene-task detail endpoints
 * read the thread back through feedbacks()).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FormEndpoints {

    /** Feedback type of a reply written by an expert. */
    static final int TYPE_EXPERT = 5;

    private FormEndpoints() {
    }

    /** The form as the search lists it: everything but its questions and business type. */
    private static JsonObject listed(JsonObject f) {
        JsonObject d = f.deepCopy();
        d.remove("items");
        d.remove("businessType");
        return d;
    }

    /**
     * GET/POST formName (part of the name, may be empty), status, businessType, pageNum (from 1),
     * pageSize: data = {list, total, pageNum, pageSize}, the matching forms in stored order.
     */
    static Reply search(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String name = req.param("formName");
        String business = req.param("businessType");
        long status = req.longParam("status", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("extraForms")) {
            JsonObject f = e.getAsJsonObject();
            if (name != null && !Store.str(f, "formName", "").contains(name.trim())) {
                continue;
            }
            if (business != null && !business.equals(Store.str(f, "businessType", null))) {
                continue;
            }
            if (status >= 0 && f.get("status").getAsLong() != status) {
                continue;
            }
            found.add(f);
        }
        int pageNum = (int) Math.max(1, req.longParam("pageNum", 1));
        int pageSize = (int) Math.max(1, req.longParam("pageSize", 20));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            page.add(listed(found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        data.addProperty("total", found.size());
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        return Reply.list(data);
    }

    /** GET/POST formID: data = {form, items}, the form and its questions. */
    static Reply show(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        long id = req.longParam("formID", -1);
        for (JsonElement e : store.array("extraForms")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("formID").getAsLong() == id) {
                JsonObject data = new JsonObject();
                data.add("form", listed(f));
                data.add("items", f.has("items") ? f.getAsJsonArray("items").deepCopy() : new JsonArray());
                return Reply.ok(data);
            }
        }
        return Reply.fail("表单不存在");
    }

    /** POST hidden_danger_id, content: the caller's reply joins the danger's feedback thread. */
    static Reply feedbackCreate(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long dangerId = req.longParam("hidden_danger_id", -1);
        String content = req.param("content");
        if (dangerId <= 0) {
            return Reply.fail("隐患不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("回复内容不能为空");
        }
        JsonArray all = store.array("feedbacks");
        JsonObject user = self.getAsJsonObject("user");
        JsonObject f = new JsonObject();
        f.addProperty("id", store.nextId(all, "id"));
        f.addProperty("hidden_danger_id", dangerId);
        f.addProperty("user_id", Store.userId(self));
        f.addProperty("user_name", Store.str(user, "userName", Store.str(self, "account", "")));
        f.addProperty("type", TYPE_EXPERT);
        f.addProperty("create_at", System.currentTimeMillis() / 1000L);
        f.addProperty("content", content.trim());
        f.add("attachments", new JsonArray());
        all.add(f);
        return Reply.ok(f.deepCopy());
    }

    /** The feedback thread of one hidden danger, oldest first. */
    static JsonArray feedbacks(Store store, long dangerId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("feedbacks")) {
            if (e.getAsJsonObject().get("hidden_danger_id").getAsLong() == dangerId) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }
}
