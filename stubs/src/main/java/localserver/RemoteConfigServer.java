// Local replacement of the Firebase Remote Config server: POST /v1/projects/{project}/namespaces/{namespace}:fetch
// answers the keys and values of localserver/remote_config.json for the app's namespace ("firebase").
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RemoteConfigServer implements HttpHandler {
    private static final Pattern FETCH = Pattern.compile("/v1/projects/[^/]+/namespaces/([^/:]+):fetch");

    static void register(HttpServer server) {
        server.createContext("/v1/projects/", new RemoteConfigServer());
        System.setProperty("remoteconfig.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Matcher m = FETCH.matcher(exchange.getRequestURI().getPath());
        int status = 200;
        String body;
        if (!m.matches()) {
            status = 404;
            body = "{\"error\":\"not found\"}";
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "{\"error\":\"POST only\"}";
        } else if (!"firebase".equals(m.group(1))) {
            body = "{\"state\":\"NO_TEMPLATE\"}";
        } else {
            body = "{\"state\":\"UPDATE\",\"entries\":" + readConfig() + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readConfig() throws IOException {
        try (InputStream in = RemoteConfigServer.class.getResourceAsStream("remote_config.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
