/*
 * Upload endpoint of the server stand-in. Stored files are served by a GET of their path
 * (StubServer's fallback), under the host the request came to.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLConnection;

final class FileEndpoints {

    private FileEndpoints() {
    }

    /**
     * POST multipart, one file part per picked file (image0, image1, ...): stores each file and
     * answers data = [Attachment {attachment_id, attachment_type, attachment_path (absolute URL),
     * name, created_at, status, field}] in part order.
     */
    static Reply upload(Req req, Store store) {
        if (req.files.isEmpty()) {
            return Reply.fail("没有上传文件");
        }
        JsonArray records = store.array("attachments");
        JsonArray out = new JsonArray();
        for (Req.Part part : req.files) {
            long id = store.nextId(records, "attachment_id");
            String type = part.contentType;
            if (type == null || type.isEmpty() || type.startsWith("application/octet-stream")) {
                String guess = URLConnection.guessContentTypeFromName(part.fileName);
                type = guess != null ? guess : "application/octet-stream";
            }
            String path = "/attachment/" + id + "/" + safeName(part.fileName);
            store.files.put(path, new Store.StoredFile(type, part.bytes));

            JsonObject a = new JsonObject();
            a.addProperty("attachment_id", String.valueOf(id));
            a.addProperty("attachment_type", attachmentType(type));
            a.addProperty("attachment_path", urlOf(req, path));
            a.addProperty("name", part.fileName);
            a.addProperty("created_at", System.currentTimeMillis() / 1000L);
            a.addProperty("status", 1);
            a.addProperty("field", part.field);
            records.add(a);
            out.add(a.deepCopy());
        }
        return Reply.ok("上传成功", out);
    }

    /** Absolute URL of a stored path under the host that the request named. */
    static String urlOf(Req req, String path) {
        String host = req.authority.isEmpty() ? "127.0.0.1" : req.authority;
        return "http://" + host + path;
    }

    /** Attachment type codes: 1 image, 2 video, 3 audio, 4 other file. */
    private static int attachmentType(String contentType) {
        if (contentType.startsWith("image/")) {
            return 1;
        }
        if (contentType.startsWith("video/")) {
            return 2;
        }
        if (contentType.startsWith("audio/")) {
            return 3;
        }
        return 4;
    }

    private static String safeName(String name) {
        String base = name == null || name.isEmpty() ? "file" : name;
        int slash = Math.max(base.lastIndexOf('/'), base.lastIndexOf('\\'));
        base = base.substring(slash + 1);
        return base.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
