/*
 * Server stand-in for executing a 安责 现场风控 task (processModel "task") on site: the task as the
 * hub reads it, the company introduction questions, and the submit chain the hub runs when the
 * expert leaves the site (company introduction / management status, main risks, scene hazards,
 * report creation). What the chain submits is kept on the task under "fk_report":
 *   introduction, actuality: [{task_item_id, risk_item_id, question, question_type, final_result,
 *       answer, description, attachment_id, attachment[]}]
 *   main_risks: [{id, risk_name, risk_content, discovered_address, attachment_ids, attachment[],
 *       accidents[{accident_type_id, accident_type_name, severity, frequency, grade,
 *       conventions[{content}], emergencys[{content}]}]}]
 *   scene_tasks: [{task_item_id, item_id, form_id, question, classify, description,
 *       discovered_address, hidden_trouble_grade, rectify, attachment_ids, attachment[], created_at}]
 * Each step needs the caller's own task, signed in (status 2); report creation moves it to 3.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FkExecuteEndpoints {

    /** The service type these endpoints serve. */
    static final String MODEL = "task";

    /**
     * Risk colour of an accident, [severity - 1][frequency - 1]: 1 blue, 2 yellow, 3 orange, 4 red.
     * Severity 1 is the most severe, frequency 5 the most frequent.
     */
    static final int[][] RISK_GRADES = {
            {3, 3, 4, 4, 4},
            {2, 3, 3, 4, 4},
            {1, 2, 3, 3, 4},
            {1, 1, 2, 3, 3},
            {1, 1, 1, 2, 2},
    };

    private FkExecuteEndpoints() {
    }

    /** The risk grade of an accident from its severity and frequency (1-5 each), 0 when unset. */
    private static int riskGrade(int severity, int frequency) {
        if (severity < 1 || severity > 5 || frequency < 1 || frequency > 5) {
            return 0;
        }
        return RISK_GRADES[severity - 1][frequency - 1];
    }

    /** The accident as kept, its grade worked out from severity and frequency; null when it is not graded. */
    static JsonObject accident(JsonObject a, JsonArray conventions, JsonArray emergencys) {
        int severity = a.has("severity") ? a.get("severity").getAsInt() : 0;
        int frequency = a.has("frequency") ? a.get("frequency").getAsInt() : 0;
        int grade = riskGrade(severity, frequency);
        if (grade == 0) {
            return null;
        }
        JsonObject accident = new JsonObject();
        accident.addProperty("accident_type_id", a.has("accident_type_id") ? a.get("accident_type_id").getAsLong() : 0);
        accident.addProperty("accident_type_name", Store.str(a, "accident_type_name", ""));
        accident.addProperty("severity", severity);
        accident.addProperty("frequency", frequency);
        accident.addProperty("grade", grade);
        accident.add("conventions", conventions);
        accident.add("emergencys", emergencys);
        return accident;
    }

    static boolean isFkTask(Req req, Store store) {
        JsonObject t = SafetyEndpoints.find(store, req.longParam("task_id", -1));
        return t != null && MODEL.equals(SafetyEndpoints.model(t));
    }

    /** The task's report record, created on first use. */
    static JsonObject report(JsonObject t) {
        if (!t.has("fk_report") || !t.get("fk_report").isJsonObject()) {
            t.add("fk_report", new JsonObject());
        }
        return t.getAsJsonObject("fk_report");
    }

    /** Runs h on the caller's 现场风控 task while it is signed in and being executed. */
    private static Reply withExecuting(Req req, Store store, SafetyEndpoints.TaskHandler h) {
        return SafetyEndpoints.withTask(req, store, "task_id", (r, s, t) -> {
            if (!MODEL.equals(SafetyEndpoints.model(t))) {
                return Reply.fail("任务不存在");
            }
            if (SafetyEndpoints.status(t) != 2) {
                return Reply.fail("任务当前状态不能提交");
            }
            return h.handle(r, s, t);
        });
    }

    /** The task as FkTaskDetail reads it. */
    static JsonObject taskDetail(Store store, JsonObject t) {
        JsonObject d = SafetyEndpoints.serviceDetails(store, t);
        d.addProperty("task_name", Store.str(t, "subject", ""));
        d.addProperty("type", Store.str(t, "service_type", ""));
        d.addProperty("type_name", Store.str(t, "service_type_name", ""));
        if (t.has("service_task") && t.getAsJsonObject("service_task").has("inspector_id")) {
            d.add("inspector_id", t.getAsJsonObject("service_task").get("inspector_id").deepCopy());
        }
        if (d.has("phone")) {
            d.add("expert_phone", d.get("phone").deepCopy());
        }
        if (t.has("sign")) {
            JsonObject sign = t.getAsJsonObject("sign");
            d.add("lng", sign.get("lng").deepCopy());
            d.add("lat", sign.get("lat").deepCopy());
        }
        return d;
    }

    /** GET task_id: the 现场风控 task; other tasks go on to the env-liability endpoint. */
    static Reply expertTaskShow(Req req, Store store) {
        if (!isFkTask(req, store)) {
            return EnvEndpoints.expertTaskShow(req, store);
        }
        return SafetyEndpoints.withTask(req, store, "task_id", (r, s, t) -> Reply.ok(taskDetail(s, t)));
    }

    /** The latest answers the company gave to a category, by question id (risk_item_id). */
    private static JsonObject companyAnswers(Store store, long companyId, String category) {
        for (JsonElement e : store.array("fkCompanyIntroductions")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("company_id").getAsLong() == companyId && category.equals(Store.str(o, "category", ""))) {
                return o.getAsJsonObject("answers");
            }
        }
        return null;
    }

    /**
     * GET company_id, category: the questions of the category, each with the answer the company
     * gave last time (final_result, description, attachments), so a repeat visit starts from it.
     */
    static Reply fromList(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String category = req.param("category");
        long companyId = req.longParam("company_id", -1);
        JsonObject answers = category == null ? null : companyAnswers(store, companyId, category);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("fkIntroductionQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (category == null || !category.equals(Store.str(q, "category", ""))) {
                continue;
            }
            JsonObject item = q.deepCopy();
            item.remove("category");
            String id = String.valueOf(q.get("risk_item_id").getAsLong());
            if (answers != null && answers.has(id)) {
                JsonObject a = answers.getAsJsonObject(id);
                for (String key : new String[]{"final_result", "description", "attachments"}) {
                    if (a.has(key)) {
                        item.add(key, a.get(key).deepCopy());
                    }
                }
            }
            out.add(item);
        }
        return Reply.ok(out);
    }

    /** The ids of the attachments a question or risk carries in its JSON, comma separated. */
    private static String attachmentIds(JsonObject o) {
        if (SafetyEndpoints.filled(o, "attachment_ids")) {
            return o.get("attachment_ids").getAsString();
        }
        if (SafetyEndpoints.filled(o, "attachment_id")) {
            return o.get("attachment_id").getAsString();
        }
        StringBuilder ids = new StringBuilder();
        if (o.has("attachments") && o.get("attachments").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("attachments")) {
                String id = Store.str(e.getAsJsonObject(), "attachment_id", null);
                if (id != null) {
                    ids.append(ids.length() > 0 ? "," : "").append(id);
                }
            }
        }
        return ids.toString();
    }

    /**
     * POST task_id, category (introduction / actuality), q_a: the answered questions as a JSON
     * list. They replace what the task held for the category and become the company's latest
     * answers.
     */
    static Reply introductionCreate(Req req, Store store) {
        return withExecuting(req, store, (r, s, t) -> {
            String category = r.param("category");
            if (!"introduction".equals(category) && !"actuality".equals(category)) {
                return Reply.fail("category 错误");
            }
            JsonArray qa = OrganEndpoints.parseArray(r.param("q_a"));
            if (qa == null) {
                return Reply.fail("q_a 格式错误");
            }
            JsonArray items = new JsonArray();
            JsonObject answers = new JsonObject();
            long next = 1;
            for (JsonElement e : qa) {
                JsonObject q = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("task_item_id", t.get("object_id").getAsLong() * 1000 + next++);
                item.addProperty("risk_item_id", q.has("risk_item_id") ? q.get("risk_item_id").getAsLong() : 0);
                item.addProperty("question", Store.str(q, "question", ""));
                item.addProperty("question_type", Store.str(q, "question_type", ""));
                item.addProperty("final_result", Store.str(q, "final_result", ""));
                item.addProperty("answer", answerText(q));
                item.addProperty("description", Store.str(q, "description", ""));
                String ids = attachmentIds(q);
                item.addProperty("attachment_id", ids);
                item.add("attachment", Tasks.attachments(s, ids.isEmpty() ? null : ids));
                items.add(item);
                JsonObject a = new JsonObject();
                a.addProperty("final_result", Store.str(q, "final_result", ""));
                a.addProperty("description", Store.str(q, "description", ""));
                a.add("attachments", item.get("attachment").deepCopy());
                answers.add(String.valueOf(item.get("risk_item_id").getAsLong()), a);
            }
            report(t).add(category, items);
            long companyId = t.get("company_id").getAsLong();
            JsonArray kept = s.array("fkCompanyIntroductions");
            for (int i = kept.size() - 1; i >= 0; i--) {
                JsonObject o = kept.get(i).getAsJsonObject();
                if (o.get("company_id").getAsLong() == companyId && category.equals(Store.str(o, "category", ""))) {
                    kept.remove(i);
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("company_id", companyId);
            record.addProperty("category", category);
            record.add("answers", answers);
            kept.add(record);
            return Reply.ok("保存成功", null);
        });
    }

    /** The options of a choice question joined with "&", as the report shows them. */
    private static String answerText(JsonObject q) {
        if (q.has("answer") && q.get("answer").isJsonArray()) {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : q.getAsJsonArray("answer")) {
                b.append(b.length() > 0 ? "&" : "").append(e.getAsString());
            }
            return b.toString();
        }
        return Store.str(q, "answer", "");
    }

    /** The measures of one category ("convention" / "emergency") as [{content}]. */
    private static JsonArray measures(JsonObject accident, String category) {
        JsonArray out = new JsonArray();
        if (accident.has("measures") && accident.get("measures").isJsonArray()) {
            for (JsonElement e : accident.getAsJsonArray("measures")) {
                JsonObject m = e.getAsJsonObject();
                String content = Store.str(m, "content", "").trim();
                if (category.equals(Store.str(m, "category", "")) && !content.isEmpty()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("content", content);
                    out.add(c);
                }
            }
        }
        return out;
    }

    /**
     * POST task_id, q_a: the main risk sources as a JSON list. Every risk needs a name unique in
     * the list, and every accident a severity and a frequency; the grade is worked out here.
     */
    static Reply riskCreate(Req req, Store store) {
        return withExecuting(req, store, (r, s, t) -> {
            JsonArray qa = OrganEndpoints.parseArray(r.param("q_a"));
            if (qa == null) {
                return Reply.fail("q_a 格式错误");
            }
            JsonArray risks = new JsonArray();
            java.util.Set<String> names = new java.util.HashSet<>();
            long id = t.get("object_id").getAsLong() * 1000;
            for (JsonElement e : qa) {
                JsonObject q = e.getAsJsonObject();
                String name = Store.str(q, "risk_name", "").trim();
                if (name.isEmpty()) {
                    return Reply.fail("危险源名称不能为空");
                }
                if (!names.add(name)) {
                    return Reply.fail("危险源名称重复：" + name);
                }
                JsonObject risk = new JsonObject();
                risk.addProperty("id", ++id);
                risk.addProperty("risk_name", name);
                risk.addProperty("risk_content", Store.str(q, "risk_content", ""));
                risk.addProperty("discovered_address", Store.str(q, "discovered_address", ""));
                String ids = attachmentIds(q);
                risk.addProperty("attachment_ids", ids);
                risk.add("attachment", Tasks.attachments(s, ids.isEmpty() ? null : ids));
                JsonArray accidents = new JsonArray();
                if (q.has("accidents") && q.get("accidents").isJsonArray()) {
                    for (JsonElement ae : q.getAsJsonArray("accidents")) {
                        JsonObject a = ae.getAsJsonObject();
                        JsonObject accident = accident(a, measures(a, "convention"), measures(a, "emergency"));
                        if (accident == null) {
                            return Reply.fail("请进行风险评估：" + name);
                        }
                        accidents.add(accident);
                    }
                }
                risk.add("accidents", accidents);
                risks.add(risk);
            }
            report(t).add("main_risks", risks);
            return Reply.ok("保存成功", null);
        });
    }

    /**
     * POST task_id, q_a, submit_task_type: the hazards found on site as a JSON list; each needs a
     * question and a hazard grade of 1 (一般), 2 (较大) or 3 (重大).
     */
    static Reply fillTabulation(Req req, Store store) {
        return withExecuting(req, store, (r, s, t) -> {
            JsonArray qa = OrganEndpoints.parseArray(r.param("q_a"));
            if (qa == null) {
                return Reply.fail("q_a 格式错误");
            }
            JsonArray hazards = new JsonArray();
            long id = t.get("object_id").getAsLong() * 1000 + 500;
            long now = SafetyEndpoints.now();
            for (JsonElement e : qa) {
                JsonObject q = e.getAsJsonObject();
                String question = Store.str(q, "question", "").trim();
                int grade = q.has("hidden_trouble_grade") ? q.get("hidden_trouble_grade").getAsInt() : 0;
                if (question.isEmpty()) {
                    return Reply.fail("隐患内容不能为空");
                }
                if (grade < 1 || grade > 3) {
                    return Reply.fail("请选择隐患等级：" + question);
                }
                JsonObject h = new JsonObject();
                h.addProperty("task_item_id", ++id);
                h.addProperty("item_id", q.has("item_id") ? q.get("item_id").getAsLong() : 0);
                h.addProperty("form_id", q.has("form_id") ? q.get("form_id").getAsLong() : 0);
                h.addProperty("question", question);
                h.addProperty("classify", Store.str(q, "classify", ""));
                h.addProperty("description", Store.str(q, "description", ""));
                h.addProperty("discovered_address", Store.str(q, "discovered_address", ""));
                h.addProperty("hidden_trouble_grade", grade);
                h.addProperty("rectify", Store.str(q, "rectify", ""));
                String ids = Store.str(q, "attachment_ids", "");
                h.addProperty("attachment_ids", ids);
                h.add("attachment", Tasks.attachments(s, ids.isEmpty() ? null : ids));
                h.addProperty("created_at", now);
                hazards.add(h);
            }
            report(t).add("scene_tasks", hazards);
            report(t).addProperty("submit_task_type", r.longParam("submit_task_type", 0));
            return Reply.ok("保存成功", null);
        });
    }

    /**
     * POST task_id, lng, lat, address: the expert leaves the site; the task goes to its report
     * (status 3) and comes back as FkTaskDetail. Other tasks go on to the rental endpoint.
     */
    static Reply reportCreate(Req req, Store store) {
        if (!isFkTask(req, store)) {
            return RentalEndpoints.reportCreate(req, store);
        }
        return withExecuting(req, store, (r, s, t) -> {
            if (r.param("address") == null) {
                return Reply.fail("缺少位置信息");
            }
            JsonObject out = new JsonObject();
            out.addProperty("signed_out_at", SafetyEndpoints.now());
            out.addProperty("address", r.param("address"));
            out.addProperty("lng", r.param("lng") == null ? 0 : Double.parseDouble(r.param("lng")));
            out.addProperty("lat", r.param("lat") == null ? 0 : Double.parseDouble(r.param("lat")));
            t.add("sign_out", out);
            t.addProperty("status", 3);
            report(t).addProperty("created_at", SafetyEndpoints.now());
            return Reply.ok("服务离场成功", taskDetail(s, t));
        });
    }
}
