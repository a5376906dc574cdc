/*
 * The data of the server stand-in, seeded from data.json and then kept and changed in memory:
 * accounts (login name, password, user, certification info), issued tokens, SMS codes, menus,
 * messages, dictionaries, the app release and stored files (seeded and uploaded).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Store {

    /** Bytes kept for one path, served by a GET of that path. */
    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final JsonObject root;
    /** token to userID */
    private final Map<String, Long> tokens = new HashMap<>();
    /** phone or account to the last SMS code sent for it */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject root) {
        this.root = root;
        for (JsonElement e : array("files")) {
            JsonObject f = e.getAsJsonObject();
            byte[] bytes = f.has("base64")
                    ? Base64.getDecoder().decode(f.get("base64").getAsString())
                    : f.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
            files.put(f.get("path").getAsString(), new StoredFile(str(f, "contentType", "application/octet-stream"), bytes));
        }
    }

    /**
     * Reads the seed from the file named by the system property "data", else from
     * stubs/server/data.json under the working directory, else from the class path.
     */
    static Store load() throws IOException {
        String prop = System.getProperty("data");
        if (prop != null && !prop.isEmpty()) {
            return parse(Files.readString(Paths.get(prop), StandardCharsets.UTF_8));
        }
        Path def = Paths.get("stubs", "server", "data.json");
        if (Files.isRegularFile(def)) {
            return parse(Files.readString(def, StandardCharsets.UTF_8));
        }
        for (String name : new String[]{"data.json", "stubs/server/data.json", "stub/server/data.json"}) {
            InputStream in = Store.class.getClassLoader().getResourceAsStream(name);
            if (in != null) {
                try (InputStream s = in) {
                    return parse(new String(s.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        throw new IOException("seed data not found: set -Ddata=PATH or run from the project root");
    }

    private static Store parse(String text) {
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** The named top-level array, created empty when the seed has none. */
    JsonArray array(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    JsonObject object(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    // ---- accounts ----

    static long userId(JsonObject account) {
        return account.getAsJsonObject("user").get("userID").getAsLong();
    }

    /** The account whose login name or phone equals the given text. */
    JsonObject accountByLogin(String login) {
        if (login == null) {
            return null;
        }
        for (JsonElement e : array("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (login.equals(str(a, "account", null)) || login.equals(str(a.getAsJsonObject("user"), "phone", null))) {
                return a;
            }
        }
        return null;
    }

    JsonObject accountByUserId(long userID) {
        for (JsonElement e : array("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (userId(a) == userID) {
                return a;
            }
        }
        return null;
    }

    JsonObject accountByToken(String token) {
        if (token == null) {
            return null;
        }
        Long id = tokens.get(token);
        return id == null ? null : accountByUserId(id);
    }

    String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId(account));
        return token;
    }

    /** A new six-digit code for the phone or account, kept until it is used. */
    String newSmsCode(String key) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(key, code);
        System.out.println("[stub server] SMS code for " + key + ": " + code);
        return code;
    }

    /** One above the largest value of the field in the array. */
    long nextId(JsonArray items, String field) {
        long max = 0;
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.isJsonPrimitive()) {
                max = Math.max(max, v.getAsLong());
            }
        }
        return max + 1;
    }

    long nextUserId() {
        long max = 0;
        for (JsonElement e : array("accounts")) {
            max = Math.max(max, userId(e.getAsJsonObject()));
        }
        return max + 1;
    }

    static String str(JsonObject o, String key, String def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return def;
        }
        return o.get(key).getAsString();
    }
}
