// Part of stubs/server, the stand-in for the courier app's back-end server (which cannot be had):
// the HTTP plumbing, form and multipart parsing, routing, the signature check, the answer helpers
// and the entry points for the command line and for tests.
package stubserver;

import app.config.ApiUrls;
import app.util.Md5Util;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    /** One call of the app: takes the request's fields, answers a JSON object. */
    interface Api {
        Map<String, Object> call(Req r) throws Exception;
    }

    /** The fields of a request (for a file part: its file name) and the files it uploads. */
    static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String value(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        /** The same request with every field but the signature RSA-decrypted (RsaUtil.encryptAllValues). */
        Req decrypted() {
            Req d = new Req();
            fields.forEach((k, v) -> d.fields.put(k, k.equals("signature") ? v : Store.decrypt(v)));
            return d;
        }
    }

    static final Store db = new Store();
    private static final Map<String, Api> routes = new HashMap<>();
    private static final Set<String> unsigned = new HashSet<>();
    private static final String LOGIN = URI.create(ApiUrls.distributionLoginUrl).getPath();
    private static final String UPLOAD = URI.create(ApiUrls.uploadUrl).getPath();
    private static final Gson gson = new Gson();
    private static StubServer running;

    static {
        AccountApi.routes();
        OrderApi.routes();
        FinanceApi.routes();
        ChatApi.routes();
    }

    /** Serves url's path; a signed call is refused unless its signature is the md5 of a key handed out. */
    static void on(String url, boolean signed, Api api) {
        String path = URI.create(url).getPath();
        routes.put(path, api);
        if (!signed) {
            unsigned.add(path);
        }
    }

    static Map<String, Object> answer(int code, String msg) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("code", code);
        a.put("msg", msg);
        return a;
    }

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> a = answer(200, msg);
        a.put("data", data);
        return a;
    }

    /** One page (fields page and limit, from 1) of rows under data.return_data; 250 past the end. */
    static Map<String, Object> page(Req r, List<?> rows) {
        int limit = r.value("limit").isEmpty() ? 10 : Integer.parseInt(r.value("limit"));
        int from = ((r.value("page").isEmpty() ? 1 : Integer.parseInt(r.value("page"))) - 1) * limit;
        List<?> part = from < 0 || from >= rows.size() ? List.of()
                : rows.subList(from, Math.min(rows.size(), from + limit));
        Map<String, Object> a = part.isEmpty() ? answer(250, "没有更多数据") : answer(200, "获取成功");
        a.put("data", Map.of("return_data", part));
        return a;
    }

    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.out.println("stubserver listening on port " + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith(UPLOAD)) {
            String name = path.substring(UPLOAD.length());
            byte[] file;
            synchronized (db) {
                file = name.contains("..") ? null : db.file(name);
            }
            if (file == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
            } else {
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, 200, type == null ? "application/octet-stream" : type, file);
            }
            return;
        }
        Api api = routes.get(path);
        Map<String, Object> a;
        try {
            Req r = parse(ex);
            synchronized (db) {
                if (api == null) {
                    a = answer(404, "接口不存在");
                } else if (!unsigned.contains(path) && !db.signatures.contains(r.value("signature"))) {
                    a = answer(401, "签名错误");
                } else {
                    a = api.call(r);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            a = answer(500, "服务器错误");
        }
        if (path.equals(LOGIN)) {
            ex.getResponseHeaders().add("Set-Cookie",
                    "EVSESSION=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
        }
        send(ex, api == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(a).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Reads a form-encoded (UTF-8) or multipart/form-data body. */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            // ISO-8859-1 keeps one char per byte, so file bytes pass through unchanged
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
                if (!name.find()) {
                    continue;
                }
                String content = part.substring(end + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
                if (file.find()) {
                    r.files.put(name.group(1), content.getBytes(ISO_8859_1));
                    r.fields.put(name.group(1), file.group(1));
                } else {
                    r.fields.put(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else {
            for (String pair : new String(body, UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    r.fields.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }
        return r;
    }

    /** Starts the server on port (once per JVM; a second call returns the running one). */
    public static synchronized StubServer start(int port) {
        if (running == null) {
            try {
                running = new StubServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    /** Puts every table back to the seed data (signature keys already handed out stay valid). */
    public static void reset() {
        synchronized (db) {
            db.load();
        }
    }

    /** The last text-message code sent to phone, or null. */
    public static String lastCode(String phone) {
        synchronized (db) {
            return db.lastCodes.get(phone);
        }
    }

    /** Hands out a signature key as signatureKeyUrl does and returns its md5, the app's accessToken. */
    public static String newSignature() {
        synchronized (db) {
            return Md5Util.md5(db.newSignatureKey());
        }
    }

    /** A copy of the row with that id in a table (couriers, orders, cards, cashes, ...), or null. */
    public static Map<String, String> row(String table, String id) {
        synchronized (db) {
            Map<String, String> row = db.row(table, id);
            return row == null ? null : new LinkedHashMap<>(row);
        }
    }

    /** Copies of every row of a table, in stored order (messages: oldest first). */
    public static List<Map<String, String>> rows(String table) {
        synchronized (db) {
            List<Map<String, String>> copy = new ArrayList<>();
            db.table(table).forEach(row -> copy.add(new LinkedHashMap<>(row)));
            return copy;
        }
    }

    /** Port from args[0], or else from the evlarel.server setting (default 8080). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(ApiUrls.baseUrl).getPort();
        start(port < 0 ? 80 : port);
    }
}
