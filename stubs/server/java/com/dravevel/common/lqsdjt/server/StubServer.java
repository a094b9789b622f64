// Stand-in for the app's server: answers /scapi/<name> on a loopback port from seed data kept in memory.
package com.dravevel.common.lqsdjt.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    public static final Gson GSON = new Gson();

    /** 一个接口的处理：返回整个应答（用 ok/fail/okList/page 构造），或抛出 Fail。 */
    public interface Handler {
        JsonObject handle(Req r);
    }

    /** 提前结束处理并以 code/message 应答。 */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 一次请求：URL 查询参数与表单字段合并后的参数，以及请求头 token。 */
    public class Req {
        public final Map<String, String> params;
        public final String token;

        Req(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        /** 当前登录用户；未登录时以 code 2 “请先登录” 应答。 */
        public JsonObject user() {
            JsonObject u = token == null ? null : find("users", tokens.get(token));
            if (u == null) throw new Fail(2, "请先登录");
            return u;
        }
    }

    private static StubServer shared;

    public final AtomicInteger requests = new AtomicInteger();
    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> areas = new LinkedHashSet<>();
    private final Map<String, JsonArray> store = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    private StubServer() throws IOException {
        UserHandlers.register(this);
        MeHandlers.register(this);
        SpotsHandlers.register(this);
        ShopHandlers.register(this);
        HomeHandlers.register(this);
        ServicesHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/scapi/", this::serve);
        http.start();
    }

    private static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 每个 JVM 一个服务，并让 app 通过 scapi.url 指向它。 */
    public static synchronized StubServer shared() {
        if (shared == null) {
            shared = start();
            System.setProperty("scapi.url", shared.baseUrl());
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/scapi/";
    }

    // ---- 注册与数据 ----

    /** 登记接口的处理，返回它原来的处理。 */
    public Handler on(String name, Handler h) {
        return handlers.put(name, h);
    }

    /** 登记并载入 seed/<area>.json：{"集合名":[{...}], ...}；reset() 时重新载入。 */
    public synchronized void seed(String area) {
        areas.add(area);
        InputStream in = StubServer.class.getResourceAsStream("/seed/" + area + ".json");
        if (in == null) throw new IllegalStateException("seed/" + area + ".json missing");
        JsonObject o = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) store.put(e.getKey(), e.getValue().getAsJsonArray());
    }

    /** 回到种子数据：清空存储、登录状态和请求计数。 */
    public synchronized void reset() {
        store.clear();
        tokens.clear();
        requests.set(0);
        for (String a : areas) seed(a);
    }

    public synchronized JsonArray list(String name) {
        JsonArray a = store.get(name);
        if (a == null) store.put(name, a = new JsonArray());
        return a;
    }

    public JsonObject find(String name, String id) {
        return findBy(name, "id", id);
    }

    /** 第一条字段等于 value 的条目；没有（或 value 为 null）时返回 null。 */
    public synchronized JsonObject findBy(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** 新增一条，id 取当前最大数字 id + 1（字符串）。 */
    public synchronized JsonObject insert(String name, JsonObject o) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get("id");
            if (v != null) max = Math.max(max, Integer.parseInt(v.getAsString()));
        }
        o.addProperty("id", String.valueOf(max + 1));
        list(name).add(o);
        return o;
    }

    public synchronized boolean delete(String name, String id) {
        JsonObject o = find(name, id);
        return o != null && list(name).remove(o);
    }

    /** 字段等于 value 的条目；value 为空时不过滤。 */
    public static JsonArray filter(JsonArray a, String field, String value) {
        if (value == null || value.isEmpty()) return a;
        JsonArray r = new JsonArray();
        for (JsonElement e : a) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) r.add(e);
        }
        return r;
    }

    /** 任一字段包含 keyword 的条目；keyword 为空时不过滤。 */
    public static JsonArray search(JsonArray a, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) return a;
        JsonArray r = new JsonArray();
        for (JsonElement e : a) {
            for (String f : fields) {
                JsonElement v = e.getAsJsonObject().get(f);
                if (v != null && !v.isJsonNull() && v.getAsString().contains(keyword)) {
                    r.add(e);
                    break;
                }
            }
        }
        return r;
    }

    /** 以账号直接登录，返回新 token（测试里充当已登录用户）。 */
    public synchronized String loginToken(String account) {
        JsonObject u = findBy("users", "account", account);
        if (u == null) throw new IllegalArgumentException("no user " + account);
        return newToken(u);
    }

    synchronized String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.get("id").getAsString());
        return t;
    }

    // ---- 应答 ----

    public static JsonObject ok(Object data) {
        JsonObject r = envelope(0, "成功");
        if (data != null) r.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return r;
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    public static JsonObject fail(String message) {
        return envelope(1, message);
    }

    public static JsonObject okList(JsonArray datas) {
        JsonObject r = ok(null);
        r.add("datas", datas);
        return r;
    }

    /** 按参数 page（默认 1）、pageSize（默认 10）分页。 */
    public static JsonObject page(JsonArray all, Req req) {
        int page = Math.max(1, req.getInt("page", 1)), size = Math.max(1, req.getInt("pageSize", 10));
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) part.add(all.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("currPage", page);
        p.addProperty("totalPage", (all.size() + size - 1) / size);
        p.addProperty("total", all.size());
        JsonObject r = okList(part);
        r.add("page", p);
        return r;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try {
            Handler h = handlers.get(ex.getRequestURI().getPath().substring("/scapi/".length()));
            if (h == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(ex.getRequestMethod()) && type != null && type.contains("x-www-form-urlencoded")) {
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            JsonObject r;
            synchronized (this) {
                try {
                    r = h.handle(new Req(params, ex.getRequestHeaders().getFirst("token")));
                } catch (Fail f) {
                    r = envelope(f.code, f.getMessage());
                }
            }
            byte[] body = GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void parse(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
