/*
 * Carrier (road transport) risk-assessment task endpoints of the server stand-in, on the carrier
 * module's domain: the task lists, sign-in, details, the company questionnaires, the sub-forms'
 * main risks, the vehicle-warning summary and its read record, leaving the site with the report,
 * editing the report and sending it for review, and the finished report's parts. Every answer is
 * computed from the stored tasks ("carrierTasks" in data.json, with "carrierQuestions",
 * "carrierSubForms" and "carrierWarnings") and what the screens submitted.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import static stub.server.Tasks.attachments;
import static stub.server.Tasks.list;
import static stub.server.Tasks.now;
import static stub.server.Tasks.obj;
import static stub.server.Tasks.status;

final class CarrierEndpoints {

    /** The carrier module's host names: the home menu's (ServerUrls) and the message centre's (ApiDomain). */
    static final String[] HOSTS = {"carrier.test.backend.example", "carrier.backend.example",
            "carrier.test.corp.example", "carrier.corp.example"};

    /** Statuses of the list tabs (data_type). */
    static final List<Integer> WAITING_EXE = Arrays.asList(1, 2);
    static final List<Integer> PROCESS = Arrays.asList(3, 12, 22);
    static final List<Integer> DONE = Arrays.asList(10, 11, 20, 21);

    static final String[] CATEGORIES = {"introduction", "actuality"};

    static final Tasks TASKS = new Tasks("carrierTasks", "object_id", WAITING_EXE, PROCESS, DONE);

    private CarrierEndpoints() {
    }

    /**
     * GET data_type, user_id: data.list = the caller's carrier tasks of that tab (waiting_exe,
     * process, done), each with the tab's time as return_time.
     */
    static Reply search(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        if (req.longParam("user_id", Store.userId(self)) != Store.userId(self)) {
            return Reply.fail("无权查看该用户的任务");
        }
        JsonArray out = new JsonArray();
        String tab = req.param("data_type");
        // the row's time is the one its tab's label names: planned, signed in or completed
        String time = "process".equals(tab) ? "signed_at" : "done".equals(tab) ? "completed_at" : "executed_at";
        for (JsonObject t : TASKS.ofTab(store, self, tab, "done")) {
            JsonObject row = Tasks.pick(t, "object_id", "subject", "address", "status", "service_type",
                    "service_type_name", "service_type_obj", "company_id", "company_name", "task_type_name",
                    "executed_at", "signed_at", "completed_at");
            if (t.has(time)) {
                row.add("return_time", t.get(time).deepCopy());
            }
            out.add(row);
        }
        return Tasks.listReply(out, true);
    }

    /** GET task_id: the task's details, its company, experts and current status. */
    static Reply taskShow(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        return found.error != null ? found.error : Reply.ok(detail(found.task, found.self));
    }

    private static JsonObject detail(JsonObject t, JsonObject self) {
        JsonObject data = t.getAsJsonObject("detail").deepCopy();
        data.addProperty("task_id", t.get("object_id").getAsLong());
        data.addProperty("company_id", t.get("company_id").getAsLong());
        data.addProperty("company_name", Store.str(t, "company_name", ""));
        data.addProperty("address", Store.str(t, "address", ""));
        data.add("service_type_obj", t.get("service_type_obj").deepCopy());
        data.addProperty("user_name", Store.str(self.getAsJsonObject("user"), "userName", ""));
        data.addProperty("expert_phone", Store.str(self.getAsJsonObject("user"), "phone", ""));
        data.addProperty("status", status(t));
        return data;
    }

    /** POST task_id, lat, lng, address, attachment_ids: a waiting task becomes signed in (2). */
    static Reply signCreate(Req req, Store store) {
        Tasks.Found found = TASKS.toSignIn(req, store);
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject sign = new JsonObject();
        sign.addProperty("task_id", t.get("object_id").getAsLong());
        sign.addProperty("sign_at", now());
        sign.addProperty("address", req.param("address"));
        sign.add("attachment", attachments(store, req.param("attachment_ids")));
        t.add("sign", sign);
        t.addProperty("signed_at", now());
        t.addProperty("status", 2);
        return TASKS.signedIn(t);
    }

    /** GET task_id: the sign-in record, or a failure before it. */
    static Reply signShow(Req req, Store store) {
        return TASKS.recordOf(req, store, "sign");
    }

    /** GET task_id: the leaving record, or a failure before it. */
    static Reply signOutShow(Req req, Store store) {
        return TASKS.recordOf(req, store, "sign_out");
    }

    /** The category's questions with the task's stored answers (none for a null task). */
    private static JsonArray questions(Store store, JsonObject t, String category) {
        JsonArray out = new JsonArray();
        JsonArray answers = t == null ? new JsonArray() : list(obj(t, "answers"), category);
        for (JsonElement e : list(store.object("carrierQuestions"), category)) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            for (JsonElement a : answers) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("risk_item_id").getAsLong() == q.get("risk_item_id").getAsLong()) {
                    q.addProperty("final_result", Store.str(answer, "final_result", null));
                    q.addProperty("description", Store.str(answer, "description", null));
                }
            }
            if (t != null) {
                q.addProperty("task_id", t.get("object_id").getAsLong());
            }
            out.add(q);
        }
        return out;
    }

    /** GET company_id, category: the questions of that category for a company with carrier tasks. */
    static Reply companyIntroductionList(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        String category = req.param("category");
        if (!Arrays.asList(CATEGORIES).contains(category)) {
            return Reply.fail("类别不存在");
        }
        long companyId = req.longParam("company_id", -1);
        for (JsonElement e : store.array("carrierTasks")) {
            if (e.getAsJsonObject().get("company_id").getAsLong() == companyId) {
                return Reply.ok(questions(store, null, category));
            }
        }
        return Reply.fail("企业不存在");
    }

    /** GET task_id, category: the questions with the task's answers. */
    static Reply safeSituationShow(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        String category = req.param("category");
        if (t == null || !Arrays.asList(CATEGORIES).contains(category)) {
            return Reply.fail("任务不存在");
        }
        return Reply.ok(questions(store, t, category));
    }

    /** Stores answers [{item_id or task_item_id, final_result, description}] of a category. */
    private static String storeAnswers(JsonObject t, String category, String json) {
        JsonArray stored = list(obj(t, "answers"), category);
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            long id = a.has("item_id") ? a.get("item_id").getAsLong()
                    : a.has("task_item_id") ? a.get("task_item_id").getAsLong() : -1;
            if (id <= 0) {
                return "问题不存在";
            }
            JsonObject target = null;
            for (JsonElement s : stored) {
                if (s.getAsJsonObject().get("risk_item_id").getAsLong() == id) {
                    target = s.getAsJsonObject();
                }
            }
            if (target == null) {
                target = new JsonObject();
                target.addProperty("risk_item_id", id);
                stored.add(target);
            }
            target.addProperty("final_result", Store.str(a, "final_result", null));
            target.addProperty("description", Store.str(a, "description", null));
        }
        return null;
    }

    /** POST category, task_id, q_a: stores the edited answers of a report being edited. */
    static Reply editSafeSituation(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        String category = req.param("category");
        if (t == null || !Arrays.asList(CATEGORIES).contains(category)) {
            return Reply.fail("任务不存在");
        }
        if (!PROCESS.contains(status(t))) {
            return Reply.fail("报告不可编辑");
        }
        String json = req.param("q_a");
        if (json == null) {
            return Reply.fail("缺少答案");
        }
        String error = storeAnswers(t, category, json);
        return error == null ? Reply.ok("保存成功", null) : Reply.fail(error);
    }

    /** The level of a risk: the highest scored level of its accidents, 100 when none is scored. */
    private static int riskLevel(JsonObject risk) {
        int level = 100;
        for (JsonElement e : list(risk, "accidents")) {
            int l = e.getAsJsonObject().get("risk_grade").getAsInt();
            if (l != 100 && (level == 100 || l > level)) {
                level = l;
            }
        }
        return level;
    }

    /** GET task_id: the sub-forms, each with its risks and its highest risk level. */
    static Reply mainRiskList(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("carrierSubForms")) {
            JsonObject form = e.getAsJsonObject();
            JsonObject sub = new JsonObject();
            sub.addProperty("id", form.get("id").getAsInt());
            sub.addProperty("form_id", form.get("form_id").getAsInt());
            sub.addProperty("form_name", Store.str(form, "form_name", ""));
            sub.addProperty("task_id", t.get("object_id").getAsLong());
            JsonArray risks = new JsonArray();
            int level = 100;
            for (JsonElement r : list(t, "risks")) {
                JsonObject risk = r.getAsJsonObject();
                if (risk.get("form_record_id").getAsLong() == form.get("id").getAsLong()) {
                    risks.add(risk.deepCopy());
                    int l = risk.get("risk_grade").getAsInt();
                    if (l != 100 && (level == 100 || l > level)) {
                        level = l;
                    }
                }
            }
            sub.addProperty("risk_grade", level);
            sub.addProperty("risk_assessment_grade", level);
            sub.add("risks", risks);
            out.add(sub);
        }
        return Reply.ok(out);
    }

    /** GET form_record_id: the risks a sub-form lists to choose from. */
    static Reply formItemList(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        long id = req.longParam("form_record_id", -1);
        for (JsonElement e : store.array("carrierSubForms")) {
            JsonObject form = e.getAsJsonObject();
            if (form.get("id").getAsLong() == id) {
                JsonArray out = new JsonArray();
                for (JsonElement r : list(form, "risk_forms")) {
                    JsonObject row = r.getAsJsonObject().deepCopy();
                    row.addProperty("form_id", form.get("form_id").getAsInt());
                    row.addProperty("form_record_id", String.valueOf(id));
                    out.add(row);
                }
                return Reply.ok(out);
            }
        }
        return Reply.fail("表单不存在");
    }

    private static JsonObject warning(Store store, long companyId) {
        for (JsonElement e : store.array("carrierWarnings")) {
            if (e.getAsJsonObject().get("company_id").getAsLong() == companyId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** GET task_id: whether the task's vehicle-warning summary was read ("read" / "unread"). */
    static Reply warningStatus(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject data = new JsonObject();
        data.addProperty("is_read", t.has("warning_read_at") ? "read" : "unread");
        return Reply.ok(data);
    }

    /**
     * GET company_id: the company's vehicle-warning summary (head totals and one cell per kind);
     * a company with no warnings has an empty summary.
     */
    static Reply companyWarning(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        JsonObject w = warning(store, req.longParam("company_id", -1));
        JsonObject data = new JsonObject();
        data.add("head", w == null ? new JsonArray() : list(w, "head").deepCopy());
        data.add("cell", w == null ? new JsonArray() : list(w, "cell").deepCopy());
        return Reply.ok(data);
    }

    /** POST task_id, company_id: records that the task's expert read the company's warnings. */
    static Reply addWarningRecord(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        if (t == null || t.get("company_id").getAsLong() != req.longParam("company_id", -1)) {
            return Reply.fail("任务不存在");
        }
        t.addProperty("warning_read_at", now());
        return Reply.ok("已阅读", null);
    }

    /** A risk from the screens' JSON (accidents as an array or a JSON string), with its level. */
    private static JsonObject risk(Store store, JsonObject t, JsonObject in, long id) {
        JsonObject risk = new JsonObject();
        risk.addProperty("id", id);
        risk.addProperty("task_id", t.get("object_id").getAsLong());
        risk.addProperty("risk_name", Store.str(in, "risk_name", ""));
        risk.addProperty("original_risk_id", in.has("original_risk_id") ? in.get("original_risk_id").getAsLong() : 0);
        risk.addProperty("form_record_id", in.get("form_record_id").getAsLong());
        JsonElement acc = in.get("accidents");
        JsonArray accidents = acc == null ? new JsonArray()
                : acc.isJsonArray() ? acc.getAsJsonArray() : JsonParser.parseString(acc.getAsString()).getAsJsonArray();
        long nextId = 1;
        for (JsonElement r : list(t, "risks")) {
            for (JsonElement a : list(r.getAsJsonObject(), "accidents")) {
                nextId = Math.max(nextId, a.getAsJsonObject().get("id").getAsLong() + 1);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : accidents) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (!a.has("id") || a.get("id").getAsLong() == 0) {
                a.addProperty("id", nextId++);
            }
            int level = level(score(a, "frequency_score") * score(a, "severity_score"));
            a.addProperty("risk_grade", level);
            a.addProperty("risk_assessment_grade", level);
            if (!a.has("accident_type_name")) {
                for (JsonElement type : store.array("accidentTypes")) {
                    if (type.getAsJsonObject().get("id").getAsInt() == a.get("accident_type_id").getAsInt()) {
                        a.addProperty("accident_type_name", Store.str(type.getAsJsonObject(), "dictValue", ""));
                    }
                }
            }
            a.add("attachment", attachments(store, Store.str(a, "attachment_ids", null)));
            out.add(a);
        }
        risk.add("accidents", out);
        risk.addProperty("risk_grade", riskLevel(risk));
        risk.addProperty("risk_assessment_grade", riskLevel(risk));
        return risk;
    }

    private static int score(JsonObject accident, String name) {
        return accident.has(name) && !accident.get(name).isJsonNull() ? accident.get(name).getAsInt() : 0;
    }

    /** The level of an L x C product: up to 5 low (10), 20 ordinary (20), 55 large (30), 100 major (40). */
    static int level(int product) {
        return product <= 0 ? 100 : product <= 5 ? 10 : product <= 20 ? 20 : product <= 55 ? 30 : product <= 100 ? 40 : 100;
    }

    private static long nextRiskId(Store store) {
        long max = 0;
        for (JsonElement e : store.array("carrierTasks")) {
            for (JsonElement r : list(e.getAsJsonObject(), "risks")) {
                max = Math.max(max, r.getAsJsonObject().get("id").getAsLong());
            }
        }
        return max + 1;
    }

    /** Checks a risk the screens sent: its sub-form, name and accidents, each scored. */
    private static String checkRisk(Store store, JsonObject in) {
        if (!in.has("form_record_id")) {
            return "缺少风险表单";
        }
        boolean known = false;
        for (JsonElement e : store.array("carrierSubForms")) {
            known |= e.getAsJsonObject().get("id").getAsLong() == in.get("form_record_id").getAsLong();
        }
        if (!known) {
            return "风险表单不存在";
        }
        if (Store.str(in, "risk_name", "").isEmpty()) {
            return "请选择风险";
        }
        return null;
    }

    /** POST task_id, json_data = [risk]: the main risks recorded on site, added to the task. */
    static Reply batchAddRisk(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务未签到");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        String json = req.param("json_data");
        if (json == null) {
            return Reply.fail("缺少风险数据");
        }
        JsonArray risks = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement e : risks) {
            String error = checkRisk(store, e.getAsJsonObject());
            if (error != null) {
                return Reply.fail(error);
            }
        }
        for (JsonElement e : risks) {
            list(t, "risks").add(risk(store, t, e.getAsJsonObject(), nextRiskId(store)));
        }
        return Reply.ok("保存成功", null);
    }

    /**
     * POST task_id, introduction_json, actuality_json, management_suggest, service_remark,
     * remark_attachment_ids, lng, lat, address: leaving the site creates the report from the
     * answers, and the signed-in task goes to editing (3). Both questionnaires are required.
     */
    static Reply reportCreate(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务未签到");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        if (req.param("introduction_json") == null) {
            return Reply.fail("请填写企业基本情况");
        }
        if (req.param("actuality_json") == null) {
            return Reply.fail("请填写企业基础管理");
        }
        if (req.param("lat") == null || req.param("lng") == null) {
            return Reply.fail("缺少位置信息");
        }
        String error = storeAnswers(t, "introduction", req.param("introduction_json"));
        if (error == null) {
            error = storeAnswers(t, "actuality", req.param("actuality_json"));
        }
        if (error != null) {
            return Reply.fail(error);
        }
        if (req.param("management_suggest") != null) {
            t.addProperty("management_suggest", req.param("management_suggest"));
        }
        if (req.param("service_remark") != null || req.param("remark_attachment_ids") != null) {
            JsonObject remark = new JsonObject();
            remark.addProperty("remark", req.param("service_remark"));
            remark.add("attachment", attachments(store, req.param("remark_attachment_ids")));
            t.add("remark", remark);
        }
        JsonObject out = new JsonObject();
        out.addProperty("signed_out_at", now());
        out.addProperty("address", req.param("address"));
        t.add("sign_out", out);
        t.addProperty("status", 3);
        return Reply.ok("服务离场成功", detail(t, found.self));
    }

    /** The filled state of a section: {num, status} (1 filled, 0 not). */
    private static JsonObject section(String num, boolean filled) {
        JsonObject o = new JsonObject();
        if (num != null) {
            o.addProperty("num", num);
        }
        o.addProperty("status", filled ? 1 : 0);
        return o;
    }

    /** GET task_id: how far each of the report's five sections is filled in. */
    static Reply hasWrite(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        return Reply.ok(writeState(store, t));
    }

    private static JsonObject writeState(Store store, JsonObject t) {
        JsonObject data = new JsonObject();
        for (String category : CATEGORIES) {
            int total = 0;
            int answered = 0;
            for (JsonElement e : questions(store, t, category)) {
                total++;
                if (!Store.str(e.getAsJsonObject(), "final_result", "").isEmpty()) {
                    answered++;
                }
            }
            data.add(category, section(answered + "/" + total, total > 0 && answered == total));
        }
        int risks = list(t, "risks").size();
        data.add("main_risk", section(risks + "条", risks > 0));
        data.add("management_suggest", section(null, !Store.str(t, "management_suggest", "").isEmpty()));
        JsonObject remark = t.has("remark") ? t.getAsJsonObject("remark") : null;
        data.add("service_remark", section(null, remark != null && !Store.str(remark, "remark", "").isEmpty()));
        return data;
    }

    /** GET task_id: the review records of the task's report. */
    static Reply examineShow(Req req, Store store) {
        return TASKS.listOf(req, store, "task_id", "records");
    }

    /**
     * POST task_id, risk_name, id or form_record_id, original_risk_id, accidents: adds a main
     * risk to a report being edited, or replaces the one with that id; data = the stored risk.
     */
    static Reply saveMainRisk(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", PROCESS, "报告不可编辑");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject in = new JsonObject();
        for (String key : new String[]{"risk_name", "original_risk_id", "form_record_id", "accidents"}) {
            if (req.param(key) != null) {
                in.addProperty(key, req.param(key));
            }
        }
        long id = req.longParam("id", 0);
        JsonArray risks = list(t, "risks");
        JsonObject old = null;
        for (JsonElement e : risks) {
            if (id != 0 && e.getAsJsonObject().get("id").getAsLong() == id) {
                old = e.getAsJsonObject();
            }
        }
        if (id != 0 && old == null) {
            return Reply.fail("风险不存在");
        }
        if (old != null) {
            in.add("form_record_id", old.get("form_record_id"));
        }
        String error = checkRisk(store, in);
        if (error != null) {
            return Reply.fail(error);
        }
        JsonObject risk = risk(store, t, in, old != null ? id : nextRiskId(store));
        if (old != null) {
            risks.remove(old);
        }
        risks.add(risk);
        return Reply.ok("保存成功", risk);
    }

    /** The caller's task holding the risk with this id, or null. */
    private static JsonObject taskOfRisk(Store store, JsonObject self, long id) {
        for (JsonElement e : store.array("carrierTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("expert_id").getAsLong() != Store.userId(self)) {
                continue;
            }
            for (JsonElement r : list(t, "risks")) {
                if (r.getAsJsonObject().get("id").getAsLong() == id) {
                    return t;
                }
            }
        }
        return null;
    }

    /** POST id: deletes a main risk of a report being edited. */
    static Reply delMainRisk(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long id = req.longParam("id", -1);
        JsonObject t = taskOfRisk(store, self, id);
        if (t == null) {
            return Reply.fail("风险不存在");
        }
        if (!PROCESS.contains(status(t))) {
            return Reply.fail("报告不可编辑");
        }
        JsonArray risks = list(t, "risks");
        for (JsonElement r : risks) {
            if (r.getAsJsonObject().get("id").getAsLong() == id) {
                risks.remove(r);
                break;
            }
        }
        return Reply.ok("删除成功", null);
    }

    /** POST id: deletes one accident type of a main risk, whose level follows its other accidents. */
    static Reply delAccidentType(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long id = req.longParam("id", -1);
        for (JsonElement e : store.array("carrierTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("expert_id").getAsLong() != Store.userId(self)) {
                continue;
            }
            for (JsonElement r : list(t, "risks")) {
                JsonObject risk = r.getAsJsonObject();
                JsonArray accidents = list(risk, "accidents");
                for (JsonElement a : accidents) {
                    if (a.getAsJsonObject().get("id").getAsLong() == id) {
                        if (!PROCESS.contains(status(t))) {
                            return Reply.fail("报告不可编辑");
                        }
                        accidents.remove(a);
                        risk.addProperty("risk_grade", riskLevel(risk));
                        risk.addProperty("risk_assessment_grade", riskLevel(risk));
                        return Reply.ok("删除成功", null);
                    }
                }
            }
        }
        return Reply.fail("事故类型不存在");
    }

    /** GET id: one main risk with its accidents. */
    static Reply mainRiskShow(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long id = req.longParam("id", -1);
        JsonObject t = taskOfRisk(store, self, id);
        if (t == null) {
            return Reply.fail("风险不存在");
        }
        for (JsonElement r : list(t, "risks")) {
            if (r.getAsJsonObject().get("id").getAsLong() == id) {
                return Reply.ok(r.deepCopy());
            }
        }
        return Reply.fail("风险不存在");
    }

    /** GET task_id: the report's risk-control suggestion. */
    static Reply suggestShow(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject data = new JsonObject();
        data.addProperty("management_suggest", Store.str(t, "management_suggest", ""));
        return Reply.ok(data);
    }

    /** POST task_id, management_suggest: the suggestion of a report being edited. */
    static Reply saveSuggest(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", PROCESS, "报告不可编辑");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        t.addProperty("management_suggest", req.param("management_suggest") == null ? "" : req.param("management_suggest"));
        return Reply.ok("保存成功", null);
    }

    /** GET service_type, data_id: the task's service remark {remark, attachment[]}. */
    static Reply getServiceRemark(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "data_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        return Reply.ok(t.has("remark") ? t.get("remark").deepCopy() : new JsonObject());
    }

    /** POST service_type, data_id, remark, attachment_ids: the remark of a report being edited. */
    static Reply saveServiceRemark(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "data_id", PROCESS, "报告不可编辑");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject remark = new JsonObject();
        remark.addProperty("remark", req.param("remark"));
        remark.add("attachment", attachments(store, req.param("attachment_ids")));
        t.add("remark", remark);
        return Reply.ok("保存成功", null);
    }

    /** POST task_id: a report being edited goes to review (10) once its five sections are filled. */
    static Reply reportSubmit(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", PROCESS, "报告不可送审");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject state = writeState(store, t);
        for (String section : new String[]{"introduction", "actuality", "main_risk", "management_suggest", "service_remark"}) {
            if (state.getAsJsonObject(section).get("status").getAsInt() != 1) {
                return Reply.fail("报告未完善");
            }
        }
        t.addProperty("status", 10);
        t.addProperty("completed_at", now());
        return Reply.ok("送审成功", detail(t, found.self));
    }
}
