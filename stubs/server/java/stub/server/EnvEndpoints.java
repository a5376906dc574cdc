/*
 * Env-liability (环责) risk-control task endpoints of the server stand-in: the task list, sign-in,
 * task details and sign records, the company's basic situation, the environment-management
 * questions, leaving the site (report create), the report's section states and texts, sending the
 * report for review and its review records. Every answer is computed from the stored tasks
 * ("envTasks" in data.json) and what the screens submitted. On the paths the rental tasks share
 * (list, sign-in, review records, report submit) a request that is not about an env task goes on
 * to RentalEndpoints.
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

final class EnvEndpoints {

    static final List<Integer> WAITING_EXE = Arrays.asList(1, 2);
    static final List<Integer> PROCESS = Arrays.asList(3, 12, 22);
    static final List<Integer> DONE = Arrays.asList(10, 11, 20, 21);

    static final Tasks TASKS = new Tasks("envTasks", "object_id", WAITING_EXE, PROCESS, DONE);

    private EnvEndpoints() {
    }

    private static boolean isEnvTask(Req req, Store store) {
        long id = req.longParam("task_id", -1);
        for (JsonElement e : store.array("envTasks")) {
            if (e.getAsJsonObject().get("object_id").getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    /** Runs the handler on the caller's env task, answering a bad token or a missing task. */
    private interface TaskHandler {
        Reply handle(Req req, Store store, JsonObject task);
    }

    private static Reply withTask(Req req, Store store, TaskHandler h) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        return found.error != null ? found.error : h.handle(req, store, found.task);
    }

    /** GET service_range=env, data_type, user_id: data.list = the caller's env tasks of that tab. */
    static Reply search(Req req, Store store) {
        if (!"env".equals(req.param("service_range"))) {
            return RentalEndpoints.search(req, store);
        }
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        if (req.longParam("user_id", Store.userId(self)) != Store.userId(self)) {
            return Reply.fail("无权查看该用户的任务");
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : TASKS.ofTab(store, self, req.param("data_type"), "done")) {
            out.add(Tasks.pick(t, "object_id", "subject", "address", "status", "service_type",
                    "service_type_name", "service_classify_name", "service_classify_type", "executed_at", "return_time", "service_type_obj"));
        }
        return Tasks.listReply(out, true);
    }

    /** POST task_id, lat, lng, address, attachment_ids: a waiting env task becomes signed in (2). */
    static Reply signCreate(Req req, Store store) {
        if (!isEnvTask(req, store)) {
            return RentalEndpoints.signCreate(req, store);
        }
        Tasks.Found found = TASKS.toSignIn(req, store);
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject sign = new JsonObject();
        sign.addProperty("sign_at", now());
        sign.addProperty("address", req.param("address"));
        sign.addProperty("attachment_ids", req.param("attachment_ids"));
        t.add("sign", sign);
        t.addProperty("status", 2);
        return TASKS.signedIn(t);
    }

    /** GET task_id: the task detail the env screens show, with its current status. */
    static Reply expertTaskShow(Req req, Store store) {
        if (!isEnvTask(req, store)) {
            return Reply.fail("任务不存在");
        }
        return withTask(req, store, (r, s, t) -> {
            JsonObject d = t.getAsJsonObject("detail").deepCopy();
            d.addProperty("task_id", t.get("object_id").getAsLong());
            d.addProperty("task_name", Store.str(t, "subject", ""));
            d.addProperty("address", Store.str(t, "address", ""));
            d.addProperty("status", status(t));
            d.addProperty("type", Store.str(t, "service_type", ""));
            d.addProperty("service_type_name", Store.str(t, "service_type_name", ""));
            d.add("service_type_obj", t.get("service_type_obj").deepCopy());
            return Reply.ok(d);
        });
    }

    /** GET task_id: the sign-in record, or a failure while the task is not signed in. */
    static Reply sceneSignShow(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> t.has("sign") ? Reply.ok(t.get("sign").deepCopy()) : Reply.fail("暂无签到记录"));
    }

    /** GET task_id: the sign-out record (the site was left when the report was created). */
    static Reply sceneSignOutShow(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> t.has("sign_out") ? Reply.ok(t.get("sign_out").deepCopy()) : Reply.fail("暂无离场记录"));
    }

    /** GET task_id: the basic-situation questions with the answers stored so far. */
    static Reply companyInfo(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> Reply.ok(list(t, "company_info").deepCopy()));
    }

    /**
     * POST task_id, q_a = [{risk_item_id, final_result}]: stores the basic-situation answers. An
     * empty q_a is refused: the report needs this part.
     */
    static Reply addCompanyInfo(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> {
            JsonArray qa = parseArray(r.param("q_a"));
            if (qa == null || qa.size() == 0) {
                return Reply.fail("请填写企业基本情况");
            }
            if (DONE.contains(status(t)) || status(t) == 1) {
                return Reply.fail("当前任务状态不能修改");
            }
            for (JsonElement a : qa) {
                JsonObject answer = a.getAsJsonObject();
                for (JsonElement q : list(t, "company_info")) {
                    JsonObject question = q.getAsJsonObject();
                    if (question.get("risk_item_id").getAsLong() == answer.get("risk_item_id").getAsLong()) {
                        question.add("final_result", answer.get("final_result"));
                    }
                }
            }
            return Reply.ok(new JsonObject());
        });
    }

    /** GET task_id: the environment-management categories with their questions and answers. */
    static Reply taskItemList(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> Reply.ok(list(t, "env_items").deepCopy()));
    }

    /**
     * POST task_id, q_a = [{item_id, final_result, rectify_remark}]: stores the management
     * answers. An empty q_a is refused: the report needs this part.
     */
    static Reply addEnvItem(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> {
            JsonArray qa = parseArray(r.param("q_a"));
            if (qa == null || qa.size() == 0) {
                return Reply.fail("请填写企业环境风险管理现状");
            }
            if (DONE.contains(status(t)) || status(t) == 1) {
                return Reply.fail("当前任务状态不能修改");
            }
            for (JsonElement a : qa) {
                JsonObject answer = a.getAsJsonObject();
                for (JsonElement c : list(t, "env_items")) {
                    for (JsonElement q : list(c.getAsJsonObject(), "item")) {
                        JsonObject question = q.getAsJsonObject();
                        if (question.get("item_id").getAsLong() == answer.get("item_id").getAsLong()) {
                            question.add("final_result", answer.get("final_result"));
                            question.add("rectify_remark", answer.get("rectify_remark"));
                        }
                    }
                }
            }
            return Reply.ok(new JsonObject());
        });
    }

    /**
     * POST task_id, lng, lat, address, management_suggest?, service_remark?: leaves the site; a
     * signed-in task (2) with its basic situation and management status answered becomes in
     * progress (3).
     */
    static Reply reportCreate(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> {
            if (status(t) != 2) {
                return Reply.fail("任务未签到或已生成报告");
            }
            if (r.param("lat") == null || r.param("lng") == null || r.param("address") == null) {
                return Reply.fail("位置信息不能为空");
            }
            if (answered(list(t, "company_info")) == 0) {
                return Reply.fail("请填写企业基本情况");
            }
            int envAnswered = 0;
            for (JsonElement c : list(t, "env_items")) {
                envAnswered += answered(list(c.getAsJsonObject(), "item"));
            }
            if (envAnswered == 0) {
                return Reply.fail("请填写企业环境风险管理现状");
            }
            t.addProperty("management_suggest", r.param("management_suggest"));
            t.addProperty("service_remark", r.param("service_remark"));
            JsonObject signOut = new JsonObject();
            signOut.addProperty("sign_at", now());
            signOut.addProperty("address", r.param("address"));
            t.add("sign_out", signOut);
            t.addProperty("status", 3);
            JsonObject data = new JsonObject();
            data.addProperty("task_id", t.get("object_id").getAsLong());
            data.addProperty("status", 3);
            return Reply.ok(data);
        });
    }

    /** GET task_id: each report section's state, 1 when filled in, with "filled/total" counts. */
    static Reply hasWrite(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> {
            JsonArray info = list(t, "company_info");
            int envTotal = 0;
            int envAnswered = 0;
            for (JsonElement c : list(t, "env_items")) {
                envTotal += list(c.getAsJsonObject(), "item").size();
                envAnswered += answered(list(c.getAsJsonObject(), "item"));
            }
            JsonObject data = new JsonObject();
            data.add("company_info", section(answered(info), info.size()));
            data.add("check_item", section(envAnswered, envTotal));
            data.add("management_suggest", section(filled(t, "management_suggest") ? 1 : 0, 1));
            data.add("service_remark", section(filled(t, "service_remark") ? 1 : 0, 1));
            return Reply.ok(data);
        });
    }

    /** GET task_id: the business problems. */
    static Reply showCompanyQuestion(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> text(t, "management_suggest"));
    }

    /** GET task_id: the service suggestions. */
    static Reply showCompanySuggest(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> text(t, "service_remark"));
    }

    /** POST task_id, management_suggest: edits the business problems of a report in progress. */
    static Reply updateCompanyQuestion(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> update(r, t, "management_suggest"));
    }

    /** POST task_id, service_remark: edits the service suggestions of a report in progress. */
    static Reply updateCompanySuggest(Req req, Store store) {
        return withTask(req, store, (r, s, t) -> update(r, t, "service_remark"));
    }

    /**
     * POST task_id: sends an env report in progress for review (10) when all four sections are
     * filled in; data = the task detail with its new status.
     */
    static Reply reportSubmit(Req req, Store store) {
        if (!isEnvTask(req, store)) {
            return RentalEndpoints.reportSubmit(req, store);
        }
        return withTask(req, store, (r, s, t) -> {
            if (!PROCESS.contains(status(t))) {
                return Reply.fail("当前任务状态不能送审");
            }
            if (!filled(t, "management_suggest") || !filled(t, "service_remark")) {
                return Reply.fail("报告未完善");
            }
            t.addProperty("status", 10);
            JsonObject record = new JsonObject();
            record.addProperty("id", list(t, "records").size() + 1);
            record.addProperty("task_id", t.get("object_id").getAsLong());
            record.addProperty("exec_user_name", "专家");
            record.addProperty("describe", "报告送审");
            record.addProperty("examine_status", 0);
            record.addProperty("created_at", now());
            list(t, "records").add(record);
            return expertTaskShow(r, s);
        });
    }

    /** GET task_id: the env task's review records, newest first. */
    static Reply recordList(Req req, Store store) {
        if (!isEnvTask(req, store)) {
            return RentalEndpoints.recordList(req, store);
        }
        return withTask(req, store, (r, s, t) -> {
            JsonArray records = list(t, "records");
            JsonArray out = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                out.add(records.get(i).deepCopy());
            }
            return Reply.ok(out);
        });
    }

    private static Reply text(JsonObject t, String key) {
        JsonObject data = new JsonObject();
        data.addProperty(key, filled(t, key) ? t.get(key).getAsString() : "");
        return Reply.ok(data);
    }

    private static Reply update(Req r, JsonObject t, String key) {
        if (!PROCESS.contains(status(t))) {
            return Reply.fail("当前任务状态不能修改");
        }
        String value = r.param(key);
        if (value == null) {
            return Reply.fail("内容不能为空");
        }
        t.addProperty(key, value);
        return Reply.ok(new JsonObject());
    }

    private static boolean filled(JsonObject t, String key) {
        return t.has(key) && !t.get(key).isJsonNull() && !t.get(key).getAsString().isEmpty();
    }

    private static int answered(JsonArray questions) {
        int n = 0;
        for (JsonElement q : questions) {
            if (filled(q.getAsJsonObject(), "final_result")) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject section(int done, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("status", total > 0 && done == total ? 1 : 0);
        o.addProperty("num", done + "/" + total);
        return o;
    }

    private static JsonArray parseArray(String text) {
        if (text == null) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
