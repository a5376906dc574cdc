/*
 * Endpoints of the server stand-in for four safety-liability (安责) service types whose result is
 * a scene text, a remark and media: 标准化 (bzh_other), 电气检测 (other), 集中服务 (task_some) and
 * 入场培训/应急演练 (service_task). A signed-in task's result is submitted here and the task then
 * counts as done; the finished screens read that result back with what the web side added (kept
 * in "safetyTrainingResults" of data.json, by task id). The tasks themselves are SafetyEndpoints'
 * "safetyTasks".
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class SafetyTrainingEndpoints {

    /** The process models these endpoints serve. */
    static final List<String> MODELS = Arrays.asList("bzh_other", "other", "task_some", "service_task");

    /** Status of a submitted task: waiting for review, which the task list shows as done. */
    static final int SUBMITTED = 10;

    private SafetyTrainingEndpoints() {
    }

    /** Runs h on the caller's task named by idParam when it is of one of the four types. */
    private static Reply withTrainingTask(Req req, Store store, String idParam, SafetyEndpoints.TaskHandler h) {
        return SafetyEndpoints.withTask(req, store, idParam, (r, s, t) -> {
            if (!MODELS.contains(SafetyEndpoints.model(t))) {
                return Reply.fail("该任务没有服务结果");
            }
            return h.handle(r, s, t);
        });
    }

    /** The stored result of a task (created empty on first use). */
    static JsonObject result(Store store, JsonObject t) {
        JsonObject all = store.object("safetyTrainingResults");
        String key = String.valueOf(t.get("object_id").getAsLong());
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }

    /**
     * POST service_task_id, activity_scene, remark, attachment_ids (uploaded photos): a signed-in
     * task (2) stores its scene text, remark and photos and becomes submitted (10).
     */
    static Reply resultCreate(Req req, Store store) {
        return withTrainingTask(req, store, "service_task_id", (r, s, t) -> {
            if (SafetyEndpoints.status(t) != 2) {
                return Reply.fail(SafetyEndpoints.status(t) == 1 ? "请先签到" : "任务已提交");
            }
            String scene = r.param("activity_scene");
            if (scene == null || scene.trim().isEmpty()) {
                return Reply.fail("请填写服务内容");
            }
            JsonObject result = result(s, t);
            result.addProperty("activity_scene", scene.trim());
            result.add("service_task_media_image", Tasks.attachments(s, r.param("attachment_ids")));
            JsonObject remark = result.has("service_remark") ? result.getAsJsonObject("service_remark") : new JsonObject();
            remark.addProperty("remark", r.param("remark") == null ? "" : r.param("remark"));
            if (!remark.has("attachment")) {
                remark.add("attachment", new JsonArray());
            }
            result.add("service_remark", remark);
            result.addProperty("submitted_at", SafetyEndpoints.now());
            t.addProperty("status", SUBMITTED);
            JsonObject data = new JsonObject();
            data.addProperty("service_task_id", t.get("object_id").getAsLong());
            data.addProperty("status", SUBMITTED);
            return Reply.ok("提交成功", data);
        });
    }

    /**
     * GET service_task_id: the task's result (TaskResult): its status, name and company, and the
     * stored scene text, photos, videos, files, remark, check-ins and attachment groups; what was
     * never filled is absent.
     */
    static Reply resultDetails(Req req, Store store) {
        return withTrainingTask(req, store, "service_task_id", (r, s, t) -> {
            JsonObject data = result(s, t).deepCopy();
            data.remove("companies");
            data.addProperty("service_task_id", t.get("object_id").getAsLong());
            data.addProperty("service_task_name", Store.str(t, "subject", ""));
            data.addProperty("company_name", Store.str(t, "company_name", ""));
            data.addProperty("status", SafetyEndpoints.status(t));
            data.addProperty("type", Store.str(t, "service_type", ""));
            data.addProperty("type_name", Store.str(t, "service_type_name", ""));
            return Reply.ok(data);
        });
    }

    /** GET service_id: the companies that took part in a 集中服务 task; none is answered with ret 20000. */
    static Reply companyRelation(Req req, Store store) {
        return withTrainingTask(req, store, "service_id", (r, s, t) -> {
            JsonObject result = result(s, t);
            JsonArray companies = result.has("companies") ? result.getAsJsonArray("companies") : new JsonArray();
            if (companies.size() == 0) {
                return Reply.envelope(Reply.RET_NOT_QUALIFIED, "暂无参与企业", null);
            }
            JsonArray out = new JsonArray();
            for (int i = 0; i < companies.size(); i++) {
                JsonObject c = companies.get(i).getAsJsonObject().deepCopy();
                c.addProperty("id", i + 1);
                c.addProperty("service_id", t.get("object_id").getAsLong());
                out.add(c);
            }
            return Reply.ok(out);
        });
    }

    /**
     * GET service_type, data_id (the task id) [, service_type_id, get_attachment]: the task's
     * service remark {remark, attachment[]} as submitted, with what the web side added; a 现场风控
     * task's remark is FkReportEndpoints'.
     */
    static Reply serviceRemark(Req req, Store store) {
        JsonObject task = SafetyEndpoints.find(store, req.longParam("data_id", -1));
        if (task != null && "task".equals(SafetyEndpoints.model(task))) {
            return FkReportEndpoints.serviceRemark(req, store);
        }
        return withTrainingTask(req, store, "data_id", (r, s, t) -> {
            JsonObject result = result(s, t);
            JsonObject remark = result.has("service_remark") ? result.getAsJsonObject("service_remark").deepCopy() : new JsonObject();
            if (!remark.has("remark")) {
                remark.addProperty("remark", "");
            }
            if (!remark.has("attachment")) {
                remark.add("attachment", new JsonArray());
            }
            return Reply.ok(remark);
        });
    }

    /**
     * GET /files/qrcode/{task id}.png: the check-in code of a training task, or of any stored task
     * whose qrcode_url names this file, as a PNG, a QR-style module grid drawn from the task's
     * check-in link (finder squares in three corners).
     */
    static Reply qrCode(Req req, Store store) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        long id;
        try {
            id = Long.parseLong(name.replace(".png", ""));
        } catch (NumberFormatException e) {
            return Reply.notFound(req.path);
        }
        JsonObject t = SafetyEndpoints.find(store, id);
        if (t != null && MODELS.contains(SafetyEndpoints.model(t))) {
            return Reply.bytes("image/png", qrPng("service_task_sign:" + id));
        }
        String kind = namingTasks(store, req.path);
        if (kind == null) {
            return Reply.notFound(req.path);
        }
        return Reply.bytes("image/png", qrPng(kind + "_sign:" + id));
    }

    /** The name of the store's array holding a task whose qrcode_url has the given path, or null. */
    private static String namingTasks(Store store, String path) {
        for (Map.Entry<String, JsonElement> entry : store.root.entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement e : entry.getValue().getAsJsonArray()) {
                if (!e.isJsonObject()) {
                    continue;
                }
                String url = Store.str(e.getAsJsonObject(), "qrcode_url", "");
                if (!url.isEmpty() && path.equals(java.net.URI.create(url).getPath())) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /** A QR-style 21x21 module grid drawn from a digest of text, finder squares in three corners, as a PNG. */
    static byte[] qrPng(String text) {
        int modules = 21;
        int scale = 8;
        byte[] bits;
        try {
            bits = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage img = new BufferedImage((modules + 2) * scale, (modules + 2) * scale, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                boolean dark;
                int fx = x < 7 ? x : x >= modules - 7 ? x - (modules - 7) : -1;
                int fy = y < 7 ? y : y >= modules - 7 ? y - (modules - 7) : -1;
                if (fx >= 0 && fy >= 0 && !(x >= modules - 7 && y >= modules - 7)) {
                    // finder square: dark ring, light ring, dark 3x3 centre
                    int d = Math.min(Math.min(fx, fy), Math.min(6 - fx, 6 - fy));
                    dark = d != 1;
                } else {
                    int bit = (y * modules + x) % (bits.length * 8);
                    dark = ((bits[bit / 8] >> (bit % 8)) & 1) == 1;
                }
                if (dark) {
                    g.fillRect((x + 1) * scale, (y + 1) * scale, scale, scale);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
