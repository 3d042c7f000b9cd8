// Stand-in for the app maker's backend (the .ashx handlers), which can't be had here: a small HTTP
// server on this machine, with state in memory seeded from backend-data.json beside it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers the app's requests in its envelope {"status":0,"errmsg":"","data":...}: status 0 success,
 * 10006 token invalid, other statuses with the message the app shows. Paths and action names match
 * without regard to case; query, form and multipart fields are all read. Each action computes its
 * answer from the request and the state. Start it with {@link #start(int)}, or run main() for the
 * start command.
 */
public class BackendStandIn {
    /** The port of the app's base-URL setting (R.string.api_base_url). */
    public static final int PORT = 8090;
    public static final int TOKEN_INVALID = 10006;

    /** One endpoint action. */
    public interface Action {
        Object handle(Call call);
    }

    /** An answer with a non-zero status. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;
    private int port;
    /** Mutable state, seeded from backend-data.json. */
    public JsonObject state;
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** The requests answered since the last reset, oldest first. */
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    public BackendStandIn() {
        reset();
        Actions.registerAll(this);
    }

    /** Starts a stand-in on 127.0.0.1 at the given port. */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn s = new BackendStandIn();
        s.port = port;
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seeded state: no sessions, the data file as it is. */
    public synchronized void reset() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("backend-data.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        files.clear();
        calls.clear();
    }

    /**
     * Registers an action of a handler: "N" /api/VshopProcessAppNew.ashx, "V3"
     * /API/VshopProcessAppV3.ashx, "MP" /ApiV2/MpCommonApi.ashx, "MINI" /OpenAPI/MiniProgamApi.ashx.
     */
    public void on(String handler, String action, Action a) {
        actions.put(key(handler, action), a);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    static String key(String handler, String action) {
        return (handler + ":" + action).toLowerCase(Locale.ROOT);
    }

    static String handlerOf(String path) {
        switch (path.toLowerCase(Locale.ROOT)) {
            case "/api/vshopprocessappnew.ashx": return "N";
            case "/api/vshopprocessappv3.ashx": return "V3";
            case "/apiv2/mpcommonapi.ashx": return "MP";
            case "/openapi/miniprogamapi.ashx": return "MINI";
            default: return null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") || path.startsWith("/pages/")) {
                byte[] body = path.startsWith("/files/") ? files.get(path.substring(7)) : page(path.substring(7));
                ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) ex.getResponseBody().write(body);
                return;
            }
            Call call = new Call(this, ex);
            calls.add(call);
            String handler = handlerOf(path);
            Action a = handler == null ? null : actions.get(key(handler, call.action));
            JsonObject out = new JsonObject();
            if (a == null) {
                out.addProperty("status", 404);
                out.addProperty("errmsg", "未知的接口 " + path + " " + call.action);
                out.add("data", null);
            } else {
                try {
                    Object data;
                    synchronized (this) {
                        data = a.handle(call);
                    }
                    out.addProperty("status", 0);
                    out.addProperty("errmsg", "");
                    out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Fail f) {
                    out.addProperty("status", f.status);
                    out.addProperty("errmsg", f.getMessage());
                    out.add("data", null);
                }
            }
            byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** The titles of the stand-in's own pages that GetAppConfig links to (/pages/NAME). */
    private static final Map<String, String> PAGES = Map.of(
            "UserAgreement.html", "用户协议",
            "PrivacyAgreement.html", "隐私政策",
            "CertificateInfo.html", "证照信息",
            "Introduction.html", "平台介绍",
            "MallQualification.html", "商城资质");

    /**
     * A page of /pages/: a title and a line; the address template is the row of titles that
     * ExcelImportAddress reads. Null for other names.
     */
    static byte[] page(String name) {
        if (name.equals("AddressTemplate.xlsx")) {
            return "收货人,手机号,省,市,区,详细地址\n".getBytes(StandardCharsets.UTF_8);
        }
        String title = PAGES.get(name);
        return title == null ? null : ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>海淘团购" + title + "，由本机的服务器提供。</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Keeps an uploaded file and answers its URL. */
    public String store(String name, byte[] content) {
        String id = UUID.randomUUID().toString().substring(0, 8) + "-" + name;
        files.put(id, content);
        return baseUrl() + "files/" + id;
    }

    /** One request: its action, fields and files. */
    public static class Call {
        final BackendStandIn server;
        public final String action;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> uploads = new LinkedHashMap<>();

        public final String method;

        Call(BackendStandIn server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            String a = null;
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase("action")) a = e.getValue();
            }
            action = a == null ? "" : a;
        }

        public String param(String name) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public String required(String name, String message) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(1, message);
            return v.trim();
        }

        public int intParam(String name, int def) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public JsonObject state() {
            return server.state;
        }

        /** The signed-in user of the request's token; a missing or unknown token answers 10006. */
        public JsonObject user() {
            String id = server.tokens.get(param("token"));
            if (id == null) throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
            return userById(id);
        }

        public JsonObject userById(String id) {
            for (JsonElement u : server.state.getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("UserId").getAsString().equals(id)) return u.getAsJsonObject();
            }
            throw new Fail(1, "用户不存在");
        }

        /** Issues a token for the user. */
        public String signIn(JsonObject user) {
            String token = UUID.randomUUID().toString().replace("-", "");
            server.tokens.put(token, user.get("UserId").getAsString());
            return token;
        }

        /** One page of a list, by pageIndex (from 1) and pageSize. */
        public JsonArray page(JsonArray all) {
            int size = intParam("pageSize", intParam("pagesize", 10));
            int index = intParam("pageIndex", intParam("page", 1));
            JsonArray out = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(all.size(), index * size) && i >= 0; i++) out.add(all.get(i));
            return out;
        }

        public String store(String name, byte[] content) {
            return server.store(name, content);
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        static void parseQuery(String q, Map<String, String> into) {
            if (q == null || q.isEmpty()) return;
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                into.put(decode(k), decode(v));
            }
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            List<String> parts = new ArrayList<>();
            for (int i = text.indexOf(delim); i >= 0; ) {
                int next = text.indexOf(delim, i + delim.length());
                if (next < 0) break;
                parts.add(text.substring(i + delim.length(), next));
                i = next;
            }
            for (String part : parts) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
                String name = attr(head, "name");
                String file = attr(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file != null) {
                    uploads.put(file, bytes);
                } else if (name != null) {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String name) {
            int i = head.indexOf(name + "=\"");
            if (i < 0) return null;
            int start = i + name.length() + 2;
            return head.substring(start, head.indexOf('"', start));
        }
    }

    /** The start command's stand-in: serves on {@link #PORT} until stopped. */
    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("backend stand-in on http://127.0.0.1:" + PORT + "/");
    }
}
