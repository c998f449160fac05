// Stand-in for the app's server, which is not available: a small HTTP server on 127.0.0.1 that
// answers the paths of PmpApiService in the envelope that HttpResponse/CommonHandleResult unwrap
// ({code, msg, data}), keeping its data in memory, seeded from exam-seed.json.
package com.dalsatec.exam.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamServer {

    /** Where the app finds its server: CommonConfig.getHost() reads this setting. */
    public static final String HOST_SETTING = "exam.host";
    private static final String BASE = "/gzfl_exam/";

    private static ExamServer running;

    public final Store store = new Store();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    /** A handler answers one call with the data to wrap, or throws ApiError. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** An answer sent as it is, outside the envelope (a served file). */
    public static class Raw {
        final byte[] bytes;
        final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        int literals() {
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) n++;
            }
            return n;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /**
     * Starts the stand-in once in this process, on the port of the setting when it is given, else
     * on a free one that the setting is then pointed at.
     */
    public static synchronized ExamServer start() {
        if (running == null) {
            String host = System.getProperty(HOST_SETTING);
            int port = host == null ? 0 : java.net.URI.create(host).getPort();
            try {
                running = new ExamServer(new InetSocketAddress("127.0.0.1", port));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(HOST_SETTING, "http://127.0.0.1:" + running.port() + BASE);
        }
        return running;
    }

    ExamServer(InetSocketAddress address) throws IOException {
        store.reset();
        new CoreRoutes(this).register();
        new AccountRoutes(this).register();
        new ExamRoutes(this).register();
        new MyselfRoutes(this).register();
        new CourseRoutes(this).register();
        new LibraryRoutes(this).register();
        http = HttpServer.create(address, 0);
        http.createContext(BASE, this::serve);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring(BASE.length());
        String method = exchange.getRequestMethod();
        Route best = null;
        Map<String, String> params = null;
        for (Route route : routes) {
            Map<String, String> p = route.match(method, path.split("/"));
            if (p != null && (best == null || route.literals() > best.literals())) {
                best = route;
                params = p;
            }
        }
        Object data;
        int code = 200;
        String msg = "ok";
        try {
            if (best == null) throw new ApiError(404, "no such path: " + method + " " + path);
            Call call = new Call(exchange, params, store);
            synchronized (store) {
                data = best.handler.handle(call);
            }
        } catch (ApiError e) {
            data = null;
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            data = null;
            code = 500;
            msg = String.valueOf(e);
        }
        if (data instanceof Raw) {
            Raw raw = (Raw) data;
            exchange.getResponseHeaders().set("Content-Type", raw.contentType);
            send(exchange, raw.bytes);
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", gson.toJsonTree(data));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(key, value);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return map;
    }
}
