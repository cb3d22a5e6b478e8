// The shop server stand-in for tests and local runs: HTTP, routing, the JSON envelope and the
// session cookie. It is not part of the app.
package com.talbevel.consumer.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The shop server stand-in: answers the app's HTTP API (see the app's ApiService) from a state
 * kept in memory and seeded from stubs/server/seed.json. Every JSON answer is one envelope
 * {"code": 200, "message": "...", "data": ...}; a failure is sent with HTTP 200 and another code
 * (500, or 401 for "请先登录") and a readable message; an unknown path gets HTTP 404 and a 404
 * envelope. The session is the JSESSIONID cookie set by /user/login. Requests are served one at
 * a time on the server's dispatcher thread, so the handlers share the state without locks.
 * <p>
 * Tests: {@code ShopServer s = new ShopServer(); int port = s.start(0); ... s.stop();}.
 * Local run: {@code java -cp <test classes>:<gson jar> com.talbevel.consumer.server.ShopServer [port]}.
 */
public class ShopServer {

    public static final int OK = 200;
    public static final int FAILURE = 500;
    public static final int NOT_LOGGED_IN = 401;
    public static final String SESSION_COOKIE = "JSESSIONID";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Random RANDOM = new Random();

    private final ShopState state;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    /** Loads the seed (see {@link ShopState#load()}) and installs every area's endpoints. */
    public ShopServer() {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true"); // pictures are drawn without a display
        }
        state = ShopState.load();
        new AccountApi(state).install(this);
        new HomeApi(state).install(this);
        new FollowApi(state).install(this);
        new AddressApi(state).install(this);
        new MerchandiseApi(state).install(this);
        new CartApi(state).install(this);
        new OrderApi(state).install(this);
        new WalletListApi(state).install(this);
        new BrowseApi(state).install(this);
        new StoreApi(state).install(this);
        new PayApi(state).install(this);
        new OrderListApi(state).install(this);
    }

    /** The state behind the answers, e.g. for a test to read the code an SMS would carry. */
    public ShopState state() {
        return state;
    }

    /** Serves on 127.0.0.1:port (0 picks a free port) and returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = new ShopServer().start(port);
        System.out.println("Shop server stand-in listening on http://127.0.0.1:" + bound);
    }

    /** One endpoint: computes the reply of a call, or throws {@link Fail}. */
    public interface Handler {
        Reply handle(Call call) throws IOException;
    }

    /**
     * Adds an endpoint, e.g. route("POST", "/user/login", ...). A path ending in "/*" matches
     * every path under it.
     */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private Handler find(String method, String path) {
        Handler h = routes.get(method + " " + path);
        for (int slash = path.lastIndexOf('/'); h == null && slash >= 0; slash = path.lastIndexOf('/', slash - 1)) {
            h = routes.get(method + " " + path.substring(0, slash) + "/*");
        }
        return h;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call(ex);
            Handler h = find(ex.getRequestMethod(), ex.getRequestURI().getPath());
            if (h == null) {
                reply = new Reply(404, "application/json; charset=UTF-8",
                        envelope(404, "接口不存在: " + ex.getRequestURI().getPath(), null));
            } else {
                reply = h.handle(call);
            }
        } catch (Fail f) {
            reply = new Reply(200, "application/json; charset=UTF-8", envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(200, "application/json; charset=UTF-8", envelope(FAILURE, "服务器错误: " + e, null));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static byte[] envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    /** The answer of a call: HTTP status, content type and body. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /** A success envelope: code 200, the message and the data (null leaves data out). */
        public static Reply ok(Object data, String message) {
            return new Reply(200, "application/json; charset=UTF-8", envelope(OK, message, data));
        }

        public static Reply html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<title>" + title + "</title></head><body>" + body + "</body></html>";
            return new Reply(200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        }

        /** A PNG picture of the given size with the text drawn in its middle. */
        public static Reply png(String text, int width, int height) throws IOException {
            BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(new Color(0xF2F2F2));
            g.fillRect(0, 0, width, height);
            g.setColor(new Color(0xC8C8C8));
            for (int i = 0; i < 4; i++) {
                g.drawLine(RANDOM.nextInt(width), RANDOM.nextInt(height), RANDOM.nextInt(width), RANDOM.nextInt(height));
            }
            g.setColor(new Color(0x333333));
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, Math.min(height / 2, width * 3 / (2 * Math.max(1, text.length()))))));
            int w = g.getFontMetrics().stringWidth(text);
            g.drawString(text, Math.max(2, (width - w) / 2), height / 2 + g.getFontMetrics().getAscent() / 3);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Reply(200, "image/png", out.toByteArray());
        }
    }

    /** A failure answered as an envelope with this code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String message) {
            this(FAILURE, message);
        }

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters (query and form body, UTF-8), session and cookies. */
    public final class Call {
        public final HttpExchange exchange;
        private final Map<String, String> params = new HashMap<>();

        Call(HttpExchange ex) throws IOException {
            exchange = ex;
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            }
        }

        private void parse(String text) throws UnsupportedEncodingException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** The parameter, or null when the request has none of that name. */
        public String param(String name) {
            return params.get(name);
        }

        /** The trimmed parameter; an absent or blank one fails with the message. */
        public String need(String name, String message) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(message);
            }
            return v.trim();
        }

        /** The logged-in user of this request's session cookie; without one fails "请先登录". */
        public ShopState.User user() {
            ShopState.User u = state.session(cookie(SESSION_COOKIE));
            if (u == null) {
                throw new Fail(NOT_LOGGED_IN, "请先登录");
            }
            return u;
        }

        public String cookie(String name) {
            for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", Collections.<String>emptyList())) {
                for (String c : header.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
            return null;
        }

        public void setCookie(String name, String value) {
            exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/; HttpOnly");
        }

        /** "http://host:port" as the client addressed this server. */
        public String base() {
            String host = exchange.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        }

        /** A seed picture path ("/img/...") as an absolute address on this server. */
        public String url(String path) {
            return path != null && path.startsWith("/") ? base() + path : path;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
