/*
 * One parsed request of the server stand-in: host and path (from an absolute proxy URI or the Host
 * header), parameters from the query, a form body, a JSON body or the plain fields of a multipart
 * body, the uploaded files of a multipart body, and the token.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** One file part of a multipart body. */
    static final class Part {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String host;
    /** host with its port, as the request named it (for URLs that point back here) */
    final String authority;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    JsonElement json;
    private final String headerToken;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        URI uri = ex.getRequestURI();
        String h = uri.getHost() != null ? uri.getRawAuthority() : ex.getRequestHeaders().getFirst("Host");
        authority = h == null ? "" : h;
        if (h != null && h.contains(":")) {
            h = h.substring(0, h.indexOf(':'));
        }
        host = h == null ? "" : h.toLowerCase();
        path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        parseForm(uri.getRawQuery());

        String auth = ex.getRequestHeaders().getFirst("token");
        if (auth == null) {
            auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                auth = auth.substring(7);
            }
        }
        headerToken = auth;

        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase();
        if (body.length == 0) {
            return;
        }
        if (lower.startsWith("multipart/")) {
            parseMultipart(body, boundary(type));
        } else if (lower.contains("json") || looksLikeJson(body)) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) {
                        continue;
                    }
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or null when absent, empty or the text "null". */
    String param(String name) {
        String v = params.get(name);
        if (v == null || v.isEmpty() || "null".equals(v)) {
            return null;
        }
        return v;
    }

    long longParam(String name, long def) {
        String v = param(name);
        if (v == null) {
            return def;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The token from the "token" parameter, else from a "token" or bearer header. */
    String token() {
        String t = param("token");
        if (t == null && headerToken != null && !headerToken.isEmpty() && !"null".equals(headerToken)) {
            t = headerToken;
        }
        return t;
    }

    JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static boolean looksLikeJson(byte[] body) {
        for (byte b : body) {
            if (b == ' ' || b == '\r' || b == '\n' || b == '\t') {
                continue;
            }
            return b == '{' || b == '[';
        }
        return false;
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring(9);
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return null;
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" right after a delimiter closes the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(body, start, end);
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end) {
        int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int bodyStart;
        if (headEnd < 0 || headEnd > end) {
            headEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) {
                return;
            }
            bodyStart = headEnd + 2;
        } else {
            bodyStart = headEnd + 4;
        }
        String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String fileName = null;
        String type = null;
        for (String line : head.split("\r?\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = headerValue(line, "name");
                fileName = headerValue(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        byte[] data = new byte[Math.max(0, end - bodyStart)];
        System.arraycopy(body, bodyStart, data, 0, data.length);
        if (fileName != null) {
            files.add(new Part(name, fileName, type, data));
        } else if (name != null) {
            params.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    /** Value of key="..." in a header line; "name" does not match inside "filename". */
    private static String headerValue(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
