/*
 * Government (政府安责) task endpoints of the server stand-in: the task list by tab, sign-in and
 * sign-out, details, the drill result, the on-site risk work (company forms, main risks, the
 * check form, the report), report progress and review records. Every answer is computed from the
 * stored tasks ("govTasks" in data.json) and what the screens submitted.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import static stub.server.Tasks.now;
import static stub.server.Tasks.status;

final class GovEndpoints {

    static final List<Integer> WAITING_EXE = Arrays.asList(1, 2);
    static final List<Integer> PROCESS = Arrays.asList(3, 12, 22);
    static final List<Integer> DONE = Arrays.asList(10, 11, 20, 30, 32);

    /** The report's sections as the edit and finished-report screens read and change them. */
    static final RiskReportSections SECTIONS =
            new RiskReportSections("govTasks", "govCompanyQuestions", "main_risk", "scene_task", PROCESS);

    static final Tasks TASKS = new Tasks("govTasks", "task_id", WAITING_EXE, PROCESS, DONE);

    private GovEndpoints() {
    }

    private static JsonObject report(JsonObject t) {
        if (!t.has("report")) {
            t.add("report", new JsonObject());
        }
        return t.getAsJsonObject("report");
    }

    /** The task as the list and the detail screens read it. */
    private static JsonObject display(JsonObject t) {
        JsonObject d = t.deepCopy();
        d.remove("report");
        d.remove("result");
        d.remove("records");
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
        t.addProperty("signed_at", now());
        t.addProperty("status", 2);
        return TASKS.signedIn(t);
    }

    /** POST task_id, lat, lng, address: a signed-in drill leaves the site (status 3). */
    static Reply signOut(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务未签到");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        t.addProperty("signed_out_at", now());
        t.addProperty("status", 3);
        return Reply.ok("签退成功", display(t));
    }

    /** GET task_id: the task's details and current status. */
    static Reply show(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        return found.error != null ? found.error : Reply.ok(display(found.task));
    }

    /** GET task_id: the drill's recorded result. */
    static Reply resultDesc(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject result = t.has("result") ? t.getAsJsonObject("result").deepCopy() : new JsonObject();
        result.addProperty("task_id", t.get("task_id").getAsLong());
        result.addProperty("status", status(t));
        return Reply.ok(result);
    }

    /** GET task_id: the review records of the task, newest first. */
    static Reply recordList(Req req, Store store) {
        return TASKS.listOf(req, store, "task_id", "records");
    }

    /** GET category: the company form's questions of that category. */
    static Reply companyIntroductionList(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        String category = req.param("category");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("govCompanyQuestions")) {
            if (e.getAsJsonObject().get("category").getAsString().equals(category)) {
                out.add(e.deepCopy());
            }
        }
        return Reply.ok(out);
    }

    /** The part of a submit-chain step: the task must be signed in and the JSON must parse. */
    private static Reply store(Req req, Store store, String key) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务未签到");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        String json = req.param("json_data");
        JsonElement parsed;
        try {
            parsed = json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return Reply.fail("数据格式错误");
        }
        report(t).add(key == null ? req.param("category") : key, parsed);
        return Reply.ok(new JsonObject());
    }

    /** POST task_id, category, json_data: the company form's answers. */
    static Reply companyIntroductionCreate(Req req, Store store) {
        return store(req, store, null);
    }

    /** POST task_id, json_data: the main risks. */
    static Reply mainRiskCreate(Req req, Store store) {
        return store(req, store, "main_risk");
    }

    /** POST task_id, json_data, submit_task_type: the filled check form. */
    static Reply sceneTaskCreate(Req req, Store store) {
        return store(req, store, "scene_task");
    }

    /** POST task_id, lng, lat, address: the report is created and the task is in progress (3). */
    static Reply reportCreate(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务未签到");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        if (req.param("address") == null) {
            return Reply.fail("缺少位置信息");
        }
        t.addProperty("signed_out_at", now());
        t.addProperty("status", 3);
        return Reply.ok("提交成功", display(t));
    }

    private static JsonObject section(JsonObject report, String key) {
        JsonObject s = new JsonObject();
        JsonElement v = report.get(key);
        int n = v == null ? 0 : v.isJsonArray() ? v.getAsJsonArray().size() : 1;
        s.addProperty("status", n > 0 ? 1 : 0);
        s.addProperty("num", String.valueOf(n));
        return s;
    }

    /** GET task_id: how far each report section is written. */
    static Reply hasWrite(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject r = report(t);
        JsonObject data = new JsonObject();
        data.add("introduction", section(r, "introduction"));
        data.add("actuality", section(r, "actuality"));
        data.add("main_risk", section(r, "main_risk"));
        data.add("scene_task", section(r, "scene_task"));
        data.add("management_suggest", section(r, "management_suggest"));
        data.add("service_remark", section(r, "service_remark"));
        return Reply.ok(data);
    }
}
