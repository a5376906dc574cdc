/*
 * One answer of the server stand-in: the app's JSON envelope {ret, msg, data} or stored bytes.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Reply {

    /** ret for success, read as such by every caller of these endpoints. */
    static final int RET_OK = 0;
    /** ret for a failed check (wrong password, taken phone, bad code, missing item). */
    static final int RET_FAIL = 1;
    /** ret for a missing or unknown token. */
    static final int RET_TOKEN = 401;
    /** ret that the adviser qualification check reads as "not qualified", with data.tip. */
    static final int RET_NOT_QUALIFIED = 20000;
    /** ret that the app's lists read as "no rows" (the same code), sent with a message for the user. */
    static final int RET_NO_DATA = 20000;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply envelope(int ret, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok(JsonElement data) {
        return envelope(RET_OK, "success", data);
    }

    static Reply ok(String msg, JsonElement data) {
        return envelope(RET_OK, msg, data);
    }

    /** A list answer {list, ...}: ret 0 with its rows, or RET_NO_DATA "暂无数据" when the list is empty. */
    static Reply list(JsonObject data) {
        return data.getAsJsonArray("list").size() == 0 ? envelope(RET_NO_DATA, "暂无数据", data) : ok(data);
    }

    static Reply fail(String msg) {
        return envelope(RET_FAIL, msg, null);
    }

    static Reply badToken() {
        return envelope(RET_TOKEN, "登录已失效，请重新登录", null);
    }

    static Reply bytes(String contentType, byte[] bytes) {
        return new Reply(200, contentType, bytes);
    }

    static Reply notFound(String what) {
        return new Reply(404, "text/plain;charset=UTF-8", ("not found: " + what).getBytes(StandardCharsets.UTF_8));
    }
}
