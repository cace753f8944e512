/*
 * Parses each request's query string and form body into one map, where a body value replaces a
 * query value under the same key. It then routes by path: image files and help pages are read
 * directly, and every other path goes through answer() while holding the class lock, the same lock
 * start() and data() take, since all of them share the static data object. Answers are JSON
 * objects with code 0, msg ok and a data payload, or code 1 with a message. An unknown path gives
 * 404 with the body null, and a RuntimeException while handling gives 500 with its text. A device
 * seen for the first time gets user_id 10001 plus the current user count, so with two users stored
 * the new one becomes 10003.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server (not available here): a small HTTP server on localhost:18080
 * (the app's string resource server_url) serving the calls the app makes, from data.json beside
 * this file, plus the spot images in images/ and the help pages. Changes (deleted addresses, new
 * users, feedback) live in memory until the next start().
 */
public final class BackendServer {
    public static final int PORT = 18080;
    private static final File DIR = new File("stubs/backend");
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static JsonObject data;

    private BackendServer() {
    }

    /** Starts the server once and (re)loads data.json, so each caller begins from the file. */
    public static synchronized void start() throws IOException {
        data = GSON.fromJson(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()), StandardCharsets.UTF_8), JsonObject.class);
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
    }

    /** The data the server answers from; callers may read and change it. */
    public static synchronized JsonObject data() {
        return data;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (path.startsWith("/image/")) {
                File image = new File(DIR, "images/" + new File(path).getName());
                send(exchange, image.isFile() ? 200 : 404, "image/png", image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
                return;
            }
            if (path.equals("/help/page")) {
                JsonObject entry = find(array("help"), "id", params.get("id"));
                String html = entry == null ? "" : "<html><body><h3>" + entry.get("title").getAsString() + "</h3><p>" + entry.get("content").getAsString() + "</p></body></html>";
                send(exchange, entry == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            JsonObject answer;
            synchronized (BackendServer.class) {
                answer = answer(path, params, base);
            }
            send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject answer(String path, Map<String, String> params, String base) {
        switch (path) {
            case "/api/config":
                return ok(data.get("config"));
            case "/api/version":
                return ok(data.get("version"));
            case "/api/help": {
                JsonArray list = new JsonArray();
                for (JsonElement e : array("help")) {
                    JsonObject entry = e.getAsJsonObject();
                    if (entry.get("type").getAsString().equals(params.get("type"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("title", entry.get("title").getAsString());
                        item.addProperty("url", base + "help/page?id=" + entry.get("id").getAsString());
                        list.add(item);
                    }
                }
                return ok(list);
            }
            case "/api/city/list":
                return ok(array("cities"));
            case "/api/jingdian/list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : array("spots")) {
                    JsonObject spot = e.getAsJsonObject().deepCopy();
                    if (spot.get("city_id").getAsString().equals(params.get("city_id"))) {
                        spot.addProperty("image", base + "image/" + spot.get("image").getAsString());
                        list.add(spot);
                    }
                }
                return ok(list);
            }
            case "/api/addr/list":
                return ok(array("addrs"));
            case "/api/addr/delete": {
                JsonObject addr = find(array("addrs"), "addr_id", params.get("addr_id"));
                if (addr == null) {
                    return fail("地址不存在");
                }
                array("addrs").remove(addr);
                return ok(null);
            }
            case "/api/wifi/list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : array("wifi")) {
                    JsonObject point = e.getAsJsonObject();
                    if (matches(point, params, "province", "city", "area", "which")) {
                        list.add(point);
                    }
                }
                return list.size() == 0 ? fail("该地区暂无数据") : ok(list);
            }
            case "/api/user/info":
                return user(params.getOrDefault("mac", ""), params.getOrDefault("imei", ""));
            case "/api/feedback": {
                if (params.getOrDefault("message", "").isEmpty()) {
                    return fail("反馈内容不能为空");
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("message", params.get("message"));
                feedback.addProperty("qq", params.getOrDefault("qq", ""));
                array("feedback").add(feedback);
                return ok(null);
            }
            default:
                return null;
        }
    }

    /** The user of a device, found by IMEI or MAC; a device seen for the first time is registered. */
    private static JsonObject user(String mac, String imei) {
        if (mac.isEmpty() && imei.isEmpty()) {
            return fail("无法识别设备");
        }
        JsonArray users = array("users");
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if ((!imei.isEmpty() && imei.equals(user.get("imei").getAsString()))
                    || (!mac.isEmpty() && mac.equals(user.get("mac").getAsString()))) {
                return ok(user);
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(10001 + users.size()));
        user.addProperty("mac", mac);
        user.addProperty("imei", imei);
        user.addProperty("date_msg", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 注册");
        users.add(user);
        return ok(user);
    }

    private static boolean matches(JsonObject item, Map<String, String> params, String... keys) {
        for (String key : keys) {
            if (!item.get(key).getAsString().equals(params.get(key))) {
                return false;
            }
        }
        return true;
    }

    private static JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", payload);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
