/*
 * Rental-house (lease) task endpoints of the server stand-in: the task lists, sign-in, details,
 * leaving the site and sending the report, the fire-risk self-assessment forms and their score,
 * hidden-danger reports, the service remark, sign records and review records. Every answer is
 * computed from the stored tasks ("leaseTasks" in data.json) and what the screens submitted.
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
import static stub.server.Tasks.status;

final class RentalEndpoints {

    /** Statuses of the list tabs (data_type). */
    static final List<Integer> WAITING_EXE = Arrays.asList(1, 2);
    static final List<Integer> PROCESS = Arrays.asList(3, 12, 22);
    static final List<Integer> DONE = Arrays.asList(10, 11, 20, 21);

    /** Score at or above which the fire risk shows red, and orange; below it, green. */
    static final double HIGH_RISK = 20;
    static final double MEDIUM_RISK = 10;

    static final Tasks TASKS = new Tasks("leaseTasks", "object_id", WAITING_EXE, PROCESS, DONE);

    private RentalEndpoints() {
    }

    /**
     * GET token, service_range, data_type, user_id: data.list = the caller's tasks of that tab,
     * whose process model starts with the service range when one is sent.
     */
    static Reply search(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        if (req.longParam("user_id", Store.userId(self)) != Store.userId(self)) {
            return Reply.fail("无权查看该用户的任务");
        }
        String range = req.param("service_range");
        JsonArray out = new JsonArray();
        for (JsonObject t : TASKS.ofTab(store, self, req.param("data_type"), "done")) {
            String model = Store.str(t.getAsJsonObject("service_type_obj"), "processModel", "");
            if (range == null || model.startsWith(range)) {
                JsonObject row = t.deepCopy();
                for (String inner : new String[]{"forms", "dangers", "records", "sign", "sign_out", "remark"}) {
                    row.remove(inner);
                }
                out.add(row);
            }
        }
        return Tasks.listReply(out, true);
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
        t.addProperty("status", 2);
        return TASKS.signedIn(t);
    }

    /** GET task_id: the task's details and its current status. */
    static Reply show(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject data = t.getAsJsonObject("detail").deepCopy();
        data.addProperty("task_id", t.get("object_id").getAsLong());
        data.addProperty("address", Store.str(t, "address", ""));
        data.addProperty("service_type_name", Store.str(t, "service_type_name", ""));
        data.addProperty("user_name", Store.str(found.self.getAsJsonObject("user"), "userName", ""));
        data.addProperty("expert_phone", Store.str(found.self.getAsJsonObject("user"), "phone", ""));
        data.addProperty("status", status(t));
        return Reply.ok(data);
    }

    /** The sum of the chosen answers' scores; a multi-level answer scores "2|3" as 5. */
    static double riskScore(JsonObject task) {
        double sum = 0;
        for (JsonObject item : items(task)) {
            String score = Store.str(item, "final_score", null);
            if (score == null || Store.str(item, "final_result", null) == null) {
                continue;
            }
            for (String part : score.split("\\|")) {
                if (!part.trim().isEmpty()) {
                    sum += Double.parseDouble(part.trim());
                }
            }
        }
        return sum;
    }

    static String riskColor(double score) {
        return score >= HIGH_RISK ? "#E53935" : score >= MEDIUM_RISK ? "#FB8C00" : "#43A047";
    }

    private static java.util.List<JsonObject> items(JsonObject task) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement group : list(task, "forms")) {
            for (JsonElement form : list(group.getAsJsonObject(), "list")) {
                for (JsonElement item : list(form.getAsJsonObject(), "type_items")) {
                    out.add(item.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /**
     * GET task_id: the sections' states (forms assessed, dangers reported, remark written), the
     * fire-risk score with its colour, and the task's attachments.
     */
    static Reply appShow(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        int total = 0;
        int answered = 0;
        for (JsonObject item : items(t)) {
            total++;
            if (Store.str(item, "final_result", null) != null) {
                answered++;
            }
        }
        double score = riskScore(t);
        JsonObject data = new JsonObject();
        data.addProperty("risk_status_name", answered == 0 ? "未评估" : answered < total ? "评估中" : "已评估");
        data.addProperty("report_scene", list(t, "dangers").size() + "条");
        JsonObject remark = t.has("remark") ? t.getAsJsonObject("remark") : null;
        data.addProperty("remark_status_name", remark != null && !Store.str(remark, "remark", "").isEmpty() ? "已填写" : "未填写");
        data.addProperty("risk_score", (int) Math.round(score));
        data.addProperty("risk_color", riskColor(score));
        data.add("attachment", t.has("attachment") ? t.get("attachment").deepCopy() : null);
        return Reply.ok(data);
    }

    /** POST task_id, lng, lat, address: leaving the site turns a signed-in task into editing (3). */
    static Reply reportCreate(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务未签到");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject out = new JsonObject();
        out.addProperty("signed_out_at", now());
        out.addProperty("address", req.param("address"));
        t.add("sign_out", out);
        t.addProperty("status", 3);
        JsonObject data = new JsonObject();
        data.addProperty("status", 3);
        return Reply.ok("服务离场成功", data);
    }

    /** POST task_id: an edited (or rejected) report goes to the platform's review (10). */
    static Reply reportSubmit(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", PROCESS, "报告不可送审");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        t.addProperty("status", 10);
        JsonObject data = new JsonObject();
        data.addProperty("status", 10);
        return Reply.ok("送审成功", data);
    }

    /** GET form_id, task_id: the task's form groups, each form with its count of answers. */
    static Reply finalFormShow(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        if (t == null || req.longParam("form_id", -1) != t.get("risk_form_id").getAsLong()) {
            return Reply.fail("表单不存在");
        }
        JsonArray groups = list(t, "forms").deepCopy();
        for (JsonElement group : groups) {
            for (JsonElement form : list(group.getAsJsonObject(), "list")) {
                int done = 0;
                for (JsonElement item : list(form.getAsJsonObject(), "type_items")) {
                    if (Store.str(item.getAsJsonObject(), "final_result", null) != null) {
                        done++;
                    }
                }
                form.getAsJsonObject().addProperty("done_num", done);
            }
        }
        return Reply.ok(groups);
    }

    /**
     * POST service_type, task_id, fire_json_data = [{task_item_id, final_result, final_score}]:
     * stores the answers; an entry with no task item id but a type_id and question adds a
     * multi-level question to that form.
     */
    static Reply saveFormItem(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        if (!WAITING_EXE.contains(status(t)) && !PROCESS.contains(status(t))) {
            return Reply.fail("任务已结束");
        }
        String json = req.param("fire_json_data");
        if (json == null) {
            return Reply.fail("缺少评估数据");
        }
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject();
            long id = answer.has("task_item_id") ? answer.get("task_item_id").getAsLong() : 0;
            JsonObject target = null;
            for (JsonObject item : items(t)) {
                if (id != 0 && item.get("task_item_id").getAsLong() == id) {
                    target = item;
                }
            }
            if (target == null && id == 0 && answer.has("type_id")) {
                target = addItem(t, answer.get("type_id").getAsInt(), Store.str(answer, "question", ""));
            }
            if (target == null) {
                return Reply.fail("评估项不存在: " + id);
            }
            target.addProperty("final_result", Store.str(answer, "final_result", null));
            target.addProperty("final_score", Store.str(answer, "final_score", null));
            target.addProperty("status", 1);
        }
        return Reply.ok("保存成功", null);
    }

    private static JsonObject addItem(JsonObject task, int typeId, String question) {
        long next = 0;
        for (JsonObject item : items(task)) {
            next = Math.max(next, item.get("task_item_id").getAsLong());
        }
        for (JsonElement group : list(task, "forms")) {
            for (JsonElement form : list(group.getAsJsonObject(), "list")) {
                JsonObject f = form.getAsJsonObject();
                if (f.get("type_id").getAsInt() != typeId) {
                    continue;
                }
                JsonObject template = null;
                for (JsonElement item : list(f, "type_items")) {
                    if ("choice_more_question".equals(Store.str(item.getAsJsonObject(), "question_type", null))) {
                        template = item.getAsJsonObject();
                    }
                }
                if (template == null) {
                    return null;
                }
                JsonObject added = template.deepCopy();
                added.addProperty("task_item_id", next + 1);
                added.addProperty("question", question);
                list(f, "type_items").add(added);
                return added;
            }
        }
        return null;
    }

    /** GET task_id: the task's hidden-danger reports, oldest first. */
    static Reply sceneTaskList(Req req, Store store) {
        return TASKS.listOf(req, store, "task_id", "dangers");
    }

    /**
     * POST task_id, question, classify_id, classify, hidden_trouble_grade, discovered_address,
     * description, attachment_id (and task_item_id to edit): stores the report.
     */
    static Reply saveSceneTask(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        if (req.param("question") == null || req.longParam("classify_id", 0) == 0) {
            return Reply.fail("请填写隐患描述和类型");
        }
        JsonArray dangers = list(t, "dangers");
        JsonObject d = null;
        long itemId = req.longParam("task_item_id", 0);
        if (req.path.endsWith("/edit_scene_task")) {
            for (JsonElement e : dangers) {
                if (e.getAsJsonObject().get("task_item_id").getAsLong() == itemId) {
                    d = e.getAsJsonObject();
                }
            }
            if (d == null) {
                return Reply.fail("隐患不存在");
            }
        } else {
            d = new JsonObject();
            d.addProperty("task_item_id", nextDangerId(store));
            d.addProperty("task_id", t.get("object_id").getAsLong());
            d.addProperty("created_at", now());
            d.addProperty("discovered_time", now());
            dangers.add(d);
        }
        d.addProperty("question", req.param("question"));
        d.addProperty("classify_id", req.longParam("classify_id", 0));
        d.addProperty("classify", req.param("classify"));
        d.addProperty("hidden_trouble_grade", req.longParam("hidden_trouble_grade", 1));
        d.addProperty("discovered_address", req.param("discovered_address"));
        d.addProperty("description", req.param("description"));
        d.add("attachment", attachments(store, req.param("attachment_id")));
        return Reply.ok("保存成功", null);
    }

    private static long nextDangerId(Store store) {
        long max = 0;
        for (JsonElement e : store.array("leaseTasks")) {
            max = Math.max(max, store.nextId(list(e.getAsJsonObject(), "dangers"), "task_item_id") - 1);
        }
        return max + 1;
    }

    /** The caller's danger report of the request's task_item_id and its task, or null. */
    private static JsonObject[] danger(Req req, Store store, JsonObject self) {
        long id = req.longParam("task_item_id", -1);
        for (JsonElement e : store.array("leaseTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("expert_id").getAsLong() != Store.userId(self)) {
                continue;
            }
            for (JsonElement d : list(t, "dangers")) {
                if (d.getAsJsonObject().get("task_item_id").getAsLong() == id) {
                    return new JsonObject[]{t, d.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** POST task_item_id: removes the report. */
    static Reply delSceneTask(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject[] found = danger(req, store, self);
        if (found == null) {
            return Reply.fail("隐患不存在");
        }
        list(found[0], "dangers").remove(found[1]);
        return Reply.ok("删除成功", null);
    }

    /** GET task_item_id: one report. */
    static Reply sceneTaskShow(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject[] found = danger(req, store, self);
        return found == null ? Reply.fail("隐患不存在") : Reply.ok(found[1].deepCopy());
    }

    /** GET service_type, data_id: the task's remark {remark, attachment[]}. */
    static Reply getServiceRemark(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "data_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject remark = t.has("remark") ? t.getAsJsonObject("remark").deepCopy() : new JsonObject();
        remark.addProperty("service_type", Store.str(t, "service_type", null));
        remark.addProperty("data_id", String.valueOf(t.get("object_id").getAsLong()));
        return Reply.ok(remark);
    }

    /** POST service_type, data_id, remark, attachment_ids: stores the task's remark. */
    static Reply saveServiceRemark(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "data_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject remark = new JsonObject();
        remark.addProperty("remark", req.param("remark") == null ? "" : req.param("remark"));
        remark.addProperty("attachment_ids", req.param("attachment_ids"));
        remark.add("attachment", attachments(store, req.param("attachment_ids")));
        t.add("remark", remark);
        return Reply.ok("保存成功", null);
    }

    /** GET task_id: the sign-in record {sign_at, address, attachment[]}, or a failure before it. */
    static Reply signShow(Req req, Store store) {
        return TASKS.recordOf(req, store, "sign");
    }

    /** GET task_id: the leaving record {signed_out_at, address}. */
    static Reply signOutShow(Req req, Store store) {
        return TASKS.recordOf(req, store, "sign_out");
    }

    /** GET task_id: the review records of the task's report. */
    static Reply recordList(Req req, Store store) {
        return TASKS.listOf(req, store, "task_id", "records");
    }
}
