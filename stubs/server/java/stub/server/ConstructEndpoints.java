/*
 * Construction (建工安责) task endpoints of the server stand-in: the task lists, sign-in, the
 * details of risk-control (construct_task) and training (construct_task_jzfw) tasks, the written
 * report parts and their counts, the safety-danger check forms (sub-forms, question scores,
 * remarks, the involve switch), the danger form types, leaving the site, sending the report, the
 * training result and its companies, and review records. Every answer is computed from the stored
 * tasks ("constructTasks" in data.json) and what the screens submitted.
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
import static stub.server.Tasks.obj;
import static stub.server.Tasks.status;

final class ConstructEndpoints {

    /** Statuses of the list tabs (data_status). */
    static final List<Integer> WAITING_EXE = Arrays.asList(1, 2);
    static final List<Integer> PROCESS = Arrays.asList(3, 12, 22);
    static final List<Integer> DONE = Arrays.asList(10, 11, 20, 21);

    /** The written parts of a risk-control report, by the category the screens send. */
    static final List<String> CATEGORIES = Arrays.asList("basic_info", "large_danger", "use_danger", "live_danger");

    static final Tasks TASKS = new Tasks("constructTasks", "task_id", WAITING_EXE, PROCESS, DONE);

    private ConstructEndpoints() {
    }

    private static String model(JsonObject task) {
        return Store.str(task.getAsJsonObject("service_type_obj"), "processModel", "");
    }

    /** GET token, data_status, expert_id: data.list = the caller's tasks of that tab. */
    static Reply search(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        if (req.longParam("expert_id", Store.userId(self)) != Store.userId(self)) {
            return Reply.fail("无权查看该专家的任务");
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : TASKS.ofTab(store, self, req.param("data_status"), "completed")) {
            out.add(Tasks.pick(t, "task_id", "task_name", "project_name", "project_address", "execute_at",
                    "signed_at", "completed_at", "status", "service_type", "service_type_name", "service_type_obj"));
        }
        return Tasks.listReply(out, true);
    }

    /** POST task_id, lat, lng, address, attachment_ids: a waiting task (1) becomes signed in (2). */
    static Reply signCreate(Req req, Store store) {
        Tasks.Found found = TASKS.toSignIn(req, store);
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject sign = new JsonObject();
        sign.addProperty("task_id", t.get("task_id").getAsLong());
        sign.addProperty("signed_at", now());
        sign.addProperty("address", req.param("address"));
        sign.addProperty("lng", Double.parseDouble(req.param("lng")));
        sign.addProperty("lat", Double.parseDouble(req.param("lat")));
        sign.addProperty("attachment_ids", req.param("attachment_ids"));
        t.add("signed_in", sign);
        t.addProperty("signed_at", now());
        t.addProperty("status", 2);
        JsonObject data = sign.deepCopy();
        data.addProperty("status", 2);
        return Reply.ok("签到成功", data);
    }

    /**
     * GET task_id (risk control) or service_task_id (training): the task's details, with the
     * expert, the sign records and the current status.
     */
    static Reply show(Req req, Store store) {
        boolean training = req.param("service_task_id") != null;
        Tasks.Found found = TASKS.find(req, store, training ? "service_task_id" : "task_id");
        return found.error != null ? found.error : Reply.ok(detail(found.task, found.self, training));
    }

    private static JsonObject detail(JsonObject t, JsonObject self, boolean training) {
        JsonObject data = obj(t, "detail").deepCopy();
        long id = t.get("task_id").getAsLong();
        data.addProperty(training ? "service_task_id" : "task_id", id);
        data.addProperty(training ? "service_task_name" : "task_name", Store.str(t, "task_name", ""));
        data.addProperty(training ? "address" : "project_address", Store.str(t, "project_address", ""));
        data.addProperty("service_type_name", Store.str(t, "service_type_name", ""));
        data.add("service_type_obj", t.get("service_type_obj").deepCopy());
        data.addProperty("user_name", Store.str(self.getAsJsonObject("user"), "userName", ""));
        data.addProperty("phone", Store.str(self.getAsJsonObject("user"), "phone", ""));
        data.addProperty("status", status(t));
        if (t.has("signed_in")) {
            data.add(training ? "expert_sign" : "signed_in", t.get("signed_in").deepCopy());
        }
        if (t.has("signed_out")) {
            data.add(training ? "expert_sign_out" : "signed_out", t.get("signed_out").deepCopy());
        }
        return data;
    }

    /**
     * GET task_id: per row tag of the execute screen, {"num": ...}: whether each written part is
     * filled, and how many danger-check questions of the involved sub-forms have a score.
     */
    static Reply hasWrite(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject data = new JsonObject();
        JsonObject contents = obj(t, "contents");
        for (String category : CATEGORIES) {
            String text = Store.str(contents, category, "");
            JsonObject num = new JsonObject();
            num.addProperty("num", text.trim().isEmpty() ? "未填写" : "已填写");
            data.add(category, num);
        }
        int scored = 0;
        for (JsonElement f : list(t, "forms")) {
            JsonObject form = f.getAsJsonObject();
            if (form.get("is_involve").getAsInt() == 1) {
                scored += scoredCount(form);
            }
        }
        JsonObject num = new JsonObject();
        num.addProperty("num", "已检查" + scored + "项");
        data.add("danger_check", num);
        return Reply.ok(data);
    }

    /** GET task_id, category: the written text of that part ("" before it is written). */
    static Reply getContent(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        String category = req.param("category");
        if (!CATEGORIES.contains(category)) {
            return Reply.fail("未知的报告部分");
        }
        JsonObject data = new JsonObject();
        data.addProperty("category", category);
        data.addProperty("content", Store.str(obj(t, "contents"), category, ""));
        return Reply.ok(data);
    }

    /** POST task_id, category, content: stores the part's text while the task is being executed. */
    static Reply saveContent(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        String category = req.param("category");
        if (!CATEGORIES.contains(category)) {
            return Reply.fail("未知的报告部分");
        }
        if (status(t) == 1 || DONE.contains(status(t))) {
            return Reply.fail("当前状态不可编辑");
        }
        String content = req.param("content") == null ? "" : req.param("content");
        obj(t, "contents").addProperty(category, content);
        JsonObject data = new JsonObject();
        data.addProperty("category", category);
        data.addProperty("content", content);
        return Reply.ok("保存成功", data);
    }

    private static int scoredCount(JsonObject form) {
        int n = 0;
        for (JsonElement i : list(form, "items")) {
            if (Store.str(i.getAsJsonObject(), "final_score", null) != null) {
                n++;
            }
        }
        return n;
    }

    /** The sum of the scored questions of a sub-form. */
    static int formScore(JsonObject form) {
        int sum = 0;
        for (JsonElement i : list(form, "items")) {
            String score = Store.str(i.getAsJsonObject(), "final_score", null);
            if (score != null) {
                sum += Integer.parseInt(score.trim());
            }
        }
        return sum;
    }

    /** The highest score a sub-form can reach: each question's highest option. */
    static int totalScore(JsonObject form) {
        int sum = 0;
        for (JsonElement i : list(form, "items")) {
            int max = 0;
            for (JsonElement o : list(i.getAsJsonObject(), "score_options")) {
                max = Math.max(max, Integer.parseInt(o.getAsString().trim()));
            }
            sum += max;
        }
        return sum;
    }

    private static JsonObject form(Req req, JsonObject t) {
        long id = req.longParam("form_record_id", -1);
        for (JsonElement f : list(t, "forms")) {
            if (f.getAsJsonObject().get("id").getAsLong() == id) {
                return f.getAsJsonObject();
            }
        }
        return null;
    }

    /** The task whose sub-forms hold the given form_record_id, or null. */
    private static JsonObject taskOfForm(Req req, Store store, JsonObject self) {
        for (JsonElement e : store.array("constructTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("expert_id").getAsLong() == Store.userId(self) && form(req, t) != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * GET task_id, type: the task's sub-forms of that type; num reads "不涉及" for a form marked
     * not involved, else "score/total".
     */
    static Reply formRecordList(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        String type = req.param("type");
        JsonArray out = new JsonArray();
        for (JsonElement f : list(t, "forms")) {
            JsonObject form = f.getAsJsonObject();
            if (type != null && !type.equals(Store.str(form, "type", ""))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", form.get("id").getAsLong());
            row.addProperty("form_id", form.get("form_id").getAsLong());
            row.addProperty("form_name", Store.str(form, "form_name", ""));
            int involve = form.get("is_involve").getAsInt();
            row.addProperty("is_involve", involve);
            row.addProperty("form_score", formScore(form));
            row.addProperty("total_score", totalScore(form));
            row.addProperty("num", involve == 1 ? formScore(form) + "/" + totalScore(form) : "不涉及");
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** GET task_id, form_record_id: the sub-form's questions with their scores and remarks. */
    static Reply itemRecordList(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        JsonObject form = t == null ? null : form(req, t);
        if (form == null) {
            return Reply.fail("检查表不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonElement i : list(form, "items")) {
            JsonObject row = i.getAsJsonObject().deepCopy();
            row.addProperty("form_record_id", form.get("id").getAsLong());
            out.add(row);
        }
        return Reply.ok(out);
    }

    /**
     * POST form_record_id, is_involve (1 involved, 2 not): marking a sub-form not involved drops
     * its scores and remarks, as the screen warns.
     */
    static Reply involveUpdate(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = taskOfForm(req, store, self);
        if (t == null) {
            return Reply.fail("检查表不存在");
        }
        int involve = (int) req.longParam("is_involve", 0);
        if (involve != 1 && involve != 2) {
            return Reply.fail("参数错误");
        }
        JsonObject form = form(req, t);
        form.addProperty("is_involve", involve);
        if (involve == 2) {
            for (JsonElement i : list(form, "items")) {
                i.getAsJsonObject().add("final_score", com.google.gson.JsonNull.INSTANCE);
                i.getAsJsonObject().add("supplementary", com.google.gson.JsonNull.INSTANCE);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", form.get("id").getAsLong());
        data.addProperty("is_involve", involve);
        return Reply.ok(data);
    }

    /**
     * POST form_record_id, task_id, q_a = [{task_item_id, final_score, supplementary}]: stores
     * each answer; a score must be one of the question's options.
     */
    static Reply itemRecordSave(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "task_id");
        JsonObject form = t == null ? null : form(req, t);
        if (form == null) {
            return Reply.fail("检查表不存在");
        }
        if (form.get("is_involve").getAsInt() != 1) {
            return Reply.fail("该检查表不涉及");
        }
        JsonArray answers = JsonParser.parseString(req.param("q_a") == null ? "[]" : req.param("q_a")).getAsJsonArray();
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement i : list(form, "items")) {
                if (i.getAsJsonObject().get("task_item_id").getAsLong() == answer.get("task_item_id").getAsLong()) {
                    item = i.getAsJsonObject();
                }
            }
            if (item == null) {
                return Reply.fail("检查项不存在");
            }
            String score = Store.str(answer, "final_score", null);
            if (score != null && !list(item, "score_options").contains(new com.google.gson.JsonPrimitive(score))) {
                return Reply.fail("分值不在选项中");
            }
        }
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            for (JsonElement i : list(form, "items")) {
                JsonObject item = i.getAsJsonObject();
                if (item.get("task_item_id").getAsLong() == answer.get("task_item_id").getAsLong()) {
                    item.add("final_score", answer.has("final_score") ? answer.get("final_score") : com.google.gson.JsonNull.INSTANCE);
                    item.add("supplementary", answer.has("supplementary") ? answer.get("supplementary") : com.google.gson.JsonNull.INSTANCE);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("form_score", formScore(form));
        data.addProperty("total_score", totalScore(form));
        return Reply.ok("保存成功", data);
    }

    /** GET type: the danger form types of that type. */
    static Reply formList(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        String type = req.param("type");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("constructFormTypes")) {
            JsonObject f = e.getAsJsonObject();
            if (type == null || type.equals(Store.str(f, "type", ""))) {
                JsonObject row = new JsonObject();
                row.addProperty("form_id", f.get("form_id").getAsLong());
                row.addProperty("form_name", Store.str(f, "form_name", ""));
                out.add(row);
            }
        }
        return Reply.ok(out);
    }

    /**
     * POST task_id, lng, lat, address: a signed-in risk-control task (2) leaves the site and its
     * report is being edited (3). The answer is the task's detail.
     */
    static Reply reportCreate(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", 2, "任务未签到");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        if (req.param("lng") == null || req.param("lat") == null) {
            return Reply.fail("缺少位置信息");
        }
        t.add("signed_out", leaveSign(req, t));
        t.addProperty("status", 3);
        return Reply.ok("服务离场成功", detail(t, found.self, false));
    }

    private static JsonObject leaveSign(Req req, JsonObject t) {
        JsonObject out = new JsonObject();
        out.addProperty("task_id", t.get("task_id").getAsLong());
        out.addProperty("signed_out_at", now());
        out.addProperty("address", req.param("address"));
        out.addProperty("lng", Double.parseDouble(req.param("lng")));
        out.addProperty("lat", Double.parseDouble(req.param("lat")));
        return out;
    }

    /** POST task_id: an edited (or rejected) report goes to the platform's review (10). */
    static Reply reportSubmit(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id", PROCESS, "报告不可送审");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        t.addProperty("status", 10);
        t.addProperty("completed_at", now());
        return Reply.ok("送审成功", detail(t, found.self, false));
    }

    /**
     * POST service_task_id, lng, lat, address: a signed-in training task (2) is signed out and
     * its service ends (3). The answer is the task's detail.
     */
    static Reply signOut(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = TASKS.task(req, store, self, "service_task_id");
        if (t == null || !"construct_task_jzfw".equals(model(t))) {
            return Reply.fail("任务不存在");
        }
        if (status(t) != 2) {
            return Reply.fail("任务未签到");
        }
        if (req.param("lng") == null || req.param("lat") == null) {
            return Reply.fail("缺少位置信息");
        }
        t.add("signed_out", leaveSign(req, t));
        t.addProperty("status", 3);
        t.addProperty("completed_at", now());
        return Reply.ok("服务离场成功", detail(t, self, true));
    }

    /** GET service_task_id: the training's result as uploaded, with the sign records as participants. */
    static Reply resultDetails(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "service_task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonObject data = obj(t, "result").deepCopy();
        data.addProperty("service_task_id", t.get("task_id").getAsLong());
        data.addProperty("service_task_name", Store.str(t, "task_name", ""));
        data.addProperty("status", status(t));
        return Reply.ok(data);
    }

    /** GET service_id: the companies that took part; none is answered with ret 20000. */
    static Reply companyRelation(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "service_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        JsonArray companies = list(t, "companies");
        if (companies.size() == 0) {
            return Reply.envelope(20000, "暂无参与企业", null);
        }
        return Reply.ok(companies.deepCopy());
    }

    /** GET task_id: the review records of the task's report. */
    static Reply recordList(Req req, Store store) {
        return TASKS.listOf(req, store, "task_id", "records");
    }

    /**
     * GET /construct/report/{basic_info|danger_check|content}, task_id, token (and category for
     * content): one section of the finished report as a page, built from what was stored.
     */
    static Reply reportPage(Req req, Store store) {
        Tasks.Found found = TASKS.find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        JsonObject t = found.task;
        String section = req.path.substring(req.path.lastIndexOf('/') + 1);
        StringBuilder body = new StringBuilder();
        if ("danger_check".equals(section)) {
            for (JsonElement f : list(t, "forms")) {
                JsonObject form = f.getAsJsonObject();
                body.append("<h3>").append(escape(Store.str(form, "form_name", ""))).append("</h3>");
                if (form.get("is_involve").getAsInt() != 1) {
                    body.append("<p>不涉及</p>");
                    continue;
                }
                body.append("<p>").append(formScore(form)).append('/').append(totalScore(form)).append("</p>");
                for (JsonElement i : list(form, "items")) {
                    JsonObject item = i.getAsJsonObject();
                    body.append("<p>").append(escape(Store.str(item, "question", ""))).append("：")
                            .append(escape(Store.str(item, "final_score", "未检查"))).append("</p>");
                }
            }
        } else {
            String category = "basic_info".equals(section) ? section : req.param("category");
            if (!CATEGORIES.contains(category)) {
                return Reply.notFound(req.path);
            }
            body.append("<p>").append(escape(Store.str(obj(t, "contents"), category, "未填写"))).append("</p>");
        }
        String html = "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return Reply.bytes("text/html;charset=UTF-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
