package com.torsaria.pay.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the wallet kit's sign-in and billing server (not available here), on
 * localhost:18081 (the app's setting pay_server). A form post with type=login signs in the
 * accounts listed in accounts.txt beside this file and refuses others with a message;
 * type=pay always answers unpaid. start() may be called any number of times.
 */
public final class PayServer {
    public static final int PORT = 18081;
    private static final Path DATA = Paths.get("stubs/com/torsaria/pay/server/accounts.txt");
    private static HttpServer server;

    private PayServer() {
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        } catch (BindException e) {
            return; // already serving (started from another class loader)
        }
        server.createContext("/", PayServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        Map<String, String> answer = new LinkedHashMap<>();
        if ("login".equals(form.get("type"))) {
            String userId = userId(form.get("account"), form.get("password"));
            answer.put("result", userId != null ? "1" : "0");
            answer.put("token", userId != null ? UUID.randomUUID().toString() : "");
            answer.put("user_id", userId != null ? userId : "");
            answer.put("message", userId != null ? "登录成功" : "账号或密码错误");
        } else if ("pay".equals(form.get("type"))) {
            answer.put("result", "0");
            answer.put("token", "");
            answer.put("message", "支付未完成");
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The user id of a listed account with this password, else null. */
    private static String userId(String account, String password) throws IOException {
        for (String line : Files.readAllLines(DATA, StandardCharsets.UTF_8)) {
            String[] fields = line.trim().split("\\s+");
            if (!line.startsWith("#") && fields.length == 3 && fields[1].equals(account) && fields[2].equals(password)) {
                return fields[0];
            }
        }
        return null;
    }
}
