// Local replacement of the Mapbox Geocoding API v5 (GET /geocoding/v5/mapbox.places/{query}.json): searches the places of places.json.
package localserver;

import static localserver.LocalServers.json;
import static localserver.LocalServers.obj;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import localserver.Places.Place;

final class Geocoding {
    private static final Pattern PATH = Pattern.compile("/geocoding/v5/mapbox\\.places/(.+)\\.json");

    private Geocoding() {
    }

    /** Places whose name, address or category hold each word of the query: nearest first with proximity, else name matches first. */
    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = LocalServers.query(exchange);
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        // Any non-empty access_token passes here, whereas Mapbox answers 401 for tokens it does
        // not recognise.
        if (q.getOrDefault("access_token", "").isEmpty()) {
            json(exchange, 401, obj("message", "Not Authorized - No Token"));
            return;
        }
        if (!path.matches()) {
            json(exchange, 404, obj("message", "Not Found"));
            return;
        }
        String text = path.group(1).replace('+', ' ').trim();
        Comparator<Place> order = Comparator.comparing(p -> !Places.matches(text, p.name()));
        int limit;
        try {
            String[] proximity = q.getOrDefault("proximity", "").split(",");
            if (proximity.length == 2) {
                double lng = Double.parseDouble(proximity[0]), lat = Double.parseDouble(proximity[1]);
                order = Comparator.comparingDouble(p -> p.distanceTo(lat, lng));
            }
            limit = Math.max(1, Math.min(10, Integer.parseInt(q.getOrDefault("limit", "5"))));
        } catch (NumberFormatException e) {
            json(exchange, 422, obj("message", "Invalid proximity or limit"));
            return;
        }
        // Only places.json is searched and every feature is a poi; relevance is fixed at 1.0 when
        // the name matches and 0.8 otherwise, instead of a score computed by Mapbox.
        List<Object> features = Places.ALL.stream()
                .filter(p -> Places.matches(text, p.name() + " " + p.address() + " " + p.categoryName()))
                .sorted(order).limit(limit)
                .map(p -> (Object) obj("id", "poi." + Places.ALL.indexOf(p), "type", "Feature", "place_type", List.of("poi"),
                        "relevance", Places.matches(text, p.name()) ? 1.0 : 0.8,
                        "properties", obj("category", p.categoryName(), "address", p.address()),
                        "text", p.name(), "place_name", p.name() + ", " + p.address(), "center", List.of(p.lng(), p.lat()),
                        "geometry", obj("type", "Point", "coordinates", List.of(p.lng(), p.lat()))))
                .toList();
        json(exchange, 200, obj("type", "FeatureCollection", "query", List.of(text.toLowerCase(Locale.ROOT).split("\\s+")),
                "features", features));
    }
}
