// Stand-in for the app's backend (can't be had here): one request with its parameters (query string,
// x-www-form-urlencoded, multipart or JSON body), its caller (Bearer token) and language, and the replies.
package stub.backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    interface Handler {
        /** Answers a Reply, or any other value, which goes out as JSON with status 200. */
        Object handle(Req r) throws Exception;
    }

    record Reply(int status, String type, byte[] body) {
        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(UTF_8));
        }

        static Reply html(int status, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
            return new Reply(status, "text/html; charset=utf-8", page.getBytes(UTF_8));
        }
    }

    /** An answer other than 200, thrown by a handler: 401, or 400 with the app's ErrorResponse body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Map<String, Object> body;

        Fail(int status, Map<String, Object> body) {
            super(String.valueOf(body.get("message")), null, false, false);
            this.status = status;
            this.body = body;
        }

        Fail flag(String name) {
            body.put(name, true);
            return this;
        }
    }

    /** The boolean flags of the app's ErrorResponse (data/ErrorResponseJsonAdapter.kt). */
    private static final List<String> FLAGS = List.of("clear_phone_token_session", "action_open_wallet",
            "add_action_register", "action_document_verification_required", "user_location_outdated");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");

    final String method;
    final String path;
    final Map<String, String> pathParams = new HashMap<>();
    /** Count of file parts per multipart field name. */
    final Map<String, Integer> files = new HashMap<>();
    private final Map<String, List<String>> params = new HashMap<>();
    private final Headers headers;
    private final Db db;

    Req(HttpExchange ex, Db db) throws IOException {
        this.db = db;
        headers = ex.getRequestHeaders();
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.toString(headers.getFirst("Content-Type"), "");
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, UTF_8));
        else if (lower.startsWith("multipart/")) {
            Matcher b = BOUNDARY.matcher(type);
            if (!b.find()) throw fail("param.invalid", "Content-Type");
            parseMultipart(new String(body, ISO_8859_1), b.group(1));
        } else if (lower.startsWith("application/json") && body.length > 0) {
            Object json;
            try {
                json = Json.read(new String(body, UTF_8));
            } catch (IllegalArgumentException e) {
                throw fail("param.invalid", "JSON");
            }
            if (json instanceof Map<?, ?> m) m.forEach((k, v) -> {
                if (v instanceof List<?> l) l.forEach(item -> add((String) k, String.valueOf(item)));
                else if (v != null) add((String) k, String.valueOf(v));
            });
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                add(URLDecoder.decode(name, UTF_8), URLDecoder.decode(value, UTF_8));
            } catch (IllegalArgumentException e) {
                throw fail("param.invalid", name);
            }
        }
    }

    /** Text parts become parameters; file parts (those with a filename) are counted per field name. */
    private void parseMultipart(String body, String boundary) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) continue;
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            if (head.toLowerCase(Locale.ROOT).contains("filename=")) files.merge(name.group(1), 1, Integer::sum);
            else add(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    String str(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String path(String name) {
        return pathParams.get(name);
    }

    Integer integer(String name) {
        String s = str(name);
        try {
            return s == null || s.isBlank() ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw fail("param.invalid", name);
        }
    }

    Double dbl(String name) {
        String s = str(name);
        try {
            return s == null || s.isBlank() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw fail("param.invalid", name);
        }
    }

    Boolean bool(String name) {
        String s = str(name);
        if (s == null || s.isBlank()) return null;
        return switch (s.trim().toLowerCase(Locale.ROOT)) {
            case "true", "1" -> true;
            case "false", "0" -> false;
            default -> throw fail("param.invalid", name);
        };
    }

    /** All values of a repeated field (name=1&name=2, or name[]=1&name[]=2). */
    List<Integer> ints(String name) {
        List<Integer> out = new ArrayList<>();
        for (String key : List.of(name, name + "[]")) {
            for (String s : params.getOrDefault(key, List.of())) {
                try {
                    out.add(Integer.valueOf(s.trim()));
                } catch (NumberFormatException e) {
                    throw fail("param.invalid", name);
                }
            }
        }
        return out;
    }

    /** The caller, from "Authorization: Bearer <token>"; answers 401 when the token is missing or unknown. */
    Db.User user() {
        Db.User u = userOrNull();
        if (u == null) throw new Fail(401, Db.m("status", "error", "code", "unauthorized", "message", "Unauthorized"));
        return u;
    }

    Db.User userOrNull() {
        String auth = headers.getFirst("Authorization");
        return auth == null ? null : db.tokens.get(auth.replaceFirst("(?i)^Bearer\\s+", "").trim());
    }

    /** The language of the answer: the `lang` parameter, the Language header, the caller's language, else EN. */
    String lang() {
        for (String l : new String[]{str("lang"), headers.getFirst("Language")}) {
            if (l != null && Texts.known(l.toUpperCase(Locale.ROOT))) return l.toUpperCase(Locale.ROOT);
        }
        Db.User u = userOrNull();
        return u != null && Texts.known(u.language) ? u.language : "EN";
    }

    String t(String key, Object... args) {
        return Texts.get(lang(), key, args);
    }

    /** This server's root URL as the caller reached it. */
    String base() {
        return "http://" + Objects.toString(headers.getFirst("Host"), "localhost") + "/";
    }

    /** A 400 answer with the app's ErrorResponse body; the code is the text key, the message its text. */
    Fail fail(String key, Object... args) {
        Map<String, Object> body = Db.m("status", "error", "code", key, "message", t("server." + key, args));
        FLAGS.forEach(f -> body.put(f, false));
        return new Fail(400, body);
    }
}
