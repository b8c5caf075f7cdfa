// Local replacement of the Firebase Remote Config server (POST /v1/projects/{project}/namespaces/{namespace}:fetch):
// the keys and values of remote_config.json for the app's namespace ("firebase"), no template for the others.
package localserver;

import static localserver.LocalServers.json;
import static localserver.LocalServers.obj;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RemoteConfig {
    private static final Pattern FETCH = Pattern.compile("/v1/projects/[^/]+/namespaces/([^/:]+):fetch");

    private RemoteConfig() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        Matcher m = FETCH.matcher(exchange.getRequestURI().getPath());
        if (!m.matches()) {
            json(exchange, 404, obj("message", "not found"));
        } else if (!exchange.getRequestMethod().equals("POST")) {
            json(exchange, 405, obj("message", "POST only"));
        } else if (!m.group(1).equals("firebase")) {
            json(exchange, 200, obj("state", "NO_TEMPLATE"));
        } else {
            json(exchange, 200, obj("entries", entries(), "state", "UPDATE"));
        }
    }

    /** Read on each fetch, so an edited file is served at once. */
    private static Map<String, String> entries() throws IOException {
        try (var reader = new InputStreamReader(RemoteConfig.class.getResourceAsStream("remote_config.json"), StandardCharsets.UTF_8)) {
            return LocalServers.GSON.fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
        }
    }
}
