// Local replacements of the outside servers the app calls (README: "Stand-ins and replacements"): one HTTP
// server on 127.0.0.1 at a free port; start() registers each replacement and points its URL setting at it.
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalServers {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;

    private LocalServers() {
    }

    /**
     * Starts the server once and returns its base URL, e.g. http://127.0.0.1:40123; sets the URL settings
     * mapbox.directions.url, mapbox.geocoding.url, foursquare.url, weather.url, subway.url and remoteconfig.url to it.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            serve("/directions/v5/mapbox/", Directions::handle);
            serve("/geocoding/v5/", Geocoding::handle);
            serve("/v3/places/nearby", Foursquare::handle);
            serve("/v1/forecast.json", Weather::handle);
            serve("/subway/", Subway::handle);
            serve("/v1/projects/", RemoteConfig::handle);
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("mapbox.directions.url", base);
        System.setProperty("mapbox.geocoding.url", base + "/");
        System.setProperty("foursquare.url", base + "/");
        System.setProperty("weather.url", base + "/v1/");
        System.setProperty("subway.url", base + "/subway/");
        System.setProperty("remoteconfig.url", base);
        return base;
    }

    interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    /** Registers a handler; a fault in it answers 500 with its message. */
    private static void serve(String path, Handler handler) {
        server.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                json(exchange, 500, obj("message", String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
    }

    /** The decoded query parameters; the last of a repeated name wins. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    static void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON object from name, value pairs, in order; null values are left out. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Rounded to one decimal. */
    static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
