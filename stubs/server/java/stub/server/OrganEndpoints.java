/*
 * Organ (机构安责) task endpoints of the server stand-in: the task list by tab, sign-in, details,
 * the drill record and its result, the on-site risk work (company forms, main risks, hidden-danger
 * checklists, the report), report editing and review records. Every answer is computed from the
 * stored tasks ("organTasks" in data.json) and what the screens submitted.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import static stub.server.Tasks.list;
import static stub.server.Tasks.now;
import static stub.server.Tasks.status;

final class OrganEndpoints {

    /** The institution module's domain, and the one the message centre opens its tasks on. */
    static final String[] HOSTS = {"api.service.test.backend.example", "api.service.corp.example"};

    static final List<Integer> WAITING_EXE = Arrays.asList(1, 2);
    static final List<Integer> PROCESS = Arrays.asList(3, 12, 22);
    static final List<Integer> DONE = Arrays.asList(10, 11, 20, 21);

    /** The report's sections as the edit and finished-report screens read and change them. */
    static final RiskReportSections SECTIONS =
            new RiskReportSections("organTasks", "organCompanyQuestions", "main_risks", "scene_tasks", PROCESS);

    static final Tasks TASKS = new Tasks("organTasks", "task_id", WAITING_EXE, PROCESS, DONE);

    private OrganEndpoints() {
    }

    /** The task as the list and the detail screens read it. */
    private static JsonObject display(JsonObject t) {
        JsonObject d = t.deepCopy();
        d.remove("report");
        d.remove("result");
        JsonObject model = new JsonObject();
        model.addProperty("processModel", Store.str(t, "process_model", ""));
        d.add("service_type_obj", model);
        return d;
    }

    /** GET data_status (waiting_exe / process / completed), expert_id: data.list = the caller's tasks of that tab. */
    static Reply search(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : TASKS.ofTab(store, self, req.param("data_status"), "completed")) {
            out.add(display(t));
        }
        return Tasks.listReply(out, false);
    }

    /** POST task_id, lat, lng, address: a waiting task is signed in (status 2). */
    static Reply signCreate(Req req, Store store) {
        Tasks.Found found = TASKS.toSignIn(req, store);
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject sign = new JsonObject();
        sign.addProperty("sign_at", now());
        sign.addProperty("address", req.param("address"));
        t.add("signed_in", sign);
        t.addProperty("signed_at", now());
        t.addProperty("status", 2);
        return TASKS.signedIn(t);
    }

    /** GET task_id: the task's details and current status. */
    static Reply show(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        return found.error != null ? found.error : Reply.ok(display(found.task));
    }

    /** POST task_id, activity_scene, remarks: the drill record of a signed-in task; it leaves the site (status 3). */
    static Reply resultCreate(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务未签到");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject result = new JsonObject();
        result.addProperty("task_id", t.get("task_id").getAsLong());
        result.addProperty("activity_scene", req.param("activity_scene"));
        result.addProperty("remarks", req.param("remarks"));
        t.add("result", result);
        t.addProperty("signed_out_at", now());
        t.addProperty("status", 3);
        return Reply.ok(display(t));
    }

    /** GET task_id: the drill's recorded result with the task's status. */
    static Reply resultDesc(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        if (t == null || !t.has("result")) {
            return Reply.fail("暂无服务结果");
        }
        JsonObject data = t.getAsJsonObject("result").deepCopy();
        data.addProperty("status", status(t));
        return Reply.ok(data);
    }

    /** GET category: the company form's questions of that category. */
    static Reply companyIntroductionList(Req req, Store store) {
        String category = req.param("category");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("organCompanyQuestions")) {
            if (e.getAsJsonObject().get("category").getAsString().equals(category)) {
                out.add(e.deepCopy());
            }
        }
        return Reply.ok(out);
    }

    /** The task's report, made on first use. */
    private static JsonObject report(JsonObject t) {
        if (!t.has("report")) {
            t.add("report", new JsonObject());
        }
        return t.getAsJsonObject("report");
    }

    /** A signed-in task of the caller, or the reason there is none. */
    private static Object signedIn(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务不在执行中");
        return found.error != null ? found.error : found.task;
    }

    /** POST task_id, category, json_data: the company form's answers. */
    static Reply companyIntroductionCreate(Req req, Store store) {
        Object o = signedIn(req, store);
        if (o instanceof Reply) {
            return (Reply) o;
        }
        JsonArray answers = parseArray(req.param("json_data"));
        if (answers == null) {
            return Reply.fail("json_data格式错误");
        }
        report((JsonObject) o).add(req.param("category"), answers);
        return Reply.ok(null);
    }

    /** POST task_id, json_data: the main risks, each with a name. */
    static Reply mainRiskCreate(Req req, Store store) {
        Object o = signedIn(req, store);
        if (o instanceof Reply) {
            return (Reply) o;
        }
        JsonArray risks = parseArray(req.param("json_data"));
        if (risks == null) {
            return Reply.fail("json_data格式错误");
        }
        JsonArray stored = list(report((JsonObject) o), "main_risks");
        long id = stored.size() + 1;
        for (JsonElement e : risks) {
            JsonObject r = e.getAsJsonObject();
            if (Store.str(r, "risk_name", "").isEmpty()) {
                return Reply.fail("风险名称不能为空");
            }
            r.addProperty("id", id++);
            stored.add(r);
        }
        return Reply.ok(null);
    }

    /** POST task_id, json_data, submit_task_type: the filled hidden-danger checklist. */
    static Reply sceneTaskCreate(Req req, Store store) {
        Object o = signedIn(req, store);
        if (o instanceof Reply) {
            return (Reply) o;
        }
        JsonArray items = parseArray(req.param("json_data"));
        if (items == null) {
            return Reply.fail("json_data格式错误");
        }
        report((JsonObject) o).add("checklist", items);
        return Reply.ok(null);
    }

    /** POST task_id, lat, lng, address: leaves the site; the report is then edited (status 3). */
    static Reply reportCreate(Req req, Store store) {
        Object o = signedIn(req, store);
        if (o instanceof Reply) {
            return (Reply) o;
        }
        if (req.param("address") == null) {
            return Reply.fail("位置信息不能为空");
        }
        JsonObject t = (JsonObject) o;
        t.addProperty("signed_out_at", now());
        t.addProperty("status", 3);
        return Reply.ok(display(t));
    }

    private static JsonObject section(int status, Integer num) {
        JsonObject s = new JsonObject();
        s.addProperty("status", status);
        if (num != null) {
            s.addProperty("num", String.valueOf(num));
        }
        return s;
    }

    /** GET task_id: which report sections are written. */
    static Reply hasWrite(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject r = report(t);
        int risks = r.has("main_risks") ? r.getAsJsonArray("main_risks").size() : 0;
        int scenes = r.has("scene_tasks") ? r.getAsJsonArray("scene_tasks").size() : 0;
        JsonObject data = new JsonObject();
        data.add("introduction", section(r.has("introduction") ? 1 : 0, null));
        data.add("actuality", section(r.has("actuality") ? 1 : 0, null));
        data.add("main_risk", section(risks > 0 ? 1 : 0, risks));
        data.add("scene_task", section(scenes > 0 ? 1 : 0, scenes));
        data.add("service_remark", section(r.has("service_remark") ? 1 : 0, null));
        return Reply.ok(data);
    }

    /** POST task_id, service_remark, remark_attachment_ids: the report's remark. */
    static Reply saveServiceRemark(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        if (t == null || !PROCESS.contains(status(t))) {
            return Reply.fail("报告不可编辑");
        }
        if (req.param("service_remark") == null || req.param("service_remark").isEmpty()) {
            return Reply.fail("备注不能为空");
        }
        report(t).addProperty("service_remark", req.param("service_remark"));
        return Reply.ok(null);
    }

    /** GET task_id: the report's remark. */
    static Reply getServiceRemark(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        if (t == null || !report(t).has("service_remark")) {
            return Reply.fail("暂无备注");
        }
        JsonObject data = new JsonObject();
        data.add("service_remark", report(t).get("service_remark"));
        data.add("remark_attachment", new JsonArray());
        return Reply.ok(data);
    }

    /** POST task_id: an edited report whose sections are all written goes for review (status 10). */
    static Reply reportSubmit(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", PROCESS, "报告不可提交");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject r = report(t);
        if (!r.has("introduction") || !r.has("main_risks") || !r.has("service_remark")) {
            return Reply.fail("报告内容未完成");
        }
        t.addProperty("submit_at", now());
        t.addProperty("status", 10);
        return Reply.ok(display(t));
    }

    /** GET task_id (+ since_at): the task's review records, newest first, after since_at when given. */
    static Reply recordList(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        long since = req.longParam("since_at", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : list(t, "examine_records")) {
            if (e.getAsJsonObject().get("examine_at").getAsLong() > since) {
                out.add(e.deepCopy());
            }
        }
        return Reply.ok(out);
    }

    /**
     * GET task_id: the task's check-in code as a PNG, a 21x21 module grid with finder squares in
     * three corners and the other modules drawn from the bits of a digest of the task's check-in
     * link.
     */
    static Reply qrCode(Req req, Store store) {
        long id = req.longParam("task_id", -1);
        for (JsonElement e : store.array("organTasks")) {
            if (e.getAsJsonObject().get("task_id").getAsLong() == id) {
                return Reply.bytes("image/png", SafetyTrainingEndpoints.qrPng("organ_task_sign:" + id));
            }
        }
        return Reply.notFound(req.path);
    }

    static JsonArray parseArray(String json) {
        try {
            JsonElement e = JsonParser.parseString(json == null ? "" : json);
            return e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
