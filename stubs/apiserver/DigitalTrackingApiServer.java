package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the digital-tracking SDK's API server, which cannot be had here. It binds 127.0.0.1,
 * trades Basic(auth key:offline token) for bearer access tokens, registers the one device it
 * serves (answering the CA certificate in certificate.pem beside this file) and keeps that
 * device's VPN status and synced values in memory.
 *
 * Alone: mvn -q compile exec:java -Dexec.mainClass=apiserver.DigitalTrackingApiServer
 * -Dexec.args="PORT AUTH_KEY OFFLINE_TOKEN"
 */
public class DigitalTrackingApiServer {

    private static final Gson GSON = new Gson();
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final HttpServer server;
    private final String basicCredentials;
    private final String certificate;
    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> syncedValues = new ConcurrentHashMap<>();
    private final AtomicInteger deviceCalls = new AtomicInteger();
    private volatile String certStatus = "NOT_ISSUED";
    private volatile String deviceStatus = "UNREGISTERED";
    private volatile String vpnStatus = "STOPPED";

    public DigitalTrackingApiServer(int port, String authKey, String offlineToken) throws IOException {
        basicCredentials = "Basic " + Base64.getEncoder()
                .encodeToString((authKey + ":" + offlineToken).getBytes(StandardCharsets.UTF_8));
        try (InputStream pem = DigitalTrackingApiServer.class.getResourceAsStream("certificate.pem")) {
            certificate = new String(pem.readAllBytes(), StandardCharsets.US_ASCII);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/auth/oauth2/token", this::token);
        server.createContext("/device/", this::device);
    }

    public static void main(String[] args) throws IOException {
        DigitalTrackingApiServer server = new DigitalTrackingApiServer(Integer.parseInt(args[0]), args[1], args[2]);
        server.start();
        System.out.println("Digital-tracking API stand-in at " + server.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The values the device last sent with POST /device/status. */
    public Map<String, String> syncedValues() {
        return new HashMap<>(syncedValues);
    }

    /** How many /device/ requests arrived, answered or refused. */
    public int deviceCalls() {
        return deviceCalls.get();
    }

    /** What GET /device/status answers. */
    public Map<String, String> status() {
        Map<String, String> status = new HashMap<>();
        status.put("cert_status", certStatus);
        status.put("device_status", deviceStatus);
        status.put("vpn_status", vpnStatus);
        return status;
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (!"POST".equals(exchange.getRequestMethod())
                || !basicCredentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))
                || !"client_credentials".equals(form.get("grant_type"))
                || !"device".equals(form.get("scope"))) {
            send(exchange, 401, null);
            return;
        }
        // Tokens are kept for the server's whole life, though expires_in promises an hour; an
        // OAuth 2 server refuses a bearer token once it has expired.
        String accessToken = UUID.randomUUID().toString();
        issuedTokens.add(accessToken);
        Map<String, Object> reply = new HashMap<>();
        reply.put("access_token", accessToken);
        reply.put("token_type", "Bearer");
        reply.put("expires_in", TOKEN_LIFETIME_SECONDS);
        send(exchange, 200, reply);
    }

    private void device(HttpExchange exchange) throws IOException {
        deviceCalls.incrementAndGet();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")
                || !issuedTokens.contains(authorization.substring("Bearer ".length()))) {
            send(exchange, 401, null);
            return;
        }
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        switch (call) {
            case "POST /device/install":
                deviceStatus = "REGISTERED";
                certStatus = "ISSUED";
                // fall through: both answer the certificate
            case "GET /device/install":
                send(exchange, 200, Map.of("certificate", certificate));
                break;
            case "POST /device/start":
                vpnStatus = "RUNNING";
                send(exchange, 200, Map.of());
                break;
            case "POST /device/pause":
                vpnStatus = "PAUSED";
                send(exchange, 200, Map.of());
                break;
            case "POST /device/stop":
                vpnStatus = "STOPPED";
                send(exchange, 200, Map.of());
                break;
            case "POST /device/status":
                syncedValues.putAll(form(exchange));
                send(exchange, 200, Map.of());
                break;
            case "GET /device/status":
                send(exchange, 200, status());
                break;
            default:
                send(exchange, 404, null);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, Object json) throws IOException {
        byte[] body = json == null ? new byte[0] : GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
