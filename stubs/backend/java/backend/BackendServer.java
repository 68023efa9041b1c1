/*
 * Stand-in for the provider's backend server (it can't be reached from here): a small HTTP server
 * on this machine that serves each api/... list of ApiService from the sample data beside it
 * (backend/<name>.json), keeps the tokens POSTed to api/SaveToken, and answers ApiServiceIp's
 * ISP query from backend/isp.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    private final HttpServer server;
    private final List<String> tokens = new CopyOnWriteArrayList<>();
    private final AtomicInteger listsServed = new AtomicInteger();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that the app's backend setting takes. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The tokens received at api/SaveToken, oldest first. */
    public List<String> tokens() {
        return tokens;
    }

    /** How many api/... lists have been served. */
    public int listsServed() {
        return listsServed.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/api/SaveToken") && exchange.getRequestMethod().equals("POST")) {
            JsonObject body = new Gson().fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            tokens.add(body.get("token").getAsString());
            reply(exchange, 200, "text/plain", "Token saved".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.equals("/") ? "isp" : path.startsWith("/api/") ? path.substring(5) : null;
        InputStream data = name == null || name.contains("/") || !exchange.getRequestMethod().equals("GET")
                ? null : BackendServer.class.getResourceAsStream("/backend/" + name + ".json");
        if (data == null) {
            reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body;
        try (InputStream in = data) {
            body = in.readAllBytes();
        }
        if (!name.equals("isp")) {
            listsServed.incrementAndGet();
        }
        reply(exchange, 200, "application/json; charset=utf-8", body);
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
