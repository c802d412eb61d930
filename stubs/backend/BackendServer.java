/*
 * Stand-in for the app's own REST backend, which can't be had: a small HTTP server on loopback
 * that keeps what the app sends (accounts, SMS codes, tokens) in memory and answers from it.
 * Every answer is {"code", "message", "result"}, as BaseBean reads it. The app's base URL
 * (SpConstant.BASE_URL) points at it; tests start it in-process, and so does the start command.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    /** The prefix RetrofitClient puts before every path. */
    public static final String API_PREFIX = "/cat/v1/";

    static final Gson GSON = new Gson();

    /** One request: its parameters and the account its token names (null for a guest). */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final Account account;

        Call(String path, Map<String, String> params, Account account) {
            this.path = path;
            this.params = params;
            this.account = account;
        }

        public String param(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        /** The account, or a failure that the app shows as "please log in". */
        public Account requireAccount() throws ApiError {
            if (account == null) {
                throw new ApiError(500, "请先登录");
            }
            return account;
        }
    }

    /** A failed request: its code and message go into the answer. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    public final Accounts accounts = new Accounts();
    public final Market market = new Market();
    private HttpServer server;
    /** The one picture answered for every img/… address. */
    private byte[] placeholder;

    public BackendServer() {
        new LoginRoutes(this).register();
        new HomeRoutes(this).register();
        new BuyingRoutes(this).register();
        new PublishRoutes(this).register();
        new OrdersRoutes(this).register();
        new WalletRoutes(this).register();
        new ProfileRoutes(this).register();
        new ServiceRoutes(this).register();
        new ChatRoutes(this).register();
        new EnvRoutes(this).register();
        new OssRoutes(this).register();
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    /** Starts on 127.0.0.1 at port (0: any free one) and points the app's base URL and EnvDao's servers here. */
    public BackendServer start(int port) throws IOException {
        placeholder = Files.readAllBytes(Paths.get("stubs/backend/placeholder.png"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        // Set before SpConstant is first used, so that the H5 page addresses it builds point here too.
        System.setProperty("backend.url", baseUrl());
        com.tencent.qcloud.tuicore.util.SpConstant.BASE_URL = baseUrl();
        System.setProperty("envdao.release.url", baseUrl());
        System.setProperty("envdao.test.url", baseUrl());
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/h5/")) {
            servePage(exchange, path.substring("/h5/".length()));
            return;
        }
        // The pictures the stand-in's own data names (img/…, after its address): one placeholder.
        if (path.startsWith("/img/")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, placeholder.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(placeholder);
            }
            return;
        }
        String name = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path.substring(1);
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Route route = routes.get(name);
            if (route == null) {
                throw new ApiError(404, "no such request: " + name);
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            Account account = null;
            if (token != null && !token.isEmpty()) {
                account = accounts.byToken(token);
                // A token the server never handed out (or took back) is refused.
                if (account == null) {
                    throw new ApiError(401, "登录已失效");
                }
            }
            Object result = route.handle(new Call(name, readParams(exchange), account));
            answer.put("code", 200);
            answer.put("success", true);
            answer.put("message", "成功");
            answer.put("result", result);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("success", false);
            answer.put("message", e.getMessage());
        } catch (RuntimeException e) {
            // A fault of the stand-in itself: answered, and printed, rather than the connection dropped.
            e.printStackTrace();
            answer.put("code", 500);
            answer.put("success", false);
            answer.put("message", String.valueOf(e));
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An H5 page (ServiceRoutes.h5Page), its id from the query (?id=…). */
    private void servePage(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        String page = ServiceRoutes.h5Page(name, id, market);
        byte[] body = (page == null ? "" : page).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A JSON object body or a form body, as string values. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        Map<String, String> params = new HashMap<>();
        if (text.startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
            json.forEach((key, value) -> params.put(key, value instanceof String ? (String) value : GSON.toJson(value)));
        } else if (!text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }
}
