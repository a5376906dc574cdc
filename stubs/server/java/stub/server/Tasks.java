/*
 * One kind of expert task of the server stand-in, as its endpoints share it: the store's array of
 * tasks, the field that holds a task's id and the statuses of the list tabs. Finds the caller's
 * task named by a request and the caller's tasks of a tab, and makes the lists and objects a task
 * keeps on first use.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Tasks {

    /** The caller and the caller's task, or the answer that says which of them is missing. */
    static final class Found {
        final JsonObject self;
        final JsonObject task;
        final Reply error;

        private Found(JsonObject self, JsonObject task, Reply error) {
            this.self = self;
            this.task = task;
            this.error = error;
        }
    }

    final String array;
    final String idField;
    final List<Integer> waiting;
    final List<Integer> process;
    final List<Integer> done;

    Tasks(String array, String idField, List<Integer> waiting, List<Integer> process, List<Integer> done) {
        this.array = array;
        this.idField = idField;
        this.waiting = waiting;
        this.process = process;
        this.done = done;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static int status(JsonObject task) {
        return task.get("status").getAsInt();
    }

    static JsonArray list(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    static JsonObject obj(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) {
            o.add(name, new JsonObject());
        }
        return o.getAsJsonObject(name);
    }

    /** The caller's task whose id is the value of the given parameter, or null. */
    JsonObject task(Req req, Store store, JsonObject self, String idParam) {
        long id = req.longParam(idParam, -1);
        for (JsonElement e : store.array(array)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get(idField).getAsLong() == id && t.get("expert_id").getAsLong() == Store.userId(self)) {
                return t;
            }
        }
        return null;
    }

    /** The caller of the token and the caller's task named by the parameter; a bad token or no task is the error. */
    Found find(Req req, Store store, String idParam) {
        JsonObject self = store.accountByToken(req.token());
        if (self == null) {
            return new Found(null, null, Reply.badToken());
        }
        JsonObject t = task(req, store, self, idParam);
        return new Found(self, t, t == null ? Reply.fail("任务不存在") : null);
    }

    /** As find, for a task that must stand in the given status; otherwise the message is the error. */
    Found find(Req req, Store store, String idParam, int status, String otherwise) {
        return find(req, store, idParam, Collections.singletonList(status), otherwise);
    }

    /** As find, for a task that must stand in one of the given statuses; otherwise the message is the error. */
    Found find(Req req, Store store, String idParam, List<Integer> statuses, String otherwise) {
        Found found = find(req, store, idParam);
        if (found.error == null && !statuses.contains(status(found.task))) {
            return new Found(found.self, found.task, Reply.fail(otherwise));
        }
        return found;
    }

    /** The caller's waiting task (1) named by task_id, to be signed in where the sent lat and lng say. */
    Found toSignIn(Req req, Store store) {
        Found found = find(req, store, "task_id", 1, "任务已签到");
        if (found.error == null && (req.param("lat") == null || req.param("lng") == null)) {
            return new Found(found.self, found.task, Reply.fail("缺少位置信息"));
        }
        return found;
    }

    /** The answer to a sign-in: the task's id and its new status (2). */
    Reply signedIn(JsonObject task) {
        JsonObject data = new JsonObject();
        data.addProperty("task_id", task.get(idField).getAsLong());
        data.addProperty("status", 2);
        return Reply.ok("签到成功", data);
    }

    /** The answer to a read of a list the caller's task keeps: a copy of it, empty before any. */
    Reply listOf(Req req, Store store, String idParam, String name) {
        Found found = find(req, store, idParam);
        return found.error != null ? found.error : Reply.ok(list(found.task, name).deepCopy());
    }

    /** The answer to a read of a record the caller's task of task_id keeps, or a failure before it. */
    Reply recordOf(Req req, Store store, String name) {
        Found found = find(req, store, "task_id");
        if (found.error != null) {
            return found.error;
        }
        return found.task.has(name) ? Reply.ok(found.task.get(name).deepCopy()) : Reply.fail("暂无记录");
    }

    /** The caller's tasks of the tab: "process", the done tab's name, else the waiting tab. */
    List<JsonObject> ofTab(Store store, JsonObject self, String tab, String doneName) {
        List<Integer> statuses = "process".equals(tab) ? process : doneName.equals(tab) ? done : waiting;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array(array)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("expert_id").getAsLong() == Store.userId(self) && statuses.contains(status(t))) {
                out.add(t);
            }
        }
        return out;
    }

    /** The list answer {list} of a tab, with its size as total when asked. */
    static Reply listReply(JsonArray rows, boolean total) {
        JsonObject data = new JsonObject();
        data.add("list", rows);
        if (total) {
            data.addProperty("total", rows.size());
        }
        return Reply.list(data);
    }

    /** A copy of the named fields the task has. */
    static JsonObject pick(JsonObject t, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            if (t.has(key)) {
                row.add(key, t.get(key).deepCopy());
            }
        }
        return row;
    }

    /** The stored uploads named by a comma-separated id list, in that order. */
    static JsonArray attachments(Store store, String ids) {
        JsonArray out = new JsonArray();
        if (ids == null) {
            return out;
        }
        for (String id : ids.split(",")) {
            for (JsonElement e : store.array("attachments")) {
                if (id.trim().equals(Store.str(e.getAsJsonObject(), "attachment_id", null))) {
                    out.add(e.deepCopy());
                }
            }
        }
        return out;
    }
}
