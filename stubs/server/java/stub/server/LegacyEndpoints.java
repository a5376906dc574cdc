/*
 * Endpoints of the older expert screens (com.cs.thirdparty.activity) in the server stand-in: the
 * certification details, the task totals, the insurance evaluation and risk check lists, the check
 * forms and their questions, the evaluation forms, submitting a filled form and the record of a
 * checked task. Every answer is computed from the stored data ("legacyEvaluates",
 * "legacyRiskTasks", "legacyCheckForms", "legacyEvaluatedForms" in data.json, the accounts'
 * certification) and what the screens submitted.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class LegacyEndpoints {

    /** Answer of a list with nothing to show: the screens show the message instead of rows. */
    static final int RET_NO_DATA = 20000;

    /** Task status: open, and done. */
    static final int OPEN = 1;
    static final int DONE = 2;

    private LegacyEndpoints() {
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The stored items of the array that belong to the caller (user_id), matching q when sent. */
    private static JsonArray mine(Store store, String name, JsonObject self, String q, String... searched) {
        JsonArray out = new JsonArray();
        String me = String.valueOf(Store.userId(self));
        for (JsonElement e : store.array(name)) {
            JsonObject o = e.getAsJsonObject();
            if (!me.equals(Store.str(o, "user_id", null))) {
                continue;
            }
            boolean hit = q == null;
            for (String field : searched) {
                hit |= q != null && Store.str(o, field, "").contains(q);
            }
            if (hit) {
                out.add(o);
            }
        }
        return out;
    }

    /** The page (1-based) of the list; pages of the given size. */
    private static JsonArray page(JsonArray all, long page, long size) {
        JsonArray out = new JsonArray();
        long from = (Math.max(page, 1) - 1) * size;
        for (long i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get((int) i).deepCopy());
        }
        return out;
    }

    private static Reply list(JsonArray all, long page, long size) {
        if (all.size() == 0) {
            return Reply.envelope(RET_NO_DATA, "暂无数据", null);
        }
        return Reply.ok(page(all, page, size));
    }

    private static JsonObject find(JsonArray items, String field, long id) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    /**
     * GET token: data = the caller's certification as the older info screen shows it: userName,
     * idNumber, gridName, description (the experience text) and the certificate photo addresses.
     */
    static Reply verifyDetail(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject info = self.has("authInfo") ? self.getAsJsonObject("authInfo") : new JsonObject();
        JsonObject safety = info.has("safety") && info.get("safety").isJsonObject() ? info.getAsJsonObject("safety") : new JsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("userName", Store.str(info, "userName", Store.str(self.getAsJsonObject("user"), "userName", null)));
        out.addProperty("idNumber", Store.str(info, "idNumber", null));
        out.addProperty("gridName", Store.str(info, "gridName", null));
        out.addProperty("description", Store.str(safety, "experience", null));
        JsonArray photos = new JsonArray();
        if (safety.has("certifications") && safety.get("certifications").isJsonArray()) {
            for (JsonElement e : safety.getAsJsonArray("certifications")) {
                for (String path : Store.str(e.getAsJsonObject(), "certifications", "").split(",")) {
                    if (!path.trim().isEmpty()) {
                        photos.add(path.trim());
                    }
                }
            }
        }
        out.add("certifications", photos);
        return Reply.ok(out);
    }

    /** GET token: data = {total, executing_total, finish_total} over the caller's risk and evaluation tasks. */
    static Reply taskSum(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        int total = 0;
        int executing = 0;
        int finished = 0;
        for (String name : new String[]{"legacyRiskTasks", "legacyEvaluates"}) {
            for (JsonElement e : mine(store, name, self, null)) {
                int status = e.getAsJsonObject().get("status").getAsInt();
                total++;
                if (status == OPEN) {
                    executing++;
                } else if (status == DONE) {
                    finished++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", total);
        out.addProperty("executing_total", executing);
        out.addProperty("finish_total", finished);
        return Reply.ok(out);
    }

    /** GET token, type (1 = not evaluated yet), q, page, count: data = a page of the caller's evaluation tasks. */
    static Reply evaluateList(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : mine(store, "legacyEvaluates", self, req.param("q"), "company_name", "task_name")) {
            if (req.longParam("type", 0) != 1 || e.getAsJsonObject().get("status").getAsInt() == OPEN) {
                all.add(e);
            }
        }
        return list(all, req.longParam("page", 1), req.longParam("count", 20));
    }

    /** GET token, q, page, count: data = a page of the caller's risk check tasks. */
    static Reply riskCheckList(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        return list(mine(store, "legacyRiskTasks", self, req.param("q"), "task_name", "address"),
                req.longParam("page", 1), req.longParam("count", 20));
    }

    /** GET token, formName, status, pageNum, pageSize: data = a page of the check forms {formID, formName}. */
    static Reply checkForms(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        String name = req.param("formName");
        long status = req.longParam("status", -1);
        JsonArray all = new JsonArray();
        for (JsonElement e : store.array("legacyCheckForms")) {
            JsonObject f = e.getAsJsonObject();
            if ((status < 0 || f.get("status").getAsLong() == status)
                    && (name == null || Store.str(f, "formName", "").contains(name))) {
                JsonObject row = new JsonObject();
                row.add("formID", f.get("formID"));
                row.add("formName", f.get("formName"));
                all.add(row);
            }
        }
        return list(all, req.longParam("pageNum", 1), req.longParam("pageSize", 20));
    }

    /** GET token, form_id or task_id: data = the questions of the form (of the task's form without form_id). */
    static Reply formItems(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long formId = req.longParam("form_id", -1);
        if (formId < 0) {
            JsonObject task = find(mine(store, "legacyRiskTasks", self, null), "task_id", req.longParam("task_id", -1));
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            formId = task.get("form_id").getAsLong();
        }
        JsonObject form = find(store.array("legacyCheckForms"), "formID", formId);
        if (form == null) {
            return Reply.fail("表单不存在");
        }
        return Reply.ok(form.getAsJsonArray("items").deepCopy());
    }

    /** GET token, form_id: data = the question groups of the evaluation form. */
    static Reply evaluatedForm(Req req, Store store) {
        if (store.accountByToken(req.token()) == null) {
            return Reply.badToken();
        }
        JsonObject form = find(store.array("legacyEvaluatedForms"), "form_id", req.longParam("form_id", -1));
        if (form == null) {
            return Reply.fail("考评表不存在");
        }
        return Reply.ok(form.getAsJsonArray("groups").deepCopy());
    }

    /**
     * POST token, submit_task_type: 1 = an evaluation (risk_task_id, answers [{risk_item_id,
     * conclusion, final_score}], final_score), data = the evaluated task; 3 = a risk check (task_id,
     * q_a [{item_id, question, answer, description, ...}], score_record, final_score, form_id,
     * form_name, remark), data = the checked task. Either task must be the caller's and still open.
     */
    static Reply fillTabulation(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        long type = req.longParam("submit_task_type", -1);
        double score;
        try {
            score = Double.parseDouble(req.param("final_score"));
        } catch (RuntimeException e) {
            return Reply.fail("参数格式错误: final_score");
        }
        if (type == 1) {
            JsonObject task = find(mine(store, "legacyEvaluates", self, null), "risk_task_id", req.longParam("risk_task_id", -1));
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            if (task.get("status").getAsInt() != OPEN) {
                return Reply.fail("该任务已考评");
            }
            JsonArray answers;
            try {
                answers = JsonParser.parseString(req.param("answers")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Reply.fail("参数格式错误: answers");
            }
            task.add("answers", answers);
            task.addProperty("final_score", score);
            task.addProperty("status", DONE);
            task.addProperty("update_at", now());
            task.addProperty("changed_at", now());
            return Reply.ok("提交成功", task.deepCopy());
        }
        if (type == 3) {
            JsonObject task = find(mine(store, "legacyRiskTasks", self, null), "task_id", req.longParam("task_id", -1));
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            if (task.get("status").getAsInt() != OPEN) {
                return Reply.fail("该任务已提交");
            }
            JsonArray qa;
            JsonArray scores;
            try {
                qa = JsonParser.parseString(req.param("q_a")).getAsJsonArray();
                scores = JsonParser.parseString(req.param("score_record")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Reply.fail("参数格式错误: q_a");
            }
            task.add("q_a", qa);
            task.add("score_record", scores);
            task.addProperty("final_score", score);
            if (req.param("form_id") != null) {
                task.addProperty("form_id", req.longParam("form_id", -1));
                task.addProperty("form_name", req.param("form_name"));
            }
            task.addProperty("remark", req.param("remark"));
            task.addProperty("status", DONE);
            task.addProperty("changed_at", now());
            return Reply.ok("提交成功", task.deepCopy());
        }
        return Reply.fail("参数格式错误: submit_task_type");
    }

    /**
     * GET token, task_id: data = the checked task with its answers grouped: items.rectify (answered
     * "不符合"), items.finish ("符合") and items.non (the rest), each {name, total, list}.
     */
    static Reply taskDisplay(Req req, Store store) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return Reply.badToken();
        }
        JsonObject task = find(mine(store, "legacyRiskTasks", self, null), "task_id", req.longParam("task_id", -1));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        JsonObject out = task.deepCopy();
        out.remove("q_a");
        out.addProperty("user_name", Store.str(self.getAsJsonObject("user"), "userName", null));
        JsonObject rectify = group("需整改");
        JsonObject finish = group("符合项");
        JsonObject non = group("未检查");
        if (task.has("q_a")) {
            for (JsonElement e : task.getAsJsonArray("q_a")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject child = new JsonObject();
                child.addProperty("task_id", task.get("task_id").getAsLong());
                child.add("item_id", a.get("item_id"));
                child.addProperty("question", Store.str(a, "question", null));
                child.addProperty("answer", Store.str(a, "answer", null));
                child.addProperty("description", Store.str(a, "description", null));
                child.addProperty("classify", Store.str(a, "classify", null));
                child.addProperty("attachment_id", Store.str(a, "attachment_ids", null));
                String answer = Store.str(a, "answer", "");
                JsonObject g = "不符合".equals(answer) ? rectify : "符合".equals(answer) ? finish : non;
                g.getAsJsonArray("list").add(child);
                g.addProperty("total", g.getAsJsonArray("list").size());
            }
        }
        JsonObject items = new JsonObject();
        items.add("rectify", rectify);
        items.add("finish", finish);
        items.add("non", non);
        out.add("items", items);
        return Reply.ok(out);
    }

    private static JsonObject group(String name) {
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("total", 0);
        g.add("list", new JsonArray());
        return g;
    }
}
