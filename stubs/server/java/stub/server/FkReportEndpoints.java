/*
 * Server stand-in for the report of a 安责 现场风控 task (processModel "task") once the expert has
 * left the site: how far it is written, its company info, main risks and scene hazards as the edit
 * screens show and change them, sending it for review, and the finished report's sections (risk
 * detail, hazard detail with its replies, proposal, remark, the company's evaluation). Everything
 * is read from and written to the task's "fk_report" record that the on-site submit chain fills
 * (FkExecuteEndpoints); requests about other tasks go on to the endpoint the path had before.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class FkReportEndpoints {

    /** Statuses in which the report can be edited: written after leaving the site, or sent back. */
    static final List<Integer> EDITABLE = Arrays.asList(3, 12, 22);

    private FkReportEndpoints() {
    }

    /** Runs h on the caller's 现场风控 task named by idParam. */
    private static Reply withFkTask(Req req, Store store, String idParam, SafetyEndpoints.TaskHandler h) {
        return SafetyEndpoints.withTask(req, store, idParam, (r, s, t) -> FkExecuteEndpoints.MODEL.equals(SafetyEndpoints.model(t))
                ? h.handle(r, s, t) : Reply.fail("任务不存在"));
    }

    /** Runs h on the caller's 现场风控 task while its report can be edited. */
    private static Reply withEditable(Req req, Store store, String idParam, SafetyEndpoints.TaskHandler h) {
        return withFkTask(req, store, idParam, (r, s, t) -> EDITABLE.contains(SafetyEndpoints.status(t))
                ? h.handle(r, s, t) : Reply.fail("当前任务状态不能修改报告"));
    }

    private static JsonArray section(JsonObject t, String name) {
        return SafetyEndpoints.list(FkExecuteEndpoints.report(t), name);
    }

    /** The task's entries under name, each copied with the task's id. */
    private static JsonArray rows(JsonObject t, String name) {
        JsonArray out = new JsonArray();
        for (JsonElement e : section(t, name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("task_id", t.get("object_id").getAsLong());
            out.add(o);
        }
        return out;
    }

    /** The caller's 现场风控 task whose report section holds an entry with that id, and the entry. */
    private static JsonObject[] entry(Req req, Store store, String section, String idField, long id) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return null;
        }
        for (JsonElement e : store.array("safetyTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("expert_id").getAsLong() != Store.userId(self) || !FkExecuteEndpoints.MODEL.equals(SafetyEndpoints.model(t))) {
                continue;
            }
            for (JsonElement x : section(t, section)) {
                if (x.getAsJsonObject().get(idField).getAsLong() == id) {
                    return new JsonObject[]{t, x.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static JsonObject state(int status, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("num", num);
        return o;
    }

    /** How many questions of a section are answered. */
    private static int answered(JsonArray items) {
        int n = 0;
        for (JsonElement e : items) {
            if (SafetyEndpoints.filled(e.getAsJsonObject(), "final_result")) {
                n++;
            }
        }
        return n;
    }

    /**
     * GET task_id: per section {status, num}; the company info is written (1) when every question
     * is answered, the lists when they hold an entry.
     */
    static Reply hasWrite(Req req, Store store) {
        return withFkTask(req, store, "task_id", (r, s, t) -> {
            JsonObject out = new JsonObject();
            for (String category : new String[]{"introduction", "actuality"}) {
                JsonArray items = section(t, category);
                int n = answered(items);
                out.add(category, state(items.size() > 0 && n == items.size() ? 1 : 0, n));
            }
            int risks = section(t, "main_risks").size();
            int hazards = section(t, "scene_tasks").size();
            out.add("main_risk", state(risks > 0 ? 1 : 0, risks));
            out.add("scene_task", state(hazards > 0 ? 1 : 0, hazards));
            return Reply.ok(out);
        });
    }

    /** GET task_id, category: the questions of the section with their answers. */
    static Reply safeSituationShow(Req req, Store store) {
        return withFkTask(req, store, "task_id", (r, s, t) -> {
            String category = r.param("category");
            if (!"introduction".equals(category) && !"actuality".equals(category)) {
                return Reply.fail("category 错误");
            }
            return Reply.ok(section(t, category).deepCopy());
        });
    }

    /**
     * POST task_id, category, q_a: the edited questions as a JSON list; each one given by its
     * task_item_id takes the new final_result, description and attachments.
     */
    static Reply editSafeSituation(Req req, Store store) {
        return withEditable(req, store, "task_id", (r, s, t) -> {
            String category = r.param("category");
            if (!"introduction".equals(category) && !"actuality".equals(category)) {
                return Reply.fail("category 错误");
            }
            JsonArray qa = OrganEndpoints.parseArray(r.param("q_a"));
            if (qa == null) {
                return Reply.fail("q_a 格式错误");
            }
            JsonArray items = section(t, category);
            for (JsonElement e : qa) {
                JsonObject q = e.getAsJsonObject();
                long id = q.has("task_item_id") ? q.get("task_item_id").getAsLong() : -1;
                for (JsonElement x : items) {
                    JsonObject item = x.getAsJsonObject();
                    if (item.get("task_item_id").getAsLong() != id) {
                        continue;
                    }
                    item.addProperty("final_result", Store.str(q, "final_result", ""));
                    item.addProperty("description", Store.str(q, "description", ""));
                    String ids = Store.str(q, "attachment_id", "");
                    item.addProperty("attachment_id", ids);
                    item.add("attachment", Tasks.attachments(s, ids.isEmpty() ? null : ids));
                }
            }
            return Reply.ok("保存成功", null);
        });
    }

    /** GET task_id: the main risks with their accidents. */
    static Reply mainRiskList(Req req, Store store) {
        return withFkTask(req, store, "task_id", (r, s, t) -> Reply.ok(rows(t, "main_risks")));
    }

    /** GET id: one main risk with its accidents, grades and measures. */
    static Reply mainRiskShow(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        JsonObject[] found = entry(req, store, "main_risks", "id", req.longParam("id", -1));
        if (found == null) {
            return Reply.fail("主要危险源不存在");
        }
        JsonObject risk = found[1].deepCopy();
        risk.addProperty("task_id", found[0].get("object_id").getAsLong());
        return Reply.ok(risk);
    }

    /** The measures of a list that carry text, as [{content}]. */
    private static JsonArray measures(JsonObject accident, String name) {
        JsonArray out = new JsonArray();
        if (accident.has(name) && accident.get(name).isJsonArray()) {
            for (JsonElement e : accident.getAsJsonArray(name)) {
                String content = Store.str(e.getAsJsonObject(), "content", "").trim();
                if (!content.isEmpty()) {
                    JsonObject m = new JsonObject();
                    m.addProperty("content", content);
                    out.add(m);
                }
            }
        }
        return out;
    }

    /**
     * Fills risk from the edit screen's JSON (risk_name, risk_content, discovered_address,
     * attachment_ids, accidents with severity and frequency); the grade of each accident is
     * worked out here. Returns an error text, or null.
     */
    private static String fillRisk(Store store, JsonObject risk, JsonObject json, JsonArray others) {
        String name = Store.str(json, "risk_name", "").trim();
        if (name.isEmpty()) {
            return "危险源名称不能为空";
        }
        for (JsonElement e : others) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsLong() != risk.get("id").getAsLong() && name.equals(Store.str(o, "risk_name", ""))) {
                return "危险源名称重复：" + name;
            }
        }
        JsonArray accidents = new JsonArray();
        if (json.has("accidents") && json.get("accidents").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("accidents")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject accident = FkExecuteEndpoints.accident(a, measures(a, "conventions"), measures(a, "emergencys"));
                if (accident == null) {
                    return "请进行风险评估：" + name;
                }
                accidents.add(accident);
            }
        }
        risk.addProperty("risk_name", name);
        risk.addProperty("risk_content", Store.str(json, "risk_content", ""));
        risk.addProperty("discovered_address", Store.str(json, "discovered_address", ""));
        String ids = Store.str(json, "attachment_ids", "");
        risk.addProperty("attachment_ids", ids);
        risk.add("attachment", Tasks.attachments(store, ids.isEmpty() ? null : ids));
        risk.add("accidents", accidents);
        return null;
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(text == null ? "" : text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** POST task_id, json_data: a new main risk. */
    static Reply addMainRisk(Req req, Store store) {
        return withEditable(req, store, "task_id", (r, s, t) -> {
            JsonObject json = parseObject(r.param("json_data"));
            if (json == null) {
                return Reply.fail("json_data 格式错误");
            }
            JsonArray risks = section(t, "main_risks");
            long id = t.get("object_id").getAsLong() * 1000 + 1;
            for (JsonElement e : risks) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
            }
            JsonObject risk = new JsonObject();
            risk.addProperty("id", id);
            String error = fillRisk(s, risk, json, risks);
            if (error != null) {
                return Reply.fail(error);
            }
            risks.add(risk);
            return Reply.ok("保存成功", risk.deepCopy());
        });
    }

    /** POST id, json_data: the edited main risk. */
    static Reply editMainRisk(Req req, Store store) {
        JsonObject[] found = entry(req, store, "main_risks", "id", req.longParam("id", -1));
        if (found == null) {
            return store.accountByToken(req.token()) == null ? Reply.badToken() : Reply.fail("主要危险源不存在");
        }
        if (!EDITABLE.contains(SafetyEndpoints.status(found[0]))) {
            return Reply.fail("当前任务状态不能修改报告");
        }
        JsonObject json = parseObject(req.param("json_data"));
        if (json == null) {
            return Reply.fail("json_data 格式错误");
        }
        JsonObject edited = found[1].deepCopy();
        String error = fillRisk(store, edited, json, section(found[0], "main_risks"));
        if (error != null) {
            return Reply.fail(error);
        }
        for (String key : edited.keySet()) {
            found[1].add(key, edited.get(key));
        }
        return Reply.ok("保存成功", found[1].deepCopy());
    }

    /** POST id: deletes a main risk. */
    static Reply delMainRisk(Req req, Store store) {
        JsonObject[] found = entry(req, store, "main_risks", "id", req.longParam("id", -1));
        if (found == null) {
            return store.accountByToken(req.token()) == null ? Reply.badToken() : Reply.fail("主要危险源不存在");
        }
        if (!EDITABLE.contains(SafetyEndpoints.status(found[0]))) {
            return Reply.fail("当前任务状态不能修改报告");
        }
        section(found[0], "main_risks").remove(found[1]);
        return Reply.ok("删除成功", null);
    }

    /** GET task_id: the scene hazards; other tasks go on to the rental endpoint. */
    static Reply sceneTaskList(Req req, Store store) {
        if (!FkExecuteEndpoints.isFkTask(req, store)) {
            return RentalEndpoints.sceneTaskList(req, store);
        }
        return withFkTask(req, store, "task_id", (r, s, t) -> Reply.ok(rows(t, "scene_tasks")));
    }

    /** GET task_item_id: one hazard with the replies to it, oldest first. */
    static Reply sceneTaskShow(Req req, Store store) {
        long id = req.longParam("task_item_id", -1);
        JsonObject[] found = entry(req, store, "scene_tasks", "task_item_id", id);
        if (found == null) {
            return RentalEndpoints.sceneTaskShow(req, store);
        }
        JsonObject h = found[1].deepCopy();
        h.addProperty("task_id", found[0].get("object_id").getAsLong());
        h.add("feedback", FormEndpoints.feedbacks(store, id));
        return Reply.ok(h);
    }

    /** Copies the hazard fields the edit screen sends; returns an error text, or null. */
    private static String fillHazard(Req req, Store store, JsonObject h) {
        String question = req.param("question") == null ? "" : req.param("question").trim();
        int grade = (int) req.longParam("hidden_trouble_grade", 0);
        if (question.isEmpty()) {
            return "隐患内容不能为空";
        }
        if (grade < 1 || grade > 3) {
            return "请选择隐患等级";
        }
        h.addProperty("question", question);
        h.addProperty("classify", req.param("classify") == null ? "" : req.param("classify"));
        h.addProperty("classify_id", req.longParam("classify_id", 0));
        h.addProperty("hidden_trouble_grade", grade);
        h.addProperty("discovered_address", req.param("discovered_address") == null ? "" : req.param("discovered_address"));
        h.addProperty("description", req.param("description") == null ? "" : req.param("description"));
        String ids = req.param("attachment_ids") == null ? "" : req.param("attachment_ids");
        h.addProperty("attachment_ids", ids);
        h.add("attachment", Tasks.attachments(store, ids.isEmpty() ? null : ids));
        return null;
    }

    /** POST task_id and the hazard fields: a new scene hazard; other tasks go on. */
    static Reply addSceneTask(Req req, Store store) {
        if (!FkExecuteEndpoints.isFkTask(req, store)) {
            return RentalEndpoints.saveSceneTask(req, store);
        }
        return withEditable(req, store, "task_id", (r, s, t) -> {
            JsonArray hazards = section(t, "scene_tasks");
            long id = t.get("object_id").getAsLong() * 1000 + 501;
            for (JsonElement e : hazards) {
                id = Math.max(id, e.getAsJsonObject().get("task_item_id").getAsLong() + 1);
            }
            JsonObject h = new JsonObject();
            h.addProperty("task_item_id", id);
            String error = fillHazard(r, s, h);
            if (error != null) {
                return Reply.fail(error);
            }
            h.addProperty("created_at", SafetyEndpoints.now());
            hazards.add(h);
            return Reply.ok("保存成功", h.deepCopy());
        });
    }

    /** POST task_item_id and the hazard fields: the edited hazard; other hazards go on. */
    static Reply editSceneTask(Req req, Store store) {
        JsonObject[] found = entry(req, store, "scene_tasks", "task_item_id", req.longParam("task_item_id", -1));
        if (found == null) {
            return RentalEndpoints.saveSceneTask(req, store);
        }
        if (!EDITABLE.contains(SafetyEndpoints.status(found[0]))) {
            return Reply.fail("当前任务状态不能修改报告");
        }
        JsonObject edited = found[1].deepCopy();
        String error = fillHazard(req, store, edited);
        if (error != null) {
            return Reply.fail(error);
        }
        for (String key : edited.keySet()) {
            found[1].add(key, edited.get(key));
        }
        return Reply.ok("保存成功", found[1].deepCopy());
    }

    /** POST task_item_id: deletes a hazard; other hazards go on. */
    static Reply delSceneTask(Req req, Store store) {
        JsonObject[] found = entry(req, store, "scene_tasks", "task_item_id", req.longParam("task_item_id", -1));
        if (found == null) {
            return RentalEndpoints.delSceneTask(req, store);
        }
        if (!EDITABLE.contains(SafetyEndpoints.status(found[0]))) {
            return Reply.fail("当前任务状态不能修改报告");
        }
        section(found[0], "scene_tasks").remove(found[1]);
        return Reply.ok("删除成功", null);
    }

    /**
     * POST task_id: sends the report for review (10); it needs every company question answered
     * and at least one main risk. Other tasks go on to the env-liability endpoint.
     */
    static Reply reportSubmit(Req req, Store store) {
        if (!FkExecuteEndpoints.isFkTask(req, store)) {
            return EnvEndpoints.reportSubmit(req, store);
        }
        return withFkTask(req, store, "task_id", (r, s, t) -> {
            if (!EDITABLE.contains(SafetyEndpoints.status(t))) {
                return Reply.fail("当前任务状态不能送审");
            }
            JsonArray intro = section(t, "introduction");
            if (intro.size() == 0 || answered(intro) < intro.size()) {
                return Reply.fail("请完善企业基本信息");
            }
            if (section(t, "main_risks").size() == 0) {
                return Reply.fail("请填写主要危险源");
            }
            t.addProperty("status", 10);
            t.addProperty("completed_at", SafetyEndpoints.now());
            JsonObject expert = s.accountByUserId(t.get("expert_id").getAsLong());
            SafetyEndpoints.addRecord(t, expert == null ? "" : Store.str(expert.getAsJsonObject("user"), "userName", ""), "报告送审", 0);
            return Reply.ok("送审成功", FkExecuteEndpoints.taskDetail(s, t));
        });
    }

    /** GET task_id: the risk-control proposal, with the task it belongs to. */
    static Reply managementSuggestShow(Req req, Store store) {
        return withFkTask(req, store, "task_id", (r, s, t) -> {
            JsonObject out = new JsonObject();
            out.addProperty("task_id", t.get("object_id").getAsLong());
            out.addProperty("task_name", Store.str(t, "subject", ""));
            out.addProperty("company_id", t.get("company_id").getAsLong());
            out.addProperty("company_name", Store.str(t, "company_name", ""));
            out.addProperty("hidden_danger_total", section(t, "scene_tasks").size());
            out.addProperty("management_suggest", Store.str(FkExecuteEndpoints.report(t), "management_suggest", ""));
            return Reply.ok(out);
        });
    }

    /** GET service_type, data_id, service_type_id, get_attachment: the task's service remark. */
    static Reply serviceRemark(Req req, Store store) {
        return withFkTask(req, store, "data_id", (r, s, t) -> {
            JsonObject stored = SafetyEndpoints.obj(FkExecuteEndpoints.report(t), "service_remark");
            JsonObject out = new JsonObject();
            out.addProperty("remark", Store.str(stored, "remark", ""));
            String ids = Store.str(stored, "attachment_ids", "");
            out.addProperty("attachment_ids", ids);
            out.add("attachment", Tasks.attachments(s, ids.isEmpty() ? null : ids));
            return Reply.ok(out);
        });
    }

    /** GET task_id: the company's evaluation of the finished service. */
    static Reply companyEvaluate(Req req, Store store) {
        return withFkTask(req, store, "task_id", (r, s, t) -> {
            if (!t.has("evaluate") || !SafetyEndpoints.DONE.contains(SafetyEndpoints.status(t))) {
                return Reply.fail("企业暂未评价");
            }
            JsonObject e = t.getAsJsonObject("evaluate").deepCopy();
            e.addProperty("task_id", t.get("object_id").getAsLong());
            e.addProperty("task_time", t.has("completed_at") ? t.get("completed_at").getAsLong() : 0);
            return Reply.ok(e);
        });
    }
}
