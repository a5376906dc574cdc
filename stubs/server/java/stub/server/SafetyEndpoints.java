/*
 * Safety-liability (安责) task endpoints of the server stand-in shared by all six service types
 * (安全评估, 标准化, 电气检测, 集中服务, 入场培训, 现场风控): the task list by status tab with paging
 * and search, task details (insure_service show, service_task show), sign-in and the sign records,
 * review records, the company-link check and the company questions of a task. Every answer is
 * computed from the stored tasks ("safetyTasks" in data.json) and what the screens submitted. On
 * the paths other task kinds share (list, sign-in, sign records, review records) a request that is
 * not about a safety task goes on to EnvEndpoints.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Static handlers find the caller's account by token and the task by id in
 * store.array("safetyTasks"), then read or change that task object in place; withTask refuses a
 * bad token or a task whose expert_id is not the caller's. Status moves from 1 to 2 in signCreate,
 * from 2 to 3 in serviceDeparture and from a PROCESS status to 10 in reportSubmit, and the editing
 * handlers run only while the status is in EDITABLE. Company answers, checklist answers,
 * chemicals, visits and attachment ids are stored on the task itself. Problems are not stored:
 * problems() derives them from checklist answers whose final_result equals the item's rectify
 * answer. New ids come from nextId, which scans every safety task and never returns less than
 * 1000.
 */
final class SafetyEndpoints {

    /** The list tabs (data_type) and the statuses each shows. */
    static final List<Integer> WAITING_EXE = Arrays.asList(1, 2);
    static final List<Integer> PROCESS = Arrays.asList(3, 12, 22);
    static final List<Integer> DONE = Arrays.asList(10, 11, 20, 21);

    /** The service_range the safety list sends. */
    static final String RANGE = "safety";

    private SafetyEndpoints() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** A handler that runs once the caller's safety task is found. */
    interface TaskHandler {
        Reply handle(Req req, Store store, JsonObject task);
    }

    /** The safety task with the given id, whoever it belongs to, or null. */
    static JsonObject find(Store store, long id) {
        for (JsonElement e : store.array("safetyTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("object_id").getAsLong() == id) {
                return t;
            }
        }
        return null;
    }

    static boolean isSafetyTask(Req req, Store store, String idParam) {
        return find(store, req.longParam(idParam, -1)) != null;
    }

    /** Runs h on the caller's safety task named by idParam; refuses a bad token or another's task. */
    static Reply withTask(Req req, Store store, String idParam, TaskHandler h) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject t = find(store, req.longParam(idParam, -1));
        if (t == null || t.get("expert_id").getAsLong() != Store.userId(self)) {
            return Reply.fail("任务不存在");
        }
        return h.handle(req, store, t);
    }

    static int status(JsonObject t) {
        return t.get("status").getAsInt();
    }

    static String model(JsonObject t) {
        return Store.str(t.getAsJsonObject("service_type_obj"), "processModel", "");
    }

    static JsonArray list(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    static JsonObject detail(JsonObject t) {
        return t.has("detail") ? t.getAsJsonObject("detail") : new JsonObject();
    }

    private static boolean matches(JsonObject t, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim();
        for (String key : new String[]{"subject", "company_name", "address", "service_type_name"}) {
            if (Store.str(t, key, "").contains(k)) {
                return true;
            }
        }
        return String.valueOf(t.get("object_id").getAsLong()).equals(k);
    }

    /**
     * GET service_range=safety, data_type (waiting_exe / process / done), page, count, keyword:
     * data.list = that page of the caller's safety tasks of the tab whose subject, company,
     * address, service type or number match the keyword; data.total = all matching rows.
     */
    static Reply search(Req req, Store store) {
        if (!RANGE.equals(req.param("service_range"))) {
            return EnvEndpoints.search(req, store);
        }
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        String type = req.param("data_type");
        List<Integer> statuses = "done".equals(type) ? DONE : "process".equals(type) ? PROCESS : WAITING_EXE;
        String keyword = req.param("keyword");
        JsonArray all = new JsonArray();
        for (JsonElement e : store.array("safetyTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("expert_id").getAsLong() == Store.userId(self) && statuses.contains(status(t)) && matches(t, keyword)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"object_id", "subject", "insurance_id", "executed_organ_name", "executed_at",
                        "return_time", "service_type", "status", "company_id", "address", "company_name",
                        "service_type_obj", "service_type_name", "service_classify_name", "service_classify_type"}) {
                    if (t.has(key)) {
                        row.add(key, t.get(key).deepCopy());
                    }
                }
                row.addProperty("data_type", type == null ? "waiting_exe" : type);
                all.add(row);
            }
        }
        long page = Math.max(1, req.longParam("page", 1));
        long count = Math.max(1, req.longParam("count", 20));
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) {
            out.add(all.get((int) i));
        }
        JsonObject data = new JsonObject();
        data.add("list", out);
        data.addProperty("total", all.size());
        data.addProperty("page", page);
        return Reply.list(data);
    }

    /** The task's details as ServiceDetails reads them, with its current status and sign records. */
    static JsonObject serviceDetails(Store store, JsonObject t) {
        JsonObject d = detail(t).deepCopy();
        for (String key : new String[]{"subject", "service_type", "company_name", "executed_organ_name", "address",
                "executed_at", "service_type_name", "service_classify_name", "service_classify_type",
                "service_type_obj", "company_id", "insurance_id"}) {
            if (t.has(key)) {
                d.add(key, t.get(key).deepCopy());
            }
        }
        d.addProperty("task_id", t.get("object_id").getAsLong());
        d.addProperty("status", status(t));
        JsonObject expert = store.accountByUserId(t.get("expert_id").getAsLong());
        if (expert != null) {
            d.addProperty("user_name", Store.str(expert.getAsJsonObject("user"), "userName", ""));
            d.addProperty("phone", Store.str(expert.getAsJsonObject("user"), "phone", ""));
        }
        if (t.has("service_task") && t.getAsJsonObject("service_task").has("organ")) {
            d.add("organ", t.getAsJsonObject("service_task").get("organ").deepCopy());
        }
        if (t.has("sign")) {
            d.add("expert_sign", t.get("sign").deepCopy());
        }
        if (t.has("sign_out")) {
            d.add("expert_sign_out", t.get("sign_out").deepCopy());
        }
        if (t.has("completed_at")) {
            d.add("completed_at", t.get("completed_at").deepCopy());
        }
        return d;
    }

    /** GET task_id: the task's details (every waiting and finished screen). */
    static Reply insureServiceShow(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> Reply.ok(serviceDetails(s, t)));
    }

    /** GET service_task_id: the service task as the 安全评估 hub reads it (TasksDetail). */
    static Reply serviceTaskShow(Req req, Store store) {
        return withTask(req, store, "service_task_id", (r, s, t) -> {
            JsonObject d = t.has("service_task") ? t.getAsJsonObject("service_task").deepCopy() : new JsonObject();
            long id = t.get("object_id").getAsLong();
            d.addProperty("service_task_id", id);
            d.addProperty("service_task_name", Store.str(t, "subject", ""));
            d.addProperty("status", status(t));
            d.addProperty("company_id", t.get("company_id").getAsLong());
            d.addProperty("company_name", Store.str(t, "company_name", ""));
            d.addProperty("address", Store.str(t, "address", ""));
            d.addProperty("qrcode_url", Store.str(detail(t), "qrcode_url", ""));
            JsonObject expert = s.accountByUserId(t.get("expert_id").getAsLong());
            if (expert != null) {
                d.addProperty("user_id", Store.userId(expert));
                d.addProperty("user_name", Store.str(expert.getAsJsonObject("user"), "userName", ""));
                d.addProperty("expert_phone", Store.str(expert.getAsJsonObject("user"), "phone", ""));
            }
            return Reply.ok(d);
        });
    }

    /**
     * POST task_id, lat, lng, address, sync_company_address (yes/no), attachment_ids: a waiting
     * task becomes signed in (2); "yes" makes the signed address the company's address.
     */
    static Reply signCreate(Req req, Store store) {
        if (!isSafetyTask(req, store, "task_id")) {
            return EnvEndpoints.signCreate(req, store);
        }
        return withTask(req, store, "task_id", (r, s, t) -> {
            if (status(t) != 1) {
                return Reply.fail("任务已签到");
            }
            String address = r.param("address");
            if ((r.param("lat") == null || r.param("lng") == null) && address == null) {
                return Reply.fail("缺少位置信息");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("task_id", t.get("object_id").getAsLong());
            sign.addProperty("user_id", t.get("expert_id").getAsLong());
            sign.addProperty("sign_at", now());
            sign.addProperty("address", address == null ? Store.str(t, "address", "") : address);
            sign.addProperty("lng", r.param("lng") == null ? 0 : Double.parseDouble(r.param("lng")));
            sign.addProperty("lat", r.param("lat") == null ? 0 : Double.parseDouble(r.param("lat")));
            sign.addProperty("attachment_ids", r.param("attachment_ids"));
            sign.add("attachment", Tasks.attachments(s, r.param("attachment_ids")));
            sign.addProperty("status", 2);
            t.add("sign", sign);
            t.addProperty("status", 2);
            if ("yes".equals(r.param("sync_company_address")) && address != null) {
                t.addProperty("address", address);
                if (detail(t).has("company_obj")) {
                    detail(t).getAsJsonObject("company_obj").addProperty("address", address);
                }
            }
            return Reply.ok("签到成功", sign.deepCopy());
        });
    }

    /** GET task_id: the site sign-in record. */
    static Reply sceneSignShow(Req req, Store store) {
        if (!isSafetyTask(req, store, "task_id")) {
            return EnvEndpoints.sceneSignShow(req, store);
        }
        return withTask(req, store, "task_id", (r, s, t) -> t.has("sign") ? Reply.ok(t.get("sign").deepCopy()) : Reply.fail("暂无签到记录"));
    }

    /** GET task_id: the record of leaving the site. */
    static Reply sceneSignOutShow(Req req, Store store) {
        if (!isSafetyTask(req, store, "task_id")) {
            return EnvEndpoints.sceneSignOutShow(req, store);
        }
        return withTask(req, store, "task_id", (r, s, t) -> t.has("sign_out") ? Reply.ok(t.get("sign_out").deepCopy()) : Reply.fail("暂无离场记录"));
    }

    /** GET task_id [, since_at]: the task's review records, newest first (an empty list before any review). */
    static Reply recordList(Req req, Store store) {
        if (!isSafetyTask(req, store, "task_id")) {
            return EnvEndpoints.recordList(req, store);
        }
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonArray records = list(t, "records");
            JsonArray out = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                out.add(records.get(i).deepCopy());
            }
            return Reply.ok(out);
        });
    }

    /** Adds a review record to the task (送审, 驳回 ...). */
    static void addRecord(JsonObject t, String user, String text, int examineStatus) {
        JsonArray records = list(t, "records");
        JsonObject rec = new JsonObject();
        long id = t.get("object_id").getAsLong() * 10 + records.size() + 1;
        rec.addProperty("id", id);
        rec.addProperty("task_id", t.get("object_id").getAsLong());
        rec.addProperty("exec_user_name", user);
        rec.addProperty("describe", text);
        rec.addProperty("examine_status", examineStatus);
        rec.addProperty("created_at", now());
        records.add(rec);
    }

    /**
     * GET insurance_id, organ_id: succeeds when the company (organ_id) holds a safety task insured
     * by that insurer (insurance_id), so the company can be invited.
     */
    static Reply verification(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        long insurer = req.longParam("insurance_id", -1);
        long company = req.longParam("organ_id", -1);
        for (JsonElement e : store.array("safetyTasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject organ = t.has("service_task") ? t.getAsJsonObject("service_task").getAsJsonObject("organ") : null;
            if (t.get("company_id").getAsLong() == company && organ != null && organ.get("organID").getAsLong() == insurer) {
                JsonObject data = new JsonObject();
                data.addProperty("insurance_id", insurer);
                data.addProperty("organ_id", company);
                return Reply.ok("验证通过", data);
            }
        }
        return Reply.fail("该企业与保险机构无投保关系");
    }

    // ---- 安全评估 (safety_eval) ----

    /** Statuses in which the assessment report can still be edited: signed in, editing, rejected. */
    static final List<Integer> EDITABLE = Arrays.asList(2, 3, 12, 22);

    /** Runs h on the caller's 安全评估 task while its report can be edited. */
    static Reply withEditable(Req req, Store store, TaskHandler h) {
        return withTask(req, store, "task_id", (r, s, t) -> EDITABLE.contains(status(t)) ? h.handle(r, s, t)
                : Reply.fail("当前任务状态不能修改"));
    }

    static JsonObject obj(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) {
            o.add(name, new JsonObject());
        }
        return o.getAsJsonObject(name);
    }

    static boolean filled(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().trim().isEmpty();
    }

    /** A new id one above every id of the field across all safety tasks' lists of that name. */
    static long nextId(Store store, String listName, String field) {
        long max = 0;
        for (JsonElement e : store.array("safetyTasks")) {
            JsonObject t = e.getAsJsonObject();
            max = Math.max(max, store.nextId(list(t, listName), field) - 1);
        }
        return Math.max(max + 1, 1000);
    }

    /** The questions of a company form category (aqpg_company_info / aqpg_basic_management). */
    static JsonArray companyQuestions(Store store, String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("safetyCompanyQuestions")) {
            if (category != null && category.equals(Store.str(e.getAsJsonObject(), "category", null))) {
                out.add(e);
            }
        }
        return out;
    }

    /** GET task_id, category: the form's questions with the answers stored for the task. */
    static Reply taskCompanyShow(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonObject answers = obj(t, "company_answers");
            JsonArray out = new JsonArray();
            for (JsonElement e : companyQuestions(s, r.param("category"))) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                String id = q.get("item_id").getAsString();
                if (answers.has(id)) {
                    JsonObject a = answers.getAsJsonObject(id);
                    q.add("final_result", a.get("final_result"));
                    q.add("remarks", a.get("remarks"));
                    q.add("attachments", Tasks.attachments(s, Store.str(a, "attachment_ids", null)));
                }
                out.add(q);
            }
            return out.size() == 0 ? Reply.fail("未知的表单类别") : Reply.ok(out);
        });
    }

    /**
     * POST task_id, category, q_a = [{item_id, final_result, remarks, attachment_ids}]: stores the
     * answers of the form's questions; a number question ("int") refuses a non-number.
     */
    static Reply taskCompanyCreate(Req req, Store store) {
        return withEditable(req, store, (r, s, t) -> {
            JsonArray qa = OrganEndpoints.parseArray(r.param("q_a"));
            JsonArray questions = companyQuestions(s, r.param("category"));
            if (qa == null || questions.size() == 0) {
                return Reply.fail("参数错误");
            }
            JsonObject answers = obj(t, "company_answers");
            for (JsonElement e : qa) {
                JsonObject a = e.getAsJsonObject();
                for (JsonElement qe : questions) {
                    JsonObject q = qe.getAsJsonObject();
                    if (q.get("item_id").getAsLong() == a.get("item_id").getAsLong()) {
                        String value = Store.str(a, "final_result", "");
                        if ("int".equals(Store.str(q, "check_rule", "")) && !value.isEmpty() && !value.matches("\\d+")) {
                            return Reply.fail(Store.str(q, "question", "") + "请填写数字");
                        }
                        answers.add(q.get("item_id").getAsString(), a.deepCopy());
                    }
                }
            }
            return Reply.ok("保存成功", null);
        });
    }

    /** How many questions of the category have an answer for the task. */
    static int companyAnswered(Store store, JsonObject t, String category) {
        int n = 0;
        JsonObject answers = obj(t, "company_answers");
        for (JsonElement e : companyQuestions(store, category)) {
            String id = e.getAsJsonObject().get("item_id").getAsString();
            if (answers.has(id) && filled(answers.getAsJsonObject(id), "final_result")) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject num(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("num", text);
        return o;
    }

    /** GET task_id: what each section of the assessment holds so far, as the hub rows show it. */
    static Reply hasWrite(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonObject d = new JsonObject();
            int info = companyAnswered(s, t, "aqpg_company_info");
            int management = companyAnswered(s, t, "aqpg_basic_management");
            d.add("company_info", num(info > 0 ? "已填写" + info + "项" : "未填写"));
            d.add("basic_management", num(management > 0 ? "已填写" + management + "项" : "未填写"));
            int drawings = Store.str(t, "plane_layout", "").isEmpty() ? 0 : Store.str(t, "plane_layout", "").split(",").length;
            d.add("plane_layout", num(drawings > 0 ? drawings + "张" : "未上传"));
            d.add("use_dangerous", num(chemicals(t, 2).size() + "种"));
            d.add("save_dangerous", num(chemicals(t, 1).size() + "种"));
            int answered = 0;
            for (JsonElement e : list(t, "form_items")) {
                answered += filled(e.getAsJsonObject(), "final_result") ? 1 : 0;
            }
            d.add("special", num(answered > 0 ? "已评估" + answered + "项" : "未评估"));
            d.add("analysis", num(filled(obj(t, "analysis"), "risk_analysis") ? "已填写" : "未填写"));
            List<JsonObject> problems = problems(s, t);
            int rectified = 0;
            for (JsonObject p : problems) {
                rectified += filled(p, "review_situation") ? 1 : 0;
            }
            d.add("problem", num(problems.size() + "项"));
            d.add("rectify", num("已整改" + rectified + "/" + problems.size()));
            return Reply.ok(d);
        });
    }

    /** The service task as TasksDetail reads it after a status change. */
    private static JsonObject statusDetail(JsonObject t) {
        JsonObject d = t.has("service_task") ? t.getAsJsonObject("service_task").deepCopy() : new JsonObject();
        d.addProperty("service_task_id", t.get("object_id").getAsLong());
        d.addProperty("service_task_name", Store.str(t, "subject", ""));
        d.addProperty("company_id", t.get("company_id").getAsLong());
        d.addProperty("status", status(t));
        return d;
    }

    /** POST task_id: a signed-in assessment leaves the site (3, report editing), with the leave record. */
    static Reply serviceDeparture(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            if (status(t) != 2) {
                return Reply.fail(status(t) == 1 ? "请先签到" : "任务已离场");
            }
            JsonObject out = new JsonObject();
            out.addProperty("task_id", t.get("object_id").getAsLong());
            out.addProperty("signed_out_at", now());
            out.addProperty("address", Store.str(t, "address", ""));
            out.addProperty("status", 3);
            t.add("sign_out", out);
            t.addProperty("status", 3);
            return Reply.ok("离场成功", statusDetail(t));
        });
    }

    /**
     * POST task_id: sends the report for review (10). The report needs the company basic info and
     * the rectification conclusion.
     */
    static Reply reportSubmit(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            if (!PROCESS.contains(status(t))) {
                return Reply.fail("当前任务状态不能送审");
            }
            if (companyAnswered(s, t, "aqpg_company_info") == 0) {
                return Reply.fail("请填写企业基本情况");
            }
            if (!filled(t, "conclusion")) {
                return Reply.fail("请填写整改结论");
            }
            t.addProperty("status", 10);
            t.addProperty("completed_at", now());
            return Reply.ok("送审成功", statusDetail(t));
        });
    }

    /** GET task_id: the plant layout drawings. */
    static Reply planeLayoutShow(Req req, Store store) {
        return attachmentsShow(req, store, "plane_layout", "attachments");
    }

    /** POST task_id, attachment_ids: keeps these uploads as the drawings. */
    static Reply planeLayoutSave(Req req, Store store) {
        return attachmentsSave(req, store, "plane_layout");
    }

    /** GET task_id: the uploads kept under the task's field, as {name: [attachment]}. */
    private static Reply attachmentsShow(Req req, Store store, String field, String name) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonObject d = new JsonObject();
            d.add(name, Tasks.attachments(s, Store.str(t, field, null)));
            return Reply.ok(d);
        });
    }

    /** POST task_id, attachment_ids: keeps these uploads under the task's field (an empty list clears them). */
    private static Reply attachmentsSave(Req req, Store store, String field) {
        return withEditable(req, store, (r, s, t) -> {
            String ids = r.param("attachment_ids");
            if (ids != null && Tasks.attachments(s, ids).size() != ids.split(",").length) {
                return Reply.fail("附件不存在");
            }
            t.addProperty(field, ids == null ? "" : ids);
            return Reply.ok("保存成功", null);
        });
    }

    /** GET task_id: the main risk analysis and measures. */
    static Reply analysisShow(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> Reply.ok(obj(t, "analysis").deepCopy()));
    }

    /** POST task_id, risk_analysis, measures: both texts are needed. */
    static Reply analysisSave(Req req, Store store) {
        return withEditable(req, store, (r, s, t) -> {
            if (r.param("risk_analysis") == null || r.param("measures") == null) {
                return Reply.fail("请填写主要风险分析与对策措施");
            }
            JsonObject a = obj(t, "analysis");
            a.addProperty("risk_analysis", r.param("risk_analysis"));
            a.addProperty("measures", r.param("measures"));
            return Reply.ok("保存成功", null);
        });
    }

    // ---- hazardous chemicals (type 1 storage site, 2 use site) ----

    static final String[] CHEMICAL_FIELDS = {"name", "risk_category", "risk_category_code", "risk_gas", "annual_usage",
            "maximum_inventory", "physical_inventory", "temporary_storage_location", "packing_category",
            "packing_category_code", "storage_method", "working_procedure", "emergency_measure", "countermeasures",
            "countermeasures_ids", "storage_location", "remarks"};

    static List<JsonObject> chemicals(JsonObject t, int type) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list(t, "chemicals")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The chemical of the id and the task holding it; null when none or not the caller's. */
    private static JsonObject[] chemical(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        long id = req.longParam("id", -1);
        for (JsonElement e : store.array("safetyTasks")) {
            JsonObject t = e.getAsJsonObject();
            for (JsonElement c : list(t, "chemicals")) {
                if (c.getAsJsonObject().get("id").getAsLong() == id && self != null
                        && t.get("expert_id").getAsLong() == Store.userId(self)) {
                    return new JsonObject[]{t, c.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** GET task_id, type: data.list = the task's chemicals of that site type, newest first. */
    static Reply chemicalSearch(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonArray out = new JsonArray();
            List<JsonObject> found = chemicals(t, (int) r.longParam("type", 1));
            for (int i = found.size() - 1; i >= 0; i--) {
                out.add(found.get(i).deepCopy());
            }
            JsonObject d = new JsonObject();
            d.add("list", out);
            d.addProperty("total", out.size());
            return Reply.list(d);
        });
    }

    /** GET id: one chemical with every field (empty when not filled). */
    static Reply chemicalShow(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        JsonObject[] found = chemical(req, store);
        if (found == null) {
            return Reply.fail("危化品不存在");
        }
        JsonObject d = found[1].deepCopy();
        for (String f : CHEMICAL_FIELDS) {
            if (!d.has(f) || d.get(f).isJsonNull()) {
                d.addProperty(f, "");
            }
        }
        return Reply.ok(d);
    }

    /** POST task_id, type, fields: adds a chemical; name and risk category are needed. */
    static Reply chemicalCreate(Req req, Store store) {
        return withEditable(req, store, (r, s, t) -> {
            if (r.param("name") == null || r.param("risk_category") == null) {
                return Reply.fail("请填写名称和火灾危险性类别");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId(s, "chemicals", "id"));
            c.addProperty("task_id", t.get("object_id").getAsLong());
            c.addProperty("type", (int) r.longParam("type", 1));
            c.addProperty("created_at", now());
            for (String f : CHEMICAL_FIELDS) {
                if (r.param(f) != null) {
                    c.addProperty(f, r.param(f));
                }
            }
            c.addProperty("changed_at", now());
            list(t, "chemicals").add(c);
            return Reply.ok("保存成功", c.deepCopy());
        });
    }

    /** POST id, fields: replaces the chemical's fields with those sent. */
    static Reply chemicalUpdate(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        JsonObject[] found = chemical(req, store);
        if (found == null) {
            return Reply.fail("危化品不存在");
        }
        if (!EDITABLE.contains(status(found[0]))) {
            return Reply.fail("当前任务状态不能修改");
        }
        if (req.param("name") == null || req.param("risk_category") == null) {
            return Reply.fail("请填写名称和火灾危险性类别");
        }
        for (String f : CHEMICAL_FIELDS) {
            found[1].remove(f);
            if (req.param(f) != null) {
                found[1].addProperty(f, req.param(f));
            }
        }
        found[1].addProperty("changed_at", now());
        return Reply.ok("保存成功", found[1].deepCopy());
    }

    /** POST id: removes the chemical. */
    static Reply chemicalDelete(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        JsonObject[] found = chemical(req, store);
        if (found == null) {
            return Reply.fail("危化品不存在");
        }
        if (!EDITABLE.contains(status(found[0]))) {
            return Reply.fail("当前任务状态不能修改");
        }
        list(found[0], "chemicals").remove(found[1]);
        return Reply.ok("删除成功", null);
    }

    static final String[] CHECK_FIELDS = {"safe_storage", "safe_storage_ids", "maximum_mass", "packing_type",
            "requirement", "requirement_code", "total_mass", "evaluation_opinions", "remarks"};

    /** GET task_id, type: the evaluation opinion and remarks on the site's chemicals (the choice codes always, empty when not picked). */
    static Reply chemicalCheckShow(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonObject d = obj(obj(t, "chemical_checks"), String.valueOf(r.longParam("type", 1))).deepCopy();
            for (String f : new String[]{"safe_storage_ids", "requirement_code"}) {
                if (!d.has(f)) {
                    d.addProperty(f, "");
                }
            }
            return Reply.ok(d);
        });
    }

    /** POST task_id, type, fields: stores the fields sent, keeping the others. */
    static Reply chemicalConserve(Req req, Store store) {
        return withEditable(req, store, (r, s, t) -> {
            JsonObject d = obj(obj(t, "chemical_checks"), String.valueOf(r.longParam("type", 1)));
            int n = 0;
            for (String f : CHECK_FIELDS) {
                if (r.param(f) != null) {
                    d.addProperty(f, r.param(f));
                    n++;
                }
            }
            return n == 0 ? Reply.fail("请填写内容") : Reply.ok("保存成功", null);
        });
    }

    // ---- hazardous-chemicals special checklist ----

    /** The form templates ("safetyForms"). */
    static JsonObject form(Store store, long formId) {
        for (JsonElement e : store.array("safetyForms")) {
            if (e.getAsJsonObject().get("form_id").getAsLong() == formId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The template items of a form, of one classify when classifyId >= 0. */
    static List<JsonObject> formItems(JsonObject form, long classifyId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement c : list(form, "classifies")) {
            JsonObject classify = c.getAsJsonObject();
            if (classifyId < 0 || classify.get("classify_id").getAsLong() == classifyId) {
                for (JsonElement i : list(classify, "items")) {
                    JsonObject item = i.getAsJsonObject().deepCopy();
                    item.addProperty("classify_id", classify.get("classify_id").getAsLong());
                    item.addProperty("classify", Store.str(classify, "classify", ""));
                    out.add(item);
                }
            }
        }
        return out;
    }

    /** The task's stored answer of a template item, or null. */
    static JsonObject answerOf(JsonObject t, long itemId) {
        for (JsonElement e : list(t, "form_items")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("item_id") && a.get("item_id").getAsLong() == itemId) {
                return a;
            }
        }
        return null;
    }

    private static String answeredOf(JsonObject t, List<JsonObject> items) {
        int n = 0;
        for (JsonObject item : items) {
            JsonObject a = answerOf(t, item.get("item_id").getAsLong());
            n += a != null && filled(a, "final_result") ? 1 : 0;
        }
        return n + "/" + items.size();
    }

    /** GET task_id: the forms with how many of their items the task answered (custom forms: items added). */
    static Reply formList(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("safetyForms")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String k : new String[]{"form_id", "form_name", "is_system", "is_son"}) {
                    row.add(k, f.get(k));
                }
                row.addProperty("num", f.get("is_system").getAsInt() == 2
                        ? String.valueOf(customItems(t, f.get("form_id").getAsLong()).size())
                        : answeredOf(t, formItems(f, -1)));
                out.add(row);
            }
            return Reply.ok(out);
        });
    }

    /** GET task_id, form_id: the form's classifies with their answered counts. */
    static Reply classifyList(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonObject f = form(s, r.longParam("form_id", -1));
            if (f == null) {
                return Reply.fail("表单不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonElement c : list(f, "classifies")) {
                JsonObject classify = c.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("classify_id", classify.get("classify_id"));
                row.add("classify", classify.get("classify"));
                row.addProperty("num", answeredOf(t, formItems(f, classify.get("classify_id").getAsLong())));
                out.add(row);
            }
            return Reply.ok(out);
        });
    }

    /** GET form_id, task_id [, classify_id]: the items with the task's answers. */
    static Reply itemList(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonObject f = form(s, r.longParam("form_id", -1));
            if (f == null) {
                return Reply.fail("表单不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject item : formItems(f, r.longParam("classify_id", -1))) {
                JsonObject a = answerOf(t, item.get("item_id").getAsLong());
                item.addProperty("task_id", t.get("object_id").getAsLong());
                item.addProperty("tag", 1);
                item.addProperty("task_item_id", a == null ? 0 : a.get("task_item_id").getAsLong());
                for (String k : new String[]{"final_result", "review_situation", "rectify_reason", "check_project"}) {
                    if (a != null && a.has(k)) {
                        item.add(k, a.get(k));
                    }
                }
                out.add(item);
            }
            return Reply.ok(out);
        });
    }

    static List<JsonObject> customItems(JsonObject t, long formId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list(t, "form_items")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("item_id") && a.get("form_id").getAsLong() == formId) {
                out.add(a);
            }
        }
        return out;
    }

    /**
     * POST task_id, form_id [, classify_id], q_a = [{item_id, tag, final_result, review_situation,
     * rectify_reason, check_project}]: stores the answers of template items; an item answered with
     * its rectify answer needs a reason. With is_single_add=1, q_a holds one added item
     * {check_project, question, according, final_result, rectify_reason, review_situation}.
     */
    static Reply formItemCreate(Req req, Store store) {
        return withEditable(req, store, (r, s, t) -> {
            JsonArray qa = OrganEndpoints.parseArray(r.param("q_a"));
            JsonObject f = form(s, r.longParam("form_id", -1));
            if (qa == null || f == null) {
                return Reply.fail("参数错误");
            }
            if ("1".equals(r.param("is_single_add"))) {
                for (JsonElement e : qa) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    if (!filled(a, "question")) {
                        return Reply.fail("请填写检查内容");
                    }
                    a.remove("item_id");
                    a.addProperty("task_item_id", nextId(s, "form_items", "task_item_id"));
                    a.addProperty("form_id", f.get("form_id").getAsLong());
                    a.addProperty("tag", 3);
                    list(t, "form_items").add(a);
                }
                return Reply.ok("保存成功", null);
            }
            List<JsonObject> items = formItems(f, -1);
            for (JsonElement e : qa) {
                JsonObject a = e.getAsJsonObject();
                JsonObject item = null;
                for (JsonObject i : items) {
                    if (a.has("item_id") && i.get("item_id").getAsLong() == a.get("item_id").getAsLong()) {
                        item = i;
                    }
                }
                if (item == null) {
                    return Reply.fail("检查项不存在");
                }
                if (Store.str(item, "rectify_answer", "").equals(Store.str(a, "final_result", null)) && !filled(a, "rectify_reason")) {
                    return Reply.fail("请填写不符合原因：" + Store.str(item, "question", ""));
                }
            }
            for (JsonElement e : qa) {
                JsonObject a = e.getAsJsonObject();
                JsonObject stored = answerOf(t, a.get("item_id").getAsLong());
                if (stored == null) {
                    stored = new JsonObject();
                    stored.addProperty("task_item_id", nextId(s, "form_items", "task_item_id"));
                    stored.add("item_id", a.get("item_id"));
                    stored.add("form_id", f.get("form_id"));
                    list(t, "form_items").add(stored);
                }
                for (String k : new String[]{"final_result", "review_situation", "rectify_reason", "check_project"}) {
                    stored.addProperty(k, Store.str(a, k, ""));
                }
            }
            return Reply.ok("保存成功", null);
        });
    }

    /** The task's item of a task_item_id and the task, or null. */
    private static JsonObject[] taskItem(Store store, JsonObject self, long taskItemId) {
        for (JsonElement e : store.array("safetyTasks")) {
            JsonObject t = e.getAsJsonObject();
            for (JsonElement i : list(t, "form_items")) {
                if (i.getAsJsonObject().get("task_item_id").getAsLong() == taskItemId
                        && t.get("expert_id").getAsLong() == Store.userId(self)) {
                    return new JsonObject[]{t, i.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** POST task_id, q_a = [{task_item_id, fields}]: edits added items. */
    static Reply formItemEdit(Req req, Store store) {
        return withEditable(req, store, (r, s, t) -> {
            JsonArray qa = OrganEndpoints.parseArray(r.param("q_a"));
            if (qa == null) {
                return Reply.fail("参数错误");
            }
            JsonObject self = s.accountByToken(r.token());
            for (JsonElement e : qa) {
                JsonObject a = e.getAsJsonObject();
                JsonObject[] found = taskItem(s, self, a.has("task_item_id") ? a.get("task_item_id").getAsLong() : -1);
                if (found == null || found[0] != t) {
                    return Reply.fail("检查项不存在");
                }
                for (String k : new String[]{"check_project", "question", "according", "final_result", "rectify_reason", "review_situation"}) {
                    if (a.has(k)) {
                        found[1].add(k, a.get(k));
                    }
                }
            }
            return Reply.ok("保存成功", null);
        });
    }

    /** GET form_id, task_id: the items added to a custom form. */
    static Reply formItemShow(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : customItems(t, r.longParam("form_id", -1))) {
                JsonObject row = a.deepCopy();
                row.addProperty("task_id", t.get("object_id").getAsLong());
                out.add(row);
            }
            return Reply.ok(out);
        });
    }

    /** POST task_item_id: removes an item's answer (or an added item). */
    static Reply formItemDelete(Req req, Store store) {
        return deleteItem(req, store, "task_item_id", "检查项不存在");
    }

    /** POST idParam: the caller's checklist answer with that task_item_id leaves its task. */
    private static Reply deleteItem(Req req, Store store, String idParam, String missing) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject[] found = taskItem(store, self, req.longParam(idParam, -1));
        if (found == null) {
            return Reply.fail(missing);
        }
        if (!EDITABLE.contains(status(found[0]))) {
            return Reply.fail("当前任务状态不能修改");
        }
        list(found[0], "form_items").remove(found[1]);
        return Reply.ok("删除成功", null);
    }

    // ---- problems and rectification ----

    /** The task's checklist items answered with their item's rectify answer (template or added). */
    static List<JsonObject> problems(Store store, JsonObject t) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list(t, "form_items")) {
            JsonObject a = e.getAsJsonObject();
            String rectify = "不符合";
            String question = Store.str(a, "question", "");
            if (a.has("item_id")) {
                JsonObject f = form(store, a.get("form_id").getAsLong());
                for (JsonObject item : f == null ? new java.util.ArrayList<JsonObject>() : formItems(f, -1)) {
                    if (item.get("item_id").getAsLong() == a.get("item_id").getAsLong()) {
                        rectify = Store.str(item, "rectify_answer", rectify);
                        question = Store.str(item, "question", "");
                    }
                }
            }
            if (rectify.equals(Store.str(a, "final_result", null))) {
                JsonObject p = a.deepCopy();
                p.addProperty("question", question);
                out.add(p);
            }
        }
        return out;
    }

    /**
     * GET task_id, type (1 summary, 2 rectification): data.list = [{id, name, status, time}] of the
     * problems; status 1 once the problem has a review (rectified).
     */
    static Reply problemList(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            boolean rectification = r.longParam("type", 1) == 2;
            JsonArray out = new JsonArray();
            for (JsonObject p : problems(s, t)) {
                JsonObject row = new JsonObject();
                row.add("id", p.get("task_item_id"));
                row.addProperty("name", Store.str(p, "question", "") + (rectification && filled(p, "review_situation")
                        ? "（" + Store.str(p, "review_situation", "") + "）" : ""));
                row.addProperty("status", filled(p, "review_situation") ? 1 : 0);
                row.addProperty("time", p.has("changed_at") ? p.get("changed_at").getAsLong() : t.get("executed_at").getAsLong());
                out.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("list", out);
            d.addProperty("total", out.size());
            return Reply.list(d);
        });
    }

    /** POST id: the problem's checklist answer is removed (it is no longer a problem). */
    static Reply problemDelete(Req req, Store store) {
        return deleteItem(req, store, "id", "问题不存在");
    }

    /** GET task_id: problem_attachments = the problem summary images. */
    static Reply problemAttachments(Req req, Store store) {
        return attachmentsShow(req, store, "problem_attachments", "problem_attachments");
    }

    /** POST task_id, attachment_ids: keeps these uploads as the summary images. */
    static Reply problemAttachmentsSave(Req req, Store store) {
        return attachmentsSave(req, store, "problem_attachments");
    }

    /** GET task_id: the rectification conclusion. */
    static Reply conclusionShow(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonObject d = new JsonObject();
            d.addProperty("conclusion", Store.str(t, "conclusion", ""));
            return Reply.ok(d);
        });
    }

    /** POST task_id, conclusion. */
    static Reply conclusionSave(Req req, Store store) {
        return withEditable(req, store, (r, s, t) -> {
            if (r.param("conclusion") == null) {
                return Reply.fail("请填写整改结论");
            }
            t.addProperty("conclusion", r.param("conclusion"));
            return Reply.ok("保存成功", null);
        });
    }

    // ---- return visits ----

    /** GET task_id: the return-visit sign records, newest first. */
    static Reply visitSearch(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            JsonArray visits = list(t, "visits");
            JsonArray out = new JsonArray();
            for (int i = visits.size() - 1; i >= 0; i--) {
                out.add(visits.get(i).deepCopy());
            }
            return Reply.ok(out);
        });
    }

    /**
     * POST task_id, lat, lng, address, sign_type (1 in, 2 out), attachment_ids: a return visit
     * while the report is edited; a sign-out needs an open sign-in, a sign-in needs none open.
     */
    static Reply visitCreate(Req req, Store store) {
        return withTask(req, store, "task_id", (r, s, t) -> {
            if (!PROCESS.contains(status(t))) {
                return Reply.fail("当前任务状态不能回访");
            }
            int type = (int) r.longParam("sign_type", 1);
            JsonArray visits = list(t, "visits");
            int last = visits.size() == 0 ? 2 : visits.get(visits.size() - 1).getAsJsonObject().get("sign_type").getAsInt();
            if (type == last) {
                return Reply.fail(type == 1 ? "请先签退" : "请先签到");
            }
            if (r.param("address") == null && (r.param("lat") == null || r.param("lng") == null)) {
                return Reply.fail("缺少位置信息");
            }
            JsonObject self = s.accountByToken(r.token());
            JsonObject v = new JsonObject();
            v.addProperty("id", nextId(s, "visits", "id"));
            v.addProperty("task_id", t.get("object_id").getAsLong());
            v.addProperty("sign_at", now());
            v.addProperty("sign_type", type);
            v.addProperty("sign_user_id", Store.userId(self));
            v.addProperty("sign_user_name", Store.str(self.getAsJsonObject("user"), "userName", ""));
            v.addProperty("address", r.param("address") == null ? Store.str(t, "address", "") : r.param("address"));
            v.addProperty("lng", r.param("lng") == null ? 0 : Double.parseDouble(r.param("lng")));
            v.addProperty("lat", r.param("lat") == null ? 0 : Double.parseDouble(r.param("lat")));
            v.addProperty("attachment_ids", r.param("attachment_ids"));
            v.add("attachment", Tasks.attachments(s, r.param("attachment_ids")));
            v.addProperty("status", status(t));
            visits.add(v);
            return Reply.ok(type == 1 ? "签到成功" : "签退成功", v.deepCopy());
        });
    }

    // ---- finished report pages (ent service) ----

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * GET task_id [, category | type]: one section of the finished assessment report as a page,
     * built from what the task stored.
     */
    static Reply reportPage(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        JsonObject t = find(store, req.longParam("task_id", -1));
        if (self == null || t == null || t.get("expert_id").getAsLong() != Store.userId(self)) {
            return Reply.notFound(req.path);
        }
        StringBuilder body = new StringBuilder("<h3>").append(esc(Store.str(t, "subject", ""))).append("</h3>");
        switch (req.path) {
            case "/details.basicInfo":
                JsonObject answers = obj(t, "company_answers");
                for (JsonElement e : companyQuestions(store, req.param("category"))) {
                    JsonObject q = e.getAsJsonObject();
                    JsonObject a = answers.has(q.get("item_id").getAsString()) ? answers.getAsJsonObject(q.get("item_id").getAsString()) : new JsonObject();
                    body.append("<p>").append(esc(Store.str(q, "question", ""))).append("：").append(esc(Store.str(a, "final_result", ""))).append("</p>");
                }
                break;
            case "/details.sketchMap":
                for (JsonElement e : Tasks.attachments(store, Store.str(t, "plane_layout", null))) {
                    body.append("<img src=\"").append(esc(Store.str(e.getAsJsonObject(), "attachment_path", ""))).append("\"/>");
                }
                break;
            case "/details.storagePlace":
                for (JsonObject c : chemicals(t, (int) req.longParam("type", 1))) {
                    body.append("<p>").append(esc(Store.str(c, "name", ""))).append("（").append(esc(Store.str(c, "risk_category", ""))).append("）</p>");
                }
                break;
            case "/details.securityAssessment":
                for (JsonElement e : list(t, "form_items")) {
                    body.append("<p>").append(esc(Store.str(e.getAsJsonObject(), "final_result", ""))).append("</p>");
                }
                break;
            case "/details.mainRisk":
                body.append("<p>").append(esc(Store.str(obj(t, "analysis"), "risk_analysis", ""))).append("</p><p>")
                        .append(esc(Store.str(obj(t, "analysis"), "measures", ""))).append("</p>");
                break;
            default:
                for (JsonObject p : problems(store, t)) {
                    body.append("<p>").append(esc(Store.str(p, "question", ""))).append(req.longParam("type", 1) == 2
                            ? "：" + esc(Store.str(p, "review_situation", "未整改")) : "").append("</p>");
                }
                body.append("<p>").append(esc(Store.str(t, "conclusion", ""))).append("</p>");
        }
        return Reply.bytes("text/html;charset=UTF-8", ("<html><body>" + body + "</body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
