// Backend stand-in for the app's server (https://<host>.example/api/...), which cannot be had.
// An HTTPS server on 127.0.0.1 (port 443 unless --port or STUB_SERVER_PORT says otherwise) that
// answers the app's endpoints from its own data set (data/data.json). The app reaches it by
// settings only: -Djdk.net.hosts.file=stubs/server/hosts and a trust store holding this server's
// certificate. Started and stopped by stubs/server/start.sh and stop.sh.
//
// Arguments: --port N, --data FILE, --keystore FILE (PKCS12), --storepass PASSWORD.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Main {

    /** A 1x1 PNG, sent for any picture path (guide pages, banners) so image loaders get a picture. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        // Without it every exchange waits ~40 ms for delayed ACKs; read when the server classes
        // load, so it is set before any of them is touched (start.sh passes it as -D as well).
        System.setProperty("sun.net.httpserver.nodelay", "true");

        Map<String, String> opts = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            opts.put(args[i], args[i + 1]);
        }
        String envPort = System.getenv("STUB_SERVER_PORT");
        int port = Integer.parseInt(opts.getOrDefault("--port", envPort != null ? envPort : "443"));
        Path data = Path.of(opts.getOrDefault("--data", "stubs/server/data/data.json"));
        Path keystore = Path.of(opts.getOrDefault("--keystore", "target/server/server.p12"));
        char[] storepass = opts.getOrDefault("--storepass", "changeit").toCharArray();

        Api api = new Api(new Store(data));
        WebPages.dataDir = data.toAbsolutePath().getParent();

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, storepass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, storepass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> handle(api, exchange));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("stub server listening on https://127.0.0.1:" + port + " with " + data);
        if (port == 443) {
            // the same answers where the code names another port: plain HTTP on 80
            // (http://demo.example/js/...) and HTTPS on 8878 (https://sign.exam-app.example:8878)
            HttpServer plain = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 64);
            plain.createContext("/", exchange -> handle(api, exchange));
            plain.setExecutor(Executors.newCachedThreadPool());
            plain.start();
            HttpsServer sign = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 8878), 64);
            sign.setHttpsConfigurator(new HttpsConfigurator(ssl));
            sign.createContext("/", exchange -> handle(api, exchange));
            sign.setExecutor(Executors.newCachedThreadPool());
            sign.start();
        }
    }

    private static void handle(Api api, HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            String lower = request.path.toLowerCase(Locale.ROOT);
            if (lower.matches(".*\\.(png|jpe?g|gif|webp)$")) {
                log(request, "picture");
                send(exchange, "image/png", PICTURE);
                return;
            }
            String page = lower.endsWith(".html") ? WebPages.page(request.path) : null;
            if (page == null && lower.endsWith(".html") && api.route(request.path) != null) {
                page = (String) api.route(request.path).apply(request);
            }
            if (page != null) {
                log(request, "page");
                send(exchange, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Request, Object> handler = api.route(request.path);
            if (lower.startsWith("/api/") && WebPages.maintenanceLeft() > 0) {
                log(request, "maintenance (408)");
                send(exchange, "application/json;charset=UTF-8", Json.write(WebPages.maintenance()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer = handler == null ? Api.fallback() : handler.apply(request);
            if (answer instanceof Reply) {
                log(request, "ok (" + ((Reply) answer).status + ")");
                ((Reply) answer).send(exchange);
                return;
            }
            log(request, handler == null ? "UNHANDLED (generic success)" : "ok");
            send(exchange, "application/json;charset=UTF-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            String body = Json.write(Json.obj("status", 500, "msg", "服务器错误: " + e));
            send(exchange, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void log(Request request, String outcome) {
        Map<String, String> shown = new TreeMap<>(request.params);
        shown.replaceAll((k, v) -> k.toLowerCase(Locale.ROOT).matches(".*(pass|psd|pwd).*") ? "***" : v);
        System.out.println(request.method + " " + request.host + request.path + " " + shown + " -> " + outcome);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
