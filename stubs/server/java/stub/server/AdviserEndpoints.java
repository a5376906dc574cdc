/*
 * Safety-adviser and safety-forum endpoints of the server stand-in (the module domains set from
 * the home menu): the adviser's bound companies, consultation dictionaries and service records,
 * and the questions and answers of the forum. Lists page with "page" (from 1) and "count".
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class AdviserEndpoints {

    /** Record states: waiting to be filled in by the adviser, and filled in. */
    static final int STATE_PENDING = 1;
    static final int STATE_FILLED = 2;
    /** ret of a list with no rows; the app's lists show their own empty text for it. */
    static final int RET_NO_DATA = 20000;

    private AdviserEndpoints() {
    }

    /** GET token, user_id, q: data = {list} of the caller's bound companies whose name holds q. */
    static Reply serviceCompanyList(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        if (req.longParam("user_id", Store.userId(self)) != Store.userId(self)) {
            return Reply.fail("无权查看该顾问的企业");
        }
        String q = req.param("q");
        List<JsonObject> found = select(store.array("adviserCustomers"), c -> c.get("user_id").getAsLong() == Store.userId(self)
                && (q == null || Store.str(c, "company_name", "").contains(q)));
        JsonArray list = new JsonArray();
        for (JsonObject c : page(req, found)) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "user_id", "company_id", "customer_id", "company_name", "service_tag",
                    "type_name", "address", "safety_person"}) {
                o.add(key, c.get(key));
            }
            list.add(o);
        }
        return listReply(list, found.size());
    }

    /** GET token, customer_id: data = {organID, organName, type_name, addon{...}} of a bound company. */
    static Reply customerShow(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject c = customer(store, Store.userId(self), req.longParam("customer_id", -1));
        if (c == null) {
            return Reply.fail("客户不存在");
        }
        JsonObject addon = new JsonObject();
        addon.add("businessScope", c.get("business_scope"));
        addon.add("insurPerson", c.get("insur_person"));
        addon.add("insurPhone", c.get("insur_phone"));
        addon.add("contactPhone", c.get("contact_phone"));
        addon.add("email", c.get("email"));
        addon.add("address", c.get("address"));
        addon.add("lat", c.get("lat"));
        addon.add("lng", c.get("lng"));
        JsonObject data = new JsonObject();
        data.add("organID", c.get("customer_id"));
        data.add("organName", c.get("company_name"));
        data.add("type_name", c.get("type_name"));
        data.add("addon", addon);
        return Reply.ok(data);
    }

    /** GET token, service_tag: data = {zx_question, zx_postion, zx_way} of that tag. */
    static Reply adviserDict(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String tag = req.param("service_tag");
        JsonObject dicts = store.object("adviserDicts");
        if (tag == null || !dicts.has(tag)) {
            return Reply.fail("没有该服务类型的字典");
        }
        return Reply.ok(dicts.getAsJsonObject(tag).deepCopy());
    }

    /** GET token, state, user_id, customer_id: data = {list} of the caller's records, latest consultation first. */
    static Reply recordSearch(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        if (req.longParam("user_id", Store.userId(self)) != Store.userId(self)) {
            return Reply.fail("无权查看该顾问的记录");
        }
        long state = req.longParam("state", 0);
        long customerId = req.longParam("customer_id", 0);
        List<JsonObject> found = select(store.array("serviceRecords"), r -> r.get("user_id").getAsLong() == Store.userId(self)
                && (state == 0 || r.get("state").getAsLong() == state)
                && (customerId == 0 || r.get("customer_id").getAsLong() == customerId));
        found.sort(Comparator.comparingLong((JsonObject r) -> r.get("consult_at").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject r : page(req, found)) {
            list.add(r.deepCopy());
        }
        return listReply(list, found.size());
    }

    /** GET token, id: data = the caller's record. */
    static Reply recordShow(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject r = record(store, Store.userId(self), req.longParam("id", -1));
        return r == null ? Reply.fail("服务记录不存在") : Reply.ok(r.deepCopy());
    }

    /**
     * POST token, company_id, customer_id, service_tag, consult_* fields, feedback_content: a filled
     * record of the caller for one of the caller's bound companies; data = {id}.
     */
    static Reply recordCreate(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject c = customer(store, Store.userId(self), req.longParam("customer_id", -1));
        if (c == null || c.get("company_id").getAsLong() != req.longParam("company_id", -1)) {
            return Reply.fail("请选择您服务的企业");
        }
        String missing = missing(req, "consult_at", "consult_way", "consult_type", "consult_user_position",
                "consult_user_name", "consult_user_phone", "consult_content", "feedback_content");
        if (missing != null) {
            return Reply.fail("缺少" + missing);
        }
        JsonArray records = store.array("serviceRecords");
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId(records, "id"));
        r.addProperty("user_id", Store.userId(self));
        r.addProperty("user_name", Store.str(self.getAsJsonObject("user"), "userName", ""));
        r.add("customer_id", c.get("customer_id"));
        r.add("company_id", c.get("company_id"));
        r.add("company_name", c.get("company_name"));
        r.add("service_tag", c.get("service_tag"));
        r.addProperty("state", STATE_FILLED);
        r.addProperty("consult_at", req.longParam("consult_at", 0));
        r.addProperty("consult_way", req.longParam("consult_way", 0));
        r.addProperty("consult_way_name", req.param("consult_way_name"));
        fill(req, r);
        r.addProperty("created_at", System.currentTimeMillis() / 1000);
        records.add(r);
        JsonObject data = new JsonObject();
        data.add("id", r.get("id"));
        return Reply.ok("提交成功", data);
    }

    /** POST token, id, the editable consult_* fields, feedback_content: fills a pending record of the caller. */
    static Reply recordUpdate(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject r = record(store, Store.userId(self), req.longParam("id", -1));
        if (r == null) {
            return Reply.fail("服务记录不存在");
        }
        if (r.get("state").getAsInt() != STATE_PENDING) {
            return Reply.fail("该记录已填写");
        }
        String missing = missing(req, "consult_type", "consult_user_position", "consult_user_name",
                "consult_user_phone", "consult_content", "feedback_content");
        if (missing != null) {
            return Reply.fail("缺少" + missing);
        }
        fill(req, r);
        r.addProperty("state", STATE_FILLED);
        JsonObject data = new JsonObject();
        data.add("id", r.get("id"));
        return Reply.ok("提交成功", data);
    }

    /**
     * GET token, classify_id, reply_num=unanswere: data = {list} of questions, newest first, with
     * their answer counts.
     */
    static Reply questionSearch(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        boolean unanswered = "unanswere".equals(req.param("reply_num"));
        return questionList(req, store, q -> !unanswered || answersOf(store, q.get("id").getAsLong()).isEmpty());
    }

    /**
     * GET token, question_id, expert_id: data = {list} of the question's answers, is_answer "yes"
     * on the expert's own. Without question_id: data = {list} of the questions that expert_id has
     * answered.
     */
    static Reply answerSearch(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String expertId = req.param("expert_id");
        long questionId = req.longParam("question_id", -1);
        if (questionId < 0) {
            return questionList(req, store, q -> ownAnswer(store, q.get("id").getAsLong(), expertId) != null);
        }
        if (question(store, questionId) == null) {
            return Reply.fail("问题不存在");
        }
        List<JsonObject> found = answersOf(store, questionId);
        JsonArray list = new JsonArray();
        for (JsonObject a : page(req, found)) {
            list.add(answerJson(store, a, expertId));
        }
        // The question header heads the answers, so an unanswered question is a list too.
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", found.size());
        return Reply.ok(data);
    }

    /** GET token, id, expert_id: data = the question with reply_num, answer[] and is_answer for the expert. */
    static Reply questionShow(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        JsonObject q = question(store, req.longParam("id", -1));
        if (q == null) {
            return Reply.fail("问题不存在");
        }
        String expertId = req.param("expert_id");
        JsonObject data = questionJson(store, q);
        JsonArray answers = new JsonArray();
        for (JsonObject a : answersOf(store, q.get("id").getAsLong())) {
            answers.add(answerJson(store, a, expertId));
        }
        data.add("answer", answers);
        data.addProperty("is_answer", ownAnswer(store, q.get("id").getAsLong(), expertId) != null ? "yes" : "no");
        return Reply.ok(data);
    }

    /** POST token, question_id, content: the caller's one answer to the question; data = {id}. */
    static Reply answerCreate(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject q = question(store, req.longParam("question_id", -1));
        if (q == null) {
            return Reply.fail("问题不存在");
        }
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("请输入回答内容");
        }
        String expertId = String.valueOf(Store.userId(self));
        if (ownAnswer(store, q.get("id").getAsLong(), expertId) != null) {
            return Reply.fail("您已回答过该问题");
        }
        JsonArray answers = store.array("answers");
        long now = System.currentTimeMillis() / 1000;
        JsonObject a = new JsonObject();
        a.addProperty("id", store.nextId(answers, "id"));
        a.add("question_id", q.get("id"));
        a.addProperty("content", content.trim());
        a.addProperty("expert_id", expertId);
        a.addProperty("expert_name", Store.str(self.getAsJsonObject("user"), "userName", ""));
        a.addProperty("status", 1);
        a.addProperty("created_at", now);
        a.addProperty("changed_at", now);
        answers.add(a);
        JsonObject data = new JsonObject();
        data.add("id", a.get("id"));
        return Reply.ok("回答成功", data);
    }

    /** POST token, id, content: changes the text of the caller's own answer. */
    static Reply answerUpdate(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long id = req.longParam("id", -1);
        List<JsonObject> found = select(store.array("answers"), a -> a.get("id").getAsLong() == id);
        if (found.isEmpty()) {
            return Reply.fail("回答不存在");
        }
        JsonObject a = found.get(0);
        if (!String.valueOf(Store.userId(self)).equals(Store.str(a, "expert_id", null))) {
            return Reply.fail("只能修改自己的回答");
        }
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("请输入回答内容");
        }
        a.addProperty("content", content.trim());
        a.addProperty("changed_at", System.currentTimeMillis() / 1000);
        JsonObject data = new JsonObject();
        data.add("id", a.get("id"));
        return Reply.ok("修改成功", data);
    }

    // ---- helpers ----

    private static Reply questionList(Req req, Store store, Predicate<JsonObject> keep) {
        String classify = req.param("classify_id");
        List<JsonObject> found = select(store.array("questions"), q -> keep.test(q)
                && (classify == null || classify.equals(Store.str(q, "classify_id", null))));
        found.sort(Comparator.comparingLong((JsonObject q) -> q.get("created_at").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject q : page(req, found)) {
            list.add(questionJson(store, q));
        }
        return listReply(list, found.size());
    }

    private static JsonObject questionJson(Store store, JsonObject q) {
        JsonObject o = q.deepCopy();
        List<JsonObject> answers = answersOf(store, q.get("id").getAsLong());
        o.addProperty("reply_num", answers.size());
        long latest = 0;
        for (JsonObject a : answers) {
            latest = Math.max(latest, a.get("created_at").getAsLong());
        }
        o.addProperty("latest_reply_at", latest);
        JsonObject user = new JsonObject();
        user.add("nick_name", q.get("user_name"));
        user.addProperty("profile", Store.str(q, "user_profile", ""));
        o.add("user", user);
        return o;
    }

    private static JsonObject answerJson(Store store, JsonObject a, String expertId) {
        JsonObject o = a.deepCopy();
        o.addProperty("is_answer", Store.str(a, "expert_id", "").equals(expertId) ? "yes" : "no");
        JsonObject expert = store.accountByUserId(Long.parseLong(Store.str(a, "expert_id", "0")));
        o.addProperty("profile", expert == null ? "" : Store.str(expert.getAsJsonObject("user"), "profile", ""));
        return o;
    }

    private static List<JsonObject> answersOf(Store store, long questionId) {
        List<JsonObject> found = select(store.array("answers"), a -> a.get("question_id").getAsLong() == questionId);
        found.sort(Comparator.comparingLong((JsonObject a) -> a.get("created_at").getAsLong()).reversed());
        return found;
    }

    private static JsonObject ownAnswer(Store store, long questionId, String expertId) {
        for (JsonObject a : answersOf(store, questionId)) {
            if (Store.str(a, "expert_id", "").equals(expertId)) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject question(Store store, long id) {
        List<JsonObject> found = select(store.array("questions"), q -> q.get("id").getAsLong() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject customer(Store store, long userId, long customerId) {
        List<JsonObject> found = select(store.array("adviserCustomers"), c -> c.get("user_id").getAsLong() == userId
                && c.get("customer_id").getAsLong() == customerId);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject record(Store store, long userId, long id) {
        List<JsonObject> found = select(store.array("serviceRecords"), r -> r.get("user_id").getAsLong() == userId
                && r.get("id").getAsLong() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Copies the consultation fields that both create and update send. */
    private static void fill(Req req, JsonObject r) {
        r.addProperty("consult_type", req.longParam("consult_type", 0));
        r.addProperty("consult_type_name", req.param("consult_type_name"));
        r.addProperty("consult_user_position", req.longParam("consult_user_position", 0));
        r.addProperty("consult_user_position_name", req.param("consult_user_position_name"));
        r.addProperty("consult_user_name", req.param("consult_user_name"));
        r.addProperty("consult_user_phone", req.param("consult_user_phone"));
        r.addProperty("consult_content", req.param("consult_content"));
        r.addProperty("feedback_content", req.param("feedback_content"));
    }

    /** The first of the parameters that is absent or blank, else null. */
    private static String missing(Req req, String... names) {
        for (String name : names) {
            if (req.param(name) == null || req.param(name).trim().isEmpty()) {
                return name;
            }
        }
        return null;
    }

    private static List<JsonObject> select(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : items) {
            if (keep.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static List<JsonObject> page(Req req, List<JsonObject> all) {
        int count = (int) Math.max(1, req.longParam("count", 20));
        int from = (int) Math.min(all.size(), (Math.max(1, req.longParam("page", 1)) - 1) * count);
        return all.subList(from, Math.min(all.size(), from + count));
    }

    private static Reply listReply(JsonArray list, int total) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", total);
        return list.size() == 0 ? Reply.envelope(RET_NO_DATA, "暂无数据", data) : Reply.ok(data);
    }
}
