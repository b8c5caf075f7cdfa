// Local replacement of the Foursquare Places API v3 (GET /v3/places/nearby): the places of places.json near ll, by distance.
package localserver;

import static localserver.LocalServers.json;
import static localserver.LocalServers.obj;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import localserver.Places.Place;

final class Foursquare {
    private Foursquare() {
    }

    /**
     * Places within radius metres of ll (lat,lng) in one of the categories (a parent id such as 13000 takes its
     * children) whose name or category holds each word of query.
     */
    static void handle(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        // Any non-blank Authorization value passes here, whereas Foursquare also rejects keys it
        // does not recognise.
        if (authorization == null || authorization.isBlank()) {
            json(exchange, 401, obj("message", "Invalid request token."));
            return;
        }
        Map<String, String> q = LocalServers.query(exchange);
        double lat, lng;
        int radius, limit;
        Set<Integer> categories;
        try {
            String[] ll = q.get("ll").split(",");
            lat = Double.parseDouble(ll[0]);
            lng = Double.parseDouble(ll[1]);
            radius = Math.max(0, Math.min(100000, Integer.parseInt(q.getOrDefault("radius", "1000"))));
            limit = Math.max(1, Math.min(50, Integer.parseInt(q.getOrDefault("limit", "10"))));
            categories = q.getOrDefault("categories", "").isEmpty() ? Set.of()
                    : Arrays.stream(q.get("categories").split(",")).map(Integer::valueOf).collect(Collectors.toSet());
        } catch (RuntimeException e) {
            json(exchange, 400, obj("message", "Invalid ll, radius, limit or categories"));
            return;
        }
        String text = q.getOrDefault("query", "");
        // Only the entries of places.json are searched, and fsq_id is the entry's index in
        // hexadecimal, zero-padded to 24 digits, rather than a real Foursquare place id.
        List<Object> results = Places.ALL.stream()
                .filter(p -> categories.isEmpty() || categories.stream()
                        .anyMatch(c -> c == p.category() || c % 1000 == 0 && c / 1000 == p.category() / 1000))
                .filter(p -> Places.matches(text, p.name() + " " + p.categoryName()) && p.distanceTo(lat, lng) <= radius)
                .sorted(Comparator.comparingDouble((Place p) -> p.distanceTo(lat, lng))).limit(limit)
                .map(p -> (Object) obj("fsq_id", String.format("%024x", Places.ALL.indexOf(p)), "name", p.name(),
                        "distance", (int) Math.round(p.distanceTo(lat, lng)),
                        "categories", List.of(obj("id", p.category(), "name", p.categoryName())),
                        "geocodes", obj("main", obj("latitude", p.lat(), "longitude", p.lng())),
                        "location", obj("formatted_address", p.address(), "locality", p.city(), "region", p.region(), "country", p.country())))
                .toList();
        json(exchange, 200, obj("results", results,
                "context", obj("geo_bounds", obj("circle", obj("center", obj("latitude", lat, "longitude", lng), "radius", radius)))));
    }
}
