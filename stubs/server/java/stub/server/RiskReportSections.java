/*
 * The sections of an on-site risk report shared by the government and organ task endpoints of the
 * server stand-in: company situation answers joined to the form's questions, hidden dangers
 * (with their feedback threads), main risks with their accident types and measures, the remark and
 * the management proposal. Each endpoint class names its stored task list, question list and the
 * report keys it keeps these under; every answer is computed from the stored report.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class RiskReportSections {

    final String tasks;
    final String questions;
    final String risksKey;
    final String dangersKey;
    final List<Integer> editable;

    RiskReportSections(String tasks, String questions, String risksKey, String dangersKey, List<Integer> editable) {
        this.tasks = tasks;
        this.questions = questions;
        this.risksKey = risksKey;
        this.dangersKey = dangersKey;
        this.editable = editable;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static JsonObject report(JsonObject t) {
        if (!t.has("report")) {
            t.add("report", new JsonObject());
        }
        return t.getAsJsonObject("report");
    }

    private static JsonArray list(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    /** The named array, or a detached empty one: reading a section adds nothing to the report. */
    private static JsonArray existing(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static long id(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsLong() : 0;
    }

    /** The caller's tasks, each with its hidden dangers and main risks numbered. */
    private Iterable<JsonElement> ownTasks(Store store, JsonObject self) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array(tasks)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("expert_id").getAsLong() == Store.userId(self)) {
                number(t);
                out.add(t);
            }
        }
        return out;
    }

    private JsonObject task(Req req, Store store, JsonObject self) {
        long id = req.longParam("task_id", -1);
        for (JsonElement e : ownTasks(store, self)) {
            if (e.getAsJsonObject().get("task_id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Gives every hidden danger a task_item_id and every main risk (and accident type) an id unique
     * across tasks; a check-form row sent by the site work becomes a hidden danger (its title the
     * question, its value the description); measures split into conventions and emergencys.
     */
    private void number(JsonObject t) {
        long taskId = t.get("task_id").getAsLong();
        JsonObject r = report(t);
        JsonArray dangers = existing(r, dangersKey);
        for (int i = 0; i < dangers.size(); i++) {
            JsonObject d = dangers.get(i).getAsJsonObject();
            if (id(d, "task_item_id") < 1000) {
                d.addProperty("task_item_id", taskId * 1000 + i + 1);
            }
            if (!d.has("question") && d.has("title")) {
                d.add("question", d.get("title"));
                d.addProperty("description", Store.str(d, "value", ""));
                d.addProperty("classify", Store.str(d, "type_name", ""));
            }
            d.addProperty("task_id", taskId);
            if (!d.has("hidden_trouble_grade")) {
                d.addProperty("hidden_trouble_grade", 1);
            }
            if (!d.has("created_at")) {
                d.addProperty("created_at", now());
            }
            if (!d.has("attachment")) {
                d.add("attachment", new JsonArray());
            }
        }
        JsonArray risks = existing(r, risksKey);
        for (int i = 0; i < risks.size(); i++) {
            JsonObject risk = risks.get(i).getAsJsonObject();
            if (risk.has("submitClass") && risk.get("submitClass").isJsonObject()) {
                // the site work sends each risk as kept on the device: the submitted part inside
                risk = risk.getAsJsonObject("submitClass");
                risks.set(i, risk);
            }
            if (id(risk, "id") < 1000) {
                risk.addProperty("id", taskId * 1000 + i + 1);
            }
            risk.addProperty("task_id", taskId);
            if (!risk.has("attachment")) {
                risk.add("attachment", new JsonArray());
            }
            JsonArray accidents = list(risk, "accidents");
            for (int j = 0; j < accidents.size(); j++) {
                JsonObject a = accidents.get(j).getAsJsonObject();
                if (id(a, "id") == 0) {
                    a.addProperty("id", id(risk, "id") * 10 + j + 1);
                }
                a.addProperty("risk_id", id(risk, "id"));
                a.addProperty("task_id", taskId);
                if (a.has("measures")) {
                    for (JsonElement m : a.remove("measures").getAsJsonArray()) {
                        String category = Store.str(m.getAsJsonObject(), "category", "convention");
                        list(a, "emergency".equals(category) ? "emergencys" : "conventions").add(m);
                    }
                }
                list(a, "conventions");
                list(a, "emergencys");
            }
        }
    }

    // ---- company situation ----

    /** GET task_id, category: the category's questions with the report's answers. */
    Reply safeSituation(Req req, Store store) {
        Object own = owned(req, store);
        if (own instanceof Reply) {
            return (Reply) own;
        }
        JsonObject t = (JsonObject) own;
        String category = req.param("category");
        JsonArray answers = existing(report(t), category == null ? "introduction" : category);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array(questions)) {
            JsonObject q = e.getAsJsonObject();
            if (!q.get("category").getAsString().equals(category)) {
                continue;
            }
            long itemId = q.get("risk_item_id").getAsLong();
            JsonObject a = null;
            for (JsonElement s : answers) {
                JsonObject o = s.getAsJsonObject();
                if (id(o, "risk_item_id") == itemId || id(o, "item_id") == itemId
                        || Store.str(q, "question", "").equals(Store.str(o, "question", null))) {
                    a = o;
                }
            }
            JsonArray options = q.has("answers") ? q.getAsJsonArray("answers") : q.getAsJsonArray("answer");
            StringBuilder joined = new StringBuilder();
            for (JsonElement o : options == null ? new JsonArray() : options) {
                joined.append(joined.length() == 0 ? "" : "&").append(o.getAsString());
            }
            JsonObject row = new JsonObject();
            row.addProperty("task_item_id", itemId);
            row.addProperty("task_id", t.get("task_id").getAsLong());
            row.addProperty("item_id", itemId);
            row.addProperty("question", Store.str(q, "question", ""));
            row.addProperty("question_type", Store.str(q, "question_type", ""));
            row.addProperty("answer", joined.toString());
            row.addProperty("final_result", a == null ? "" : Store.str(a, "final_result", ""));
            row.addProperty("description", a == null ? "" : Store.str(a, "description", ""));
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** A task of the caller, or the reason there is none. */
    private Object owned(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = task(req, store, self);
        return t == null ? Reply.fail("任务不存在") : t;
    }

    /** A task of the caller whose report is being edited, or the reason there is none. */
    private Object editing(Req req, Store store) {
        Object o = owned(req, store);
        if (o instanceof JsonObject && !editable.contains(((JsonObject) o).get("status").getAsInt())) {
            return Reply.fail("报告不可编辑");
        }
        return o;
    }

    /** POST task_id, category, json_data: the category's answers replace the report's. */
    Reply saveSafeSituation(Req req, Store store) {
        Object o = editing(req, store);
        if (o instanceof Reply) {
            return (Reply) o;
        }
        JsonArray answers = OrganEndpoints.parseArray(req.param("json_data"));
        if (answers == null || req.param("category") == null) {
            return Reply.fail("json_data格式错误");
        }
        report((JsonObject) o).add(req.param("category"), answers);
        return Reply.ok(null);
    }

    // ---- hidden dangers ----

    /** GET task_id: the report's hidden dangers. */
    Reply dangerList(Req req, Store store) {
        Object o = owned(req, store);
        return o instanceof Reply ? (Reply) o : Reply.ok(existing(report((JsonObject) o), dangersKey).deepCopy());
    }

    /** The caller's entry under the report key whose idKey is id, with its task, or null. */
    private JsonObject[] find(Store store, JsonObject self, String key, String idKey, long id) {
        for (JsonElement e : ownTasks(store, self)) {
            for (JsonElement d : existing(report(e.getAsJsonObject()), key)) {
                if (id(d.getAsJsonObject(), idKey) == id) {
                    return new JsonObject[]{e.getAsJsonObject(), d.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The next id under idKey in a task's entries: above task_id * 1000 and every id there. */
    private static long nextId(JsonObject t, JsonArray entries, String idKey) {
        long max = t.get("task_id").getAsLong() * 1000;
        for (JsonElement e : entries) {
            max = Math.max(max, id(e.getAsJsonObject(), idKey));
        }
        return max + 1;
    }

    /** POST idKey: the caller's entry under the report key leaves the report. */
    private Reply delete(Req req, Store store, String key, String idKey, String missing) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject[] found = find(store, self, key, idKey, req.longParam(idKey, -1));
        if (found == null) {
            return Reply.fail(missing);
        }
        if (!editable.contains(found[0].get("status").getAsInt())) {
            return Reply.fail("报告不可编辑");
        }
        list(report(found[0]), key).remove(found[1]);
        return Reply.ok(null);
    }

    /** GET task_item_id: one hidden danger with its feedback thread. */
    Reply dangerShow(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long itemId = req.longParam("task_item_id", -1);
        JsonObject[] found = find(store, self, dangersKey, "task_item_id", itemId);
        if (found == null) {
            return Reply.fail("隐患不存在");
        }
        JsonObject d = found[1].deepCopy();
        d.add("feedback", FormEndpoints.feedbacks(store, itemId));
        return Reply.ok(d);
    }

    /**
     * POST task_id (new) or task_item_id (edit; 0 or absent adds), question, description,
     * discovered_address, hidden_trouble_grade (1-3), classify, classify_id, attachment_ids.
     */
    Reply dangerSave(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long itemId = req.longParam("task_item_id", 0);
        JsonObject t;
        JsonObject d;
        if (itemId > 0) {
            JsonObject[] found = find(store, self, dangersKey, "task_item_id", itemId);
            if (found == null) {
                return Reply.fail("隐患不存在");
            }
            t = found[0];
            d = found[1];
        } else {
            t = task(req, store, self);
            if (t == null) {
                return Reply.fail("任务不存在");
            }
            d = new JsonObject();
        }
        if (!editable.contains(t.get("status").getAsInt())) {
            return Reply.fail("报告不可编辑");
        }
        String question = req.param("question");
        if (question == null || question.trim().isEmpty()) {
            return Reply.fail("隐患描述不能为空");
        }
        long grade = req.longParam("hidden_trouble_grade", 1);
        if (grade < 1 || grade > 3) {
            return Reply.fail("隐患等级错误");
        }
        d.addProperty("question", question.trim());
        d.addProperty("description", req.param("description") == null ? "" : req.param("description"));
        d.addProperty("discovered_address", req.param("discovered_address") == null ? "" : req.param("discovered_address"));
        d.addProperty("hidden_trouble_grade", grade);
        d.addProperty("classify", req.param("classify") == null ? "" : req.param("classify"));
        d.addProperty("classify_id", req.longParam("classify_id", 0));
        d.addProperty("attachment_id", req.param("attachment_ids") == null ? "" : req.param("attachment_ids"));
        if (itemId <= 0) {
            JsonArray dangers = list(report(t), dangersKey);
            d.addProperty("task_item_id", nextId(t, dangers, "task_item_id"));
            dangers.add(d);
            number(t);
        }
        return Reply.ok(d.deepCopy());
    }

    /** POST task_item_id: the hidden danger leaves the report. */
    Reply dangerDelete(Req req, Store store) {
        return delete(req, store, dangersKey, "task_item_id", "隐患不存在");
    }

    // ---- main risks ----

    /** The risk as a list row: its accident types named in one line. */
    private static JsonObject riskRow(JsonObject risk) {
        JsonObject row = risk.deepCopy();
        StringBuilder names = new StringBuilder();
        for (JsonElement a : existing(risk, "accidents")) {
            names.append(names.length() == 0 ? "" : ",").append(Store.str(a.getAsJsonObject(), "accident_type_name", ""));
        }
        row.addProperty("accident_type_name", names.toString());
        return row;
    }

    /** GET task_id: the report's main risks. */
    Reply riskList(Req req, Store store) {
        Object o = owned(req, store);
        if (o instanceof Reply) {
            return (Reply) o;
        }
        JsonObject t = (JsonObject) o;
        JsonArray out = new JsonArray();
        for (JsonElement e : existing(report(t), risksKey)) {
            out.add(riskRow(e.getAsJsonObject()));
        }
        return Reply.ok(out);
    }

    /** GET id: one main risk with its accident types and their measures. */
    Reply riskShow(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject[] found = find(store, self, risksKey, "id", req.longParam("id", -1));
        return found == null ? Reply.fail("风险不存在") : Reply.ok(riskRow(found[1]));
    }

    /** POST task_id, id (edit; absent adds), json_data: the risk, which must be named. */
    Reply riskSave(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject risk = FkReportEndpoints.parseObject(req.param("json_data"));
        if (risk == null) {
            return Reply.fail("json_data格式错误");
        }
        if (Store.str(risk, "risk_name", "").trim().isEmpty()) {
            return Reply.fail("风险名称不能为空");
        }
        long id = req.longParam("id", 0);
        JsonObject[] found = id > 0 ? find(store, self, risksKey, "id", id) : null;
        JsonObject t = id > 0 ? (found == null ? null : found[0]) : task(req, store, self);
        if (t == null) {
            return Reply.fail(id > 0 ? "风险不存在" : "任务不存在");
        }
        if (!editable.contains(t.get("status").getAsInt())) {
            return Reply.fail("报告不可编辑");
        }
        JsonArray risks = list(report(t), risksKey);
        if (found != null) {
            risks.set(indexOf(risks, found[1]), risk);
            risk.addProperty("id", id);
            for (JsonElement a : list(risk, "accidents")) {
                a.getAsJsonObject().remove("id");
            }
        } else {
            risk.addProperty("id", nextId(t, risks, "id"));
            risks.add(risk);
        }
        number(t);
        return Reply.ok(riskRow(risk));
    }

    private static int indexOf(JsonArray a, JsonObject o) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    /** POST id: the main risk leaves the report. */
    Reply riskDelete(Req req, Store store) {
        return delete(req, store, risksKey, "id", "风险不存在");
    }

    // ---- remark and proposal ----

    /** GET task_id: the report's remark. */
    Reply remark(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = task(req, store, self);
        if (t == null || !report(t).has("service_remark")) {
            return Reply.fail("暂无备注");
        }
        JsonObject data = new JsonObject();
        data.add("service_remark", report(t).get("service_remark"));
        data.add("remark_attachment", new JsonArray());
        return Reply.ok(data);
    }

    /** GET task_id: the report's risk-control proposal. */
    Reply suggest(Req req, Store store) {
        Object o = owned(req, store);
        if (o instanceof Reply) {
            return (Reply) o;
        }
        JsonObject t = (JsonObject) o;
        JsonObject data = new JsonObject();
        data.addProperty("task_id", t.get("task_id").getAsLong());
        data.addProperty("management_suggest", Store.str(report(t), "management_suggest", ""));
        return Reply.ok(data);
    }
}
